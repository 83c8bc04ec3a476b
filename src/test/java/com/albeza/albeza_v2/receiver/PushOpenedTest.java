/*
 * Taps pushes through onNotifyMessageOpened and checks which activity the receiver starts and
 * which extras it carries. The static MainAutoActivity.isResumed decides the route. When it is
 * true, the page for the push type opens directly. When it is false, the splash opens and the push
 * is kept in the JPushData singleton. Both values are static and outlive a test, so reset clears
 * them after every test.
 */
package com.albeza.albeza_v2.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.albeza.albeza_v2.ui.activity.home.OrderDetailsAct;
import com.albeza.albeza_v2.ui.activity.integral.MyDiscountAct;
import com.albeza.albeza_v2.ui.activity.me.BalanceAllActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.jpush.android.api.NotificationMessage;

/** A tapped push opens its page through JPushIntentHandler, or waits behind the splash screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushOpenedTest {

    /**
     * exParams is stored as a JSON string inside the extras string, with orderNo under data; types
     * that need no order number are given an empty one.
     */
    private static NotificationMessage push(String type, String orderNo) throws Exception {
        NotificationMessage message = new NotificationMessage();
        JSONObject exParams = new JSONObject().put("type", type).put("data", new JSONObject().put("orderNo", orderNo));
        message.notificationExtras = new JSONObject().put("exParams", exParams.toString()).toString();
        return message;
    }

    private static Intent open(NotificationMessage message) {
        Application app = RuntimeEnvironment.getApplication();
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        // Returns null when the receiver started no activity for the tap.
        return shadowOf(app).getNextStartedActivity();
    }

    @After
    public void reset() {
        MainAutoActivity.isResumed = false;
        JPushData.getInstance().clearJPushDataBean();
    }

    @Test
    public void aPushTappedOverTheMainScreenOpensItsPage() throws Exception {
        MainAutoActivity.isResumed = true;
        // deliverGoods opens order details, with the push's orderNo as order_id and
        // jpush_order_details as the flag.
        Intent order = open(push("deliverGoods", "P20240601001"));
        assertEquals(OrderDetailsAct.class.getName(), order.getComponent().getClassName());
        assertEquals("P20240601001", order.getStringExtra("order_id"));
        assertEquals("jpush_order_details", order.getStringExtra("intent_flag"));

        // Several taps in a row each start their own activity, and each is read back in turn from
        // the started-activity queue.
        Intent balance = open(push("fundChange", ""));
        assertEquals(BalanceAllActivity.class.getName(), balance.getComponent().getClassName());
        assertEquals("jpush_balance", balance.getStringExtra("intent_flag"));
        // Opening a page directly leaves nothing queued in JPushData.
        assertNull(JPushData.getInstance().getJPushDataBean());

        Intent discount = open(push("goldDiscount", ""));
        assertEquals(MyDiscountAct.class.getName(), discount.getComponent().getClassName());
    }

    @Test
    public void withTheMainScreenAwayThePushWaitsBehindTheSplash() throws Exception {
        // After reset isResumed is false, so the same order push starts the splash instead of
        // order details.
        Intent splash = open(push("deliverGoods", "P20240601001"));
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The push waits in JPushData with its order number intact.
        assertEquals("P20240601001", JPushData.getInstance().getJPushDataBean().getData().getOrderNo());
    }

    @Test
    public void anUnknownTypeOpensNothing() throws Exception {
        MainAutoActivity.isResumed = true;
        // Even with the main screen resumed, a type the receiver does not know starts nothing.
        assertNull(open(push("somethingElse", "")));
    }
}
