// Stand-in for the youmi ad SDK (an ad service that is not rebuilt here): only the members that
// MyExamActivity and the two youmi files of the app call, doing plain work and decoding nothing.
package net.youmi.android.e.a;

import org.json.JSONObject;

/** JSON helpers that give the default instead of throwing. */
public final class b {
	public static JSONObject a(String text) {
		try {
			return new JSONObject(text);
		} catch (Exception ex) {
			return null;
		}
	}

	public static String a(JSONObject json, String key, String def) {
		return json.has(key) ? json.optString(key, def) : def;
	}

	public static boolean a(JSONObject json, String key, boolean def) {
		return json.optBoolean(key, def);
	}

	public static long a(JSONObject json, String key, long def) {
		return json.optLong(key, def);
	}

	public static JSONObject a(JSONObject json, String key) {
		return json.optJSONObject(key);
	}
}
