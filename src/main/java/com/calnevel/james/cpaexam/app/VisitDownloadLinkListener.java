package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calnevel.james.cpaexam.model.SystemConfig;

final class VisitDownloadLinkListener implements DialogInterface.OnClickListener {
  private final SystemConfig info;
  final LogoActivity activity;

  VisitDownloadLinkListener(LogoActivity paramLogoActivity, SystemConfig paramGetSysInfo) {
    this.activity = paramLogoActivity;
    this.info = paramGetSysInfo;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.cancel();
    Intent localIntent = new Intent();
    localIntent.setAction("android.intent.action.VIEW");
    localIntent.setData(Uri.parse(this.info.download));
    this.activity.startActivity(localIntent);
    this.activity.finish();
  }
}
