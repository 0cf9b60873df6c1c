/*
 * Stand-in for the MobileCore ad network SDK (com.ironsource.mobilcore.MobileCore), which is not served
 * anywhere: only the members its callers use. No network: init makes the ad units usable, a load makes an
 * ad ready, a show uses the ready ad up (show, then dismissed) or reports a show error when none is ready.
 * Each event is posted to the main looper and goes to the listener set last, with trigger DEFAULT.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mobilcore.AdUnitEventListener.EVENT_TYPE;

import java.util.EnumSet;
import java.util.Set;

public class MobileCore {

	public enum AD_UNITS {
		INTERSTITIAL
	}

	public enum AD_UNIT_TRIGGER {
		DEFAULT
	}

	public enum LOG_TYPE {
		DEBUG
	}

	private static AdUnitEventListener sListener;
	private static final Set<AD_UNITS> sInitialized = EnumSet.noneOf(AD_UNITS.class);
	private static final Set<AD_UNITS> sReady = EnumSet.noneOf(AD_UNITS.class);

	public static void init(Activity activity, String token, LOG_TYPE logType, AD_UNITS... adUnits) {
		for (AD_UNITS adUnit : adUnits) {
			boolean ok = token != null && token.length() > 0;
			if (ok) {
				sInitialized.add(adUnit);
			}
			post(adUnit, ok ? EVENT_TYPE.AD_UNIT_INIT_SUCCEEDED : EVENT_TYPE.AD_UNIT_INIT_FAILED);
		}
	}

	public static void setAdUnitEventListener(AdUnitEventListener listener) {
		sListener = listener;
	}

	public static void loadAdUnit(AD_UNITS adUnit, AD_UNIT_TRIGGER trigger) {
		if (!sInitialized.contains(adUnit)) {
			post(adUnit, EVENT_TYPE.AD_UNIT_LOAD_ERROR);
		} else {
			sReady.add(adUnit);
			post(adUnit, EVENT_TYPE.AD_UNIT_READY);
		}
	}

	/** callback: the callers pass null */
	public static void showInterstitial(Activity activity, AD_UNIT_TRIGGER trigger, Object callback) {
		if (!sReady.remove(AD_UNITS.INTERSTITIAL)) {
			post(AD_UNITS.INTERSTITIAL, EVENT_TYPE.AD_UNIT_SHOW_ERROR);
		} else {
			post(AD_UNITS.INTERSTITIAL, EVENT_TYPE.AD_UNIT_SHOW);
			post(AD_UNITS.INTERSTITIAL, EVENT_TYPE.AD_UNIT_DISMISSED);
		}
	}

	private static void post(final AD_UNITS adUnit, final EVENT_TYPE eventType) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (sListener != null) {
					sListener.onAdUnitEvent(adUnit, eventType, AD_UNIT_TRIGGER.DEFAULT);
				}
			}
		});
	}
}
