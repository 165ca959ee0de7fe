package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class BackToChapterClickListener implements View.OnClickListener
{
  final MyChapterSecondActivity activity;

  BackToChapterClickListener(MyChapterSecondActivity paramMyChapterSecondActivity)
  {
    this.activity = paramMyChapterSecondActivity;
  }

  public final void onClick(View paramView)
  {
    Intent tent = new Intent(this.activity, MyChapterActivity.class);
    tent.putExtra("course_id", this.activity.courseId);
    tent.putExtra("title", this.activity.courseName);
    Log.e("tag", "-返回  第一层章节------course_name:" + this.activity.courseName + "--course_id:" + this.activity.courseId + "----");
    this.activity.startActivity(tent);
    this.activity.finish();
  }
}
