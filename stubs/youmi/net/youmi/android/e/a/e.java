// Stand-in for the youmi ad SDK (an ad service that is not rebuilt here): only the members that
// MyExamActivity and the two youmi files of the app call, doing plain work and decoding nothing.
package net.youmi.android.e.a;

public final class e {
	/** The value trimmed, or null when it is empty. */
	public static String b(String value) {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		return value.trim();
	}
}
