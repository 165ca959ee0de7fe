/*
 * Runnable that adds a course by the given keyword through AddExamAccess.addCourse, then sends
 * empty message 2 to ThirdExamActivity's handler, which calls refreshList when the stored result
 * code is 0.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.access.AddExamAccess;

final class SubmitActionTask
    implements Runnable
{
    final ThirdExamActivity activity;
    private final String keyword;

    SubmitActionTask(ThirdExamActivity activity, String keyword)
    {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final void run()
    {
        AddExamAccess addExamAccess = new AddExamAccess(activity.context);
        addExamAccess.addCourse(keyword);
        activity.messageHandler.sendEmptyMessage(2);
    }
}
