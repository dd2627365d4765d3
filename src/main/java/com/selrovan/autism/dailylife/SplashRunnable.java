/*
 * When run, starts the activity's fadeAnimation on its splashlayout view, so onCreate must set
 * fadeAnimation first.
 */
package com.selrovan.autism.dailylife;

final class SplashRunnable implements Runnable {

	final SplashActivity activity;
	
	SplashRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.findViewById(R.id.splashlayout).startAnimation(activity.fadeAnimation);
	}
}
