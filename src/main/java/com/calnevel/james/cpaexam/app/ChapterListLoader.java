package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.MyChapterAccess2;

import java.util.List;

final class ChapterListLoader
  implements Runnable
{
  final MyChapterActivity activity;

  ChapterListLoader(MyChapterActivity paramMyChapterActivity)
  {
    this.activity = paramMyChapterActivity;
  }

  public final void run()
  {
    List localGetChapterList = new MyChapterAccess2(this.activity.context).fetchChapters(this.activity.courseId);
    Message localMessage = this.activity.handler.obtainMessage();
    localMessage.what = 1;
    localMessage.obj = localGetChapterList;
    this.activity.handler.sendMessage(localMessage);
  }
}
