/*
 * Loads one page of questions for a course, part, chapter and section, and keeps each raw server
 * reply in an app-private file named from those keys and the offset. fetchQuestions can delete
 * that file first, then reads it. When the file is empty it posts to the server and saves the
 * reply, but only if the reply parses. parseQuestions stores the code and message under "result"
 * and, on success, the question list under "question" in App.dataStore. A server fetch therefore
 * parses the reply twice: once to decide whether to cache it and once to return it.
 */
package com.calnevel.james.cpaexam.access;

import android.content.Context;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.QuestionType;
import com.calnevel.james.cpaexam.model.Result;

import java.io.File;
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

public final class QuestionAccess extends BaseAccess {
	
	private Context context;
	
	private final String tag ="QuestionAccess";
	
	/**
	 * Holds the most recent md5 result. md5 both sets and returns it.
	 */
	private String digest;
	
	/**
	 * Starts every cache file name; the rest is courseId + chapterId + part + section + offset +
	 * ".json".
	 */
	private String filePrefix ="cpaexam";
	public QuestionAccess(Context context) {
	    this.context = context;
	}
	
	/**
	 * Returns "11" after deleting a file, and "12" for a directory that is empty or cannot be
	 * listed. For a directory with entries, or a path that does not exist, it returns "13". The
	 * caller only logs these codes.
	 */
	private static String deleteRecursive(File file) { 
		if (file.isFile()) { 
			file.delete(); 
			return "11";
		} 
		
		if (file.isDirectory()) { 
			File[] files = file.listFiles(); 
			if (files == null || files.length == 0) { 
				file.delete(); 
		        return "12";
			} 
		
			for (int i = 0; i < files.length; i++){ 
				deleteRecursive(files[i]); 
			} 
			file.delete(); 
	    } 
	
		return "13";
	} 
	
	/**
	 * Returns null for a null or empty reply, a nonzero code, or a JSONException. On code 0 it
	 * returns the questions in server order.
	 */
	private static List parseQuestions(String json) {
		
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
					 Question question = new Question();
					 question.number = jsonObject2.getString("order");
					 question.courseId = jsonObject2.getString("course_id");
					 question.id = question.questionId = jsonObject2.getString("id");
					 question.part = jsonObject2.getString("part");
					 
					 question.chapterId = jsonObject2.getString("chapter_id");
					 question.section = jsonObject2.getString("section");
					 question.typeName = jsonObject2.getString("type");
					 question.title = jsonObject2.getString("title");
					 
					 question.answer = jsonObject2.getString("answer");
					 question.analysis = jsonObject2.getString("analysis");
					 question.number = jsonObject2.getString("order");
					 question.total = jsonObject2.getString("total_num");
					 
					 
					 //题目类型判断设置
					 if(question.typeName.equals("[单选]")){
						 question.type = QuestionType.SINGLE_CHOICE;
					 }
					 else if(question.typeName.equals("[多选]")){
						 question.type = QuestionType.MULTIPLE_CHOICE;
					 }else if(question.typeName.equals("[X型]")){
						 question.type = QuestionType.MULTIPLE_CHOICE;
						 question.typeName = "[不定项]";
					 }else if(question.typeName.equals("[主观]")){
						 question.type = QuestionType.SINGLE_CHOICE;
						 question.typeName = "[主观题]";
					 }else if(question.typeName.equals("[判断]")){
						 question.type = QuestionType.JUDGE;
					 }else if(question.typeName.equals("[填空]")){
						 question.type = QuestionType.TIANKONG;
					 }else if(question.typeName.equals("[名词解释]")){
						 question.type = QuestionType.SINGLE_CHOICE;
					 }else if(question.typeName.equals("[简答]")){
						 question.type = QuestionType.SINGLE_CHOICE;
						 question.typeName = "[主观题]";
					 }else if(question.typeName.equals("[问答]")){
						 question.typeName = "[主观题]";
						 question.type = QuestionType.SINGLE_CHOICE;
					 }else if(question.typeName.equals("[论述]")){
						 question.typeName = "[主观题]";
						 question.type = QuestionType.SINGLE_CHOICE;
					 }
					 else if(question.typeName.equals("[A型]")){
						 question.typeName = "[单选]";
						 question.type = QuestionType.SINGLE_CHOICE;
					 }else{
						 //--默认多选题目
						 question.typeName = "[多选题]";
						 question.type = QuestionType.MULTIPLE_CHOICE;
					 }
					
					 // Each array entry becomes one option's text, and every option carries the
					 // question's full answer string.
					 JSONArray jsonArray2 = jsonObject2.getJSONArray("options");
					 List options = new ArrayList();
					 for(int j=0; j<jsonArray2.length();j++){
						 Option option = new Option();
						 option.text = jsonArray2.getString(j);
						 option.questionId = question.id;
						 option.answer = jsonObject2.getString("answer");
						 options.add(option);
					 }
					 question.setOptions(options);
					 list.add(question);
				  }
				  App.dataStore.put("question",list);  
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
	 * Produces 32 lowercase hex characters, zero-padding bytes below 16, so byte 0x0a becomes
	 * "0a". The input is encoded with the platform default charset. If MD5 is unavailable it
	 * returns "".
	 */
	private String md5(String Message) {
		String sig="";
		try {
		       MessageDigest md = MessageDigest.getInstance("MD5");

		       md.update(Message.getBytes());

		       byte[] bDigest = md.digest();
		       StringBuffer sbDigest = new StringBuffer("");
		       for (int i = 0; i < bDigest.length; i++) {
		          int bt = bDigest[i]&0xff;
		          if (bt < 16){
		           sbDigest.append("0");
		          }
		          sbDigest.append(Integer.toHexString(bt));
		       }
		       digest = sbDigest.toString();
		     } catch (NoSuchAlgorithmException e) {
		         return sig;
		     }

		     return digest;
		}

