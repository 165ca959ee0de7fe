package com.calnevel.james.cpaexam.app;

import android.view.View;

final class StartPracticeClickListener
    implements android.view.View.OnClickListener
{
    final ChapterDetailActivity activity;

    StartPracticeClickListener(ChapterDetailActivity chapterdetailactivity)
    {
        activity = chapterdetailactivity;
    }

    @Override
    public final void onClick(View view)
    {
        ChapterDetailActivity chapterdetailactivity = activity;
        String s = activity.courseId;
        String s1 = activity.part;
        String s2 = activity.chapterId;
        String s3 = activity.section;
        Integer.parseInt(activity.itemId);
        ChapterDetailActivity.loadQuestions(chapterdetailactivity, s, s1, s2, s3, 0);
    }
}
