// Stand-in for the youmi ad SDK (an ad service that is not rebuilt here): only the members that
// MyExamActivity and the two youmi files of the app call, doing plain work and decoding nothing.
package net.youmi.android.c;

/** Banner size. */
public final class a {
	public static final a e = new a(320, 50);
	final int width;
	final int height;

	private a(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
