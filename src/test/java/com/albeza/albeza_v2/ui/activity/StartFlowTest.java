/*
 * Runs the app's start screens under Robolectric against the server that StartHarness provides.
 * The tests drive the screens through their own views and read which activity each one starts
 * next. setUp clears the in-memory user and makes sure the server is there. tearDown resets the
 * RxJava and RxAndroid hooks, which are static and would otherwise carry into the next test.
 * started waits for the next launched activity, so null means nothing opened in time, and steps
 * that need the main screen are skipped by assumption when its class cannot be loaded.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.shop_library.image.VersionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The start jobs against the backend stand-in, through the app's own screens: splash to login,
 * password login to main, the server's refusal, register, the token-error screen and the
 * server-address setting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFlowTest {
    /**
     * The main activity's full name, loaded by Class.forName in assumeMainInBuild and compared
     * with the class names of started intents.
     */
    private static final String MAIN = "com.albeza.albeza_v2.ui.activity.MainAutoActivity";

    @Before
    public void setUp() throws Exception {
        // UserData keeps a static instance; clearing it makes each test read the user from storage
        // instead of inheriting the previous test's login.
        UserData.setInstance(null);
        // Makes sure the harness server is up before any screen is built;
        // serverSettingShowsTheChosenAddress reads its url from the same call.
        StartHarness.server();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Main and its tabs wait on classes of other parts; until they are in, what needs main is skipped. */
    private static void assumeMainInBuild() {
        try {
            Class.forName(MAIN);
        } catch (ClassNotFoundException e) {
            // assumeNoException marks the test as skipped rather than failed, and every check made
            // before this call has already run.
            org.junit.Assume.assumeNoException("MainAutoActivity is not in this build yet", e);
        }
    }

    private static String started(long millis) throws InterruptedException {
        Intent next = StartHarness.nextStarted(millis);
        // Null when StartHarness reports no started activity within millis; otherwise the launched
        // component's class name.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The login screen with the phone, password and agreement entered, and 登录 tapped. */
    public static LoginAppAct login(String phone, String password) throws Exception {
        // setup carries the activity through create, start and resume so its views exist and take
        // clicks; each call builds a fresh login screen.
        LoginAppAct a = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(password);
        agree(a.findViewById(R.id.cb_xy));
        StartHarness.click(a.findViewById(R.id.cbtn_login));
        return a;
    }

    /** Ticks the agreement box (its state is kept across the screens of a run). */
    private static void agree(android.view.View box) {
        // Clicks only while the box is unticked, so an already ticked box is left alone. It stops
        // after two clicks, so a box that never ticks cannot loop forever. scrollTo brings the box
        // on screen before each click.
        for (int i = 0; i < 2 && !((android.widget.Checkable) box).isChecked(); i++) StartHarness.click(StartHarness.scrollTo(box));
    }

    // ---- start

    @Test
    public void startReachesLogin() throws Exception {
        // A launch after the agreement and the guide of this version.
        SharedPrefsUtils.putBoolean("isfirst", false);
        // Without these two values the splash shows the agreement first, as the next test shows.
        SharedPrefsUtils.putString("app_version_name", VersionUtils.getVersionName(RuntimeEnvironment.getApplication()));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits up to three seconds for the splash to hand over to the login screen.
        assertEquals(LoginAppAct.class.getName(), started(3000));
    }

    @Test
    public void firstStartAsksForTheAgreementThenShowsTheGuide() throws Exception {
        // Nothing is stored beforehand, so this counts as a first start; the dialog is polled for
        // because it does not appear at once.
        Robolectric.buildActivity(SplashActivity.class).setup();
        StartHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        // Waiting 600 ms with no started activity shows that the splash holds all navigation until
        // the agreement is answered.
        assertNull("nothing opens before the agreement", started(600));
        // Agreeing releases the splash, and on a first start it goes to the guide rather than to
        // login.
        StartHarness.click(agreement.findViewById(R.id.tv_agreement_agree));
        assertEquals(GuidePageActivity.class.getName(), started(3000));
    }

    @Test
    public void firstStartWithoutTheServerStillAsksForTheAgreementThenShowsTheGuide() throws Exception {
        // No server answers: the version check gives up and the config request fails.
        SharedPrefsUtils.putString("test_key_url", "http://127.0.0.1:9/");
        // RetrofitManager keeps a static instance built from the stored address; setting it to
        // null through reflection makes the next getInstance build a client for the address just
        // stored.
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The wait is longer here because the failing requests must give up before the dialog
        // shows.
        StartHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("the agreement shows", agreement);
        StartHarness.click(agreement.findViewById(R.id.tv_agreement_agree));
        assertEquals(GuidePageActivity.class.getName(), started(3000));
    }

    @Test
    public void startWithAStoredSessionGoesToMain() throws Exception {
        // Skipped without the main class, since both halves of this test end on the main screen.
        assumeMainInBuild();
        // The first login stores the session.
        login(StartHarness.PHONE, StartHarness.PASSWORD);
        assertEquals(MAIN, started(3000));
        // Clearing the in-memory user leaves only the stored session for the splash to find. The
        // agreement and guide values below match startReachesLogin, so the stored session is the
        // only difference, and it takes the splash to main instead of login.
        UserData.setInstance(null);
        SharedPrefsUtils.putBoolean("isfirst", false);
        SharedPrefsUtils.putString("app_version_name", VersionUtils.getVersionName(RuntimeEnvironment.getApplication()));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MAIN, started(3000));
    }

    // ---- login

    @Test
    public void passwordLoginReachesMain() throws Exception {
        login(StartHarness.PHONE, StartHarness.PASSWORD);
        UserData user = UserData.getUserDataInSP();
        assertEquals(StartHarness.PHONE, user.getMobileNo());
        assertFalse(user.getLoginToken().isEmpty());
        // The phone is also kept under L_M, apart from the user record.
        assertEquals(StartHarness.PHONE, SharedPrefsUtils.getString("L_M", ""));
        // The session checks come before this call, so they still run when the test is skipped for
        // a missing main screen.
        assumeMainInBuild();
        assertEquals(MAIN, started(3000));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        login(StartHarness.PHONE, "Wrong1234");
        // The toast carries the server's own refusal text, and no screen opens within half a
        // second.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(started(500));
    }

    @Test
    public void loginChecksItsFieldsBeforeAsking() throws Exception {
        // Each login call builds a new screen, so the checks are independent. The three inputs are
        // an empty phone, a phone too short for the phone rule, and a valid phone with an empty
        // password. Each is stopped by a toast before any request, and nothing starts.
        login("", StartHarness.PASSWORD);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login("12345", StartHarness.PASSWORD);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.phone_msg), ShadowToast.getTextOfLatestToast());
        login(StartHarness.PHONE, "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_msg), ShadowToast.getTextOfLatestToast());
        assertNull(started(300));
    }

    @Test
    public void smsLoginAsksForTheImageCodeAndTheSmsCode() throws Exception {
        LoginAppAct a = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        // Switching to SMS login shows the image-code row and hides the password row.
        StartHarness.click(a.findViewById(R.id.tv_tologin_sms));
        assertTrue(a.findViewById(R.id.rl_login_imagecode).isShown());
        // the server's image code shows, its bytes whole
        assertTrue(StartHarness.waitFor(() -> ((ImageView) a.findViewById(R.id.ivew_code)).getDrawable() != null, 3000));
        assertFalse(a.findViewById(R.id.rl_login_pwd).isShown());
        ((EditText) a.findViewById(R.id.et_phone)).setText(StartHarness.PHONE);
        // The checks run in order, image code first and then SMS code. Only with both filled and
        // the agreement ticked does the request reach the server, which refuses 111111 with its
        // own message and accepts 123456.
        StartHarness.click(a.findViewById(R.id.cbtn_login));
        assertEquals("请输入图形验证码！", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.etxt_imagecode)).setText("abcd");
        StartHarness.click(a.findViewById(R.id.cbtn_login));
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_captcha)).setText("111111");
        agree(a.findViewById(R.id.cb_xy));
        StartHarness.click(a.findViewById(R.id.cbtn_login));
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_captcha)).setText("123456");
        StartHarness.click(a.findViewById(R.id.cbtn_login));
        // A successful SMS login saves the same phone as the password login does.
        assertEquals(StartHarness.PHONE, UserData.getUserDataInSP().getMobileNo());
        assumeMainInBuild();
        assertEquals(MAIN, started(3000));
    }

    @Test
    public void thePassPhraseOpensTheServerSetting() throws Exception {
        // This exact password opens TestUpdateIPAct instead of sending a login.
        login(StartHarness.PHONE, "#*apptype*#");
        assertEquals(TestUpdateIPAct.class.getName(), started(3000));
    }

    // ---- register

    @Test
    public void registerSignsTheNewUserIn() throws Exception {
        LoginAppAct a = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        // The condition is never true, so this only lets 300 ms pass before the tab is tapped.
        StartHarness.waitFor(() -> false, 300);
        // the register tab, as the user opens it
        StartHarness.click(((android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.stb_login)).getChildAt(0)).getChildAt(1));
        // The register page is found among the attached fragments by its type. Its fields share
        // ids with the login screen, so they must be looked up inside this page's view.
        android.view.View page = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.albeza.albeza_v2.ui.fragment.RegisterAppFragment) page = f.getView();
        }
        ((EditText) page.findViewById(R.id.et_phone)).setText("13700007777");
        ((EditText) page.findViewById(R.id.et_register_invite)).setText("INV1001");
        ((EditText) page.findViewById(R.id.et_pwd)).setText(StartHarness.PASSWORD);
        ((EditText) page.findViewById(R.id.etxt_imagecode)).setText("abcd");
        ((EditText) page.findViewById(R.id.et_captcha)).setText("123456");
        agree(page.findViewById(R.id.cb_xy));
        // The register button is scrolled into view before the click.
        StartHarness.click(StartHarness.scrollTo(page.findViewById(R.id.cbtn_register)));
        // Registered, then signed in with the same phone and password.
        assertFalse(UserData.getUserDataInSP().getLoginToken().isEmpty());
        assertEquals("13700007777", UserData.getUserDataInSP().getMobileNo());
        assumeMainInBuild();
        assertEquals(MAIN, started(3000));
        // the new user logs in again from the login screen
        login("13700007777", StartHarness.PASSWORD);
        // The phone and password given at registration then work on the login screen as well.
        assertEquals(MAIN, started(3000));
    }

    // ---- token error

    @Test
    public void tokenErrorSendsBackToLoginAndForgetsTheUser() throws Exception {
        login(StartHarness.PHONE, StartHarness.PASSWORD);
        assertEquals(MainAutoActivity.class.getName(), started(3000)); // login goes on to main first
        assertFalse(UserData.getUserDataInSP().getLoginToken().isEmpty());
        // TokenErrorAct is given mType 401 and the text it must display.
        Bundle b = new Bundle();
        b.putInt("mType", 401);
        b.putString("message", "登录已失效，请重新登录");
        TokenErrorAct t = Robolectric.buildActivity(TokenErrorAct.class, new Intent().putExtras(b)).setup().get();
        assertEquals("登录已失效，请重新登录", ((TextView) t.findViewById(R.id.message)).getText().toString());
        // Confirming opens login and records 401 under status_code.
        StartHarness.click(t.findViewById(R.id.tv_one_ok));
        assertEquals(LoginAppAct.class.getName(), started(3000));
        assertEquals(401, SharedPrefsUtils.getInt("status_code", 0));
        // The in-memory user is cleared so the check below reads the stored one; that user may be
        // gone, or hold a null or empty token.
        UserData.setInstance(null);
        assertTrue(UserData.getUserDataInSP() == null || UserData.getUserDataInSP().getLoginToken() == null
                || UserData.getUserDataInSP().getLoginToken().isEmpty());
        // Confirming must also finish the error screen itself.
        assertTrue(t.isFinishing());
    }

    // ---- server setting

    @Test
    public void serverSettingStoresTheAddressTheAppThenUses() throws Exception {
        // The custom address typed here is one where no server answers; the test checks only that
        // it is stored and later used.
        TestUpdateIPAct a = Robolectric.buildActivity(TestUpdateIPAct.class).setup().get();
        ((EditText) a.findViewById(R.id.et_custom_address)).setText("http://127.0.0.1:9/");
        // The screen ends the process after storing (the address counts from the next start).
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything so that only the exit is stopped. checkExit throws
        // instead, so the process exit that the screen performs does not end the JVM running the
        // tests.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.btn_custom_confirm)));
        } finally {
            // Restored in finally, so the earlier manager is put back even if the click ends in
            // the SecurityException.
            System.setSecurityManager(before);
        }
        // test_key 3 marks the custom address, while picking the test option stores 1, as the next
        // test shows.
        assertEquals(3, SharedPrefsUtils.getInt("test_key", 0));
        assertEquals("http://127.0.0.1:9/", SharedPrefsUtils.getString("test_key_url", ""));
        // As in the start test, clearing the static instance makes getInstance rebuild from the
        // stored address, which it must then report.
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        assertEquals("http://127.0.0.1:9/", RetrofitManager.getInstance().getBaseUrl());
        // Cleared again so nothing after this test keeps a client pointed at the address where no
        // server answers.
        instance.set(null, null);
    }

    @Test
    public void serverSettingShowsTheChosenAddress() throws Exception {
        TestUpdateIPAct a = Robolectric.buildActivity(TestUpdateIPAct.class).setup().get();
        TextView msg = a.findViewById(R.id.msg);
        // Before any choice, the message ends with the harness server's url, the address the app
        // uses in these tests.
        assertTrue(msg.getText().toString().endsWith(StartHarness.server().url()));
        // Picking the test option stores 1 under test_key and updates the message to the test
        // address at once.
        StartHarness.click(a.findViewById(R.id.rb_test));
        assertEquals(1, SharedPrefsUtils.getInt("test_key", 0));
        assertTrue(msg.getText().toString().endsWith("https://api.test.example/api/"));
    }
}
