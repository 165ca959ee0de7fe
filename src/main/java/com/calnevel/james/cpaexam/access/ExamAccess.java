/*
 * Loads the questions of one exam, either from a per-exam cache file in app-private storage or
 * from the question service, and returns them as Question objects. loadExams reads the cache only
 * when forceLoad is 0 and posts when that yields nothing. It writes a fetched reply back to the
 * cache only if parseExams accepts it. parseExams records the status as a Result under "result"
 * and, for code 0, stores the list under "simulate_question" in App.dataStore.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.QuestionType;
import com.calnevel.james.cpaexam.model.Result;
import com.calnevel.james.cpaexam.model.Session;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 试卷试题
 */
public final class ExamAccess extends BaseAccess {
	private Context context;
	private String cachePrefix = "examList_";
	private final String tag = "ExamAccess";

	public ExamAccess(Context context) {
		this.context = context;
	}

	/**
	 * 加载试卷试题
	 * 
	 * @param course_id
	 *            科目id
	 * @param offset
	 *            试卷id
	 * @param forceLoad
	 *            为0时先读缓存
	 */
	public final List loadExams(String course_id, String offset, int forceLoad) {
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
		qparams.add(new BasicNameValuePair("exam_id", offset));// 试卷id
		qparams.add(new BasicNameValuePair("course_id", course_id));// 课程id
		// The list now holds two token entries: the session token and this 32-character md5 hex
		// digest of a fixed prefix, the user name and course_id.
		qparams.add(new BasicNameValuePair("token", md5("TOKEN_SALT" + username
				+ course_id)));
		Log.i(tag, "请求数据[ExamListQuestionAccessSend]" + qparams.toString());
		String json = "";
		// Any forceLoad other than 0 skips the cache; the file name uses only offset, so
		// loadExams("3", "12", 0) reads examList_12.json whatever the course.
		if (forceLoad == 0) {
			json = readCache(cachePrefix + offset + ".json");
		}
		// A missing file also lands here, since readCache returns "" on failure; whitespace-only
		// content counts as a miss too.
		if (json == null || "".equals(json.trim())) {
			json = this.http.post(
					"http://exam-service.example/service/exam/question", qparams);
			String filename = cachePrefix + offset + ".json";
			// Only a reply that parses replaces the cache: a failed or error reply leaves it.
			if (parseExams(json) != null) {
				try (FileOutputStream outStream = context.openFileOutput(filename,
						Context.MODE_PRIVATE)) {
					// getBytes uses the platform charset, which is UTF-8 on Android, matching the
					// UTF-8 decode in readCache.
					outStream.write(json.getBytes());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		Log.i(tag, "返回数据[ExamListQuestionAccess]" + json);
		// After a fetch the reply is parsed again here, so the dataStore entries are written twice
		// with equal content; null means empty input, a non-zero code or bad JSON.
		return parseExams(json);
	}

	/**
	 * 解析试题
	 */
	private static List parseExams(String json) {
		if (null == json || json.length() == 0)
			return null;

		try {
			JSONObject jsonObject = new JSONObject(json);
			int code = jsonObject.getInt("code");
			String message = jsonObject.getString("msg");

			Result result = new Result();
			result.code = code;
			result.message = message;
			// The Result is stored before the code check, so error replies also update "result".
			App.dataStore.put("result", result);
			if (code == 0) {
				JSONArray jsonArray = jsonObject.getJSONArray("result");
				List<Question> examList = new ArrayList<Question>();
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject1 = jsonArray.getJSONObject(i);

					Question question = new Question();
					// 序号
					question.number = jsonObject1.getString("order");
					// 课程id
					question.courseId = jsonObject1.getString("course_id");
					// 问题id
					question.id = jsonObject1.getString("id");
					// 课程部分
					question.part = jsonObject1.getString("part");
					// 所属章节id
					question.chapterId = jsonObject1.getString("chapter_id");
					// 章节名
					question.section = jsonObject1.getString("section");
					// 试题类型
					question.typeName = jsonObject1.getString("type");
					// 标题
					question.title = jsonObject1.getString("title");
					// 答案
					question.answer = jsonObject1.getString("answer");
					// 解析
					question.analysis = jsonObject1.getString("analysis");
					// 序号
					question.number = jsonObject1.getString("order");
					question.total = jsonObject1.getString("total_num");
					// Labels map to types by exact match; "[A型]" is relabelled "[单选题]" as single
					// choice, and any unlisted label becomes "[多选题]" with MULTIPLE_CHOICE.
					if (question.typeName.equals("[单选]")) {
						question.type = QuestionType.SINGLE_CHOICE;
					} else if (question.typeName.equals("[多选]")
							|| question.typeName.equals("[多选题]")) {
						question.type = QuestionType.MULTIPLE_CHOICE;
					} else if (question.typeName.equals("[判断]")) {
						question.type = QuestionType.JUDGE;
					} else if (question.typeName.equals("[填空]")) {
						question.type = QuestionType.TIANKONG;
					} else if (question.typeName.equals("[A型]")) {
						question.typeName = "[单选题]";
						question.type = QuestionType.SINGLE_CHOICE;
					} else {
						question.typeName = "[多选题]";
						question.type = QuestionType.MULTIPLE_CHOICE;
					}
					JSONArray Options = jsonObject1.getJSONArray("options");
					List<Option> options = new ArrayList<Option>();

					for (int j = 0; j < Options.length(); j++) {

						Option option = new Option();
						// 选项
						option.text = Options.getString(j);
						option.questionId = question.id;
						// Every option of a question carries the same full answer string, read
						// again from the question object, and selected keeps its default false.
						option.answer = jsonObject1.getString("answer");
						options.add(option);
					}

					question.setOptions(options);
					examList.add(question);

				}

				// The list replaces any earlier one under this key before being returned.
				App.dataStore.put("simulate_question", examList);
				return examList;

			}

		} catch (JSONException e) {
			Log.i("tag", "[json解析异常]");
			e.printStackTrace();
		}
		return null;
	}

	/** 进行md5加密 */
	private String hash;

	/**
	 * Each digest byte is shifted into 0 to 255 and written as two hex digits, so byte -1 becomes
	 * 255 and "ff", byte 10 becomes "0a", and 16 bytes give 32 characters; if MD5 is unavailable
	 * the result is "" and hash is not updated.
	 */
	private String md5(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes());
			byte b[] = md.digest();
			int i;
			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < b.length; offset++) {
				i = b[offset];
				if (i < 0)
					i += 256;
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			// 32位
			hash = buf.toString();
			return hash;
		} catch (NoSuchAlgorithmException e) {

		}
		return "";
	}

	/**
	 * 读取缓存
	 */
	private String readCache(String filename) {
		// Returns "" on any exception, including a missing file; the buffer is sized by
		// available(), the remaining length of a local file, and decoded as UTF-8.
		String json = "";
		FileInputStream inStream;
		try {
			inStream = this.context.openFileInput(filename);
			byte[] buffer = new byte[inStream.available()];
			inStream.read(buffer);
			json = EncodingUtils.getString(buffer, "UTF-8");
			inStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

}
