/*
 * Reacts only to the end of the splash fade: it starts MainActivity and then finishes the splash,
 * so Back does not return to it.
 */
package com.selrovan.autism.dailylife;

import android.view.animation.Animation;

final class SplashAnimationListener implements Animation.AnimationListener {

	final SplashActivity activity;
	
	SplashAnimationListener(SplashActivity activity) {
		this.activity = activity;
	}

	public final void onAnimationEnd(Animation animation) {
		MainActivity.start(activity);
		activity.finish();
	}

	public final void onAnimationRepeat(Animation animation) {

	}

	public final void onAnimationStart(Animation animation) {

	}
}
