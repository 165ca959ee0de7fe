/*
 * Fetches the current user's course list with progress counts, saves each course locally, and
 * returns the list. fetchCourses builds the form fields from App device and user state and posts
 * them through the inherited http helper. parseCourses records the server's code and message under
 * "result" in App.dataStore, then builds and saves one CourseProgress per array entry, but only
 * when the code is 0.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.dao.MyCourseDao;
import com.calnevel.james.cpaexam.model.CourseProgress;
import com.calnevel.james.cpaexam.model.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MyCourseAccess extends BaseAccess {
	
	private Context context;
	
	private final String tag ="MyCourseAccess";
	
	public MyCourseAccess(Context context) {
	    this.context = context;
	  }
	
	/**
	 * Returns null for a null or empty reply, a nonzero code, or a JSONException. A list, possibly
	 * empty, is returned only for code 0.
	 */
	private List parseCourses(String json) {
		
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
				  for(int i=0; i<jsonArray.length();i++){
					 JSONObject jsonObject2 = jsonArray.getJSONObject(i);
					 CourseProgress courseProcess = new CourseProgress();
					 courseProcess.id = jsonObject2.getString("id");
					 courseProcess.courseTypeId = jsonObject2.getString("course_type_id");
					 courseProcess.name = jsonObject2.getString("name");
					 
					 // The counts are read with getInt, so a missing or non-numeric count throws
					 // and discards the whole list. Courses saved before that entry remain stored.
					 courseProcess.totalQuestion = jsonObject2.getInt("total_question");
					 courseProcess.courseId = jsonObject2.getString("course_id");
					 courseProcess.completeNum = jsonObject2.getInt("complete_num");
					 courseProcess.rightNum = jsonObject2.getInt("right_num");
					 courseProcess.wrongNum = jsonObject2.getInt("wrong_num");
					 
					 //--保存课程
					 new MyCourseDao(context).saveCourse(courseProcess);
					 // Each course is saved through a new MyCourseDao before it is added to the
					 // returned list.
					 list.add(courseProcess);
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
	 * Returns whatever parseCourses gives, so a failed post (null reply) also yields null.
	 */
	public List fetchCourses() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", App.deviceInfo.token));
		params.add(new BasicNameValuePair("uuid", App.deviceInfo.token));
		params.add(new BasicNameValuePair("clientVersion", App.deviceInfo.clientVersion));
		params.add(new BasicNameValuePair("os", App.deviceInfo.os));
		
		App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String username = App.userName;
		params.add(new BasicNameValuePair("username", username));
		Log.i(tag,"[MyCourseAccessSend]" + params.toString());
		
		String json = http.post("http://exam-api.example/service/my/course/list", params);
		Log.i(tag,"[MyCourseAccess]" + json);
		
		List list = parseCourses(json);
		
		return list;
	}
}
