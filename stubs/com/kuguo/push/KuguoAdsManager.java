// Stand-in for the Kuguo push ad SDK, which can't be had here: it takes MainActivity's call and does
// no ad work.
package com.kuguo.push;

import android.content.Context;

public class KuguoAdsManager {
	public static KuguoAdsManager getInstance() {
		return new KuguoAdsManager();
	}

	public void receivePushMessage(Context context, boolean show) {
	}
}
