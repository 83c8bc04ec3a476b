/*
 * Opens the message centre with an empty extras bundle, taps its rows, and follows each started
 * intent into a list screen. It checks the extras handed over and the rows the server returns for
 * each kind.
 */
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
        // The empty Bundle gives the screen a non-null getExtras().
        return Robolectric.buildActivity(NewsCenterDataAct.class, new Intent().putExtras(new Bundle())).setup().get();
    }

    @Test
    public void aMessageKindOpensItsMessagesFromTheServer() throws Exception {
        MeStandIn.start();
        NewsCenterDataAct centre = centre();
        StartHarness.shot(centre, "me_NewsCenterDataAct");
        centre.findViewById(R.id.rl_news_zjbd).performClick();
        // Idling the main looper runs the work the click posted, so the intent has been started
        // before nextStarted reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = StartHarness.nextStarted(5000);
        assertEquals(NewsFoundChangeDataAct.class.getName(), next.getComponent().getClassName());
        assertEquals("资金播报", next.getStringExtra("title"));
        // The title and the message type code travel as extras; the list screen shows the title
        // and asks the server for that type.
        assertEquals("ZJBD", next.getStringExtra("type"));

        NewsFoundChangeDataAct list = StartHarness.start(next);
        assertEquals("资金播报", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        ListView lv = list.findViewById(R.id.lv_news);
        // the fund messages only
        assertTrue(StartHarness.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2, 5000));
        // Row 1 is the second of the two fund messages.
        assertEquals("提现 1000.00 元已到账", content(lv, 1));
        StartHarness.shot(list, "me_NewsFoundChangeDataAct");

        // 积分播报 its points messages
        centre.findViewById(R.id.rl_news_jfbd).performClick();
        // The centre stays usable after the first list opens, so its points row can be tapped
        // next.
        shadowOf(Looper.getMainLooper()).idle();
        NewsFoundChangeDataAct points = StartHarness.start(StartHarness.nextStarted(5000));
        ListView pointsList = points.findViewById(R.id.lv_news);
        // The null check covers the time before the list gets any adapter.
        assertTrue(StartHarness.waitFor(() -> pointsList.getAdapter() != null && pointsList.getAdapter().getCount() == 1, 5000));
        assertEquals("积分增加 200", content(pointsList, 0));
    }

    private static String content(ListView lv, int row) {
        // getView with a null convertView builds the row afresh, so rows need not be on screen.
        return ((TextView) lv.getAdapter().getView(row, null, lv).findViewById(R.id.tv_content)).getText().toString();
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
        // At least two is required, so extra notices on the server do not break the test.
        assertTrue(lv.getAdapter().getCount() >= 2);
        // each row its date and summary
        assertEquals("2024-06-01 09:00:00 维护期间暂停服务。", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_time)).getText() + " " + content(lv, 0));
        StartHarness.shot(notices, "me_NewsSystemAnnDataAct");
    }
}
