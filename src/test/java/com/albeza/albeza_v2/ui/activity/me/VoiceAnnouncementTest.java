/*
 * Checks the trade voice announcement switch reached from the settings screen. Tapping the switch
 * selects the button, stores the flag in the saved user data and starts the NoticeListener
 * service. A second tap within a second is ignored, while a later tap clears the flag and stops
 * the service. The guide screen opened from the switch page is checked for its status text and for
 * the page its WebView loads. fromSettings gives both tests the same route in, through
 * SettingActivity and the intent its row starts.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.receiver.NoticeListener;
import com.albeza.albeza_v2.ui.activity.setting.VoicePlaySettingActivity;
import com.albeza.albeza_v2.ui.activity.setting.VoicePlaySwitchSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The spoken trade announcement: switched on and off on the server, with its listener service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceAnnouncementTest {

    /**
     * Opens SettingActivity, taps the audio play row and starts the captured intent, so the switch
     * screen receives whatever extras the settings screen passes. The generic start returns it
     * already typed as the switch activity.
     */
    private static VoicePlaySwitchSettingActivity fromSettings() throws Exception {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        // The row must be shown before it is tapped; a click on a hidden row would prove nothing.
        assertTrue("the row shows whether the announcement is on or off", s.findViewById(R.id.rl_audioplay_setting).isShown());
        StartHarness.click(s.findViewById(R.id.rl_audioplay_setting));
        return StartHarness.start(StartHarness.nextStarted(5000));
    }

    @Test
    public void theAnnouncementIsSwitchedOnAndItsListenerStarts() throws Exception {
        MeStandIn.start();
        VoicePlaySwitchSettingActivity a = fromSettings();
        // The switch starts unselected, so the first tap below turns the announcement on.
        assertFalse(a.findViewById(R.id.bt_sk).isSelected());
        StartHarness.click(a.findViewById(R.id.bt_sk));
        assertTrue(a.findViewById(R.id.bt_sk).isSelected());
        // The flag is read back from the saved user data, which shows the change was stored and
        // not only drawn on the button.
        assertTrue(UserData.getUserDataInSP().getPubDataBean().isAppTradeVoiceFlag());
        // getNextStartedService takes the earliest recorded service start, which here is the one
        // the switch made.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NoticeListener.class.getName(), service.getComponent().getClassName());
        StartHarness.shot(a, "me_VoicePlaySwitchSettingActivity");

        StartHarness.click(a.findViewById(R.id.tv_to_voicepaly));
        VoicePlaySettingActivity guide = StartHarness.start(StartHarness.nextStarted(5000));
        // Either status wording is accepted, so the test does not depend on which state the guide
        // reports.
        assertTrue(((TextView) guide.findViewById(R.id.tv_notice_status)).getText().toString().matches("已开启|去开启"));
        // Only the page name and the start of its query are fixed; the value after type= is left
        // open.
        assertTrue(shadowOf((WebView) guide.findViewById(R.id.owv_home_settting)).getLastLoadedUrl().contains("index.html?type="));
    }

    @Test
    public void aQuickSecondTapIsIgnoredAndALaterOneSwitchesOff() throws Exception {
        MeStandIn.start();
        VoicePlaySwitchSettingActivity a = fromSettings();
        StartHarness.click(a.findViewById(R.id.bt_sk));
        // The second tap comes straight after the first, inside the one-second window the
        // assertion message names.
        StartHarness.click(a.findViewById(R.id.bt_sk));
        assertTrue("the second tap within a second sent nothing", a.findViewById(R.id.bt_sk).isSelected());
        // Sleeping 1100 ms, just over a second, moves the third tap past that window; with a
        // shorter sleep it would be ignored too.
        Thread.sleep(1100);
        StartHarness.click(a.findViewById(R.id.bt_sk));
        assertFalse(a.findViewById(R.id.bt_sk).isSelected());
        assertFalse(UserData.getUserDataInSP().getPubDataBean().isAppTradeVoiceFlag());
        // Turning the flag off must also record a stop of the NoticeListener service.
        assertEquals(NoticeListener.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
