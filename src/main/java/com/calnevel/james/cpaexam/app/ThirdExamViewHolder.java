/*
 * Caches the icon, title and count views of one exam row, so ThirdExamAdapter can refill a
 * recycled row without searching again.
 */
package com.calnevel.james.cpaexam.app;

import android.widget.ImageView;
import android.widget.TextView;

final class ThirdExamViewHolder
{
    final ThirdExamActivity activity;
    TextView count;
    ImageView icon;
    TextView title;

    ThirdExamViewHolder(ThirdExamActivity activity)
    {
        this.activity = activity;
    }
}
