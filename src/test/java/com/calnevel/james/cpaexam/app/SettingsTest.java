/*
 * Checks each settings entry, with the service offering version 1.9. Clearing the cache empties
 * the app's files and App.dataStore, the update check toasts the new version, rating opens the
 * market, and feedback is refused when empty and otherwise reaches the service's suggestions. The
 * second test checks that the first back press on a tab only shows a toast and the second leaves
 * the app.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 14, the settings tab, and job 15, leaving with two presses of back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void eachSettingDoesWhatItSays() throws Exception {
        Phone phone = new Phone();
        phone.service.setInit("new_version", "1.9");
        // The update dialog raised at launch is dismissed before the tabs can be reached.
        phone.launch().pass(3000).tap("取消").tap("设置");
        // A file and a store entry are planted first, so the clear has something to remove.
        RuntimeEnvironment.getApplication().openFileOutput("cpaexamCategory.json", 0).close();
        App.dataStore.put("firstCourse", new java.util.ArrayList());
        phone.tap("清除缓存");
        assertEquals(0, RuntimeEnvironment.getApplication().fileList().length);
        assertTrue(App.dataStore.isEmpty());
        assertEquals("有新的版本：1.9", phone.tap("检查更新").toast());
        assertEquals(SettingAboutActivity.class, phone.tap("关于").top().getClass());
        phone.back().tap("评分");
        assertEquals("android.intent.action.VIEW market://details?id=com.calnevel.james.cpaexam", phone.outside.get(0));

        phone.tap("意见反馈").tap("btn_rightTop");
        assertEquals("请填写内容", phone.toast());
        phone.type("edit", "希望增加更多题目").tap("btn_rightTop");
        // The third field of a stored suggestion is its text.
        assertEquals("希望增加更多题目", phone.service.suggestions.get(0)[2]);
        assertEquals(SettingActivity.class, phone.page().getClass());
    }

    @Test
    public void twoPressesOfBackOnATabLeaveTheApp() {
        Phone phone = new Phone().launch().pass(3000).tap("设置");
        phone.back();
        assertEquals("再按一次退出程序", phone.toast());
        assertEquals(MainActivity.class, phone.top().getClass());
        // The second back press ends in System.exit, which Phone turns into its exited flag.
        assertTrue(phone.back().exited);
    }
}
