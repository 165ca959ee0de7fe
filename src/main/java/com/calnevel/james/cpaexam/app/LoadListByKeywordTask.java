/*
 * Runnable that loads courses for the given keyword through ThirdCourseAccess.listCoursesByType
 * and sends them to messageHandler as message 1. ThirdExamHandler shows that list only when the
 * Result stored in App.dataStore has code 0.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.ThirdCourseAccess;

import java.util.List;

final class LoadListByKeywordTask
    implements Runnable
{
    final ThirdExamActivity activity;
    private final String keyword;

    LoadListByKeywordTask(ThirdExamActivity activity, String keyword)
    {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final void run()
    {
        ThirdCourseAccess thirdCourseAccess = new ThirdCourseAccess(activity.context);
        List list = thirdCourseAccess.listCoursesByType(keyword);
        Message message = activity.messageHandler.obtainMessage();
        message.what = 1;
        message.obj = list;
        activity.messageHandler.sendMessage(message);
    }
}
