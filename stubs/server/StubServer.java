/*
 * Serves each request under one lock. handle reads the query and body into one parameter object,
 * and answer matches the path against the declared, record, login and write templates through
 * find. The envelope answer builds goes out as JSON, with any "status" field taken off and used as
 * the HTTP status, while a runtime failure gives 500 with the exception's text. The records,
 * users, sessions and tickets are shared state that writes, registrations and logins change in
 * place, and reset rebuilds them from the deep copy taken at construction. A list answer is kept
 * by matches and passes, then sorted by order, given its sums and paged, in that order. Only start
 * creates the HTTP server, so port, url and stop need an instance made by start, not by the
 * constructor alone.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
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
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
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
 * or path pattern), the users and how they register, verify a code and change a password (and
 * which calls check or set which of their fields), the codes and messages, the paths that need no
 * token, and which POSTs write what where (the body or
 * a record made of it by a template, added, edited or deleted by an id field). A list answer keeps
 * the items whose fields equal the request's (or pass the filters the data file gives a field:
 * part of a text, a range, an order), then pages; a detail may be the row of a list that the
 * request names (or a list that row holds). Shapes of empty answers come from the interfaces
 * themselves.
 * Start: java server.StubServer --data FILE [--port N] (0 or none = any free port, printed).
 */
public class StubServer {
    private static final Gson GSON = new Gson();
    private static final String PAGE_NO = "pageNo", PAGE_SIZE = "pageSize";
    private static final Pattern VALUE = Pattern.compile("\\{([\\w.]+)(?:([*%^~-])([\\w.]+))?}");
    private static final Pattern TAIL = Pattern.compile("(.*?)(\\d+)");
    private static final Pattern CHUNK = Pattern.compile("\\d+|\\D+");
    private static final Pattern EVERY = Pattern.compile("\\{([\\w.]+?)\\.\\*");

    private final JsonObject initial;
    private JsonObject conf;
    private final Map<String, JsonElement> records = new LinkedHashMap<>();
    private final Map<String, JsonObject> writes = new LinkedHashMap<>();
    private final Map<String, String> listFields = new HashMap<>();
    private final Map<String, JsonObject> idParams = new HashMap<>();
    private final Map<String, JsonObject> details = new HashMap<>();
    private final Map<String, JsonObject> filters = new HashMap<>();
    private final Map<String, JsonObject> sums = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, JsonObject> tickets = new HashMap<>();
    private final long started = System.currentTimeMillis();
    private int serial;
    private final Shapes shapes;
    private HttpServer http;

    public StubServer(JsonObject conf) {
        this.initial = conf.deepCopy();
        this.conf = conf;
        load();
        if (conf.has("writes")) {
            for (Map.Entry<String, JsonElement> e : conf.getAsJsonObject("writes").entrySet()) {
                JsonObject spec = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : new JsonObject();
                if (!e.getValue().isJsonObject()) {   // "path": "target" (or null: itself) stores the body there
                    spec.add("to", new JsonObject());
                    spec.getAsJsonObject("to").add(e.getValue().isJsonNull() ? e.getKey() : e.getValue().getAsString(), JsonNull.INSTANCE);
                }
                writes.put(norm(e.getKey()), spec);
            }
        }
        if (conf.has("listFields")) {
            for (Map.Entry<String, JsonElement> e : conf.getAsJsonObject("listFields").entrySet()) listFields.put(norm(e.getKey()), e.getValue().getAsString());
        }
        for (Map.Entry<String, Map<String, JsonObject>> part : Map.of("idParams", idParams, "details", details, "filters", filters, "sums", sums).entrySet()) {   // path ("*": every list) -> its spec
            if (!conf.has(part.getKey())) continue;
            for (Map.Entry<String, JsonElement> e : conf.getAsJsonObject(part.getKey()).entrySet()) part.getValue().put(norm(e.getKey()), e.getValue().getAsJsonObject());
        }
        shapes = new Shapes(strings(conf, "interfaces"));
    }

    /** Starts again from the data file's records and users, as a new backend would (sessions end). */
    public synchronized void reset() {
        conf = initial.deepCopy();
        records.clear();
        sessions.clear();
        tickets.clear();
        load();
    }

