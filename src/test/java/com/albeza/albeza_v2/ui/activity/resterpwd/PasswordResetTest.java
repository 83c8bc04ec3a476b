/*
 * Walks the forgotten password flow end to end. It goes from the login screen to
 * ForgetPwdActivity, where a wrong picture code is refused and the right one sends an SMS code. It
 * then moves to ResterPwdActivity, which sets a new password and returns to LoginAppAct. Logging
 * in with the old and then the new password shows the change reached the server. Other tests check
 * the new password rules on ResterPwdActivity, and that password management opens the SMS check
 * for the login password with the matching flag.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** Forgot password: the phone's SMS code checked, then the new password set, then back to login with it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Before
    public void setUp() throws Exception {
        StartHarness.server();
    }

    @After
    public void tearDown() {
        // Rx hooks set during a test are cleared afterwards, so the next test starts with the
        // default schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The second sample user, whose password this test changes. */
    private static final String PHONE = "13900139000";

    @Test
    public void forgotPasswordSetsANewOneAndReturnsToLogin() throws Exception {
        // Built with no intent, as the app's entry login screen.
        LoginAppAct login = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        StartHarness.click(login.findViewById(R.id.tv_forget_pwd));
        // Waits up to 3000 ms for the screen that the forgot password link starts.
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(ForgetPwdActivity.class.getName(), next.getComponent().getClassName());

        ForgetPwdActivity forget = StartHarness.start(next);
        // wordBefore reads the label in front of each field. Joining the three labels with |
        // checks every label and their order in one assertion.
        assertEquals("手机号|图形验证码|短信验证码", StartHarness.wordBefore(forget.findViewById(R.id.et_phone)) + "|"
                + StartHarness.wordBefore(forget.findViewById(R.id.etxt_imagecode)) + "|" + StartHarness.wordBefore(forget.findViewById(R.id.et_captcha)));
        ((EditText) forget.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) forget.findViewById(R.id.etxt_imagecode)).setText("abcd");
        // With the wrong picture code "abcd" the request for an SMS code must be refused.
        StartHarness.click(forget.findViewById(R.id.tv_get_captcha));
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());   // the picture shows 8341
        ((EditText) forget.findViewById(R.id.etxt_imagecode)).setText("8341");
        // Retried with the code the picture shows, the request goes through and the toast confirms
        // the SMS code was sent.
        StartHarness.click(forget.findViewById(R.id.tv_get_captcha));
        assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
        ((EditText) forget.findViewById(R.id.et_captcha)).setText("123456");
        // Next must carry the phone and a captcha on to the reset screen. The captcha only has to
        // be non-empty; its value is not fixed here.
        StartHarness.click(forget.findViewById(R.id.btn_forget_next));
        next = StartHarness.nextStarted(3000);
        assertEquals(ResterPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("mobileNo"));
        assertFalse(next.getStringExtra("captcha").isEmpty());

        // Started from the captured intent, so mobileNo and captcha reach the reset screen exactly
        // as the flow sends them.
        ResterPwdActivity reset = StartHarness.start(next);
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("New12345");
        ((EditText) reset.findViewById(R.id.et_comfire_pwd)).setText("New12345");
        // Both fields match and New12345 mixes letters and digits, so it passes the rules tested
        // below and the success toast shows.
        StartHarness.click(reset.findViewById(R.id.btn_tocomfire));
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // After success the flow starts LoginAppAct again.
        assertEquals(LoginAppAct.class.getName(), StartHarness.nextStarted(3000).getComponent().getClassName());

        // the old password is refused now, the new one logs in
        StartFlowTest.login(PHONE, StartHarness.PASSWORD);
        // The old password must now be refused with the wrong phone or password toast.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A short 300 ms wait is enough to show that no screen started after the refusal; null
        // means nothing opened.
        assertNull(StartHarness.nextStarted(300));
        StartFlowTest.login(PHONE, "New12345");
        // The new password opens MainAutoActivity, and the saved user data then holds this phone.
        assertEquals(MainAutoActivity.class.getName(), StartHarness.nextStarted(3000).getComponent().getClassName());
        assertEquals(PHONE, UserData.getUserDataInSP().getMobileNo());
    }

    @Test
    public void resetRefusesAWeakOrUnequalPassword() throws Exception {
        // The reset screen is opened directly with the extras the SMS step would pass, with the
        // captcha left empty.
        Intent in = new Intent().putExtra("mobileNo", StartHarness.PHONE).putExtra("captcha", "");
        ResterPwdActivity reset = Robolectric.buildActivity(ResterPwdActivity.class, in).setup().get();
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("123456");
        // 123456 is six characters, inside the 6 to 18 range, but it is made of digits only. It
        // fails the rule of two or more kinds of character, and the confirm field is still empty
        // at this point.
        StartHarness.click(reset.findViewById(R.id.btn_tocomfire));
        assertEquals("请输入6-18位，数字、字母、符号中的两个及以上组合", ShadowToast.getTextOfLatestToast());
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("New12345");
        ((EditText) reset.findViewById(R.id.et_comfire_pwd)).setText("New12346");
        StartHarness.click(reset.findViewById(R.id.btn_tocomfire));
        // New12345 meets the rule, so the refusal now comes from the confirm field, which differs
        // in its last digit.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts another screen.
        assertNull(StartHarness.nextStarted(300));
    }

    @Test
    public void passwordManagementOpensTheSmsCheckForTheLoginPassword() throws Exception {
        ModifyPwdActivity m = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        StartHarness.click(m.findViewById(R.id.rl_modify_loginpwd));
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(ModifyPwdSmsActivity.class.getName(), next.getComponent().getClassName());
        // intent_flag tells the SMS check which password it guards; type_modify_login selects the
        // login password.
        assertEquals("type_modify_login", next.getStringExtra("intent_flag"));
        // the new password screen the check leads to names both fields
        Intent checked = new Intent().putExtra("mobileNo", StartHarness.PHONE).putExtra("captcha", "").putExtra("intent_flag", "type_modify_login");
        // Built with the extras the SMS check would hand on, so the field labels can be checked
        // without sending a code.
        ModifyPwdLoginActivity change = Robolectric.buildActivity(ModifyPwdLoginActivity.class, checked).setup().get();
        assertEquals("新密码|确认密码", StartHarness.wordBefore(change.findViewById(R.id.et_pwd)) + "|" + StartHarness.wordBefore(change.findViewById(R.id.et_pwd_comfire)));
    }
}
