/*
 * Checks the start of the app: the splash for three seconds, then the tab screen, and how the
 * service's init reply steers that path. A newer version brings an update dialog that can be
 * cancelled. A reply without a change log gets a default message. Updating opens the download link
 * and leaves no activity behind. A forced update hides the cancel button, and back does not get
 * past it. A guide flag brings up the guide pages. The last test calls LogoHandler.isNewer
 * directly.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;

import com.calnevel.james.cpaexam.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the splash, the system init with its update dialogs and guide pages, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLeadsToTheTabsAndMyExamsLeadsToTheExamCentre() {
        Phone phone = new Phone().launch();
        assertEquals(LogoActivity.class, phone.top().getClass());
        phone.pass(3000);
        assertEquals(MainActivity.class, phone.top().getClass());
        assertEquals(MyExamActivity.class, phone.page().getClass());
        // Each tab label switches the page inside the tab host, while MainActivity stays on top.
        assertEquals(AddExamActivity.class, phone.tap("考试中心").page().getClass());
        assertEquals(MyMessageActivity.class, phone.tap("最新动态").page().getClass());
        assertEquals(SettingActivity.class, phone.tap("设置").page().getClass());
        assertEquals(MyExamActivity.class, phone.tap("我的考试").page().getClass());
        assertEquals(AddExamActivity.class, phone.tap("添加考试").page().getClass());
    }

    @Test
    public void aNewerVersionOffersAnUpdateThatCanBeSkipped() {
        Phone phone = new Phone();
        phone.service.setInit("new_version", "1.10");
        phone.launch().pass(3000);
        assertEquals("题库更新\n修复已知问题", shadowOf((AlertDialog) phone.dialog()).getMessage().toString());
        phone.tap("取消");
        assertEquals(MainActivity.class, phone.top().getClass());
        // Cancelling the update still records the offered version in App.protocolVersion.
        assertEquals("1.10", App.protocolVersion);
    }

    @Test
    public void aReplyWithoutAChangeLogStillOffersTheUpdate() {
        Phone phone = new Phone();
        phone.service.setInit("new_version", "1.10");
        phone.service.setInit("change_log", null);
        phone.launch().pass(3000);
        assertEquals("有新的版本，需要更新吗？", shadowOf((AlertDialog) phone.dialog()).getMessage().toString());
    }

    @Test
    public void updatingOpensTheDownloadLinkAndAForcedUpdateOffersNothingElse() {
        Phone phone = new Phone();
        phone.service.setInit("new_version", "1.9");
        phone.launch().pass(3000).tap("更新");
        assertEquals("android.intent.action.VIEW http://exam-service.example/download/cpaexam.apk", phone.outside.get(0));
        // Updating hands the link to another app and leaves no activity on the stack.
        assertNull(phone.top());

        phone = new Phone();
        phone.service.setInit("force_update", "1");
        phone.launch().pass(3000);
        AlertDialog dialog = (AlertDialog) phone.dialog();
        // The forced update shows no negative button, and back leaves the splash on top.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        phone.back();
        assertEquals(LogoActivity.class, phone.top().getClass());
    }

    @Test
    public void theGuidePagesComeWhenTheServiceAsksAndLeadToTheMainScreen() {
        Phone phone = new Phone();
        phone.service.setInit("show_guider", "1");
        phone.launch().pass(3000);
        assertEquals(GuiderActivity.class, phone.top().getClass());
        assertEquals(MainActivity.class, phone.tap("start_button").top().getClass());
    }

    @Test
    public void onlyAHigherVersionNumberIsNewer() {
        // Version parts are compared as numbers, so 1.10 counts as newer while 1.8 and 1.7.9 do
        // not. Empty and null versions are not newer.
        assertTrue(LogoHandler.isNewer("1.10"));
        assertTrue(LogoHandler.isNewer("2"));
        assertFalse(LogoHandler.isNewer("1.8"));
        assertFalse(LogoHandler.isNewer("1.7.9"));
        assertFalse(LogoHandler.isNewer(""));
        assertFalse(LogoHandler.isNewer(null));
    }
}
