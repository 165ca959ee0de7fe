/*
 * Home screen listing the user's exams. onCreate first queries MyCourseDao, and a non-empty result
 * goes straight into a MyExamAdapter. Otherwise a logged-in user gets a second database query and
 * then a network load through ExamListLoader, while a user with no name gets the empty-state
 * layout. Pull-to-refresh, item click and long click go to listener classes that receive the
 * activity. startExamTask runs an ExamDeleteTask off the main thread, and onKeyDown turns the back
 * key into a press-twice-to-exit gesture.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.dao.MyCourseDao;
import com.calnevel.james.cpaexam.ui.MyListView;

import java.util.List;

import net.youmi.android.a_2;

public class MyExamActivity extends BaseActivity {

	MyListView listView;
	List examList = null;
	MyExamAdapter adapter = null;
	private LinearLayout contentLayout;
	private LinearLayout emptyLayout;
	private Button retryButton;
	String extraA, extraB, extraC;

	/**
	 * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet, so
	 * the first press shows the hint.
	 */
	private long lastBackPressTime = 0;

	// 定义Handler对象
	Handler handler = new ExamHandler(this);

	// 有网络时显示进度对话框并启动后台任务
	static void startExamTask(MyExamActivity activity, String value,
			int position) {
		// With no network the task is not started and only a toast is shown, so no progress dialog
		// is opened.
		if (activity.isNetworkAvailable()) {
			activity.showProgress();
			new Thread(new ExamDeleteTask(activity, value, position)).start();
		} else {
			activity.showToast("网络连接失败，请检查网络设置");
		}
	}

	/**
	 * Swaps the content area for the empty layout and points the retry button at
	 * ExamBackClickListener.
	 */
	final void showEmptyState() {
		emptyLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
		retryButton = (Button) findViewById(R.id.retrray_button_2);
		retryButton.setOnClickListener(new ExamBackClickListener(this));
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		a_2.a(this).a("YOUR_APP_ID", "YOUR_APP_SECRET");

		setContentView(R.layout.my_exam);

		initViews();
		backButton.setVisibility(View.GONE);
		titleView.setText(App.appName);

		listView = (MyListView) findViewById(R.id.examList);
		emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout2);
		contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		retryButton = (Button) findViewById(R.id.retrray_button_2);

		SharedPreferences settings = App.appContext.getSharedPreferences("user",
				Context.MODE_PRIVATE);
		String l = App.userName;

		// The banner is added only when firstField is "1" and userName is non-empty, so a null
		// firstField would throw here.
		if (App.firstField.equals("1") && l != null && !"".equals(l)) {
			LinearLayout adbanner = (LinearLayout) findViewById(R.id.adbanner);
			net.youmi.android.c.b banner = new net.youmi.android.c.b(this,
					net.youmi.android.c.a.e);
			adbanner.addView(banner);
		}

		// 先从数据库中加载我的考试列表
		MyCourseDao mcd = new MyCourseDao(getApplicationContext());
		// queryAll may give null or an empty list; both lead to the else branch below.
		examList = mcd.queryAll();

		// 若数据库中已经存在我的考试记录，则直接加载
		if (examList != null && examList.size() > 0) {
			// The adapter receives the activity, whose examList already holds the rows read above.
			adapter = new MyExamAdapter(this);
			listView.setAdapter(adapter);
		} else {
			SharedPreferences settings2 = App.appContext.getSharedPreferences(
					"user", Context.MODE_PRIVATE);
			String userName = App.userName;
			// An empty or null userName means no login, and that leads to the empty state
			// instead of a network load.
			if (userName != null && !"".equals(userName)) {
				// 再从数据库中读取我的考试中的考试列表
				MyCourseDao mcd2 = new MyCourseDao(getApplicationContext());
				examList = mcd2.queryAll();

				// 判断处理从数据库中读取到的我的考试列表
				if (examList != null && examList.size() > 0) {
					MyExamAdapter adapter2 = new MyExamAdapter(this);
					listView.setAdapter(adapter2);
				} else {
					if (isNetworkAvailable()) {
						// 显示进度对话框
						showProgress();
						// 通过异步获得考试信息
						ExamListLoader tl = new ExamListLoader(this);
						// ExamListLoader runs on its own thread, so onCreate returns without
						// waiting for the load.
						new Thread(tl).start();
					} else {
						showToast("网络连接失败，请检查网络设置");
					}
				}
			} else {
				// 显示空状态
				showEmptyState();
			}
		}

		// The listeners are wired on every path, including the empty state, so refresh and clicks
		// are set even when no adapter was attached.
		listView.setOnRefreshListener(new ExamRefreshListener(this));
		listView
				.setOnItemClickListener(new ExamItemClickListener(MyExamActivity.this));
		listView
				.setOnItemLongClickListener(new ExamItemLongClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// With a hint shown at 0 ms, a press at 1500 ms exits, while a press at 2500 ms shows
			// the hint again and restarts the two-second window.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				// finish closes this activity and System.exit then ends the whole process, taking
				// any other activities with it.
				finish();
				System.exit(0);
			}
			// Returning true consumes the back key, so the default back handling never runs for
			// it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
