/*
 * Fetches the current course's chapters through CourseChapterAccess and posts them to the
 * activity's handler as message what 1, with the list as obj, which is the case ChapterLoadHandler
 * acts on.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.CourseChapterAccess;

import java.util.List;

final class ChapterListLoader
  implements Runnable
{
  final MyChapterActivity activity;

  ChapterListLoader(MyChapterActivity activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    List chapters = new CourseChapterAccess(this.activity.context).fetchChapters(this.activity.courseId);
    Message message = this.activity.handler.obtainMessage();
    message.what = 1;
    message.obj = chapters;
    this.activity.handler.sendMessage(message);
  }
}
