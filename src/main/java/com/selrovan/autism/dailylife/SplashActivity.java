/*
 * Shows the splash layout, then after 2500 ms SplashRunnable starts the fade-out. When the fade
 * ends, SplashAnimationListener opens MainActivity and finishes this screen.
 */
package com.selrovan.autism.dailylife;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class SplashActivity extends Activity {
	Animation fadeAnimation;
	private Handler handler;
	private Runnable splashRunnable;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		// Fill-after holds the faded end state so the splash stays hidden until the next screen
		// appears.
		fadeAnimation.setFillAfter(true);

		handler = new Handler();
		splashRunnable = new SplashRunnable(this);

		fadeAnimation
				.setAnimationListener(new SplashAnimationListener(
						this));

		handler.removeCallbacks(splashRunnable);
		handler.postDelayed(splashRunnable, 2500L);
	}
}
