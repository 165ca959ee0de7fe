/*
 * Click handler for a multiple-choice row built by AnswerPageAdapter.addOptionViews: each tap
 * flips only its own option and icon, so any number of options can be selected. Taps are ignored
 * once App.tempMap holds a non-empty answer for the question id, as ResultCheckListener stores
 * after a check with at least one option selected.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.TabIcons;

final class SingleOptionToggleListener implements View.OnClickListener {
    public SingleOptionToggleListener(AnswerPageAdapter page, Question question, Option option, int index, ImageView optionImage) {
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
            if (option.selected) {
                // index is the option's position and must lie within the TabIcons tables.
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
