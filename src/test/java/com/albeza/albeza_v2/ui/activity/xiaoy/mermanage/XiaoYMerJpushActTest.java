/*
 * Checks that XiaoYMerJpushAct, opened with an empty push bundle after MeStandIn.start(), starts
 * WebViewActivity with the merchant home address from the server, and that the push screen
 * finishes.
 */
package com.albeza.albeza_v2.ui.activity.xiaoy.mermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.WebViewActivity;
import com.albeza.albeza_v2.ui.activity.me.MeStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A merchant push opens the merchant page the server names, and the push screen closes. */
@RunWith(RobolectricTestRunner.class)
public class XiaoYMerJpushActTest {

    @Test
    public void merchantPushOpensTheServersPage() throws Exception {
        MeStandIn.start();
        XiaoYMerJpushAct push = Robolectric.buildActivity(XiaoYMerJpushAct.class, new Intent().putExtras(new Bundle())).setup().get();
        // The web page may be started after setup returns, so nextStarted waits up to 5000 ms.
        Intent next = StartHarness.nextStarted(5000);
        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The address is passed under the canps_query extra.
        assertEquals("http://127.0.0.1/merchant/home", next.getStringExtra("canps_query"));
        assertTrue(push.isFinishing());
    }
}
