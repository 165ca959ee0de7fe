/*
 * Fetches one course's exam entries starting at a given offset, turns each into a Chapter, saves
 * it through ExamListDao and returns the list. Every call posts to the service; nothing is cached
 * here. The status goes into App.dataStore under "result" whenever code and msg parse, and only
 * code 0 yields a list; empty replies, other codes and JSON errors give null.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.dao.ExamListDao;
import com.calnevel.james.cpaexam.model.Chapter;
import com.calnevel.james.cpaexam.model.Result;
import com.calnevel.james.cpaexam.model.Session;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 章节
 */
public final class ExamListAccess extends BaseAccess {
	private Context context;
	private final String tag = "ExamListAccess";

	public ExamListAccess(Context context) {
		this.context = context;
	}

	/**
	 * 所有科目章节列表
	 */
	public final List getChapters(String course_id, String section_id) {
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
		qparams.add(new BasicNameValuePair("course_id", course_id));// 课程id
		// section_id is sent under the offset parameter name.
		qparams.add(new BasicNameValuePair("offset", section_id));// offset开始的序号
		Log.i(tag, "[ExamListAccessSend]" + qparams.toString());
		String json = this.http.post(
				"http://exam-service.example/service/exam/list", qparams);
		Log.i(tag, "[ExamListAccess]" + json);
		// Callers must handle null, which stands for an empty reply, a non-zero code or a parse
		// failure.
		return parseChapters(json);
	}

	/**
	 * 所有试题章节解析
	 */
	private List parseChapters(String json) {
		if (null == json || json.length() == 0)
			return null;

		try {
			JSONObject jsonObject = new JSONObject(json);
			int code = jsonObject.getInt("code");
			String message = jsonObject.getString("msg");
			Result result = new Result();
			result.code = code;
			result.message = message;
			// Stored before the code check, so a failing reply still replaces "result".
			App.dataStore.put("result", result);
			if (code == 0) {

				JSONArray jsonArray = jsonObject.getJSONArray("result");

				List<Chapter> chapterList = new ArrayList<Chapter>();
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject1 = jsonArray.getJSONObject(i);

					Chapter chapter = new Chapter();
					// id
					chapter.id = jsonObject1.getString("id");
					// 标题
					chapter.title = jsonObject1.getString("title");
					// 所属课程id
					chapter.courseId = jsonObject1.getString("course_id");
					// 所属试卷id
					chapter.examId = jsonObject1.getString("id");
					// 类型
					chapter.type = jsonObject1.getString("type");
					// 上传者
					chapter.uploader = jsonObject1.getString("uploader");
					// 创建时间
					chapter.createTime = jsonObject1.getString("create_time");
					// 修改时间
					chapter.updateTime = jsonObject1.getString("update_time");
					// 试题总数
					chapter.totalQuestion = jsonObject1.getString("total_question");
					// 总分数
					chapter.totalPoint = jsonObject1.getString("total_point");
					// 章节id
					chapter.chapterId = jsonObject1.getString("chapter_id");
					// Each chapter is saved as soon as it is parsed, with a fresh ExamListDao; if
					// a later entry lacks a key, the earlier ones stay saved although the method
					// returns null.
					new ExamListDao(this.context).saveExam(chapter);
					chapterList.add(chapter);

				}
				// An empty result array gives an empty list, not null.
				return chapterList;

			}

		} catch (JSONException e) {
			Log.i("tag", "[json解析异常]");
			e.printStackTrace();
		}
		return null;
	}

}
