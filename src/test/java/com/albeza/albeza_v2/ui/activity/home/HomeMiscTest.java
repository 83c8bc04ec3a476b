/*
 * Drives three groups of home screens after a login, opening each by its route with a Bundle of
 * extras and checking text, toasts, the clipboard, dialogs and the next started intent. setUp logs
 * in, posts user/userInfo with the stored login token and copies five of the response's fields
 * into the stored UserData, so screens that read it show that user. tearDown resets the RxJava and
 * RxAndroid plugin hooks so that scheduler overrides never carry into the next test. The tests
 * share no state beyond what setUp writes.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.Tab_TestActivity;
import com.albeza.albeza_v2.ui.activity.me.PersonalCenterAct;
import com.albeza.common.lib.view.LeftRightText;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** The personal centre, the two plain screens of the home group, and the checks the home screens make. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMiscTest {

    @Before
    public void setUp() throws Exception {
        // The login has to run first, because the userInfo post on the next line sends the login
        // token that it stores.
        HomeBuyingTest.login();
        // what the login screen keeps of the server's user
        JsonObject u = HomeBuyingTest.post("user/userInfo", "{\"LOGIN_TOKEN\":\"" + UserData.getUserDataInSP().getLoginToken() + "\"}")
                .getAsJsonObject("data");
        // Each get(...).getAsString() fails when a field is missing or JSON null, so a short
        // response stops setUp before any test runs.
        UserData d = UserData.getUserDataInSP();
        d.setUserName(u.get("userName").getAsString());
        d.setNickName(u.get("nickName").getAsString());
        d.setMobileNo(u.get("mobileNo").getAsString());
        d.setInviteCode(u.get("inviteCode").getAsString());
        d.setBeRealAuth(u.get("beRealAuth").getAsString());
    }

    @After
    public void tearDown() {
        // The hooks are reset after every test, so each class can install its own schedulers
        // again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void personalCentreShowsTheUserCopiesTheInviteCodeAndLogsOut() throws Exception {
        PersonalCenterAct a = HomeTerminalManageTest.route("/home/PersonalCenterAct", new Bundle());
        // getRighText is read as the method is spelled; the name row has to show the name that
        // setUp copied in.
        assertEquals("张三", ((LeftRightText) a.findViewById(R.id.lrt_name)).getRighText());
        // The account row shows the mobile number with its middle four digits masked, not the raw
        // value from setUp.
        assertEquals("138****8000", ((LeftRightText) a.findViewById(R.id.lrt_loginAccount)).getRighText());
        assertEquals("保护等级", StartHarness.wordBefore(a.findViewById(R.id.tv_protect_level_value)));
        // Both results are joined with "|" so that a single assertion checks the header image and
        // the copy icon together.
        assertEquals("头像|INV1001", StartHarness.wordBefore(a.findViewById(R.id.iv_header)) + "|" + StartHarness.wordBefore(a.findViewById(R.id.iv_tocopy)));
        StartHarness.shot(a, "home-personal-center");
        // Tapping the copy icon puts the invite code on the primary clip; if nothing were copied,
        // getPrimaryClip would be null and the next line would throw.
        StartHarness.click(a.findViewById(R.id.iv_tocopy));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INV1001", cm.getPrimaryClip().getItemAt(0).getText().toString());

        StartHarness.click(a.findViewById(R.id.LL_tologinout));
        // Logging out has to open a confirmation first, and only its positive button carries the
        // logout through.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        StartHarness.click(confirm.findViewById(R.id.fw_dialog_positive));
        // nextStarted waits up to 3000 ms for the activity that the logout starts.
        Intent next = StartHarness.nextStarted(3000);
        assertEquals("com.albeza.albeza_v2.ui.activity.LoginAppAct", next.getComponent().getClassName());
        // After logout the stored token is empty and the personal centre finishes, so pressing
        // back cannot return to it.
        assertTrue(TextUtils.isEmpty(UserData.getUserDataInSP().getLoginToken()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void theTabDemoAndTheTeamPageOpenByTheirRoutes() throws Exception {
        Tab_TestActivity t = HomeTerminalManageTest.route("/home/Tab_TestActivity", new Bundle());
        // The tab layout's first child holds one view per tab, which gives nine here.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) t.findViewById(R.id.tl_11)).getChildAt(0);
        assertEquals(9, tabs.getChildCount());
        // Tapping the third tab (index 2) makes the demo toast its position, as the next assertion
        // shows.
        StartHarness.click(tabs.getChildAt(2));
        assertEquals("onTabSelect position:2", ShadowToast.getTextOfLatestToast());
        TzTeamActivity z = HomeTerminalManageTest.route("/home/TzTeamActivity", new Bundle());
        assertEquals("拓展团队", HomeTerminalManageTest.text(z, R.id.tv_title));
    }

    @Test
    public void homeScreensRefuseWhatTheirRulesForbid() throws Exception {
        // a combination needs two different goods and at least its minimum count
        Bundle b = HomeCombinationReceiveTest.groupExtras();
        // With the minimum count set to 5, the second refusal below names five.
        b.putInt("mMinPurchaseNum", 5);
        DevCombinationReceiveAct c = HomeTerminalManageTest.route("/home/DevCombinationReceiveAct", b);
        // Submitting before a second goods kind is chosen is refused with the two-kinds toast.
        StartHarness.click(c.findViewById(R.id.btn_submit_pay));
        assertEquals("最少需选择2款不同的设备", ShadowToast.getTextOfLatestToast());
        ListView list = c.findViewById(R.id.rv_list);
        View second = list.getChildAt(1);
        // Tapping the second row's name area chooses that goods as well, so the next submit passes
        // the two-kinds check and fails on the minimum count instead.
        StartHarness.click(second.findViewById(R.id.ll_dev_name_container));
        StartHarness.click(c.findViewById(R.id.btn_submit_pay));
        assertEquals("5台起购，请修改商品数量后再结算", ShadowToast.getTextOfLatestToast());
        // Nothing may start within 300 ms, which shows that neither refused submit opened payment.
        assertNull(StartHarness.nextStarted(300));

        // the terminal filter offers activities only once a terminal kind is chosen
        Bundle f = new Bundle();
        f.putInt("tabLayoutIndex", 2);
        DevManageAllScreenAct s = HomeTerminalManageTest.route("/home/DevManageAllScreenAct", f);
        // The activity filter is scrolled into view before the tap, and with no terminal kind
        // chosen it only toasts.
        StartHarness.click(StartHarness.scrollTo(s.findViewById(R.id.rl_dev_active_container)));
        assertEquals("请先选择机具种类", ShadowToast.getTextOfLatestToast());

        // a course without a video says so
        Bundle v = new Bundle();
        // A fresh CoursesBean keeps its default fields, so the player has no video to load and
        // toasts its failure.
        v.putSerializable("coursesBean", new com.albeza.albeza_v2.bean.GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean());
        HomeTerminalManageTest.route("/home/VideoPlayAct", v);
        assertEquals("视频播放失败", ShadowToast.getTextOfLatestToast());

    }
}
