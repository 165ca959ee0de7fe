/*
 * Click handler in SimulateActivity that opens ExamChoiceActivity for the current course. It
 * passes course_id, and under isSubmit whether the test has been submitted; SimulateActivity stays
 * open beneath it.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

final class OpenChoiceClickListener
    implements android.view.View.OnClickListener
{
    final SimulateActivity activity;

    OpenChoiceClickListener(SimulateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, ExamChoiceActivity.class);
        intent.putExtra("course_id", activity.courseId);
        intent.putExtra("isSubmit", activity.isSubmitted);
        activity.startActivity(intent);
    }
}
