/*
 * Drives the nickname and personal-centre screens under Robolectric with native graphics, so real
 * bitmaps can be drawn and their pixels read. Each test first calls MeStandIn.start(). The
 * nickname tests check two cases: a typed name is stored in UserData's saved copy and the page
 * finishes, while an empty field only raises a toast. The avatar test writes a solid blue PNG and
 * hands it back as the album's result, then checks three things: the avatar view turns blue, the
 * stored head image is a data URI, and a fresh login returns that same string.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.StartFlowTest;
import com.albeza.common.lib.view.LabelEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The profile: a new nickname is sent, kept for the session and the page closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    private static UpdateNicknameAct open() {
        // The intent carries an empty Bundle, and setup() runs the activity through create, start
        // and resume so its views can be found straight away.
        return Robolectric.buildActivity(UpdateNicknameAct.class, new Intent().putExtras(new Bundle())).setup().get();
    }

    @Test
    public void aNewNicknameIsSaved() throws Exception {
        MeStandIn.start();
        UpdateNicknameAct a = open();
        ((LabelEditText) a.findViewById(R.id.let_nickName)).setEditContent("小张");
        a.findViewById(R.id.btn_confirm).performClick();
        // The boolean that waitFor returns is ignored here, so the assertTrue below is what fails
        // if the page never finishes within the limit.
        StartHarness.waitFor(a::isFinishing, 5000);
        assertTrue(a.isFinishing());
        // Reading the stored user data, not the view, shows that the save path wrote the new name.
        assertEquals("小张", UserData.getUserDataInSP().getNickName());
    }

    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        MeStandIn.start();
        UpdateNicknameAct a = open();
        // Nothing is typed first, so the nickname field is empty when confirm is tapped.
        a.findViewById(R.id.btn_confirm).performClick();
        // The toast is posted to the main looper, so the looper is idled before the latest toast's
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入新昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    private static boolean isBlue(Bitmap b) {
        // Only the centre pixel is sampled, so scaling or cropping of the avatar does not matter
        // as long as the middle stays blue.
        int middle = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        // Color.BLUE gives blue 255 and red 0, which passes, and the margins leave room for small
        // shifts from decoding.
        return Color.blue(middle) > 200 && Color.red(middle) < 50;
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheAvatar() throws Exception {
        MeStandIn.start();
        Bitmap blue = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // The bitmap goes to a real temp file so that the activity can open it through the file
        // URI returned at the album step.
        File picked = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PersonalCenterAct a = Robolectric.buildActivity(PersonalCenterAct.class, new Intent().putExtras(new Bundle())).setup().get();
        // Storage and camera permissions are granted before the header is tapped, so the picker is
        // reached without a permission prompt in the way.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        StartHarness.click(a.findViewById(R.id.ctl_header));
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_items);
        // Index 1 is the album entry, so a change to the sheet's item order would make this pick
        // another source.
        StartHarness.click(sheet.getChildAt(1));   // 我的相册
        // The intent the activity started for a result is answered with RESULT_OK and the temp
        // file's URI, just as the album would answer it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // the picture sent shows as the avatar, and the server keeps it for the next login
        android.widget.ImageView avatar = a.findViewById(R.id.iv_header);
        // The avatar may change after the result returns, so the wait polls until the drawable is
        // a BitmapDrawable with a blue centre.
        assertTrue(StartHarness.waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable && isBlue(((BitmapDrawable) avatar.getDrawable()).getBitmap()), 5000));
        StartHarness.shot(a, "me_PersonalCenterAct_avatar");
        String sent = UserData.getUserDataInSP().getHeadImg();
        assertTrue(sent.startsWith("data:image/"));
        // Logging in again replaces the stored user data with what the server returns, so the
        // equality below shows the uploaded value survived the round trip.
        StartFlowTest.login(StartHarness.PHONE, StartHarness.PASSWORD);
        StartHarness.nextStarted(3000);
        assertEquals(sent, UserData.getUserDataInSP().getHeadImg());
    }
}
