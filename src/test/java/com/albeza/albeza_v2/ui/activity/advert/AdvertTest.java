/*
 * Checks the advert query addresses and the advert screen against the stub server. The first test
 * reads the three query addresses and sends one through the app's Retrofit API. The other tests
 * put the advert's settings into shared preferences, build AdvertPageAct with a router key, and
 * check whether it shows the picture, counts down or finishes at once. Every test starts the stub
 * server first, and the @Before step lets ARouter's start settle before any test body runs.
 */
package com.albeza.albeza_v2.ui.activity.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.util.AdQueryUrls;
import com.albeza.common.lib.utils.SharedPrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

/** Adverts: the query goes to the address of the setting, and the launch advert shows and counts down. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvertTest {

    /** ARouter finishes its interceptors' start on its own threads: a test that ends first would cut it short. */
    @Before
    public void routerReady() throws Exception {
        StartHarness.server();
        // The condition never holds, so this call only lets up to 300 ms pass.
        StartHarness.waitFor(() -> false, 300);
    }

    @Test
    public void theAdvertQueryGoesToTheSettingsAddressAndIsAnswered() throws Exception {
        StubServer s = StartHarness.server();
        // All three addresses, main, backup and secondary, must point at the stub server's ad
        // query path.
        for (String url : new String[]{AdQueryUrls.getAdQueryUrl(), AdQueryUrls.getAdQueryBackupUrl(), AdQueryUrls.getAdQuerySecondaryUrl()}) {
            assertTrue(url, url.startsWith(s.url() + "advAuth/adQuery?code="));
        }
        // blockingFirst waits on this thread for the answer, so the title can be checked straight
        // after.
        AdQueryRsBean answer = RetrofitManager.getInstance().getApi().queryAdData(AdQueryUrls.getAdQueryUrl()).blockingFirst();
        assertEquals("开屏广告", answer.getData().getTitle());
        // another setting keeps its own fixed address
        SharedPrefsUtils.putInt("test_key", 4);
        assertFalse(AdQueryUrls.getAdQueryUrl().startsWith(s.url()));
    }

    private static Intent advert(String key) {
        // Opens AdvertPageAct by explicit class name with the given AdvertRounterKey extra; every
        // test here passes "0".
        return new Intent().setClassName("com.albeza.albeza_v2", AdvertPageAct.class.getName()).putExtra("AdvertRounterKey", key);
    }

    @Test
    public void theLaunchAdvertShowsCountsDownAndCanBeSkipped() throws Exception {
        StartHarness.server();
        // A real PNG file on disk, 40 by 60 pixels of one colour, serves as the picture that
        // advert_path points to.
        File pic = File.createTempFile("advert", ".png");
        try (FileOutputStream o = new FileOutputStream(pic)) {
            Bitmap bm = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
            bm.eraseColor(0xFF3F6FD8);
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        SharedPrefsUtils.putString("type_value", "pic");
        // The number of seconds the advert stays, kept as text.
        SharedPrefsUtils.putString("secondTtype_value", "3");
        SharedPrefsUtils.putString("advert_path", pic.getPath());
        // The show count starts at 0, and the screen raises it to 1 when the advert appears.
        SharedPrefsUtils.putString("advert_realNumber", "0");
        AdvertPageAct a = Robolectric.buildActivity(AdvertPageAct.class, advert("0")).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_advert).getVisibility());
        assertEquals("1", SharedPrefsUtils.getString("advert_realNumber", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // After 1200 ms of main-looper time, one whole second of the 3 has passed, so the
        // countdown reads 3 − 1 = 2.
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        StartHarness.shot(a, "advert");
        // Tapping the time box skips the rest of the countdown and finishes the screen.
        StartHarness.click(a.findViewById(R.id.ll_container_time));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anAdvertWithoutItsSecondsGoesStraightOn() throws Exception {
        StartHarness.server();
        SharedPrefsUtils.putString("type_value", "pic");
        // An empty seconds value means no countdown, so the screen finishes during setup.
        SharedPrefsUtils.putString("secondTtype_value", "");
        AdvertPageAct a = Robolectric.buildActivity(AdvertPageAct.class, advert("0")).setup().get();
        assertTrue(a.isFinishing());
    }
}
