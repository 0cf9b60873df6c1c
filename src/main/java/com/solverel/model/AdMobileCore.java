/*
 * Holds an ad provider's token, read from the FieldValues object of its JSON data, and carries it
 * through a Parcel after the fields the parent class writes. It is its own provider and builds a
 * new manager from the token for each call.
 */
package com.solverel.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solverel.WAMS;
import com.solverel.manager.AdMobilecoreManager;
import com.solverel.manager.ProviderManager;

import org.json.JSONObject;

public class AdMobileCore extends AdProviderData implements Parcelable {

	private String token;
	private Context context;

	public AdMobileCore(Context context, JSONObject data) {
		super(data);
		this.context = context;
		// With no data or no FieldValues object, token stays null.
		if(data != null) {
			JSONObject fieldsJson  = data.optJSONObject("FieldValues");
			if(fieldsJson != null) {
				token  = fieldsJson.optString("Token");
			}
		}
	}
	
	public AdMobileCore(Parcel in) {
		super(in);
		// Reads must match writeToParcel's order: the parent's fields first, then the token.
		token = in.readString();
		// a Context does not go through a Parcel: take the activity WAMS made its providers with
		context = WAMS.getInstance().getActivity();
	}

	public String getToken() {
		return token;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeString(token);
	}

	public static final Parcelable.Creator<AdMobileCore> CREATOR = new Parcelable.Creator<AdMobileCore>() {
		public AdMobileCore createFromParcel(Parcel in) {
			return new AdMobileCore(in);
		}

		public AdMobileCore[] newArray(int size) {
			return new AdMobileCore[size];
		}
	};
	
	@Override
	public Provider getProvider() {
		return this;
	}

	@Override
	public String getUniqueId() {
		// Concatenation has no separator: type "5" and token "abc" give "5abc". A null token gives
		// "5null".
		return getAdProviderType() + getToken();
	}

	@Override
	public ProviderManager getProviderManager(int actionId, int adType) {
		// Passes whichever context the constructor set.
		return new AdMobilecoreManager(context, getToken(), actionId, adType, getUniqueId());
	}
}
