/*
 * Drives the app's web screens against a page served by a local HttpServer, which is started once
 * for the class on a free port and stopped after all tests. Before each test, routerReady calls
 * StartHarness.server() and pauses. Each test builds an activity from an Intent made by open,
 * reaches the WebView through its Robolectric shadow, and calls the JavaScript bridge registered
 * as xlkc by reflection, as the page's script would. The effects are then checked on the
 * clipboard, the activity's finishing state, the next started Intent or the last URL loaded into
 * the WebView.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.ui.activity.advert.WebViewAdvertAct;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Web pages: a page served on this machine opens, and its JavaScript bridge calls are answered. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageTest {
    /**
     * Shared by all tests of the class: created in serve and stopped in stop.
     */
    private static HttpServer http;
    /**
     * The full URL of the served page, including the port the server was given; every Intent from
     * open points at it.
     */
    private static String page;

    /** ARouter finishes its interceptors' start on its own threads: a test that ends first would cut it short. */
    @Before
    public void routerReady() throws Exception {
        StartHarness.server();
        // The condition never holds, so waitFor simply runs out its 300 ms.
        StartHarness.waitFor(() -> false, 300);
    }

    @BeforeClass
    public static void serve() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/page.html", ex -> {
            // The page holds one button whose onclick calls xlkc.xlkcCopy with JSON, its quotes
            // written as HTML entities.
            byte[] b = "<html><body><button onclick=\"xlkc.xlkcCopy('{&quot;urlStr&quot;:&quot;INV-2001&quot;}')\">copy</button></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The length is given up front to match the bytes written next; the try then closes
            // the response body, which ends the exchange.
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        });
        http.start();
        page = "http://127.0.0.1:" + http.getAddress().getPort() + "/page.html";
    }

    @AfterClass
    public static void stop() { http.stop(0); }

    /**
     * Builds the Intent each web screen is started with: the title, the URL under canps_query and
     * intent_flag. closeJFWin is put only when a value is given, so a null leaves the extra absent
     * rather than set.
     */
    private static Intent open(Class<?> c, String flag, String closeWin) {
        Intent i = new Intent(Intent.ACTION_VIEW).setClassName("com.albeza.albeza_v2", c.getName());
        i.putExtra("title", "活动");
        i.putExtra("canps_query", page);
        i.putExtra("intent_flag", flag);
        if (closeWin != null) i.putExtra("closeJFWin", closeWin);
        return i;
    }

    @Test
    public void aServedPageOpensAndItsCopyCallFillsTheClipboard() throws Exception {
        StartHarness.server();
        // setup() runs the activity through create, start and resume, so the page load has already
        // been asked for when get() returns.
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, open(WebViewActivity.class, "canps_query", null)).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) a.findViewById(R.id.web_view));
        assertEquals(page, web.getLastLoadedUrl());
        Object bridge = web.getJavascriptInterface("xlkc");
        // The bridge is held only as an Object, so its method is looked up by name and signature
        // and then invoked, with the JSON already unescaped.
        Method copy = bridge.getClass().getMethod("xlkcCopy", String.class);
        copy.invoke(bridge, "{\"urlStr\":\"INV-2001\"}");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INV-2001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        StartHarness.shot(a, "webview");
    }

    @Test
    public void bridgeRulesAndTitleBar() throws Exception {
        StartHarness.server();
        // closeJFWin 0 hides the title bar
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, open(WebViewActivity.class, "canps_query", "0")).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.toolbar).getVisibility());
        Object bridge = shadowOf((android.webkit.WebView) a.findViewById(R.id.web_view)).getJavascriptInterface("xlkc");
        // an empty copy request leaves the clipboard alone
        bridge.getClass().getMethod("xlkcCopy", String.class).invoke(bridge, "");
        assertFalse(((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        // a failed unsubscribe closes the page
        bridge.getClass().getMethod("xlkcUnsubscribeFail", String.class).invoke(bridge, "{}");
        assertTrue(a.isFinishing());
        // a page's "share and promote" (pageTag 5) opens the media catalog page the pub data names
        com.albeza.albeza_v2.api.UserData.getUserDataInSP().getPubDataBean().setAuthMediaCatalog(true);
        com.albeza.albeza_v2.api.UserData.getUserDataInSP().getPubDataBean().setMediaCatalogUrl(page + "?from=app");
        WebViewRichTxtAct rich = Robolectric.buildActivity(WebViewRichTxtAct.class, open(WebViewRichTxtAct.class, "canps_query", null)).setup().get();
        Object richBridge = shadowOf((android.webkit.WebView) rich.findViewById(R.id.web_view)).getJavascriptInterface("xlkc");
        richBridge.getClass().getMethod("xlkcEnterAppPage", String.class).invoke(richBridge, "{\"pageTag\":\"5\"}");
        // nextStarted waits up to 3000 ms for the next Intent the app starts.
        Intent catalog = StartHarness.nextStarted(3000);
        assertEquals(WebViewActivity.class.getName(), catalog.getComponent().getClassName());
        // The URL already has ?from=app, so h5Color must be appended with & and not with a second
        // ?.
        assertTrue(catalog.getStringExtra("canps_query").startsWith(page + "?from=app&h5Color="));
        // the campaign and main web screens load the same served page
        for (Class<? extends android.app.Activity> c : java.util.Arrays.asList(WebViewCampaignPageAct.class, WebViewMainActivity.class)) {
            android.app.Activity w = Robolectric.buildActivity(c, open(c, "canps_query", null)).setup().get();
            assertEquals(c.getSimpleName(), page, shadowOf((android.webkit.WebView) w.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        // the launch advert's web page loads the same way, with its title
        WebViewAdvertAct ad = Robolectric.buildActivity(WebViewAdvertAct.class, open(WebViewAdvertAct.class, "canps_query", null)).setup().get();
        assertEquals(page, shadowOf((android.webkit.WebView) ad.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
    @Test
    public void aPageOpenedAfterAnotherClosedStillGetsItsLocation() throws Exception {
        StartHarness.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Two rounds: the second page is built only after the first is destroyed, and it must
        // still get its answer.
        for (int i = 0; i < 2; i++) {
            ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class, open(WebViewActivity.class, "canps_query", null)).setup();
            ShadowWebView web = shadowOf((android.webkit.WebView) c.get().findViewById(R.id.web_view));
            Object bridge = web.getJavascriptInterface("xlkc");
            bridge.getClass().getMethod("xlkcLocation").invoke(bridge);
            // Runs the tasks posted to the main looper, so the answer is loaded before the check.
            shadowOf(Looper.getMainLooper()).idle();
            // String.valueOf turns a missing URL into the text null, so the check fails with its
            // message instead of throwing.
            assertTrue("page " + i, String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:getLocation('"));
            // Destroying here is what the second round tests: a closed page must not stop the next
            // one from getting its location.
            c.destroy();
        }
    }
    @Test
    public void aPagesPhotoFromTheAlbumIsUploadedAndHandedToThePage() throws Exception {
        com.albeza.albeza_v2.ui.activity.integral.PointsStandIn.start();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, open(WebViewActivity.class, "canps_query", null)).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) a.findViewById(R.id.web_view));
        // the page's file input asks for an album photo of a business licence (A001)
        Object bridge = web.getJavascriptInterface("xlkc");
        bridge.getClass().getMethod("xlkcPhotoAlbum", String.class).invoke(bridge, "A001");
        // The album call must start a pick Intent, which is kept so the result can be sent back
        // against it.
        Intent pick = StartHarness.nextStarted(3000);
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 40 by 30 solid blue bitmap, compressed to JPEG at quality 90, gives real image bytes
        // for the picked file.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.BLUE);
        java.io.ByteArrayOutputStream jpg = new java.io.ByteArrayOutputStream();
        photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpg);
        android.net.Uri uri = android.net.Uri.parse("content://media/external/images/media/7");
        // The content URI is backed by those bytes, so whatever the activity opens for it reads
        // this JPEG.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(jpg.toByteArray()));
        // Delivers RESULT_OK with the URI, as if the photo had been chosen in the album.
        shadowOf(a).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(uri));

        // the uploaded file's answer goes back to the page's uploadImg, Base64-encoded
        assertTrue(StartHarness.waitFor(() -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:uploadImg('"), 5000));
        String sent = web.getLastLoadedUrl();
        // substring(22, length - 2) drops the 22-character prefix javascript:uploadImg(' and the
        // two closing characters, a quote and a parenthesis. The MIME decoder also accepts Base64
        // broken across lines.
        String json = new String(java.util.Base64.getMimeDecoder().decode(sent.substring(22, sent.length() - 2)), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("https://img.example.invalid/upload/photo-A001.jpg"));
    }
    @Test
    public void aRichPagesBridgeOpensTheAppPagesItNames() throws Exception {
        StartHarness.server();
        WebViewRichTxtAct rich = Robolectric.buildActivity(WebViewRichTxtAct.class, open(WebViewRichTxtAct.class, "canps_query", null)).setup().get();
        Object bridge = shadowOf((android.webkit.WebView) rich.findViewById(R.id.web_view)).getJavascriptInterface("xlkc");
        Method enter = bridge.getClass().getMethod("xlkcEnterAppPage", String.class);
        // pageTag 1: a shared record's partner
        enter.invoke(bridge, "{\"pageTag\":\"1\",\"queryNo\":\"U20001\"}");
        Intent member = StartHarness.nextStarted(3000);
        assertEquals(com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct.class.getName(), member.getComponent().getClassName());
        // queryNo reaches the member screen as the singleString extra.
        assertEquals("U20001", member.getStringExtra("singleString"));
        // pageTag 7: a top-up record's order
        enter.invoke(bridge, "{\"pageTag\":\"7\",\"queryNo\":\"PO0001\"}");
        Intent order = StartHarness.nextStarted(3000);
        // For tag 7, the started screen gets intent_flag query_pay and receives queryNo as
        // order_id.
        assertEquals("query_pay", order.getStringExtra("intent_flag"));
        assertEquals("PO0001", order.getStringExtra("order_id"));
        // a tag it does not know, or a call that is no JSON, opens nothing
        enter.invoke(bridge, "{\"pageTag\":\"9\"}");
        enter.invoke(bridge, "not json");
        // nextStarted(500) gives null when nothing starts within 500 ms, which covers both calls
        // above.
        assertEquals(null, StartHarness.nextStarted(500));
    }
}
