/*
 * Shows a list of wrong-answer records for a chapter passed in by intent extras. onCreate reads
 * the course and chapter values, sets a fixed title, starts an ErrorSecondLoader on a new thread
 * and wires list clicks to a listener given the activity. startErrorTask is a separate entry point
 * that shows the progress dialog before it starts an ErrorRecordsReadTask on its own thread.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.List;

import com.calnevel.james.cpaexam.R;

public class MyErrorSecondActivity extends BaseActivity {

	String courseId;
	String courseName;
	String chapterId;
	String title;
	int pageIndex;
	List errorList = null;
	ListView listView;
	String chapterIdAlt;
	String titleAlt;

	String extraA;
	String extraB;
	String extraC;
	String extraD;

	// 定义Handler对象
	Handler handler = new ErrorSecondHandler(this);

	// 显示进度对话框并启动后台任务
	static void startErrorTask(MyErrorSecondActivity activity, String first,
			String second, String third, String fourth) {
		// The progress dialog is shown on the calling thread before the worker thread starts.
		activity.showProgress();
		// The ErrorRecordsReadTask constructor takes its arguments in the order first, third, fourth,
		// second, so the caller's order is not the order passed on.
		new Thread(new ErrorRecordsReadTask(activity, first, third, fourth, second))
				.start();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_error_second);

		titleAlt = getIntent().getStringExtra("title");

		// 读取传递过来的数据
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		chapterId = intent.getStringExtra("chapter_id");
		courseId = intent.getStringExtra("course_id");
		courseName = intent.getStringExtra("course_name");
		chapterIdAlt = intent.getStringExtra("chapter_id");

		initViews();
		backButton.setOnClickListener(new ErrorSecondBackClickListener(this));

		titleView.setText("错题记录");

		listView = (ListView) findViewById(R.id.teacherList);

		// Unlike startErrorTask, this first load shows no progress dialog and makes no network
		// check before it starts.
		ErrorSecondLoader tl = new ErrorSecondLoader(this);
		new Thread(tl).start();

		listView.setOnItemClickListener(new ErrorSecondItemClickListener(this));
	}
}
