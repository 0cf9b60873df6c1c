/*
 * Stand-in for the MobileCore ad network SDK's ad unit listener (com.ironsource.mobilcore.AdUnitEventListener),
 * which is not served anywhere: only the members and event types its callers name.
 */
package com.ironsource.mobilcore;

import com.ironsource.mobilcore.MobileCore.AD_UNITS;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_TRIGGER;

public abstract class AdUnitEventListener {

	public enum EVENT_TYPE {
		AD_UNIT_INIT_SUCCEEDED, AD_UNIT_INIT_FAILED, AD_UNIT_LOAD_ERROR, AD_UNIT_ALREADY_LOADING,
		AD_UNIT_TRIGGER_DISABLED, AD_UNIT_READY, AD_UNIT_NOT_READY, AD_UNIT_SHOW, AD_UNIT_SHOW_ERROR,
		AD_UNIT_ALREADY_SHOWING, AD_UNIT_CLICK, AD_UNIT_DISMISSED, AD_UNIT_SENT_TO_STORE, AD_UNIT_SENT_TO_STORE_FAILED
	}

	public abstract void onAdUnitEvent(AD_UNITS adUnit, EVENT_TYPE eventType, AD_UNIT_TRIGGER... trigger);
}
