package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

/**
 * Mirror of OptionToggleListener for the second judge option: it uses icon index 1 for itself and
 * index 0 for its partner.
 */
final class JudgeToggleListener implements View.OnClickListener {
    public JudgeToggleListener(WrongQuestionAdapter wrongquestionadapter, Question question1, Option option1, ImageView imageview, Option option2, ImageView imageview1) {
        page = wrongquestionadapter;
        question = question1;
        option = option1;
        optionImage = imageview;
        pairedOption = option2;
        pairedImage = imageview1;
    }

    public void onClick(View view) {
        int j = Integer.parseInt(question.id);
        String s =(String) App.tempMap.get(j);

        // Clicks are ignored once a non-empty answer is stored for the question.
        if (s == null || "".equals(s)) {
            option.selected = !option.selected;
            int i;
            // As in the first-option listener, the "unselected" array holds the selected image
            // here.
            if (option.selected) {
                i = ToolbarIcons.unselectedIcons[1];
            } else {
                i = ToolbarIcons.selectedIcons[1];
            }
            optionImage.setImageResource(i);
            // Selecting one judge option always clears the other, so at most one of the two stays
            // selected.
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
