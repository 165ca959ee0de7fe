/*
 * Fetches the current user's message feed and turns each entry into a Profile with a readable
 * timestamp. fetchMessages posts the App device and user fields through the inherited http helper
 * and passes the reply to parseMessages. The parse step stores the server's code and message under
 * "result" in App.dataStore. On code 0 it also stores the finished list under "mymessage".
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Profile;
import com.calnevel.james.cpaexam.model.Result;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MyMessageAccess extends BaseAccess {
	
	private Context context;
	
	private final String tag ="MyMessageAccess";
	
	public MyMessageAccess(Context context) {
	    this.context = context;
	  }
	
	/**
	 * Returns null for a null or empty reply, a nonzero code, or a JSONException. A list is
	 * returned only for code 0.
	 */
	private static List parseMessages(String json) {
		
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
				  new SimpleDateFormat("yyyy-MM-dd");
				  for(int i=0; i<jsonArray.length();i++){
					 JSONObject jsonObject2 = jsonArray.getJSONObject(i);
					 Profile profile = new Profile();
					 // Profile fields carry the message data: the message id goes in username, the
					 // title in password, the content in email, and the creation time in nickname.
					 profile.username = jsonObject2.getString("id");
					 profile.password = jsonObject2.getString("title");
					 profile.email = jsonObject2.getString("content");
					 profile.nickname = jsonObject2.getString("create_time");
					 
					 
					 
					 //--设置时间可读
					 String inDate = profile.nickname;
					 // create_time is read as whole seconds and multiplied by 1000 for Date's
					 // milliseconds, so 1000000000 becomes 1000000000000 ms and is formatted in
					 // the device's default time zone. A non-numeric value throws
					 // NumberFormatException, which is not a JSONException, so it escapes this
					 // method.
					 String thisDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					  .format(new Date(Long.parseLong(inDate)*1000L));
					 
					 profile.nickname = thisDate;
					 
					 list.add(profile);
				  }
				  // Stored only after every entry has parsed, so a failed parse leaves any earlier
				  // "mymessage" list in place.
				  App.dataStore.put("mymessage",list);  
			  }
			
		  } catch (JSONException e) {
			  Log.i("tag", "[json解析异常]");
			  e.printStackTrace();
			  list = null;
		  }
		}
		return list;
	}
	
	public List fetchMessages() {
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", App.deviceInfo.token));
		params.add(new BasicNameValuePair("uuid", App.deviceInfo.token));
		params.add(new BasicNameValuePair("clientVersion", App.deviceInfo.clientVersion));
		params.add(new BasicNameValuePair("os", App.deviceInfo.os));
		
		App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String username = App.userName;
		params.add(new BasicNameValuePair("username", username));
		
		Log.i(tag,"[MyMessageAccessSend]" + params.toString());
		
		String json = http.post("http://exam-api.example/service/user/feed", params);
		Log.i(tag,"[MyMessageAccess]" + json);
		
		List list = parseMessages(json);
		
		return list;
	}
}
