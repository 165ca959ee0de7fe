package com.calnevel.james.cpaexam.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.TabIconsAlt;

import java.util.List;

/**
 * Single-select behaviour: every option and icon is reset, then only the tapped option is set, so
 * re-tapping a selected option clears it.
 */
final class MultiOptionToggleListener implements View.OnClickListener {
    public MultiOptionToggleListener(AnswerPageAdapter answerpageadapter, Question question1, Option option1, int i, ImageView aimageview[], List<Option> list,
                                     int j, ImageView imageview) {
        page = answerpageadapter;
        question = question1;
        option = option1;
        count = i;
        optionImages = aimageview;
        options = list;
        index = j;
        optionImage = imageview;
    }

    public void onClick(View view) {
        int j = Integer.parseInt(question.id);
        String s =(String) App.tempMap.get(j);
        Log.e("tag", "----user answer:" + s);
        if (s == null || "".equals(s)) {
            Log.e("tag", "已点击");
            boolean flag;
            int i;
            int k;
            // The toggled state must be read before the loop below, which clears this option along
            // with the rest.
            if (!option.selected) {
                flag = true;
            } else {
                flag = false;
            }
            // count equals the option count from the adapter, and optionImages is fully filled
            // once all rows are built.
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
