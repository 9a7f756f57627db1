// Stand-in for the bShare SDK: the outcome of a share.
package com.bshare.core;

public class ShareResult {
	private final boolean success;

	public ShareResult(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}
}
