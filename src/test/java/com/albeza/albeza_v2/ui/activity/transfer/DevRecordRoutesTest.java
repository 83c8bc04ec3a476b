/*
 * Opens each terminal-management record and filter screen from its ARouter path. It checks that
 * the route table maps the path to the expected activity, that the screen is still open after
 * setup, and then takes a screenshot of it. The route test logs in first through
 * DevTerminalListsTest.login() and passes extras only to the screens that read them. A second test
 * builds one ChangeActivesLogAdapter row from JSON without a status and checks that the status
 * field is blank.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.adapter.ChangeActivesLogAdapter;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.ui.activity.dev.DevTerminalListsTest;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** The activity-change and rate-change screens of terminal management open from their routes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DevRecordRoutesTest {

    /** Resolves the path as ARouter does and starts what it names with the caller's extras. */
    private static Activity open(String path, Class<?> expected, Bundle extras) throws Exception {
        // The group is the first path segment. "/transfer/DevCustomDeviceAct".split("/") gives
        // ["", "transfer", "DevCustomDeviceAct"], so index 1 is "transfer".
        Postcard card = new Postcard(path, path.split("/")[1]);
        // completion fills in the destination class from the route table. The assertion after it
        // passes the path as its message, so a failure names the route.
        LogisticsCenter.completion(card);
        assertEquals(path, expected, card.getDestination());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), card.getDestination());
        if (extras != null) i.putExtras(extras);
        @SuppressWarnings("unchecked")
        Activity a = Robolectric.buildActivity((Class<Activity>) card.getDestination(), i).setup().get();
        // Runs the work the screen posted while starting. A screen that closes itself from a
        // posted task is then also caught by the isFinishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(path, a.isFinishing());
        // Shot names drop the leading slash and turn the remaining slashes into dashes. For
        // example, "/transfer/DevChangeMRateRecordAct" becomes "transfer-DevChangeMRateRecordAct".
        StartHarness.shot(a, path.substring(1).replace('/', '-'));
        return a;
    }

    @Test
    public void eachRouteOpensItsScreen() throws Exception {
        DevTerminalListsTest.login();
        Bundle none = new Bundle();
        // Both filter screens get a status index of -1, the same value the service-charge filter
        // is opened with when nothing is chosen yet.
        none.putInt("devStatusTypeIndex", -1);
        // DevCustomDeviceFragment passes the tapped group
        Bundle group = new Bundle();
        group.putSerializable("customGoodsInfoListInfo", new CustomGoodsInfoListInfo.Data());
        open("/transfer/DevCustomDeviceAct", DevCustomDeviceAct.class, group);
        open("/transfer/DevAllChangeAcvtivesAct", DevAllChangeAcvtivesAct.class, null);
        open("/transfer/DevChangeActivesRecordAct", DevChangeActivesRecordAct.class, null);
        open("/transfer/DevChangeActivesRecordTabAct", DevChangeActivesRecordTabAct.class, null);
        open("/transfer/DevChangeActivesRecoreFilterAct", DevChangeActivesRecoreFilterAct.class, none);
        open("/transfer/DevChangeMRateRecordAct", DevChangeMRateRecordAct.class, null);
        open("/transfer/DevChangeMRateRecoreFilterAct", DevChangeMRateRecoreFilterAct.class, none);
    }

    @Test
    public void aChangeLogWithoutStatusShowsNoStatus() {
        // a record of the activity-change log that the server sends without a status
        ChangeActivesLogAdapter adapter = new ChangeActivesLogAdapter(RuntimeEnvironment.getApplication());
        // The JSON carries only sn, so Gson leaves the status field at its default. The
        // one-element list goes to replaceAll, and the row at position 0 is built next.
        adapter.replaceAll(Collections.singletonList(new Gson().fromJson("{\"sn\":\"SN0001\"}", ListTerminalChangeActivesLogRsBean.DataBean.class)));
        // A null convertView means no recycled row is reused. The FrameLayout only supplies the
        // parent that inflating the row asks for.
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("", ((TextView) row.findViewById(R.id.tv_status_value)).getText().toString());
    }
}
