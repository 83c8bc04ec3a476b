package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had here: a plain HTTP server (the JDK's
 * HttpServer) on 127.0.0.1 that answers the paths of the app's Retrofit interfaces from a JSON data
 * file given at start. No answer is written in this code; the data file holds the records (by path
 * or path pattern), the users, the codes and messages, the paths that need no token, and which
 * POSTs store their body where. Shapes of empty answers come from the interfaces themselves.
 * Start: java server.StubServer --data FILE [--port N] (0 or none = any free port, printed).
 */
public class StubServer {
    private static final Gson GSON = new Gson();
    private static final String PAGE_NO = "pageNo", PAGE_SIZE = "pageSize";

    private final JsonObject conf;
    private final Map<String, JsonElement> records = new LinkedHashMap<>();
    private final Map<String, String> writes = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Shapes shapes;
    private HttpServer http;

    public StubServer(JsonObject conf) {
        this.conf = conf;
        if (conf.has("records")) {
            for (Map.Entry<String, JsonElement> e : conf.getAsJsonObject("records").entrySet()) {
                records.put(norm(e.getKey()), e.getValue());
            }
        }
        if (conf.has("writes")) {
            for (Map.Entry<String, JsonElement> e : conf.getAsJsonObject("writes").entrySet()) {
                writes.put(norm(e.getKey()), e.getValue().isJsonNull() ? norm(e.getKey()) : norm(e.getValue().getAsString()));
            }
        }
        shapes = new Shapes(strings(conf, "interfaces"));
    }

