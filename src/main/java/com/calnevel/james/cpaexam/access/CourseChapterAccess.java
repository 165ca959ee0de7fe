/*
 * Fetches one course's chapter list for the current user, saves each chapter and its sections to
 * local storage, and returns the chapters. fetchChapters builds the form fields from the shared
 * App device and user state and posts them through the inherited http helper. It then hands the
 * reply to parseChapters. The parse step stores the reply's code and message under "result" in
 * App.dataStore before it reads any list, so callers can check the server's verdict even when they
 * get null.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.dao.ChapterStatusDao;
import com.calnevel.james.cpaexam.dao.DoneCountStore;
import com.calnevel.james.cpaexam.model.ChapterInfo;
import com.calnevel.james.cpaexam.model.Result;
import com.calnevel.james.cpaexam.model.SectionInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CourseChapterAccess extends BaseAccess {
	
	/**
	 * Used only during parsing, to create the chapter DAO and the per-chapter done-count store.
	 */
	private Context context;
	
	private final String tag ="CourseChapterAccess";
	
	public CourseChapterAccess(Context context) {
	    this.context = context;
	  }
	
	/**
	 * Returns null for a null or empty reply, for a nonzero code, or on any JSONException. Only
	 * code 0 yields a list, which may be empty. Chapters and sections written before a mid-parse
	 * JSONException stay saved even though the list is dropped.
	 */
	private List parseChapters(String json) {
		
		List list = null;
		
		if (json != null && json.length() != 0)
		{
		  try
		  {
			  JSONObject jsonObject = new JSONObject(json);
			  int code = jsonObject.getInt("code");
			  String msg = jsonObject.getString("msg");
			  Result result = new Result();
			  result.code = code;
			  result.message = msg;
			  App.dataStore.put("result",result);    
			  if(code==0){
			  
				  JSONArray jsonArray = jsonObject.getJSONArray("result");
				  list = new ArrayList();
				  
				  // The course id comes from the top-level object, not from each chapter, and is
				  // copied onto every chapter.
				  String courseId = jsonObject.getString("course_id");
				  
				  ChapterStatusDao chapterStatusDao = new ChapterStatusDao(context);
				  
				  for(int i=0; i<jsonArray.length();i++){
					 JSONObject iteObject = jsonArray.getJSONObject(i);
					 ChapterInfo info = new ChapterInfo();
					 info.type = iteObject.getString("type");
					 info.title = iteObject.getString("title");
					 
					 // These use opt methods, so a missing key gives "" or 0 instead of throwing.
					 // A missing type, title or data array does throw and discards the whole list.
					 info.id = iteObject.optString("id");
					 info.chapterId = iteObject.optString("chapter_id");
					 info.section = iteObject.optString("section");
					 info.part = iteObject.optString("part");
					 
					 info.totalQuestion = iteObject.optInt("total_question");
					 info.completeNum = iteObject.optInt("complete_num");
					 info.rightNum = iteObject.optInt("right_num");
					 
					//所属科目
					 info.courseId = courseId;
					
					//保存章
					chapterStatusDao.insertIfAbsent(info);
					 
					//记录已做数
					DoneCountStore store = new DoneCountStore(context);
					 
					//记录章
					store.deleteByChapterAndCourse(info.chapterId,courseId);
					
					 //具体的节
					 JSONArray jsonArray2 = iteObject.getJSONArray("data");
					 // Every section field except description and parent is read with a get
					 // method, so one incomplete section aborts the whole parse.
					 for(int j=0; j<jsonArray2.length();j++){
						 JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
						 SectionInfo info2 = new SectionInfo();
						 
						 info2.id = jsonObject2.getString("id");
						 info2.courseId = jsonObject2.getString("course_id");
						 info2.title = jsonObject2.getString("title");
						 info2.part = jsonObject2.getString("part");
						 
						 info2.chapterId = jsonObject2.getString("chapter_id");
						 info2.section = jsonObject2.getString("section");
						 info2.totalQuestion = jsonObject2.getString("total_question");
						 // The value is read with optBoolean, so the stored text is "true" or
						 // "false", and a missing key gives "false".
						 info2.description = String.valueOf(jsonObject2.optBoolean("description"));
						 
						 info2.completeNum = jsonObject2.getInt("complete_num");
						 info2.rightNum = jsonObject2.getInt("right_num");
						 info2.parent = jsonObject2.optString("parent");
						 
						 info2.wrongNum = jsonObject2.getInt("wrong_num");
						 // Links the section to its chapter through the chapter's id, not through
						 // the section's own chapter_id.
						 info2.parentId = info.id;
						 
						 //-记录节
						 store.insertIfAbsent(info2);
					 }
					 // A chapter is added only after all of its sections have been stored.
					 list.add(info);
				  }
			  }
		  } catch (JSONException e) {
			  Log.i("tag", "[json解析异常]");
			  e.printStackTrace();
			  list = null;
		  }
		}
		
		return list;
	}
	
	/**
	 * Returns null when the post fails (http returns null), when the server code is nonzero, or
	 * when parsing fails.
	 */
	public List fetchChapters(String courseId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", App.deviceInfo.token));
		params.add(new BasicNameValuePair("uuid", App.deviceInfo.token));
		params.add(new BasicNameValuePair("clientVersion", App.deviceInfo.clientVersion));
		params.add(new BasicNameValuePair("os", App.deviceInfo.os));
		
		App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String username = App.userName;
		params.add(new BasicNameValuePair("username", username));
		
		//--添加科目参数
		params.add(new BasicNameValuePair("course_id", courseId));
		
		Log.i(tag,"[CourseChapterAccessSend]" + params.toString());
		
		String json = http.post("http://exam-api.example/service/my/course/chapter", params);
		Log.i(tag,"[CourseChapterAccess]" + json);
		
		List list = parseChapters(json);
		
		return list;
	}
}
