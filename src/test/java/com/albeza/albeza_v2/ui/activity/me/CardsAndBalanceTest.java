/*
 * Drives the settle-card, real-name and balance screens under Robolectric against the StubServer
 * that MeStandIn.start() launches, then checks views, toasts, started intents and the request
 * bodies the server got. Each test starts the server first and then opens a screen. It does so
 * either by building the activity directly or by navigating an ARouter route and passing the next
 * started intent to StartHarness.start. Results that one activity hands to another are replayed
 * with receiveResult, so the caller's onActivityResult runs with the picked data. The stored user
 * in UserData is the shared state, and some tests change it before opening a screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import androidx.core.graphics.ColorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Settle cards and the real-name card: a new card bound, a branch picked, the stored authentication shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsAndBalanceTest {

    /**
     * Used in every card form. The bound-card test later expects the listed number to end with
     * this number's last four digits.
     */
    private static final String CARD = "6222021234567890128";

    /** My settle cards, then its "添加" in the title bar, as the user adds a card. */
    private static BindNewSettleCardAct newCardScreen(MySettleCardAct cards) throws Exception {
        // The title bar's right text starts BindNewSettleCardAct. nextStarted hands over that
        // intent and start runs it, while the MySettleCardAct passed in stays alive behind it.
        StartHarness.click(cards.findViewById(R.id.tv_rightTitle));
        return StartHarness.start(StartHarness.nextStarted(5000));
    }

    /**
     * The generic findViewById infers LabelEditText, so callers get getEditContent and
     * setEditContent without a cast. An id naming a view of another type throws ClassCastException
     * here.
     */
    private static LabelEditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The card number typed, then a tap on the bank row: the card field loses focus and the bank is asked for. */
    private static void enterCard(BindNewSettleCardAct a, String card) {
        LabelEditText no = field(a, R.id.let_card_no);
        // Focus goes to the card field first, so the tap on the bank row below moves focus away
        // from a focused field. The first test relies on the bank name being filled after that
        // move.
        no.getEditText().requestFocus();
        no.setEditContent(card);
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.rl_open_bank)));
    }

    /** The SMS button's fill lets its own word and the countdown's white read (4.5:1). */
    private static void assertSmsButtonReads(Activity a) {
        CustomButton sms = a.findViewById(R.id.cbtn_get_getsmscode);
        // The cast assumes the button's background is a plain ColorDrawable; any other drawable
        // throws ClassCastException.
        int fill = ((android.graphics.drawable.ColorDrawable) sms.getBackground()).getColor();
        // calculateContrast returns a ratio from 1 to 21. Both colours are checked against the
        // same fill, and callers run this after the SMS tap, so getCurrentTextColor is the colour
        // of the button's state at that moment.
        assertTrue(sms.getText() + " reads", ColorUtils.calculateContrast(sms.getCurrentTextColor(), fill) >= 4.5 && ColorUtils.calculateContrast(Color.WHITE, fill) >= 4.5);
    }

    /**
     * String.valueOf turns a missing toast into the text "null" rather than null. A click that
     * shows no toast leaves the earlier toast as the answer, so callers order their checks so that
     * each answer differs from the last.
     */
    private static String toastAfter(Activity a, int id) {
        StartHarness.click(StartHarness.scrollTo(a.findViewById(id)));
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewPersonalSettleCardIsBoundWithTheSmsCode() throws Exception {
        MeStandIn.start();
        // setup() runs create, start and resume. The controller is kept so the list screen can be
        // paused and resumed after the bind.
        ActivityController<MySettleCardAct> cards = Robolectric.buildActivity(MySettleCardAct.class).setup();
        BindNewSettleCardAct a = newCardScreen(cards.get());
        assertEquals("张三", field(a, R.id.let_name).getEditContent());
        enterCard(a, CARD);
        // The bank name is filled only after enterCard's tap on the bank row, not while the number
        // is typed.
        assertEquals("工商银行", ((EditText) a.findViewById(R.id.et_open_bank)).getText().toString());
        field(a, R.id.let_open_phone).setEditContent("13800138000");
        field(a, R.id.let_imagecode).setEditContent("8341");
        // The image code is entered first because the get-code tap refuses an empty one, as the
        // input-check test shows.
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.cbtn_get_getsmscode)));
        assertFalse("the code was sent: the button counts down", a.findViewById(R.id.cbtn_get_getsmscode).isEnabled());
        assertSmsButtonReads(a);
        field(a, R.id.let_smsCode).setEditContent("654321");
        // A wrong SMS code comes first: the server refuses it with a toast, and the form must stay
        // usable for the second attempt.
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.cbtn_confirm)));
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        field(a, R.id.let_smsCode).setEditContent("123456");
        // The screenshot is taken before confirming, while the form still shows every filled
        // field.
        StartHarness.shot(a, "me_BindNewSettleCardAct");
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.cbtn_confirm)));
        assertTrue(a.isFinishing());
        // RESULT_OK is what the list screen receives when the bind succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("结算卡绑定成功", ShadowToast.getTextOfLatestToast());

        // back on my settle cards, the new card is listed after the server's two
        cards.pause().resume();
        // The pause and resume make the list screen reload. waitFor then polls until three rows
        // are there, the server's two plus the new card, so the new card is at index 2.
        ListView list = cards.get().findViewById(R.id.lv_settle_card);
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == 3, 5000));
        // getView with a null convertView builds row 2 afresh, so the check does not depend on the
        // row being laid out on screen.
        assertTrue(((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tv_account_no)).getText().toString().endsWith("0128"));
        StartHarness.shot(cards.get(), "me_MySettleCardAct-bound");
    }

    @Test
    public void aSettleCardScreenOpenedAgainAsksForTheAgreementAgain() throws Exception {
        MeStandIn.start();
        // The stored public data gets one agreement, which makes the form show its agreement box.
        UserData.getUserDataInSP().getPubDataBean().setAgreementList(new Gson().fromJson("[{\"agreementName\":\"结算服务协议\"}]",
                new com.google.gson.reflect.TypeToken<java.util.List<com.albeza.albeza_v2.bean.AgreementListInfo>>() {}.getType()));
        ActivityController<MySettleCardAct> cards = Robolectric.buildActivity(MySettleCardAct.class).setup();
        BindNewSettleCardAct first = newCardScreen(cards.get());
        // The box is ticked on the first screen only. The second screen below must start unticked.
        StartHarness.click(StartHarness.scrollTo(first.findViewById(R.id.cb_xy)));
        first.finish();
        // a new screen shows the box unticked, and its confirm asks for the agreement before binding
        BindNewSettleCardAct a = newCardScreen(cards.get());
        assertFalse(((android.widget.CheckedTextView) a.findViewById(R.id.cb_xy)).isChecked());
        enterCard(a, CARD);
        field(a, R.id.let_open_phone).setEditContent("13800138000");
        field(a, R.id.let_smsCode).setEditContent("123456");
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.cbtn_confirm)));
        // Confirming without the tick keeps the screen open. A null lastRequest means no bind
        // request reached the server.
        assertFalse(a.isFinishing());
        assertEquals(null, PointsStandIn.lastRequest("settleAccount/bindSettleCardNew"));
    }

    @Test
    public void aCompanyCardIsBoundInTheAreaAndBranchChosen() throws Exception {
        MeStandIn.start();
        BindNewSettleCardAct a = newCardScreen(Robolectric.buildActivity(MySettleCardAct.class).setup().get());
        // The account-type row opens a picker, and pick(1) chooses its entry at index 1; the name
        // typed next is a company name.
        StartHarness.click(a.findViewById(R.id.hiv_account_type));
        PointsStandIn.pick(1);
        field(a, R.id.let_name).setEditContent("示例科技有限公司");
        // The number is set without enterCard's focus move, so the bank field is filled by hand
        // further down, before confirming.
        field(a, R.id.let_card_no).setEditContent(CARD);
        // 开户地区: the province, city and district wheels of the shipped city data
        StartHarness.click(a.findViewById(R.id.hiv_open_area));
        ((com.contrarywind.view.WheelView) a.findViewById(R.id.options3)).setCurrentItem(1);
        // The screenshot is taken while the wheels are open, before btnSubmit closes them.
        StartHarness.shot(a, "me_BindNewSettleCardAct_area");
        StartHarness.click(a.findViewById(R.id.btnSubmit));
        // The row joins province, city and district with '-'. The district comes from options3 at
        // index 1.
        assertEquals("北京市-北京市-朝阳区", ((HorizontalItemView) a.findViewById(R.id.hiv_open_area)).getRightText());

        // 开户支行: the server's branches of that city; the one chosen fills the form
        pickBranch(a, 1);
        // Row 1 of the branch list fills two fields: the branch name and its interbank number.
        assertEquals("中国工商银行北京海淀支行", field(a, R.id.let_branch_bank_name).getEditContent());
        assertEquals("102100000102", field(a, R.id.let_interbank_number).getEditContent());
        ((EditText) a.findViewById(R.id.et_open_bank)).setText("中国工商银行");
        // No code is requested here; the server still accepts the code the first test used.
        field(a, R.id.let_smsCode).setEditContent("123456");
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.cbtn_confirm)));
        assertEquals("结算卡绑定成功", ShadowToast.getTextOfLatestToast());
        // lastRequest returns the text of the last body sent to that path. The check below looks
        // only for substrings, so the order of the fields does not matter.
        String sent = PointsStandIn.lastRequest("settleAccount/bindSettleCardNew");
        assertTrue(sent, sent.contains("\"accountProvince\":\"北京市\"") && sent.contains("\"accountCity\":\"北京市\"")
                && sent.contains("\"subBankName\":\"中国工商银行北京海淀支行\"") && sent.contains("\"cnapsNo\":\"102100000102\""));

        // the real-name form takes its branch the same way
        UserData.getUserDataInSP().setBeRealAuth("0");
        // With beRealAuth set to "0", the route opens the empty real-name form and not the stored
        // authentication shown in the authenticated-user test.
        ARouter.getInstance().build("/me/AuthBindCardAct").navigation(RuntimeEnvironment.getApplication());
        AuthBindCardAct auth = StartHarness.start(StartHarness.nextStarted(5000));
        field(auth, R.id.let_card_no).setEditContent(CARD);
        StartHarness.click(StartHarness.scrollTo(auth.findViewById(R.id.hiv_open_area)));
        // The area is submitted with the wheels' default positions. The branch list that follows
        // still has the two rows pickBranch expects.
        StartHarness.click(auth.findViewById(R.id.btnSubmit));
        pickBranch(auth, 0);
        // On this form the chosen branch lands in let_open_zh itself, whereas the settle-card form
        // fills let_branch_bank_name.
        assertEquals("中国工商银行北京朝阳支行", ((EditText) auth.findViewById(R.id.let_open_zh)).getText().toString());
        assertEquals("102100000101", field(auth, R.id.let_interbank_number).getEditContent());
        StartHarness.shot(auth, "me_AuthBindCardAct-branch");
    }

    /** A tap on the form's 开户支行 row, then the branch list's row: the choice handed back to the form. */
    private static void pickBranch(Activity form, int row) throws Exception {
        StartHarness.click(StartHarness.scrollTo(form.findViewById(R.id.let_open_zh)));
        // The started intent is kept, because receiveResult below needs it to pair the picker's
        // result with the form's request.
        Intent open = StartHarness.nextStarted(5000);
        SelectBankActivity select = StartHarness.start(open);
        ListView list = select.findViewById(R.id.lv_select_branch);
        // The server answers two branches for the chosen city, so any row index passed in must be
        // 0 or 1.
        assertEquals(2, list.getAdapter().getCount());
        StartHarness.shot(select, "me_SelectBankActivity");
        // getChildAt needs the list laid out. The same index serves as both position and id.
        list.performItemClick(list.getChildAt(row), row, row);
        assertTrue(select.isFinishing());
        // receiveResult looks up the request that started `open` and delivers result code 101 with
        // the picker's result intent, so the form's onActivityResult fills its fields.
        shadowOf(form).receiveResult(open, 101, shadowOf(select).getResultIntent());
    }

    /** The ID photo cell's 从相册选择 and a photo picked in the album: the app uploads it. */
    private static void uploadIdPhoto(AuthBindCardAct a, int cell) throws Exception {
        android.widget.GridView grid = a.findViewById(R.id.sgv_income_merchca_into_photos);
        // Each grid cell has its own add icon. Tapping it opens a bottom sheet, and the sheet's
        // first item is the album choice.
        StartHarness.click(StartHarness.scrollTo(grid.getChildAt(cell).findViewById(R.id.iv_income_add)));
        StartHarness.click(((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items)).getChildAt(0));
        Intent pick = StartHarness.nextStarted(3000);
        // A blank 40×30 bitmap compressed as JPEG at quality 90 gives real image bytes that a
        // decoder can read.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream jpg = new java.io.ByteArrayOutputStream();
        photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpg);
        // The cell index goes into the content uri, so each uploaded side gets its own address.
        android.net.Uri uri = android.net.Uri.parse("content://media/external/images/media/" + cell);
        // The shadow content resolver returns these bytes when the app opens that uri. A
        // ByteArrayInputStream can be read once.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(jpg.toByteArray()));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The add icon going GONE marks the cell as uploaded. waitFor polls for up to 5000 ms.
        assertTrue(StartHarness.waitFor(() -> grid.getChildAt(cell).findViewById(R.id.iv_income_add).getVisibility() == View.GONE, 5000));
    }

    @Test
    public void aNewUserIsAuthenticatedByTheIdPhotosAndTheSmsCodeAndStaysSo() throws Exception {
        // A fresh user registers and logs in, replacing the sample user, so the real-name form
        // starts empty.
        StubServer s = StartHarness.server();
        PointsStandIn.login(s, "user/register", "13700006666");
        UserData.setInstance(new Gson().fromJson(PointsStandIn.login(s, "user/login", "13700006666").get("data"), UserData.class));
        // The storage and camera permissions are granted up front, so choosing a photo triggers no
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        ARouter.getInstance().build("/me/AuthBindCardAct").navigation(RuntimeEnvironment.getApplication());
        AuthBindCardAct a = StartHarness.start(StartHarness.nextStarted(5000));
        // the ID photos come first, then the form; 返回首页 and the empty agreement row are gone
        int[] photos = new int[2], name = new int[2];
        // getLocationInWindow fills x then y. A smaller y at index 1 means the photo grid sits
        // above the name field.
        a.findViewById(R.id.sgv_income_merchca_into_photos).getLocationInWindow(photos);
        a.findViewById(R.id.let_name).getLocationInWindow(name);
        assertTrue(photos[1] < name[1]);
        assertEquals(View.GONE, a.findViewById(R.id.ll_bt_container).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_user_aggrement).getVisibility());
        StartHarness.shot(a, "me_AuthBindCardAct-new");
        uploadIdPhoto(a, 0);
        uploadIdPhoto(a, 1);
        // After both ID sides are uploaded, the form's name and ID-number fields are filled
        // without any typing.
        assertEquals("赵六", field(a, R.id.let_name).getEditContent());
        assertEquals("440304199003072419", field(a, R.id.let_id_number).getEditContent());
        // This is the same focus move as enterCard, but the tap goes to this form's hiv_open_bank
        // row.
        field(a, R.id.let_card_no).getEditText().requestFocus();
        field(a, R.id.let_card_no).setEditContent(CARD);
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.hiv_open_bank)));
        field(a, R.id.let_open_phone).setEditContent("13700006666");
        field(a, R.id.let_imagecode).setEditContent("8341");
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.cbtn_get_getsmscode)));
        assertSmsButtonReads(a);
        field(a, R.id.let_smsCode).setEditContent("654321");
        assertEquals("验证码错误或已失效", toastAfter(a, R.id.cbtn_confirm));
        field(a, R.id.let_smsCode).setEditContent("123456");
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.cbtn_confirm)));
        // On success the same screen switches to showing the stored authentication, titled 认证信息.
        assertEquals("认证信息", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());

        // kept: after a new login, 实名认证 opens 认证信息 with the name and the masked ID number
        UserData.setInstance(new Gson().fromJson(PointsStandIn.login(s, "user/login", "13700006666").get("data"), UserData.class));
        // After the new login, the route opens the authentication view directly.
        ARouter.getInstance().build("/me/AuthBindCardAct").navigation(RuntimeEnvironment.getApplication());
        AuthBindCardAct again = StartHarness.start(StartHarness.nextStarted(5000));
        assertEquals("认证信息", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("赵六", field(again, R.id.let_name).getEditContent());
        // An 18-character ID number is shown as its first four characters, ten asterisks and its
        // last four characters.
        assertEquals("4403**********2419", field(again, R.id.let_id_number).getEditContent());
        StartHarness.shot(again, "me_AuthBindCardAct-kept");
    }

    @Test
    public void anAuthenticatedUserSeesTheStoredNameAndGoesHome() throws Exception {
        MeStandIn.start();
        ARouter.getInstance().build("/me/AuthBindCardAct").navigation(RuntimeEnvironment.getApplication());
        AuthBindCardAct a = StartHarness.start(StartHarness.nextStarted(5000));
        assertEquals("认证信息", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("张三", field(a, R.id.let_name).getEditContent());
        assertEquals("1101**********1238", field(a, R.id.let_id_number).getEditContent());
        StartHarness.shot(a, "me_AuthBindCardAct-verified");
        // The container holding the home button is visible here, and GONE for the new user's empty
        // form.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bt_container).getVisibility());
        StartHarness.click(StartHarness.scrollTo(a.findViewById(R.id.cbtn_to_main)));
        assertTrue(a.isFinishing());
        // The tap finishes the screen and starts MainAutoActivity.
        assertEquals(MainAutoActivity.class.getName(), StartHarness.nextStarted(5000).getComponent().getClassName());
    }

    /** As a tapped "fundChange" push opens the balance: the route with intent_flag jpush_balance. */
    private static <T extends Activity> T balance(String path) throws Exception {
        Bundle b = new Bundle();
        // The bundle carries the same intent_flag value the push tap carries.
        b.putString("intent_flag", "jpush_balance");
        ARouter.getInstance().build(path).with(b).navigation(RuntimeEnvironment.getApplication());
        return StartHarness.start(StartHarness.nextStarted(5000));
    }

    @Test
    public void theBalanceShowsTheAccountsRecordsAndLeadsToWithdrawal() throws Exception {
        // The account as the my tab hands it to the balance screens: what accountNew/myAccount answered.
        Bundle b = new Bundle();
        // MeStandIn.start() returns the server that PointsStandIn.post queries. The data object of
        // the accountNew/myAccount answer becomes the serializable "newMyAccount" extra.
        b.putSerializable("newMyAccount", new Gson().fromJson(PointsStandIn.post(MeStandIn.start(), "accountNew/myAccount", "{}")
                .get("data"), NewMyAccountRsBean.DataBean.class));
        ARouter.getInstance().build("/me/BalanceActivity").with(b).navigation(RuntimeEnvironment.getApplication());
        BalanceActivity a = StartHarness.start(StartHarness.nextStarted(5000));
        assertEquals("1280.5", ((TextView) a.findViewById(R.id.tv_balance_profit_value)).getText().toString());
        ListView list = a.findViewById(R.id.lv_data_mxquery);
        // waitFor's result is not asserted. The assertEquals that follows reports the real count
        // if it never reached 2.
        StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 5000);
        assertEquals(2, list.getAdapter().getCount());
        StartHarness.shot(a, "me_BalanceActivity");
        StartHarness.click(a.findViewById(R.id.tv_profit_totx));
        Intent next = StartHarness.nextStarted(5000);
        assertEquals(AccountProfitTixianActivity.class.getName(), next.getComponent().getClassName());
        // The withdrawal screen is told which balance to use through the "balanceType" extra.
        assertEquals("1001", next.getStringExtra("balanceType"));
    }

    @Test
    public void balanceRecordsAreFilteredByProfitType() throws Exception {
        MeStandIn.start();
        BalanceAllActivity all = balance("/me/BalanceAllActivity");
        // ll_select starts BalanceAllScreenActivity for a result. The intent is kept for
        // receiveResult.
        StartHarness.click(all.findViewById(R.id.ll_select));
        Intent open = StartHarness.nextStarted(5000);
        assertEquals(BalanceAllScreenActivity.class.getName(), open.getComponent().getClassName());
        BalanceAllScreenActivity filter = StartHarness.start(open);
        android.widget.GridView types = filter.findViewById(R.id.gv_type_transType);
        assertEquals(2, types.getAdapter().getCount());
        // Type 1 is tapped. The filter's result then carries transType "2" and screenType "1".
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        StartHarness.shot(filter, "me_BalanceAllScreenActivity");
        StartHarness.click(filter.findViewById(R.id.btn_confirm));
        assertTrue(filter.isFinishing());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("2", result.getStringExtra("transType"));
        assertEquals("1", result.getStringExtra("screenType"));
        // Replaying the filter's result makes the record list reload with only that type.
        shadowOf(all).receiveResult(open, Activity.RESULT_OK, result);
        ListView list = all.findViewById(R.id.lv_data_mxquery);
        // the account's records of that type alone: its 激活奖励, not its 交易分润
        StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1, 5000);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("激活奖励", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_account_tx)).getText().toString());
    }

    @Test
    public void cardFormsCheckTheirInputs() throws Exception {
        MeStandIn.start();
        BindNewSettleCardAct a = newCardScreen(Robolectric.buildActivity(MySettleCardAct.class).setup().get());
        // The bank row checks the card field first: an empty field is answered before any lookup,
        // and a five-digit number is refused as malformed.
        assertEquals("请输入结算卡号", toastAfter(a, R.id.rl_open_bank));
        field(a, R.id.let_card_no).setEditContent("12345");
        assertEquals("请输入正确的银行卡号", toastAfter(a, R.id.rl_open_bank));
        field(a, R.id.let_card_no).setEditContent("");
        // On confirm the checks run card number, then phone, then SMS code; each toast names the
        // first missing field.
        assertEquals("请输入结算卡号", toastAfter(a, R.id.cbtn_confirm));
        enterCard(a, CARD);
        assertEquals("请输入预留手机号码", toastAfter(a, R.id.cbtn_confirm));
        field(a, R.id.let_open_phone).setEditContent("13800138000");
        assertEquals("请输入短信验证码", toastAfter(a, R.id.cbtn_confirm));
        // The get-code tap checks the image code, which is still empty here.
        assertEquals("图形验证码不能为空！", toastAfter(a, R.id.cbtn_get_getsmscode));
        assertFalse(a.isFinishing());

        // the real-name form first wants both sides of the ID card
        UserData.getUserDataInSP().setBeRealAuth("0");
        ARouter.getInstance().build("/me/AuthBindCardAct").navigation(RuntimeEnvironment.getApplication());
        AuthBindCardAct auth = StartHarness.start(StartHarness.nextStarted(5000));
        // Without ID photos, confirm stops at the head-side photo before looking at any other
        // field.
        assertEquals("请上传被授权人身份证头像面", toastAfter(auth, R.id.cbtn_confirm));
        field(auth, R.id.let_open_phone).setEditContent("2380013800");
        // The image code is filled so that the phone check is the one that answers.
        field(auth, R.id.let_imagecode).setEditContent("abcd");
        assertEquals("请输入正确的手机号", toastAfter(auth, R.id.cbtn_get_getsmscode));
    }
}
