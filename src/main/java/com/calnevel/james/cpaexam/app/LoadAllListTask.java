/*
 * Runnable for ThirdExamActivity that fetches courses through MyCourseAccess and sends them to
 * messageHandler as message 100. ThirdExamHandler answers 100 by hiding progress, showing a toast
 * and clearing App.recordMap.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.MyCourseAccess;

import java.util.List;

final class LoadAllListTask
    implements Runnable
{
    final ThirdExamActivity activity;

    LoadAllListTask(ThirdExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        MyCourseAccess myCourseAccess = new MyCourseAccess(activity.context);
        List list = myCourseAccess.fetchCourses();
        Message message = activity.messageHandler.obtainMessage();
        message.what = 100;
        message.obj = list;
        activity.messageHandler.sendMessage(message);
    }
}
