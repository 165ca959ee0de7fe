package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.QuestionAccess;

import java.util.List;

final class LoadChapterTask
    implements Runnable
{
    final ChapterDetailActivity activity;
    private final String chapterId;
    private final String courseId;
    private final int mode;
    private final String partId;
    private final String sectionId;

    LoadChapterTask(ChapterDetailActivity chapterdetailactivity, String s, String s1, String s2, String s3, int i)
    {
        activity = chapterdetailactivity;
        courseId = s;
        partId = s1;
        chapterId = s2;
        sectionId = s3;
        mode = i;
    }

    @Override
    public final void run()
    {
        QuestionAccess questionaccess = new QuestionAccess(activity.getApplicationContext());
        List list = questionaccess.fetchQuestions(courseId, partId, chapterId, sectionId, "0", mode);
        Message message = activity.handler.obtainMessage();
        if(mode == 0)
            message.what = 1;
        else
            message.what = 3;
        message.obj = list;
        activity.handler.sendMessage(message);
    }
}
