// Stand-in for the app's backend (not served here): the stand-in server's in-memory state, seeded from
// seed.json: one JSON array of records per collection, plus users, tokens, codes and uploaded files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Holds records as mutable JsonObject lists keyed by collection name, read once in the
 * constructor; a collection the seed lacks appears as a new empty list on first access, and record
 * lookups and filters scan their list linearly. Area and category tests climb parentId links from
 * the record's id, checking at most ten ids, so a deeper or cyclic chain yields no match. Paging
 * cuts an already filtered list into 1-based pages. Files are found by exact key, then by the part
 * after the first slash, then by last path segment.
 */
final class Store {

    static final String ALL_AREAS = "4028e40d562b15c401562b15fc970000";
    static final int PAGE_SIZE = 10;

    final Map<String, List<JsonObject>> cols = new HashMap<>();
    /** token -> user id */
    final Map<String, String> tokens = new HashMap<>();
    /** mobile or device token -> last code sent */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final JsonObject settings;
    final Random random = new Random();
    String baseUrl = "";

    Store(Path seed) {
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed not readable: " + seed.toAbsolutePath(), e);
        }
        settings = root.has("settings") ? root.getAsJsonObject("settings") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().equals("files")) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    String v = f.getValue().getAsString();
                    files.put(f.getKey(), v.startsWith("base64:") ? Base64.getDecoder().decode(v.substring(7))
                            : v.getBytes(StandardCharsets.UTF_8));
                }
            } else if (e.getValue().isJsonArray()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    list.add(item.getAsJsonObject());
                }
                cols.put(e.getKey(), list);
            }
        }
    }

    List<JsonObject> col(String name) {
        return cols.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject byId(String col, String id) {
        for (JsonObject o : col(col)) {
            if (id != null && id.equals(s(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    JsonObject need(String col, String id) {
        JsonObject o = byId(col, id);
        if (o == null) {
            throw new StandInServer.Fail("没有找到: " + id);
        }
        return o;
    }

    List<JsonObject> where(String col, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : col(col)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject add(String col, JsonObject o) {
        if (!o.has("id") || s(o, "id").isEmpty()) {
            o.addProperty("id", newId());
        }
        String now = now();
        if (!o.has("createDate")) {
            o.addProperty("createDate", now);
        }
        o.addProperty("modifyDate", now);
        col(col).add(o);
        return o;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    // ------------------------------------------------------------ fields

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        try {
            return Integer.parseInt(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void inc(JsonObject o, String k, int by) {
        o.addProperty(k, n(o, k) + by);
    }

    static boolean contains(JsonObject o, String keyword, String... keys) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        for (String k : keys) {
            if (s(o, k).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------ areas and categories

    /** True when the record's area is the given area or lies inside it (全国 and "" take all). */
    boolean inArea(JsonObject o, String areaIdOrTreePath) {
        String want = lastId(areaIdOrTreePath);
        if (want.isEmpty() || want.equals(ALL_AREAS)) {
            return true;
        }
        String id = s(o, "areaId");
        for (int guard = 0; guard < 10 && !id.isEmpty(); guard++) {
            if (id.equals(want)) {
                return true;
            }
            JsonObject a = byId("areas", id);
            id = a == null ? "" : s(a, "parentId");
        }
        return false;
    }

    /** True when the given area lies inside the record's area (ads of a province show in its towns). */
    boolean covers(JsonObject o, String areaIdOrTreePath) {
        String want = lastId(areaIdOrTreePath);
        String own = s(o, "areaId");
        if (want.isEmpty() || own.isEmpty() || own.equals(ALL_AREAS)) {
            return true;
        }
        JsonObject probe = new JsonObject();
        probe.addProperty("areaId", want);
        return inArea(probe, own);
    }

    /** True when the record's category is the given one or one of its sub-categories. */
    boolean inCategory(JsonObject o, String categoryIdOrTreePath) {
        String want = lastId(categoryIdOrTreePath);
        if (want.isEmpty()) {
            return true;
        }
        String id = s(o, "categoryId");
        for (int guard = 0; guard < 10 && !id.isEmpty(); guard++) {
            if (id.equals(want)) {
                return true;
            }
            JsonObject c = byId("categories", id);
            id = c == null ? "" : s(c, "parentId");
        }
        return false;
    }

    /** "a,b,c" or ",a,b," or "a" -> the last id. */
    static String lastId(String v) {
        if (v == null) {
            return "";
        }
        String[] parts = v.split(",");
        for (int i = parts.length - 1; i >= 0; i--) {
            if (!parts[i].trim().isEmpty()) {
                return parts[i].trim();
            }
        }
        return "";
    }

    String areaName(String id) {
        JsonObject a = byId("areas", id);
        return a == null ? "" : s(a, "areaName");
    }

    String categoryName(String id) {
        JsonObject c = byId("categories", id);
        return c == null ? "" : s(c, "name");
    }

    String treePath(String col, String id) {
        StringBuilder path = new StringBuilder(",");
        List<String> chain = new ArrayList<>();
        JsonObject o = byId(col, id);
        for (int guard = 0; guard < 10 && o != null && !s(o, "parentId").isEmpty(); guard++) {
            chain.add(0, s(o, "parentId"));
            o = byId(col, s(o, "parentId"));
        }
        for (String c : chain) {
            path.append(c).append(',');
        }
        return path.toString();
    }

    // ------------------------------------------------------------ paging

    /** {pageNumber, pageSize, totalPages, total, results} of the 1-based page. */
    static JsonObject page(List<? extends JsonElement> all, int pageNumber) {
        return page(all, pageNumber, PAGE_SIZE);
    }

    static JsonObject page(List<? extends JsonElement> all, int pageNumber, int pageSize) {
        int size = pageSize <= 0 ? PAGE_SIZE : pageSize;
        int number = Math.max(1, pageNumber);
        JsonArray results = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) {
            results.add(all.get(i));
        }
        JsonObject p = new JsonObject();
        p.addProperty("pageNumber", number);
        p.addProperty("pageSize", size);
        p.addProperty("totalPages", (all.size() + size - 1) / size);
        p.addProperty("total", all.size());
        p.add("results", results);
        return p;
    }

    static JsonArray slice(List<? extends JsonElement> all, int pageNumber) {
        return page(all, pageNumber).getAsJsonArray("results");
    }

    static JsonArray array(List<? extends JsonElement> all) {
        JsonArray a = new JsonArray();
        all.forEach(a::add);
        return a;
    }

    // ------------------------------------------------------------ files

    /** A stored file by key, by "host/key" (another host mapped onto this server) or by its last segment. */
    byte[] file(String path) {
        String key = java.net.URLDecoder.decode(path, StandardCharsets.UTF_8);
        if (files.containsKey(key)) {
            return files.get(key);
        }
        int slash = key.indexOf('/');
        if (slash > 0) {
            String rest = key.substring(slash + 1);
            if (files.containsKey(rest)) {
                return files.get(rest);
            }
        }
        String name = key.substring(key.lastIndexOf('/') + 1);
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            if (f.getKey().equals(name) || f.getKey().endsWith("/" + name)) {
                return f.getValue();
            }
        }
        return null;
    }

    /** The full URL under which this server serves a stored file or image key. */
    String fileUrl(String key) {
        return key == null || key.isEmpty() || key.startsWith("http") ? key : baseUrl + "files/" + key;
    }

    static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        return "application/octet-stream";
    }

    static String base64Url(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
