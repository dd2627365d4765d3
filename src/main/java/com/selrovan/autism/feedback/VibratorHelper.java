/*
 * Singleton holding the system Vibrator from the first caller's context; vibrate plays one short
 * fixed pattern.
 */
package com.selrovan.autism.feedback;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {

	private static VibratorHelper instance = null;

	private Vibrator vibrator;

	private VibratorHelper(Context context) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public static synchronized VibratorHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (VibratorHelper.class) {
				if (instance == null) {
					instance = new VibratorHelper(context);
				}
			}
		}
		return instance;
	}

	public final void vibrate() {
		// Timings in ms alternate off and on: wait 100, buzz 5, pause 5, buzz 10; -1 plays it
		// once.
		long pattern[] = { 100, 5, 5, 10 };
		vibrator.vibrate(pattern, -1);
	}

}
