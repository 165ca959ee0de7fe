// Stand-in for the youmi ad SDK (an ad service that is not rebuilt here): only the members that
// MyExamActivity and the two youmi files of the app call, doing plain work and decoding nothing.
package net.youmi.android.e.b;

public final class e {
	/** The key as given. */
	public static String a(String key) {
		return key;
	}
}
