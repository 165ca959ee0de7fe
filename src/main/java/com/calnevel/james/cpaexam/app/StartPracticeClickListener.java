/*
 * Click handler that loads the chapter's questions in mode 0 through
 * ChapterDetailActivity.loadQuestions. LoadChapterTask maps mode 0 to reply 1, which leads
 * ChapterDetailHandler into its resume check.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class StartPracticeClickListener
    implements android.view.View.OnClickListener
{
    final ChapterDetailActivity activity;

    StartPracticeClickListener(ChapterDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Integer.parseInt(activity.itemId);
        ChapterDetailActivity.loadQuestions(activity, activity.courseId, activity.part, activity.chapterId, activity.section, 0);
    }
}
