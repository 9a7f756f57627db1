/*
 * Launches the app's launcher activity under Robolectric and checks, from the outside, three
 * things: the ad banner's place over the game, the back-press popup with its cancel and confirm
 * buttons, and the share list with the toast each pick ends in. JUnit builds a new instance for
 * each test, so each test starts from its own freshly launched activity. The helpers build on each
 * other: back() opens the popup, shareList() goes through it to the share dialog, and pick()
 * chooses an item and reads the toast that results.
 */
package com.example.apopstarm;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.domob.android.ads.DomobAdView;

import com.bshare.core.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CocosMainActivityTest {
	// Launches what the manifest names as the launcher, as Android does.
	static Activity launch() throws Exception {
		// The launcher is found through the manifest rather than named directly, so the test
		// follows whatever activity the manifest declares; with no launcher entry the intent is
		// null and this throws.
		Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage("com.example.apopstarm");
		// setup() drives the activity through create, start and resume and makes it visible, so
		// views are laid out and have real sizes before any test reads them.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	private final CocosMainActivity activity = (CocosMainActivity) launch();

	/**
	 * Declared to throw because the field initializer above calls launch(), which throws a checked
	 * exception.
	 */
	public CocosMainActivityTest() throws Exception {
	}

	/**
	 * The same popup comes back on a second press, so a caller can see it was dismissed.
	 */
	private PopupWindow back() {
		activity.onBackPressed();
		return shadowOf(getApplication()).getLatestPopupWindow();
	}

	private AlertDialog shareList() {
		back();
		// The popup is opened first because the share button is clicked through it.
		activity.shareback.performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private String pick(AlertDialog list, int item) {
		shadowOf(list).clickOnItem(item);
		// Idling the main looper runs work posted from the dialog's callbacks, so the toast exists
		// before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void launchPutsTheBannerAtTheTopOverTheGame() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 is the game view set by the base activity; the banner is expected as the first
		// child of a second, group-typed child.
		View banner = ((ViewGroup) content.getChildAt(1)).getChildAt(0);
		assertTrue(banner instanceof DomobAdView);
		assertEquals(0, banner.getTop());
		assertEquals(content.getWidth(), banner.getWidth());
		assertEquals(60, banner.getHeight());
	}

	@Test
	public void backShowsThePopupAndBackAgainDismissesIt() {
		assertTrue(back().isShowing());
		assertFalse(back().isShowing());
	}

	@Test
	public void cancelDismissesThePopupAndTheGameGoesOn() {
		PopupWindow popup = back();
		activity.cancel.performClick();
		assertFalse(popup.isShowing() || activity.isFinishing());
	}

	@Test
	public void confirmDismissesThePopupAndQuits() {
		PopupWindow popup = back();
		activity.confirm.performClick();
		assertFalse(popup.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareListsThePlatformsAndSharesThePick() {
		AlertDialog list = shareList();
		// The list holds six of PlatformType's seven values, as configured by the activity.
		assertEquals(6, shadowOf(list).getItems().length);
		assertEquals("Share Ok", pick(list, 0));
		assertTrue(ShadowToast.showedToast("Sharing Start"));
		assertFalse(list.isShowing());
	}

	@Test
	public void shareWithNoContentFailsAndWithNoPublisherFailsVerification() {
		// An empty content makes the share complete unsuccessfully, giving "Share Failed".
		activity.shareItem = new BSShareItem(PlatformType.QZONE, "title", "", "url");
		assertEquals("Share Failed", pick(shareList(), 1));
		// This must come after the first pick: the stub BShare checks the publisher before the
		// content, so clearing it earlier would turn both picks into verification errors.
		Config.configObject().setPublisherUUID(null);
		assertEquals("Verification Error", pick(shareList(), 2));
	}
}
