/*
 * Fetches the startup configuration for a user, copies it into a SystemConfig and publishes the ad
 * and registration switches to static App fields. fetchInit posts the session fields and the
 * username, and parseSystemConfig stores code and msg in App.dataStore under "result" and reads
 * the "result" object when the code is 0. The App.needRegister value set here is what
 * RegisterAccess.register checks to decide whether to post.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Result;
import com.calnevel.james.cpaexam.model.Session;
import com.calnevel.james.cpaexam.model.SystemConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SystemInitAccess extends BaseAccess {
	private final String tag = "SystemInitAccess";
	private Context context;

	public SystemInitAccess(Context mContext) {
		this.context = mContext;
	}

	private static SystemConfig parseSystemConfig(String response) {
		if (response == null || response.length() == 0)
			return null;
		SystemConfig systemConfig = null;
		try {
			JSONObject jsonObject = new JSONObject(response);
			int code = jsonObject.getInt("code");
			String message = jsonObject.getString("msg");

			Result result = new Result();
			result.code = code;
			result.message = message;
			App.dataStore.put("result", result);

			if (code == 0) {
				JSONObject object = jsonObject.getJSONObject("result");

				systemConfig = new SystemConfig();
				// optString returns an empty string for a missing key, so absent settings never
				// throw; only a missing "result" object or a malformed reply fails.
				systemConfig.web = object.optString("web");
				systemConfig.rate = object.optString("rate");
				systemConfig.showAdmob = object.optString("show_admob");
				systemConfig.showAd = object.optString("show_ad");
				
				// These static fields change only on a code-0 reply, so a failed init leaves the
				// earlier values in place.
				App.showAdmob=systemConfig.showAdmob;
				App.showAd=systemConfig.showAd;
				
				systemConfig.needRegister = object.optString("need_register");
				
				App.needRegister=systemConfig.needRegister;
				
				systemConfig.showAdmobAlt = object.optString("show_admob");
				systemConfig.showGuider = object.optString("show_guider");
				systemConfig.forceUpdate = object.optString("force_update");
				systemConfig.newVersion = object.optString("new_version");
				systemConfig.newVersionDate = object
						.optString("new_version_date");
				systemConfig.download = object.optString("download");

				JSONArray logArray = object.optJSONArray("change_log");
				StringBuffer changelog = new StringBuffer();
				// a reply without a change log has no lines to show
				for (int i = 0; logArray != null && i < logArray.length(); i++) {
					// Each entry is followed by a line break; for example ["a","b"] builds
					// "a\nb\n", which the next step trims to "a\nb".
					changelog.append(logArray.getString(i)).append("\n");
				}
				// drop the trailing line break
				systemConfig.changeLog = changelog.length() > 0 ? changelog.substring(0,
						changelog.length() - 1) : "";
			}
		} catch (JSONException e) {
			Log.i("tag", "[json解析异常]");
			e.printStackTrace();
			systemConfig = null;
		}
		return systemConfig;
	}

	/**
	 * Returns null for an empty reply, a parse failure or a nonzero code; for replies that parse,
	 * the Result in dataStore tells those cases apart.
	 */
	public final SystemConfig fetchInit(String username) {
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		Session session = App.deviceInfo;
		paramList.add(new BasicNameValuePair("token", session.token));
		paramList.add(new BasicNameValuePair("uuid", session.token));
		paramList.add(new BasicNameValuePair("clientVersion",
				session.clientVersion));
		paramList.add(new BasicNameValuePair("os", session.os));
		paramList.add(new BasicNameValuePair("username", username));

		Log.i(tag, "[SystemInitAccessSend]" + paramList.toString());

		String response = null;
		response = http.post("http://exam-service.example/service/system/init",
				paramList);
		Log.i(tag, "[SystemInitAccess]" + response);

		return parseSystemConfig(response);
	}

}
