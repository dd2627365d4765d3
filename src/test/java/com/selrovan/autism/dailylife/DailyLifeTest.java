/*
 * Drives the app's screens under Robolectric: splash to home, home to a category, category cards
 * that play a sound and vibrate, and the settings screen. Small helpers open a screen fully set
 * up, build category intents with an "index" extra, read captions and check a card's picture by
 * resource id. The SoundPlayer and VibratorHelper singletons are shared across tests, so they are
 * cleared before each one. The tests can then reach the sound pool that the screen under test
 * created.
 */
package com.selrovan.autism.dailylife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrovan.autism.feedback.SoundPlayer;
import com.selrovan.autism.feedback.VibratorHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DailyLifeTest {

	/**
	 * Position i holds the home card for caption i of R.array.daily_life, so index 2 is item_3.
	 */
	private static final int[] HOME_CARDS = { R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4,
			R.id.item_5, R.id.item_6 };
	/**
	 * Ten slots, which is more than any category uses, so the tail of each category must be
	 * hidden.
	 */
	private static final int[] DETAIL_CARDS = { R.id.detail_1, R.id.detail_2, R.id.detail_3,
			R.id.detail_4, R.id.detail_5, R.id.detail_6, R.id.detail_7, R.id.detail_8,
			R.id.detail_9, R.id.detail_10 };
	/**
	 * Position i is the category that the "index" extra i selects, in the same order as the rows
	 * of DetailImages.images.
	 */
	private static final int[] CATEGORY_ARRAYS = { R.array.daily_life_diet,
			R.array.daily_life_self_care, R.array.daily_life_physical_condition,
			R.array.daily_life_going_out, R.array.daily_life_dress, R.array.daily_life_relaxation };

	/** The singletons keep the first test's Context; each test starts them afresh. */
	@Before
	public void resetSingletons() {
		// The field is found by name at run time, so renaming it in SoundPlayer or VibratorHelper
		// fails here rather than at compile time.
		ReflectionHelpers.setStaticField(SoundPlayer.class, "instance", null);
		ReflectionHelpers.setStaticField(VibratorHelper.class, "instance", null);
	}

	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() runs the lifecycle through resume and makes the window visible, so views exist
		// and their click listeners are attached before the test uses them.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Intent detailIntent(int index) {
		return new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
				.putExtra("index", index).putExtra("title", "t" + index);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static void assertCard(View card, int picture, String caption) {
		assertEquals(View.VISIBLE, card.getVisibility());
		assertEquals(caption, text(card, R.id.common_widget_item_text));
		ImageView image = card.findViewById(R.id.common_widget_item_img);
		// The check compares the resource id that the drawable was loaded from, so the same image
		// under another id still fails.
		assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	private static ShadowSoundPool soundPool() {
		// The private field is read by its name from the shared instance, so the tests call this
		// only after a screen has been opened.
		SoundPool pool = ReflectionHelpers.getField(SoundPlayer.getInstance(null), "soundPool");
		return shadowOf(pool);
	}

	@Test
	public void launchFadesOutIntoHome() {
		SplashActivity splash = open(SplashActivity.class, null);
		// Nothing is started by 2400 ms, and the home screen is started by 4400 ms, so the handoff
		// must fall in that window.
		ShadowLooper.idleMainLooper(2400, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());

		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeShowsTitleAndSixCategoryCards() {
		MainActivity home = open(MainActivity.class, null);
		assertEquals(home.getString(R.string.activity_title_main),
				text(home.getWindow().getDecorView(), R.id.common_widget_action_bar_title));
		String[] captions = home.getResources().getStringArray(R.array.daily_life);
		int[] pictures = { R.drawable.p1_1, R.drawable.p1_2, R.drawable.p1_3, R.drawable.p1_4,
				R.drawable.p1_5, R.drawable.p1_6 };
		for (int i = 0; i < HOME_CARDS.length; i++) {
			assertCard(home.findViewById(HOME_CARDS[i]), pictures[i], captions[i]);
		}
	}

	@Test
	public void tappingHomeCardOpensItsCategory() {
		MainActivity home = open(MainActivity.class, null);
		// The third card must send index 2, matching HOME_CARDS and R.array.daily_life.
		home.findViewById(R.id.item_3).performClick();

		Intent intent = shadowOf(home).getNextStartedActivity();
		String caption = home.getResources().getStringArray(R.array.daily_life)[2];
		assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("index", -1));
		// The detail screen is opened with the exact intent that home sent, so the title check
		// proves that the caption travels in that intent's extras.
		DetailActivity detail = open(DetailActivity.class, intent);
		assertEquals(caption, text(detail.getWindow().getDecorView(),
				R.id.common_widget_action_bar_title));
	}

	@Test
	public void categoryShowsItsCardsAndHidesUnusedSlots() {
		for (int index = 0; index < CATEGORY_ARRAYS.length; index++) {
			DetailActivity detail = open(DetailActivity.class, detailIntent(index));
			String[] captions = detail.getResources().getStringArray(CATEGORY_ARRAYS[index]);
			for (int i = 0; i < DETAIL_CARDS.length; i++) {
				View card = detail.findViewById(DETAIL_CARDS[i]);
				if (i < captions.length) {
					assertCard(card, DetailImages.images[index][i], captions[i]);
				} else {
					// Only the first unused slot, and only when its index is odd, stays INVISIBLE;
					// all other unused slots are GONE. With 9 captions, slot 9 is odd and becomes
					// INVISIBLE. With 6 captions, slot 6 is even, so slots 6 to 9 are all GONE.
					boolean placeholder = i == captions.length && i % 2 == 1;
					assertEquals(placeholder ? View.INVISIBLE : View.GONE, card.getVisibility());
				}
			}
		}
	}

	@Test
	public void tappingCardSpeaksItsSoundAndVibrates() {
		AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// The expected play volume is the stream's current level over its maximum: with a maximum
		// of 15, this gives 5/15, about 0.333.
		float volume = 5f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		ActivityController<DetailActivity> controller =
				Robolectric.buildActivity(DetailActivity.class, detailIntent(3)).setup();

		controller.get().findViewById(R.id.detail_2).performClick();
		// Category 3, card 1 (detail_2) must play R.raw.s1_43, and it must play exactly once for
		// one tap.
		List<ShadowSoundPool.Playback> plays = soundPool().getResourcePlaybacks(R.raw.s1_43);
		assertEquals(1, plays.size());
		assertEquals(volume, plays.get(0).leftVolume, 1e-6);
		Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
		// The vibration pattern is an exact array, so any change to the timings in VibratorHelper
		// must be matched here.
		assertArrayEquals(new long[] { 100, 5, 5, 10 }, shadowOf(vibrator).getPattern());

		// Pausing and resuming first checks that a tap afterwards still plays. Card 7 (detail_8)
		// of the same category must play s1_49.
		controller.pause().resume();
		controller.get().findViewById(R.id.detail_8).performClick();
		assertTrue(soundPool().wasResourcePlayed(R.raw.s1_49));
	}

	@Test
	public void settingsOpenFromHomeAndDetailAndShowComingSoon() {
		Activity[] screens = { open(MainActivity.class, null),
				open(DetailActivity.class, detailIntent(0)) };
		for (Activity screen : screens) {
			screen.findViewById(R.id.common_widget_action_bar_right).performClick();
			assertEquals(SettingActivity.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}

		SettingActivity settings = open(SettingActivity.class, null);
		View decor = settings.getWindow().getDecorView();
		assertEquals(settings.getString(R.string.activity_title_setting),
				text(decor, R.id.common_widget_action_bar_title));
		// The settings screen hides its own settings button but keeps its space, so the value is
		// INVISIBLE rather than GONE.
		assertEquals(View.INVISIBLE,
				decor.findViewById(R.id.common_widget_action_bar_right).getVisibility());
		String comingSoon = settings.getString(R.string.coming_soon);
		for (int card : new int[] { R.id.setting_make, R.id.setting_analy }) {
			// The toast record is cleared first, so the latest toast comes from this card's click
			// alone.
			ShadowToast.reset();
			settings.findViewById(card).performClick();
			assertEquals(comingSoon, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void leftButtonFinishesTheScreen() {
		Activity[] screens = { open(MainActivity.class, null),
				open(DetailActivity.class, detailIntent(5)), open(SettingActivity.class, null) };
		for (Activity screen : screens) {
			screen.findViewById(R.id.common_widget_action_bar_left).performClick();
			// isFinishing is true once finish() has been called, so each left button must end its
			// own screen.
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void detailFallsBackToFirstCategoryWithoutIndex() {
		DetailActivity detail = open(DetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class));
		String[] diet = detail.getResources().getStringArray(R.array.daily_life_diet);
		assertCard(detail.findViewById(R.id.detail_1), R.drawable.p1_11, diet[0]);
		detail.findViewById(R.id.detail_1).performClick();
		assertTrue(soundPool().wasResourcePlayed(R.raw.s1_11));
	}
}
