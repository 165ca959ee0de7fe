/*
 * Runs a timed practice exam: onCreate reads the course, start item and submitted flag from the
 * Intent, starts a one-second Timer task, and pages through the list cached under
 * "simulate_question" in App.dataStore with a QuestionPageAdapter. The static activeContext
 * records the latest instance so ExamChoiceItemListener can finish it; isSubmitted switches the
 * right button's look. Back asks before leaving, and onDestroy stops the timer.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.dratalix.android.support.v2.widget.ViewPager;
import com.calnevel.james.cpaexam.adapter.QuestionPageAdapter;

import java.util.List;
import java.util.Timer;

public class SimulateActivity extends BaseActivity {
	private String examTitle;
	TextView timerText;
	private Button nextButton;
	private Button prevButton;
	private Button submitButton;
	int seconds = 0;
	int minutes = 0;
	int hours = 0;
	/**
	 * Static, so it outlives the activity it points to; onCreate overwrites it with each new
	 * instance.
	 */
	public static Context activeContext;
	String courseId;
	private int currentItem;
	private Timer timer;
	
	boolean isSubmitted = false;
	Handler handler = new SimulateHandler(this);
	
	void showScoreDialog(int score)
	{
		new AlertDialog.Builder(this)
			.setMessage("共100分，您本次得分：" + score + "")
			.setIcon(android.R.drawable.ic_menu_help).setCancelable(false)
			.setPositiveButton("确定", new CancelDialogClickListener(this)).show();
	}
	
	void showConfirmDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("").setCancelable(false)
			.setPositiveButton("确定", new SimulateConfirmOkListener(this))
			.setNegativeButton("返回", new CancelDialogClickListener(this));
		builder.create().show();
	}
	
	void markSubmitted()
	{
		isSubmitted = true;
	}
	
	@Override
	protected void onCreate(Bundle bundle) {

		super.onCreate(bundle);
		setContentView(R.layout.simulate_layout);

		examTitle = this.getIntent().getStringExtra("title");
		courseId = this.getIntent().getStringExtra("course_id");
		currentItem = this.getIntent().getIntExtra("currentItem", 0);
		isSubmitted = this.getIntent().getBooleanExtra("isSubmit", false);
		this.activeContext = SimulateActivity.this;
		
		initViews();
		 backButton.setOnClickListener(new ExitConfirmClickListener(this));
		
		timerText = (TextView) findViewById(R.id.timer);
		titleView.setText("");
		rightButton.setVisibility(View.VISIBLE);
		if(isSubmitted)
		{
			rightButton.setBackgroundResource(R.drawable.analysis_btn);
		}
		rightButton.setText("");
		rightButton.setOnClickListener(new OpenChoiceClickListener(this));

		nextButton = (Button) findViewById(R.id.next_button);
		prevButton = (Button) findViewById(R.id.prev_button);
		submitButton = (Button) findViewById(R.id.submit_button);

		SimulateClockTask task = new SimulateClockTask(this);
		timer = new Timer();
		// The first tick runs at once (delay 0), then every 1000 ms on the Timer's own thread, not
		// the UI thread.
		timer.schedule(task, 0, 1000);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		
		List questions = (List)App.dataStore.get("simulate_question");
		if(questions != null && questions.size()>0)
		{
			// draw a random index of at least 100000
			int index = 0;
			// Loops until index reaches 100000; Math.random() is below 1, so the result lands in
			// 100000 to 999999. For example 0.5 gives 500000, while 0.05 gives 50000 and draws
			// again.
			while(index<100000)
			{
				index = (int)(Math.random()*1000000);
			}
			
			// Navigation and submit listeners are attached only when questions exist; with a
			// missing or empty list, these buttons get no listener from this code.
			nextButton.setOnClickListener(new NextPageClickListener(this, pager));
		    prevButton.setOnClickListener(new PreviousPageClickListener(this, pager));
		    submitButton.setOnClickListener(new SimulateSubmitClickListener(this));
		    
		    QuestionPageAdapter pageAdapter = new QuestionPageAdapter(this,courseId,index);
		    pageAdapter.setItems(questions);
			pager.setAdapter(pageAdapter);
			pager.setCurrentItem(currentItem);
		}
		else
		{
			showToast("");
		}
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cancelling stops further ticks; without it the Timer thread would keep running the task
		// after the screen is gone.
		timer.cancel();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result = false;
		// Back is always consumed and turned into a confirm dialog; its buttons wrap the yes and
		// no handlers around a fresh ExitConfirmClickListener each.
		if(keyCode == KeyEvent.KEYCODE_BACK )
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(SimulateActivity.this);	
			builder.setMessage("您确定退出本次测试吗？").setCancelable(false)
				.setPositiveButton("确定", new ExitConfirmYesListener(new ExitConfirmClickListener(this)))
				.setNegativeButton("返回", new ExitConfirmNoListener(new ExitConfirmClickListener(this)));

				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			result = true;
		}
		else
		{
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}
}
