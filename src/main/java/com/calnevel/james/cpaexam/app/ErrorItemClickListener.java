package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.ChapterInfo;

final class ErrorItemClickListener implements AdapterView.OnItemClickListener
{
  final MyErrorActivity activity;

  ErrorItemClickListener(MyErrorActivity paramMyErrorActivity)
  {
    this.activity = paramMyErrorActivity;
  }

  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    ChapterInfo localGetChapterList = (ChapterInfo)this.activity.errors.get(paramInt - 1);
    Intent intent = new Intent(this.activity, MyErrorSecondActivity.class);
    intent.putExtra("title", localGetChapterList.title);
    intent.putExtra("chapter_id", localGetChapterList.chapterId);
    intent.putExtra("course_id", this.activity.courseId);
    intent.putExtra("course_name", this.activity.title);
    Log.e("tag", "" + this.activity.title + "--course_id:" + this.activity.courseId + "" + localGetChapterList.chapterId + "---------");
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
