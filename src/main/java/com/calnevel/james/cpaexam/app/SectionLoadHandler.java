/*
 * Handles two messages for the section screen, each after hiding progress and reading the Result
 * stored in App.dataStore under "result". Message what 2 only reports errors, and message what 1
 * binds a SectionListAdapter when code 0 comes with sections.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

final class SectionLoadHandler extends Handler
{
  final MyChapterSecondActivity activity;

  SectionLoadHandler(MyChapterSecondActivity activity)
  {
    this.activity = activity;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    // Every branch of the inner switch returns, so this case never falls through into case 1.
    case 2:
      this.activity.hideProgress();
      Result errorResult = (Result)App.dataStore.get("result");
      if (errorResult == null){
        this.activity.showToast("");
        return;
      }
      switch (errorResult.code)
      {
        // Here an unlisted code still shows a toast, unlike case 1, where it returns silently.
        default:
          this.activity.showToast("");
          return;
          // Code 0 ends without a toast.
          case 0:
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
          return;
      }
    case 1:
      this.activity.hideProgress();
      Result listResult = (Result)App.dataStore.get("result");
      if (listResult == null){
          this.activity.showToast("");
        return;
      }
      switch (listResult.code)
      {
        default:
          return;
        case 0:
          // The list replaces the activity's chapters before the empty check.
          this.activity.chapters = ((List)msg.obj);
          if ((this.activity.chapters == null) || (this.activity.chapters.size() <= 0))
          {
            if (this.activity.isNetworkAvailable()) {
              this.activity.showToast("");
              return;
            }
            this.activity.showToast("");
            return;
          }
          SectionListAdapter sectionListAdapter = new SectionListAdapter(this.activity);
          // Uses plain setAdapter here, not setAdapterWithTime as on the chapter screen.
          this.activity.listView.setAdapter(sectionListAdapter);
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
          return;
      }
    }
  }
}
