/**
 * Part of the stand-in server: the public recipe API (host api.360meishi.net, selected by the query parameters c and
 * a), answered from recipes.json, categories.txt and home.json. Views and collections change the counts in memory.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.StandInServer.obj;

/**
 * Routes each request by its c and a values, joined as "c/a", to one case, looks recipes up by
 * caipuCode in the list loaded once at construction, and builds the rows through row. An unknown
 * pair gets an error code rather than an exception. Category listing and search return everything
 * for page 1 and nothing for later pages. Backend also calls find to change favoriteCount.
 */
final class Recipes {
    static final String HOST = "api.360meishi.net";
    private static final String OK = "E00000000";

    static final class Recipe {
        int caipuCode, viewCount, favoriteCount, cateid;
        String caipuName, healthStr;
        List<List<String>> burdens;
        List<String> steps;
    }

    private final StandInServer server;
    private final List<Recipe> all;
    private final Map<Integer, String> varieties = new LinkedHashMap<>();
    private final JsonObject home;

    Recipes(StandInServer server) throws IOException {
        this.server = server;
        all = server.gson.fromJson(Files.readString(server.data.resolve("recipes.json")), new TypeToken<List<Recipe>>() { }.getType());
        for (String line : Files.readAllLines(server.data.resolve("categories.txt"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length >= 3 && f[0].trim().matches("\\d+")) varieties.put(Integer.parseInt(f[0].trim()), f[2].trim());
        }
        home = server.gson.fromJson(Files.readString(server.data.resolve("home.json")), JsonObject.class);
    }

    Recipe find(String code) {
        for (Recipe r : all) if (String.valueOf(r.caipuCode).equals(code)) return r;
        return null;
    }

    /** Every recipe shows the one picture shipped in files/. */
    String imgUrl() {
        return server.fileUrl("dish.png");
    }

    Object handle(Req req) {
        String action = req.str("c") + "/" + req.str("a");
        switch (action) {
            case "home/home": {
                List<Object> hot = new ArrayList<>(), rec = new ArrayList<>();
                home.getAsJsonArray("hotCategory").forEach(e -> hot.add(obj("cName", varieties.get(e.getAsInt()), "id", e.getAsInt())));
                home.getAsJsonArray("recommendCaipu").forEach(e -> {
                    Recipe r = find(e.getAsString());
                    if (r != null) rec.add(row(r));
                });
                return obj("code", OK, "msg", "ok", "data", obj("hotCategory", hot, "recommendCaipu", rec));
            }
            case "caipu/caipuofstandcate": {
                List<Object> rows = new ArrayList<>();
                int cateid = req.num("cateid", -1);
                if (req.num("page", 1) <= 1) for (Recipe r : all) if (r.cateid == cateid) rows.add(row(r));
                return obj("code", OK, "msg", "ok", "data", rows);
            }
            case "search/caipu": {
                // every word of the keywords must occur; matches in the name come before matches in the description
                String kw = req.str("keywords").trim().toLowerCase(Locale.ROOT);
                List<Object> byName = new ArrayList<>(), byText = new ArrayList<>();
                if (!kw.isEmpty() && req.num("page", 1) <= 1) {
                    for (Recipe r : all) {
                        if (containsAll(r.caipuName, kw)) byName.add(row(r));
                        else if (containsAll(r.caipuName + " " + r.healthStr, kw)) byText.add(row(r));
                    }
                }
                byName.addAll(byText);
                return obj("code", OK, "msg", "ok", "data", byName);
            }
            case "caipu/info": {
                Recipe r = find(req.str("code"));
                if (r == null) return obj("code", "E00000001", "msg", "菜谱不存在");
                r.viewCount++;
                List<Object> burdens = new ArrayList<>(), makes = new ArrayList<>(), recommend = new ArrayList<>();
                for (List<String> b : r.burdens) burdens.add(obj("burdensName", b.get(0), "burdensContent", b.size() > 1 ? b.get(1) : ""));
                for (String s : r.steps) makes.add(obj("info", s));
                for (Recipe o : all) {
                    if (o.cateid == r.cateid && o != r) {
                        Map<String, Object> row = row(o);
                        row.remove("healthStr");
                        recommend.add(row);
                    }
                }
                return obj("code", OK, "msg", "ok", "data", obj("healthStr", r.healthStr, "imgUrl", imgUrl(),
                        "buredens", burdens, "makes", makes, "recommend", recommend));
            }
            default:
                return obj("code", "E00000002", "msg", "不支持的请求 " + action);
        }
    }

    private static boolean containsAll(String text, String words) {
        for (String w : words.split("\\s+")) if (!text.toLowerCase(Locale.ROOT).contains(w)) return false;
        return true;
    }

    private Map<String, Object> row(Recipe r) {
        return obj("caipuName", r.caipuName, "caipuCode", String.valueOf(r.caipuCode), "viewCount", r.viewCount,
                "favoriteCount", r.favoriteCount, "imgUrl", imgUrl(), "healthStr", r.healthStr);
    }
}
