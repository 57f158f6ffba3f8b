/*
 * Drives MainActivity under Robolectric with native graphics and checks its screen, audio and
 * dialogs. start() hooks ShadowMediaPlayer before the activity exists, so every player the app
 * creates is recorded in players, then pumps the looper until the pager has its adapter. Tests
 * move the pager with select, find the visible page with page() and check audio through
 * assertPlaying, which reads the newest recorded player. Drawn output is checked by sampling
 * single pixels of the nav bar and page bitmaps.
 */
package com.android.angel.babymusic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	/**
	 * Exact ARGB ints expected at the first pixel of the highlighted nav bar segment and of every
	 * other segment.
	 */
	static final int CURRENT = -24485;
	static final int PLAIN = -15609857;

	ActivityController<MainActivity> controller;
	MainActivity activity;
	ViewPager pager;
	/**
	 * Holds every player the app creates, in creation order; assertPlaying looks only at the last
	 * one.
	 */
	List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void start() throws Exception {
		// Every data source reports a 300 ms duration and no preparation delay, so the app's
		// players can be prepared and started at once.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// The hooks above must be set before this line so that players created during startup are
		// recorded too.
		controller = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
		activity = controller.get();
		pager = (ViewPager) activity.findViewById(R.id.pager);
		for (int i = 0; i < 500 && pager.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}

	@Test
	public void startShowsOffersCardsAndNavBar() {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The offers view is taken to be the last child of the content frame, drawn above the
		// pager, and must sit at 0,0.
		View offers = content.getChildAt(content.getChildCount() - 1);
		assertEquals(R.drawable.app_offers, shadowOf(offers.getBackground()).getCreatedFromResId());
		assertEquals(0, offers.getLeft());
		assertEquals(0, offers.getTop());
		// 13 pages, matching the 13 segments that assertNavBar samples.
		assertEquals(13, pager.getAdapter().getCount());
		assertNavBar(0);
	}

	@Test
	public void selectingPageMovesNavBarHighlight() {
		select(5);
		assertEquals(5, activity.current);
		assertNavBar(5);
	}

	@Test
	public void cardPageShowsPhotoInMaskUnderFrame() {
		select(3);
		Bitmap page = ((BitmapDrawable) page().getDrawable()).getBitmap();
		// The centre falls inside the mask and shows the photo, the corner lies outside the mask
		// and is transparent, and a point 6 px from the top lands on the frame.
		assertColor(Color.YELLOW, page.getPixel(150, 150));
		assertEquals(0, Color.alpha(page.getPixel(2, 2)));
		assertColor(0xFF795548, page.getPixel(150, 6));
	}

	@Test
	public void tapOnCardPlaysItsChineseClip() {
		select(2);
		page().performClick();
		assertPlaying(R.raw.ch2);
	}

	@Test
	public void chineseButtonPlaysCurrentClipAndReleasesThePrevious() {
		select(7);
		activity.findViewById(R.id.ib_ch).performClick();
		MediaPlayer first = assertPlaying(R.raw.ch7);
		activity.findViewById(R.id.ib_ch).performClick();
		// The second click plays the same clip in a new player, and the first player must have
		// been released, which puts it in END.
		assertPlaying(R.raw.ch7);
		assertEquals(State.END, shadowOf(first).getState());
	}

	@Test
	public void englishButtonPlaysCurrentClip() {
		select(9);
		activity.findViewById(R.id.ib_en).performClick();
		assertPlaying(R.raw.en9);
	}

	@Test
	public void moreButtonShowsUnlockInformation() {
		activity.findViewById(R.id.btn_more).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("解锁动画卡", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backKeyAsksBeforeExit() {
		// Back is consumed and only opens a dialog: the negative button keeps the activity, and
		// the positive one finishes it.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出吗?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void heldBackKeyAsksNothing() {
		// A repeat count of 1 marks an auto-repeated press from a held key, so no dialog may
		// appear; Robolectric clears the latest dialog between tests.
		activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void volumeKeysMoveMusicStreamOneStep() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting mid-range keeps one step down and one step back up inside the range; with a
		// maximum of 15 the volume goes 7, 6, 7.
		int middle = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2;
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, middle, 0);
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		assertEquals(middle - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(middle, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void destroyReleasesActivityPlayer() {
		activity.findViewById(R.id.ib_en).performClick();
		MediaPlayer player = assertPlaying(R.raw.en0);
		// Taking the activity all the way to destroy must release the player its button started.
		controller.pause().stop().destroy();
		assertEquals(State.END, shadowOf(player).getState());
	}

	@Test
	public void pageTakenOffReleasesAdapterPlayer() {
		page().performClick();
		MediaPlayer player = assertPlaying(R.raw.ch0);
		// Moving to the last page takes page 0 out of the pager, and the adapter must release the
		// player that page started.
		select(12);
		assertEquals(State.END, shadowOf(player).getState());
	}

	void select(int k) {
		// Jumping without animation and then idling runs the layout and page-change callbacks
		// before the test goes on.
		pager.setCurrentItem(k, false);
		shadowOf(getMainLooper()).idle();
	}

	/** The page the pager shows now. */
	ImageView page() {
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The visible page is the child whose left edge equals the pager's scroll offset.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return (ImageView) pager.getChildAt(i);
		}
		throw new AssertionError("no page in view");
	}

	MediaPlayer assertPlaying(int rawId) {
		// This relies on the app creating a new player for each play, since only the newest one is
		// checked.
		MediaPlayer player = players.get(players.size() - 1);
		assertEquals(rawId, shadowOf(player).getSourceResId());
		assertEquals(State.STARTED, shadowOf(player).getState());
		return player;
	}

	void assertNavBar(int current) {
		Bitmap bar = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_nav_bar)).getDrawable()).getBitmap();
		// Splits the bar into 13 equal slots of num px; for each slot, its first pixel must have
		// the segment colour and its last pixel must be a transparent gap. With width 390, num is
		// 30, so slot 5 is sampled at x 150 and 179; leftover pixels from the division are never
		// checked.
		int num = bar.getWidth() / 13;
		for (int i = 0; i < 13; i++) {
			assertEquals("segment " + i, i == current ? CURRENT : PLAIN, bar.getPixel(i * num, 0));
			assertEquals("gap after " + i, 0, bar.getPixel((i + 1) * num - 1, 0));
		}
	}

	static void assertColor(int expected, int actual) {
		// The pixel must be opaque, and each channel may differ by at most 11 to allow for
		// scaling; on failure, the message shows the actual colour in hex.
		assertEquals(255, Color.alpha(actual));
		assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 12
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
	}
}
