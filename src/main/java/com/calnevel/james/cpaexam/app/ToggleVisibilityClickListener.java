package com.calnevel.james.cpaexam.app;

import android.view.View;

final class ToggleVisibilityClickListener
    implements android.view.View.OnClickListener
{
    final AddExamActivity activity;

    ToggleVisibilityClickListener(AddExamActivity addexamactivity)
    {
        activity = addexamactivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(activity.container.getVisibility() == 8)
            activity.container.setVisibility(0);
        else
            activity.container.setVisibility(8);
    }
}