    public static StubServer start(File data, int port) throws IOException {
        JsonObject conf;
        try (Reader r = new InputStreamReader(new FileInputStream(data), StandardCharsets.UTF_8)) {
            conf = GSON.fromJson(r, JsonObject.class);
        }
        StubServer s = new StubServer(conf);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String data = null;
        int port = 0;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--data")) data = args[i + 1];
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
        }
        if (data == null) {
            System.err.println("usage: java server.StubServer --data FILE [--port N]");
            System.exit(2);
        }
        StubServer s = start(new File(data), port);
        System.out.println("StubServer: " + s.url() + " (data " + data + ")");
    }

    // ------------------------------------------------------------------ request and answer

    private synchronized void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8", code = "";
        int status = 200;
        try {
            JsonObject p = params(ex, readAll(ex.getRequestBody()));
            Object a = answer(ex, p);
            if (a instanceof JsonObject) {
                JsonElement st = ((JsonObject) a).remove("status");
                if (st != null) status = st.getAsInt();
                code = ", code " + ((JsonObject) a).get("code");
                out = GSON.toJson((JsonObject) a).getBytes(StandardCharsets.UTF_8);
            } else {
                Object[] raw = (Object[]) a;
                type = (String) raw[0];
                out = (byte[]) raw[1];
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("StubServer: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + status + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** A JsonObject answer (the envelope), or {content type, bytes} for a raw body. */
    private Object answer(HttpExchange ex, JsonObject p) {
        String[] segs = segments(ex.getRequestURI().getPath());
        Match declared = find(shapes.kinds.keySet(), segs);
        Match rec = find(records.keySet(), segs);
        if (declared == null && rec == null && !shapes.kinds.isEmpty()) {
            JsonObject nf = envelope(404, "no such path", JsonNull.INSTANCE, 0);
            nf.addProperty("status", 404);
            return nf;
        }
        String kind = declared == null ? null : shapes.kinds.get(declared.key);
        JsonObject login = conf.has("login") ? conf.getAsJsonObject("login") : new JsonObject();
        String token = token(ex, p);
        JsonObject user = token == null ? null : sessions.get(token);
        if (user == null && find(strings(conf, "open"), segs) == null) {
            return envelope(num("expiredCode"), str(conf, "expiredMessage"), JsonNull.INSTANCE, 0);
        }
        if (find(strings(login, "paths"), segs) != null) return login(login, p);
        if (find(strings(login, "logout"), segs) != null) sessions.remove(token);

        if (Shapes.RAW.equals(kind)) return raw(rec == null ? null : records.get(rec.key));
        Match write = find(writes.keySet(), segs);
        if (write != null) {
            JsonObject item = write(writes.get(write.key), p, user, login);
            return ok(Shapes.OBJECT.equals(kind) ? item : empty(kind), 0);
        }
        if (user != null && find(strings(login, "self"), segs) != null) return ok(userData(user).deepCopy(), 0);
        JsonElement r = rec == null ? null : records.get(rec.key).deepCopy();
        if (r == null) return ok(empty(kind), 0);
        if (!r.isJsonArray()) return ok(r, 0);

        // A list record: keep the items that match the path's other parameters, then page it.
        JsonArray all = new JsonArray();
        for (JsonElement e : r.getAsJsonArray()) {
            if (matches(e, rec.vars)) all.add(e);
        }
        if (Shapes.OBJECT.equals(kind)) return ok(all.size() > 0 ? all.get(0) : new JsonObject(), all.size());
        int no = intParam(rec.vars, p, PAGE_NO), size = intParam(rec.vars, p, PAGE_SIZE);
        if (no < 1 || size < 1) return ok(all, all.size());
        JsonArray page = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) page.add(all.get(i));
        return ok(page, all.size());
    }

    private JsonObject login(JsonObject login, JsonObject p) {
        String phone = first(p, login, "phoneParams"), pwd = first(p, login, "passwordParams");
        String code = first(p, login, "codeParams");
        for (JsonElement e : conf.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (phone.isEmpty() || !phone.equals(str(u, "phone"))) continue;
            boolean ok = pwd.isEmpty()
                    ? !code.isEmpty() && code.equals(str(u, "smsCode"))
                    : pwd.equalsIgnoreCase(digest(str(u, "password"), str(login, "passwordDigest")));
            if (!ok) break;
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, u);
            JsonObject data = userData(u).deepCopy();
            data.addProperty(str(login, "tokenField"), token);
            return ok(data, 0);
        }
        return envelope(num("failCode"), str(login, "refusedMessage"), JsonNull.INSTANCE, 0);
    }

    /** Stores the body (without the token) under the target path: appended to a list, else merged. */
    private JsonObject write(String target, JsonObject p, JsonObject user, JsonObject login) {
        JsonObject item = p.deepCopy();
        for (String t : strings(conf, "tokenParams")) item.remove(t);
        String key = norm(target);
        JsonElement cur;
        if (find(strings(login, "self"), segments(key)) != null) {
            cur = userData(user);
        } else {
            cur = records.get(key);
            if (cur == null || cur.isJsonNull()) {
                cur = Shapes.LIST.equals(shapes.kinds.get(key)) ? new JsonArray() : new JsonObject();
                records.put(key, cur);
            }
        }
        if (cur.isJsonArray()) {
            cur.getAsJsonArray().add(item);
        } else if (cur.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : item.entrySet()) cur.getAsJsonObject().add(e.getKey(), e.getValue());
        } else {
            records.put(key, item);
        }
        return item.deepCopy();
    }

    private static Object[] raw(JsonElement r) {
        if (r != null && r.isJsonObject() && r.getAsJsonObject().has("base64")) {
            return new Object[]{str(r.getAsJsonObject(), "contentType"),
                    Base64.getDecoder().decode(str(r.getAsJsonObject(), "base64"))};
        }
        String text = r == null || r.isJsonNull() ? "" : r.isJsonPrimitive() ? r.getAsString() : r.toString();
        return new Object[]{"text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8)};
    }

    private JsonObject ok(JsonElement data, int count) {
        return envelope(num("successCode"), str(conf, "successMessage"), data, count);
    }

    private JsonObject envelope(int code, String message, JsonElement data, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", code == num("successCode"));
        o.addProperty("message", message);
        o.addProperty("count", count);
        o.addProperty("total", count);
        o.add("data", data);
        return o;
    }

    /** The empty answer a caller of the given shape reads (an empty text reads as a failure). */
    private static JsonElement empty(String kind) {
        if (Shapes.LIST.equals(kind)) return new JsonArray();
        if (Shapes.OBJECT.equals(kind)) return new JsonObject();
        return JsonNull.INSTANCE;
    }

    private static JsonObject userData(JsonObject user) {
        if (!user.has("data")) user.add("data", new JsonObject());
        return user.getAsJsonObject("data");
    }

    // ------------------------------------------------------------------ paths and parameters

    private static final class Match {
        final String key;
        final Map<String, String> vars;

        Match(String key, Map<String, String> vars) {
            this.key = key;
            this.vars = vars;
        }
    }

    static String norm(String path) {
        return "/" + String.join("/", segments(path));
    }

    private static String[] segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out.toArray(new String[0]);
    }

    /**
     * The template that the request path (or, when the base URL has a prefix, its tail) matches:
     * a literal one before one with {parameters}.
     */
    private static Match find(Collection<String> templates, String[] segs) {
        for (int from = 0; from < segs.length; from++) {
            Match pattern = null;
            for (String t : templates) {
                String[] ts = segments(t);
                if (ts.length != segs.length - from) continue;
                Map<String, String> vars = new HashMap<>();
                boolean ok = true;
                for (int i = 0; i < ts.length && ok; i++) {
                    String v = segs[from + i];
                    if (ts[i].startsWith("{") && ts[i].endsWith("}")) vars.put(ts[i].substring(1, ts[i].length() - 1), v);
                    else ok = ts[i].equals(v);
                }
                if (!ok) continue;
                if (vars.isEmpty()) return new Match(norm(t), vars);
                if (pattern == null) pattern = new Match(norm(t), vars);
            }
            if (pattern != null) return pattern;
        }
        return null;
    }

    /** An item fits when each path parameter but the paging ones equals its field of that name. */
    private static boolean matches(JsonElement item, Map<String, String> vars) {
        if (!item.isJsonObject()) return true;
        for (Map.Entry<String, String> v : vars.entrySet()) {
            if (v.getKey().equals(PAGE_NO) || v.getKey().equals(PAGE_SIZE)) continue;
            JsonElement f = item.getAsJsonObject().get(v.getKey());
            if (f != null && f.isJsonPrimitive() && !f.getAsString().equals(v.getValue())) return false;
        }
        return true;
    }

    private static int intParam(Map<String, String> vars, JsonObject p, String name) {
        String v = vars.containsKey(name) ? vars.get(name) : str(p, name);
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String token(HttpExchange ex, JsonObject p) {
        for (String n : strings(conf, "tokenParams")) {
            String h = ex.getRequestHeaders().getFirst(n);
            if (h != null && !h.isEmpty()) return h;
            if (!str(p, n).isEmpty()) return str(p, n);
        }
        return null;
    }

    /** Query, then the body: JSON (@Body), form fields (@Field) or multipart parts (@Part). */
    private static JsonObject params(HttpExchange ex, byte[] body) {
        JsonObject p = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.contains("multipart/")) {
            multipart(type, body, p);
        } else if (type.contains("x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), p);
        } else if (body.length > 0) {
            try {
                JsonElement j = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                if (j != null && j.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
                }
            } catch (JsonParseException ignored) {
                // not JSON: nothing to read from it
            }
        }
        return p;
    }

    private static void form(String s, JsonObject p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = decode(i < 0 ? kv : kv.substring(0, i));
            if (!k.isEmpty()) p.addProperty(k, i < 0 ? "" : decode(kv.substring(i + 1)));
        }
    }

    private static void multipart(String type, byte[] body, JsonObject p) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name == null) continue;
            if (file == null) {
                p.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                JsonObject f = new JsonObject();
                f.addProperty("fileName", file);
                f.addProperty("size", value.length());
                p.add(name, f);
            }
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String digest(String plain, String algorithm) {
        if (algorithm.isEmpty()) return plain;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(plain.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("passwordDigest " + algorithm, e);
        }
    }

    // ------------------------------------------------------------------ data file values

    private int num(String key) {
        return conf.has(key) ? conf.get(key).getAsInt() : 0;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        }
        return out;
    }

    /** The value of the first of the parameter names (listed in the data file) that the call sent. */
    private static String first(JsonObject p, JsonObject login, String names) {
        for (String n : strings(login, names)) {
            if (!str(p, n).isEmpty()) return str(p, n);
        }
        return "";
    }
}
