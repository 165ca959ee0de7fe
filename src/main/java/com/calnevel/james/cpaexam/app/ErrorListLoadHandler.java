/*
 * Handles message what 1 for MyErrorActivity. After hiding progress it checks the Result stored in
 * App.dataStore under "result"; for code 0 it stores the list from the message and binds an
 * ErrorCourseAdapter if the list has entries.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

final class ErrorListLoadHandler extends Handler
{
  final MyErrorActivity activity;

  ErrorListLoadHandler(MyErrorActivity activity)
  {
    this.activity = activity;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    case 1:
    }
    this.activity.hideProgress();
    Result result = (Result)App.dataStore.get("result");
    if (result == null)
    {
      this.activity.showToast("");
      return;
    }
    // Codes 3, 4, 1000 and 5001 each show a toast; any other nonzero code returns silently.
    switch (result.code)
    {
    default:
      return;
    case 0:
      this.activity.errors = ((List)msg.obj);
      if ((this.activity.errors == null) || (this.activity.errors.size() <= 0))
      {
        // For an empty or null list, the toast shown depends on whether the network is available.
        if (this.activity.isNetworkAvailable()) {
          this.activity.showToast("");
          return;
        }
        this.activity.showToast("");
        return;
      }
      ErrorCourseAdapter errorCourseAdapter = new ErrorCourseAdapter(this.activity);
      this.activity.listView.setAdapterWithTime(errorCourseAdapter);
      return;
    case 3:
      this.activity.showToast("");
      return;
    case 4:
      this.activity.showToast("");
      return;
    case 1000:
      this.activity.showToast("");
      return;
    case 5001:
      this.activity.showToast("");
    }
  }
}
