// Stand-in for the youmi ad SDK (an ad service that is not rebuilt here): only the members that
// MyExamActivity and the two youmi files of the app call, doing plain work and decoding nothing.
package net.youmi.android.a.g;

/** Statistics point of an ad reply: app id, primary key, package name and intent URL. */
public final class i {
	private String appId;
	private String primaryKey;
	private String packageName;
	private String intentUrl;

	public void a(String value) {
		appId = value;
	}

	public void b(String value) {
		primaryKey = value;
	}

	public void c(String value) {
		packageName = value;
	}

	public void d(String value) {
		intentUrl = value;
	}

	/** True when every part is given. */
	public boolean e() {
		return appId != null && primaryKey != null && packageName != null && intentUrl != null;
	}
}
