/*
 * Swaps the main screen's content area when a bottom tab is checked. Each of the four buttons
 * starts its page activity through MainActivity's static LocalActivityManager under a fixed id,
 * and that page's decor view replaces whatever the content area held.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.widget.RadioGroup;

import com.calnevel.james.cpaexam.R;

/**
 * 主页底部导航切换Tab事件
 */
final class MainTabChangeListener implements RadioGroup.OnCheckedChangeListener {
  /**
   * Only stored by the constructor; onCheckedChanged uses MainActivity's static fields instead.
   */
  final MainActivity activity;

  MainTabChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId)
  {
    // radio_button0 → MyExamActivity ("PAGE_1"), radio_button2 → AddExamActivity ("PAGE_0"),
    // radio_button1 → MyMessageActivity ("PAGE_2"), radio_button3 → SettingActivity ("PAGE_4");
    // any other id changes nothing.
    switch (checkedId) {
        case R.id.radio_button0:
        Intent examIntent = new Intent(MainActivity.appContext, MyExamActivity.class).addFlags(67108864);
        // Clearing first keeps a single page shown, and a decor view can only be added while it
        // has no parent.
        MainActivity.contentLayout.removeAllViews();
        MainActivity.contentLayout.addView(MainActivity.localActivityManager.startActivity("PAGE_1", examIntent).getDecorView());
        break;
        case R.id.radio_button2:
        Intent addExamIntent = new Intent(MainActivity.appContext, AddExamActivity.class).addFlags(67108864);
        MainActivity.contentLayout.removeAllViews();
        MainActivity.contentLayout.addView(MainActivity.localActivityManager.startActivity("PAGE_0", addExamIntent).getDecorView());
        break;
        case R.id.radio_button1:
        Intent messageIntent = new Intent(MainActivity.appContext, MyMessageActivity.class).addFlags(67108864);
        MainActivity.contentLayout.removeAllViews();
        MainActivity.contentLayout.addView(MainActivity.localActivityManager.startActivity("PAGE_2", messageIntent).getDecorView());
        break;
        case R.id.radio_button3:
        Intent settingIntent = new Intent(MainActivity.appContext, SettingActivity.class).addFlags(67108864);
        MainActivity.contentLayout.removeAllViews();
        MainActivity.contentLayout.addView(MainActivity.localActivityManager.startActivity("PAGE_4", settingIntent).getDecorView());
        break;
    }
  }
}
