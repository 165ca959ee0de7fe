/*
 * Click handler that opens RedoErrorActivity with the full context of the current error-detail
 * screen: title, chapter names and ids, course, part, section, item id and wrong count. It does
 * not finish the activity, so leaving the redo screen returns here.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

final class RedoErrorListener implements View.OnClickListener {
    final ErrorDetailActivity activity;
    
    RedoErrorListener(ErrorDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, RedoErrorActivity.class);
        intent.putExtra("title", activity.title);
        intent.putExtra("chapter_second_name", activity.chapterSecondName);
        intent.putExtra("chapter_id", activity.chapterId);
        intent.putExtra("chapter_first_real_id", activity.chapterFirstRealId);
        intent.putExtra("course_id",activity.courseId);
        intent.putExtra("part",activity.part);
        intent.putExtra("section",activity.section);
        intent.putExtra("id",activity.itemId);
        intent.putExtra("course_name",activity.courseName);
        // cur_item 0 starts the redo run at its first question.
        intent.putExtra("cur_item",0);
        intent.putExtra("wrong_num",activity.wrongNum);
        activity.startActivity(intent);
    }
}
