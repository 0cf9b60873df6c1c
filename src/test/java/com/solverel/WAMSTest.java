/*
 * Runs Main and the theme screen against WAMS with MobileCore, whose ad events are posted to the
 * main looper, so each step idles the looper before it asserts. The tests cover the Start
 * interstitial being shown and loaded again, and the Exit interstitial on back, which finishes
 * Main once it is dismissed. They also cover a screen that finishes at once when no ad is ready,
 * the banner holder, and a provider from assets/wams.json kept through a Parcel. The last test
 * covers an action with no provider. resetWams ends WAMS after each test.
 */
package com.solverel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;

import com.alvilio.pc.keyboard.R;
import com.alvilio.pc.keyboard.activities.Main;
import com.alvilio.pc.keyboard.activities.ThemeSelectionActivity;
import com.solverel.activities.MobileCoreAdActivity;
import com.solverel.manager.ProviderManager;
import com.solverel.model.AdMobileCore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

/** The screens' interstitials and banner through WAMS, the shipped setup and the MobileCore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WAMSTest {

	/**
	 * Unique id of the MobileCore provider in the shipped wams.json; both the unique_id extra of
	 * the ad intent and the manager lookup use it.
	 */
	private static final String MOBILECORE_ID = "MobileCorePCKEYBOARD";

	@After
	public void resetWams() {
		WAMS.getInstance().finish();
	}

	/** Main after WAMS got ready: the Start interstitial is asked for while its timer runs */
	private Main startMain() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// idleFor moves the looper clock on by one second and runs the tasks due within it, not
		// only those due now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return main;
	}

	/** builds the ad screen Main asked for; its show and dismiss events run */
	private MobileCoreAdActivity showAd(Main main) {
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(MobileCoreAdActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(MOBILECORE_ID, intent.getStringExtra("unique_id"));
		// The intent is passed on so the ad screen reads the same unique_id; only create is run
		// before the looper is idled.
		MobileCoreAdActivity ad = Robolectric.buildActivity(MobileCoreAdActivity.class, intent).create().get();
		shadowOf(Looper.getMainLooper()).idle();
		return ad;
	}

	@Test
	public void mainShowsTheStartInterstitialAndComesBackOnClose() {
		Main main = startMain();
		MobileCoreAdActivity ad = showAd(main);
		// The ad screen finishes itself once the dismiss event is handled, while Main stays open
		// after the Start ad.
		assertTrue(ad.isFinishing());
		assertFalse(main.isFinishing());
		// the closed ad is loaded again for the next action
		assertTrue(WAMS.getInstance().isInterstitialReadyForAction(main, main.getString(R.string.Exit)));
	}

	@Test
	public void backOnMainShowsTheExitInterstitialAndFinishesWhenItCloses() {
		Main main = startMain();
		// Takes the Start ad intent out of the way, so the next started activity seen is the one
		// that back requests.
		shadowOf(main).getNextStartedActivity();
		main.onBackPressed();
		// Back alone does not finish Main; it finishes only after the Exit ad is dismissed.
		assertFalse(main.isFinishing());
		showAd(main);
		assertTrue(main.isFinishing());
		// Once Main has finished, WAMS holds no manager for the provider id.
		assertNull(WAMS.getInstance().getProviderManager(MOBILECORE_ID));
	}

	@Test
	public void aScreenWhoseInterstitialIsNotReadyFinishesAtOnce() {
		// Main is only created and the looper is never idled, so no ad has loaded when back is
		// pressed.
		Robolectric.buildActivity(Main.class).create();
		ThemeSelectionActivity screen = Robolectric.buildActivity(ThemeSelectionActivity.class).create().get();
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		// No ad activity is started; the screen finishes without one.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void aScreenThatDidNotInitGetsABannerHolderInAdsdkContent() {
		startMain();
		ThemeSelectionActivity screen = Robolectric.buildActivity(ThemeSelectionActivity.class).setup().get();
		ViewGroup content = (ViewGroup) screen.findViewById(R.id.adsdkContent);
		// The banner holder is the single child added to adsdkContent.
		assertEquals(1, content.getChildCount());
	}

	@Test
	public void theProviderFromTheShippedSetupKeepsItsUniqueIdThroughAParcelAndItsManagerLoads() throws Exception {
		Main main = startMain();
		InputStream in = main.getAssets().open("wams.json");
		// The \A delimiter makes next() return the whole stream as one token.
		String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		JSONObject data = new JSONObject(json).getJSONArray("Providers").getJSONObject(0);
		AdMobileCore provider = new AdMobileCore(main, data);
		Parcel parcel = Parcel.obtain();
		provider.writeToParcel(parcel, 0);
		// Rewinds the parcel so createFromParcel reads from the first byte written.
		parcel.setDataPosition(0);
		AdMobileCore copy = AdMobileCore.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		assertEquals(MOBILECORE_ID, copy.getUniqueId());
		ProviderManager pm = copy.getProviderManager(0, ProviderManager.AD_TYPE_INTERSTITIAL);
		// Runs the posted ad events so the readiness check sees their result.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(pm.isInterstitialReadyForAction(0));
	}

	@Test
	public void anActionWithoutProvidersHasNoInterstitialAndNoBanner() {
		Main main = startMain();
		assertNotNull(WAMS.getInstance().getProviderManager(MOBILECORE_ID));
		// "Unknown" names no action in the setup, so showInterstitial returns false and addBanner
		// returns null even though the provider exists.
		assertFalse(WAMS.getInstance().showInterstitial(main, "Unknown", main));
		assertNull(WAMS.getInstance().addBanner(main, "Unknown"));
	}
}
