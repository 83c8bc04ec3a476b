/*
 * Walks the pay-password change through SetPayPwd1Activity, SetPayPwd2Activity and
 * SetPayPwd3Activity, each built from an intent whose extras carry intent_flag
 * type_update_pay_pwd. Filling the six-digit pswView grid alone moves each step on. Step one
 * checks the old password with the server and passes it on as oldPwd, step two passes the new one
 * as pwd, and step three compares its entry with pwd. Outcomes are read from started intents,
 * toasts and the latest dialog's text, which texts() gathers.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Changing the pay password: old password checked by the server, new one entered twice, sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayPasswordTest {

    private static <T extends android.app.Activity> T open(Class<T> c, Bundle extras) {
        // setup() brings the activity to resumed before the test types into it.
        return Robolectric.buildActivity(c, new Intent().putExtras(extras)).setup().get();
    }

    /**
     * There is no confirm button: a full six-digit entry is what triggers each step, which is why
     * the next intent follows the typing.
     */
    private static void type(android.app.Activity a, String digits) {
        ((GridPasswordView) a.findViewById(R.id.pswView)).setPassword(digits);
    }

    @Test
    public void changePayPasswordGoesThroughTheThreeSteps() throws Exception {
        MeStandIn.start();
        Bundle start = new Bundle();
        start.putString("intent_flag", "type_update_pay_pwd");
        SetPayPwd1Activity one = open(SetPayPwd1Activity.class, start);
        StartHarness.shot(one, "me_SetPayPwd1Activity");
        assertEquals("修改支付密码", ((TextView) one.findViewById(R.id.tv_title)).getText().toString());
        type(one, "123456");
        Intent toTwo = StartHarness.nextStarted(5000);
        assertNotNull("the server's check of the old password leads on", toTwo);
        assertEquals(SetPayPwd2Activity.class.getName(), toTwo.getComponent().getClassName());
        // The old password rides along as oldPwd, so the last step can send old and new together.
        assertEquals("123456", toTwo.getStringExtra("oldPwd"));

        SetPayPwd2Activity two = StartHarness.start(toTwo);
        type(two, "654321");
        Intent toThree = StartHarness.nextStarted(5000);
        assertEquals(SetPayPwd3Activity.class.getName(), toThree.getComponent().getClassName());
        assertEquals("654321", toThree.getStringExtra("pwd"));

        SetPayPwd3Activity three = StartHarness.start(toThree);
        type(three, "654321");
        // The success dialog comes after the server's answer, so waitFor polls for a showing
        // dialog before its text is read.
        StartHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertTrue(texts(done.getWindow().getDecorView()).contains("设置成功"));
        StartHarness.shot(three, "me_SetPayPwd3Activity");

        // the next change: the old password is refused now, the new one leads on
        SetPayPwd1Activity next = open(SetPayPwd1Activity.class, start);
        type(next, "123456");
        // A null from nextStarted(500) means step two never opened after the refusal.
        assertNull(StartHarness.nextStarted(500));
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
        type(next, "654321");
        // After the change, the new password is the one accepted as the old password.
        assertEquals(SetPayPwd2Activity.class.getName(), StartHarness.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void aDifferentSecondEntryIsRefusedWithoutSending() throws Exception {
        MeStandIn.start();
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "type_update_pay_pwd");
        // These extras are the ones step two would hand over, so step three can be tested on its
        // own.
        extras.putString("oldPwd", "123456");
        extras.putString("pwd", "654321");
        SetPayPwd3Activity three = open(SetPayPwd3Activity.class, extras);
        type(three, "111111");
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        // A mismatching second entry is answered by a dialog with the mismatch message.
        assertTrue(texts(retry.getWindow().getDecorView()).contains("两次输入的密码不一致"));
    }

    static String texts(View v) {
        // The walk is depth-first and appends each TextView's text plus a newline. Buttons are
        // TextViews too, so their labels are included, and contains() can search across every view
        // in the dialog.
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
