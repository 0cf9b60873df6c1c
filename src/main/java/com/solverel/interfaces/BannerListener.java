package com.solverel.interfaces;

public interface BannerListener {

	/** the provider at providerIndex could not fill the holder; the next one may */
	public void onBannerFailed(int providerIndex);
}
