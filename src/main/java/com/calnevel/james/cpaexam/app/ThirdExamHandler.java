/*
 * Applies the replies of ThirdExamActivity's background tasks on the handler's thread. Message 1
 * carries a course list loaded by keyword, message 2 follows a course addition, and message 100
 * follows a full course fetch. For 1 and 2 the outcome comes from the Result stored in
 * App.dataStore under "result", not from the message.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

final class ThirdExamHandler extends Handler
{
    final ThirdExamActivity activity;

    ThirdExamHandler(ThirdExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 1:
        {
            activity.hideProgress();
            Result result = (Result)App.dataStore.get("result");
            if(result == null)
            {
                activity.showToast("");
                break;
            }
            // Only code 0 shows the list, and only when it has rows. Codes 3, 4, 1000 and 1001
            // show a toast, and any other code only leaves the progress hidden.
            switch(result.code)
            {
            case 0:
                activity.examList = (List)message.obj;
                if(activity.examList != null && activity.examList.size() > 0)
                {
                    ThirdExamAdapter thirdExamAdapter = new ThirdExamAdapter(activity);
                    activity.examListView.setAdapterWithTime(thirdExamAdapter);
                    break;
                }
                activity.showToast("");
                break;

            case 3:
                activity.showToast("");
                break;

            case 4:
                activity.showToast("");
                break;

            case 1000:
                activity.showToast("");
                break;

            case 1001:
                activity.showToast("");
                break;

            default:
                break;
            }
            break;
        }

        case 2:
        {
            Result result = (Result)App.dataStore.get("result");
            if(result == null)
            {
                activity.hideProgress();
                activity.showToast("");
                break;
            }
            // On code 0 this case calls refreshList without hiding the progress itself; any other
            // code hides it and shows a toast.
            switch(result.code)
            {
            case 0:
                activity.refreshList();
                break;

            default:
                activity.hideProgress();
                activity.showToast("");
                break;
            }
            break;
        }

        case 100:
            activity.hideProgress();
            activity.showToast("");
            App.recordMap.clear();
            break;

        default:
            break;
        }
    }
}
