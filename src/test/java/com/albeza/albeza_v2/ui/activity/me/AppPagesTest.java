/*
 * Checks the about, agreement, public account, version and picture pages. Each page is reached
 * through settings or an ARouter path, its text is compared with the values set up for the test,
 * and each tap is judged by the intent it starts. fromSettings builds SettingActivity, taps one
 * row and starts the screen that tap opens; tap returns the intent a view's click starts. Settings
 * stored on UserData's PubDataInfo bean before a page is built decide which rows that page shows.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.ui.activity.WebViewActivity;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.apppages.AboutMeAct;
import com.albeza.albeza_v2.ui.activity.apppages.AboutUsAct;
import com.albeza.albeza_v2.ui.activity.apppages.AboutVerActivity;
import com.albeza.albeza_v2.ui.activity.apppages.PermissionManagementAct;
import com.albeza.albeza_v2.ui.activity.apppages.PlatformAgreementAct;
import com.albeza.albeza_v2.ui.activity.apppages.PublicQrcodeAct;
import com.albeza.albeza_v2.ui.activity.apppages.ShowImageAct;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The about/agreement pages: reached from settings, they show the server's texts and open them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppPagesTest {

    /** Settings, then a tap on one of its rows: the screen the tap opens. */
    private static <T extends Activity> T fromSettings(int row) throws Exception {
        // T is taken unchecked from the caller's assignment, so a row that opens a different
        // screen ends in a ClassCastException at the caller.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        StartHarness.click(s.findViewById(row));
        return StartHarness.start(StartHarness.nextStarted(5000));
    }

    private static Intent tap(Activity a, int id) throws Exception {
        StartHarness.click(a.findViewById(id));
        // Returns the next started intent without starting its screen, so the caller can check the
        // extras first.
        return StartHarness.nextStarted(5000);
    }

    @Test
    public void aboutUsShowsTheServersTextsAndOpensThem() throws Exception {
        MeStandIn.start();
        AboutMeAct about = fromSettings(R.id.rl_about_aboutme);
        assertEquals("用户服务协议", ((TextView) about.findViewById(R.id.tv_useragreement)).getText().toString());
        StartHarness.shot(about, "me_AboutMeAct");

        // The about-us row passes its page address as content, and AboutUsAct must load that same
        // address into its WebView.
        Intent us = tap(about, R.id.rl_about_aboutme);
        assertEquals(AboutUsAct.class.getName(), us.getComponent().getClassName());
        assertEquals("https://www.example.com/about.html", us.getStringExtra("content"));
        AboutUsAct page = StartHarness.start(us);
        assertEquals("关于我们", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://www.example.com/about.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The agreement opens in WebViewRichTxtAct, with its title as title and its address under
        // canps_query.
        Intent agreement = tap(about, R.id.rl_about_useragrement);
        assertEquals(WebViewRichTxtAct.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户服务协议", agreement.getStringExtra("title"));
        assertEquals("https://www.example.com/agreement.html", agreement.getStringExtra("canps_query"));

        Intent permissions = tap(about, R.id.rl_about_permiss_management);
        assertEquals(PermissionManagementAct.class.getName(), permissions.getComponent().getClassName());
        PermissionManagementAct p = StartHarness.start(permissions);
        assertEquals("去设置", ((TextView) p.findViewById(R.id.tv_photo_toset)).getText().toString());
        // The photo permission row leads to the system's app details settings, which is recognised
        // by the intent's action alone.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", tap(p, R.id.rl_photo_permission).getAction());
    }

    @Test
    public void platformAgreementsListAndOpenTheChosenOne() throws Exception {
        MeStandIn.start();
        PlatformAgreementAct a = fromSettings(R.id.rl_about_pt_xieyi);
        ListView list = a.findViewById(R.id.xieyi_lsitview);
        StartHarness.waitFor(() -> list.getAdapter().getCount() == 2, 5000);
        assertEquals(2, list.getAdapter().getCount());
        StartHarness.shot(a, "me_PlatformAgreementAct");
        // Clicks the second agreement (position 1); the intent must carry its title 隐私政策 and its
        // address.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent next = StartHarness.nextStarted(5000);
        assertEquals(WebViewRichTxtAct.class.getName(), next.getComponent().getClassName());
        assertEquals("隐私政策", next.getStringExtra("title"));
        assertEquals("https://www.example.com/privacy.html", next.getStringExtra("canps_query"));
    }

    @Test
    public void thePublicAccountPageShowsTheAccountAndCopiesItsName() throws Exception {
        MeStandIn.start();
        // The public account switch and name are set on the stored bean before AboutMeAct is
        // built. Without the switch, the row stays GONE, as the last test checks.
        PubDataInfo.DataBean pub = UserData.getUserDataInSP().getPubDataBean();
        pub.setPublicAccountStatus(true);
        pub.setPublicAccountName("示例联盟服务号");
        AboutMeAct about = fromSettings(R.id.rl_about_aboutme);
        Intent next = tap(about, R.id.rl_about_gzh);
        assertEquals(PublicQrcodeAct.class.getName(), next.getComponent().getClassName());
        PublicQrcodeAct qr = StartHarness.start(next);
        assertEquals("示例联盟服务号", ((TextView) qr.findViewById(R.id.tv_public_account_name)).getText().toString());
        // Copying must both show a toast and put the account name on the system clipboard as the
        // first item of the primary clip.
        StartHarness.click(qr.findViewById(R.id.iv_public_account_name_tocopy));
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager cb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("示例联盟服务号", cb.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theVersionPageChecksForAnUpdate() throws Exception {
        MeStandIn.start();
        // The page is opened through its ARouter path, so the route is covered too. The storage
        // permissions are granted before the update check is tapped.
        ARouter.getInstance().build("/apppages/AboutVerActivity").navigation(RuntimeEnvironment.getApplication());
        AboutVerActivity ver = StartHarness.start(StartHarness.nextStarted(5000));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        StartHarness.click(ver.findViewById(R.id.tv_checkUpdate));
        // String.valueOf turns the toast's CharSequence, or a missing toast, into a String, so
        // equals compares the text itself.
        StartHarness.waitFor(() -> "已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAdvertsPictureOpensWithItsTitle() throws Exception {
        MeStandIn.start();
        // as the home page opens an advert's picture
        Bundle b = new Bundle();
        b.putString("title", "活动海报");
        b.putString("canps_query", "https://www.example.com/poster.png");
        b.putString("intent_flag", "canps_query");
        ARouter.getInstance().build("/apppages/ShowImageAct").with(b).navigation(RuntimeEnvironment.getApplication());
        ShowImageAct image = StartHarness.start(StartHarness.nextStarted(5000));
        assertEquals("活动海报", ((TextView) image.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aboutRowsFollowTheStoredSwitchesAndPermissions() throws Exception {
        MeStandIn.start();
        AboutMeAct plain = fromSettings(R.id.rl_about_aboutme);
        // With nothing stored, both the public account row and the cancellation row are hidden.
        assertEquals(View.GONE, plain.findViewById(R.id.rl_about_gzh).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.rl_about_cancellation).getVisibility());

        // Storing a cancellation address shows its row. Its intent opens WebViewActivity with that
        // address plus an h5Color parameter appended after an &.
        UserData.getUserDataInSP().getPubDataBean().setAttentionOfficialAccountUrl("https://www.example.com/cancel?u=1");
        AboutMeAct withUrl = fromSettings(R.id.rl_about_aboutme);
        assertEquals(View.VISIBLE, withUrl.findViewById(R.id.rl_about_cancellation).getVisibility());
        Intent cancel = tap(withUrl, R.id.rl_about_cancellation);
        assertEquals(WebViewActivity.class.getName(), cancel.getComponent().getClassName());
        assertNotNull(cancel.getStringExtra("canps_query"));
        assertEquals(true, cancel.getStringExtra("canps_query").startsWith("https://www.example.com/cancel?u=1&h5Color="));

        // With CAMERA granted, the photo row reads 已开启 instead of 去设置.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionManagementAct p = StartHarness.start(tap(withUrl, R.id.rl_about_permiss_management));
        assertEquals("已开启", ((TextView) p.findViewById(R.id.tv_photo_toset)).getText().toString());

        // 客服电话 with the phone permission refused: the hint says where to allow it
        StartHarness.click(plain.findViewById(R.id.tv_call_no));
        // The permission result is fed in by hand, with request code 30 and CALL_PHONE denied, as
        // the system would deliver it after a refusal.
        plain.onRequestPermissionsResult(30, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog hint = ShadowDialog.getLatestDialog();
        // A missing or hidden dialog compares as null, so the assertion fails showing the expected
        // title instead of throwing a NullPointerException.
        assertEquals("拨打电话权限", hint == null || !hint.isShowing() ? null : ((TextView) hint.findViewById(R.id.dialog_title)).getText().toString());
    }
}
