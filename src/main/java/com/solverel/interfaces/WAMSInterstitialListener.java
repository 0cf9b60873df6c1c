/*
 * Callbacks for an interstitial being shown and closed, each given an action identifier.
 */
package com.solverel.interfaces;

public interface WAMSInterstitialListener {

	public void onInterstitialShow(String actionID);

	public void onInterstitialClose(String actionID);
}
