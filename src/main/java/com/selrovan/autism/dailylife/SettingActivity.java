/*
 * Settings screen with two cards, make and analy, whose taps only show a short coming-soon toast.
 * The action bar's left button closes it and its right button is hidden.
 */
package com.selrovan.autism.dailylife;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selrovan.autism.widget.ItemView;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends Activity implements
		View.OnClickListener {

	private TextView titleView;
	private View leftButton;
	private View rightButton;
	private ItemView makeItem;
	private ItemView analyItem;
	
	/**
	 * Shared by both card taps; it shows the coming_soon string for Toast.LENGTH_SHORT and changes
	 * no state.
	 */
	private void showComingSoon() {
		Toast.makeText(this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
	}

	/**
	 * No intent flags, so each call stacks a new settings screen over the caller; both the main
	 * and detail screens call this.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, SettingActivity.class);
		context.startActivity(intent);
	}

	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.setting_make : {
				showComingSoon();
				break;
			}
			case R.id.setting_analy : {
				showComingSoon();
				break;
			}
			case R.id.common_widget_action_bar_left : {
				finish();
				break;
			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		titleView = findViewById(R.id.common_widget_action_bar_title);
		titleView.setText(R.string.activity_title_setting);
		leftButton = findViewById(R.id.common_widget_action_bar_left);
		leftButton.setOnClickListener(this);
		rightButton = findViewById(R.id.common_widget_action_bar_right);
		// INVISIBLE rather than GONE keeps the button's space in the action bar layout, so the
		// title's position does not shift.
		rightButton.setVisibility(View.INVISIBLE);

		makeItem = findViewById(R.id.setting_make);
		makeItem.setContent(R.drawable.setting_make, R.string.make_card);
		makeItem.setOnClickListener(this);
		analyItem = findViewById(R.id.setting_analy);
		analyItem.setContent(R.drawable.setting_analy, R.string.analy_card);
		analyItem.setOnClickListener(this);
	}

	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}
}
