/*
 * Starts a new ChapterLoadTask for each refresh request, because an AsyncTask instance can execute
 * only once.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.ui.ChapterRefreshListener;

final class ChapterRefreshCallback implements ChapterRefreshListener {
  final MyChapterActivity activity;

  ChapterRefreshCallback(MyChapterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh() {
    new ChapterLoadTask(this).execute(new Void[] { null });
  }
}
