/*
 * Returns the course categories, served from one cache file unless it is blank or the caller
 * passes pull "1", in which case the category service is asked again. A fetched reply replaces the
 * cache only when parseCategories accepts it. Parsing stores the status under "result" and, for
 * code 0, the category list under "firstCourse" in App.dataStore. Unlike the user requests, this
 * one sends no user name.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Category;
import com.calnevel.james.cpaexam.model.Result;
import com.calnevel.james.cpaexam.model.Session;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirstCourseAccess extends BaseAccess {
	private Context context;
	/**
	 * Combined with "Category.json" this gives the single cache name cpaexamCategory.json, the
	 * same for every call.
	 */
	private String cachePrefix = "cpaexam";
	private final String tag = "FirstCourseAccess";

	public FirstCourseAccess(Context context) {
		this.context = context;
	}

	public final List getCategories(String pull) {
		List<NameValuePair> qparams = new ArrayList<NameValuePair>();
		Session session = App.deviceInfo;
		qparams.add(new BasicNameValuePair("token", session.token));// token
		qparams.add(new BasicNameValuePair("uuid", session.token));
		qparams.add(new BasicNameValuePair("clientVersion",
				session.clientVersion));
		qparams.add(new BasicNameValuePair("os", session.os));// 手机os
		String json = readCache(this.cachePrefix + "Category.json");
		// The cache is read even when pull is "1" and then ignored; a null pull just falls back to
		// the cache, since "1".equals(null) is false.
		if (json == null || "".equals(json.trim()) || "1".equals(pull)) {
			json = this.http.post(
					"http://exam-service.example/service/course/category",
					qparams);
			String filename = this.cachePrefix + "Category" + ".json";
			// Only a reply that parses replaces the cache: a failed or error reply leaves it.
			if (parseCategories(json) != null) {
				try (FileOutputStream outStream = this.context.openFileOutput(
						filename, Context.MODE_PRIVATE)) {
					outStream.write(json.getBytes());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// After a fetch the reply is parsed a second time here, writing the same entries to
		// App.dataStore again.
		return parseCategories(json);
	}

	/**
	 * 读取缓存
	 */
	private String readCache(String filename) {
		// A missing or unreadable file yields "", which getCategories treats as a cache miss.
		String json = "";
		FileInputStream inStream;
		try {
			inStream = context.openFileInput(filename);
			byte[] buffer = new byte[inStream.available()];
			inStream.read(buffer);
			json = EncodingUtils.getString(buffer, "UTF-8");
			inStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * 解析类别
	 */
	private static List parseCategories(String json) {
		if (null == json || json.length() == 0)
			return null;

		try {
			JSONObject jsonObject = new JSONObject(json);
			int code = jsonObject.getInt("code");
			String message = jsonObject.getString("msg");

			Result result = new Result();
			result.code = code;
			result.message = message;
			App.dataStore.put("result", result);
			if (code == 0) {
				JSONArray jsonArray = jsonObject.getJSONArray("result");
				List<Category> categoryList = new ArrayList<Category>();
				// 创建所有级别
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject1 = jsonArray.getJSONObject(i);

					Category Category = new Category();
					// cate_id and num must be numeric; anything else throws JSONException and the
					// whole list is dropped as null.
					Category.id = jsonObject1.getInt("cate_id");
					Category.questionCount = jsonObject1.getInt("num");
					Category.name = jsonObject1.getString("name");
					categoryList.add(Category);
				}

				// 所有级别保存在数据存储器
				App.dataStore.put("firstCourse", categoryList);
				return categoryList;
			}
		} catch (JSONException e) {
			Log.i("tag", "[json解析异常]");
			e.printStackTrace();
		}

		return null;
	}

}
