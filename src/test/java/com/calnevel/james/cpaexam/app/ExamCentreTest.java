/*
 * Checks the exam centre on a simulated phone: browsing course types down to a course, adding it
 * to My exams, searching by keyword, and refreshing and deleting in My exams. Results are read
 * from the rendered screen text, the toasts and the fake service's myCourses map keyed by user
 * name.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calnevel.james.cpaexam.host.Phone;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4, 5 and 6: the exam centre, searching it, and My exams. */
@RunWith(RobolectricTestRunner.class)
public class ExamCentreTest {
    @Test
    public void aCourseChosenInTheExamCentreJoinsMyExams() {
        Phone phone = new Phone().launch().pass(3000).tap("考试中心");
        assertTrue(phone.screen().contains("row 0: 注册会计师 4\n  row 1: 会计从业资格 1"));
        phone.tap("注册会计师");
        assertTrue(phone.screen().contains("row 0: 专业阶段 3\n  row 1: 综合阶段 1"));
        phone.tap("专业阶段").tap("会计");
        // Without a login, choosing a course shows a dialog asking the user to log in instead of
        // adding the course.
        assertTrue(phone.screen().contains("-- dialog: 很抱歉，需登录才能继续操作！ [登录] [算了]"));
        assertEquals(LoginActivity1.class, phone.tap("登录").top().getClass());

        // logIn gives a new phone with a logged-in user, so the same path now reaches the add
        // dialog, and confirming stores course 1001 for amy.
        phone = new Phone().logIn().tap("考试中心").tap("注册会计师").tap("专业阶段").tap("会计").tap("确定");
        assertEquals(new LinkedHashSet<>(Arrays.asList("1001")), phone.service.myCourses.get("amy"));
        phone.tap("btn_rightTop");
        assertEquals(MyExamActivity.class, phone.page().getClass());
        assertTrue(phone.screen().contains("[examList] 1 rows\n  row 0: 会计 19 0 0"));
    }

    @Test
    public void aDeviceWithoutAMobileRadioBrowsesOverWifi() {
        // Removes the mobile network and reports Wi-Fi as connected, so the course types have to
        // load over Wi-Fi alone.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Phone phone = new Phone().launch().pass(3000).tap("考试中心").tap("注册会计师");
        assertTrue(phone.screen().contains("row 0: 专业阶段 3\n  row 1: 综合阶段 1"));
    }

    @Test
    public void searchListsTheCoursesWhoseNameHoldsTheWords() {
        Phone phone = new Phone().logIn().tap("考试中心").tap("search_tip").tap("friends_search_icon");
        // Searching with an empty box only shows a toast.
        assertEquals("请输入关键字", phone.toast());
        phone.type("friends_search", "会计").tap("friends_search_icon");
        // Both courses whose names contain the keyword are listed.
        assertTrue(phone.screen().contains("[searchList] 2 rows\n  row 0: 会计 19\n  row 1: 会计基础 0"));
        phone.tap("会计基础").tap("确定");
        assertEquals("添加成功", phone.toast());
        assertTrue(phone.service.myCourses.get("amy").contains("2001"));
        // A keyword that matches nothing gives an empty list rather than an error.
        phone.back().type("friends_search", "zzz").tap("friends_search_icon");
        assertTrue(phone.screen().contains("[searchList] 0 rows"));
    }

    @Test
    public void myExamsRefreshesFromTheServiceAndDeletesAfterConfirming() {
        // logIn with a course id starts the user with that course already in My exams.
        Phone phone = new Phone().logIn("1001").tap("我的考试");
        assertTrue(phone.screen().contains("row 0: 会计 19 0 0"));
        // The course is added on the service side only, so it can appear only after the pull to
        // refresh.
        phone.service.myCourses.get("amy").add("1002");
        phone.pull("examList");
        assertTrue(phone.screen().contains("row 0: 会计 19 0 0\n  row 1: 审计 2 0 0"));

        // Dismissing the delete dialog with 返回 keeps both courses.
        phone.longTap("会计").tap("返回");
        assertEquals(2, phone.service.myCourses.get("amy").size());
        // Confirming removes only the long-pressed course, both on the service and in the list,
        // and the page stays open.
        phone.longTap("会计").tap("确定");
        assertEquals(new LinkedHashSet<>(Arrays.asList("1002")), phone.service.myCourses.get("amy"));
        assertTrue(phone.screen().contains("[examList] 1 rows\n  row 0: 审计 2 0 0"));
        assertEquals(MyExamActivity.class, phone.page().getClass());
    }
}
