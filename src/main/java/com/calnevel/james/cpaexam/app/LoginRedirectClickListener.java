/*
 * Dialog button handler that opens LoginActivity1 from ThirdExamActivity. It does not finish
 * ThirdExamActivity, which stays underneath the login screen.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;
import android.content.Intent;

final class LoginRedirectClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final ThirdExamActivity activity;

    LoginRedirectClickListener(ThirdExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        Intent intent = new Intent(activity, LoginActivity1.class);
        activity.startActivity(intent);
    }
}
