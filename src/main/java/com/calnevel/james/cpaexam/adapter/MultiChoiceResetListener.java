/*
 * Click handler giving exclusive selection among the options of a WrongQuestionAdapter question.
 * Unless App.tempMap already holds a non-empty answer for the question id, a tap clears every
 * option and icon, then sets only the tapped option to the opposite of its earlier state.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.TabIconsAlt;

import java.util.List;

final class MultiChoiceResetListener implements View.OnClickListener {
    public MultiChoiceResetListener(WrongQuestionAdapter page, Question question, Option option, int count, ImageView optionImages[], List options,
                                    int index, ImageView optionImage) {
        this.page = page;
        this.question = question;
        this.option = option;
        this.count = count;
        this.optionImages = optionImages;
        this.options = options;
        this.index = index;
        this.optionImage = optionImage;
    }

    public void onClick(View view) {

        int j = Integer.parseInt(question.id);
        String savedAnswer =(String) App.tempMap.get(j);

        if (savedAnswer == null || "".equals(savedAnswer)) {

            boolean flag;
            int i;
            int k;
            // The new state is read before the loop because the loop also clears this option,
            // which is one of options; read afterwards it would always be false. Example: with B
            // selected, tapping A leaves only A selected, and tapping B leaves nothing selected.
            if (!option.selected) {
                flag = true;
            } else {
                flag = false;
            }
            // count must not exceed the size of options, the length of optionImages or the
            // TabIconsAlt tables.
            for (i = 0; i < count; i++) {
                k = TabIconsAlt.disabledIcons[i];
                optionImages[i].setImageResource(k);
                ((Option) options.get(i)).selected = false;
            }

            option.selected = flag;
            if (option.selected) {
                i = TabIconsAlt.selectedIcons[index];
            } else {
                i = TabIconsAlt.disabledIcons[index];
            }
            optionImage.setImageResource(i);
        }
    }

    final WrongQuestionAdapter page;
    private final Option option;
    private final int count;
    private final ImageView optionImage;
    private final ImageView optionImages[];
    private final int index;
    private final Question question;
    private final List options;

}
