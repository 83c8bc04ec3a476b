package com.albeza.albeza_v2.ui.activity.me;

import com.albeza.albeza_v2.StartHarness;
import com.albeza.albeza_v2.api.UserData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import server.StubServer;

/** The backend stand-in for the me-group tests, with the sample user logged in as the app keeps it. */
public final class MeStandIn {
    private MeStandIn() {}

    public static StubServer start() throws Exception {
        StubServer s = StartHarness.server();
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(StartHarness.PASSWORD.getBytes(StandardCharsets.UTF_8))));
        HttpURLConnection c = (HttpURLConnection) new URL(s.url() + "user/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"mobilePhone\":\"" + StartHarness.PHONE + "\",\"loginPwd\":\"" + md5 + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            UserData.setInstance(new Gson().fromJson(answer.get("data"), UserData.class));
        }
        return s;
    }
}
