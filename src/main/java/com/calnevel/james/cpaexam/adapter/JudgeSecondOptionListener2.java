/*
 * Click handler for the second cell of a judge question built by AnswerPageAdapter.getPage. It
 * acts only while App.tempMap holds no non-empty answer for the question id, so a question that
 * has been checked with a choice stays locked.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

final class JudgeSecondOptionListener2 implements View.OnClickListener {
    public JudgeSecondOptionListener2(AnswerPageAdapter page, Question question, Option option, ImageView optionImage, Option pairedOption, ImageView pairedImage) {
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
            // Toggles this option. When it becomes selected, the first option is cleared and its
            // icon reset. Deselecting leaves the pair unchanged, so both options can end up
            // unselected but never both selected.
            option.selected = !option.selected;
            int i;
            if (option.selected) {
                // A selected option shows ToolbarIcons.unselectedIcons[1], the same mapping
                // getPage uses when it builds the cell.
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

    final AnswerPageAdapter page;
    private final Option option;
    private final ImageView optionImage;
    private final Option pairedOption;
    private final ImageView pairedImage;
    private final Question question;
}
