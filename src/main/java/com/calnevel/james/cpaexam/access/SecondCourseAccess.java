/*
 * Requests the course types in a category and maps the reply to Course objects. listCourseTypes
 * posts the session fields with the category, and parseCourseTypes records code and msg in
 * App.dataStore under "result" and builds one Course per array element only when the code is 0. It
 * returns null otherwise or when parsing fails.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Course;
import com.calnevel.james.cpaexam.model.Result;
import com.calnevel.james.cpaexam.model.Session;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SecondCourseAccess extends BaseAccess {
	private final String tag = "SecondCourseAccess";
	private Context context;

	public SecondCourseAccess(Context mContext) {
		this.context = mContext;
	}

	private static List<Course> parseCourseTypes(String response) {
		if (response == null || response.length() == 0)
			return null;
		List<Course> list = null;
		try {
			JSONObject jsonObject = new JSONObject(response);
			int code = jsonObject.getInt("code");
			String message = jsonObject.getString("msg");

			Result result = new Result();
			result.code = code;
			result.message = message;
			App.dataStore.put("result", result);

			if (code == 0) {
				JSONArray courseArray = jsonObject.getJSONArray("result");
				list = new ArrayList<Course>();
				for (int i = 0; i < courseArray.length(); i++) {
					JSONObject c = courseArray.getJSONObject(i);

					Course course = new Course();
					course.id = c.getString("id");
					course.name = c.getString("name");
					// The reply's "category" goes into description and "course_num" into cover, so
					// screens reading those Course fields receive these values.
					course.description = c.getString("category");
					course.cover = c.getString("course_num");
					list.add(course);
				}
			}
		} catch (JSONException e) {
			Log.i("tag", "[json解析异常]");
			e.printStackTrace();
			// Resetting to null drops any courses added before the failing element, so callers
			// never get a partial list.
			list = null;
		}

		return list;
	}

	/**
	 * The returned list can be empty when the code is 0 but the array has no elements; callers
	 * must tell that apart from null.
	 */
	public final List<Course> listCourseTypes(String category) {
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		Session session = App.deviceInfo;
		paramList.add(new BasicNameValuePair("token", session.token));
		paramList.add(new BasicNameValuePair("uuid", session.token));
		paramList.add(new BasicNameValuePair("clientVersion",
				session.clientVersion));
		paramList.add(new BasicNameValuePair("os", session.os));
		paramList.add(new BasicNameValuePair("category", category));

		Log.i(tag, "[SecondCourseAccessSend]" + paramList.toString());

		String response = null;
		response = http.post(
				"http://exam-service.example/service/coursetype/list",
				paramList);
		Log.i(tag, "[SecondCourseAccess]" + response);

		return parseCourseTypes(response);
	}

}
