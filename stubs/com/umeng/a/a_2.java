/*
 * Stand-in for the one call of the outside analytics agent that takes no argument. The served
 * Umeng analytics SDK (com.umeng.analytics:analytics) gives the pause and resume calls, but no
 * build or run shows which of its calls this one is. Nothing is sent anywhere: the call is only
 * written to the Android log.
 */
package com.umeng.a;

import android.util.Log;

/**
 * Keeps no state: each call writes the same info line under the tag Analytics and returns.
 */
public final class a_2 {

	private static final String TAG = "Analytics";

	/** Called once as the home screen is created. */
	public static void a() {
		Log.i(TAG, "home screen created");
	}
}
