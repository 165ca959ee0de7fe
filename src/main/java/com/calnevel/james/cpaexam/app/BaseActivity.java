package com.calnevel.james.cpaexam.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shared title bar, progress dialog and toast helpers. Subclasses must call setContentView before
 * initViews.
 */
public class BaseActivity
  extends Activity
{
  protected App app;
  protected Button backButton;
  protected Context context;
  protected ProgressDialog progressDialog = null;
  protected Button rightButton;
  protected TextView titleView;
  
  /**
   * Safe to call before showProgress; does nothing while no dialog exists.
   */
  protected final void hideProgress()
  {
    if (this.progressDialog != null) {
      this.progressDialog.dismiss();
    }
  }
  
  protected final void initViews()
  {
    this.backButton = ((Button)findViewById(2131361860));
    this.rightButton = ((Button)findViewById(2131361863));
    this.titleView = ((TextView)findViewById(2131361861));
  }
  
  /**
   * True when mobile (type 0) or Wi-Fi (type 1) is connected or connecting. getNetworkInfo gives
   * null on devices without that radio, which counts as not connected.
   */
  protected final boolean isNetworkAvailable()
  {
    ConnectivityManager localConnectivityManager = (ConnectivityManager)getSystemService("connectivity");
    NetworkInfo localInfo1 = localConnectivityManager.getNetworkInfo(0);
    NetworkInfo localInfo2 = localConnectivityManager.getNetworkInfo(1);
    NetworkInfo.State localState1 = localInfo1 == null ? null : localInfo1.getState();
    NetworkInfo.State localState2 = localInfo2 == null ? null : localInfo2.getState();
    if ((localState1 == NetworkInfo.State.CONNECTED) || (localState1 == NetworkInfo.State.CONNECTING)) {
      return true;
    }
    return (localState2 == NetworkInfo.State.CONNECTED) || (localState2 == NetworkInfo.State.CONNECTING);
  }
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    this.context = this;
    this.app = ((App)getApplication());
  }
  
  /**
   * Each call replaces the stored dialog, so only the latest one can be dismissed by hideProgress.
   */
  protected final void showProgress()
  {
    this.progressDialog = ProgressDialog.show(this, "", "正在加载，请稍后  . . . ", true);
  }
  
  protected final void showToast(String paramString)
  {
    Toast localToast = Toast.makeText(getApplicationContext(), paramString, 0);
    localToast.setGravity(17, 0, 0);
    // Assumes the default toast view is a LinearLayout; the icon is inserted before the message
    // text.
    LinearLayout localLinearLayout = (LinearLayout)localToast.getView();
    ImageView localImageView = new ImageView(getApplicationContext());
    localImageView.setImageResource(2130837606);
    localLinearLayout.addView(localImageView, 0);
    localToast.show();
  }
}
