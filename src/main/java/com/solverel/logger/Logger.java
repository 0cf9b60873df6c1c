/*
 * Writes info messages to the Android log only after setShowLog(true); logging is off by default.
 */
package com.solverel.logger;

import android.util.Log;

public class Logger {

	private static boolean showLog = false;

	public static void setShowLog(boolean show) {
		showLog = show;
	}

	public static void info(String tag, String message) {
		if (showLog) {
			Log.i(tag, message);
		}
	}
}
