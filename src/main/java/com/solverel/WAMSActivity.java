package com.solverel;

import android.app.Activity;
import android.os.Bundle;

import com.solverel.interfaces.WAMSInterstitialListener;

public class WAMSActivity extends Activity implements WAMSInterstitialListener {

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// every screen gets its banner once WAMS holds a setup, not only the one that called init
		if (WAMS.getInstance().isLoaded()) {
			onWAMSBannerReady(WAMS.BANNER);
		}
	}

	public void onWAMSReady(boolean isLoaded) {
	}

	public void onWAMSBannerReady(String actionID) {
	}

	@Override
	public void onInterstitialShow(String actionID) {
	}

	@Override
	public void onInterstitialClose(String actionID) {
	}
}
