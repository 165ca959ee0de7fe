/*
 * Reads the sections under the current chapter id from DoneCountStore, puts a new Result in
 * App.dataStore under "result", and posts the list to the handler as message what 1.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.dao.DoneCountStore;
import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

final class SectionListLoader
  implements Runnable
{
  final MyChapterSecondActivity activity;

  SectionListLoader(MyChapterSecondActivity activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    List sections = new DoneCountStore(this.activity.getApplicationContext()).findByParentId(this.activity.chapterId);
    // SectionLoadHandler reads the status from this entry, not from the message, so it must be
    // stored before sending.
    App.dataStore.put("result", new Result());
    Message message = this.activity.handler.obtainMessage();
    message.what = 1;
    message.obj = sections;
    this.activity.handler.sendMessage(message);
  }
}
