package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.TabIcons;

/**
 * Independent toggle for multiple-choice rows. Other options are never touched, so any combination
 * can be selected.
 */
final class SingleOptionToggleListener implements View.OnClickListener {
    public SingleOptionToggleListener(AnswerPageAdapter answerpageadapter, Question question1, Option option1, int i, ImageView imageview) {
        page = answerpageadapter;
        question = question1;
        option = option1;
        index = i;
        optionImage = imageview;
    }

    public void onClick(View view) {
        int j = Integer.parseInt(question.id);
        String s =(String) App.tempMap.get(j);
        // Clicks are accepted only until a non-empty answer is recorded for this question id.
        if (s == null || "".equals(s)) {
            option.selected = !option.selected;

            int i;
            if (option.selected) {
                // index must be within the TabIcons arrays, which limits how many options can be
                // shown.
                i = TabIcons.selectedIcons[index];
            } else {
                i = TabIcons.disabledIcons[index];
            }
            optionImage.setImageResource(i);
        }
    }

    final AnswerPageAdapter page;
    private final Option option;
    private final int index;
    private final ImageView optionImage;
    private final Question question;
}
