/*
 * From the section list, opens MyErrorActivity with the course id and the activity's title, then
 * finishes the section screen, the same move ErrorButtonClickListener makes from the chapter list.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

final class SectionErrorClickListener implements View.OnClickListener
{
  final MyChapterSecondActivity activity;

  SectionErrorClickListener(MyChapterSecondActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent(this.activity, MyErrorActivity.class);
    intent.putExtra("course_id", this.activity.courseId);
    intent.putExtra("title", this.activity.title);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
