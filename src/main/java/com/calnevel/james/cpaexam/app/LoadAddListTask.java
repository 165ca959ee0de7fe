/*
 * Runnable that calls FirstCourseAccess.getCategories with "0" for AddExamActivity and posts the
 * resulting list to the activity's handler as message 1, with the list as the message object.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.FirstCourseAccess;

import java.util.List;

final class LoadAddListTask
    implements Runnable
{
    final AddExamActivity activity;

    LoadAddListTask(AddExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        FirstCourseAccess firstCourseAccess = new FirstCourseAccess(activity.context);
        List list = firstCourseAccess.getCategories("0");
        Message message = activity.handler.obtainMessage();
        message.what = 1;
        message.obj = list;
        activity.handler.sendMessage(message);
    }
}
