package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

final class SectionLoadHandler extends Handler
{
  final MyChapterSecondActivity activity;

  SectionLoadHandler(MyChapterSecondActivity paramMyChapterSecondActivity)
  {
    this.activity = paramMyChapterSecondActivity;
  }

  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default:
      return;
    case 2:
      this.activity.hideProgress();
      Result localResult1 = (Result)App.dataStore.get("result");
      if (localResult1 == null){
        this.activity.showToast("");
        return;
      }
      switch (localResult1.code)
      {
        default:
          this.activity.showToast("");
          return;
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
      Result localResult2 = (Result)App.dataStore.get("result");
      if (localResult2 == null){
          this.activity.showToast("");
        return;
      }
      switch (localResult2.code)
      {
        default:
          return;
        case 0:
          this.activity.chapters = ((List)paramMessage.obj);
          if ((this.activity.chapters == null) || (this.activity.chapters.size() <= 0))
          {
            if (this.activity.isNetworkAvailable()) {
              this.activity.showToast("");
              return;
            }
            this.activity.showToast("");
            return;
          }
          SectionListAdapter localSectionListAdapter = new SectionListAdapter(this.activity);
          this.activity.listView.setAdapter(localSectionListAdapter);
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
