/*
 * Shows the chapter catalogue of one course. Chapters come from ChapterStatusDao when it has rows
 * for the course id; otherwise ChapterListLoader runs on a worker thread behind a progress
 * indicator. Refresh, item click, long click and the right-hand button each go to their own
 * listener class.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.ui.MyListView;
import com.calnevel.james.cpaexam.dao.ChapterStatusDao;

import java.util.List;

public class MyChapterActivity extends BaseActivity {

	MyListView listView;
	String title;
	String courseId;
	List chapters =null;
	ChapterListAdapter adapter=null;
	Handler handler =new ChapterLoadHandler(this);
	private Button button;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chapter_catalog_page);

		this.title=getIntent().getStringExtra("title");
		this.courseId=getIntent().getStringExtra("course_id");
		
		initViews();
		
		// Back goes through StartExamClickListener rather than simply finishing.
		backButton.setOnClickListener(new StartExamClickListener(this));
		
		titleView.setText(this.title);

		listView=(MyListView) findViewById(R.id.chapter_list);
		button=(Button)findViewById(R.id.right_button);
		
		// The right-hand button from the shared page layout is made visible here and gets
		// ErrorButtonClickListener below.
		button.setVisibility(View.VISIBLE);
		
		App.secondField.equals("1");
		
		//获取本地考试科目列表
		ChapterStatusDao dao=new ChapterStatusDao(this.getApplicationContext());
		// Stored in the field before the adapter is built with this activity; a null or empty
		// result starts the worker-thread load instead.
		chapters =dao.findByCourseId(this.courseId);
	
		if(chapters!=null&&chapters.size()>0){
			ChapterListAdapter listAdapter=new ChapterListAdapter(this);
			listView.setAdapterWithTime(listAdapter);
		}else{
			showProgress();
			new Thread(new ChapterListLoader(this)).start();
		}
		
	    listView.setOnRefreshListener(new ChapterRefreshCallback(this)); 
	    listView.setOnItemClickListener(new ChapterItemClickListener(this));
	    button.setOnClickListener(new ErrorButtonClickListener(this));

	    listView.setOnItemLongClickListener(new ChapterItemLongClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
