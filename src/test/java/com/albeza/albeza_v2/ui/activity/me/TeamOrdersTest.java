/*
 * Drives the team purchase order screen under Robolectric. The first test waits for the list to
 * fill from the server's answer, opens the filter screen through the select row, fills in a phone
 * number and the unsent state, and checks the result intent the filter hands back. The second test
 * opens the filter directly with a phone preset. It checks that a begin date later than the end
 * date is refused with a toast and that reset clears the phone field. Each test calls
 * MeStandIn.start() before any screen is built, and StartHarness supplies waiting, screenshots and
 * capture of started intents.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Team purchase orders: the server's orders, and the filter screen handing its filters back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamOrdersTest {

    @Test
    public void teamOrdersShowAndTheFilterComesBack() throws Exception {
        // Runs before the activity is built, so whatever it prepares is in place when the screen's
        // creation sends its first request.
        MeStandIn.start();
        // Answers reach the screen through the main looper, after it is created, as on a device.
        RxAndroidPlugins.reset();
        // setup() takes the activity through create, start and resume. The intent carries an empty
        // Bundle as extras, so the screen gets an extras object even with no filter set.
        TeamPurchaseOrderAct orders = Robolectric.buildActivity(TeamPurchaseOrderAct.class, new Intent().putExtras(new Bundle())).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_list);
        // Polls for up to 5000 ms. The adapter null check comes first because the list has no
        // adapter until the screen makes one, and calling getItemCount on null would throw.
        StartHarness.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        // The result of waitFor is not checked above, so this assertion is what fails the test if
        // the list is still empty after the timeout.
        assertTrue("the server's orders are listed", list.getAdapter().getItemCount() > 0);
        StartHarness.shot(orders, "me_TeamPurchaseOrderAct");

        orders.findViewById(R.id.ll_select).performClick();
        // Idling the main looper runs the work the click posted, so the start of the filter screen
        // is recorded before nextStarted looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to 5000 ms for the next started intent. The null check guards the getComponent
        // call on the following line.
        Intent filter = StartHarness.nextStarted(5000);
        assertNotNull(filter);
        assertEquals(TeamPurchaseScreenAct.class.getName(), filter.getComponent().getClassName());

        // The captured intent launches the filter, rather than a fresh one, so any extras the
        // order screen put in it arrive as they would on a device.
        TeamPurchaseScreenAct screen = StartHarness.start(filter);
        ((EditText) screen.findViewById(R.id.et_purchase_phone)).setText("13900001111");
        // The unsent state radio is the choice that must come back as devState "1" below.
        screen.findViewById(R.id.rb_state_unsent).performClick();
        StartHarness.shot(screen, "me_TeamPurchaseScreenAct");
        screen.findViewById(R.id.btn_confirm).performClick();
        // Confirming must finish the screen with RESULT_OK and a result intent. That intent
        // carries the typed phone, devState "1" and tabLayoutIndex 1; the default of -1 in
        // getIntExtra would make a missing extra fail the assertion.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent back = shadowOf(screen).getResultIntent();
        assertEquals("13900001111", back.getStringExtra("purchasePhone"));
        assertEquals("1", back.getStringExtra("devState"));
        assertEquals(1, back.getIntExtra("tabLayoutIndex", -1));
    }

    @Test
    public void theFilterRefusesAReversedDateRange() throws Exception {
        MeStandIn.start();
        Bundle b = new Bundle();
        b.putString("purchasePhone", "13900001111");
        // The preset purchasePhone extra is expected in the phone field, so the screen fills its
        // inputs from the incoming extras.
        TeamPurchaseScreenAct screen = Robolectric.buildActivity(TeamPurchaseScreenAct.class, new Intent().putExtras(b)).setup().get();
        assertEquals("13900001111", ((EditText) screen.findViewById(R.id.et_purchase_phone)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_begin_time)).setText("2024-06-10");
        ((EditText) screen.findViewById(R.id.et_end_time)).setText("2024-06-01");
        // The begin date is later than the end date, so confirm must stop at the toast instead of
        // returning a result.
        screen.findViewById(R.id.btn_confirm).performClick();
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        // Reset must empty the phone field even though it was filled from the extras.
        screen.findViewById(R.id.btn_reset).performClick();
        assertEquals("", ((EditText) screen.findViewById(R.id.et_purchase_phone)).getText().toString());
    }
}
