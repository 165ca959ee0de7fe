/*
 * Caches the icon, title and subtitle views of one add-exam row, so AddExamAdapter can refill a
 * recycled row without repeated lookups.
 */
package com.calnevel.james.cpaexam.app;

import android.widget.ImageView;
import android.widget.TextView;

final class AddExamViewHolder
{
    final AddExamActivity activity;
    ImageView icon;
    TextView subtitle;
    TextView title;

    AddExamViewHolder(AddExamActivity activity)
    {
        this.activity = activity;
    }
}
