package com.calnevel.james.cpaexam.app;

import android.os.AsyncTask;

import com.calnevel.james.cpaexam.access.ThirdCourseAccess;

final class LoadExamDataTask extends AsyncTask
{
    final LoadCallbackImpl owner;

    LoadExamDataTask(LoadCallbackImpl loadcallbackimpl)
    {
        owner = loadcallbackimpl;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        ThirdCourseAccess thirdcourseaccess = new ThirdCourseAccess(owner.activity.context);
        owner.activity.examList = thirdcourseaccess.listCoursesByType(owner.activity.courseTypeId);
        return null;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        if(owner.activity.examList != null && owner.activity.examList.size() > 0)
        {
            ThirdExamAdapter thirdexamadapter = new ThirdExamAdapter(owner.activity);
            owner.activity.examListView.setAdapterWithTime(thirdexamadapter);
        }
        owner.activity.examListView.onRefreshComplete();
    }
}
