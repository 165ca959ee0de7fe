/*
 * Drives the app through a simulated phone backed by a fake service that holds the users, checking
 * register, login and logout from the settings page by the toasts, the top activity, the shown
 * name and App.userName. Each test builds a new Phone, launches it and passes 3000 ms before
 * tapping into settings.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Jobs 2 and 3: register, log in and log out from Settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void registeringFromSettingsLogsTheUserIn() {
        Phone phone = new Phone().launch().pass(3000).tap("设置").tap("login_hint").tap("注册");
        // Submitting with both fields empty is refused with a toast, and the register screen stays
        // on top.
        phone.tap("submitRegister");
        assertEquals("请输入用户名和密码", phone.toast());
        assertEquals(RegisterActivity.class, phone.top().getClass());
        phone.type("usernameInput", "amy").type("passwordInput", "pw").tap("submitRegister");
        assertEquals(SettingActivity.class, phone.page().getClass());
        assertEquals("amy", phone.text("username_text"));
        assertEquals("amy", App.userName);
    }

    @Test
    public void aTakenNameIsRefused() {
        Phone phone = new Phone();
        // Registers the name beforehand with a different password, so registering it again has to
        // fail.
        phone.service.users.put("amy", "other");
        phone.launch().pass(3000).tap("设置").tap("login_hint").tap("注册");
        phone.type("usernameInput", "amy").type("passwordInput", "pw").tap("submitRegister");
        assertEquals("用户名已存在", phone.toast());
        assertEquals(RegisterActivity.class, phone.top().getClass());
        assertEquals("", App.userName);
    }

    @Test
    public void logOutThenInAgainAndTheNameOutlivesARestart() {
        Phone phone = new Phone();
        phone.service.users.put("amy", "pw");
        phone.launch().pass(3000).tap("设置").tap("login_hint");
        // A wrong password for a known user gets its own error toast, different from the one for
        // an unknown user.
        phone.type("login_account", "amy").type("login_password", "bad").tap("submit_button");
        assertEquals("密码错误", phone.toast());
        phone.type("login_password", "pw").tap("submit_button");
        assertEquals("amy", phone.text("username_text"));

        phone.tap("logout");
        assertEquals("", phone.text("username_text"));
        assertEquals("登录", phone.text("login_hint"));
        assertEquals("", App.userName);

        phone.tap("login_hint").type("login_account", "amy").type("login_password", "pw").tap("submit_button");
        // After logging in again, the name must still show on the settings page after a restart.
        phone.restart().tap("设置");
        assertEquals("amy", phone.text("username_text"));
    }

    @Test
    public void anUnknownNameCannotLogIn() {
        Phone phone = new Phone().launch().pass(3000).tap("设置").tap("login_hint");
        phone.tap("submit_button");
        assertEquals("请输入用户名和密码", phone.toast());
        // A name absent from the service's users map is refused, and the login screen stays on
        // top.
        phone.type("login_account", "bob").type("login_password", "pw").tap("submit_button");
        assertEquals("用户不存在", phone.toast());
        assertEquals(LoginActivity.class, phone.top().getClass());
    }
}
