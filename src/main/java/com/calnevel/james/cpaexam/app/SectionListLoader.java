package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.dao.DoneCountStore;
import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

final class SectionListLoader
  implements Runnable
{
  final MyChapterSecondActivity activity;

  SectionListLoader(MyChapterSecondActivity paramMyChapterSecondActivity)
  {
    this.activity = paramMyChapterSecondActivity;
  }

  public final void run()
  {
    List localGetSectionList = new DoneCountStore(this.activity.getApplicationContext()).findByParentId(this.activity.chapterId);
    App.dataStore.put("result", new Result());
    Message localMessage = this.activity.handler.obtainMessage();
    localMessage.what = 1;
    localMessage.obj = localGetSectionList;
    this.activity.handler.sendMessage(localMessage);
  }
}
