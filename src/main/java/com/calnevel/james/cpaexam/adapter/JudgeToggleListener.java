/*
 * Click handler for one of the two options of a WrongQuestionAdapter judge question. It uses icon
 * index 1 for itself and 0 for its pair, and acts only while App.tempMap holds no non-empty answer
 * for the question id.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

final class JudgeToggleListener implements View.OnClickListener {
    public JudgeToggleListener(WrongQuestionAdapter page, Question question, Option option, ImageView optionImage, Option pairedOption, ImageView pairedImage) {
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

        if (savedAnswer == null || "".equals(savedAnswer)) {
            // Toggles this option. Becoming selected clears the paired option and resets its icon,
            // while deselecting leaves the pair alone, so both options can be unselected but never
            // both selected.
            option.selected = !option.selected;
            int i;
            if (option.selected) {
                // A selected option shows ToolbarIcons.unselectedIcons and a cleared one shows
                // selectedIcons.
                i = ToolbarIcons.unselectedIcons[1];
            } else {
                i = ToolbarIcons.selectedIcons[1];
            }
            optionImage.setImageResource(i);
            if (option.selected) {
                pairedOption.selected = false;
                i = ToolbarIcons.selectedIcons[0];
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
