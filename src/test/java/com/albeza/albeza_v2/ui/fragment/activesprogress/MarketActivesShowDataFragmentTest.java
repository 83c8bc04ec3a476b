/*
 * Hosts MarketActivesShowDataFragment in a plain FragmentActivity and checks what it draws for a
 * given market status. The tab bean is parsed from JSON holding only a market name, type and
 * status, and PointsStandIn.start() runs before the fragment is added. One test waits for the card
 * list to fill and checks a card's name, month label and buttons; the other shows that status 2
 * hides the top count area, which status 1 shows.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The running market cards of the actives-progress page, from the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketActivesShowDataFragmentTest {

    private static FragmentActivity show(String marketStatus) throws Exception {
        PointsStandIn.start();
        // marketStatus is spliced into the JSON text as is, so callers pass plain digits such as
        // "1" or "2".
        SelectMarketShowConfigTabRsBean.DataBean tab = new Gson().fromJson(
                "{\"marketName\":\"激活冲刺\",\"marketType\":\"activeSprint\",\"marketStatus\":\"" + marketStatus + "\"}",
                SelectMarketShowConfigTabRsBean.DataBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment f = MarketActivesShowDataFragment.newInstance(tab);
        // commitNow attaches the fragment before it returns, so the host's views can be looked up
        // at once; android.R.id.content is the activity's root content frame.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    /**
     * Walks the view tree depth-first and joins each TextView's text followed by a bar, so checks
     * can find a label without knowing its id; other views add nothing. For a card with labels A
     * and B the result is "A|B|".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void showsTheServersMarketWithItsMonthFigures() throws Exception {
        FragmentActivity host = show("1");
        ViewGroup list = host.findViewById(R.id.rv_list);
        // The card list fills after a load, so the test waits up to 3000 ms for exactly one card
        // whose texts include the figure 8台.
        assertTrue(StartHarness.waitFor(() -> list.getChildCount() == 1 && texts(list).contains("8台"), 3000));
        View card = list.getChildAt(0);
        // The name shown differs from the one in the tab bean, so it comes from the loaded card
        // data.
        assertEquals("六月激活冲刺", ((TextView) card.findViewById(R.id.tv_market_name)).getText().toString());
        // The trailing bar makes this match a whole TextView, not a longer label that begins with
        // the same words.
        assertTrue(texts(card).contains("本月激活|"));
        // On this card the receive button shows and the follow button is hidden.
        assertEquals(View.VISIBLE, card.findViewById(R.id.bt_receive).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.bt_follow).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_top_count_num).getVisibility());
        StartHarness.shot(host, "market-actives-showdata");
    }

    @Test
    public void aClosedMarketHidesTheCountArea() throws Exception {
        FragmentActivity host = show("2");
        // Status 2 hides the top count area, which status 1 shows.
        assertEquals(View.GONE, host.findViewById(R.id.rl_top_count_num).getVisibility());
    }
}
