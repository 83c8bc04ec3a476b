/*
 * Drives the serial-number scanner under Robolectric, logged in first through
 * DevTerminalListsTest.login so that lookups carry a token. Each test builds the scanner with a
 * RequestScanParamsInfo for hardware H01 marked as a first scan, and feeds it a decoded ZXing
 * Result through drawResult. It then checks which screen starts next, or what result, toast and
 * finishing state the scanner is left in. The transfer scan type goes through the server lookup to
 * DevMachineListByScanAct or DevSearchCaptureResultAct, while the search type hands the scanned
 * text back to its caller.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Scanning a terminal's serial number on the transfer scanner, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DevScanSearchTest {

    @Before
    public void setUp() throws Exception {
        DevTerminalListsTest.login();
    }

    /** The scanner as DevTransferSearchAct opens it: a first scan for one hardware type. */
    private DevSearchCaptureActivity openScanner(String scanType) throws Exception {
        // Only hardware number H01 and the first-time flag "1" carry values; activity, group and
        // serial are set to empty strings instead of being left unset.
        RequestScanParamsInfo extra = new RequestScanParamsInfo();
        extra.setHardwareNo("H01");
        extra.setActivityNo("");
        extra.setGroupNo("");
        extra.setFirstTime("1");
        extra.setSn("");
        // The keys "SCAN_TYPE" and "SCAN_REQUEST_DATA" are what the tests rely on the scanner
        // reading; the scan type alone decides between the transfer path and the search path
        // checked below.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DevSearchCaptureActivity.class)
                .putExtra("SCAN_TYPE", scanType).putExtra("SCAN_REQUEST_DATA", extra);
        return StartHarness.start(i);
    }

    private static void scan(DevSearchCaptureActivity a, String text) {
        // Null raw bytes and result points are enough for the scanner; the 4x4 bitmap matters,
        // because scanRules shows that a null picture is treated as a failed scan.
        a.drawResult(new Result(text, null, null, BarcodeFormat.QR_CODE), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Idling the main looper runs whatever drawResult posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedSerialNumberFindsItsTerminal() throws Exception {
        DevSearchCaptureActivity a = openScanner("TO_DEV_TRANSFER");
        StartHarness.shot(a, "dev-search-capture");
        scan(a, "SN0001");
        // The next screen is awaited for up to 3000 ms, because it starts only after the server
        // answers the lookup for SN0001.
        Intent next = StartHarness.nextStarted(3000);
        assertNotNull(next);
        assertEquals(DevMachineListByScanAct.class.getName(), next.getComponent().getClassName());
        // The found terminal arrives as a Serializable under "keyBean"; for SN0001 the server
        // reports group G01.
        ScanSnGetGroupInfoRsBean.Data found = (ScanSnGetGroupInfoRsBean.Data) next.getSerializableExtra("keyBean");
        assertEquals("SN0001", found.getScanSn().getSn());
        assertEquals("G01", found.getGroupNo());
    }

    @Test
    public void aMessageOnlyAnswerIsShownOnTheResultScreen() throws Exception {
        DevSearchCaptureActivity a = openScanner("TO_DEV_TRANSFER");
        // code 201: a success that only carries a message (the stand-in answers 200, so the
        // presenter's answer is handed to the screen as it would arrive)
        ScanSnGetGroupInfoRsBean answer = new ScanSnGetGroupInfoRsBean();
        answer.setSuccess(true);
        answer.setCode(201);
        answer.setMessage("该机具已在划拨中");
        // Calling showScanSnGroupInfo directly tests how the screen handles this answer without
        // any request being sent.
        a.showScanSnGroupInfo(answer);
        Intent next = StartHarness.nextStarted(3000);
        assertEquals(DevSearchCaptureResultAct.class.getName(), next.getComponent().getClassName());
        // nextStarted only yields the Intent, so the result screen is launched here to inspect its
        // message.
        DevSearchCaptureResultAct r = StartHarness.start(next);
        assertEquals("该机具已在划拨中", ((TextView) r.findViewById(R.id.tv_message)).getText().toString());
        StartHarness.shot(r, "dev-search-capture-result");
        // A click anywhere on the content area closes the result screen.
        r.findViewById(R.id.ll_all_content).performClick();
        assertTrue(r.isFinishing());
    }

    @Test
    public void scanRules() throws Exception {
        // a search scan hands the text back to its caller
        DevSearchCaptureActivity search = openScanner("TO_DEV_SEARCH");
        scan(search, "SN0002");
        // With the search type, the scanner finishes with RESULT_OK and puts the text under
        // "codedContent", and no next screen is involved.
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("SN0002", shadowOf(search).getResultIntent().getStringExtra("codedContent"));

        // empty content keeps the scanner open
        DevSearchCaptureActivity empty = openScanner("TO_DEV_TRANSFER");
        // An empty decoded text shows a toast and the scanner stays open, rather than finishing.
        scan(empty, "");
        assertEquals("返回内容为空", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        // a decode without a picture is a failed scan and closes the scanner
        DevSearchCaptureActivity failed = openScanner("TO_DEV_TRANSFER");
        // No looper idle is needed here: the toast and the finish both happen within drawResult
        // itself when the bitmap is null.
        failed.drawResult(new Result("SN0001", null, null, BarcodeFormat.QR_CODE), null);
        assertEquals("扫描失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
    }
}
