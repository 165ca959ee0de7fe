package com.calnevel.james.cpaexam.app;

import android.os.AsyncTask;

import com.calnevel.james.cpaexam.access.FirstCourseAccess;

// 在后台载入列表数据
final class DataLoadTask extends AsyncTask<Object, Object, Object>
{
  final ListScrollListener owner;
  private java.util.List loaded;

  DataLoadTask(ListScrollListener paramAddExamActivity)
  {
    this.owner = paramAddExamActivity;
  }

  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject) {
    FirstCourseAccess localFirstCourseAccess = new FirstCourseAccess(this.owner.activity.context);
    this.loaded = localFirstCourseAccess.getCategories("1");
    return null;
  }

  @Override
  protected final void onPostExecute(Object paramObject)
  {
    this.owner.activity.firstCourseList = this.loaded;
    if ((this.owner.activity.firstCourseList != null) && (this.owner.activity.firstCourseList.size() > 0))
    {
      AddExamAdapter localAddExamAdapter = new AddExamAdapter(this.owner.activity);
      this.owner.activity.listView.setAdapterWithTime(localAddExamAdapter);
    }
    this.owner.activity.listView.onRefreshComplete();
  }
}
