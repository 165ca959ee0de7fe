/*
 * Click handler that flips one option of a WrongQuestionAdapter question on or off without
 * touching the others, so several options can be selected. Taps are ignored once App.tempMap holds
 * a non-empty answer for the question id.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.TabIcons;

final class RadioToggleListener implements View.OnClickListener {
    public RadioToggleListener(WrongQuestionAdapter page, Question question, Option option, int index, ImageView optionImage) {
        this.page = page;
        this.question = question;
        this.option = option;
        this.index = index;
        this.optionImage = optionImage;
    }

    public void onClick(View view) {
        int j = Integer.parseInt(question.id);
        String savedAnswer =(String) App.tempMap.get(j);
        if (savedAnswer == null || "".equals(savedAnswer)) {
            option.selected = !option.selected;

            int i;
            // The icon comes from TabIcons at this option's position, so index must lie within
            // those tables.
            if (option.selected) {
                i = TabIcons.selectedIcons[index];
            } else {
                i = TabIcons.disabledIcons[index];
            }
            optionImage.setImageResource(i);
        }
    }

    final WrongQuestionAdapter page;
    private final Option option;
    private final int index;
    private final ImageView optionImage;
    private final Question question;
}
