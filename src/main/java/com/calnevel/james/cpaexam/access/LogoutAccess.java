/*
 * Logs the user out on the server and, when the server returns code 0, clears the saved username
 * and password in the "user" preferences and in App.userName. logout returns nothing, so its
 * outcome is read from the code and message it stores under "result" in App.dataStore.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Result;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogoutAccess extends BaseAccess {
	
	private Context context;
	
	private final String tag ="LogoutAccess";
	
	public LogoutAccess(Context context) {
	    this.context = context;
	  }
	
	/**
	 * A null or empty reply, or a JSONException, leaves the local login data untouched and does
	 * not update "result".
	 */
	public void logout(String username,String password) {
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", App.deviceInfo.token));
		params.add(new BasicNameValuePair("uuid", App.deviceInfo.token));
		params.add(new BasicNameValuePair("clientVersion", App.deviceInfo.clientVersion));
		params.add(new BasicNameValuePair("os", App.deviceInfo.os));
		params.add(new BasicNameValuePair("username", username));
		params.add(new BasicNameValuePair("password", password));
		
		
		String json = http.post("http://exam-api.example/service/user/logout", params);
		Log.i(tag,"[LogoutAccess]" + json);
		   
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
				 
				  //--清除用户名、密码存储信息
				  SharedPreferences user = App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
				  Editor edit = user.edit();
				  edit.putString("username", "");
				  edit.putString("password", "");
				  // commit writes the cleared values to disk before App.userName is cleared in
				  // memory.
				  edit.commit();
				  App.userName = "";
			  }
			
		  } catch (JSONException e) {
			  Log.i("tag", "[json解析异常]");
			  e.printStackTrace();
		  }
		}
	
	}
}
