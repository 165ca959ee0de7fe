package com.calnevel.james.cpaexam.app;

import android.os.AsyncTask;

import com.calnevel.james.cpaexam.access.ThirdCourseAccess;

final class LoadExamDataTask extends AsyncTask
{
    final LoadCallbackImpl owner;
    private java.util.List loaded;

    LoadExamDataTask(LoadCallbackImpl loadcallbackimpl)
    {
        owner = loadcallbackimpl;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        ThirdCourseAccess thirdcourseaccess = new ThirdCourseAccess(owner.activity.context);
        loaded = thirdcourseaccess.listCoursesByType(owner.activity.courseTypeId);
        return null;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        owner.activity.examList = loaded;
        if(owner.activity.examList != null && owner.activity.examList.size() > 0)
        {
            ThirdExamAdapter thirdexamadapter = new ThirdExamAdapter(owner.activity);
            owner.activity.examListView.setAdapterWithTime(thirdexamadapter);
        }
        owner.activity.examListView.onRefreshComplete();
    }
}
