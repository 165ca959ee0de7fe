/*
 * Shared base for the app's screens. super.onCreate stores the context and the App instance.
 * initViews must run after setContentView with a layout that has the top-bar ids, since it looks
 * up the back button, right button and title view; those fields stay null until then. The class
 * also offers a progress dialog pair, a mobile and Wi-Fi connectivity check and a centred toast
 * with an icon.
 */
package com.calnevel.james.cpaexam.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calnevel.james.cpaexam.R;

public class BaseActivity
  extends Activity
{
  protected App app;
  protected Button backButton;
  protected Context context;
  /**
   * Holds only the latest dialog. Calling showProgress twice replaces the reference, so
   * hideProgress then dismisses only the newer one.
   */
  protected ProgressDialog progressDialog = null;
  protected Button rightButton;
  protected TextView titleView;
  
  protected final void hideProgress()
  {
    // The null check lets hideProgress run even when showProgress was never called.
    if (this.progressDialog != null) {
      this.progressDialog.dismiss();
    }
  }
  
  protected final void initViews()
  {
    this.backButton = ((Button)findViewById(R.id.btn_leftTop));
    this.rightButton = ((Button)findViewById(R.id.btn_rightTop));
    this.titleView = ((TextView)findViewById(R.id.tv_head));
  }
  
  /**
   * True when mobile (type 0) or Wi-Fi (type 1) is connected or connecting. getNetworkInfo gives
   * null on devices without that radio, which counts as not connected.
   */
  protected final boolean isNetworkAvailable()
  {
    ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    NetworkInfo.State mobileState = mobileInfo == null ? null : mobileInfo.getState();
    NetworkInfo.State wifiState = wifiInfo == null ? null : wifiInfo.getState();
    if ((mobileState == NetworkInfo.State.CONNECTED) || (mobileState == NetworkInfo.State.CONNECTING)) {
      return true;
    }
    return (wifiState == NetworkInfo.State.CONNECTED) || (wifiState == NetworkInfo.State.CONNECTING);
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.context = this;
    this.app = ((App)getApplication());
  }
  
  protected final void showProgress()
  {
    this.progressDialog = ProgressDialog.show(this, "", "正在加载，请稍后  . . . ", true);
  }
  
  protected final void showToast(String text)
  {
    Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    // The icon is inserted at index 0, before the text. This requires the toast's default view to
    // be a LinearLayout, or the cast throws.
    LinearLayout toastLayout = (LinearLayout)toast.getView();
    ImageView iconView = new ImageView(getApplicationContext());
    iconView.setImageResource(R.drawable.error_one);
    toastLayout.addView(iconView, 0);
    toast.show();
  }
}
