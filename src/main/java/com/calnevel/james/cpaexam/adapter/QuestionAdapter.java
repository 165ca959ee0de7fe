/*
 * Builds the pages of a question pager for reviewing stored questions, one scrolling page per
 * Question. getPage fills in the title, body, reference answer and analysis, adds option rows laid
 * out by question type, and wires up the favourite and remove buttons. The answer and analysis are
 * always made visible and the error-report link is hidden, so each page is read-only apart from
 * removal. Option rows are pre-marked from the letters in question.selectedAnswers, matched
 * through optionLetter. Removal is done by RemoveWrongClickListener, which reads the adapter's
 * package-visible id fields.
 */
package com.calnevel.james.cpaexam.adapter;

import android.content.Context;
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
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.QuestionType;
import com.calnevel.james.cpaexam.model.TabIcons;
import com.calnevel.james.cpaexam.model.TabIconsAlt;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

import java.util.List;

/**
 * 显示题库试题的适配器.
 * 
 */
public final class QuestionAdapter extends PagerAdapter {
	private Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	private String chapterId;
	String courseId;
	String questionId;
	private String courseName;
	private String part;
	private String section;
	private String title;
	String chapterFirstRealId;
	private String chapterSecondName;
	private TextView pageIndicator;

	/**
	 * pageIndicator is the TextView whose text is rewritten with "current/total" every time a page is
	 * built. The ids kept here are what RemoveWrongClickListener later reads from this adapter.
	 */
	public QuestionAdapter(TextView pageIndicator,Context context, String courseId,
			String courseName, String chapterId, String questionId,
			String part, String section, String title,
			String chapterFirstRealId, String chapterSecondName) {
		super(context);
		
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
	 * The object must be a Question, or the cast fails. Each call inflates a fresh view, so state
	 * shown on a page comes from the Question and its option flags, not from an earlier view.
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
		// The title set next strips '[' and ']' from typeName and numbers the page from position,
		// e.g. position 0 with getCount() of 10 reads as question 1 of 10.
		LinearLayout optionsLayout = (LinearLayout) questionView
				.findViewById(R.id.question_options);
		// Set the question title
		questionTitle.setText(question.typeName.replace("[", "")
				.replace("]", "")+"   第" + (position+1) + "题  共"
				+ this.getCount() + "题");
		// question.number is parsed as an int and shown minus one, e.g. number "5" with total "20"
		// gives "4/20". A non-numeric number throws NumberFormatException.
		int current = Integer.parseInt(question.number)-1;
		this.pageIndicator.setText(current+"/"+question.total);
		// 加上答案判断
		if (question.answer == null || question.answer.equals("")) {
			// The default is written back into the shared Question, so a null or empty answer
			// reads "A" from then on, including when the page is rebuilt.
			question.answer = "A";
		}
		// 加上解析判断
		if (question.analysis.equals("解析：")
				|| question.analysis.equals("【解析】")
				|| question.analysis.equals("")) {
			// Analysis that is empty or only a bare label is replaced with a no-analysis notice;
			// like the answer default, this changes the Question itself.
			question.analysis = "抱歉，暂无解析。";
		}
		questionContent.setText(question.title);
		questionAnalysis.setText(question.analysis);
		// 设置答案
		answerTextView.setText("参考答案: " + question.answer);
		// 添加选项和图标
		if (question.type.equals(QuestionType.SINGLE_CHOICE)) {
			// Single and multiple choice each have their own row builder; any type other than the
			// three known ones falls back to the single-choice layout.
			this.addSingleChoiceOptions(optionsLayout, question);
		} else if (question.type.equals(QuestionType.MULTIPLE_CHOICE)) {
			this.addMultipleChoiceOptions(optionsLayout, question);
		} else if (question.type.equals(QuestionType.JUDGE)) {
			List<Option> options = question.getOptions();
			optionsLayout.setOrientation(LinearLayout.HORIZONTAL);
			// A judge question must have exactly two options; any other count only logs an error
			// and the page shows no option rows.
			if (options.size() == 2) {
				RelativeLayout firstOption = (RelativeLayout) inflater
						.inflate(R.layout.exam_question_judge_option, null);
				RelativeLayout secondOption = (RelativeLayout) inflater.inflate(
						R.layout.exam_question_judge_option, null);

				LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Both rows share one params object with weight 1, so they split the row's spare
				// width equally.
				linearParams.weight = 1;

				firstOption.setLayoutParams(linearParams);
				secondOption.setLayoutParams(linearParams);

				ImageView firstOptionIcon = (ImageView) firstOption
						.findViewById(R.id.question_option_icon);
				ImageView secondOptionIcon = (ImageView) secondOption
						.findViewById(R.id.question_option_icon);

				Option firstFlag = options.get(0);
				Option secondFlag = options.get(1);
				// At most one flag is set from selectedAnswers here: if it contains 'A' the first
				// is marked and 'B' is not checked, e.g. "B" marks only the second. A flag already
				// true stays true, since nothing clears it.
				if (question.selectedAnswers.indexOf(this.optionLetter(0)) >= 0) {
					firstFlag.selected = true;
				} else if (question.selectedAnswers
						.indexOf(this.optionLetter(1)) >= 0) {
					secondFlag.selected = true;
				}
				int firstIcon = firstFlag.selected ? ToolbarIcons.unselectedIcons[0]
						: ToolbarIcons.selectedIcons[0];
				int secondIcon = secondFlag.selected ? ToolbarIcons.unselectedIcons[1]
						: ToolbarIcons.selectedIcons[1];
				firstOptionIcon.setImageResource(firstIcon);
				secondOptionIcon.setImageResource(secondIcon);
				// Both listeners have empty onClick bodies, so tapping a judge row changes neither
				// flags nor icons.
				firstOption
						.setOnClickListener(new JudgeFirstOptionListener(this));
				secondOption
						.setOnClickListener(new JudgeSecondOptionListener(this));
				optionsLayout.addView(firstOption);
				optionsLayout.addView(secondOption);
			} else {
				Log.e("E", 
						"判断题只能有两答案选项！");
			}
		} else {
			this.addSingleChoiceOptions(optionsLayout, question);
		}

		Button favoriteButton = (Button) questionView
				.findViewById(R.id.favorite_question);
		Button nextButton = (Button) questionView.findViewById(R.id.next_button);
		TextView errorReportTextView = (TextView) questionView.findViewById(R.id.report_error);
		
		
		// 添加收藏按钮事件
		favoriteButton.setOnClickListener(new FavoriteClickListener(this));
		// 隐藏报错按钮
		errorReportTextView.setVisibility(View.GONE);
		// 显示参考答案
		answerTextView.setVisibility(View.VISIBLE);
		//显示答案解析
		questionAnalysis.setVisibility(View.VISIBLE);
		// The page's next button becomes the remove button; it is hidden for questions with no
		// options, but its listener is still attached.
		nextButton.setText("移除错题");
		if (question.getOptions().size() <= 0) {
			nextButton.setVisibility(View.GONE);
		}
		nextButton.setOnClickListener(new RemoveWrongClickListener(this, question));
		return questionView;
	}

