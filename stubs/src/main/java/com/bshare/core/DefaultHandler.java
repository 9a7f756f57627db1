// Stand-in for the bShare SDK: the share callbacks, doing nothing unless overridden.
package com.bshare.core;

public class DefaultHandler {
	public void onShareStart(PlatformType platform, BSShareItem shareItem) {}
	public void onShareComplete(PlatformType platform, ShareResult shareResult) {}
	public void onVerifyError(PlatformType platform) {}
}
