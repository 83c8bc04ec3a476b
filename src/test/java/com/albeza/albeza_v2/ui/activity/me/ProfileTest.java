package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.common.lib.view.LabelEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The profile: a new nickname is sent, kept for the session and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static UpdateNicknameAct open() {
        return Robolectric.buildActivity(UpdateNicknameAct.class, new Intent().putExtras(new Bundle())).setup().get();
    }

    @Test
    public void aNewNicknameIsSaved() throws Exception {
        MeStandIn.start();
        UpdateNicknameAct a = open();
        ((LabelEditText) a.findViewById(R.id.let_nickName)).setEditContent("小张");
        a.findViewById(R.id.btn_confirm).performClick();
        StartHarness.waitFor(a::isFinishing, 5000);
        assertTrue(a.isFinishing());
        assertEquals("小张", UserData.getUserDataInSP().getNickName());
    }

    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        MeStandIn.start();
        UpdateNicknameAct a = open();
        a.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入新昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
