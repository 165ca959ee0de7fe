/*
 * Checks the news tab's message list: the rows it gets from the service, a pull-to-refresh that
 * picks up a newly added message, opening a message's web page and coming back, and the screen
 * when the service has no messages.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 13: the news tab and a message's page. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Test
    public void theNewsListsMessagesRefreshesAndOpensEachPage() {
        Phone phone = new Phone().launch().pass(3000).tap("最新动态");
        String screen = phone.screen();
        assertTrue(screen.contains("[messageList] 2 rows\n  row 0: 2014年注册会计师考试报名时间公布 2013-12-0"));
        assertTrue(screen.contains("row 1: 《会计》题库更新 2013-12-0"));
        // The second field of the new message is its time in seconds, and after the pull the list
        // must show that time as a date on the new row 2.
        phone.service.data.get("message").add(new String[] { "3", "1387000000", "模拟考试上线", "新增模拟考试功能。" });
        assertTrue(phone.pull("messageList").screen().contains("row 2: 模拟考试上线 2013-12-14"));

        phone.tap("《会计》题库更新");
        assertEquals(FeedDetailActivity.class, phone.top().getClass());
        // Opening a message loads that message's feed page, keyed by its id, into the web view.
        assertTrue(phone.screen().contains("[web_view] http://feed.example/m/feed?id=2\n"));
        assertEquals(MyMessageActivity.class, phone.back().page().getClass());
    }

    @Test
    public void withoutMessagesTheEmptyStateShows() {
        Phone phone = new Phone();
        phone.service.data.get("message").clear();
        phone.launch().pass(3000).tap("最新动态");
        // With no messages the tab still shows its header, but no message list at all.
        assertEquals("最新动态", phone.text("tv_head#2"));
        assertTrue(!phone.screen().contains("[messageList]"));
    }
}
