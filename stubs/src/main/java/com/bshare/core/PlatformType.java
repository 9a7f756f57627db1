// Stand-in for the bShare SDK: the platforms this app names, each with its display name.
package com.bshare.core;

public enum PlatformType {
	QZONE("Qzone"), QQMB("Tencent Weibo"), SINAMINIBLOG("Sina Weibo"), KAIXIN("Kaixin001"),
	RENREN("Renren"), BAIDUHI("Baidu Hi"), SOHUMINIBLOG("Sohu Weibo");

	private final String name;

	PlatformType(String name) {
		this.name = name;
	}

	public String getPlatfromName() {
		return name;
	}
}
