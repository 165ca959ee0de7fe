// Stand-in for the youmi ad SDK (an ad service that is not rebuilt here): only the members that
// MyExamActivity and the two youmi files of the app call, doing plain work and decoding nothing.
package net.youmi.android;

import android.content.Context;

public final class a_2 {
	private static a_2 instance;
	private String appId;
	private String appSecret;

	public static a_2 a(Context context) {
		if (instance == null) {
			instance = new a_2();
		}
		return instance;
	}

	/** Keeps the app id and secret; the stand-in talks to no ad server. */
	public void a(String appId, String appSecret) {
		this.appId = appId;
		this.appSecret = appSecret;
	}
}
