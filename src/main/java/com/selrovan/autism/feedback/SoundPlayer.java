/*
 * Process-wide singleton wrapping one SoundPool. loadSounds replaces the pool and maps positional
 * keys to pool IDs, play looks a key up and plays it at the current music volume, and release
 * frees both.
 */
package com.selrovan.autism.feedback;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;

public class SoundPlayer {

	private static SoundPlayer instance = null;
	/**
	 * With one stream, a new sound takes over the only stream and stops one that is still playing.
	 */
	private static int maxStreams = 1;
	private static int streamType = AudioManager.STREAM_MUSIC;
	private static int sampleQuality = 0;

	private Context context;
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundIds;

	private SoundPlayer(Context context) {
		this.context = context;
	}

	/**
	 * Only the first caller's context is kept; contexts passed in later calls are ignored.
	 */
	public static synchronized SoundPlayer getInstance(Context context) {
		if (instance == null) {
			synchronized (SoundPlayer.class) {
				if (instance == null) {
					instance = new SoundPlayer(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Releases any earlier pool, builds a fresh one and returns keys 0 to n-1 in input order. A
	 * later play(i) plays soundIds[i].
	 */
	public final ArrayList<Integer> loadSounds(int[] soundIds) {
		release();
		soundPool = new SoundPool(maxStreams, streamType, sampleQuality);
		this.soundIds = new HashMap<>();
		ArrayList<Integer> loadedSoundIds = new ArrayList<>();
		for (int i = 0; i < soundIds.length; i++) {
			this.soundIds.put(i, soundPool.load(context, soundIds[i], 1));
			loadedSoundIds.add(i);
		}
		return loadedSoundIds;
	}

	public final void release() {
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
		if (soundIds != null) {
			soundIds.clear();
			soundIds = null;
		}
	}

	public final void play(int soundId) {
		AudioManager am = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		float maxVolume = am.getStreamMaxVolume(streamType);
		// Scales by the stream's current level, e.g. level 9 of max 15 gives 0.6 on both channels.
		float volume = am.getStreamVolume(streamType) / maxVolume;
		// Needs loadSounds first; plays at priority 1, with no loop and at normal rate.
		soundPool.play(this.soundIds.get(soundId), volume, volume, 1,
				0, 1f);
	}

}
