/*
 * A Cocos2d-x game activity that adds a top banner ad and a quit dialog on top of the game. It
 * also sets up the share library's platform list and share content. onCreate configures sharing,
 * then calls super.onCreate, adds the ad overlay, and inflates the dialog view, wiring its three
 * buttons before the popup is built, so onBackPressed relies on that setup having run. Share
 * callbacks reach DemoHandler, which posts message codes to the activity's Handler, and that
 * Handler turns each code into a toast.
 */
package com.example.apopstarm;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.domob.android.ads.DomobAdView;

import com.bshare.BShare;
import com.bshare.core.BSShareItem;
import com.bshare.core.Config;
import com.bshare.core.DefaultHandler;
import com.bshare.core.PlatformType;
import com.bshare.core.ShareResult;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGameActivity;

public class CocosMainActivity extends  Cocos2dxGameActivity
{
	/**
	 * Inflated only to serve as the anchor for showAtLocation; it is never shown itself.
	 */
	private View parentView;
	private PopupWindow pwback;
	private View vPopupWindowback;
	private DomobAdView adView;
	private BShare bshare;
	/**
	 * Created with the activity, so it is bound to that thread. Codes 1 to 4 map to success,
	 * failure, start and verification error, and any other code shows the dismiss toast.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1)
				Toast.makeText(CocosMainActivity.this, "Share Ok",
						Toast.LENGTH_SHORT).show();
			else if (msg.what == 2)
				Toast.makeText(CocosMainActivity.this, "Share Failed",
						Toast.LENGTH_SHORT).show();
			else if (msg.what == 3)
				Toast.makeText(CocosMainActivity.this, "Sharing Start",
						Toast.LENGTH_SHORT).show();
			else if (msg.what == 4)
				Toast.makeText(CocosMainActivity.this, "Verification Error",
						Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(CocosMainActivity.this, "dimiss", 2000).show();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		// Share settings are written before BShare.instance is obtained below.
		Config.configObject().setAutoCloseShareList(true);
		Config.configObject().setShouldTrackBackClick(true);
		Config.configObject().setPublisherUUID("YOUR_BSHARE_PUBLISHER_UUID");

		List<PlatformType> platforms = new ArrayList<PlatformType>();
		platforms.add(PlatformType.QZONE);
        platforms.add(PlatformType.QQMB);
        platforms.add(PlatformType.SINAMINIBLOG);
        platforms.add(PlatformType.KAIXIN);
        platforms.add(PlatformType.RENREN);
        platforms.add(PlatformType.BAIDUHI);
		Config.configObject().setShareList(platforms);
		// 初始化bshare对象
		bshare = BShare.instance(this);
		bshare.getBindedAccount(this);

		// The base activity's onCreate runs here, before setupAds calls addContentView and before
		// the dialog is built.
		super.onCreate(savedInstanceState);

		// 分享内容
		shareItem = new BSShareItem(PlatformType.SOHUMINIBLOG,
				"標題", "好游戏http://www.wandoujia.com/apps/org.jfedor.frozenbubblechali",
				"http://www.wandoujia.com/apps/org.jfedor.frozenbubblechali");
		setupAds();

		LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		vPopupWindowback = mLayoutInflater.inflate(R.layout.quitclientset,
				null, false);
		// These buttons live in the popup's view, not the activity layout, so they are looked up
		// on vPopupWindowback.
		shareback = vPopupWindowback.findViewById(R.id.shareback);
		shareback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// DemoHandler wraps the activity Handler so that share progress shows as toasts.
				bshare.showShareList(CocosMainActivity.this,
						shareItem, new DemoHandler(handler));
			}
		});

		cancel = vPopupWindowback.findViewById(R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pwback.dismiss();
			}
		});

		confirm = vPopupWindowback.findViewById(R.id.confirm);
		confirm.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pwback.dismiss();
				// The popup is dismissed first so its window is gone before the activity finishes.
				finish();
			}
		});
		parentView = this.getLayoutInflater().inflate(R.layout.activity_main,
				null);
		buildPopupWindowBack(this, parentView);
	}

	/**
	 * Adds a full-screen RelativeLayout over the existing content and pins the banner to its top,
	 * 60 raw pixels high.
	 */
	private void setupAds() {
    // 创建广告容器并加入到内容视图
    RelativeLayout rootView = new RelativeLayout(this);
    ViewGroup.LayoutParams contentViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
   addContentView(rootView, contentViewLayoutParams);

    this.adView = new DomobAdView(this, "YOUR_DOMOB_PUBLISHER_ID", "YOUR_DOMOB_PLACEMENT_ID", "FLEXIBLE_BANNER");
    RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 60);
    adLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    rootView.addView(adView, adLayoutParams);
	}

	/**
	 * The popup is 320 px wide, as tall as its content, and focusable, so while it shows it takes
	 * key input. Touches outside it are not forwarded.
	 */
	public void buildPopupWindowBack(Context context, View parent) {
		// 创建弹出式窗口对象(布局文件，宽，高)
		pwback = new PopupWindow(vPopupWindowback, 320, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// 设置窗口属性(动画样式)
		pwback.setAnimationStyle(R.style.mystyle);
		// 设置背景
		pwback.setBackgroundDrawable(new BitmapDrawable());
		// 设置点击周围 不消失
		pwback.setOutsideTouchable(false);
		// 使其获取焦点
		pwback.setFocusable(true);
	}

	@Override
	public void onBackPressed() {
		// 判断是否弹出
        System.out.println("----------------------------------bbbbbbbbbbb--");
		// Back toggles the dialog: it closes the dialog if it is showing, otherwise it centers the
		// dialog over parentView.
		if (pwback.isShowing()) {
			pwback.dismiss();
		} else {
			pwback.showAtLocation(parentView, Gravity.CENTER, 0, 0);
		}
	}

	/**
	 * Turns share callbacks into message codes 3 (start), 1 or 2 (complete), and 4 (verify error).
	 */
	private class DemoHandler extends DefaultHandler {
		private Handler handler;

		// handler用于在分享过程中发Toast用
		public DemoHandler(Handler handler) {
			this.handler = handler;
		}

		// 分享开始
		@Override
		public void onShareStart(PlatformType platform, BSShareItem shareItem) {
			// 发出一条toast
			handler.sendEmptyMessage(3);
		}

		// 分享完成
		@Override
		public void onShareComplete(PlatformType platform, ShareResult shareResult) {
			// 发出一条toast
			System.out.println(platform.getPlatfromName());
			// For example, a failed share gives what equal to 2 with obj set to the platform name
			// plus the result. The receiving Handler reads only what.
			Message message = handler.obtainMessage(shareResult.isSuccess() ? 1 : 2,platform.getPlatfromName()+ shareResult);
			handler.sendMessage(message);
		}

		// 验证出错时
		@Override
		public void onVerifyError(PlatformType platform) {
			handler.sendEmptyMessage(4);
		}
	}

	/**
	 * Assigned in onCreate from the popup layout.
	 */
	Button confirm;
	Button cancel; 
	Button shareback;
	BSShareItem shareItem;
}
