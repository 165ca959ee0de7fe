/*
 * A dialog button that cancels the dialog, opens the configuration's download address with an
 * ACTION_VIEW intent so the system picks a handler, and finishes LogoActivity.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calnevel.james.cpaexam.model.SystemConfig;

final class VisitDownloadLinkListener implements DialogInterface.OnClickListener {
  private final SystemConfig info;
  final LogoActivity activity;

  VisitDownloadLinkListener(LogoActivity activity, SystemConfig info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    Intent intent = new Intent();
    intent.setAction("android.intent.action.VIEW");
    // Uri.parse does not validate the string, and startActivity throws ActivityNotFoundException
    // if nothing can view it.
    intent.setData(Uri.parse(this.info.download));
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
