/*
 * Shows the sections under one chapter, reusing the chapter catalogue layout with a plain
 * ListView. Unlike the first-level page, it checks no local cache and always starts
 * SectionListLoader on a worker thread. Clicks on items and on the right-hand button go to their
 * own listeners.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.List;

import com.calnevel.james.cpaexam.R;

public class MyChapterSecondActivity extends BaseActivity {

	ListView listView;
	String title;
	String courseId;
	String courseName;
	String chapterId;
	String chapterIdRaw;
	String titleAlt;
	String sectionName;
	String partName;
	String chapterFirstId;
	List chapters =null;
	Handler handler =new SectionLoadHandler(this);
	private Button button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chapter_catalog_page);

		// title and titleAlt both come from the title extra, and chapterId and chapterIdRaw both
		// come from chapter_id.
		this.titleAlt=getIntent().getStringExtra("title");

		this.title = getIntent().getStringExtra("title");

		this.chapterId = getIntent().getStringExtra("chapter_id");

		this.courseId=getIntent().getStringExtra("course_id");

		this.courseName=getIntent().getStringExtra("course_name");

		this.chapterIdRaw=getIntent().getStringExtra("chapter_id");

				
		initViews();
		
		backButton.setOnClickListener(new BackToChapterClickListener(this));
		
		titleView.setText(this.title);

		listView=(ListView) findViewById(R.id.chapter_list);
		button=(Button)findViewById(R.id.right_button);
		
		button.setVisibility(View.VISIBLE);
		
		// Started with no progress indicator shown here, and before the click listeners are
		// attached.
		new Thread(new SectionListLoader(this)).start();
		
	    listView.setOnItemClickListener(new SectionItemClickListener(this));
	    button.setOnClickListener(new SectionErrorClickListener(this));
	  
	}	
}
