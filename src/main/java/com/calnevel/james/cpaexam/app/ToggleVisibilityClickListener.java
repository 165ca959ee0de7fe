/*
 * Click handler that shows or hides AddExamActivity's container: GONE becomes VISIBLE, while both
 * VISIBLE and INVISIBLE become GONE.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class ToggleVisibilityClickListener
    implements android.view.View.OnClickListener
{
    final AddExamActivity activity;

    ToggleVisibilityClickListener(AddExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if(activity.container.getVisibility() == View.GONE)
            activity.container.setVisibility(View.VISIBLE);
        else
            activity.container.setVisibility(View.GONE);
    }
}
