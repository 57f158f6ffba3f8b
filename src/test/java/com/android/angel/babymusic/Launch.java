/*
 * Builds MainActivity through Robolectric's full lifecycle and gives its window focus. It then
 * pumps the main looper until the pager has an adapter, draws the decor view into a bitmap and
 * writes that bitmap out as a PNG.
 */
package com.android.angel.babymusic;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric as Android starts its launcher activity, waits for the cards to load
 * and saves what the screen shows to target/screen.png. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup()
				.windowFocusChanged(true).get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		// Each round sleeps so other threads can run, then runs what they posted to the main
		// looper; after 500 rounds (about 5 s) the capture goes ahead anyway.
		for (int i = 0; i < 500 && pager.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and target must already exist there or
		// this throws; PNG is lossless, so the quality argument is ignored.
		FileOutputStream out = new FileOutputStream("target/screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screen saved to target/screen.png");
	}
}
