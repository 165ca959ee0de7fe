/*
 * Click handler that finishes the activity held in SecondExamActivity.appContext, calls
 * MainActivity.showMyExamPage, then finishes ThirdExamActivity, closing both screens at once.
 */
package com.calnevel.james.cpaexam.app;

import android.app.Activity;
import android.view.View;

final class FinishAllClickListener
    implements android.view.View.OnClickListener
{
    final ThirdExamActivity activity;

    FinishAllClickListener(ThirdExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        ((Activity)SecondExamActivity.appContext).finish();
        MainActivity.showMyExamPage();
        activity.finish();
    }
}
