// Stand-in for the bShare SDK: the item to share.
package com.bshare.core;

public class BSShareItem {
	private final String content;

	public BSShareItem(PlatformType platform, String title, String content, String url) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
