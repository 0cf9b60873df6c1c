/*
 * Shows the SDK interstitial from its own activity and relays its show, dismiss and show-error
 * events to the manager registered under the intent's unique id. The activity finishes once the ad
 * is dismissed or fails to show. On dismiss or error the manager is reloaded before its close
 * callback runs; on show, only its show callback runs.
 */
package com.solverel.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNITS;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_TRIGGER;
import com.solverel.WAMS;
import com.solverel.logger.Logger;
import com.solverel.manager.AdMobilecoreManager;
import com.solverel.manager.ProviderManager;

public class MobileCoreAdActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set by AdMobilecoreManager.showInterstitial; when it is absent, events only log and
		// finish, and no manager is notified.
		final String uniqueId = getIntent().getStringExtra("unique_id");

		MobileCore.showInterstitial(this, AD_UNIT_TRIGGER.DEFAULT, null);
		MobileCore.setAdUnitEventListener(new AdUnitEventListener() {

			@Override
			public void onAdUnitEvent(AD_UNITS adUnit, EVENT_TYPE eventType, AD_UNIT_TRIGGER... trigger) {
				if (adUnit == AD_UNITS.INTERSTITIAL && eventType == EVENT_TYPE.AD_UNIT_DISMISSED) {
					Logger.info("SolveRel", "Mobile core interstitial dismissed");
					
					// close ads
					if (uniqueId != null) {
						// The lookup may yield null or a manager of another type, so both are
						// checked before the cast.
						ProviderManager pm = WAMS.getInstance().getProviderManager(uniqueId);
						if (pm != null && pm instanceof AdMobilecoreManager) {
							((AdMobilecoreManager) pm).reload();
							((AdMobilecoreManager) pm).onClose();
						}
					}
					finish();
				}		
				
				if (adUnit == AD_UNITS.INTERSTITIAL && eventType == EVENT_TYPE.AD_UNIT_SHOW_ERROR ) {
					Logger.info("SolveRel", "Mobile core interstitial show error");
					
					if (uniqueId != null) {
						ProviderManager pm = WAMS.getInstance().getProviderManager(uniqueId);
						if (pm != null && pm instanceof AdMobilecoreManager) {
							((AdMobilecoreManager) pm).reload();
							((AdMobilecoreManager) pm).onClose();
						}
					}
					finish();
				} else if (eventType == EVENT_TYPE.AD_UNIT_SHOW) {
					Logger.info("SolveRel", "Mobile core interstitial show");
					if (uniqueId != null) {
						ProviderManager pm = WAMS.getInstance().getProviderManager(uniqueId);
						if (pm != null && pm instanceof AdMobilecoreManager) {
							((AdMobilecoreManager) pm).onShow();
						}
					}
				}
			}
		});
	}
}
