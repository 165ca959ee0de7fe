/*
 * Builds answer-practice pages for a question pager, one scrolling page per Question, tied to the
 * activity held in ExamDetailActivity.appContext. getPage fills in the title, body, reference
 * answer and analysis, and adds option rows by question type whose listeners receive the question,
 * the option flags and the icons. It binds the activity's add-wrong button and the page's report
 * and submit buttons. When the last loaded page is reached while more questions remain, it
 * relaunches the activity for the next batch. saveAnswerRecord turns a result into a ChapterRecord
 * saved through PracticeDao.
 */
package com.calnevel.james.cpaexam.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dratalix.android.support.v2.widget.PagerAdapter;
import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.app.ExamDetailActivity;
import com.calnevel.james.cpaexam.dao.PracticeDao;
import com.calnevel.james.cpaexam.model.ChapterRecord;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.QuestionType;
import com.calnevel.james.cpaexam.model.TabIcons;
import com.calnevel.james.cpaexam.model.TabIconsAlt;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

import java.util.List;

public final class WrongQuestionAdapter extends PagerAdapter {
	/**
	 * These ids are package-visible so the click listeners can read them; they are also forwarded
	 * as intent extras when the activity is relaunched.
	 */
	String questionId;
	String chapterId;
	String section;
	String part;
	String courseId;
	private String courseName;
	private String title;
	private String chapterSecondName;
	String chapterFirstRealId;


	/**
	 * Holds the activity-level add-wrong button as found by the most recent getPage call.
	 */
	private Button nextButton;
	private TextView pageIndicator;

	private Vibrator vibrator;

	public WrongQuestionAdapter(TextView pageIndicator, Context context, String courseId,
			String courseName, String chapterId, String questionId,
			String part, String section, String title,
			String chapterFirstRealId, String chapterSecondName) {
		super(context);
		this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		this.chapterId = chapterId;
		this.questionId = questionId;
		this.courseId = courseId;
		this.courseName = courseName;
		this.part = part;
		this.section = section;
		this.title = title;
		this.chapterSecondName = chapterSecondName;
		this.chapterFirstRealId = chapterFirstRealId;
		this.pageIndicator = pageIndicator;
	}

	/**
	 * Saves an answer record for the question and returns the DAO's result.
	 */
	int saveAnswerRecord(String selectedAnswer, Question question,
			String rightAnswer, String result) {
		// Builds a new record with id "0" and process "1", filled from this adapter's ids and the
		// question id. selectedAnswer goes to right, rightAnswer to myAnswer and result to
		// currentItem. A fresh PracticeDao is created on every call.
		ChapterRecord record = new ChapterRecord();
		record.id = "0";
		record.courseId = this.courseId;
		record.chapterId = this.chapterId;
		record.part = this.part;
		record.section = this.section;
		record.process = "1";
		record.questionId = question.questionId;
		record.right = selectedAnswer;
		record.myAnswer = rightAnswer;
		record.currentItem = result;
		return new PracticeDao(this.context).savePractice(record);
	}