    private void load() {
        if (conf.has("records")) {
            JsonObject dates = dates();   // "{days.N}", "{months.N}": N days or months back
            for (Map.Entry<String, JsonElement> e : conf.getAsJsonObject("records").entrySet()) {
                records.put(norm(e.getKey()), fill(e.getValue(), dates));
            }
        }
        // Passwords are kept in the form the app sends them (registering and changing store that form).
        String algorithm = conf.has("login") ? str(conf.getAsJsonObject("login"), "passwordDigest") : "";
        if (conf.has("users")) {
            for (JsonElement u : conf.getAsJsonArray("users")) {
                u.getAsJsonObject().addProperty("password", digest(str(u.getAsJsonObject(), "password"), algorithm));
                for (String f : strings(conf.getAsJsonObject("login"), "digested")) {   // other secrets kept in the form sent
                    if (u.getAsJsonObject().has(f)) u.getAsJsonObject().addProperty(f, digest(str(u.getAsJsonObject(), f), algorithm));
                }
            }
        }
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
        for (String c : strings(conf, "commonParams")) p.remove(c);   // sent with every call: neither kept nor matched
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
        if (find(strings(login, "register"), segs) != null) return register(login, p);
        if (find(strings(login, "verify"), segs) != null) return verify(login, p, user);
        if (find(strings(login, "passwordChange"), segs) != null) return changePassword(login, p, user, kind);
        JsonObject refused = userFields(login, segs, p, user);
        if (refused != null) return refused;

        JsonElement held = rec == null ? null : records.get(rec.key);   // a plain GET outside the interfaces: its bytes too
        if (Shapes.RAW.equals(kind) || declared == null && held != null && held.isJsonObject() && held.getAsJsonObject().has("base64")) return raw(held);
        Match write = find(writes.keySet(), segs);
        if (write != null) return write(writes.get(write.key), p, write.vars, user, login, kind, rec);
        if (user != null && find(strings(login, "self"), segs) != null) return ok(userData(user).deepCopy(), 0);
        Match detail = find(details.keySet(), segs);
        JsonElement r = rec == null ? null : records.get(rec.key).deepCopy();
        if (detail != null) {
            JsonObject asked = p.deepCopy();
            detail.vars.forEach(asked::addProperty);   // the path's parameters name the row as the request's fields do
            JsonObject spec = details.get(detail.key);
            JsonElement row = detail(spec, detail.key, asked);
            if (row == null && spec.has("refuse")) return envelope(num("failCode"), str(spec, "refuse"), JsonNull.INSTANCE, 0);   // none found: refused with its message
            String of = str(spec, "list");   // the row's list is the answer, kept and paged as a list's
            if (of.isEmpty()) return ok(row == null ? empty(kind) : sums(detail.key, row, new JsonArray(), p), 0);   // the row takes the path's sums too
            rec = detail;
            r = row != null && row.isJsonObject() && row.getAsJsonObject().has(of) ? row.getAsJsonObject().get(of) : new JsonArray();
        }
        if (r == null) return ok(empty(kind), 0);
        String field = listFields.get(rec.key);   // the answer is an object whose field holds the list
        JsonElement list = field == null ? r : r.isJsonObject() ? r.getAsJsonObject().get(field) : null;
        if (list == null || !list.isJsonArray()) return ok(sums(rec.key, r, new JsonArray(), p), 0);

        // A list: keep the items whose fields equal the path's parameters and the request's own
        // (some under the name the record gives them), then page it.
        JsonObject q = p.deepCopy();
        for (Map.Entry<String, JsonElement> e : idParams.getOrDefault(rec.key, new JsonObject()).entrySet()) {
            if (p.has(e.getValue().getAsString())) q.add(e.getKey(), p.get(e.getValue().getAsString()));
        }
        JsonObject rules = rules(rec.key);
        for (String f : rules.keySet()) q.remove(f);
        JsonArray all = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            if (matches(e, rec.vars, q) && passes(e, rules, p)) all.add(e);
        }
        order(all, rules, p);
        if (field == null && Shapes.OBJECT.equals(kind)) return ok(sums(rec.key, all.size() > 0 ? all.get(0) : new JsonObject(), all, p), all.size());
        int no = intParam(rec.vars, p, PAGE_NO), size = intParam(rec.vars, p, PAGE_SIZE);
        JsonArray page = all;
        if (no >= 1 && size >= 1) {
            page = new JsonArray();
            for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) page.add(all.get(i));
        }
        if (field == null) return sums(rec.key, ok(page, all.size()), all, p).getAsJsonObject();   // a list's sums set the envelope's fields
        r.getAsJsonObject().add(field, page);
        return ok(sums(rec.key, r, all, p), all.size());
    }

    /** The data file's filters of the path's fields (those of "*", every list, first). */
    private JsonObject rules(String key) {
        JsonObject rules = filters.getOrDefault(norm("*"), new JsonObject()).deepCopy();
        for (Map.Entry<String, JsonElement> e : filters.getOrDefault(key, new JsonObject()).entrySet()) rules.add(e.getKey(), e.getValue());
        return rules;
    }

    /**
     * The answer with the figures that the data file's sums give it: an item field added up over
     * the rows kept ("" counts them; to two decimals), or, for {from, list, where, of}, over the
     * items of a record that these find as a lookup does and that pass the path's filters (to
     * their own decimals); an answer field "a.b" is a field of its field, and one that holds a
     * list gets the items' values instead ("first": the first one's value). The where's templates
     * read the request's fields, else the answer's as the sums before gave it. A list answer's sums
     * set fields of its envelope (total). With "per" ({row field: template}, filled from each item),
     * an answer field "a.b" whose a is a list gets one row per distinct filling instead, in natural
     * order: those fields and, as b, the sum of its items. Without "per", an "a.b" whose a lies in a
     * list ("data", "data.children") gives each of its rows b, summed over what that row names.
     */
    private JsonElement sums(String key, JsonElement answer, JsonArray kept, JsonObject p) {
        JsonObject rules = rules(key);
        for (Map.Entry<String, JsonElement> e : sums.getOrDefault(key, new JsonObject()).entrySet()) {
            JsonObject of = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject() : null;
            String field = of == null ? e.getValue().getAsString() : str(of, "of");
            BigDecimal t = BigDecimal.ZERO;
            JsonArray values = new JsonArray();
            Map<JsonElement, BigDecimal> groups = new LinkedHashMap<>();   // "per": the per fields filled from each item, to their items' sum
            JsonObject ctx = answer.isJsonObject() ? answer.getAsJsonObject().deepCopy() : new JsonObject();   // the where reads the request's fields, else the answer's so far
            p.entrySet().forEach(f -> ctx.add(f.getKey(), f.getValue()));
            List<JsonObject[]> rows = new ArrayList<>();   // "a.b" whose a lies in a list: each row its own sum
            if (of != null && !of.has("per") && e.getKey().contains(".")) rows(answer, e.getKey().substring(0, e.getKey().lastIndexOf('.')).split("\\."), 0, null, rows);
            for (JsonObject[] row : rows) {   // the where reads the row's fields, else its outer row's; the filters read the outer row's as the request's
                JsonObject at = ctx.deepCopy(), asked = p.deepCopy();
                for (JsonObject o : new JsonObject[]{row[0], row[1]}) o.entrySet().forEach(f -> at.add(f.getKey(), f.getValue()));
                row[0].entrySet().forEach(f -> asked.add(f.getKey(), f.getValue()));
                BigDecimal n = BigDecimal.ZERO;
                for (JsonElement i : items(of, at)) if (passes(i, rules, asked)) n = n.add(field.isEmpty() ? BigDecimal.ONE : number(str(i.getAsJsonObject(), field)));
                row[1].addProperty(e.getKey().substring(e.getKey().lastIndexOf('.') + 1), n.toPlainString());
            }
            if (!rows.isEmpty()) continue;
            for (JsonElement i : of == null ? kept : items(of, ctx)) {
                if (of != null && !passes(i, rules, p)) continue;
                BigDecimal n = field.isEmpty() ? BigDecimal.ONE : number(str(i.getAsJsonObject(), field));
                t = t.add(n);
                values.add(field.isEmpty() ? i : i.getAsJsonObject().get(field));
                if (of == null || !of.has("per")) continue;
                JsonObject at = ctx.deepCopy();   // the per templates read the item's fields, else the where's
                i.getAsJsonObject().entrySet().forEach(f -> at.add(f.getKey(), f.getValue()));
                groups.merge(fill(of.get("per"), at), n, BigDecimal::add);
            }
            int dot = e.getKey().lastIndexOf('.');
            JsonElement in = dot < 0 ? answer : value(answer, e.getKey().substring(0, dot));
            String name = e.getKey().substring(dot + 1);
            if (of != null && of.has("per") && in instanceof JsonArray) {   // the list's rows: one per group, in natural order, its per fields and its sum
                while (in.getAsJsonArray().size() > 0) in.getAsJsonArray().remove(0);
                List<JsonElement> keys = new ArrayList<>(groups.keySet());
                keys.sort((a, b) -> natural(a.toString(), b.toString()));
                for (JsonElement k : keys) {
                    JsonObject row = k.getAsJsonObject().deepCopy();
                    row.addProperty(name, groups.get(k).toPlainString());
                    in.getAsJsonArray().add(row);
                }
                continue;
            }
            if (in == null || !in.isJsonObject()) continue;
            if (of != null && of.has("first")) {   // the first one's value (none: kept)
                if (values.size() > 0) in.getAsJsonObject().add(name, values.get(0));
            } else if (in.getAsJsonObject().get(name) instanceof JsonArray) in.getAsJsonObject().add(name, values);
            else in.getAsJsonObject().addProperty(name, field.isEmpty() || of != null ? t.toPlainString() : t.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        return answer;
    }

    /** The rows that a path reaches through a list ("data.children": each row of data's children), each with the row of the first list it lies in (its outer row). */
    private static void rows(JsonElement at, String[] path, int i, JsonObject outer, List<JsonObject[]> out) {
        if (at instanceof JsonArray) for (JsonElement r : at.getAsJsonArray()) rows(r, path, i, outer == null && r.isJsonObject() ? r.getAsJsonObject() : outer, out);
        else if (at instanceof JsonObject && i < path.length) rows(at.getAsJsonObject().get(path[i]), path, i + 1, outer, out);
        else if (at instanceof JsonObject && outer != null) out.add(new JsonObject[]{outer, at.getAsJsonObject()});
    }

    private JsonObject login(JsonObject login, JsonObject p) {
        String phone = first(p, login, "phoneParams"), pwd = first(p, login, "passwordParams");
        String code = first(p, login, "codeParams");
        for (JsonElement e : conf.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (phone.isEmpty() || !phone.equals(str(u, "phone"))) continue;
            boolean ok = pwd.isEmpty()
                    ? !code.isEmpty() && code.equals(str(u, "smsCode"))
                    : pwd.equalsIgnoreCase(str(u, "password"));
            if (!ok) break;
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, u);
            JsonObject data = userData(u).deepCopy();
            data.addProperty(str(login, "tokenField"), token);
            return ok(data, 0);
        }
        return envelope(num("failCode"), str(login, pwd.isEmpty() ? "codeRefusedMessage" : "refusedMessage"), JsonNull.INSTANCE, 0);
    }

    /** Adds a user (phone, password, the rest from the data file's template); a phone only once. */
    private JsonObject register(JsonObject login, JsonObject p) {
        String phone = first(p, login, "phoneParams");
        if (phone.isEmpty() || userByPhone(phone) != null) {
            return envelope(num("failCode"), str(login, "registeredMessage"), JsonNull.INSTANCE, 0);
        }
        JsonObject u = login.has("newUser") ? fill(login.get("newUser"), p).getAsJsonObject() : new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("password", first(p, login, "passwordParams"));
        conf.getAsJsonArray("users").add(u);
        return ok(JsonNull.INSTANCE, 0);
    }

    /** Checks the user's code (the phone sent, else the session's) and answers a ticket for one password change. */
    private JsonObject verify(JsonObject login, JsonObject p, JsonObject session) {
        String phone = first(p, login, "phoneParams"), code = first(p, login, "codeParams");
        JsonObject u = phone.isEmpty() ? session : userByPhone(phone);
        if (u == null || code.isEmpty() || !code.equals(str(u, "smsCode"))) {
            return envelope(num("failCode"), str(login, "codeRefusedMessage"), JsonNull.INSTANCE, 0);
        }
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(ticket, u);
        return ok(new JsonPrimitive(ticket), 0);
    }

    /** Sets the new password of the user whom the ticket (sent as the code) was given to. */
    private JsonObject changePassword(JsonObject login, JsonObject p, JsonObject session, String kind) {
        String phone = first(p, login, "phoneParams"), pwd = first(p, login, "newPasswordParams");
        JsonObject u = phone.isEmpty() ? session : userByPhone(phone);
        if (u == null || pwd.isEmpty() || tickets.remove(first(p, login, "codeParams")) != u) {
            return envelope(num("failCode"), str(login, "codeRefusedMessage"), JsonNull.INSTANCE, 0);
        }
        u.addProperty("password", pwd);
        return ok(empty(kind), 0);
    }

    /**
     * The login's "checks" of the path ({fields: {user field: request field}, message}) refuse the
     * call with their message unless the session's user holds the values sent; then its "sets"
     * ({user field, "data.f" a field of its data: request field, "a.b" a field of a sent object, or "=v" the value v}) keep the values sent on the user.
     * A check naming "from" holds the values sent against that path's record instead (on an open
     * path too). Null when the call goes on.
     */
    private JsonObject userFields(JsonObject login, String[] segs, JsonObject p, JsonObject user) {
        JsonObject checks = login.has("checks") ? login.getAsJsonObject("checks") : new JsonObject();
        JsonObject sets = login.has("sets") ? login.getAsJsonObject("sets") : new JsonObject();
        Match check = find(checks.keySet(), segs), set = find(sets.keySet(), segs);
        JsonObject c = check == null ? null : checks.getAsJsonObject(check.key);
        JsonElement holder = c == null ? null : c.has("from") ? records.get(norm(str(c, "from"))) : user;
        if (holder != null && holder.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : c.getAsJsonObject("fields").entrySet()) {
                String sent = str(p, f.getValue().getAsString());
                if (sent.isEmpty() || !sent.equalsIgnoreCase(str(holder.getAsJsonObject(), f.getKey()))) return envelope(num("failCode"), str(c, "message"), JsonNull.INSTANCE, 0);
            }
        }
        for (Map.Entry<String, JsonElement> f : set == null || user == null ? new JsonObject().entrySet() : sets.getAsJsonObject(set.key).entrySet()) {
            int dot = f.getKey().lastIndexOf('.');
            JsonElement in = dot < 0 ? user : value(user, f.getKey().substring(0, dot));
            String from = f.getValue().getAsString();   // "=v": the value v itself
            if (in != null && in.isJsonObject()) in.getAsJsonObject().addProperty(f.getKey().substring(dot + 1), from.startsWith("=") ? from.substring(1) : text(value(p, from)));
        }
        return null;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonElement e : conf.getAsJsonArray("users")) {
            if (phone.equals(str(e.getAsJsonObject(), "phone"))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * A configured write: for the body (without the token), or for each item of its "each" list,
     * the records found by "lookup" join what the templates read; then each target of "to" gets
     * the body (template null) or its template filled. With an "id" field, a body without one gets
     * a new id, a record of the same id takes its fields ("delete": is removed; a target that
     * "delete" names with its id field loses the row of the same id, the others are written); a
     * target that "merge" names (with its id field) is edited instead: the records of the same id take the
     * filled fields, and none is added; a target that "others" names takes the field's value there
     * into its other rows when the written row holds another (one default row); a target that
     * "fill" names is the path its parameters filled from the context make, whose record starts as
     * a copy of the one that path answers. Templates read the
     * path's parameters beside the body, and the session's user as "self". The answer is the
     * "answer" template, else the path's own record, else what was stored.
     */
    private JsonObject write(JsonObject spec, JsonObject p, Map<String, String> vars, JsonObject user, JsonObject login, String kind, Match own) {
        JsonObject body = p.deepCopy();
        for (String t : strings(conf, "tokenParams")) body.remove(t);
        String id = str(spec, "id");
        if (!id.isEmpty() && str(body, id).isEmpty()) body.addProperty(id, str(spec, "idPrefix") + (started + ++serial));
        JsonElement each = spec.has("each") ? body.get(str(spec, "each")) : null;
        if (each != null && each.isJsonPrimitive()) each = GSON.toJsonTree(each.getAsString().split("\\s*,\\s*"));   // comma-joined: each value
        JsonArray items = each != null && each.isJsonArray() ? each.getAsJsonArray() : new JsonArray();
        if (each == null || !each.isJsonArray()) items.add(JsonNull.INSTANCE);
        JsonObject lookups = spec.has("lookup") ? spec.getAsJsonObject("lookup") : new JsonObject();
        JsonObject merge = spec.has("merge") ? spec.getAsJsonObject("merge") : new JsonObject();
        boolean deleteAll = spec.has("delete") && !spec.get("delete").isJsonObject();
        JsonObject deletes = spec.has("delete") && !deleteAll ? spec.getAsJsonObject("delete") : new JsonObject();
        JsonObject others = spec.has("others") ? spec.getAsJsonObject("others") : new JsonObject();
        JsonObject ctx = body;
        JsonElement item = null;
        for (JsonElement one : items) {
            ctx = body.deepCopy();
            ctx.addProperty("now", LocalDateTime.now(BACKEND).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            ctx.add("each", one);
            for (Map.Entry<String, String> v : vars.entrySet()) if (!ctx.has(v.getKey())) ctx.addProperty(v.getKey(), v.getValue());
            if (user != null) ctx.add("self", userData(user));
            for (Map.Entry<String, JsonElement> l : lookups.entrySet()) ctx.add(l.getKey(), lookup(l.getValue().getAsJsonObject(), ctx));
            for (Map.Entry<String, JsonElement> to : spec.getAsJsonObject("to").entrySet()) {
                item = to.getValue().isJsonNull() ? body.deepCopy() : fill(to.getValue(), ctx);
                boolean edit = merge.has(to.getKey()), gone = deletes.has(to.getKey());
                String key = norm(to.getKey());
                if (strings(spec, "fill").contains(to.getKey())) {   // that very path's record, begun as a copy of the one it answers
                    key = norm(fill(new JsonPrimitive(to.getKey()), ctx).getAsString());
                    Match from = find(records.keySet(), segments(key));
                    if (from != null && !from.key.equals(key)) records.put(key, records.get(from.key).deepCopy());
                }
                store(key, item, edit ? str(merge, to.getKey()) : gone ? str(deletes, to.getKey()) : id, gone || deleteAll, edit, user, login);
                JsonElement rows = records.get(key);
                if (!others.has(to.getKey()) || !item.isJsonObject() || rows == null || !rows.isJsonArray()) continue;
                for (Map.Entry<String, JsonElement> o : others.getAsJsonObject(to.getKey()).entrySet()) {   // the other rows take the value the written one left
                    if (str(item.getAsJsonObject(), o.getKey()).equals(o.getValue().getAsString())) continue;
                    for (JsonElement row : rows.getAsJsonArray()) {
                        if (row.isJsonObject() && !str(row.getAsJsonObject(), id).equals(str(item.getAsJsonObject(), id))) row.getAsJsonObject().add(o.getKey(), o.getValue());
                    }
                }
            }
        }
        if (spec.has("answer")) return ok(fill(spec.get("answer"), ctx), 0);
        boolean ownRecord = own != null && spec.getAsJsonObject("to").keySet().stream().noneMatch(t -> norm(t).equals(own.key));
        if (ownRecord) return ok(records.get(own.key).deepCopy(), 0);
        return ok(Shapes.OBJECT.equals(kind) && item != null ? item.deepCopy() : empty(kind), 0);
    }

    /**
     * A detail that rows of lists hold: the first row (of the "from" paths in turn) whose fields
     * named in "by" equal the request's fields (or path parameters) named there, laid over the
     * path's own record (what all the rows share); none found, null. With "list", the caller
     * answers that list of the row instead, as a list.
     */
    private JsonElement detail(JsonObject spec, String path, JsonObject p) {
        JsonObject q = new JsonObject();
        for (Map.Entry<String, JsonElement> b : spec.getAsJsonObject("by").entrySet()) {
            if (p.has(b.getValue().getAsString())) q.add(b.getKey(), p.get(b.getValue().getAsString()));
        }
        for (String from : strings(spec, "from")) {
            JsonElement rows = records.get(norm(from));
            if (rows != null && rows.isJsonObject() && listFields.containsKey(norm(from))) rows = rows.getAsJsonObject().get(listFields.get(norm(from)));
            for (JsonElement row : rows != null && rows.isJsonArray() ? rows.getAsJsonArray() : new JsonArray()) {
                if (!row.isJsonObject() || !matches(row, new HashMap<>(), q)) continue;
                JsonElement own = records.get(path);
                JsonObject out = own != null && own.isJsonObject() ? own.getAsJsonObject().deepCopy() : new JsonObject();
                for (Map.Entry<String, JsonElement> f : row.getAsJsonObject().entrySet()) out.add(f.getKey(), f.getValue().deepCopy());
                return out;
            }
        }
        return null;
    }

    /** The first of the items that a lookup finds (see items), else null. */
    private JsonElement lookup(JsonObject look, JsonObject ctx) {
        JsonArray found = items(look, ctx);
        return found.size() > 0 ? found.get(0) : JsonNull.INSTANCE;
    }

    /**
     * The items whose fields equal the filled "where" (none: all), of "from": a path's record (its
     * items, or the items of its "list" field; an object record is one item), "{name}" a value of
     * the context (an earlier lookup's list, say), or a list of such paths and of records written
     * out (templates, filled from the context).
     */
    private JsonArray items(JsonObject look, JsonObject ctx) {
        JsonArray from = new JsonArray(), in = new JsonArray();
        if (look.get("from").isJsonArray()) in.addAll(look.getAsJsonArray("from"));
        else in.add(look.get("from"));
        for (JsonElement f : in) {
            boolean path = f.isJsonPrimitive() && !VALUE.matcher(f.getAsString()).matches();
            JsonElement r = path ? records.get(norm(f.getAsString())) : fill(f, ctx);
            if (r != null && look.has("list") && r.isJsonObject()) r = r.getAsJsonObject().get(str(look, "list"));
            if (r != null && r.isJsonArray()) from.addAll(r.getAsJsonArray());
            else if (r != null && r.isJsonObject()) from.add(r);
        }
        JsonObject where = look.has("where") ? fill(look.get("where"), ctx).getAsJsonObject() : new JsonObject();
        JsonArray found = new JsonArray();
        for (JsonElement e : from) {
            boolean all = e.isJsonObject();
            for (Map.Entry<String, JsonElement> w : where.entrySet()) all &= w.getValue().equals(e.getAsJsonObject().get(w.getKey()));
            if (all) found.add(e.deepCopy());
        }
        return found;
    }

    /**
     * Into a list: merges into (or removes) the item of the same id, else appends; "edit": merges
     * into every item of the same id, adding none. Into an object (of the same id): merges; an id
     * "a.b" stores into the object's list a by the items' field b. A record whose list listFields names
     * takes the items into that list.
     */
    private void store(String key, JsonElement item, String id, boolean delete, boolean edit, JsonObject user, JsonObject login) {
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
        if (cur.isJsonObject() && listFields.containsKey(key)) cur = cur.getAsJsonObject().get(listFields.get(key));   // the list that the record's field holds
        int dot = id.lastIndexOf('.');
        if (dot > 0 && cur.isJsonObject()) {   // "a.b": the items of the record's list a, by their field b
            cur = value(cur, id.substring(0, dot));
            id = id.substring(dot + 1);
            if (cur == null) return;
        }
        if (cur.isJsonArray()) {
            JsonArray list = cur.getAsJsonArray();
            String value = item.isJsonObject() ? str(item.getAsJsonObject(), id) : "";
            for (int i = 0; i < list.size() && !value.isEmpty(); i++) {
                if (!list.get(i).isJsonObject() || !value.equals(str(list.get(i).getAsJsonObject(), id))) continue;
                if (delete) list.remove(i);
                else if (item.isJsonObject() && list.get(i).isJsonObject()) for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) list.get(i).getAsJsonObject().add(e.getKey(), e.getValue());
                else list.set(i, item);
                if (!edit) return;
            }
            if (!delete && !edit) list.add(item);
        } else if (cur.isJsonObject() && item.isJsonObject()) {
            if (!id.isEmpty() && !str(item.getAsJsonObject(), id).equals(str(cur.getAsJsonObject(), id))) return;   // another record's edit
            for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) cur.getAsJsonObject().add(e.getKey(), e.getValue());
        } else {
            records.put(key, item);
        }
    }

    /**
     * A copy of the template in which each "{name}" is that value of the context: "{a.b}" a field
     * of a field (or an item of a list by its index), "{a*b}" the product of two and "{a-b}" the
     * difference, to the decimals of the one that has more, "{a%N}" its last N characters, "{a^N}"
     * its first N (N a number or a value's name), "{a~b}" (the whole text) the list of every value
     * from a to b (see range); an item of a template list that names
     * "{a.*}" stands for one item per value of the list a, "*" its index.
     */
    private static JsonElement fill(JsonElement t, JsonObject ctx) {
        if (t == null || t.isJsonNull()) return JsonNull.INSTANCE;
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) {
                Matcher every = EVERY.matcher(e.toString());   // "{a.*}": one item per value of the list a
                if (!every.find()) {
                    a.add(fill(e, ctx));
                    continue;
                }
                JsonElement list = value(ctx, every.group(1));
                for (int i = 0; list != null && list.isJsonArray() && i < list.getAsJsonArray().size(); i++) {
                    a.add(fill(GSON.fromJson(e.toString().replace("{" + every.group(1) + ".*", "{" + every.group(1) + "." + i), JsonElement.class), ctx));
                }
            }
            return a;
        }
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) o.add(e.getKey(), fill(e.getValue(), ctx));
            return o;
        }
        if (!t.getAsJsonPrimitive().isString()) return t;
        Matcher m = VALUE.matcher(t.getAsString());
        if (m.matches() && m.group(3) == null) {
            JsonElement v = value(ctx, m.group(1));
            return v == null || v.isJsonNull() ? new JsonPrimitive("") : v.deepCopy();
        }
        if (m.matches() && "~".equals(m.group(2))) return range(text(value(ctx, m.group(1))), text(value(ctx, m.group(3))));
        StringBuilder out = new StringBuilder();
        m.reset();
        while (m.find()) {
            String v = text(value(ctx, m.group(1)));
            int n = "%^".contains(String.valueOf(m.group(2))) ? m.group(3).matches("\\d+") ? Integer.parseInt(m.group(3)) : number(text(value(ctx, m.group(3)))).intValue() : 0;
            if ("%".equals(m.group(2))) v = v.substring(Math.max(0, v.length() - n));   // "{a%N}": its last N characters
            else if ("^".equals(m.group(2))) v = v.substring(0, Math.min(v.length(), n));   // "{a^N}": its first N characters
            else if (m.group(3) != null) {
                BigDecimal a = number(v), b = number(text(value(ctx, m.group(3))));
                v = (m.group(2).equals("*") ? a.multiply(b) : a.subtract(b)).setScale(Math.max(a.scale(), b.scale()), RoundingMode.HALF_UP).toPlainString();
            }
            m.appendReplacement(out, Matcher.quoteReplacement(v));
        }
        return new JsonPrimitive(m.appendTail(out).toString());
    }

    /** "{a~b}": every value from a to b, a's text with its trailing number counted up to b's (none when either has none). */
    private static JsonArray range(String from, String to) {
        Matcher a = TAIL.matcher(from), b = TAIL.matcher(to);
        JsonArray all = new JsonArray();
        if (!a.matches() || !b.matches()) return all;
        for (BigInteger n = new BigInteger(a.group(2)); n.compareTo(new BigInteger(b.group(2))) <= 0; n = n.add(BigInteger.ONE)) {
            all.add(a.group(1) + String.format("%0" + a.group(2).length() + "d", n));
        }
        return all;
    }

    private static JsonElement value(JsonElement e, String path) {
        for (String name : path.split("\\.")) {
            if (e != null && e.isJsonObject()) {
                e = e.getAsJsonObject().get(name);
            } else if (e != null && e.isJsonArray() && name.matches("\\d+") && Integer.parseInt(name) < e.getAsJsonArray().size()) {
                e = e.getAsJsonArray().get(Integer.parseInt(name));
            } else {
                return null;
            }
        }
        return e;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The backend's clock: UTC+8, the offset at which the app's PickerUtils.formatDate renders today. */
    private static final ZoneOffset BACKEND = ZoneOffset.ofHours(8);

    /** What records may name: "days" from today back, "ahead" from today on, "months" from this month back. */
    private static JsonObject dates() {
        JsonObject d = new JsonObject();
        d.add("days", new JsonArray());
        d.add("ahead", new JsonArray());
        d.add("months", new JsonArray());
        for (int i = 0; i < 62; i++) d.getAsJsonArray("days").add(LocalDate.now(BACKEND).minusDays(i).toString());
        for (int i = 0; i < 62; i++) d.getAsJsonArray("ahead").add(LocalDate.now(BACKEND).plusDays(i).toString());
        for (int i = 0; i < 24; i++) d.getAsJsonArray("months").add(YearMonth.now(BACKEND).minusMonths(i).toString());
        return d;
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

    /**
     * An item fits when each path parameter but the paging ones, and each non-empty plain field of
     * the request, equals its field of that name (fields the item lacks don't count).
     */
    private static boolean matches(JsonElement item, Map<String, String> vars, JsonObject p) {
        if (!item.isJsonObject()) return true;
        Map<String, String> want = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!asked(e.getValue()).isEmpty()) want.put(e.getKey(), asked(e.getValue()));
        }
        want.putAll(vars);
        for (Map.Entry<String, String> v : want.entrySet()) {
            if (v.getKey().equals(PAGE_NO) || v.getKey().equals(PAGE_SIZE)) continue;
            JsonElement f = item.getAsJsonObject().get(v.getKey());
            if (f != null && f.isJsonPrimitive() && !same(f.getAsString(), v.getValue())) return false;
        }
        return true;
    }

    /** A request value as text: a list of plain values comma-joined (any of them), other lists and objects none. */
    private static String asked(JsonElement e) {
        List<String> any = new ArrayList<>();
        for (JsonElement v : e.isJsonArray() ? e.getAsJsonArray() : new JsonArray()) if (v.isJsonPrimitive()) any.add(v.getAsString());
        return e.isJsonPrimitive() ? e.getAsString() : String.join(",", any);
    }

    /** Equal, or one of the comma-joined values held equals one of those asked. */
    private static boolean same(String held, String asked) {
        if (held.equals(asked)) return true;
        for (String h : held.split(",")) {
            for (String a : asked.split(",")) if (!a.trim().isEmpty() && h.trim().equals(a.trim())) return true;
        }
        return false;
    }

    /**
     * An item passes the data file's filters for the request's non-empty fields (one is left out
     * while a field its "unless" names is given; "as" turns a value asked into the item value it
     * stands for, "" for any) when one of its "fields" (the request field's own
     * name if none; those of "instead" {request field: fields} while that field is given) "has" the text, lies "from" or "to" the value (in natural order, "to" taking in
     * what begins with it, as a day its times), "on" it (both), or else is the same; fields the
     * item lacks don't count.
     */
    private static boolean passes(JsonElement item, JsonObject rules, JsonObject p) {
        if (!item.isJsonObject()) return true;
        for (Map.Entry<String, JsonElement> r : rules.entrySet()) {
            JsonObject rule = r.getValue().getAsJsonObject();
            String asked = p.has(r.getKey()) ? asked(p.get(r.getKey())) : "", how = str(rule, "how");
            if (rule.has("as") && rule.getAsJsonObject("as").has(asked)) asked = str(rule.getAsJsonObject("as"), asked);   // the item value the asked one stands for ("": any)
            boolean skip = asked.isEmpty() || how.equals("order"), present = false, any = false;
            for (String u : strings(rule, "unless")) skip |= !str(p, u).isEmpty();
            List<String> fields = rule.has("fields") ? strings(rule, "fields") : List.of(r.getKey());
            for (String u : rule.has("instead") ? rule.getAsJsonObject("instead").keySet() : List.<String>of()) if (!str(p, u).isEmpty()) fields = strings(rule.getAsJsonObject("instead"), u);   // the item fields read while that request field is given
            for (String f : fields) {
                if (skip || !item.getAsJsonObject().has(f)) continue;
                String v = str(item.getAsJsonObject(), f);
                present = true;
                any |= how.equals("has") ? v.toLowerCase().contains(asked.toLowerCase())
                        : how.equals("from") ? natural(v, asked) >= 0
                        : how.equals("to") ? upTo(v, asked)
                        : how.equals("on") ? natural(v, asked) >= 0 && upTo(v, asked)
                        : same(v, asked);
            }
            if (present && !any) return false;
        }
        return true;
    }

    private static boolean upTo(String v, String bound) {
        return natural(v, bound) <= 0 || v.startsWith(bound) && !Character.isLetterOrDigit(v.charAt(bound.length()));
    }

    /** Sorts the items as an "order" filter's "by" names for the value asked: a field, "-" first for high to low. */
    private static void order(JsonArray items, JsonObject rules, JsonObject p) {
        for (Map.Entry<String, JsonElement> r : rules.entrySet()) {
            JsonObject rule = r.getValue().getAsJsonObject();
            String by = "order".equals(str(rule, "how")) ? str(rule.getAsJsonObject("by"), str(p, r.getKey())) : "";
            if (by.isEmpty()) continue;
            String field = by.replaceFirst("^-", "");
            List<JsonElement> sorted = new ArrayList<>();
            items.forEach(sorted::add);
            sorted.sort((a, b) -> (by.startsWith("-") ? -1 : 1) * natural(str(a.getAsJsonObject(), field), str(b.getAsJsonObject(), field)));
            while (items.size() > 0) items.remove(0);
            sorted.forEach(items::add);
        }
    }

    /** Texts in natural order: runs of digits by their number. */
    private static int natural(String a, String b) {
        Matcher x = CHUNK.matcher(a), y = CHUNK.matcher(b);
        while (true) {
            boolean more = x.find(), other = y.find();
            if (!more || !other) return more ? 1 : other ? -1 : 0;
            String s = x.group(), t = y.group();
            int c = Character.isDigit(s.charAt(0)) && Character.isDigit(t.charAt(0)) ? new BigInteger(s).compareTo(new BigInteger(t)) : s.compareTo(t);
            if (c != 0) return c;
        }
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
                f.addProperty("url", "data:image/" + file.substring(file.lastIndexOf('.') + 1) + ";base64,"
                        + Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.ISO_8859_1)));   // the bytes sent, to be loaded again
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
