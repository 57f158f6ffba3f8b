// Stand-in for the Kuguo Kuzai ad SDK, which can't be had here: it takes MainActivity's calls, shows
// no sprite and does no ad work.
package com.kuguo.kuzai;

import android.app.Activity;

public class KuzaiAdsManager {
	public static KuzaiAdsManager getInstance() {
		return new KuzaiAdsManager();
	}

	public void showKuguoSprite(Activity activity, int position) {
	}

	public static void showKuzai(Activity activity) {
	}
}
