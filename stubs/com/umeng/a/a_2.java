/*
 * Stand-in for an outside usage-analytics agent that no registry serves. Nothing is sent
 * anywhere: each call is only written to the Android log.
 */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public final class a_2 {

	private static final String TAG = "Analytics";

	/** Marks the start of a session. */
	public static void a() {
		Log.i(TAG, "session start");
	}

	/** Records that a screen paused. */
	public static void a(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}

	/** Records that a screen resumed. */
	public static void b(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}
}
