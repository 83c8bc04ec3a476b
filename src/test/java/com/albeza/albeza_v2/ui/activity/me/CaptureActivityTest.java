/*
 * Checks that CaptureActivity, opened with isReqScanCode, decodes an image returned by its picker.
 * The test draws a QR code with ZXing, writes it to a PNG file and feeds the file's Uri back as
 * the picker's result. A readable code finishes the page with RESULT_OK and the text under
 * codedContent; a blank image leaves the page open with no result.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The scan page decodes a QR image picked as input and hands its text back as "codedContent". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    /**
     * Writes the bitmap to a new temporary PNG at quality 100 and returns a file Uri for it.
     */
    private static Uri png(Bitmap bitmap) throws Exception {
        File f = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    private static Bitmap qr(String text) throws Exception {
        // Encodes the text as a 200 by 200 QR matrix and copies it pixel for pixel, with set
        // modules black and the rest white.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return b;
    }

    private CaptureActivity open() {
        Intent start = new Intent().putExtra("isReqScanCode", true);
        ActivityController<CaptureActivity> c = Robolectric.buildActivity(CaptureActivity.class, start).setup();
        return c.get();
    }

    private void pick(CaptureActivity a, Uri image) {
        ShadowActivity s = shadowOf(a);
        // Tapping the right title starts the image chooser for a result. That same intent is then
        // answered with RESULT_OK and the image's Uri as data, so the request codes match.
        a.findViewById(com.albeza.albeza_v2.R.id.tv_rightTitle).performClick();
        Intent chooser = s.getNextStartedActivityForResult().intent;
        s.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
    }

    @Test
    public void pickedQrImageReturnsItsText() throws Exception {
        CaptureActivity a = open();
        pick(a, png(qr("SN00012345")));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("SN00012345", shadowOf(a).getResultIntent().getStringExtra("codedContent"));
    }

    @Test
    public void imageWithoutCodeKeepsThePageOpen() throws Exception {
        CaptureActivity a = open();
        // An all-white 100 by 100 image: decodeImage must return null for it, and picking it must
        // neither finish the page nor set a result.
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(a.decodeImage(png(blank)));
        pick(a, png(blank));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getResultIntent());
    }
}
