package com.calnevel.james.cpaexam.app;

import android.app.Activity;
import android.view.View;

final class FinishAllClickListener
    implements android.view.View.OnClickListener
{
    final ThirdExamActivity activity;

    FinishAllClickListener(ThirdExamActivity thirdexamactivity)
    {
        activity = thirdexamactivity;
    }

    @Override
    public final void onClick(View view)
    {
        ((Activity)SecondExamActivity.context3).finish();
        MainActivity.showMyExamPage();
        activity.finish();
    }
}
