package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

/**
 * Toggles the first option of a two-option judge question and clears its partner, but only while
 * no answer is stored for this question.
 */
final class OptionToggleListener implements View.OnClickListener {
    public OptionToggleListener(WrongQuestionAdapter page, Question question, Option option, ImageView optionImage, Option pairedOption, ImageView pairedImage) {
        this.page = page;
        this.question = question;
        this.option = option;
        this.optionImage = optionImage;
        this.pairedOption = pairedOption;
        this.pairedImage = pairedImage;
    }

    public void onClick(View view) {
        int j = Integer.parseInt(question.id);
        String savedAnswer =(String) App.tempMap.get(j);

        // Once a submitted answer is stored in tempMap, taps no longer change the selection.
        if (savedAnswer == null || "".equals(savedAnswer)) {
            option.selected = !option.selected;

            int i;
            // A selected option gets the unselectedIcons image and a cleared one gets
            // selectedIcons, so the array names are the reverse of their use here. Keep this
            // pairing consistent with the adapter.
            if (option.selected) {
                i = ToolbarIcons.unselectedIcons[0];
            } else {
                i = ToolbarIcons.selectedIcons[0];
            }
            optionImage.setImageResource(i);
            // Deselecting this option leaves the partner untouched, so both options can end up
            // cleared.
            if (option.selected) {
                pairedOption.selected = false;
                i = ToolbarIcons.selectedIcons[1];
                pairedImage.setImageResource(i);
            }
        }
    }

    final WrongQuestionAdapter page;
    private final Option option;
    private final ImageView optionImage;
    private final Option pairedOption;
    private final ImageView pairedImage;
    private final Question question;
}
