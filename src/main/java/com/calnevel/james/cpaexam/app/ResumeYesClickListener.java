/*
 * Dialog button that restarts a chapter from the beginning. It opens ExamDetailActivity with the
 * same extras ChapterDetailHandler sends when no progress exists, including cur_item 0, and
 * finishes ChapterDetailActivity. It sits on the negative button of the resume dialog.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;
import android.content.Intent;

final class ResumeYesClickListener
    implements android.content.DialogInterface.OnClickListener
{
    final ChapterDetailHandler handler;

    ResumeYesClickListener(ChapterDetailHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        Intent intent = new Intent(handler.activity, ExamDetailActivity.class);
        intent.putExtra("title", handler.activity.title);
        intent.putExtra("chapter_second_name", handler.activity.chapterSecondName);
        intent.putExtra("chapter_id", handler.activity.chapterId);
        intent.putExtra("chapter_first_real_id", handler.activity.chapterFirstRealId);
        intent.putExtra("course_id", handler.activity.courseId);
        intent.putExtra("part", handler.activity.part);
        intent.putExtra("section", handler.activity.section);
        intent.putExtra("id", handler.activity.itemId);
        intent.putExtra("course_name", handler.activity.courseName);
        // No current_item extra is sent, which is what tells this start apart from
        // ResumeNoClickListener's resumed one.
        intent.putExtra("cur_item", 0);
        handler.activity.startActivity(intent);
        handler.activity.finish();
    }
}
