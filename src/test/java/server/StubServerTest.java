package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backend stand-in over HTTP, with the sample data file. */
public class StubServerTest {
    private static final File DATA = new File("stubs/server/sample-data.json");
    private static StubServer server;
    private static JsonObject data, login, user;

    @BeforeClass
    public static void start() throws IOException {
        server = StubServer.start(DATA, 0);
        try (Reader r = new InputStreamReader(new FileInputStream(DATA), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(r, JsonObject.class);
        }
        login = data.getAsJsonObject("login");
        user = data.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static JsonObject post(String path, String token, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        if (token != null) c.setRequestProperty(data.getAsJsonArray("tokenParams").get(0).getAsString(), token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    /** Logs in as the app does: the password goes out as the data file's digest of it. */
    private static JsonObject login(String password) throws Exception {
        StringBuilder sent = new StringBuilder();
        for (byte b : MessageDigest.getInstance(login.get("passwordDigest").getAsString()).digest(password.getBytes(StandardCharsets.UTF_8))) {
            sent.append(String.format("%02x", b));
        }
        JsonObject body = new JsonObject();
        body.addProperty(login.getAsJsonArray("phoneParams").get(0).getAsString(), user.get("phone").getAsString());
        body.addProperty(login.getAsJsonArray("passwordParams").get(0).getAsString(), sent.toString());
        return post("user/login/", null, body);
    }

    private static String token() throws Exception {
        return login(user.get("password").getAsString()).getAsJsonObject("data").get("loginToken").getAsString();
    }

    @Test
    public void loginGivesATokenThatOpensTheHomeFigures() throws Exception {
        JsonObject ok = login(user.get("password").getAsString());
        assertEquals(200, ok.get("code").getAsInt());
        assertEquals("U10001", ok.getAsJsonObject("data").get("userNo").getAsString());
        String token = ok.getAsJsonObject("data").get("loginToken").getAsString();
        assertFalse(token.isEmpty());

        JsonObject total = post("app/totalPerformance", token, new JsonObject());
        assertEquals(200, total.get("code").getAsInt());
        assertEquals("28", total.getAsJsonObject("data").get("teamNumber").getAsString());

        JsonObject refused = login("wrong-password");
        assertEquals(data.get("failCode").getAsInt(), refused.get("code").getAsInt());
        assertEquals(login.get("refusedMessage").getAsString(), refused.get("message").getAsString());
    }

    @Test
    public void listsPageAndPostsAreReadBack() throws Exception {
        String token = token();
        JsonObject page1 = post("terminal/terminalList/1/2", token, new JsonObject());
        JsonObject page3 = post("terminal/terminalList/3/2", token, new JsonObject());
        assertEquals(5, page1.get("count").getAsInt());
        assertEquals("SN0002", page1.getAsJsonArray("data").get(1).getAsJsonObject().get("sn").getAsString());
        assertEquals(1, page3.getAsJsonArray("data").size());
        // a path parameter picks the record of that name
        JsonObject detail = post("goods/getPurchaseOrderDetails/PO20240602001", token, new JsonObject());
        assertEquals("PO20240602001", detail.getAsJsonObject("data").get("orderNo").getAsString());

        JsonObject address = new JsonObject();
        address.addProperty("receiver", "李四");
        assertEquals(200, post("address/save", token, address).get("code").getAsInt());
        JsonArray list = post("address/list", token, new JsonObject()).getAsJsonArray("data");
        assertEquals("李四", list.get(list.size() - 1).getAsJsonObject().get("receiver").getAsString());
    }

    @Test
    public void aCallWithoutAValidTokenGetsTheExpiryAnswer() throws IOException {
        for (String token : new String[]{null, "not-a-token"}) {
            JsonObject expired = post("app/totalPerformance", token, new JsonObject());
            assertEquals(data.get("expiredCode").getAsInt(), expired.get("code").getAsInt());
            assertEquals(data.get("expiredMessage").getAsString(), expired.get("message").getAsString());
            assertTrue(expired.get("data") == null || expired.get("data").isJsonNull());
        }
        // an open path answers without one
        assertEquals(200, post("app/getAppInfo", null, new JsonObject()).get("code").getAsInt());
    }
}
