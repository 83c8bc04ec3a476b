/*
 * Exercises the receiving-address screens: RecevingAddressAct lists addresses, and
 * ManageAddressAct adds, edits or deletes one and then finishes. The helpers start the form, fill
 * and submit it, or open it from a list row. After each save the test pauses and resumes the list,
 * then waits for the count or row text that the change should produce. Form validation is checked
 * by submitting with one field wrong at a time.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Receiving addresses: the server's list, addresses added, edited and deleted as the list then shows them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressTest {

    /**
     * Opens the form directly in add mode (intent_flag add_address), without going through the
     * list.
     */
    private static ManageAddressAct form() throws Exception {
        Bundle b = new Bundle();
        b.putString("intent_flag", "add_address");
        return StartHarness.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ManageAddressAct.class).putExtras(b));
    }

    /**
     * Sets all four fields and taps save, then idles the main looper so the resulting toast or
     * request has been handled. The region is written into its TextView directly, which bypasses
     * the picker.
     */
    private static void fill(ManageAddressAct m, String name, String phone, String region, String detail) {
        ((EditText) m.findViewById(R.id.et_receiver)).setText(name);
        ((EditText) m.findViewById(R.id.et_contact)).setText(phone);
        ((TextView) m.findViewById(R.id.tv_receiving_address)).setText(region);
        ((EditText) m.findViewById(R.id.et_details_address)).setText(detail);
        m.findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 新增收货地址 on the list and saves the form with these values. */
    public static void add(RecevingAddressAct list, String name, String detail) throws Exception {
        // Starts from the list's own add button, so the intent's flag and the form's title are
        // checked exactly as the list sends them.
        list.findViewById(R.id.btn_add).performClick();
        Intent add = StartHarness.nextStarted(5000);
        assertEquals(ManageAddressAct.class.getName(), add.getComponent().getClassName());
        assertEquals("add_address", add.getStringExtra("intent_flag"));
        ManageAddressAct m = StartHarness.start(add);
        assertEquals("新增收货地址", ((TextView) m.findViewById(R.id.tv_title)).getText().toString());
        // the region is picked from the server's provinces, cities and districts
        StartHarness.click(m.findViewById(R.id.tv_receiving_address));
        StartHarness.click(m.findViewById(com.albeza.common.lib.R.id.btnSubmit));
        TextView region = m.findViewById(R.id.tv_receiving_address);
        assertEquals("北京市-北京市-东城区", region.getText().toString());
        fill(m, name, "13900001111", region.getText().toString(), detail);
        StartHarness.waitFor(m::isFinishing, 5000);
        assertTrue(m.isFinishing());
        assertTrue(PointsStandIn.lastRequest("address/save").contains("\"addressCounty\":\"110101\""));
    }

    /** Taps 编辑 on the row at the position: the form of that address. */
    private static ManageAddressAct edit(ListView list, int position) throws Exception {
        // Builds the row's view from the adapter and clicks its 编辑, so the row need not be on
        // screen. The form must open with intent_flag edit_address.
        list.getAdapter().getView(position, null, list).findViewById(R.id.tv_address_edit).performClick();
        Intent edit = StartHarness.nextStarted(5000);
        assertEquals("edit_address", edit.getStringExtra("intent_flag"));
        return StartHarness.start(edit);
    }

    private static String name(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_address_name)).getText().toString();
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() throws Exception {
        MeStandIn.start();
        ActivityController<RecevingAddressAct> c = Robolectric.buildActivity(RecevingAddressAct.class, new Intent().putExtras(new Bundle())).setup();
        ListView list = c.get().findViewById(R.id.address_listView);
        StartHarness.waitFor(() -> list.getAdapter().getCount() > 0, 5000);
        // The list first shows the stored addresses, and their count, before, is the base for
        // every later count.
        int before = list.getAdapter().getCount();
        // the stored address opens for editing with its region
        StartHarness.waitFor(() -> list.getChildCount() > 0, 2000);
        StartHarness.click(list.getChildAt(0).findViewById(R.id.tv_address_edit));
        ManageAddressAct stored = StartHarness.start(StartHarness.nextStarted(5000));
        assertEquals("广东省-深圳市-南山区", ((TextView) stored.findViewById(R.id.tv_receiving_address)).getText().toString());

        add(c.get(), "李四", "示例路2号");
        add(c.get(), "王五", "示例路3号");
        // Pausing and resuming the list, as when the user returns from the form, is how the test
        // brings it up to date after the saves. The two new addresses then follow the stored ones
        // at positions before and before + 1.
        c.pause().resume();
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == before + 2, 5000));
        assertEquals("李四", name(list, before));
        assertEquals("王五", name(list, before + 1));

        // 李四's address edited and made the default: the same row shows the new name, and it alone 默认
        ManageAddressAct m = edit(list, before);
        assertEquals("示例路2号", ((EditText) m.findViewById(R.id.et_details_address)).getText().toString());
        View box = m.findViewById(R.id.checkbox);
        // The default checkbox is toggled by a touch down and up at (5, 5) inside it, rather than
        // by performClick.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        fill(m, "李四四", "13900001111", "示例省 示例市 示例区", "示例路2号");
        StartHarness.waitFor(m::isFinishing, 5000);
        c.pause().resume();
        assertTrue(StartHarness.waitFor(() -> "李四四".equals(name(list, before)), 5000));
        assertEquals(before + 2, list.getAdapter().getCount());
        // Only the edited row at position before may show 默认; every other row has it GONE.
        for (int i = 0; i < before + 2; i++) {
            assertEquals("row " + i, i == before ? View.VISIBLE : View.GONE, list.getAdapter().getView(i, null, list).findViewById(R.id.tv_default).getVisibility());
        }

        // 王五's address deleted
        ManageAddressAct d = edit(list, before + 1);
        StartHarness.click(d.findViewById(R.id.tv_delete));
        // Deleting asks for confirmation, and the dialog's positive button confirms it. The form
        // then finishes, and after a resume the count falls back to before + 1 with the edited row
        // kept.
        StartHarness.click(ShadowDialog.getLatestDialog().findViewById(com.albeza.common.lib.R.id.fw_dialog_positive));
        StartHarness.waitFor(d::isFinishing, 5000);
        assertTrue(d.isFinishing());
        c.pause().resume();
        assertTrue(StartHarness.waitFor(() -> list.getAdapter().getCount() == before + 1, 5000));
        assertEquals("李四四", name(list, before));
        StartHarness.shot(c.get(), "me_RecevingAddressAct");
    }

    @Test
    public void theFormChecksItsInput() throws Exception {
        MeStandIn.start();
        ManageAddressAct m = form();
        // Each call leaves exactly one field wrong and expects that field's toast: empty name, a
        // 5-digit phone, no region, no detail. The form must never finish.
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
