/*
 * Exercises DbUtil's database for one phone number: before each test getInstance opens it, and
 * after each test close2 closes it. The tests check that terminals are keyed by SN, so a later row
 * with the same SN replaces the earlier one. They also check that activation codes ignore repeats
 * and an empty code, and that close2 empties the terminal tables, which a reopened instance then
 * shows.
 */
package com.albeza.albeza_v2.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.bean.DevicesManageListInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DbUtilTest {
    private DbUtil db;

    @Before
    public void open() {
        // The phone number selects which user's database is opened.
        db = DbUtil.getInstance(RuntimeEnvironment.getApplication(), "13800138000");
    }

    @After
    public void close() {
        db.close2();
    }

    private static DevicesManageListInfo.DataBean terminal(String sn, boolean selected) {
        DevicesManageListInfo.DataBean t = new DevicesManageListInfo.DataBean();
        t.setSN(sn);
        t.setClickSelection(selected);
        return t;
    }

    @Test
    public void savingATerminalReplacesTheRowWithItsSn() {
        // A quote in the SN is a value, not SQL.
        db.saveDevManageList(Arrays.asList(terminal("SN'1", false), terminal("SN'1", true), terminal("SN2", false)));

        // Three rows were saved and two remain, because the second SN'1 replaced the first.
        assertEquals(2, db.queryDevManage(0, null).size());
        assertTrue(db.hasDevManage("SN'1"));
        // The one selected row is the replacing SN'1, whose selected flag was true.
        assertEquals(1, db.getSelectedDevManage().size());
        assertEquals("SN'1", db.getSelectedDevManage().get(0).getSN());
        db.deleteDevManage("SN'1");
        assertFalse(db.hasDevManage("SN'1"));
    }

    @Test
    public void activationCodesAreKeptOnce() {
        db.insertActivationCode("CODE1");
        db.insertActivationCode("CODE1");
        // A repeated code and an empty code are both left out of the list below.
        db.insertActivationCode("");

        assertEquals(Arrays.asList("CODE1"), db.getActivationCodes());
        db.deleteActivationCode("CODE1");
        assertFalse(db.hasActivationCode("CODE1"));
    }

    @Test
    public void closingClearsTheTerminalTables() {
        db.saveDevManage(terminal("SN3", true));
        db.close2();
        // Reopening shows that the rows are gone from the stored tables, not only from the closed
        // instance.
        db = DbUtil.getInstance(RuntimeEnvironment.getApplication(), "13800138000");

        assertTrue(db.queryDevManage(0, null).isEmpty());
    }
}
