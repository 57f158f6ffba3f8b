// Stand-in for the Daoyoudao ad push SDK, which can't be had here: it takes MainActivity's call and
// does no ad work.
package com.daoyoudao.adpush;

import android.content.Context;

public class DydsAdPush {
	public static DydsAdPush getInstance(Context context) {
		return new DydsAdPush();
	}

	public void receiveMessage(int mode) {
	}
}
