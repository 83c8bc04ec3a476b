package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The message centre: each row opens its messages; the announcements row the notice list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest {

    private static NewsCenterDataAct centre() {
        return Robolectric.buildActivity(NewsCenterDataAct.class, new Intent().putExtras(new Bundle())).setup().get();
    }

    @Test
    public void aMessageKindOpensItsMessagesFromTheServer() throws Exception {
        MeStandIn.start();
        NewsCenterDataAct centre = centre();
        StartHarness.shot(centre, "me_NewsCenterDataAct");
        centre.findViewById(R.id.rl_news_zjbd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = StartHarness.nextStarted(5000);
        assertEquals(NewsFoundChangeDataAct.class.getName(), next.getComponent().getClassName());
        assertEquals("资金播报", next.getStringExtra("title"));
        assertEquals("ZJBD", next.getStringExtra("type"));

        NewsFoundChangeDataAct list = StartHarness.start(next);
        assertEquals("资金播报", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        ListView lv = list.findViewById(R.id.lv_news);
        StartHarness.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 3, 5000);
        assertTrue(lv.getAdapter().getCount() >= 3);
        StartHarness.shot(list, "me_NewsFoundChangeDataAct");
    }

    @Test
    public void announcementsOpenTheNoticeList() throws Exception {
        MeStandIn.start();
        NewsCenterDataAct centre = centre();
        centre.findViewById(R.id.rl_news_sysggbd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = StartHarness.nextStarted(5000);
        assertEquals(NewsSystemAnnDataAct.class.getName(), next.getComponent().getClassName());
        NewsSystemAnnDataAct notices = StartHarness.start(next);
        ListView lv = notices.findViewById(R.id.lv_news_system_ann);
        StartHarness.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 2, 5000);
        assertTrue(lv.getAdapter().getCount() >= 2);
        StartHarness.shot(notices, "me_NewsSystemAnnDataAct");
    }
}
