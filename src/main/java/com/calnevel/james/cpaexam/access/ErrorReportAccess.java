/*
 * Submits a user's correction note for one question and leaves the server's verdict in
 * App.dataStore under "result" instead of returning it. The post carries the session fields,
 * App.userName, the note text and the question id. A reply with both code and msg becomes a
 * Result, while a null, empty or malformed reply leaves the stored value untouched.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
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

/**
 * 试题纠错
 */
public final class ErrorReportAccess extends BaseAccess {
	private Context context;
	private final String tag = "ErrorReportAccess";

	public ErrorReportAccess(Context context) {
		this.context = context;
	}

	/**
	 * Callers pass the free-text content and the id of the question it concerns; neither is
	 * checked here before being added to the parameters.
	 */
	public final void reportError(String content, String question_id) {
		List<NameValuePair> qparams = new ArrayList<NameValuePair>();
		Session session = App.deviceInfo;
		qparams.add(new BasicNameValuePair("token", session.token));// token
		qparams.add(new BasicNameValuePair("uuid", session.token));
		qparams.add(new BasicNameValuePair("clientVersion",
				session.clientVersion));
		qparams.add(new BasicNameValuePair("os", session.os));// 手机os
		App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String username = App.userName;
		qparams.add(new BasicNameValuePair("username", username));// 用户名称
		qparams.add(new BasicNameValuePair("content", content));
		qparams.add(new BasicNameValuePair("question_id", question_id));
		Log.i(tag, "[ErrorReportAccessSend]" + qparams.toString());
		String json = this.http.post(
				"http://exam-service.example/service/error/report", qparams);
		Log.i(tag, "[ErrorReportAccess]" + json);
		if (null == json || json.length() == 0)
			return;

		try {
			JSONObject jsonObject = new JSONObject(json);
			int code = jsonObject.getInt("code");
			String message = jsonObject.getString("msg");

			Result result = new Result();
			result.code = code;
			result.message = message;
			// Every access class shown writes to this same key, so a caller should read it before
			// another request runs.
			App.dataStore.put("result", result);

		} catch (JSONException e) {
			Log.i("tag", "[json解析异常]");
			e.printStackTrace();
		}
	}

}
