/*
 * Loads the question set for a course, either from a per-course JSON file in app storage or from
 * the exam service, and turns it into Question objects with their options. loadQuestions builds
 * the request, including an MD5 token over a prefix, App.userName and the course id, reads the
 * saved file when useCache is 0, and otherwise posts and saves the reply if it parses.
 * parseQuestions records code and msg in App.dataStore under "result" and, on success, also stores
 * the list under "simulate_question". The hash field keeps the last digest md5 produced.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.content.SharedPreferences;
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

public final class SimulateAccess extends BaseAccess {
	private final String tag = "SimulateAccess";
	private Context context;

	public SimulateAccess(Context mContext) {
		this.context = mContext;
	}

	/**
	 * Each element needs all the listed keys plus an "options" array; one missing key throws and
	 * the whole result becomes null.
	 */
	private static List<Question> parseQuestions(String response) {
		if (response == null || response.length() == 0)
			return null;
		List<Question> qList = null;
		try {
			JSONObject jsonObject = new JSONObject(response);
			int code = jsonObject.getInt("code");
			String message = jsonObject.getString("msg");

			Result result = new Result();
			result.code = code;
			result.message = message;
			App.dataStore.put("result", result);

			if (code == 0) {
				JSONArray questionArray = jsonObject.getJSONArray("result");
				qList = new ArrayList<Question>();
				for (int i = 0; i < questionArray.length(); i++) {
					JSONObject q = questionArray.getJSONObject(i);

					Question question = new Question();
					question.number = q.getString("order");
					question.courseId = q.getString("course_id");
					question.id = q.getString("id");
					question.part = q.getString("part");
					question.chapterId = q.getString("chapter_id");
					question.section = q.getString("section");
					question.typeName = q.getString("type");
					question.title = q.getString("title");
					question.answer = q.getString("answer");
					question.analysis = q.getString("analysis");
					question.number = q.getString("order");
					question.total = q.getString("total_num");

					// Type labels map to QuestionType values; the "[A型]" label is renamed and
					// treated as single choice, and any label not listed reaches the last branch,
					// which renames it and sets ZHUGUAN.
					if (question.typeName.equals("[单选]")) {
						question.type = QuestionType.SINGLE_CHOICE;
					} else if (question.typeName.equals("[多选]")
							|| question.typeName.equals("[多选题]")) {
						question.type = QuestionType.MULTIPLE_CHOICE;
					} else if (question.typeName.equals("[判断]")) {
						question.type = QuestionType.JUDGE;
					} else if (question.typeName.equals("[填空]")) {
						question.type = QuestionType.TIANKONG;
					} else if( question.typeName.equals("[A型]")){
						question.typeName="[单选题]";
						question.type = QuestionType.SINGLE_CHOICE;
					} else{
						question.typeName="[多选题]";
						question.type = QuestionType.ZHUGUAN;
					}

					JSONArray oArray = q.getJSONArray("options");
					List<Option> oList = new ArrayList<Option>();
					for (int j = 0; j < oArray.length(); j++) {
						Option option = new Option();
						option.text = oArray.getString(j);
						option.questionId = question.id;
						// Every option receives the question's full answer string rather than a
						// value of its own.
						option.answer = q.getString("answer");
						oList.add(option);
					}
					question.setOptions(oList);

					qList.add(question);
				}

				// The list reaches dataStore only for code 0, so a failed load leaves an earlier
				// "simulate_question" list in place.
				App.dataStore.put("simulate_question",qList);
			}
		} catch (JSONException e) {
			Log.i("tag", "[json解析异常]");
			e.printStackTrace();
			qList = null;
		}

		return qList;
	}

	private String hash;

	/**
	 * Each of the 16 digest bytes becomes two lowercase hex digits, giving a 32-character string.
	 */
	private String md5(String plainText) {
		String encrypte = "";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(plainText.getBytes());
			byte b[] = md.digest();

			int i;

			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < b.length; offset++) {
				i = b[offset];
				// Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example -1
				// becomes 255 and prints "ff", while 10 gets the leading zero and prints "0a".
				if (i < 0)
					i += 256;
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}

			encrypte = buf.toString();
			hash = encrypte;
		} catch (NoSuchAlgorithmException e) {
			// without MD5 an empty token is sent
		}

		return encrypte;
	}

	private String examPrefix = "examSimulate";

	/**
	 * Any failure, including a file that does not exist yet, is caught and yields the empty
	 * string, which loadQuestions treats as having no saved copy.
	 */
	private String readFile(String fileName) {
		String result = "";
		try {
			FileInputStream in = context.openFileInput(fileName);
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			result = EncodingUtils.getString(buffer, "UTF-8");
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public final List<Question> loadQuestions(String courseId, int useCache) {
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		Session session = App.deviceInfo;
		paramList.add(new BasicNameValuePair("token", session.token));
		paramList.add(new BasicNameValuePair("uuid", session.token));
		paramList.add(new BasicNameValuePair("clientVersion",
				session.clientVersion));
		paramList.add(new BasicNameValuePair("os", session.os));

		SharedPreferences prefs = App.appContext.getSharedPreferences(
				"user", Context.MODE_PRIVATE);
		String username = App.userName;
		paramList.add(new BasicNameValuePair("username", username));
		paramList.add(new BasicNameValuePair("course_id", courseId));
		String token = md5("TOKEN_SALT" + username + courseId);
		paramList.add(new BasicNameValuePair("token", token));
		String response=null;
		// Only useCache 0 reads the file; any other value always posts and overwrites the saved
		// copy when the new reply parses.
		if (useCache==0) {
			response = readFile("" + examPrefix + courseId + ".json");
		}

		if (response != null && !"".equals(response.trim())) {
			// the cached copy is used as it is
		} else {
			response = http.post("http://exam-service.example/service/exam/question",
					paramList);
			
			String filename=""+examPrefix+courseId+".json";
			// Only a reply that parses is kept: a failed or error reply is asked for again next time.
			if (parseQuestions(response) != null) {
		        try (FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE)) {  
		            fos.write(response.getBytes());  
		        } catch (Exception e) {  
		            e.printStackTrace();  
		        }  
			}
		}

		// A fresh reply has already been parsed by the check above, so it is parsed a second time
		// here and its Result and question list are stored again.
		return parseQuestions(response);
	}

}
