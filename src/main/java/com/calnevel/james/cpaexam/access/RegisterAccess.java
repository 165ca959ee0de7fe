/*
 * Sends a registration request built from the shared App.deviceInfo session and the given
 * credentials, or, when App.needRegister is "0", builds a local reply instead of posting. The
 * reply's code and msg are stored in App.dataStore under "result" for callers to read after the
 * call returns. A zero code also saves the credentials in the "user" preferences and sets
 * App.userName.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Result;
import com.calnevel.james.cpaexam.model.Session;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterAccess extends BaseAccess {
	private final String tag = "RegisterAccess";
	private Context context;

	public RegisterAccess(Context mContext) {
		this.context = mContext;
	}

	public final void register(String username, String password) {
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		Session session = App.deviceInfo;
		paramList.add(new BasicNameValuePair("token", session.token));
		paramList.add(new BasicNameValuePair("uuid", session.token));
		paramList.add(new BasicNameValuePair("clientVersion",
				session.clientVersion));
		paramList.add(new BasicNameValuePair("os", session.os));
		paramList.add(new BasicNameValuePair("username", username));
		paramList.add(new BasicNameValuePair("password", password));
		// The credentials are written to the shared session before the request, so they stay there
		// even when registration fails.
		session.username = username;
		session.password = password;

		Log.i(tag, "[RegisterAccessSend1]username=" + username);

		String response = null;
		// registration not required: answer locally with the device code
		if("0".equals(App.needRegister)){
			String code=App.deviceInfo.code;
			// The local reply carries code 0 and an empty msg, so once parsed it takes the success
			// branch below just as a server acceptance would.
			response="{'code':0,'msg':'','result':{'code':"+code+"}}";
		}else
		response = http.post(
				"http://exam-service.example/service/user/register", paramList);

		Log.i(tag, "[RegisterAccess]" + response);

		// With no reply the method returns before touching dataStore, so a "result" left by an
		// earlier call stays in place.
		if (response == null || response.length() == 0)
			return;

		try {
			JSONObject jsonObject = new JSONObject(response);
			// getInt and getString throw when code or msg is missing, which goes to the catch and
			// leaves dataStore unchanged.
			int code = jsonObject.getInt("code");
			String message = jsonObject.getString("msg");

			Result result = new Result();
			result.code = code;
			result.message = message;
			App.dataStore.put("result", result);

			JSONObject userObject = jsonObject.optJSONObject("data");
			if (code == 0) {
				SharedPreferences prefs = App.appContext.getSharedPreferences(
						"user", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("username", username);
				editor.putString("password", password);
				// commit writes the preferences before returning, so they are stored by the time
				// App.userName is set.
				editor.commit();
				App.userName = username;
			}

		} catch (JSONException e) {
			Log.i("tag", "[json解析异常]");
			e.printStackTrace();
		}
	}

}
