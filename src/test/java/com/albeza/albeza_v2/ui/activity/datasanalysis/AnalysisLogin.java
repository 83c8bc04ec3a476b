package com.albeza.albeza_v2.ui.activity.datasanalysis;

import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Starts the stand-in, logs in there as the sample user and keeps the token where the app reads it. */
public final class AnalysisLogin {
    private AnalysisLogin() {}

    public static void login() throws Exception {
        String url = StartHarness.server().url();
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(StartHarness.PASSWORD.getBytes(StandardCharsets.UTF_8))));
        HttpURLConnection c = (HttpURLConnection) new URL(url + "user/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("{\"mobilePhone\":\"" + StartHarness.PHONE + "\",\"loginPwd\":\"" + md5 + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // ARouter keeps the context it first saw; each test has an application of its own.
        java.lang.reflect.Field ctx = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        ctx.setAccessible(true);
        if (ctx.get(null) != null) ctx.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        UserData.getUserDataInSP().setLoginToken(body.replaceAll("(?s).*\"loginToken\"\\s*:\\s*\"([^\"]+)\".*", "$1"));
    }
}
