/*
 * Application subclass whose static fields act as a process-wide store. They hold the per-session
 * answers, cached course and question lists, flags and device details that activities and adapters
 * read and write directly. onCreate captures the application context and resources and restores
 * the saved user name. It then fills deviceInfo with the Android id, app version, screen size, OS
 * version, SDK level and time-zone offset. All of these values last only as long as the process.
 */
package com.calnevel.james.cpaexam.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import com.calnevel.james.cpaexam.model.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class App
  extends Application
{
  public static String appName = "注册会计师全国统考";
  public static Context appContext;
  /**
   * Keyed by page position plus one. A null or empty value means the question's options can still
   * be changed.
   */
  public static Map<Integer, String> answerMap = new HashMap<Integer, String>();
  public static List chapterList = new ArrayList();
  public static String channel = "";
  public static Boolean isDebug = Boolean.valueOf(false);
  /**
   * A general cache keyed by string, holding untyped lists. The activities here read
   * "firstCourse", "error_question" and "simulate_question" from it.
   */
  public static Map dataStore = new HashMap();
  public static DisplayMetrics displayMetrics;
  public static Map favoriteMap = new HashMap();
  public static String firstField = "0";
  public static int[] scores = new int[6];
  public static Session deviceInfo = new Session();
  public static Boolean isLogged = Boolean.valueOf(false);
  public static Map recordMap = new HashMap();
  public static Resources resources;
  public static String secondField = "0";
  public static String thirdField = "0";
  public static Map tempMap = new HashMap();
  public static String platform = "android";
  public static String version = "1.8";
  public static String productCode = "2820131205";
  public static int currentPage = 1;
  /** The logged-in user name, "" when logged out (preferences user/username). */
  public static String userName = "";
  public static String needRegister;
  public static String showAd;
  public static String showAdmob;
  public static String protocolVersion;
  public static List courseList = new ArrayList();
  
  public void onCreate()
  {
    super.onCreate();
    appContext = getApplicationContext();
    resources = getResources();
    userName = getSharedPreferences("user", Context.MODE_PRIVATE).getString("username", "");
    displayMetrics = resources.getDisplayMetrics();
    String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
    String versionName = getVersionName(appContext);
    deviceInfo.androidId = androidId;
    deviceInfo.clientVersion = versionName;
    deviceInfo.source = "examco_android";
    // Written as width*height in pixels, for example "1080*1920".
    deviceInfo.resolution = (displayMetrics.widthPixels + "*" + displayMetrics.heightPixels);
    deviceInfo.platform = platform;
    deviceInfo.osVersion = String.valueOf(Build.VERSION.RELEASE);
    deviceInfo.osName = ("android " + Build.VERSION.RELEASE);
    deviceInfo.appType = "考试软件";
    deviceInfo.timestamp = String.valueOf(System.currentTimeMillis());
    deviceInfo.sdkVersion = String.valueOf(Build.VERSION.SDK);
    // This is the raw offset from UTC in milliseconds, ignoring daylight saving; UTC+8 gives
    // 28800000.
    deviceInfo.timeZone = String.valueOf(TimeZone.getDefault().getRawOffset());
    // userAgent carries the same Android id as androidId.
    deviceInfo.userAgent = androidId;
    Log.e("tag", "TimeZone=" + App.deviceInfo.timeZone + "  ,sdk_version=" + App.deviceInfo.sdkVersion + " ,t=" + App.deviceInfo.timestamp + " ,user.user_agent=" + App.deviceInfo.userAgent + "  ,clientVersion=" + App.deviceInfo.clientVersion);
  }
  
  /**
   * Returns the package's versionName, or "" when it is null, empty or the lookup throws. The
   * exception is only logged, so callers never receive null.
   */
  private static String getVersionName(Context context)
  {
    String versionName = "";
    try
    {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionName = packageInfo.versionName;
      if ((versionName == null) || (versionName.length() <= 0)) {
        return "";
      }
    }
    catch (Exception exception)
    {
      Log.e("VersionInfo", "Exception", exception);
    }
    return versionName;
  }
}
