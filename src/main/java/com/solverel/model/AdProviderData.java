/*
 * Base for ad provider records that can be built from JSON or from a Parcel. It keeps only the
 * provider type string, and subclasses supply the Provider.
 */
package com.solverel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public abstract class AdProviderData implements Provider, Parcelable {

	private String adProviderType;

	public AdProviderData(JSONObject data) {
		// A null object leaves the type null; a missing key gives optString's default rather than
		// null.
		if (data != null) {
			adProviderType = data.optString("AdProviderType");
		}
	}

	/**
	 * Reads in the same order writeToParcel writes, so the type must be the first string in the
	 * parcel.
	 */
	public AdProviderData(Parcel in) {
		adProviderType = in.readString();
	}

	public String getAdProviderType() {
		return adProviderType;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(adProviderType);
	}

	public abstract Provider getProvider();
}
