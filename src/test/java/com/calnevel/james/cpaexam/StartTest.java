package com.calnevel.james.cpaexam;

import com.calnevel.james.cpaexam.app.AddExamActivity;
import com.calnevel.james.cpaexam.app.LogoActivity;
import com.calnevel.james.cpaexam.app.MainActivity;
import com.calnevel.james.cpaexam.app.MyExamActivity;
import com.calnevel.james.cpaexam.app.MyMessageActivity;
import com.calnevel.james.cpaexam.app.SettingActivity;
import com.calnevel.james.cpaexam.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLeadsToTheTabsAndMyExamsLeadsToTheExamCentre() {
        Phone phone = new Phone().launch();
        assertEquals(LogoActivity.class, phone.top().getClass());
        phone.pass(3000);
        assertEquals(MainActivity.class, phone.top().getClass());
        assertEquals(MyExamActivity.class, phone.page().getClass());
        assertEquals(MyMessageActivity.class, phone.tap("最新动态").page().getClass());
        assertEquals(SettingActivity.class, phone.tap("设置").page().getClass());
        assertEquals(MyExamActivity.class, phone.tap("我的考试").page().getClass());
        assertEquals(AddExamActivity.class, phone.tap("添加考试").page().getClass());
    }
}
