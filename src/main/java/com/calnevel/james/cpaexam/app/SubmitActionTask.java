package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.access.AddExamAccess;

final class SubmitActionTask
    implements Runnable
{
    final ThirdExamActivity activity;
    private final String keyword;

    SubmitActionTask(ThirdExamActivity thirdexamactivity, String s)
    {
        activity = thirdexamactivity;
        keyword = s;
    }

    @Override
    public final void run()
    {
        AddExamAccess addexamaccess = new AddExamAccess(activity.context);
        addexamaccess.addCourse(keyword);
        activity.messageHandler.sendEmptyMessage(2);
    }
}
