/*
 * Screen for sending an error report about one question. onCreate keeps the question_id extra,
 * turns the title bar's right button into a send button wired to ReportSendListener, and sets the
 * text field up for wrapped multi-line input with the keyboard open. sendReport starts a
 * ReportErrorTask with the given content on a new thread only when the network is available.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.calnevel.james.cpaexam.R;

public class ReportErrorActivity extends BaseActivity {
	/**
	 * Null when the intent carries no question_id extra.
	 */
	String questionId;
	EditText contentField;

	// 定义Handler对象
	Handler handler = new ReportErrorHandler(this);

	// 有网络时显示进度对话框并在后台线程中发送报错内容
	static void sendReport(ReportErrorActivity activity, String content) {
		if (activity.isNetworkAvailable()) {
			activity.showProgress();
			new Thread(new ReportErrorTask(activity, content)).start();
		} else {
			activity.showToast("网络连接失败，请检查网络设置");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.report_error);

		Intent intent = getIntent();
		questionId = intent.getStringExtra("question_id");

		initViews();
		backButton.setOnClickListener(new FinishClickListener(this));
		titleView.setText("我要报错");

		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("发送");
		rightButton.setOnClickListener(new ReportSendListener(this));

		contentField = (EditText) findViewById(R.id.error_content);

		// 这句话的作用是打开手机软键盘
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// 设置多行输入
		contentField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		// 设置高度自适应
		contentField.setSingleLine(false);
		// 关闭水平滚动，文本自动换行
		contentField.setHorizontallyScrolling(false);
	}
}
