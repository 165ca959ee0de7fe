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

import com.dratalix.android.support.v2.widget.w;
import com.calnevel.james.cpaexam.app.RedoErrorActivity;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.QuestionType;
import com.calnevel.james.cpaexam.model.TabIcons;
import com.calnevel.james.cpaexam.model.TabIconsAlt;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

import java.util.List;

/**
 * Pager adapter for the answer page. a(Object, int) builds one question view, choosing the option
 * layout by question type.
 */
public final class AnswerPageAdapter extends w {

    public AnswerPageAdapter(TextView textview1, Context context1, String s, String s1, String s2, String s3, String s4,
                             String s5, String s6, String s7, String s8) {
        super(context1);
        // The adapter reads `a` from the superclass, which must already be set by super(context1),
        // so this line has to stay after the super call.
        vibrator = (Vibrator) a.getSystemService("vibrator");
        examType = s2;
        subject = s3;
        chapter = s;
        section = s1;
        questionText = s4;
        analysisText = s5;
        correctAnswer = s6;
        category = s8;
        explanation = s7;
        context = context1;
        headerText = textview1;
    }

    /**
     * Builds independently toggled option rows, used for MULTIPLE_CHOICE.
     */
    private void addOptionViews(LinearLayout linearlayout, Question question) {
        List list = question.getOptions();
        for (int i = 0; i < list.size(); i++) {
            RelativeLayout relativelayout = (RelativeLayout) b.inflate(0x7f030004, null);
            ImageView imageview = (ImageView) relativelayout.findViewById(0x7f0a000e);
            TextView textview = (TextView) relativelayout.findViewById(0x7f0a0010);
            Option option = (Option) list.get(i);

            int j;
            if (option.selected) {
                j = TabIcons.selectedIcons[i];
            } else {
                j = TabIcons.disabledIcons[i];
            }
            imageview.setImageResource(j);
            textview.setText(option.text);
            linearlayout.addView(relativelayout);
            relativelayout.setOnClickListener(new SingleOptionToggleListener(this, question, option, i, imageview));
        }
    }




    /**
     * Builds mutually exclusive option rows, used for SINGLE_CHOICE and unknown types. All rows
     * share one image array, so each listener can reset every icon.
     */
    private void addOptionViewsExclusive(LinearLayout linearlayout, Question question) {
        List list = question.getOptions();
        int i = list.size();
        ImageView aimageview[] = new ImageView[i];
        for (int j = 0; j < i; j++) {
            RelativeLayout relativelayout = (RelativeLayout) b.inflate(0x7f030004, null);
            ImageView imageview = (ImageView) relativelayout.findViewById(0x7f0a000e);
            aimageview[j] = imageview;
            TextView textview = (TextView) relativelayout.findViewById(0x7f0a0010);
            Option option = (Option) list.get(j);

            Log.e("tag", "----answerExam。isChecked:" + option.selected);
            int k;
            if (option.selected) {
                k = TabIconsAlt.selectedIcons[j];
            } else {
                k = TabIconsAlt.disabledIcons[j];
            }
            imageview.setImageResource(k);
            textview.setText(option.text);
            linearlayout.addView(relativelayout);
            // aimageview is passed while still partly filled. It is complete by the time any click
            // can occur, because clicks only happen after this loop ends.
            relativelayout.setOnClickListener(new MultiOptionToggleListener(this, question, option, i, aimageview, list, j, imageview));
        }

    }

