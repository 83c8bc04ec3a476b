/*
 * Tests the merchant detail screens against the stub server after the shared login. open() starts
 * a screen with the merchantNo and sn a list row passes, then waits for the merchant's name, so
 * every test starts from loaded data. The tests open the rate, settle type and service charge
 * dialogs, fill in or pick values, and confirm. They then check the toast, what stored() reads
 * back from the server, and what the dialog shows when opened again. latestDialog and pickFirst
 * act on whichever dialog the last tap opened, so each lookup must come right after its tap.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.adapter.StandardRewardAdapter2;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/** Merchant detail (商户详情), opened from a row of the merchant list: data, rate, settle type, service charge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantDetailTest {

    /**
     * Base address of the stub server, kept so stored() can post to it directly.
     */
    private String url;

    @Before
    public void setUp() throws Exception {
        // The server must be running before the login, which signs in on it.
        url = StartHarness.server().url();
        AnalysisLogin.login();
    }

    /** As a row of the merchant list opens it: merchantNo and sn of the row. */
    private static <T extends android.app.Activity> T open(Class<T> screen) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("merchantNo", "M0001");
        extras.putString("sn", "SN4001");
        T a = StartHarness.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras));
        TextView name = a.findViewById(R.id.tv_detail_name);
        // "代理01" in the name view means the detail request has answered.
        assertTrue(StartHarness.waitFor(() -> "代理01".equals(name.getText().toString()), 3000));
        return a;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once if the last tap opened no dialog or if that dialog has closed.
        assertTrue(d != null && d.isShowing());
        return d;
    }

    /** The first choice of the bottom picker the last tap opened. */
    private static void pickFirst() {
        // Confirming without moving the picker takes the item it starts on, the first.
        StartHarness.click(latestDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void detailShowsTheMerchantsServerData() throws Exception {
        MerchantManagerDetailAct a = open(MerchantManagerDetailAct.class);
        // The top shows the phone with its middle four digits masked; the full number appears in
        // the merchant's own list further down.
        assertEquals("139****0001", text(a.getWindow().getDecorView(), R.id.tv_detail_status));
        assertEquals("便利店甲", ((AutoHorizontalItemView) a.findViewById(R.id.auto_dev_merchant_name)).getRightText().toString());
        assertEquals("已激活", ((AutoHorizontalItemView) a.findViewById(R.id.auto_dev_actives_status)).getRightText().toString());
        ListView terminals = a.findViewById(R.id.listView_dev);
        // There are two terminal rows, and the second is the 小喇叭.
        assertEquals(2, terminals.getAdapter().getCount());
        View row = terminals.getAdapter().getView(1, null, terminals);
        assertEquals("小喇叭", text(row, R.id.tv_laba_name));
        assertEquals("SN4101", text(row, R.id.tv_laba_sn));   // its own 小喇叭; SN4002 is 李记超市's 传统POS
        ListView second = a.findViewById(R.id.listView_standar_combination);
        View reward = second.getAdapter().getView(0, null, second);
        assertEquals("已达标", text(reward, R.id.tv_status_value));
        TextView reached = reward.findViewById(R.id.tv_status_value);
        // The text and fill colours must differ for the tag to be readable.
        assertTrue("已达标 reads on its background", ((android.graphics.drawable.GradientDrawable) reached.getBackground()).getColor().getDefaultColor() != reached.getCurrentTextColor());
        // 未开始, 考核中 and 未达标 read on their tags in their own colour (this list) and in white (the terminal detail's)
        for (String status : new String[] {"0", "1", "3"}) {
            ((StandardRewardAdapter2) second.getAdapter()).setStatusStyle(reached, status);
            // setStatusStyle restyles the same view for each status, so the fill is read again
            // after each call.
            int fill = ((GradientDrawable) reached.getBackground()).getColor().getDefaultColor();
            // The weaker of two contrast ratios against the fill, one for the adapter's text
            // colour and one for white, must reach 3, so the tag reads well in both places.
            assertTrue(status + " reads in its colour and in white", Math.min(ColorUtils.calculateContrast(reached.getCurrentTextColor(), fill), ColorUtils.calculateContrast(Color.WHITE, fill)) >= 3);
        }
        assertEquals("2024-06-20", text(reward, R.id.tv_activestime_value));
        ListView own = a.findViewById(R.id.listView_dev_combination_mer);   // 商户信息 at the bottom: the merchant asked's own 姓名 and phone, as its list row and the top
        View mer = own.getAdapter().getView(0, null, own);
        assertEquals("1|代理01|13900000001", own.getAdapter().getCount() + "|" + text(mer, R.id.tv_laba_name) + "|" + text(mer, R.id.tv_laba_sn));
        // The year header follows the device clock, so the expected text is built from Calendar at
        // test time.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年", text(a.getWindow().getDecorView(), R.id.tv_time));
        assertTrue(text(a.getWindow().getDecorView(), R.id.tv_the_month_trans).startsWith("¥1"));
        assertEquals("¥1000", text(a.getWindow().getDecorView(), R.id.tv_cumulative_trans));   // the merchant's own total, as its list row
        StartHarness.shot(a, "datasanalysis-merchant-detail");
    }

    @Test
    public void changingTheRateSendsTheChangeAndShowsTheResult() throws Exception {
        MerchantManagerDetailAct a = open(MerchantManagerDetailAct.class);
        // The rate dialog opens with the merchant's name.
        StartHarness.click(a.findViewById(R.id.ctb_tochange_rate));
        Dialog d = latestDialog();
        assertEquals("便利店甲", text(d.getWindow().getDecorView(), R.id.tv_merchant_name));
        StartHarness.shot(a, "datasanalysis-merchant-detail-rate");
        StartHarness.click(d.findViewById(R.id.rl_trade_type));
        pickFirst();
        // The first pay type is 刷卡, and picking it fills in its current rate.
        assertEquals("刷卡", text(d.getWindow().getDecorView(), R.id.tv_trade_type));
        assertEquals("0.6%+3元", text(d.getWindow().getDecorView(), R.id.tv_current_rate_value));
        EditText rate = d.findViewById(R.id.tv_trade_rate_value), fee = d.findViewById(R.id.et_withdrawal_fee_value);
        // A width above zero shows that both fields were laid out, not collapsed.
        assertTrue("both fields can be typed in", rate.getWidth() > 0 && fee.getWidth() > 0);
        rate.setText("0.55");
        fee.setText("2");
        // A rate inside 0.5~0.6 and a fee inside 0~3 pass every check, so confirm sends the
        // change.
        StartHarness.click(d.findViewById(R.id.ctb_changeRate_comfire));

        assertFalse(d.isShowing());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The server is read back directly, so the check sees what was sent, not what the screen
        // shows.
        JsonObject sent = stored("merchantManager/showTerminalDetail");
        // 刷卡 goes out as payType CARD, and the old rate text is sent along with the new values.
        assertEquals("CARD", sent.get("payType").getAsString());
        assertEquals("0.55", sent.get("transRate").getAsString());
        assertEquals("2", sent.get("withdrawRate").getAsString());
        assertEquals("0.6%+3元", sent.get("oldBpName").getAsString());

        // the dialog opened again shows the new rate
        StartHarness.allowTapAgain();
        // allowTapAgain lets this second tap on the same button open the dialog again.
        StartHarness.click(a.findViewById(R.id.ctb_tochange_rate));
        d = latestDialog();
        StartHarness.click(d.findViewById(R.id.rl_trade_type));
        pickFirst();
        // The current rate is rebuilt from the sent values: 0.55 and 2 give "0.55%+2元".
        assertEquals("0.55%+2元", text(d.getWindow().getDecorView(), R.id.tv_current_rate_value));
    }

    @Test
    public void changingTheSettleTypeAsksFirstThenSendsIt() throws Exception {
        MerchantManagerDetailAct a = open(MerchantManagerDetailAct.class);
        StartHarness.click(a.findViewById(R.id.ctb_tochange_settlement_type));
        Dialog d = latestDialog();
        // The merchant starts as D0, so the dialog offers T1.
        assertEquals("结算方式将由D0改为T1", text(d.getWindow().getDecorView(), R.id.tv_dialog_settletype_msg));
        // There is no picker in this dialog; confirm sends the switch at once.
        StartHarness.click(d.findViewById(R.id.ctb_change_settletype_comfire));
        assertFalse(d.isShowing());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        // the merchant is T1 now: the dialog opened again offers D0
        StartHarness.allowTapAgain();
        StartHarness.click(a.findViewById(R.id.ctb_tochange_settlement_type));
        assertEquals("结算方式将由T1改为D0", text(latestDialog().getWindow().getDecorView(), R.id.tv_dialog_settletype_msg));
    }

    @Test
    public void customServiceChargeIsPickedFromTheServersRatesAndShownAfterwards() throws Exception {
        MerchantManagerDetailAct a = open(MerchantManagerDetailAct.class);
        StartHarness.click(a.findViewById(R.id.ctb_custom_service_charge));
        Dialog d = latestDialog();
        // The current charge before the change.
        assertEquals("0.60%", text(d.getWindow().getDecorView(), R.id.tv_current_rate_value));
        StartHarness.click(d.findViewById(R.id.et_custom_service_charge_feel_value));
        // The first rate the server offers is 0.55%.
        pickFirst();
        assertEquals("0.55%", text(d.getWindow().getDecorView(), R.id.et_custom_service_charge_feel_value));
        StartHarness.click(d.findViewById(R.id.ctb_changeRate_comfire));
        assertFalse(d.isShowing());
        // This dialog's success toast differs from the rate dialog's "成功".
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // the new charge stands as the current one when the dialog opens again
        StartHarness.allowTapAgain();
        StartHarness.click(a.findViewById(R.id.ctb_custom_service_charge));
        assertEquals("0.55%", text(latestDialog().getWindow().getDecorView(), R.id.tv_current_rate_value));
    }

    @Test
    public void specialVariantShowsTheMerchantAndHandsItOnForTransfer() throws Exception {
        // The transfer button depends on this flag of the public data, so it is set before the
        // screen opens.
        UserData.getUserDataInSP().getPubDataBean().setTransferMerchant(true);
        MerchantManagerDetailSpecialAct a = open(MerchantManagerDetailSpecialAct.class);
        assertEquals("便利店甲", ((AutoHorizontalItemView) a.findViewById(R.id.auto_dev_merchant_name)).getRightText().toString());
        ListView terminals = a.findViewById(R.id.listView_dev);
        assertEquals(2, terminals.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ctb_tochange_mer_transfer).getVisibility());
        StartHarness.shot(a, "datasanalysis-merchant-detail-special");

        StartHarness.click(a.findViewById(R.id.ctb_tochange_mer_transfer));
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(com.albeza.albeza_v2.ui.activity.transfer.MerTransferAct.class.getName(), next.getComponent().getClassName());
        // The transfer screen receives this screen's flag and the merchant's detail object.
        assertEquals("MERCHANT_MANAGER_DETAILSPECIAL_PATH", next.getStringExtra("intent_flag"));
        assertEquals("M0001", ((com.albeza.albeza_v2.bean.MerchantManagerDetailInfo.Data) next.getSerializableExtra("merchantDetailInfo")).getMerchantNo());
    }

    @Test
    public void aRateThatIsNoNumberIsAskedForAgain() throws Exception {
        MerchantManagerDetailAct a = open(MerchantManagerDetailAct.class);
        StartHarness.click(a.findViewById(R.id.ctb_tochange_rate));
        Dialog d = latestDialog();
        StartHarness.click(d.findViewById(R.id.rl_trade_type));
        pickFirst();
        ((EditText) d.findViewById(R.id.tv_trade_rate_value)).setText(".");
        StartHarness.click(d.findViewById(R.id.ctb_changeRate_comfire));
        assertEquals("请输入交易费率", ShadowToast.getTextOfLatestToast());
        // A rejected input leaves the dialog open for another try.
        assertTrue(d.isShowing());
    }

    @Test
    public void rateDialogChecksItsInputBeforeSending() throws Exception {
        MerchantManagerDetailAct a = open(MerchantManagerDetailAct.class);
        StartHarness.click(a.findViewById(R.id.ctb_tochange_rate));
        Dialog d = latestDialog();
        View v = d.getWindow().getDecorView();
        View confirm = d.findViewById(R.id.ctb_changeRate_comfire);
        // the detail rows stay hidden until a pay type is picked, and confirm asks for one
        assertEquals(View.GONE, d.findViewById(R.id.ll_change_rate).getVisibility());
        StartHarness.click(confirm);
        assertEquals("请选择更改的商户费率", ShadowToast.getTextOfLatestToast());

        StartHarness.click(d.findViewById(R.id.rl_trade_type));
        pickFirst();
        EditText rate = d.findViewById(R.id.tv_trade_rate_value);
        EditText fee = d.findViewById(R.id.et_withdrawal_fee_value);
        // The hint shows the allowed range for the picked pay type.
        assertEquals("0.5~0.6", rate.getHint().toString());
        StartHarness.click(confirm);
        assertEquals("请输入交易费率", ShadowToast.getTextOfLatestToast());
        rate.setText("0.4");
        StartHarness.click(confirm);
        // 0.4 lies below the lower bound 0.5.
        assertEquals("交易费率区间为：0.5~0.6", ShadowToast.getTextOfLatestToast());
        rate.setText("0.6");
        // 0.6 is the upper bound and passes, so the next check, the fee, reports.
        StartHarness.click(confirm);
        assertEquals("请输入交易提现费", ShadowToast.getTextOfLatestToast());
        fee.setText("3.5");
        StartHarness.click(confirm);
        // 3.5 lies above the limit of 3, so the dialog stays open with this toast.
        assertEquals("交易提现费区间为：0~3", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertEquals("元", text(v, R.id.tv_withdrawal_fee_unit));

        // a pay type whose fee range is 0~0 has no fee row
        StartHarness.click(d.findViewById(R.id.rl_trade_type));
        Dialog picker = latestDialog();
        com.albeza.albeza_v2.ui.view.ScrollerDataPicker list = picker.findViewById(R.id.picker);
        // Position 1 of the picker is 扫码.
        list.setDefault(1);
        StartHarness.click(picker.findViewById(R.id.tv_confirm));
        assertEquals("扫码", text(v, R.id.tv_trade_type));
        // With a fee range of 0~0, the fee row is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.ll_withdrawal_fee).getVisibility());
    }

    /** What the stand-in now holds under a path, read as the signed-in user. */
    private JsonObject stored(String path) throws Exception {
        // Posts the current login token to the path as JSON and returns the data object of the
        // answer.
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            // The token comes from the same user data the app sends its requests with.
            o.write(("{\"loginToken\":\"" + UserData.getUserDataInSP().getLoginToken() + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // readAllBytes takes the whole answer before it is parsed as one JSON object.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
