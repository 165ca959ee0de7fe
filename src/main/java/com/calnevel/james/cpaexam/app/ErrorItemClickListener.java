/*
 * Opens MyErrorSecondActivity for a tapped entry of MyErrorActivity's list. It passes the entry's
 * title and chapter id along with the course id and course title, then finishes the list screen,
 * just as ChapterItemClickListener does for chapters.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.ChapterInfo;

final class ErrorItemClickListener implements AdapterView.OnItemClickListener
{
  final MyErrorActivity activity;

  ErrorItemClickListener(MyErrorActivity activity)
  {
    this.activity = activity;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // Positions run one ahead of indexes, so position 1 reads errors.get(0); the entries are
    // ChapterInfo objects.
    ChapterInfo chapter = (ChapterInfo)this.activity.errors.get(position - 1);
    Intent intent = new Intent(this.activity, MyErrorSecondActivity.class);
    intent.putExtra("title", chapter.title);
    intent.putExtra("chapter_id", chapter.chapterId);
    intent.putExtra("course_id", this.activity.courseId);
    intent.putExtra("course_name", this.activity.title);
    Log.e("tag", "" + this.activity.title + "--course_id:" + this.activity.courseId + "" + chapter.chapterId + "---------");
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
