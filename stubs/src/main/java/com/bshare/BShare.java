// Stand-in for the bShare SDK and its server: no account or platform server is reached here,
// so a share is decided from Config and the item alone.
package com.bshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.bshare.core.BSShareItem;
import com.bshare.core.Config;
import com.bshare.core.DefaultHandler;
import com.bshare.core.PlatformType;
import com.bshare.core.ShareResult;

import java.util.List;

public class BShare {
	private static BShare instance;

	public static synchronized BShare instance(Context context) {
		if (instance == null)
			instance = new BShare();
		return instance;
	}

	// No account server here: no bound accounts to load.
	public void getBindedAccount(Context context) {}

	public void showShareList(Context context, final BSShareItem item, final DefaultHandler handler) {
		final Config config = Config.configObject();
		final List<PlatformType> platforms = config.getShareList();
		String[] names = new String[platforms.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = platforms.get(i).getPlatfromName();
		new AlertDialog.Builder(context).setSingleChoiceItems(names, -1, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				PlatformType platform = platforms.get(which);
				handler.onShareStart(platform, item);
				if (TextUtils.isEmpty(config.getPublisherUUID()))
					handler.onVerifyError(platform);
				else
					handler.onShareComplete(platform, new ShareResult(!TextUtils.isEmpty(item.getContent())));
				if (config.isAutoCloseShareList())
					dialog.dismiss();
			}
		}).show();
	}
}