	/**
	 * Besides building the returned view, each call rebinds the activity's add-wrong button and
	 * may finish and restart the activity, so its effects reach beyond this page.
	 */
	@Override
	public final View getPage(Object object, int position) {
		final Question question = (Question) object;
		ScrollView questionView = (ScrollView) inflater.inflate(
				R.layout.exam_question_item, null);
		TextView questionTitle = (TextView) questionView
				.findViewById(R.id.examTitle);
		TextView questionContent = (TextView) questionView
				.findViewById(R.id.examContent);
		TextView questionAnalysis = (TextView) questionView
				.findViewById(R.id.question_analysis);
		questionView.findViewById(R.id.answer_container);
		TextView answerTextView = (TextView) questionView
				.findViewById(R.id.right_answer);
		TextView resultTextView = (TextView) questionView
				.findViewById(R.id.result);
		TextView reportErrorTextView = (TextView) questionView
				.findViewById(R.id.report_error);
		LinearLayout optionsLayout = (LinearLayout) questionView
				.findViewById(R.id.question_options);
		// getCount() is the number of pages loaded now, while question.number and question.total
		// come from the question; both strings must parse as ints, or NumberFormatException is
		// thrown.
		int totalQuestion = this.getCount();
		int total = Integer.parseInt(question.total);
		int number = Integer.parseInt(question.number);
		// 到达当前页的最后一题且还有后续题目时，重新打开页面加载下一题
		if (position == totalQuestion - 1 && number < total) {
			((Activity) ExamDetailActivity.appContext).finish();

			// Example: with 10 loaded pages, position 9, number "30" and total "50", the activity
			// in appContext is finished and a new one is started with the same ids and cur_item
			// 31. appContext must hold an Activity for the casts to work. getPage still goes on to
			// build and return this page.
			Intent intent = new Intent(context, ExamDetailActivity.class);
			intent.putExtra("id", this.questionId);
			intent.putExtra("title", this.title);
			intent.putExtra("chapter_id", this.chapterId);
			intent.putExtra("course_id", this.courseId);
			intent.putExtra("course_name", this.courseName);
			intent.putExtra("section", this.section);
			intent.putExtra("part", this.part);
			intent.putExtra("chapter_second_name", this.chapterSecondName);
			intent.putExtra("chapter_first_real_id",
					this.chapterFirstRealId);
			intent.putExtra("cur_item", Integer.parseInt(question.number)+1);// 跳转时把题号也赋上去
			context.startActivity(intent);
		}
		// The question numbers in the title come from question.number and question.total, not from
		// position and getCount().
		questionTitle.setText(question.typeName.replace("[", "").replace("]", "")
				+ "   第" + question.number + "题  共" + question.total + "题");
		questionContent.setText(question.title);
		// 加上解析判断
		if (question.analysis.equals("解析：")
				|| question.analysis.equals("【解析】")
				|| question.analysis.equals("")) {
			// The notice replaces the analysis on the Question itself, so it persists; the line
			// below shows it after a leading space.
			question.analysis = "抱歉，暂无解析。";
		}
		questionAnalysis.setText(" " + question.analysis);
		// 加上答案判断
		if (question.answer == null || question.answer.equals("")) {
			// The default is written back into the shared Question, not only into the label.
			question.answer = "A";
		}
		answerTextView.setText("参考答案 : " + question.answer);
		// Any type other than the three known ones falls back to the single-choice layout.
		if (question.type.equals(QuestionType.SINGLE_CHOICE)) {
			this.addSingleChoiceOptions(optionsLayout, question);
		} else if (question.type.equals(QuestionType.MULTIPLE_CHOICE)) {
			this.addMultipleChoiceOptions(optionsLayout, question);
		} else if (question.type.equals(QuestionType.JUDGE)) {
			List<Option> options = question.getOptions();
			optionsLayout.setOrientation(LinearLayout.HORIZONTAL);
			// A judge question must have exactly two options; any other count only logs an error
			// and adds no rows.
			if (options.size() == 2) {
				RelativeLayout firstOption = (RelativeLayout) inflater
						.inflate(R.layout.exam_question_judge_option, null);
				RelativeLayout secondOption = (RelativeLayout) inflater.inflate(
						R.layout.exam_question_judge_option, null);

				LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Both rows share one params object with weight 1, so they split the spare width
				// equally.
				linearParams.weight = 1;

				firstOption.setLayoutParams(linearParams);
				secondOption.setLayoutParams(linearParams);

				ImageView firstOptionIcon = (ImageView) firstOption
						.findViewById(R.id.question_option_icon);
				ImageView secondOptionIcon = (ImageView) secondOption
						.findViewById(R.id.question_option_icon);

				Option firstFlag = options.get(0);
				Option secondFlag = options.get(1);
				// Icons follow the flags as already stored; selectedAnswers is not read here.
				int firstIcon = firstFlag.selected ? ToolbarIcons.unselectedIcons[0]
						: ToolbarIcons.selectedIcons[0];
				int secondIcon = secondFlag.selected ? ToolbarIcons.unselectedIcons[1]
						: ToolbarIcons.selectedIcons[1];
				firstOptionIcon.setImageResource(firstIcon);
				secondOptionIcon.setImageResource(secondIcon);
				// The two rows get different listener classes, each given its own flag and icon
				// first and the other row's flag and icon second.
				firstOption.setOnClickListener(new OptionToggleListener(this, question,
						firstFlag, firstOptionIcon, secondFlag, secondOptionIcon));
				secondOption.setOnClickListener(new JudgeToggleListener(this,
						question, secondFlag, secondOptionIcon, firstFlag,
						firstOptionIcon));
				optionsLayout.addView(firstOption);
				optionsLayout.addView(secondOption);
			} else {
				Log.e("E", "判断题只能有两答案选项！");
			}
		} else {
			this.addSingleChoiceOptions(optionsLayout, question);
		}

		// The button is found in the activity, not in the page, and its listener is replaced on
		// every call, so it acts on the question of the most recent getPage call.
		nextButton = (Button) ((Activity) ExamDetailActivity.appContext)
				.findViewById(R.id.add_wrong_button);
		nextButton.setOnClickListener(new AddWrongClickListener(this, question));

		reportErrorTextView
				.setOnClickListener(new ReportErrorClickListener(this, question));
		// This local button is the page's own next_button, separate from the nextButton field; it
		// is hidden when the question has no options but still gets the submit listener.
		Button nextButton = (Button) questionView.findViewById(R.id.next_button);
		if (question.getOptions().size() <= 0) {
			nextButton.setVisibility(View.GONE);
		}

		nextButton.setOnClickListener(new AnswerSubmitListener(this, questionAnalysis, answerTextView,
								question, position, resultTextView));
		return questionView;
	}