    public View a(Object obj, int i) {
        Question question = (Question) obj;
        ScrollView scrollview = (ScrollView) b.inflate(0x7f030030, null);
        TextView textview = (TextView) scrollview.findViewById(0x7f0a009c);
        TextView textview1 = (TextView) scrollview.findViewById(0x7f0a009e);
        TextView textview3 = (TextView) scrollview.findViewById(0x7f0a00a3);
        scrollview.findViewById(0x7f0a00a1);
        TextView textview4 = (TextView) scrollview.findViewById(0x7f0a00a4);
        TextView textview5 = (TextView) scrollview.findViewById(0x7f0a00a5);
        TextView textview2 = (TextView) scrollview.findViewById(0x7f0a0018);
        LinearLayout linearlayout = (LinearLayout) scrollview.findViewById(0x7f0a00a0);
        // Header reads "<type>   第n题  共N题". The position i is 0-based, so page 0 shows question 1.
        textview.setText((new StringBuilder(String.valueOf(question.typeName.replace("[", "").replace("]", "")))).append("   第").append(i + 1).append("题  共").append(a()).append("题").toString());
        textview1.setText(question.title);
        // Non-short-circuit | is used, so all three comparisons run. A null analysis throws an
        // exception here.
        if (question.analysis.equals("\u89e3\u6790\uff1a")
                | question.analysis.equals("\u3010\u89e3\u6790\u3011")
                | question.analysis.equals(""))
            question.analysis = "抱歉，暂无解析。";
        textview3.setText(" " + question.analysis);
        // answer.equals(null) is always false, so only an empty answer gets the default. A null
        // answer throws an exception before this point.
        if (question.answer.equals("") | question.answer.equals(null))
            question.answer = "A";
        textview4.setText((new StringBuilder("\u53C2\u8003\u7B54\u6848 : ")).append(question.answer).toString());
        if (question.type.equals(QuestionType.SINGLE_CHOICE)) {
            addOptionViewsExclusive(linearlayout, question);
        } else if (question.type.equals(QuestionType.MULTIPLE_CHOICE)) {
            addOptionViews(linearlayout, question);
        } else if (question.type.equals(QuestionType.JUDGE)) {
            List list = question.getOptions();
            linearlayout.setOrientation(0);
            if (list.size() == 2) {
                RelativeLayout relativelayout = (RelativeLayout) b.inflate(0x7f030003, null);
                RelativeLayout relativelayout1 = (RelativeLayout) b.inflate(0x7f030003, null);
                // Both rows share one LayoutParams with weight 1, so each takes half the width.
                android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(-2,
                        -2);
                layoutparams.weight = 1.0F;
                relativelayout.setLayoutParams(layoutparams);
                relativelayout1.setLayoutParams(layoutparams);
                ImageView imageview = (ImageView) relativelayout.findViewById(0x7f0a000e);
                ImageView imageview1 = (ImageView) relativelayout1.findViewById(0x7f0a000e);
                Option option = (Option) list.get(0);
                Option option1 = (Option) list.get(1);
                int j;
                if (option.selected) {
                    j = ToolbarIcons.unselectedIcons[0];
                } else {
                    j = ToolbarIcons.selectedIcons[0];
                }
                int k;
                if (option1.selected) {
                    k = ToolbarIcons.unselectedIcons[1];
                } else {
                    k = ToolbarIcons.selectedIcons[1];
                }
                imageview.setImageResource(j);
                imageview1.setImageResource(k);
                relativelayout.setOnClickListener(new JudgeFirstOptionListener2(this,
                        question, option, imageview, option1, imageview1));
                relativelayout1.setOnClickListener(new JudgeSecondOptionListener2(this,
                        question, option1, imageview1, option, imageview));
                linearlayout.addView(relativelayout);
                linearlayout.addView(relativelayout1);
            } else {
                Log.e("E", "\u5224\u65AD\u9898\u53EA\u80FD\u6709\u4E24\u7B54\u6848\u9009\u9879\uFF01");
            }
        } else {
            addOptionViewsExclusive(linearlayout, question);
        }
        // This relies on RedoErrorActivity.context2 being an Activity that contains this button.
        // The button is hidden each time a page is built.
        redoButton = (Button) ((Activity) RedoErrorActivity.context2).findViewById(0x7f0a0033);
        redoButton.setVisibility(View.GONE);
        textview2.setOnClickListener(new ReportErrorClickListener2(this, question));
        Button button = (Button) scrollview.findViewById(0x7f0a00a7);
        // With no options there is nothing to mark, so the check button is hidden.
        if (question.getOptions().size() <= 0) {
            button.setVisibility(View.GONE);
        }
        button.setOnClickListener(new ResultCheckListener(this, textview3, textview4, question, textview5));
        return scrollview;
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
    Context context;
    private TextView headerText;


}
