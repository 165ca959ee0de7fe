/*
 * Signs a user in and, on success, makes that user the current one for the other access classes.
 * The reply's code and msg are stored as a Result under "result" whenever they parse. Only code 0
 * copies the credentials into App.deviceInfo, the "user" SharedPreferences file and App.userName,
 * which the other requests send as username.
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

public final class LoginAccess extends BaseAccess {
	private Context context;
	private final String tag = "LoginAccess";

	public LoginAccess(Context context) {
		this.context = context;
	}

	public final void login(String username, String password) {
		List<NameValuePair> qparams = new ArrayList<NameValuePair>();
		Session session = App.deviceInfo;
		qparams.add(new BasicNameValuePair("token", session.token));// token
		qparams.add(new BasicNameValuePair("uuid", session.token));
		qparams.add(new BasicNameValuePair("clientVersion",
				session.clientVersion));
		qparams.add(new BasicNameValuePair("os", session.os));// 手机os
		// The username comes from the argument, not App.userName, because App.userName is only set
		// after this login succeeds.
		qparams.add(new BasicNameValuePair("username", username));// 用户名称
		qparams.add(new BasicNameValuePair("password", password));
		String json = this.http.post(
				"http://exam-service.example/service/user/login", qparams);
		Log.i(tag, "[LoginAccess]" + json);
		if (json == null || json.length() == 0)
			return;

		try {
			JSONObject jsonObject = new JSONObject(json);
			int code = jsonObject.getInt("code");
			String message = jsonObject.getString("msg");

			Result result = new Result();
			result.code = code;
			result.message = message;
			App.dataStore.put("result", result);

			// Any non-zero code leaves the previous user's stored name and password in place.
			if (code == 0) {
				jsonObject.optJSONObject("data");
				App.deviceInfo.username = username;
				App.deviceInfo.password = password;
				SharedPreferences.Editor editor = App.appContext
						.getSharedPreferences("user", Context.MODE_PRIVATE)
						.edit();
				editor.putString("username", username);
				editor.putString("password", password);
				// commit writes the preferences synchronously before App.userName changes below.
				editor.commit();
				App.userName = username;
			}

		} catch (JSONException e) {
			Log.i("tag", "[json解析异常]");
			e.printStackTrace();
		}
	}

}
