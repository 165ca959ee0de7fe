/*
 * Reacts to message 1 from a load: it hides the activity's progress indicator, reads the shared
 * "result" entry from App.dataStore and, on code 0, stores the message's list in the activity and
 * attaches a new AddExamAdapter to its list view. Other handled codes show a toast.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

final class AddExamHandler extends Handler
{
	final AddExamActivity activity;
	
	AddExamHandler(AddExamActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void handleMessage(Message message)
	{
		switch(message.what)
		{
			case 1:
			{
				activity.hideProgress();
				
				// The status comes from App.dataStore, not from the message, so "result" has to be
				// stored there before message 1 is sent; a missing entry is treated as failure.
				Result result = (Result)App.dataStore.get("result");
				if(result == null)
				{
					activity.showToast("");
				}
				else
				{
					// Only codes 0, 3, 4, 1000 and 1001 are handled; any other code, such as 2,
					// ends with the progress hidden and nothing shown.
					switch(result.code)
					{
						case 0:
						{
							activity.firstCourseList = (List)message.obj;
							if(activity.firstCourseList != null && activity.firstCourseList.size() >= 0)
							{
								AddExamAdapter adapter = new AddExamAdapter(activity);
								activity.listView.setAdapterWithTime(adapter);
							}
							else
							{
								activity.showToast("");
							}

							break;
						}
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
					}
				}
				break;
			}
		}
	}
}
