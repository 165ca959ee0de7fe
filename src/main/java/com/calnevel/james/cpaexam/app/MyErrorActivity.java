/*
 * Lists the wrong-answer records of one course under a fixed title. Its rows are read with the
 * same ChapterStatusDao query as the chapter catalogue. An empty or null result starts
 * ErrorListLoader on a worker thread behind a progress indicator, and item clicks and long clicks
 * use their own listeners.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.os.Handler;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.ui.MyListView;
import com.calnevel.james.cpaexam.dao.ChapterStatusDao;

import java.util.List;

public class MyErrorActivity extends BaseActivity {

	MyListView listView;
	String title;
	String courseId;
	List errors =null;
	private ErrorCourseAdapter adapter=null;
	Handler handler =new ErrorListLoadHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.error_page);

		this.title=getIntent().getStringExtra("title");
		this.courseId=getIntent().getStringExtra("course_id");
		
		initViews();
		
		backButton.setOnClickListener(new ErrorBackClickListener(this));
		
		titleView.setText("错题记录");

		listView=(MyListView) findViewById(R.id.error_list);
		
		ChapterStatusDao dao=new ChapterStatusDao(this.getApplicationContext());
	    // Stored in the field before ErrorCourseAdapter is built with this activity.
	    errors =dao.findByCourseId(this.courseId);
	
		if(errors!=null&&errors.size()>0){
			ErrorCourseAdapter listAdapter=new ErrorCourseAdapter(this);
			listView.setAdapterWithTime(listAdapter);
		}else{
			showProgress();
			new Thread(new ErrorListLoader(this)).start();
		}
		
	    listView.setOnItemClickListener(new ErrorItemClickListener(this));	
	    
	    listView.setOnItemLongClickListener(new ErrorListLongClickListener(this));
	}

}
