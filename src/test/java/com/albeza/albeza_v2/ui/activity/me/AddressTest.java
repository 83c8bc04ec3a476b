package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.integral.PointsStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Receiving addresses: the server's list, and a new address saved and listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressTest {

    private static ManageAddressAct form() throws Exception {
        Bundle b = new Bundle();
        b.putString("intent_flag", "add_address");
        return StartHarness.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ManageAddressAct.class).putExtras(b));
    }

    private static void fill(ManageAddressAct m, String name, String phone, String region, String detail) {
        ((EditText) m.findViewById(R.id.et_receiver)).setText(name);
        ((EditText) m.findViewById(R.id.et_contact)).setText(phone);
        ((TextView) m.findViewById(R.id.tv_receiving_address)).setText(region);
        ((EditText) m.findViewById(R.id.et_details_address)).setText(detail);
        m.findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewAddressIsSavedAndListed() throws Exception {
        MeStandIn.start();
        ActivityController<RecevingAddressAct> c = Robolectric.buildActivity(RecevingAddressAct.class, new Intent().putExtras(new Bundle())).setup();
        ListView list = c.get().findViewById(R.id.address_listView);
        StartHarness.waitFor(() -> list.getAdapter().getCount() > 0, 5000);
        int before = list.getAdapter().getCount();
        // the stored address opens for editing with its region
        StartHarness.waitFor(() -> list.getChildCount() > 0, 2000);
        StartHarness.click(list.getChildAt(0).findViewById(R.id.tv_address_edit));
        ManageAddressAct edit = StartHarness.start(StartHarness.nextStarted(5000));
        assertEquals("广东省-深圳市-南山区", ((TextView) edit.findViewById(R.id.tv_receiving_address)).getText().toString());

        c.get().findViewById(R.id.btn_add).performClick();
        Intent add = StartHarness.nextStarted(5000);
        assertEquals(ManageAddressAct.class.getName(), add.getComponent().getClassName());
        assertEquals("add_address", add.getStringExtra("intent_flag"));

        ManageAddressAct m = StartHarness.start(add);
        assertEquals("新增收货地址", ((TextView) m.findViewById(R.id.tv_title)).getText().toString());
        // the region is picked from the server's provinces, cities and districts
        StartHarness.click(m.findViewById(R.id.tv_receiving_address));
        StartHarness.shot(m, "me_ManageAddressAct_region");
        StartHarness.click(m.findViewById(com.albeza.common.lib.R.id.btnSubmit));
        TextView region = m.findViewById(R.id.tv_receiving_address);
        assertEquals("北京市-北京市-朝阳区", region.getText().toString());
        fill(m, "李四", "13900001111", region.getText().toString(), "示例路2号");
        StartHarness.waitFor(m::isFinishing, 5000);
        assertTrue(m.isFinishing());
        assertTrue(PointsStandIn.lastRequest("address/save").contains("\"addressCounty\":\"110105\""));

        c.pause().resume();
        StartHarness.waitFor(() -> list.getAdapter().getCount() == before + 1, 5000);
        assertEquals(before + 1, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(before, null, list).findViewById(R.id.tv_address_name);
        assertEquals("李四", name.getText().toString());
        StartHarness.shot(c.get(), "me_RecevingAddressAct");
    }

    @Test
    public void theFormChecksItsInput() throws Exception {
        MeStandIn.start();
        ManageAddressAct m = form();
        fill(m, "", "13900001111", "示例省", "示例路2号");
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        fill(m, "李四", "12345", "示例省", "示例路2号");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        fill(m, "李四", "13900001111", "", "示例路2号");
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        fill(m, "李四", "13900001111", "示例省", "");
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
    }
}
