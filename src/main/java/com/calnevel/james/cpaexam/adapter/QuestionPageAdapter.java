/*
 * Builds one scrollable page per question for a pager. getPage fills in the header, title,
 * analysis and reference answer. It then adds option rows whose layout and click listener depend
 * on the question type, and wires the favourite and submit buttons. Multiple-choice questions get
 * MultipleChoiceListener rows and judge questions get two side-by-side rows. Single-choice and
 * every other type go through addImageOptions. The listeners keep this adapter and read courseId,
 * startIndex and context from it, while correctCount and wrongCount are static and so shared by
 * every instance.
 */
package com.calnevel.james.cpaexam.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.dratalix.android.support.v2.widget.PagerAdapter;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.QuestionType;
import com.calnevel.james.cpaexam.model.TabIcons;
import com.calnevel.james.cpaexam.model.TabIconsAlt;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

import java.util.List;

public final class QuestionPageAdapter
  extends PagerAdapter
{
  /**
   * These are static counters incremented by AnswerSubmitListener2. Nothing in this class resets
   * them.
   */
  public static int correctCount = 0;
  public static int wrongCount = 0;
  String courseId;
  /**
   * This value is prefixed to every saved questionId, ahead of the question number.
   */
  int startIndex;
  
  public QuestionPageAdapter(Context context, String courseId, int startIndex)
  {
    super(context);
    this.courseId = courseId;
    this.startIndex = startIndex;
  }
  
  /**
   * Maps a zero-based option index to its letter, 0 to 'A' through 7 to 'H'. Every other index,
   * including negatives and 8 onward, returns 'I'.
   */
  protected static char toOptionLetter(int index)
  {
    switch (index)
    {
    default: 
      return 'I';
    case 0: 
      return 'A';
    case 1: 
      return 'B';
    case 2: 
      return 'C';
    case 3: 
      return 'D';
    case 4: 
      return 'E';
    case 5: 
      return 'F';
    case 6: 
      return 'G';
    case 7: 
      return 'H';
    }
  }
  
  /**
   * Adds one row per option for multiple-choice questions, each with its own listener given the
   * page position, the option, its index and its icon. The option count must not exceed the length
   * of the TabIcons arrays, which are indexed by option position.
   */
  private void addChoiceOptions(LinearLayout optionsLayout, Question question, int position)
  {
    List options = question.getOptions();
    int i = 0;
    while (i < options.size())
    {
      RelativeLayout row = (RelativeLayout)inflater.inflate(R.layout.answer_selection_cell, null);
      ImageView iconView = (ImageView)row.findViewById(R.id.answer_icon);
      TextView textView = (TextView)row.findViewById(R.id.answer_content);
      Option option = (Option)options.get(i);
      int j = option.selected ? TabIcons.selectedIcons[i] : TabIcons.disabledIcons[i];
      iconView.setImageResource(j);
      textView.setText(option.text);
      optionsLayout.addView(row);
      row.setOnClickListener(new MultipleChoiceListener(this, position, option, i, iconView));
      i++;
    }
  }
  
  /**
   * Used for single-choice questions and any type not handled elsewhere. The iconViews array is
   * shared by every row's listener, so a click can reach the icons of all rows. It fills as the
   * loop runs and is complete before the method returns, which is before any click can arrive.
   */
  private void addImageOptions(LinearLayout optionsLayout, Question question, int position)
  {
    List options = question.getOptions();
    int i = options.size();
    ImageView[] iconViews = new ImageView[i];
    int j = 0;
    while (j < i)
    {
      RelativeLayout row = (RelativeLayout)inflater.inflate(R.layout.answer_selection_cell, null);
      ImageView iconView = (ImageView)row.findViewById(R.id.answer_icon);
      iconViews[j] = iconView;
      TextView textView = (TextView)row.findViewById(R.id.answer_content);
      Option option = (Option)options.get(j);
      int k = option.selected ? TabIconsAlt.selectedIcons[j] : TabIconsAlt.disabledIcons[j];
      iconView.setImageResource(k);
      textView.setText(option.text);
      optionsLayout.addView(row);
      // Here i is the option count and j is this row's index.
      row.setOnClickListener(new SingleChoiceListener(this, position, option, i, iconViews, options, j, iconView));
      j++;
    }
  }
  
  /**
   * Builds the page for position; item must be a Question.
   */
  @Override
  public final View getPage(Object item, int position)
  {
    Question question = (Question)item;
    ScrollView page = (ScrollView)inflater.inflate(R.layout.topic_cell, null);
    TextView indexView = (TextView)page.findViewById(R.id.topic_index);
    TextView contentView = (TextView)page.findViewById(R.id.topic_content);
    TextView analysisView = (TextView)page.findViewById(R.id.topic_answer_content);
    page.findViewById(R.id.layout_answer);
    TextView answerView = (TextView)page.findViewById(R.id.tv_answer);
    TextView resultView = (TextView)page.findViewById(R.id.tv_answer_result);
    LinearLayout optionsLayout = (LinearLayout)page.findViewById(R.id.topic_answer_layout);
    // The header is the type name with brackets stripped, then the 1-based number and the page
    // total. A type "[单选题]" at position 0 of 20 shows "单选题   第1题  共20题".
    StringBuilder indexText = new StringBuilder(String.valueOf(question.typeName.replace("[", "").replace("]", ""))).append("   第");
    int i = 1 + position;
    indexView.setText(indexText.append(i).append("题  共").append(getCount()).append("题").toString());
    // A blank reference answer becomes "A", which is also the value AnswerSubmitListener2 compares
    // against.
    if ((question.answer.equals("")) || (question.answer.equals(null))) {
      question.answer = "A";
    }
    // An analysis that holds only a heading, or nothing, is replaced with a fixed no-analysis
    // message.
    if ((question.analysis.equals("解析：")) || (question.analysis.equals("【解析】")) || (question.analysis.equals(""))) {
      question.analysis = "抱歉，暂无解析。";
    }
    contentView.setText(question.title);
    StringBuilder analysisText = new StringBuilder(" ");
    analysisView.setText(analysisText.append(question.analysis).toString());
    StringBuilder answerText = new StringBuilder("参考答案: ");
    answerView.setText(answerText.append(question.answer).toString());
    // Only multiple-choice and judge questions get their own layout; single choice and every other
    // type end up in addImageOptions.
    if (!question.type.equals(QuestionType.SINGLE_CHOICE))
    {
      if (question.type.equals(QuestionType.MULTIPLE_CHOICE))
      {
        addChoiceOptions(optionsLayout, question, position);
      }
      else if (question.type.equals(QuestionType.JUDGE))
      {
        List options = question.getOptions();
        // Judge rows sit side by side, and weight 1 on both makes them share the width equally.
        optionsLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Any option count other than two only logs an error and leaves the options area empty.
        // The submit button stays visible unless the count is zero.
        if (options.size() == 2)
        {
          RelativeLayout firstRow = (RelativeLayout)inflater.inflate(R.layout.answer_judge_cell, null);
          RelativeLayout secondRow = (RelativeLayout)inflater.inflate(R.layout.answer_judge_cell, null);
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
          layoutParams.weight = 1.0F;
          firstRow.setLayoutParams(layoutParams);
          secondRow.setLayoutParams(layoutParams);
          ImageView firstIcon = (ImageView)firstRow.findViewById(R.id.answer_icon);
          ImageView secondIcon = (ImageView)secondRow.findViewById(R.id.answer_icon);
          Option firstOption = (Option)options.get(0);
          Option secondOption = (Option)options.get(1);
          int j = firstOption.selected ? ToolbarIcons.unselectedIcons[0] : ToolbarIcons.selectedIcons[0];
          int k = secondOption.selected ? ToolbarIcons.unselectedIcons[1] : ToolbarIcons.selectedIcons[1];
          firstIcon.setImageResource(j);
          secondIcon.setImageResource(k);
          // The two judge rows get listeners with the same pair of options in opposite order, so
          // either click can clear the other option.
          firstRow.setOnClickListener(new ChoiceClickListener(this, position, firstOption, firstIcon, secondOption, secondIcon));
          secondRow.setOnClickListener(new JudgeOptionBListener(this, position, secondOption, secondIcon, firstOption, firstIcon));
          optionsLayout.addView(firstRow);
          optionsLayout.addView(secondRow);
        }
        else
        {
          Log.e("E", "判断题只能有两答案选项！");
        }
      }
      else
      {
        addImageOptions(optionsLayout, question, position);
      }
    }
    else
    {
      addImageOptions(optionsLayout, question, position);
    }
    Button favoriteButton = (Button)page.findViewById(R.id.topic_answer_add_fav);
    favoriteButton.setOnClickListener(new FavoriteClickListener2(this));
    Button submitButton = (Button)page.findViewById(R.id.topic_answer_view);
    submitButton.setText("提交答案");
    ((TextView)page.findViewById(R.id.report_error)).setVisibility(View.GONE);
    // With no options there is nothing to choose, so the button is hidden; its listener is still
    // attached below.
    if (question.getOptions().size() <= 0) {
      submitButton.setVisibility(View.GONE);
    }
    // analysisView and answerView become the listener's hint and explain views, revealed on the
    // first submit.
    submitButton.setOnClickListener(new AnswerSubmitListener2(this, analysisView, answerView, question, position, resultView));
    return page;
  }
}
