// Stand-in for the Doumob ad SDK, which can't be had here: it takes MainActivity's call and does no
// ad work.
package com.doumob.main;

import android.app.Activity;

public class AdsManager {
	public static AdsManager getInit() {
		return new AdsManager();
	}

	public void receiveMessage(Activity activity, String appKey, String version, String channelId) {
	}
}
