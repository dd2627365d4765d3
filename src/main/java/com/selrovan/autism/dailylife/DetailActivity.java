/*
 * Shows one daily-life category, chosen by the index extra, as up to ten tappable cards. onCreate
 * picks the category's string array, fills cards in itemIds order and hides the unused ones.
 * onResume loads that category's sounds into the shared SoundPlayer and onPause releases them, so
 * sounds exist only while the activity is in the foreground. Tapping card i plays the i-th loaded
 * sound and vibrates, while the action bar buttons close the screen or open settings.
 */
package com.selrovan.autism.dailylife;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.selrovan.autism.feedback.SoundPlayer;
import com.selrovan.autism.feedback.VibratorHelper;
import com.selrovan.autism.widget.ItemView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class DetailActivity extends Activity implements
		View.OnClickListener {

	/**
	 * Category position 0 to 5; it selects both the string array in onCreate and the sound set in
	 * onResume, so both switches must list categories in the same order.
	 */
	private int index;
	private String title;

	private String[] contents;
	private int contentCount;

	private TextView titleView;
	private View leftButton;
	private View rightButton;
	private ArrayList<ItemView> itemViews;

	/**
	 * Position in this array is the card's position: card i shows contents[i] and plays sound key
	 * i.
	 */
	private int[] itemIds = { R.id.detail_1, R.id.detail_2, R.id.detail_3,
			R.id.detail_4, R.id.detail_5, R.id.detail_6, R.id.detail_7,
			R.id.detail_8, R.id.detail_9, R.id.detail_10 };

	ArrayList<Integer> loadedSoundIds;
	SoundPlayer soundPlayer;
	VibratorHelper vibratorHelper;

	/**
	 * The extra keys "index" and "title" must match the ones onCreate reads.
	 */
	public static void start(Context context, int index, String title) {

		Intent intent = new Intent();
		intent.setClass(context, DetailActivity.class);
		intent.putExtra("index", index);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_widget_action_bar_left :
			{
				finish();
				break;
			}
			case R.id.common_widget_action_bar_right : {
				SettingActivity.start(this);
				break;
			}
			case R.id.detail_1 :
			case R.id.detail_2 :
			case R.id.detail_3 :
			case R.id.detail_4 :
			case R.id.detail_5 :
			case R.id.detail_6 :
			case R.id.detail_7 :
			case R.id.detail_8 :
			case R.id.detail_9 :
			case R.id.detail_10 : {
				// A linear scan turns the view ID into a position; for example detail_3 gives 2,
				// which plays key 2, the third sound loaded for this category.
				int selectedIndex = 0;
				for (int i = 0; i < itemIds.length; i++) {
					if (v.getId() == itemIds[i]) {
						selectedIndex = i;
						break;
					}
				}
				// Needs onResume to have loaded at least selectedIndex + 1 sounds; loadedSoundIds
				// is rebuilt on each resume because onPause releases the pool.
				soundPlayer.play(loadedSoundIds.get(selectedIndex));
				vibratorHelper.vibrate();
				break;
			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		soundPlayer = SoundPlayer.getInstance(this);
		vibratorHelper = VibratorHelper.getInstance(this);

		Intent intent = getIntent();
		// A missing index extra falls back to 0, the first category.
		index = intent.getIntExtra("index", 0);
		title = intent.getStringExtra("title");
		switch (index) {
			case 0 :
				contents = getResources().getStringArray(R.array.daily_life_diet);
				break;
			case 1 :
				contents = getResources().getStringArray(R.array.daily_life_self_care);
				break;
			case 2 :
				contents = getResources().getStringArray(R.array.daily_life_physical_condition);
				break;
			case 3 :
				contents = getResources().getStringArray(R.array.daily_life_going_out);
				break;
			case 4 :
				contents = getResources().getStringArray(R.array.daily_life_dress);
				break;
			case 5 :
				contents = getResources().getStringArray(R.array.daily_life_relaxation);
				break;
		}
		contentCount = contents.length;

		setContentView(R.layout.activity_detail);

		titleView = findViewById(R.id.common_widget_action_bar_title);
		titleView.setText(title);
		leftButton = findViewById(R.id.common_widget_action_bar_left);
		leftButton.setOnClickListener(this);
		rightButton = findViewById(R.id.common_widget_action_bar_right);
		rightButton.setOnClickListener(this);

		itemViews = new ArrayList<>();
		for (int i = 0; i < itemIds.length; i++) {
			itemViews.add(findViewById(itemIds[i]));
		}
		// With seven entries, cards 0 to 6 are filled and clickable, card 7 becomes the invisible
		// placeholder and cards 8 and 9 are removed; with six, card 6 is even, so no placeholder
		// is made.
		for (int i = 0; i  < itemViews.size(); i++) {
		  
		  if (i < contentCount) {
                // The image table is indexed like contents, so its row for this category needs at
                // least contentCount entries.
                itemViews.get(i).setContent(
                    DetailImages.images[index][i],
                    contents[i]);  
              itemViews.get(i).setOnClickListener(this);
		      continue;
		  }
		  
		  // an invisible placeholder keeps the last row of an odd count aligned
		  if (i % 2 == 1 && i == contentCount) {
		      // The placeholder gets entry 0's image and text but no click listener, so it takes
		      // up space without reacting.
		      itemViews.get(i).setContent(
                  DetailImages.images[index][0],
                  contents[0]);
		      itemViews.get(i).setVisibility(View.INVISIBLE);
		      continue;
		  }
		  
		  // GONE drops the card from the layout, unlike INVISIBLE, which keeps its space.
		  itemViews.get(i).setVisibility(View.GONE);
        }
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	protected void onPause() {
		soundPlayer.release();
		MobclickAgent.onPause(this);
		super.onPause();
	}

	/**
	 * Reloads on every resume because onPause releases the pool; loadSounds returns keys 0 to n-1
	 * in the order of the array given.
	 */
	protected void onResume() {
		switch (index) {
			case 0 :
				loadedSoundIds = soundPlayer.loadSounds(new int[] {
						R.raw.s1_11, R.raw.s1_12, R.raw.s1_13, R.raw.s1_14,
						R.raw.s1_15, R.raw.s1_16, R.raw.s1_17, R.raw.s1_18 });
				break;
			case 1 :
				loadedSoundIds = soundPlayer.loadSounds(new int[] {
						R.raw.s1_21, R.raw.s1_22, R.raw.s1_23, R.raw.s1_24,
						R.raw.s1_25, R.raw.s1_26, R.raw.s1_27, R.raw.s1_28,
						R.raw.s1_29 });
				break;
			case 2 :
				loadedSoundIds = soundPlayer.loadSounds(new int[] {
						R.raw.s1_31, R.raw.s1_32, R.raw.s1_33, R.raw.s1_34,
						R.raw.s1_35, R.raw.s1_36 });
				break;
			case 3 :
				loadedSoundIds = soundPlayer.loadSounds(new int[] {
						R.raw.s1_42, R.raw.s1_43, R.raw.s1_44, R.raw.s1_45,
						R.raw.s1_46, R.raw.s1_47, R.raw.s1_48, R.raw.s1_49 });
				break;
			case 4 :
				loadedSoundIds = soundPlayer.loadSounds(new int[] {
						R.raw.s1_51, R.raw.s1_52, R.raw.s1_53, R.raw.s1_54,
						R.raw.s1_55, R.raw.s1_56 });
				break;
			case 5 :
				loadedSoundIds = soundPlayer.loadSounds(new int[] {
						R.raw.s1_61, R.raw.s1_62, R.raw.s1_63, R.raw.s1_64,
						R.raw.s1_65, R.raw.s1_66 });
				break;
		}
		MobclickAgent.onResume(this);
		super.onResume();
	}
}
