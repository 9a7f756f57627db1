// Stand-in for the Cocos2d-x engine's activity: the engine is not rebuilt, so onCreate sets
// a plain dark-blue view where the game's GL view would be.
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxGameActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View gameView = new View(this);
		gameView.setBackgroundColor(Color.rgb(0, 0, 96));
		setContentView(gameView);
	}
}