	/**
	 * Adds one row per option, with icon i from the TabIconsAlt arrays chosen by the stored flag;
	 * selectedAnswers is not read.
	 */
	private void addSingleChoiceOptions(LinearLayout view, Question question) {
		List<Option> options = question.getOptions();
		int optionCount = options.size();
		// Every row's listener gets this same icons array and options list; the array is complete
		// once the loop ends, before the page is returned.
		ImageView[] icons = new ImageView[optionCount];

		for (int i = 0; i < optionCount; i++) {
			RelativeLayout optionLayout = (RelativeLayout) inflater.inflate(
					R.layout.exam_question_option, null);
			ImageView icon = (ImageView) optionLayout
					.findViewById(R.id.question_option_icon);
			icons[i] = icon;
			TextView optionTextView = (TextView) optionLayout
					.findViewById(R.id.question_option_text);
			Option flag = options.get(i);
			int selectedIcon = flag.selected ? TabIconsAlt.selectedIcons[i]
					: TabIconsAlt.disabledIcons[i];
			icon.setImageResource(selectedIcon);
			optionTextView.setText(flag.text);
			view.addView(optionLayout);
			optionLayout.setOnClickListener(new MultiChoiceResetListener(this, question, flag,
					optionCount, icons, options, i, icon));
		}
	}

	/**
	 * Works like the single-choice builder but with TabIcons images; each row's listener gets only
	 * its own flag, index i and icon.
	 */
	private void addMultipleChoiceOptions(LinearLayout view, Question question) {
		List<Option> options = question.getOptions();
		for (int i = 0; i < options.size(); i++) {
			RelativeLayout optionLayout = (RelativeLayout) inflater.inflate(
					R.layout.exam_question_option, null);
			ImageView icon = (ImageView) optionLayout
					.findViewById(R.id.question_option_icon);
			TextView optionTextView = (TextView) optionLayout
					.findViewById(R.id.question_option_text);
			Option flag = options.get(i);
			int selectedIcon = flag.selected ? TabIcons.selectedIcons[i]
					: TabIcons.disabledIcons[i];
			icon.setImageResource(selectedIcon);
			optionTextView.setText(flag.text);
			view.addView(optionLayout);
			optionLayout.setOnClickListener(new RadioToggleListener(this, question,
					flag, i, icon));
		}
	}
}
