/*
 * Click handler that loads the chapter's questions in mode 1 through
 * ChapterDetailActivity.loadQuestions. LoadChapterTask maps any non-zero mode to reply 3, which
 * ChapterDetailHandler answers with a toast.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class StartExamClickListener2
    implements android.view.View.OnClickListener
{
    final ChapterDetailActivity activity;

    StartExamClickListener2(ChapterDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Integer.parseInt(activity.itemId);
        ChapterDetailActivity.loadQuestions(activity, activity.courseId, activity.part, activity.chapterId, activity.section, 1);
    }
}
