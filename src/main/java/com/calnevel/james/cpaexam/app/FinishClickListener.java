/*
 * Click handler that finishes the BaseActivity it was created with, which closes that screen.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class FinishClickListener
    implements android.view.View.OnClickListener
{
    final BaseActivity activity;

    FinishClickListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
