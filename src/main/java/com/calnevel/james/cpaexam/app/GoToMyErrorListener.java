/*
 * Positive-button handler of the exit dialog that opens MyErrorSecondActivity for the current
 * screen's first-level chapter and then closes the error-detail screen. It reaches the activity
 * through the ExitConfirmListener that built the dialog.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

final class GoToMyErrorListener implements android.content.DialogInterface.OnClickListener {
    final ExitConfirmListener outerListener;
    
    GoToMyErrorListener(ExitConfirmListener outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(outerListener.activity, MyErrorSecondActivity.class);
        // The title sent is the chapter name, not this screen's own title.
        intent.putExtra("title", outerListener.activity.chapterSecondName);
        intent.putExtra("chapter_id",outerListener.activity.chapterFirstRealId);//所属一级章节的真实
        intent.putExtra("course_id",outerListener.activity.courseId);
        intent.putExtra("course_name",outerListener.activity.courseName);
        Log.e("tag",""+outerListener.activity.courseId+"--course_name:"+outerListener.activity.courseName+"---------");
        outerListener.activity.startActivity(intent);
        // The cached "question" entry is dropped before finishing, so it does not outlive this
        // screen in the shared store.
        App.dataStore.remove("question");
        outerListener.activity.finish();
    }

}
