/*
 * Click handler that switches from ChapterDetailActivity to MyChapterActivity for the same course,
 * passing course_id and the course name as title. It then finishes the chapter screen, so going
 * back skips it.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

final class OpenMyChapterClickListener
    implements android.view.View.OnClickListener
{
    final ChapterDetailActivity activity;

    OpenMyChapterClickListener(ChapterDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, MyChapterActivity.class);
        intent.putExtra("course_id", activity.courseId);
        intent.putExtra("title", activity.courseName);
        activity.startActivity(intent);
        activity.finish();
    }
}
