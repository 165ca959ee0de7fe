/*
 * Loads the first-level course categories in the background through FirstCourseAccess. On the UI
 * thread it stores them in the owning activity's firstCourseList, binds an AddExamAdapter when the
 * list is non-empty and ends the refresh.
 */
package com.calnevel.james.cpaexam.app;

import android.os.AsyncTask;

import com.calnevel.james.cpaexam.access.FirstCourseAccess;

// 在后台载入列表数据
final class DataLoadTask extends AsyncTask<Object, Object, Object>
{
  final ListScrollListener owner;
  private java.util.List loaded;

  DataLoadTask(ListScrollListener owner)
  {
    this.owner = owner;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    FirstCourseAccess firstCourseAccess = new FirstCourseAccess(this.owner.activity.context);
    // The activity is reached through the ListScrollListener that created this task.
    this.loaded = firstCourseAccess.getCategories("1");
    return null;
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    this.owner.activity.firstCourseList = this.loaded;
    if ((this.owner.activity.firstCourseList != null) && (this.owner.activity.firstCourseList.size() > 0))
    {
      AddExamAdapter addExamAdapter = new AddExamAdapter(this.owner.activity);
      this.owner.activity.listView.setAdapterWithTime(addExamAdapter);
    }
    this.owner.activity.listView.onRefreshComplete();
  }
}
