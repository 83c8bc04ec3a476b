/*
 * Acts as the app does against the StubServer that StartHarness provides. It logs the sample user
 * in and keeps the session in UserData, then sends JSON calls carrying that session's token. It
 * also reads the app's logged request bodies and works the select popup. start must run first,
 * because post and keepPublicData read the token and user data it sets.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import server.StubServer;

/** The backend stand-in for the points tests, with the sample user logged in as the app keeps it. */
public final class PointsStandIn {
    private PointsStandIn() {}

    public static StubServer start() throws Exception {
        StubServer s = StartHarness.server();
        // The "data" member of the login answer is mapped onto UserData and set as the current
        // instance, which post then reads for its token.
        UserData.setInstance(new Gson().fromJson(login(s).get("data"), UserData.class));
        return s;
    }

    /** The stand-in's answer when the sample user logs in as the app does (with the password's MD5). */
    public static JsonObject login(StubServer s) throws Exception {
        return login(s, "user/login", StartHarness.PHONE);
    }

    /** The stand-in's answer when the phone logs in (user/login) or registers (user/register) with the sample password, as the app sends it. */
    public static JsonObject login(StubServer s, String path, String phone) throws Exception {
        // The password is sent as MD5 hex. The BigInteger with signum 1 keeps the digest positive,
        // and %032x pads with leading zeros, so a digest whose first byte is 0x0a still gives 32
        // hex digits instead of 31. No token is sent, since none exists before login.
        return send(s, path, "{\"mobilePhone\":\"" + phone + "\",\"loginPwd\":\"" + String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(StartHarness.PASSWORD.getBytes(StandardCharsets.UTF_8)))) + "\"}", null);
    }

    /** Keeps the server's public data where the app keeps it after login. */
    public static void keepPublicData(StubServer s) throws Exception {
        // The "data" of common/getPublicData is mapped to PubDataInfo.DataBean and set on the user
        // data from getUserDataInSP; the call goes through post, so start must have run.
        UserData.getUserDataInSP().setPubDataBean(new Gson().fromJson(post(s, "common/getPublicData", "{}").get("data"), PubDataInfo.DataBean.class));
    }

    /** A call made as the app makes it, with the session's token. */
    public static JsonObject post(StubServer s, String path, String body) throws Exception {
        return send(s, path, body, UserData.getInstance().getLoginToken());
    }

    private static JsonObject send(StubServer s, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(s.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Login and register pass a null token and send no header; every other call sends
        // LOGIN_TOKEN.
        if (token != null) {
            c.setRequestProperty("LOGIN_TOKEN", token);
        }
        // The body is written and the stream closed before any reading, which is what sends the
        // request.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException for an error status, so a failed call fails the test;
        // a reply that is not a JSON object throws from getAsJsonObject.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
    /** The body of the last request the app logged for the path (its LoggingInterceptor, tag "a"). */
    public static String lastRequest(String path) {
        // url tracks the most recent "Request{" line; a "| RequestParams:" line counts only when
        // that URL contains the path, and the last such line wins. Matching is by substring, so
        // "TransferIntegral" matches both transfer lists. The result is null when nothing matched,
        // which is why tests clear ShadowLog first.
        String last = null, url = null;
        for (org.robolectric.shadows.ShadowLog.LogItem l : org.robolectric.shadows.ShadowLog.getLogsForTag("a")) {
            if (l.msg.contains("Request{")) url = l.msg;
            if (l.msg.startsWith("| RequestParams:") && url != null && url.contains(path)) last = l.msg;
        }
        return last;
    }

    /** Chooses the entry at the index in the select popup that shows (SelectDialog) and confirms it. */
    public static void pick(int index) {
        // Takes the latest popup window the application showed, so the select popup must already
        // be open.
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.View v = pop.getContentView();
        ((com.albeza.albeza_v2.ui.view.ScrollerDataPicker) v.findViewById(com.albeza.albeza_v2.R.id.picker)).setDefault(index);
        StartHarness.click(v.findViewById(com.albeza.albeza_v2.R.id.tv_confirm));
    }
}
