// Stand-in for the app's backend API (not served here): a small working HTTP server on 127.0.0.1 over server/data.json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/*
 * JSON format (shared with the app's tasks):
 *   request:  POST /api/<method>, body a JSON object of the request's fields:
 *             page (int, from 1; 0 = first page), id, cat_id, text, description, user_id, name, email,
 *             phone, address, password, auth_id, type, file_name + file_data (Base64) for uploads.
 *   answer:   {"success": "1", "status": "1" ok | "0" refused (user_login: "-1") | "-1" unauthorized, "message": "...", "data": ...}
 *             data is a list (one page of PAGE_SIZE items; get_trending and home_collections: the whole list) or one object:
 *   video     {id, title, image, url, type (how it plays: hls|dash|mp4|player|youtube|embedded|webview|browser|external),
 *             user_agent, description, premium, favourite, rating, review}
 *   get_post_details (id, user_id optional): data = the video as the user sees it, plus "average" (mean of its
 *             ratings, 0 without any) and "similar" (first page of the other videos of its category, newest first);
 *             status "0" when no video has that id.
 *   category  {id, name, image}
 *   event     {id (the id of the video that streams it), title, date, time, team_one, team_one_logo, team_two, team_two_logo}
 *   section   {id, title, type: slider|category|event|live, items: [banners as videos | categories | events | videos]}
 *   notification {id, title, description, date};  user {id, name, email, phone, address, image}
 *   app_details {name, version};  app_config {ad_network, show_ads, interstitial, rewarded, native, native_post, google_login, native_interval, <network>_<format> ids}
 *   plan      {id, name, price, currency, days, product_id}: get_plans lists the plans on sale (active), shortest first
 * user_login: email + password, or auth_id + type for a Google account (registered on its first sign-in);
 *             status "-1" when refused.
 * user_images_update (user_id, file_name, file_data): the user's image becomes a URL on this server
 *             (GET /images/<name>) that serves the uploaded bytes; post_suggest keeps its file the same way.
 * user_delete (user_id) removes the user; later requests with that user_id are answered "-1".
 * A user_id that names no stored user is answered with status "-1".
 * Port: constructor argument, or for main() the first argument / system property api.port (default 8080).
 */
public class ApiServer {
    public static final int PAGE_SIZE = 10;
    public final JSONObject db;
    final HttpServer http;
    /** Uploaded pictures by name, served under /images/. */
    final java.util.Map<String, byte[]> images = new java.util.HashMap<>();

    public ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/data.json")) {
            db = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.createContext("/images/", this::image);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("api.port", "8080"));
        System.out.println("API server on http://127.0.0.1:" + new ApiServer(port).port() + "/");
    }

    void handle(HttpExchange ex) throws IOException {
        byte[] out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String method = ex.getRequestURI().getPath().substring("/api/".length());
            synchronized (db) {
                out = answer(method, body.isEmpty() ? new JSONObject() : new JSONObject(body)).toString().getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
        } catch (Exception e) {
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
        }
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    void image(HttpExchange ex) throws IOException {
        byte[] out;
        synchronized (db) {
            out = images.get(ex.getRequestURI().getPath().substring("/images/".length()));
        }
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        if (out != null) try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
        ex.close();
    }

    JSONObject answer(String method, JSONObject q) throws JSONException {
        String uid = q.optString("user_id"), id = q.optString("id"), text = java.net.URLDecoder.decode(q.optString("text"), StandardCharsets.UTF_8).toLowerCase(); // the search screens send spaces as %20
        JSONObject user = find("users", uid);
        if (!uid.isEmpty() && user == null) return reply("-1", "Unauthorized user", null);
        int page = Math.max(q.optInt("page"), 1);
        switch (method) {
            case "app_details": return reply("1", "", db.optJSONObject("app"));
            case "app_config": return reply("1", "", db.optJSONObject("config"));
            case "get_latest": return reply("1", "", page(videos(v -> true, "date", user), page));
            case "get_trending": return reply("1", "", videos(v -> true, "views", user));
            case "get_recent": return reply("1", "", page(byIds("videos", List.of(id.split(",")), user), page));
            case "get_cat_by": return reply("1", "", page(videos(v -> v.optString("cat_id").equals(q.optString("cat_id")), "date", user), page));
            case "get_banner_by": return reply("1", "", page(byIds("videos", ids(find("banners", id), "ids"), user), page));
            case "get_search_live": return reply("1", "", page(videos(v -> has(v, text, "title"), "date", user), page));
            case "get_favourite": return reply("1", "", page(byIds("videos", user == null ? List.of() : ids(user, "favourites"), user), page));
            case "get_post_details": {
                JSONObject v = find("videos", id);
                if (v == null) return reply("0", "Video not found", null);
                return reply("1", "", view(new JSONArray().put(new JSONObject(v.toString())), user).optJSONObject(0)
                        .put("average", average(db.optJSONObject("ratings").optJSONObject(id)))
                        .put("similar", page(videos(o -> o.optString("cat_id").equals(v.optString("cat_id"))
                                && !o.optString("id").equals(id), "date", user), 1)));
            }
            case "get_event": return reply("1", "", page(all("events"), page));
            case "cat_list": return reply("1", "", page(filter(all("categories"),
                    c -> !q.optString("type").equals("search") || has(c, text, "name")), page));
            case "home_collections": {
                JSONObject s = find("sections", id);
                if (id.isEmpty()) return reply("1", "", sections(all("sections")));
                return reply("1", "", s == null ? new JSONArray() : section(s).optJSONArray("items"));
            }
            case "get_search": {
                JSONArray found = new JSONArray();
                add(found, "Categories", "category", filter(all("categories"), c -> has(c, text, "name")));
                add(found, "Live events", "event", filter(all("events"), e -> has(e, text, "title", "team_one", "team_two")));
                add(found, "Videos", "live", videos(v -> has(v, text, "title"), "date", user));
                return reply("1", "", found);
            }
            case "user_login": {
                String authId = q.optString("auth_id");
                JSONObject u = authId.isEmpty() ? one("users", o -> o.optString("email").equalsIgnoreCase(q.optString("email"))
                        && o.optString("password").equals(q.optString("password"))) : one("users", o -> o.optString("auth_id").equals(authId));
                if (u == null && !authId.isEmpty()) u = addUser(q);
                return u == null ? reply("-1", "Invalid email or password", null) : reply("1", "Login successfully", profile(u));
            }
            case "user_register": {
                String email = q.optString("email");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return reply("0", "Invalid email format", null);
                if (one("users", o -> o.optString("email").equalsIgnoreCase(email)) != null) return reply("0", "Email already registered", null);
                return reply("1", "Registration successful", profile(addUser(q)));
            }
            case "get_plans": {
                List<JSONObject> plans = new ArrayList<>();
                for (int i = 0; i < all("plans").length(); i++) {
                    JSONObject p = all("plans").optJSONObject(i);
                    if (p.optBoolean("active")) plans.add(new JSONObject(p.toString()));
                }
                plans.sort(Comparator.comparingInt(p -> p.optInt("days")));
                for (JSONObject p : plans) p.remove("active");
                return reply("1", "", new JSONArray(plans));
            }
            case "forgot_pass":
                return one("users", o -> o.optString("email").equalsIgnoreCase(q.optString("email"))) == null
                        ? reply("0", "Email not found", null) : reply("1", "Password reset link sent to your email", null);
        }
        if (user == null) return reply("-1", "Sign in first", null);
        switch (method) {
            case "user_profile": return reply("1", "", profile(user));
            case "user_delete":
                all("users").remove(indexOf(all("users"), user));
                return reply("1", "Account deleted", null);
            case "edit_profile": {
                String email = q.optString("email");
                if (one("users", o -> o != user && o.optString("email").equalsIgnoreCase(email)) != null) return reply("0", "Email already used", null);
                for (String k : new String[] {"name", "email", "phone", "address", "password"}) {
                    if (!q.optString(k).isEmpty()) user.put(k, q.optString(k));
                }
                return reply("1", "Profile updated", profile(user));
            }
            case "user_images_update": {
                user.put("image", keep("u" + uid, q));
                return reply("1", "Profile image updated", profile(user));
            }
            case "favourite_post": {
                JSONArray f = user.optJSONArray("favourites");
                int at = ids(user, "favourites").indexOf(id);
                if (at >= 0) f.remove(at);
                else f.put(id);
                return reply("1", at >= 0 ? "Removed from Favourite" : "Added to Favourite", null);
            }
            case "get_rating": {
                JSONObject r = db.optJSONObject("ratings").optJSONObject(id);
                if (r == null) db.optJSONObject("ratings").put(id, r = new JSONObject());
                if (!text.isEmpty()) r.put(uid, new JSONObject().put("rate", text).put("review", q.optString("description")));
                JSONObject mine = r.optJSONObject(uid) == null ? new JSONObject() : r.optJSONObject(uid);
                return reply("1", text.isEmpty() ? "" : "Thanks for rating",
                        new JSONObject().put("rate", mine.optString("rate")).put("review", mine.optString("review"))
                                .put("average", average(r)));
            }
            case "get_notification": return reply("1", "", page(user.optJSONArray("notifications"), page));
            case "remove_notification": {
                JSONArray n = user.optJSONArray("notifications");
                for (int i = 0; i < n.length(); i++) {
                    if (n.optJSONObject(i).optString("id").equals(id)) {
                        n.remove(i);
                        return reply("1", "Notification removed", null);
                    }
                }
                return reply("0", "Notification not found", null);
            }
            case "post_suggest":
                db.optJSONArray("suggestions").put(new JSONObject().put("user_id", uid).put("title", q.optString("text"))
                        .put("description", q.optString("description")).put("file", keep("s" + uid, q)));
                return reply("1", "Thank you for your suggestion", null);
        }
        return reply("0", "Unknown method " + method, null);
    }

    /** Keeps an upload's bytes (file_name + file_data) under a new name; gives the URL that serves them. */
    String keep(String owner, JSONObject q) {
        String name = owner + "-" + images.size() + "-" + q.optString("file_name").replaceAll("[^\\w.]", "_");
        images.put(name, java.util.Base64.getDecoder().decode(q.optString("file_data")));
        return "http://127.0.0.1:" + port() + "/images/" + name;
    }

    /** The mean of a video's ratings (0 without any). */
    static double average(JSONObject ratings) {
        double sum = 0;
        if (ratings == null || ratings.length() == 0) return 0;
        for (java.util.Iterator<String> k = ratings.keys(); k.hasNext(); ) sum += ratings.optJSONObject(k.next()).optDouble("rate");
        return sum / ratings.length();
    }

    static JSONObject reply(String status, String message, Object data) throws JSONException {
        return new JSONObject().put("success", "1").put("status", status).put("message", message).putOpt("data", data);
    }

    JSONArray all(String table) {
        return db.optJSONArray(table);
    }

    JSONObject one(String table, Predicate<JSONObject> p) {
        JSONArray a = filter(all(table), p);
        return a.length() == 0 ? null : a.optJSONObject(0);
    }

    JSONObject find(String table, String id) {
        return id.isEmpty() ? null : one(table, o -> o.optString("id").equals(id));
    }

    int nextId(String table) {
        int max = 0;
        for (int i = 0; i < all(table).length(); i++) max = Math.max(max, all(table).optJSONObject(i).optInt("id"));
        return max + 1;
    }

    static int indexOf(JSONArray a, JSONObject o) {
        for (int i = 0; i < a.length(); i++) {
            if (a.opt(i) == o) return i;
        }
        return -1;
    }

    static JSONArray filter(JSONArray a, Predicate<JSONObject> p) {
        JSONArray r = new JSONArray();
        for (int i = 0; i < a.length(); i++) {
            if (p.test(a.optJSONObject(i))) r.put(a.optJSONObject(i));
        }
        return r;
    }

    static boolean has(JSONObject o, String text, String... keys) {
        for (String k : keys) {
            if (o.optString(k).toLowerCase().contains(text)) return true;
        }
        return false;
    }

    static List<String> ids(JSONObject o, String key) {
        List<String> r = new ArrayList<>();
        JSONArray a = o == null ? null : o.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) r.add(a.optString(i));
        return r;
    }

    /** Videos matching p, newest / most viewed first, as the user sees them. */
    JSONArray videos(Predicate<JSONObject> p, String order, JSONObject user) throws JSONException {
        JSONArray a = filter(all("videos"), p);
        List<JSONObject> sorted = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) sorted.add(new JSONObject(a.optJSONObject(i).toString()));
        sorted.sort(Comparator.comparing((JSONObject v) -> order.equals("views") ? String.format("%012d", v.optInt("views")) : v.optString("date")).reversed());
        return view(new JSONArray(sorted), user);
    }

    JSONArray byIds(String table, List<String> ids, JSONObject user) throws JSONException {
        JSONArray r = new JSONArray();
        for (String i : ids) {
            JSONObject o = find(table, i);
            if (o != null) r.put(new JSONObject(o.toString()));
        }
        return table.equals("videos") ? view(r, user) : r;
    }

    /** Video copies with the user's favourite flag and rating. */
    JSONArray view(JSONArray videos, JSONObject user) throws JSONException {
        for (int i = 0; i < videos.length(); i++) {
            JSONObject v = videos.optJSONObject(i), ratings = db.optJSONObject("ratings").optJSONObject(v.optString("id"));
            JSONObject r = user == null || ratings == null ? null : ratings.optJSONObject(user.optString("id"));
            v.put("favourite", user != null && ids(user, "favourites").contains(v.optString("id")));
            if (r != null) v.put("rating", r.optString("rate")).put("review", r.optString("review"));
        }
        return videos;
    }

    JSONObject section(JSONObject s) throws JSONException {
        String type = s.optString("type");
        String table = type.equals("slider") ? "banners" : type.equals("category") ? "categories" : type.equals("event") ? "events" : "videos";
        return new JSONObject().put("id", s.opt("id")).put("title", s.opt("title")).put("type", type)
                .put("items", byIds(table, ids(s, "ids"), null));
    }

    JSONArray sections(JSONArray a) throws JSONException {
        JSONArray r = new JSONArray();
        for (int i = 0; i < a.length(); i++) r.put(section(a.optJSONObject(i)));
        return r;
    }

    static void add(JSONArray found, String title, String type, JSONArray items) throws JSONException {
        if (items.length() > 0) found.put(new JSONObject().put("id", type).put("title", title).put("type", type).put("items", items));
    }

    static JSONArray page(JSONArray a, int page) {
        JSONArray r = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(a.length(), page * PAGE_SIZE); i++) r.put(a.opt(i));
        return r;
    }

    JSONObject addUser(JSONObject q) throws JSONException {
        JSONObject u = new JSONObject().put("id", String.valueOf(nextId("users"))).put("email", q.optString("email"))
                .put("name", q.optString("name")).put("phone", q.optString("phone")).put("address", q.optString("address"))
                .put("password", q.optString("password")).put("auth_id", q.optString("auth_id")).put("image", "")
                .put("favourites", new JSONArray()).put("notifications", new JSONArray());
        db.optJSONArray("users").put(u);
        return u;
    }

    static JSONObject profile(JSONObject u) throws JSONException {
        JSONObject p = new JSONObject();
        for (String k : new String[] {"id", "name", "email", "phone", "address", "image"}) p.put(k, u.optString(k));
        return p;
    }
}
