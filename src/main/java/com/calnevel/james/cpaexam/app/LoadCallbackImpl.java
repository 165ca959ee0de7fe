/*
 * Refresh listener for ThirdExamActivity's list. Each refresh starts a new LoadExamDataTask, since
 * an AsyncTask instance can run only once.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.ui.ChapterRefreshListener;

final class LoadCallbackImpl
    implements ChapterRefreshListener
{
    final ThirdExamActivity activity;

    LoadCallbackImpl(ThirdExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onRefresh()
    {
        new LoadExamDataTask(this).execute(new Void[] {
            null
        });
    }
}
