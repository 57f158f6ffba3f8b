/*
 * Changes the device's music stream volume by one step through the system AudioManager, showing
 * the system volume UI each time. After every change, and once at construction, it logs the
 * stream's maximum and current volume under the "MUSIC" tag so the resulting level can be traced.
 */
package business;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

public class AudioUtils {
	private AudioManager audioManager;

	public AudioUtils(Activity activity) {
		// The manager is fetched once from the activity and kept for both adjust methods.
		audioManager = (AudioManager) activity
				.getSystemService(Context.AUDIO_SERVICE);
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		Log.d("MUSIC", "max : " + max + " current : " + current);
	}

	public void lowerAudio() {
		// The volume is read back after adjusting, so the log reflects the new level.
		audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		Log.d("MUSIC", "max : " + max + " current : " + current);
	}

	public void raiseAudio() {
		audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		Log.d("MUSIC", "max : " + max + " current : " + current);
	}
}
