// Stand-in for the bShare SDK: its one shared settings object.
package com.bshare.core;

import java.util.ArrayList;
import java.util.List;

public class Config {
	private static final Config CONFIG = new Config();
	private boolean autoCloseShareList;
	private boolean shouldTrackBackClick;
	private String publisherUUID;
	private List<PlatformType> shareList = new ArrayList<PlatformType>();

	public static Config configObject() {
		return CONFIG;
	}

	public boolean isAutoCloseShareList() {
		return autoCloseShareList;
	}

	public void setAutoCloseShareList(boolean autoCloseShareList) {
		this.autoCloseShareList = autoCloseShareList;
	}

	public void setShouldTrackBackClick(boolean shouldTrackBackClick) {
		this.shouldTrackBackClick = shouldTrackBackClick;
	}

	public String getPublisherUUID() {
		return publisherUUID;
	}

	public void setPublisherUUID(String publisherUUID) {
		this.publisherUUID = publisherUUID;
	}

	public List<PlatformType> getShareList() {
		return shareList;
	}

	public void setShareList(List<PlatformType> shareList) {
		this.shareList = shareList;
	}
}
