/*
 * Lists the exams of one category. onCreate reads category_id, defaulting to 1, and name for the
 * title, turns the right button into a 'my exams' shortcut wired to ErrorBackClickListener, and
 * with a network starts an ExamListTask for the category on a new thread behind a progress dialog.
 * Item clicks and pull-to-refresh go to listener classes given the activity.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.ui.MyListView;

import java.util.List;

public class SecondExamActivity extends BaseActivity {

	MyListView listView;
	List items = null;
	private String name;
	int categoryId;
	/**
	 * Static reference set to the latest instance in onCreate.
	 */
	public static Context appContext;
	private long lastBackPressTime = 0;

	// 定义Handler对象
	Handler handler = new SecondExamHandler(this);

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.second_exam);

		Intent intent = getIntent();
		categoryId = intent.getIntExtra("category_id", 1);
		name = intent.getStringExtra("name");

		appContext = this;

		initViews();
		backButton.setOnClickListener(new FinishClickListener(this));
		titleView.setText(name);

		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("我的考试");
		rightButton.setOnClickListener(new ErrorBackClickListener(this));

		listView = (MyListView) findViewById(R.id.list_secondexam);

		App.secondField.equals("1");

		int categoryId2 = categoryId;

		if (isNetworkAvailable()) {
			// 显示进度对话框
			showProgress();
			// 通过异步获得考试列表
			ExamListTask tl = new ExamListTask(this, categoryId2);
			new Thread(tl).start();
		} else {
			// Offline, only a toast is shown and no load starts, though the list's listeners are
			// still set below.
			showToast("网络连接失败，请检查网络设置");
		}

		listView.setOnItemClickListener(new SecondExamItemClickListener(this));
		listView.setOnRefreshListener(new SecondExamRefreshListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
