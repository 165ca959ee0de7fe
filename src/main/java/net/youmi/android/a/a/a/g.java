/*
 * Holds one app's name, package name, icon URL, slogan, publisher id and update time, each set
 * through its own one-letter setter, and prints them all in toString.
 */
package net.youmi.android.a.a.a;

public final class g {
	private String appName;
	private String packageName;
	private String iconUrl;
	private String slogan;
	private String appPubId;
	private long updateTime = 0;
	
	public int a = 0;
	
	public final void a(long updateTime) {
		this.updateTime = updateTime;
	}

	public final void a(String value) {
		this.appName = value;
	}

	public final void b(String value) {
		// The value is passed through e.b first; a null result or any exception leaves packageName
		// as it was.
		try {
			String temp = net.youmi.android.e.a.e.b(value);

			if (temp != null) {
				this.packageName = temp;
			}
		} catch (Throwable t) {
		}
	}

	public final void c(String value) {
		this.iconUrl = value;
	}

	public final void d(String value) {
		this.slogan = value;
	}

	public final void e(String value) {
		this.appPubId = value;
	}

	@Override
	public final String toString() {
		try {
			return String
					.format("AppName:[%s],AppPubID:[%s],PakcageName:[%s],IconUrl:[%s],Slogan:[%s],Update:[%d]", this.appName, this.appPubId, this.packageName, this.iconUrl, this.slogan, this.updateTime);
		} catch (Throwable t) {
		}
		// Reached only when the formatting above throws, which falls back to Object's default
		// text.
		return super.toString();
	}
}
