/*
 * AsyncTask that reloads ThirdExamActivity's list by the activity's courseTypeId. doInBackground
 * stores the courses in a field, and onPostExecute, on the main thread, publishes them to examList
 * and attaches a new ThirdExamAdapter.
 */
package com.calnevel.james.cpaexam.app;

import android.os.AsyncTask;

import com.calnevel.james.cpaexam.access.ThirdCourseAccess;

final class LoadExamDataTask extends AsyncTask
{
    final LoadCallbackImpl owner;
    private java.util.List loaded;

    LoadExamDataTask(LoadCallbackImpl owner)
    {
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        ThirdCourseAccess thirdCourseAccess = new ThirdCourseAccess(owner.activity.context);
        loaded = thirdCourseAccess.listCoursesByType(owner.activity.courseTypeId);
        return null;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        owner.activity.examList = loaded;
        // An adapter is built only for a non-empty list, but onRefreshComplete runs in every case,
        // so the refresh indicator is ended.
        if(owner.activity.examList != null && owner.activity.examList.size() > 0)
        {
            ThirdExamAdapter thirdExamAdapter = new ThirdExamAdapter(owner.activity);
            owner.activity.examListView.setAdapterWithTime(thirdExamAdapter);
        }
        owner.activity.examListView.onRefreshComplete();
    }
}
