/*
 * Checks the profile's service screens against the server. These are: changing the login phone
 * from PersonalCenterAct, the customer-service screen, the authorization certificate in
 * ImageLoadAct, and the terminal and activation checks in PromoteCheckAct. Screens are opened by
 * building PersonalCenterAct or through route(), which navigates an ARouter path with a bundle and
 * starts the intent that produces. Several tests change the stored user's PubDataBean before
 * routing, so the screen opened next sees the change. Results are read from toasts, the latest
 * dialog and started intents.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.StartFlowTest;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile's services: a new login phone, customer service, the certificate and the promotion checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileServicesTest {

    /**
     * This is the ID number the change form accepts; the input-check test shows an altered one
     * refused.
     */
    private static final String ID_CARD = "11010519491231002X";
    /**
     * The number the login moves to; the later login with it must reach MainAutoActivity.
     */
    private static final String NEW_PHONE = "13966667777";

    /** As the "me" page opens a screen: goActivity with its bundle. */
    private static <T extends Activity> T route(String path, Bundle extras) throws Exception {
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        return StartHarness.start(StartHarness.nextStarted(5000));
    }

    private static ModifyLoginAccountAct changePhoneScreen() throws Exception {
        // With the sample user authenticated, tapping the login-account row opens
        // ModifyLoginAccountAct directly.
        PersonalCenterAct center = Robolectric.buildActivity(PersonalCenterAct.class, new Intent().putExtras(new Bundle())).setup().get();
        StartHarness.click(center.findViewById(R.id.lrt_loginAccount));
        return StartHarness.start(StartHarness.nextStarted(5000));
    }

    /**
     * setText goes straight into the EditText, with no focus change and no click.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Unlike the card tests' helper, this one clicks without scrolling. A missing toast still
     * yields the text "null".
     */
    private static String toastAfter(Activity a, int id) {
        StartHarness.click(a.findViewById(id));
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLoginPhoneIsChangedWithTheSmsCodeAndLoginFollows() throws Exception {
        MeStandIn.start();
        ModifyLoginAccountAct a = changePhoneScreen();
        type(a, R.id.etxt_idcard, ID_CARD);
        type(a, R.id.etxt_phone, NEW_PHONE);
        type(a, R.id.etxt_imagecode, "8341");
        // Requesting the code needs the ID number, new phone and image code to be filled first.
        assertEquals("验证码已发送，请注意查收", toastAfter(a, R.id.tv_get_captcha));
        type(a, R.id.et_captcha, "123456");
        // wordBefore reads the label before each field; the two labels are joined with '|' so one
        // assertEquals checks both.
        assertEquals("身份证号|新手机号", StartHarness.wordBefore(a.findViewById(R.id.etxt_idcard)) + "|" + StartHarness.wordBefore(a.findViewById(R.id.etxt_phone)));
        StartHarness.shot(a, "me_ModifyLoginAccountAct");
        StartHarness.click(a.findViewById(R.id.btn_modify_next));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals("恭喜您，手机号修改成功，为了账户安全，请重新登录", ((TextView) done.findViewById(R.id.dialog_message)).getText().toString());
        // The dialog's single button finishes the screen and starts the login screen.
        StartHarness.click(done.findViewById(R.id.dialog_one));
        assertTrue(a.isFinishing());
        assertEquals(LoginAppAct.class.getName(), StartHarness.nextStarted(5000).getComponent().getClassName());

        // the old phone is refused now, the new one logs in
        StartFlowTest.login(StartHarness.PHONE, StartHarness.PASSWORD);
        // The old phone is refused with a toast, and a null nextStarted(300) shows no screen
        // opened.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(StartHarness.nextStarted(300));
        StartFlowTest.login(NEW_PHONE, StartHarness.PASSWORD);
        assertEquals(MainAutoActivity.class.getName(), StartHarness.nextStarted(3000).getComponent().getClassName());
        // The stored mobile number is now the new phone.
        assertEquals(NEW_PHONE, UserData.getUserDataInSP().getMobileNo());
    }

    @Test
    public void changingThePhoneChecksEachInput() throws Exception {
        MeStandIn.start();
        ModifyLoginAccountAct a = changePhoneScreen();
        // With every field empty, the get-code tap answers with the image-code message.
        assertEquals("请输入图形验证码！", toastAfter(a, R.id.tv_get_captcha));
        // On confirm the checks run: ID present, ID valid, phone valid, image code, SMS code. Each
        // input below clears one step so the next message shows.
        assertEquals("请输入身份证号", toastAfter(a, R.id.btn_modify_next));
        type(a, R.id.etxt_idcard, "990105194912310021");
        assertEquals("请输入正确的的身份证号码", toastAfter(a, R.id.btn_modify_next));
        type(a, R.id.etxt_idcard, ID_CARD);
        type(a, R.id.etxt_phone, "2390013900");
        assertEquals("请输入正确的手机号", toastAfter(a, R.id.btn_modify_next));
        type(a, R.id.etxt_phone, "13900139000");
        assertEquals("请输入图形验证码！", toastAfter(a, R.id.btn_modify_next));
        type(a, R.id.etxt_imagecode, "abcd");
        assertEquals("请输入短信验证码", toastAfter(a, R.id.btn_modify_next));
        assertFalse(a.isFinishing());

        // without real-name authentication the profile offers it instead of the change
        UserData.getUserDataInSP().setBeRealAuth("0");
        PersonalCenterAct center = Robolectric.buildActivity(PersonalCenterAct.class, new Intent().putExtras(new Bundle())).setup().get();
        // the profile shows the user's 保护等级, a level of the alliance
        assertEquals("V3", ((TextView) center.findViewById(R.id.tv_protect_level_value)).getText().toString());
        StartHarness.click(center.findViewById(R.id.lrt_loginAccount));
        // Without authentication the row shows a dialog instead, and its dialog_one button opens
        // AuthBindCardAct.
        StartHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_one));
        assertEquals(AuthBindCardAct.class.getName(), StartHarness.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void customerServiceCallsTheServersNumberOrOpensTheOnlineGuide() throws Exception {
        MeStandIn.start();
        // the public data names no online service: no 微信客服 row
        assertEquals(View.GONE, route("/me/WXCustomerServiceActivity", new Bundle()).findViewById(R.id.rl_to_wxservice).getVisibility());
        // Changes made through this bean reach the next screen, as the row appearing afterwards
        // shows.
        PubDataInfo.DataBean pub = UserData.getUserDataInSP().getPubDataBean();
        pub.setOnlineAppType("1");
        // Online type "1" together with a guide URL makes the online-service row visible.
        pub.setOnlineAppGuideUrl("https://www.example.com/kefu.html");
        WXCustomerServiceActivity a = route("/me/WXCustomerServiceActivity", new Bundle());
        assertEquals("400-800-1234", ((TextView) a.findViewById(R.id.tv_call_no)).getText().toString());
        StartHarness.click(a.findViewById(R.id.rl_about_call));
        StartHarness.click(ShadowDialog.getLatestDialog().findViewById(R.id.fw_dialog_positive));
        Intent dial = StartHarness.nextStarted(5000);
        // ACTION_DIAL with a tel: uri opens the dialer with the number filled in; it does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        StartHarness.click(a.findViewById(R.id.rl_to_wxservice));
        Intent guide = StartHarness.nextStarted(5000);
        assertEquals(WebViewRichTxtAct.class.getName(), guide.getComponent().getClassName());
        // The guide URL is handed to WebViewRichTxtAct in the "canps_query" extra.
        assertEquals("https://www.example.com/kefu.html", guide.getStringExtra("canps_query"));
    }

    @Test
    public void theAuthorizationCertificateShowsWithItsSaveBar() throws Exception {
        PointsStandIn.keepPublicData(MeStandIn.start());
        String token = UserData.getUserDataInSP().getLoginToken();
        Bundle b = new Bundle();
        b.putString("title", "授权证书");
        // The image address joins the API base URL, the login token and the public data's
        // caImgSign. intent_flag "image_url" is the mode that shows the save bar.
        b.putString("image_url", RetrofitManager.getInstance().getBaseUrl() + "user/getMyAuthorization?LOGIN_TOKEN="
                + token + "&caImgSign=" + UserData.getUserDataInSP().getPubDataBean().getCaImgSign());
        b.putString("intent_flag", "image_url");
        ImageLoadAct a = route("/me/ImageLoadAct", b);
        assertEquals("授权证书", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_bottom_confim).getVisibility());
        // the server's certificate for the user, as wide as the padded page, 保存图片 below it
        ImageView image = a.findViewById(R.id.image_view);
        assertTrue(StartHarness.waitFor(() -> certificate(image), 5000));
        StartHarness.shot(a, "me_ImageLoadAct_certificate");
        // The image is exactly 40 px narrower than the scroll view.
        assertEquals(a.findViewById(R.id.scrollView).getWidth() - 40, image.getWidth());
        // The save bar's top at or below the image's bottom means the bar sits under the
        // certificate.
        assertTrue(a.findViewById(R.id.rl_bottom_confim).getTop() >= image.getBottom());

        // a picture only to look at (a merchant's photo) offers no saving; an unknown token gets no certificate
        b.putString("intent_flag", "image_url_show");
        // replace swaps every occurrence of the token in the address for "nobody", so the server
        // knows no such user.
        b.putString("image_url", b.getString("image_url").replace(token, "nobody"));
        ImageLoadAct photo = route("/me/ImageLoadAct", b);
        assertEquals(View.GONE, photo.findViewById(R.id.rl_bottom_confim).getVisibility());
        // Within 1500 ms the certificate must never appear for the unknown token.
        assertFalse(StartHarness.waitFor(() -> certificate(photo.findViewById(R.id.image_view)), 1500));
    }

    /** The certificate's cream middle shows (not the placeholder). */
    private static boolean certificate(ImageView image) {
        // A null drawable or any non-bitmap placeholder fails this check at once.
        if (!(image.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The centre pixel must equal this exact opaque ARGB value. For a 1×1 bitmap the indices
        // are 0,0.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xFFFFF8E7;
    }

    @Test
    public void aTerminalCheckShowsTheServersAnswer() throws Exception {
        MeStandIn.start();
        // The text set here becomes the message under the terminal query.
        UserData.getUserDataInSP().getPubDataBean().setCheckSnStr("输入机具SN查询归属");
        PromoteCheckAct a = route("/me/PromoteCheckAct", new Bundle());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_dev_content).getVisibility());
        assertEquals("输入机具SN查询归属", ((TextView) a.findViewById(R.id.tv_checkdev_bottom_msg)).getText().toString());
        // The query button stays disabled until the SN field has text.
        assertFalse(a.findViewById(R.id.ctn_dev_query).isEnabled());
        type(a, R.id.et_dev_check, "SN0001");
        assertTrue(a.findViewById(R.id.ctn_dev_query).isEnabled());
        StartHarness.click(a.findViewById(R.id.ctn_dev_query));
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals("查询结果", ((TextView) result.findViewById(R.id.title)).getText().toString());
        // A found terminal shows a result dialog whose ctbGroup section is visible.
        assertEquals(View.VISIBLE, result.findViewById(R.id.ctbGroup).getVisibility());
        StartHarness.shot(a, "me_PromoteCheckAct");
        // a terminal the server does not hold is refused with its message
        type(a, R.id.et_dev_check, "SN9999");
        StartHarness.allowTapAgain();   // the query tapped again, as a second later
        assertEquals("未查询到该机具", toastAfter(a, R.id.ctn_dev_query));
    }

    @Test
    public void anActivationCheckWantsAValidIdCard() throws Exception {
        MeStandIn.start();
        // The flag makes the activation-check section visible.
        UserData.getUserDataInSP().getPubDataBean().setShowCheckMerchantRepeatFlag(true);
        PromoteCheckAct a = route("/me/PromoteCheckAct", new Bundle());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_active_content).getVisibility());
        type(a, R.id.et_active_check, "12345");
        assertEquals("请输入有效的身份证号码", toastAfter(a, R.id.ctn_active_query));
        // A malformed ID number is stopped with a toast before any query-result dialog opens.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
