/*
 * Dialog button handler that goes back to MyChapterSecondActivity for the first-level chapter the
 * current screen belongs to. It passes the chapter name as title and chapterFirstRealId as
 * chapter_id, then finishes the error-detail screen.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

final class ReturnToChapterListener implements android.content.DialogInterface.OnClickListener {
    final ErrorDetailActivity activity;
    
    ReturnToChapterListener(ErrorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity,MyChapterSecondActivity.class);
        intent.putExtra("title", activity.chapterSecondName);
        intent.putExtra("chapter_id", activity.chapterFirstRealId);
        intent.putExtra("course_id", activity.courseId);
        intent.putExtra("course_name", activity.courseName);
        Log.e("tag", "-返回  ------title:"+activity.title+"--course_id:"+activity.courseId+""+activity.chapterFirstRealId+"---------");
        activity.startActivity(intent);
        // Finishing keeps the error-detail screen off the back stack once the chapter list is
        // shown.
        activity.finish();
    }
}
