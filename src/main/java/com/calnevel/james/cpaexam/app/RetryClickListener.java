/*
 * A dialog button that ignores the dialog and which button was pressed, and hands LogoActivity to
 * goToMain.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {
  final LogoActivity activity;

  RetryClickListener(LogoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
      LogoActivity.goToMain(activity);
  }
}
