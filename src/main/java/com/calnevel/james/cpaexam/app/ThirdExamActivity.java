/*
 * Lists exams for one course type: onCreate takes the type id and name from the Intent, starts
 * LoadListByKeywordTask on a new thread when online, and wires item clicks and refresh callbacks
 * on the MyListView. refreshList reloads through LoadAllListTask, and showItemDialog asks for
 * confirmation or for login depending on App.userName. loadExamItem sends the chosen exam's id
 * through SubmitActionTask, and messageHandler holds a ThirdExamHandler for this activity.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.ExamItem;
import com.calnevel.james.cpaexam.ui.MyListView;

import java.util.List;

public class ThirdExamActivity extends BaseActivity
{
	MyListView examListView;

	String courseTypeId;
	private String courseName;
	/**
	 * Stays null until a load fills it; loadExamItem indexes it directly, so it must be loaded and
	 * position must be in range.
	 */
	List examList = null;
	
	// asks for confirmation when logged in, otherwise asks to log in first
	void showItemDialog(int position)
	{
		App.appContext.getSharedPreferences("user", MODE_PRIVATE);
		String userName = App.userName;
		// Logged in means a non-null, non-empty App.userName; otherwise the dialog offers login
		// (登录) or giving up (算了).
		if(userName != null && !"".equals(userName))
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("")
				.setCancelable(false).setPositiveButton("确定", new DeleteConfirmClickListener(this, position))
				.setNegativeButton("返回", new CancelDialogClickListener(this));
			builder.create().show();
		}
		else
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("很抱歉，需登录才能继续操作！")
				.setCancelable(false).setPositiveButton("登录", new LoginRedirectClickListener(this))
				.setNegativeButton("算了", new DialogCancelClickListener(this));
			builder.create().show();
		}
	}
	
	void loadExamItem(int position)
	{
		String examId = ((ExamItem)examList.get(position)).id;
		// Unlike refreshList, no progress indicator is shown for this request.
		if(this.isNetworkAvailable())
		{
			new Thread(new SubmitActionTask(this, examId)).start();
		}
		else
		{
			showToast("");
		}
	}
	
	void refreshList()
	{
		if(this.isNetworkAvailable())
		{
			this.showProgress();
			new Thread(new LoadAllListTask(this)).start();
		}
		else
		{
			showToast("");
		}
	}
	
	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.course_select_layout);
		
		courseTypeId = getIntent().getStringExtra("course_type_id");
		courseName = getIntent().getStringExtra("name");
		
		initViews();
		backButton.setOnClickListener(new FinishClickListener(this));
		titleView.setText(courseName);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("");
		rightButton.setOnClickListener(new FinishAllClickListener(this));
		
		examListView = (MyListView)findViewById(R.id.release_answer_mode_list);
		
		// 加载列表
		if(this.isNetworkAvailable())
		{
			this.showProgress();
			new Thread(new LoadListByKeywordTask(this, courseTypeId)).start();
		}
		else
		{
			showToast("");
		}
		
		// Listeners are attached even when offline, so refresh and item clicks still reach their
		// handlers.
		examListView.setOnItemClickListener(new ItemClickListener(this));
		examListView.setOnRefreshListener(new LoadCallbackImpl(this));
	}

	Handler messageHandler = new ThirdExamHandler(this);
}
