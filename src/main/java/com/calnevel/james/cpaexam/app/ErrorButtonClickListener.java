/*
 * Switches from the chapter list to MyErrorActivity, passing the course id and title, and finishes
 * the chapter activity so it is not left underneath.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

final class ErrorButtonClickListener implements View.OnClickListener {
  final MyChapterActivity activity;

  ErrorButtonClickListener(MyChapterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(this.activity, MyErrorActivity.class);
    intent.putExtra("course_id", this.activity.courseId);
    intent.putExtra("title", this.activity.title);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
