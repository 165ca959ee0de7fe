/*
 * Lists the courses of one course type and maps each reply element to an ExamItem with the same
 * fields as the search results. listCoursesByType posts the session fields with course_type_id,
 * and parseThirdCourses stores code and msg in App.dataStore under "result" and builds the list
 * only for code 0.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.ExamItem;
import com.calnevel.james.cpaexam.model.Result;
import com.calnevel.james.cpaexam.model.Session;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThirdCourseAccess extends BaseAccess {
	private final String tag = "ThirdCourseAccess";
	private Context context;

	public ThirdCourseAccess(Context mContext) {
		this.context = mContext;
	}

	/**
	 * Returns null for an empty reply, malformed JSON, a nonzero code or any element missing one
	 * of the nine keys; an empty array with code 0 gives an empty list.
	 */
	private static List<ExamItem> parseThirdCourses(String response) {
		if (response == null || response.length() == 0)
			return null;
		List<ExamItem> list = null;
		try {
			JSONObject jsonObject = new JSONObject(response);
			int code = jsonObject.getInt("code");
			String message = jsonObject.getString("msg");

			Result result = new Result();
			result.code = code;
			result.message = message;
			// Stored before the code check, so callers can show the server's message after a null
			// return.
			App.dataStore.put("result", result);

			if (code == 0) {
				JSONArray coursesArray = jsonObject.getJSONArray("result");
				list = new ArrayList<ExamItem>();
				for (int i = 0; i < coursesArray.length(); i++) {
					JSONObject c = coursesArray.getJSONObject(i);

					ExamItem item = new ExamItem();
					item.id = c.getString("id");
					item.courseTypeId = c.getString("course_type_id");
					item.name = c.getString("name");
					item.createTime = c.getString("create_time");
					item.updateTime = c.getString("update_time");
					item.totalQuestion = c.getString("total_question");
					item.isDelete = c.getString("is_delete");
					item.courseId = c.getString("course_id");
					item.price = c.getString("price");
					list.add(item);
				}

			}

		} catch (JSONException e) {
			Log.i("tag", "[json解析异常]");
			e.printStackTrace();
			// Resetting to null discards items parsed before the failing element, so a partial
			// list is never returned.
			list = null;
		}

		return list;
	}

	public final List<ExamItem> listCoursesByType(String typeId) {
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		Session session = App.deviceInfo;
		paramList.add(new BasicNameValuePair("token", session.token));
		paramList.add(new BasicNameValuePair("uuid", session.token));
		paramList.add(new BasicNameValuePair("clientVersion",
				session.clientVersion));
		paramList.add(new BasicNameValuePair("os", session.os));
		paramList.add(new BasicNameValuePair("course_type_id", typeId));

		Log.i(tag, "[ThirdCourseAccessSend]" + paramList.toString());

		String response = null;
		response = http.post("http://exam-service.example/service/course/list",
				paramList);
		Log.i(tag, "[ThirdCourseAccess]" + response);

		// An empty or null response reaches the parser, which returns null without changing
		// dataStore.
		return parseThirdCourses(response);

	}
}