	/**
	 * 获取答案字母（如果超过允许范围则使用I表示）.
	 */
	private static char optionLetter(int index) {
		// Indexes 0 to 7 map to the ASCII codes of 'A' to 'H', e.g. index 2 gives 67, which is
		// 'C'. Every other index, negatives included, falls to the default, so all options past
		// the eighth match the letter 'I'.
		int letterCode;
		switch (index) {
			case 0:
				letterCode = 65;
				break;
			case 1:
				letterCode = 66;
				break;
			case 2:
				letterCode = 67;
				break;
			case 3:
				letterCode = 68;
				break;
			case 4:
				letterCode = 69;
				break;
			case 5:
				letterCode = 70;
				break;
			case 6:
				letterCode = 71;
				break;
			case 7:
				letterCode = 72;// H
				break;
			default:
				letterCode = 73;// I
				break;
		}
		return (char) letterCode;
	}

	/**
	 * Adds one row per option in list order, marking an option chosen when its letter appears
	 * anywhere in selectedAnswers, e.g. "AC" marks rows 0 and 2. Flags already true stay true. Row
	 * i takes icon i from the TabIconsAlt arrays, so the option count must not exceed those
	 * arrays.
	 */
	private void addSingleChoiceOptions(LinearLayout view, Question question) {
		List<Option> options = question.getOptions();
		int optionCount = options.size();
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
			if (question.selectedAnswers.indexOf(this.optionLetter(i)) >= 0) {
				flag.selected = true;
			}
			int selectedIcon = flag.selected ? TabIconsAlt.selectedIcons[i]
					: TabIconsAlt.disabledIcons[i];
			icon.setImageResource(selectedIcon);
			optionTextView.setText(flag.text);
			view.addView(optionLayout);
			optionLayout.setOnClickListener(new SingleOptionListener(this));
		}
	}

	/**
	 * Uses the same marking rule as the single-choice builder, but takes its images from the
	 * TabIcons arrays and keeps no icons array.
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
			if (question.selectedAnswers.indexOf(this.optionLetter(i)) >= 0) {
				flag.selected = true;
			}
			int selectedIcon = flag.selected ? TabIcons.selectedIcons[i]
					: TabIcons.disabledIcons[i];
			icon.setImageResource(selectedIcon);
			optionTextView.setText(flag.text);
			view.addView(optionLayout);
			optionLayout.setOnClickListener(new MultipleOptionListener(this));
		}
	}
}
