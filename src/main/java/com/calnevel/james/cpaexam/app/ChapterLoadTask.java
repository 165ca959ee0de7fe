/*
 * Reloads chapters for a pull-to-refresh. doInBackground does the fetch, and onPostExecute, which
 * runs on the UI thread, stores the list, binds a fresh adapter when the list is non-empty and
 * ends the refresh.
 */
package com.calnevel.james.cpaexam.app;

import android.os.AsyncTask;

import com.calnevel.james.cpaexam.access.CourseChapterAccess;

final class ChapterLoadTask extends AsyncTask<Void, Void, Void>
{
  final ChapterRefreshCallback owner;
  private java.util.List loaded;

  ChapterLoadTask(ChapterRefreshCallback owner)
  {
    this.owner = owner;
  }

  @Override
  protected final Void doInBackground(Void[] params)
  {
    CourseChapterAccess myChapterAccess = new CourseChapterAccess(this.owner.activity.context);
    this.loaded = myChapterAccess.fetchChapters(this.owner.activity.courseId);
    return null;
  }

  @Override
  protected final void onPostExecute(Void result)
  {
    // Unlike ChapterLoadHandler, this checks no Result code and keeps the adapter in
    // activity.adapter.
    this.owner.activity.chapters = this.loaded;
    if ((this.owner.activity.chapters != null) && (this.owner.activity.chapters.size() > 0))
    {
      this.owner.activity.adapter = new ChapterListAdapter(this.owner.activity);
      this.owner.activity.listView.setAdapterWithTime(this.owner.activity.adapter);
    }
    // Runs whatever the outcome, so the refresh indicator stops even for an empty or null list.
    this.owner.activity.listView.onRefreshComplete();
  }
}
