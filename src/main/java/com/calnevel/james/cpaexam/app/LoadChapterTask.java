/*
 * Runnable that loads the questions of one course, part, chapter and section for
 * ChapterDetailActivity through QuestionAccess, then posts the list to the activity's handler. The
 * mode fixed at construction goes into the query and also picks the reply code, which
 * ChapterDetailHandler acts on.
 */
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

    LoadChapterTask(ChapterDetailActivity activity, String courseId, String partId, String chapterId, String sectionId, int mode)
    {
        this.activity = activity;
        this.courseId = courseId;
        this.partId = partId;
        this.chapterId = chapterId;
        this.sectionId = sectionId;
        this.mode = mode;
    }

    @Override
    public final void run()
    {
        QuestionAccess questionAccess = new QuestionAccess(activity.getApplicationContext());
        List list = questionAccess.fetchQuestions(courseId, partId, chapterId, sectionId, "0", mode);
        Message message = activity.handler.obtainMessage();
        // Mode 0, sent by StartPracticeClickListener, replies with 1 and leads to the resume
        // check. Any other mode, such as 1 from StartExamClickListener2, replies with 3.
        if(mode == 0)
            message.what = 1;
        else
            message.what = 3;
        message.obj = list;
        activity.handler.sendMessage(message);
    }
}
