/*
 * Lists the exam chapters of one course. They come from the local ExamListDao when it has rows for
 * the course; otherwise they are loaded on a worker thread while a progress indicator shows. Pull
 * refresh and item clicks go to separate listener classes, and loadExamList lets other code start
 * a reload of a given type.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.os.Handler;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.ui.MyListView;
import com.calnevel.james.cpaexam.dao.ExamListDao;

import java.io.FileInputStream;
import java.util.List;

import org.apache.http.util.EncodingUtils;

public class ExamListActivity extends BaseActivity {

	private String title;
	String courseId;
	String courseName;
	MyListView listView;
	
	List courseChapters =null;
	ExamListAdapter adapter=null;
	Handler handler =new ExamListHandler(this);
	
	static void loadExamList(ExamListActivity activity, String courseId, int type) {
		activity.showProgress();
		new Thread(new ExamListLoadTask(activity, courseId, type)).start();
	}
	
	/**
	 * Reads a whole private app file as UTF-8, sizing the buffer from available(); any failure,
	 * such as a missing file, is printed and yields an empty string.
	 */
	public final String readFile(String fileName){
        String res="";
        try(FileInputStream fin = context.openFileInput(fileName)){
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
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_list_page);

		this.title=getIntent().getStringExtra("title");
		this.courseId=getIntent().getStringExtra("course_id");
		
		initViews();
		
		backButton.setOnClickListener(new FinishClickListener(this));
		
		titleView.setText(title);

		listView=(MyListView) findViewById(R.id.chapter_list);

		// Stored in the field before the adapter is built with this activity, so a null or empty
		// result falls through to the worker-thread load.
		courseChapters =new ExamListDao(this.getApplicationContext()).queryByCourseId(this.courseId);
		if(courseChapters!=null&&courseChapters.size()>0){
			ExamListAdapter listAdapter=new ExamListAdapter(this);
			listView.setAdapterWithTime(listAdapter);
		}else{
			showProgress();
			new Thread(new LoadExamListThread(this)).start();
		}
		
	    listView.setOnRefreshListener(new ExamListRefreshListener(this)); 
	    listView.setOnItemClickListener(new ExamListItemClickListener(this));	
		
	}

}
