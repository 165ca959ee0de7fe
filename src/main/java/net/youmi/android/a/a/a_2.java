/*
 * Holds a configuration that a(String) fills from a JSON reply and that the one-letter getters
 * read back. The constructor passes the key through e.b, rejects a null result, and keeps a value
 * derived from the key, which h returns. a(String) accepts a reply only if a key read from it,
 * after g.b, equals the stored key. Each later field is read in its own try block, so a field that
 * throws is skipped and the rest still load.
 */
package net.youmi.android.a.a;

import net.youmi.android.a.g.i;
import net.youmi.android.e.a.e;
import net.youmi.android.e.b.g;
import net.youmi.android.f.a.a;

import org.json.JSONObject;

public final class a_2 implements a {
	private boolean f;
	private String key;
	private String b_3;
	private long j;
	private i statPoint;
	private String m;
	private String token;
	private String i;
	private String g_2;
	private long h;
	private boolean k;
	private c extraConfig;
	private b parser;

	public a_2(String key, b parser) {
		this.f = false;
		this.j = 480000L;
		// k stays true until a reply sets it.
		this.k = true;
		key = e.b(key);
		// A key that e.b turns into null fails construction with a NullPointerException.
		if (key == null) {
			throw new NullPointerException("");
		}
		this.key = key;
		this.b_3 = net.youmi.android.e.b.e.a(this.key);
		this.parser = parser;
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

					// A reply for another key is rejected; a returns false and no stored field has
					// changed.
					if ((key != null) && (key.equals(this.key))) {

						try {
							String token = net.youmi.android.e.a.b.a(json, "", null);

							if (token != null) {
								// The token is replaced only when both the read and g.b give
								// non-null, so a bad token keeps the previous one.
								token = g.b(token, "");

								if (token != null)
									this.token = token;
							}
						} catch (Throwable t) {
						}
						try {
							// These reads pass the field's current value as the default argument.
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
							
							// The four values are bundled into a new i, which replaces statPoint
							// only when info.e() returns true; otherwise the previous one stays.
							i info = new i();
							info.a(statPointAppID);
							info.c(statPointPakcageName);
							info.b(statPointPrimaryKey); 
							info.d(statPointIntentUrl);
							if(info.e()){
							    this.statPoint = info;
							}
						} catch (Throwable t) {
						}
						try {
							// Extra config is parsed only when a parser was given; parser.a
							// receives the nested object and the previous extraConfig, and its
							// result replaces extraConfig.
							if (this.parser != null) {
								JSONObject extraConfigJson = net.youmi.android.e.a.b.a(json, 
										"");
								if (extraConfigJson != null) {
									this.extraConfig = this.parser.a(extraConfigJson, this.extraConfig);
								}
							}
						} catch (Throwable t) {
						}
						// Returns true once the key matched, even if some later fields failed.
						return true;
					}
				}
			}
		} catch (Throwable t) {
		}
		// Any failure to read the reply or to match the key gives false.
		return false;
	}

	public final boolean b() {
		return this.k;
	}

	public final String c() {
		return this.token;
	}

	public final String d() {
		return this.i;
	}

	public final boolean e() {
		return this.f;
	}

	public final c f() {
		return this.extraConfig;
	}

	public final i g(){
		return this.statPoint;
	}
}
