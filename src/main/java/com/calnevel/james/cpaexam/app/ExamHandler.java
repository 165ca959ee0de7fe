/*
 * Applies background results to the exam list on the handler's thread. Message 1 carries a freshly
 * loaded list, and message 3 reports a delete with the removed row's index in arg1. Both cases
 * read the shared Result under "result" in App.dataStore to choose between updating the list and
 * showing a toast.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

final class ExamHandler extends Handler {

	final MyExamActivity activity;

	ExamHandler(final MyExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch(msg.what) {
			case 1:
				activity.hideProgress();
				// A null Result means nothing was stored for this load, so only a toast is shown.
				final Result result=(Result)App.dataStore.get("result");
				if(result==null) {
					activity.showToast("");
					return;
				}

				switch(result.code) {

					case 0:
						activity.examList=(List)msg.obj;
						if(activity.examList!=null&&activity.examList.size()>0) {
							// On the first load an adapter is created and attached; later loads
							// reuse it and only signal that the data changed.
							if(activity.adapter==null) {
								activity.adapter=new MyExamAdapter(activity);
								activity.listView.setAdapterWithTime(activity.adapter);
							} else {
								activity.adapter.notifyDataSetChanged();
							}
						} else {
							// An empty or null list switches to the empty-state view, not an empty
							// adapter.
							activity.showEmptyState();
						}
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
				}
				break;

			case 3:
				activity.hideProgress();
				final Result result2=(Result)App.dataStore.get("result");
				if(result2==null) {
					activity.showToast("");
					return;
				}

				// Only code 0 changes the list; any other code just shows a toast.
				switch(result2.code) {

					case 0:
						activity.showToast("");
						// arg1 is the zero-based index that the delete confirm listener passed to
						// the task.
						final int pos=msg.arg1;
						// The row is dropped locally rather than reloaded, so examList must still
						// have the same order as when the row was long-pressed.
						activity.examList.remove(pos);
						if(activity.examList!=null&&activity.examList.size()>0) {
							// A new adapter is attached after the removal instead of calling
							// notifyDataSetChanged on the old one.
							activity.adapter=new MyExamAdapter(activity);
							activity.listView.setAdapterWithTime(activity.adapter);
						} else {
							activity.showEmptyState();
						}
						break;
					default:
						activity.showToast("");
						break;
				}
				break;
		}
	}
}
