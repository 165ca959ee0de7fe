// Stand-in for the youmi ad SDK (an ad service that is not rebuilt here): only the members that
// MyExamActivity and the two youmi files of the app call, doing plain work and decoding nothing.
package net.youmi.android.e.b;

public final class g {
	/** The value as given; the stand-in decodes nothing. */
	public static String b(String value, String key) {
		return value;
	}
}
