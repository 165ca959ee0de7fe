/*
 * Builds one scrollable page per Question for a pager: getPage fills the index line, title,
 * analysis and reference answer, then adds option cells whose layout and click listener depend on
 * the question type. The page and its listeners share the same Option objects. A tap therefore
 * changes option.selected directly, and ResultCheckListener later reads those flags to form the
 * user's answer. getPage also writes defaults back into the Question when its analysis or answer
 * is empty.
 */
package com.calnevel.james.cpaexam.adapter;

import android.app.Activity;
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

import com.calnevel.james.cpaexam.R;
import com.dratalix.android.support.v2.widget.PagerAdapter;
import com.calnevel.james.cpaexam.app.RedoErrorActivity;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.QuestionType;
import com.calnevel.james.cpaexam.model.TabIcons;
import com.calnevel.james.cpaexam.model.TabIconsAlt;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

import java.util.List;

/**
 * Pager adapter for the answer page. getPage(Object, int) builds one question view, choosing the option
 * layout by question type.
 */
public final class AnswerPageAdapter extends PagerAdapter {

    /**
     * Keeps the given strings and header view and obtains the system vibrator service;
     * ReportErrorClickListener2 later starts its activity through the context field inherited from
     * PagerAdapter.
     */
    public AnswerPageAdapter(TextView headerText, Context context, String chapter, String section, String examType, String subject, String questionText,
                             String analysisText, String correctAnswer, String explanation, String category) {
        super(context);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        this.examType = examType;
        this.subject = subject;
        this.chapter = chapter;
        this.section = section;
        this.questionText = questionText;
        this.analysisText = analysisText;
        this.correctAnswer = correctAnswer;
        this.category = category;
        this.explanation = explanation;
        this.headerText = headerText;
    }

