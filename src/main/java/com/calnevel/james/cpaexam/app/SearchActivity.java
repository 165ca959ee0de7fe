/*
 * Search results screen for exams. onCreate builds the title from the keywords extra and starts a
 * SearchTask with them, and reloadResults runs a SearchRefreshTask for a fresh load.
 * confirmAddExam asks a logged-in user to confirm adding an exam and asks anyone else to log in,
 * while startResultTask starts a SearchResultTask with the id of the ExamItem at a position. Each
 * network helper shows a toast instead of starting work when offline.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.ExamItem;
import com.calnevel.james.cpaexam.ui.MyListView;

import java.util.List;

public class SearchActivity extends BaseActivity {

	String keywords;
	private String title;
	MyListView listView;
	/**
	 * startResultTask reads ExamItem entries from this list by position, so it must be filled
	 * before that is called.
	 */
	List results = null;

	// 定义Handler对象
	Handler handler = new SearchHandler(this);

	// 已登录时确认添加考试，否则提示登录
	static void confirmAddExam(SearchActivity activity, int position) {
		// The preferences returned here are not used, and login state is taken from
		// App.userName.
		App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		String userName = App.userName;
		// A non-empty userName counts as logged in, and anything else leads to the login
		// prompt.
		if (userName != null && !"".equals(userName)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("您确定添加该门考试吗？").setCancelable(false)
					.setPositiveButton("确定",
							new AddExamConfirmListener(activity, position))
					.setNegativeButton("返回", new CancelDialogClickListener(activity));
			builder.create().show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("很抱歉，需登录才能继续操作！").setCancelable(false)
					.setPositiveButton("登录", new LoginConfirmListener(activity))
					.setNegativeButton("算了", new CancelDialogClickListener(activity));
			builder.create().show();
		}
	}

	// 有网络时显示进度对话框并对选中的结果启动后台任务
	static void startResultTask(SearchActivity activity, int position) {
		// The id is read before the network check, so a null list, a bad position or a
		// non-ExamItem entry throws even when offline.
		String id = ((ExamItem) activity.results.get(position)).id;
		if (activity.isNetworkAvailable()) {
			activity.showProgress();
			new Thread(new SearchResultTask(activity, id)).start();
		} else {
			activity.showToast("网络连接失败，请检查网络设置");
		}
	}

	// 有网络时显示进度对话框并重新加载搜索结果
	static void reloadResults(SearchActivity activity) {
		if (activity.isNetworkAvailable()) {
			activity.showProgress();
			new Thread(new SearchRefreshTask(activity)).start();
		} else {
			activity.showToast("网络连接失败，请检查网络设置");
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search);

		Intent intent = getIntent();
		title = intent.getStringExtra("name");
		keywords = intent.getStringExtra("keywords");
		// This replaces the name extra read above; a missing keywords extra makes the title read
		// ‘null’ inside the quotes.
		title = "‘" + keywords + "’相关考试";

		initViews();
		backButton.setOnClickListener(new FinishClickListener(this));

		titleView.setText(title);

		listView = (MyListView) findViewById(R.id.searchList);

		String query = keywords;

		if (isNetworkAvailable()) {
			// 显示进度对话框
			showProgress();
			// 通过异步搜索相关考试
			SearchTask st = new SearchTask(this, query);
			// The search runs on its own thread, and onCreate goes on to wire the listeners
			// without waiting.
			new Thread(st).start();
		} else {
			showToast("网络连接失败，请检查网络设置");
		}

		listView.setOnItemClickListener(new SearchItemClickListener(this));
		listView.setOnRefreshListener(new SearchRefreshListener(this));
	}
}
