/*
 * Click handler behind the exclusive rows built by AnswerPageAdapter.addOptionViewsExclusive.
 * Unless App.tempMap already holds a non-empty answer for the question id, a tap clears every
 * option and icon of the question and then sets only the tapped option to the opposite of its
 * earlier state. All rows share the options list and optionImages array, so one tap can reset the
 * others.
 */
package com.calnevel.james.cpaexam.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.TabIconsAlt;

import java.util.List;

final class MultiOptionToggleListener implements View.OnClickListener {
    public MultiOptionToggleListener(AnswerPageAdapter page, Question question, Option option, int count, ImageView optionImages[], List<Option> options,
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
        Log.e("tag", "----user answer:" + savedAnswer);
        if (savedAnswer == null || "".equals(savedAnswer)) {
            Log.e("tag", "已点击");
            boolean flag;
            int i;
            int k;
            // The new state is taken before the loop because the loop also clears this option,
            // which is itself in options. Example: with C selected, tapping A leaves only A, and
            // tapping C again leaves nothing selected.
            if (!option.selected) {
                flag = true;
            } else {
                flag = false;
            }
            // count is the option count from addOptionViewsExclusive and must not exceed the
            // TabIconsAlt tables.
            for (i = 0; i < count; i++) {
                k = TabIconsAlt.disabledIcons[i];
                optionImages[i].setImageResource(k);
                options.get(i).selected = false;
            }

            option.selected = flag;
            Log.e("tag", (new StringBuilder("----tempState:")).append(flag).toString());
            if (option.selected) {
                i = TabIconsAlt.selectedIcons[index];
            } else {
                i = TabIconsAlt.disabledIcons[index];
            }
            optionImage.setImageResource(i);
        }
    }

    final AnswerPageAdapter page;
    private final Option option;
    private final int count;
    private final ImageView optionImage;
    private final ImageView optionImages[];
    private final List<Option> options;
    private final int index;
    private final Question question;

}
