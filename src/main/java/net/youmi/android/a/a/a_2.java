package net.youmi.android.a.a;

import net.youmi.android.a.g.i;
import net.youmi.android.e.a.e;
import net.youmi.android.e.b.g;
import net.youmi.android.f.a.a;

import org.json.JSONObject;

public final class a_2 implements a {
	private boolean f;
	private String a;
	private String b_3;
	private long j;
	private i l;
	private String m;
	private String e_2;
	private String i;
	private String g_2;
	private long h;
	private boolean k;
	private c d;
	private b c;

	public a_2(String key, b parser) {
		this.f = false;
		this.j = 480000L;
		this.k = true;
		key = e.b(key);
		if (key == null) {
			throw new NullPointerException("");
		}
		this.a = key;
		this.b_3 = net.youmi.android.e.b.e.a(this.a);
		this.c = parser;
	}

	@Override
	public final String h() {
		return this.b_3;
	}
	
	public final String a() {
		return this.m;
	}

	@Override
	public final boolean a(String result) {
		try {
			JSONObject json = net.youmi.android.e.a.b.a(result);

			if (json != null) {
				String key = net.youmi.android.e.a.b.a(json, "", null);

				if (key != null) {
					key = g.b(key, "");

					if ((key != null) && (key.equals(this.a))) {

						try {
							String token = net.youmi.android.e.a.b.a(json, "", null);

							if (token != null) {
								token = g.b(token, "");

								if (token != null)
									this.e_2 = token;
							}
						} catch (Throwable t) {
						}
						try {
							this.g_2 = net.youmi.android.e.a.b.a(json, "", 
									this.g_2);
						} catch (Throwable t) {
						}
						try {
							this.f = net.youmi.android.e.a.b.a(json, "", 
									this.f);
						} catch (Throwable t) {
						}
						try {
							this.k = net.youmi.android.e.a.b.a(json, "", 
									this.k);
						} catch (Throwable t) {
						}
						try {
							this.h = net.youmi.android.e.a.b.a(json, "", 
									this.h);
						} catch (Throwable t) {
						}
						try {
							this.i = net.youmi.android.e.a.b.a(json, "", null);
						} catch (Throwable t) {
						}
						try {
							this.m = net.youmi.android.e.a.b.a(json, "", null);
						} catch (Throwable t) {
						}
						try {
							String statPointAppID = net.youmi.android.e.a.b.a(json, "",
									null);
							String statPointPrimaryKey = net.youmi.android.e.a.b.a(json, "",
									null);
							String statPointPakcageName = net.youmi.android.e.a.b.a(json, "",
									null);
							String statPointIntentUrl = net.youmi.android.e.a.b.a(json, "",
									null);
							
							i info = new i();
							info.a(statPointAppID);
							info.c(statPointPakcageName);
							info.b(statPointPrimaryKey); 
							info.d(statPointIntentUrl);
							if(info.e()){
							    this.l = info;
							}
						} catch (Throwable t) {
						}
						try {
							if (this.c != null) {
								JSONObject extraConfigJson = net.youmi.android.e.a.b.a(json, 
										"");
								if (extraConfigJson != null) {
									this.d = this.c.a(extraConfigJson, this.d);
								}
							}
						} catch (Throwable t) {
						}
						return true;
					}
				}
			}
		} catch (Throwable t) {
		}
		return false;
	}

	public final boolean b() {
		return this.k;
	}

	public final String c() {
		return this.e_2;
	}

	public final String d() {
		return this.i;
	}

	public final boolean e() {
		return this.f;
	}

	public final c f() {
		return this.d;
	}

	public final i g(){
		return this.l;
	}
}
