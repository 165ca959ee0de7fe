/*
 * Returns from the section list to the chapter list by starting MyChapterActivity with the course
 * id and course name, then finishing the current screen.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class BackToChapterClickListener implements View.OnClickListener
{
  final MyChapterSecondActivity activity;

  BackToChapterClickListener(MyChapterSecondActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent(this.activity, MyChapterActivity.class);
    intent.putExtra("course_id", this.activity.courseId);
    // The course name goes back under "title", while ChapterItemClickListener sends
    // MyChapterActivity.title forward under "course_name".
    intent.putExtra("title", this.activity.courseName);
    Log.e("tag", "-返回  第一层章节------course_name:" + this.activity.courseName + "--course_id:" + this.activity.courseId + "----");
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
