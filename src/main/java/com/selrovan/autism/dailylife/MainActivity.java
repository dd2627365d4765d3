/*
 * Home screen with six category cards built from itemImages and the daily_life string array.
 * Tapping card i looks up title i and starts DetailActivity with that position and title. The
 * action bar's right button opens settings and its left one finishes the activity.
 */
package com.selrovan.autism.dailylife;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.selrovan.autism.widget.ItemView;
import com.umeng.a.a_2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MainActivity extends Activity implements View.OnClickListener {
	private TextView titleView;
	private View leftButton;
	private View rightButton;
	private ArrayList<ItemView> itemViews;

	private String selectedTitle;
	private int selectedIndex = 0;
	/**
	 * Parallel to itemImages and to daily_life: card i uses entry i of each, so daily_life needs
	 * at least six entries.
	 */
	private int[] itemIds = { R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_6 };
	private int[] itemImages = { R.drawable.p1_1, R.drawable.p1_2, R.drawable.p1_3, R.drawable.p1_4, R.drawable.p1_5, R.drawable.p1_6 };

	public static void start(Context context) {
		Intent intent = new Intent(context, MainActivity.class);
		// With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
		// finished rather than a new copy being stacked on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.item_1 : 
			case R.id.item_2 :
			case R.id.item_3 :
			case R.id.item_4 :
			case R.id.item_5 :
			case R.id.item_6 : {
				// For example item_4 matches at i = 3, so the title is daily_life[3] and
				// DetailActivity gets index 3.
				int index = 0;
				for (int i = 0; i < itemIds.length; i++) {
					if (v.getId() == itemIds[i]) {
						selectedTitle = getResources().getStringArray(R.array.daily_life)[i];
						index = i;
						break;
					}
				}
				
				DetailActivity.start(this, index, selectedTitle);
				break;
			}
			case R.id.common_widget_action_bar_left : {
				finish();
				break;
			}
			case R.id.common_widget_action_bar_right : {
				SettingActivity.start(this);
				break;
			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		
		titleView = findViewById(R.id.common_widget_action_bar_title);
		titleView.setText(R.string.activity_title_main);
		leftButton = findViewById(R.id.common_widget_action_bar_left);
		leftButton.setClickable(false);
		leftButton.setOnClickListener(this);
		rightButton = findViewById(R.id.common_widget_action_bar_right);
		rightButton.setOnClickListener(this);

		itemViews = new ArrayList<>();
		for(int i=0; i < itemIds.length; i++) {
			itemViews.add(findViewById(itemIds[i]));
		}
		
		String[] cardTitles = getResources().getStringArray(R.array.daily_life);
		int i = 0;
		for (ItemView view : itemViews) {
			view.setContent( itemImages[i], cardTitles[i]);
			view.setOnClickListener(this);
			i++;
		}

		a_2.a();
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	/**
	 * MobclickAgent.onPause and onResume are paired with the lifecycle so the analytics library
	 * can track this screen's sessions.
	 */
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}
	
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}
}