	/**
	 * Takes available() as the whole file size and decodes it as UTF-8. It returns "" when the
	 * file is missing or the read fails, which fetchQuestions treats as a cache miss.
	 */
	private String readCache(String filenameString) {
		String res="";         
		try{          
			FileInputStream fin = context.openFileInput(filenameString);          
			int length = fin.available();          
			byte [] buffer = new byte[length];          
			fin.read(buffer);       
			res = EncodingUtils.getString(buffer, "UTF-8");          
			fin.close();      
		 }      
		catch(Exception e){          
			e.printStackTrace();      
		 }  
		return res;  
	}

	/**
	 * resetFlg 1 forces a server request by deleting the cache file first; any other value uses
	 * the cache when it has content.
	 */
	public List fetchQuestions(String courseId, String part, String chapterId, String section, String offset, int resetFlg) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("token", App.deviceInfo.token));
		params.add(new BasicNameValuePair("uuid", App.deviceInfo.token));
		params.add(new BasicNameValuePair("clientVersion", App.deviceInfo.clientVersion));
		params.add(new BasicNameValuePair("os", App.deviceInfo.os));
		
		App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String username = App.userName;
		params.add(new BasicNameValuePair("username", username));
		
		//--添加参数
		params.add(new BasicNameValuePair("offset", offset));
		params.add(new BasicNameValuePair("course_id", courseId));
		params.add(new BasicNameValuePair("part", part));
		params.add(new BasicNameValuePair("chapter_id", chapterId));
		params.add(new BasicNameValuePair("section", section));
		
			
		//--添加token
		params.add(new BasicNameValuePair("token", md5("TOKEN_SALT"+username+courseId+chapterId)));
		
		String questionData;
		
		Log.i(tag,"请求数据,文件名---"+filePrefix+courseId+chapterId+part+section+offset+".json");
		
		//1--表示刷新数据；直接删除缓存文件
		if(resetFlg == 1){
			// Adds the app's files directory path to the same name used for reading and writing,
			// because deleteRecursive works on a File rather than a name.
			String filenameString = "/data/data/"+context.getPackageName()+"/files/"+filePrefix+courseId+chapterId+part+section+offset+".json";
			String dd = deleteRecursive(new File(filenameString));
			Log.i(tag,"删除数据,文件名---"+filenameString+","+dd);
		}
		
		//先尝试读取缓存
		String filenameString2 = filePrefix+courseId+chapterId+part+section+offset+".json";
		
		questionData = readCache(filenameString2);
		
		// A file holding only whitespace is also treated as a miss.
		if(questionData == null || "".equals(questionData.trim())){
			Log.i(tag,"请求服务器");
			// A failed post gives null here, so nothing is cached and the final parse returns
			// null.
			questionData = http.post("http://exam-api.example/service/question/list", params);
			//--保存到本地
			
			
			String filename = filePrefix+courseId+chapterId+part+section+offset+".json";
			// Only a reply that parses is kept: a failed or error reply is asked for again next time.
			if(parseQuestions(questionData) != null){
				try {
					FileOutputStream fout = context.openFileOutput(filename, Context.MODE_PRIVATE);
					byte [] bytes = questionData.getBytes();
					fout.write(bytes); 
					fout.close();
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		Log.i(tag,"返回数据[QuestionAccess]" + questionData);
		// On a cache hit, this is the only parse, so "result" and "question" reflect the cached
		// reply, not a fresh server answer.
		List list = parseQuestions(questionData);
		return list;
	}
}
