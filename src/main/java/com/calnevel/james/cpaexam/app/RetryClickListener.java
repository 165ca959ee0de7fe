package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {
  final LogoActivity activity;

  RetryClickListener(LogoActivity paramLogoActivity) {
    this.activity = paramLogoActivity;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
      LogoActivity.goToMain(activity);
  }
}
