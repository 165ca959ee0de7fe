/*
 * Question pager for redoing wrong answers. onCreate reads course, chapter, section and part from
 * the intent, loads the matching questions through QuestionDao, and feeds them to an
 * AnswerPageAdapter behind a ViewPager that the previous and next buttons step through. The page
 * shown first comes from the current_item extra, and the back key asks for confirmation before
 * leaving.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.dratalix.android.support.v2.widget.ViewPager;
import com.calnevel.james.cpaexam.adapter.AnswerPageAdapter;
import com.calnevel.james.cpaexam.dao.QuestionDao;

import java.util.List;

public class RedoErrorActivity extends BaseActivity {

	private Button prevButton;
	private Button nextButton;
	String section;
	String part;
	String title;
	String courseId;
	String chapterId;
	private int curItem;
	String questionId;
	String chapterFirstRealId;
	String chapterSecondName;
	String courseName;
	protected TextView titleView5;

	/**
	 * Static reference set to this activity in onCreate and used as the QuestionDao context; it
	 * points at the last created instance.
	 */
	public static Context appContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.answer_1);

		// 获得传递过来的数据
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		courseId = intent.getStringExtra("course_id");
		courseName = intent.getStringExtra("course_name");
		chapterSecondName = intent.getStringExtra("chapter_second_name");
		// getIntExtra gives 0 when the extra is absent.
		chapterId = String.valueOf(intent.getIntExtra("chapter_id", 0));
		curItem = intent.getIntExtra("cur_item", 0);

		section = intent.getStringExtra("section");
		part = intent.getStringExtra("part");

		questionId = intent.getStringExtra("id");

		// This string read replaces the value set from getIntExtra above, so the string form of
		// chapter_id is what the query and the adapter receive.
		chapterId = intent.getStringExtra("chapter_id");

		chapterFirstRealId = intent.getStringExtra("chapter_first_real_id");

		String curItem2 = intent.getStringExtra("current_item");

		appContext = this;

		initViews();

		backButton.setOnClickListener(new RedoBackListener(this));

		titleView.setText("错题重做");

		prevButton = (Button) findViewById(R.id.prevButton);
		nextButton = (Button) findViewById(R.id.nextButton);

		// 获取viewPager控件
		final ViewPager viewPager = (ViewPager) this
				.findViewById(R.id.viewPager);

		QuestionDao qd = new QuestionDao(appContext);
		List pageContents = qd.queryByChapter(courseId, chapterId, section,
				part);

		// Only an empty local result with no network stops here; with a network the adapter is
		// built even from a null or empty list.
		if ((pageContents == null || pageContents.size() <= 0)
				&& !isNetworkAvailable()) {
			showToast("网络连接失败，请检查网络设置");
		} else {
			// 创建PagerAdapter
			AnswerPageAdapter pagerAdapter = new AnswerPageAdapter(
					titleView5, this, courseId, courseName, chapterId,
					questionId, part, section, title, chapterFirstRealId,
					chapterSecondName);
			pagerAdapter.setItems(pageContents);
			viewPager.setAdapter(pagerAdapter);

			// A missing current_item extra opens the first page.
			if (curItem2 == null) {
				curItem2 = "0";
			}

			prevButton.setOnClickListener(new PreviousPageClickListener(this,
					viewPager));

			nextButton.setOnClickListener(new NextPageClickListener(this,
					viewPager));

			// parseInt throws NumberFormatException for a current_item that is not a whole number.
			int curItem3 = Integer.parseInt(curItem2);

			viewPager.setCurrentItem(curItem3);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Any back key shows the dialog, and returning true keeps the activity open; leaving then
		// depends on the dialog's buttons.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			AlertDialog.Builder builder = new AlertDialog.Builder(
					RedoErrorActivity.this);
			// setCancelable(false) means the dialog closes only through one of its two buttons.
			builder.setMessage("您确定退出本次学习吗？").setCancelable(false)
					.setPositiveButton("确定", new ConfirmExitListener(this))
					.setNegativeButton("返回", new CancelDialogClickListener(this));
			AlertDialog alert = builder.create();
			alert.show();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
