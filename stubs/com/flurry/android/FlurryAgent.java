/*
 * Stand-in for the Flurry analytics SDK (com.flurry.android.FlurryAgent), which is not served here: only the
 * members the app calls. Nothing is sent; it keeps the session and the logged events in memory and writes
 * them to the log (android.util.Log) when logging is on.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {

	private static final String TAG = "FlurryAgent";

	private static boolean sLogEnabled = true;
	private static String sApiKey;
	private static Context sSession;
	private static final List<String> sEvents = new ArrayList<String>();

	public static void setLogEnabled(boolean enabled) {
		sLogEnabled = enabled;
	}

	public static void init(Context context, String apiKey) {
		sApiKey = apiKey;
		log("init " + apiKey);
	}

	public static void onStartSession(Context context) {
		sSession = context;
		log("session started for " + sApiKey + " in " + context.getClass().getSimpleName());
	}

	public static void onEndSession(Context context) {
		if (sSession == context) {
			sSession = null;
			log("session ended in " + context.getClass().getSimpleName() + " after " + sEvents.size() + " events");
		}
	}

	public static void logEvent(String eventId, Map<String, String> parameters) {
		sEvents.add(eventId + " " + parameters);
		log("event " + sEvents.get(sEvents.size() - 1));
	}

	private static void log(String message) {
		if (sLogEnabled) {
			Log.i(TAG, message);
		}
	}
}
