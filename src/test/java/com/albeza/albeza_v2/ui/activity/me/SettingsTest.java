/*
 * Drives the settings screen under Robolectric to check logout and its cancel path. Logging out
 * goes through a confirm dialog; the positive button must finish both settings and the main screen
 * that was built before it, clear the stored login token and start the login screen. The negative
 * button closes the dialog and leaves the session alone. The invite switch is then tapped and read
 * back on a fresh settings screen, with PointsStandIn.keepPublicData called around it.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Settings: logging out ends the session on the server and here, and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class, new Intent().putExtras(new Bundle())).setup().get();
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        MeStandIn.start();
        // Settings is opened from the main screen, which the logout closes.
        MainAutoActivity main = Robolectric.buildActivity(MainAutoActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        SettingActivity s = settings();
        StartHarness.shot(s, "me_SettingActivity");
        s.findViewById(R.id.tv_tologinout).performClick();
        // The confirm dialog is shown after the tap, so the looper is idled before the latest
        // dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.fw_dialog_positive).performClick();
        StartHarness.waitFor(s::isFinishing, 5000);
        assertTrue(s.isFinishing());
        assertTrue(main.isFinishing());
        // A null token is treated as empty, so either clearing the value or removing it passes.
        assertEquals("", UserData.getUserDataInSP().getLoginToken() == null ? "" : UserData.getUserDataInSP().getLoginToken());
        // The login screen is the next activity started after logout.
        Intent next = StartHarness.nextStarted(5000);
        assertNotNull(next);
        assertEquals(LoginAppAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cancellingTheQuestionKeepsTheSession() throws Exception {
        StubServer server = MeStandIn.start();
        SettingActivity s = settings();
        s.findViewById(R.id.tv_tologinout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The negative button is tapped while the dialog is open; everything below checks that
        // nothing was ended.
        StartHarness.click(ask.findViewById(R.id.fw_dialog_negative));
        assertFalse(ask.isShowing());
        assertFalse(s.isFinishing());
        // The stored token is still present and not empty.
        assertFalse(UserData.getUserDataInSP().getLoginToken().isEmpty());
        // 显示邀请人 switched on is kept: the public data of a relaunch reads it back
        PointsStandIn.keepPublicData(server);
        StartHarness.click(settings().findViewById(R.id.bt_to_zx));
        PointsStandIn.keepPublicData(server);
        // A new SettingActivity instance shows the switch as selected, so the setting lasts beyond
        // the screen it was changed on.
        assertTrue(settings().findViewById(R.id.bt_to_zx).isSelected());
    }
}
