// Stand-in for the Domob ad SDK's banner: ads are not rebuilt, so it is a plain view that
// shows one solid yellow placeholder where the banner goes.
package cn.domob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class DomobAdView extends View {
	public DomobAdView(Context context, String publisherId, String placementId, String size) {
		super(context);
		setBackgroundColor(Color.YELLOW);
	}
}