    /**
     * Adds one row per option for a multiple-choice question. Icons come from TabIcons by option
     * position, so the option count must not exceed the length of those tables. Each
     * SingleOptionToggleListener flips only its own option, so any number of options can be
     * selected.
     */
    private void addOptionViews(LinearLayout linearLayout, Question question) {
        List list = question.getOptions();
        for (int i = 0; i < list.size(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.answer_selection_cell, null);
            ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.answer_icon);
            TextView textView = (TextView) relativeLayout.findViewById(R.id.answer_content);
            Option option = (Option) list.get(i);

            int j;
            // The icon follows the selection already stored in the Option, so a page built again
            // for the same Question shows the earlier choices.
            if (option.selected) {
                j = TabIcons.selectedIcons[i];
            } else {
                j = TabIcons.disabledIcons[i];
            }
            imageView.setImageResource(j);
            textView.setText(option.text);
            linearLayout.addView(relativeLayout);
            relativeLayout.setOnClickListener(new SingleOptionToggleListener(this, question, option, i, imageView));
        }
    }




    /**
     * Adds one row per option for a question where only one option may be selected at a time,
     * using TabIconsAlt icons.
     */
    private void addOptionViewsExclusive(LinearLayout linearLayout, Question question) {
        List list = question.getOptions();
        int i = list.size();
        // Every listener receives this same array so that one tap can reset all icons. Listeners
        // made early in the loop see it only partly filled, but it is complete once the loop ends,
        // before any tap can run.
        ImageView optionImages[] = new ImageView[i];
        for (int j = 0; j < i; j++) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.answer_selection_cell, null);
            ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.answer_icon);
            optionImages[j] = imageView;
            TextView textView = (TextView) relativeLayout.findViewById(R.id.answer_content);
            Option option = (Option) list.get(j);

            Log.e("tag", "----answerExam。isChecked:" + option.selected);
            int k;
            if (option.selected) {
                k = TabIconsAlt.selectedIcons[j];
            } else {
                k = TabIconsAlt.disabledIcons[j];
            }
            imageView.setImageResource(k);
            textView.setText(option.text);
            linearLayout.addView(relativeLayout);
            relativeLayout.setOnClickListener(new MultiOptionToggleListener(this, question, option, i, optionImages, list, j, imageView));
        }

    }

    public View getPage(Object item, int i) {
        Question question = (Question) item;
        ScrollView page = (ScrollView) inflater.inflate(R.layout.topic_cell, null);
        TextView indexView = (TextView) page.findViewById(R.id.topic_index);
        TextView contentView = (TextView) page.findViewById(R.id.topic_content);
        TextView analysisView = (TextView) page.findViewById(R.id.topic_answer_content);
        page.findViewById(R.id.layout_answer);
        TextView answerView = (TextView) page.findViewById(R.id.tv_answer);
        TextView resultView = (TextView) page.findViewById(R.id.tv_answer_result);
        TextView reportView = (TextView) page.findViewById(R.id.report_error);
        LinearLayout optionsLayout = (LinearLayout) page.findViewById(R.id.topic_answer_layout);
        // The type name loses its square brackets and the zero-based position is shown one-based
        // against getCount(); for example typeName "[X]", i = 0 and a count of 20 give "X   第1题
        // 共20题".
        indexView.setText((new StringBuilder(String.valueOf(question.typeName.replace("[", "").replace("]", "")))).append("   第").append(i + 1).append("题  共").append(getCount()).append("题").toString());
        contentView.setText(question.title);
        // An empty analysis, or one equal to either fixed heading string, is overwritten in the
        // Question itself with a fallback text, so the object keeps that value for later pages and
        // listeners.
        if (question.analysis.equals("\u89e3\u6790\uff1a")
                | question.analysis.equals("\u3010\u89e3\u6790\u3011")
                | question.analysis.equals(""))
            question.analysis = "抱歉，暂无解析。";
        analysisView.setText(" " + question.analysis);
        // An empty reference answer becomes "A", and that stored value is what ResultCheckListener
        // compares the user's letters with.
        if (question.answer.equals("") | question.answer.equals(null))
            question.answer = "A";
        answerView.setText((new StringBuilder("\u53C2\u8003\u7B54\u6848 : ")).append(question.answer).toString());
        // Single choice gets exclusive rows, multiple choice gets independent rows, judge gets two
        // paired cells, and every other type falls back to exclusive rows.
        if (question.type.equals(QuestionType.SINGLE_CHOICE)) {
            addOptionViewsExclusive(optionsLayout, question);
        } else if (question.type.equals(QuestionType.MULTIPLE_CHOICE)) {
            addOptionViews(optionsLayout, question);
        } else if (question.type.equals(QuestionType.JUDGE)) {
            List options = question.getOptions();
            optionsLayout.setOrientation(LinearLayout.HORIZONTAL);
            // A judge question needs exactly two options. With any other count only the log entry
            // is written and no cells are added, yet the check button still shows if there is at
            // least one option.
            if (options.size() == 2) {
                RelativeLayout firstRow = (RelativeLayout) inflater.inflate(R.layout.answer_judge_cell, null);
                RelativeLayout secondRow = (RelativeLayout) inflater.inflate(R.layout.answer_judge_cell, null);
                // Both cells get this one LayoutParams object with weight 1, so they share the
                // spare width of the horizontal row equally.
                android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                        android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1.0F;
                firstRow.setLayoutParams(layoutParams);
                secondRow.setLayoutParams(layoutParams);
                ImageView firstIcon = (ImageView) firstRow.findViewById(R.id.answer_icon);
                ImageView secondIcon = (ImageView) secondRow.findViewById(R.id.answer_icon);
                Option firstOption = (Option) options.get(0);
                Option secondOption = (Option) options.get(1);
                int j;
                // In judge cells a selected option shows ToolbarIcons.unselectedIcons and an
                // unselected one shows selectedIcons. The judge listeners use the same mapping, so
                // a change here must be made in them too.
                if (firstOption.selected) {
                    j = ToolbarIcons.unselectedIcons[0];
                } else {
                    j = ToolbarIcons.selectedIcons[0];
                }
                int k;
                if (secondOption.selected) {
                    k = ToolbarIcons.unselectedIcons[1];
                } else {
                    k = ToolbarIcons.selectedIcons[1];
                }
                firstIcon.setImageResource(j);
                secondIcon.setImageResource(k);
                // Each listener gets its own option and icon plus the other cell's, so selecting
                // one cell clears the other.
                firstRow.setOnClickListener(new JudgeFirstOptionListener2(this,
                        question, firstOption, firstIcon, secondOption, secondIcon));
                secondRow.setOnClickListener(new JudgeSecondOptionListener2(this,
                        question, secondOption, secondIcon, firstOption, firstIcon));
                optionsLayout.addView(firstRow);
                optionsLayout.addView(secondRow);
            } else {
                Log.e("E", "\u5224\u65AD\u9898\u53EA\u80FD\u6709\u4E24\u7B54\u6848\u9009\u9879\uFF01");
            }
        } else {
            addOptionViewsExclusive(optionsLayout, question);
        }
        // This relies on RedoErrorActivity.appContext being an Activity that contains this button.
        // The button is hidden each time a page is built.
        redoButton = (Button) ((Activity) RedoErrorActivity.appContext).findViewById(R.id.btn_fav);
        redoButton.setVisibility(View.GONE);
        reportView.setOnClickListener(new ReportErrorClickListener2(this, question));
        Button checkButton = (Button) page.findViewById(R.id.topic_answer_view);
        // A question with no options gets no check button.
        if (question.getOptions().size() <= 0) {
            checkButton.setVisibility(View.GONE);
        }
        checkButton.setOnClickListener(new ResultCheckListener(this, analysisView, answerView, question, resultView));
        return page;
    }

    private String examType;
    private String subject;
    private String chapter;
    private String section;
    private String questionText;
    private String analysisText;
    private String correctAnswer;
    private String category;
    private String explanation;
    private Vibrator vibrator;
    private Button redoButton;
    private TextView headerText;


}
