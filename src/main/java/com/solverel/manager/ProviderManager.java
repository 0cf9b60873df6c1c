/*
 * Declares what every ad provider manager must do: attach a banner to a holder view, report and
 * show interstitials per action id, reload, and follow the host's lifecycle callbacks, including
 * back presses, which report a boolean. Each manager also reports one of the two ad type constants
 * and a unique id.
 */
package com.solverel.manager;

import android.content.Context;
import android.view.ViewGroup;

import com.solverel.interfaces.BannerListener;
import com.solverel.interfaces.WAMSInterstitialListener;

public abstract class ProviderManager {

	public static final int AD_TYPE_INTERSTITIAL = 0;
	public static final int AD_TYPE_BANNER = 1;

	public abstract void addBanner(Context context, ViewGroup adHolder, BannerListener listener, int providerIndex);

	public abstract boolean isInterstitialReadyForAction(int actionId);

	public abstract boolean showInterstitial(Context context, int actionId, WAMSInterstitialListener listener);

	public abstract void reload(Context context);

	public abstract void onStart();

	public abstract void onResume();

	public abstract void onPause();

	public abstract void onStop();

	public abstract void onDestroy(Context context, boolean reload);

	public abstract boolean onBack();

	public abstract int getAdType();

	public abstract String getUniqueId();
}
