/**
 * Part of the stand-in server: the app's backend ({@code fuzhu_web/<module>/<name>.action}). Users, published
 * recipes, comments, likes, follows, collections, feedback and pay orders live in memory; the rest comes from the
 * data files (ads.json, version.json, packages.json, invitation.json, answers.json, pay.json). Nothing here makes
 * anyone a member: orders stay unpaid.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import static standin.server.StandInServer.obj;

/**
 * Dispatches each backend action through handle to a handler, which reads fields from Req, looks
 * the user up by id, changes the in-memory maps and lists, and returns a reply map or JSON tree.
 * Unknown actions throw a 404 HttpError, and publish throws 400 errors where other handlers return
 * code 0. Ids come from counters that only grow, so a deleted id is never handed out again.
 * Follows, collections and likes are toggles: repeating the same request removes the record and
 * answers code 2. Deleting a user or recipe also drops the records that point at it. Follow,
 * collection and comment counts are recounted from the lists for each reply. Every paged list
 * comes back newest first through page.
 */
final class Backend {
    static final class User {
        int id, vip, vipType, invCodeNumber, vipUseNumber, userGZNum, userFSNum, invCodeCount, appid, channelid, usertype, page, limit;
        String userTelephone, userNumber, imgurl = "", userTxt = "", myInvCode = "", equipment = "";
        long zcTime;
        transient String openid;
    }

    static final class Menu {
        int id, userid, menuLKNum;
        String menuName, menuExp, menuImg;
        long time;
        List<Map<String, Object>> zl = new ArrayList<>(), fl = new ArrayList<>(), bz = new ArrayList<>();
    }

    static final class Comment {
        int id, menuid, userid;
        String menupl;
        long time;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    /** A collected recipe of the recipe API. */
    static final class SysCollect {
        int userid, caipuCode;
        String caipuName, imgUrl;
    }

    private final StandInServer server;
    private final Recipes recipes;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Menu> menus = new LinkedHashMap<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();
    private final List<int[]> follows = new ArrayList<>();      // {follower, followed}, oldest first
    private final List<int[]> menuCollects = new ArrayList<>(); // {userid, menuid}, oldest first
    private final List<SysCollect> sysCollects = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private int nextUser = 1, nextMenu = 1, nextComment = 1, nextOrder = 1;

    Backend(StandInServer server, Recipes recipes) {
        this.server = server;
        this.recipes = recipes;
    }

    Object handle(String action, Req r) throws IOException {
        switch (action) {
            case "appUser/appUserLogin": return login(r);
            case "appUser/insertWXUser": return wxLogin(r);
            case "appUser/getAppUserId": {
                User u = user(r.num("id", 0));
                return u == null ? no("用户不存在") : userBean(u, "查询成功");
            }
            case "appUser/appDelUserId": return deleteUser(r);
            case "appUser/upUserCodeNumber": return fillInvitation(r);
            case "appMenuCon/insertMenu": return collectSystem(r);
            case "appMenuCon/selMenu": return obj("code", sysCollect(r.num("userid", 0), r.str("caipuCode")) != null ? 1 : 2);
            case "appMenuCon/getMenuConUserId": return systemCollections(r);
            case "appMenu/getMenuList": return menuList(r);
            case "appMenu/getMenu": return menuDetails(r);
            case "appMenu/insertMenu": return publish(r);
            case "appMenu/delMenuId": {
                Menu m = menus.get(r.num("menuid", 0));
                if (m == null) return no("菜谱不存在");
                deleteMenu(m);
                return obj("code", 1, "result", "删除成功");
            }
            case "appMenu/insMenuSC": return collectMenu(r);
            case "appMenu/getMenuSCList": return menuCollections(r);
            case "appMenu/getMenuPLList": return commentList(r);
            case "appMenu/insMenuPL": return comment(r);
            case "appMenu/insMenuPLDZ": return like(r);
            case "appMenu/insMenuFS": return follow(r);
            case "appMenu/getMenuFSList": return followList(r);
            case "appMenuUser/updateUser": return updateUser(r);
            case "appMenuUser/updateUserImg": return updateAvatar(r);
            case "setmeal/getAppSetmeal": return obj("code", 1, "data", readJson("packages.json"));
            case "wxPayXX/toWXWrapPayXX": return order(r, "wx");
            case "aliPay/toPay": return order(r, "ali");
            case "edition/getGG": {
                JsonObject ads = readJson("ads.json").getAsJsonObject();
                ads.addProperty("code", 1);
                ads.addProperty("message", "ok");
                return ads;
            }
            case "edition/getApk": {
                JsonObject v = readJson("version.json").getAsJsonObject();
                v.addProperty("code", 1);
                v.addProperty("editionUrl", server.fileUrl(v.remove("file").getAsString()));
                return v;
            }
            case "app/getAppInvCode": {
                User u = user(r.num("userid", 0));
                if (u == null) return no("请先登录");
                JsonObject inv = readJson("invitation.json").getAsJsonObject();
                return obj("code", 1, "userNumber", u.userNumber, "invCodeCount", u.invCodeCount, "invCodeNumber", u.invCodeNumber,
                        "appUrl", server.fileUrl(inv.get("appFile").getAsString()), "rules", inv.get("rules"));
            }
            case "feedback/getAnswer": {
                JsonArray datas = readJson("answers.json").getAsJsonArray();
                int uid = r.num("userid", 0);
                for (Map<String, Object> f : feedback) {
                    if (uid > 0 && f.get("userid").equals(uid)) datas.add(server.gson.toJsonTree(obj("description", f.get("description"), "answer", "")));
                }
                return obj("code", 1, "datas", datas);
            }
            case "feedback/insertfeedback": {
                User u = user(r.num("userid", 0));
                if (u == null) return no("请先登录");
                if (r.str("description").trim().isEmpty()) return no("请填写问题描述");
                feedback.add(obj("userid", u.id, "description", r.str("description").trim(), "mobile", r.str("mobile"),
                        "mailbox", r.str("mailbox"), "time", iso(System.currentTimeMillis())));
                return obj("code", 1, "result", "提交成功");
            }
            default:
                throw new StandInServer.HttpError(404, obj("code", 0, "result", "未知接口 " + action));
        }
    }

    // ---- users ----

    private User user(int id) {
        return id > 0 ? users.get(id) : null;
    }

    private User newUser(Req r, int usertype) {
        User u = new User();
        u.id = nextUser++;
        u.userTelephone = "美食家" + u.id;
        // a bijection of the id onto 6 base-36 digits, so every user gets a different invitation code
        String code = Long.toString((u.id * 7919L + 104729L) % 2176782336L, 36).toUpperCase(Locale.ROOT);
        u.userNumber = "000000".substring(code.length()) + code;
        u.invCodeNumber = readJson("invitation.json").getAsJsonObject().get("invCodeNumber").getAsInt();
        u.zcTime = System.currentTimeMillis();
        u.equipment = r.str("equipment");
        u.appid = r.num("appid", 0);
        u.channelid = r.num("channelid", 0);
        u.usertype = usertype;
        users.put(u.id, u);
        return u;
    }

    private Object login(Req r) {
        String equipment = r.str("equipment").trim();
        if (equipment.isEmpty()) return no("缺少设备标识");
        for (User u : users.values()) if (u.openid == null && u.equipment.equals(equipment)) return userBean(u, "登录成功");
        return userBean(newUser(r, 1), "登录成功");
    }

    private Object wxLogin(Req r) {
        String openid = r.str("openid").trim();
        if (openid.isEmpty()) return no("缺少openid");
        User u = null;
        for (User x : users.values()) if (openid.equals(x.openid)) u = x;
        if (u == null) {
            u = newUser(r, r.num("usertype", 2));
            u.openid = openid;
        }
        if (!r.str("userTelephone").trim().isEmpty()) u.userTelephone = r.str("userTelephone").trim();
        if (!r.str("imgurl").trim().isEmpty()) u.imgurl = r.str("imgurl").trim();
        return userBean(u, "登录成功");
    }

    private Map<String, Object> userBean(User u, String result) {
        u.userGZNum = (int) follows.stream().filter(f -> f[0] == u.id).count();
        u.userFSNum = (int) follows.stream().filter(f -> f[1] == u.id).count();
        return obj("code", 1, "result", result, "user", u);
    }

    private Object fillInvitation(Req r) {
        User u = user(r.num("userid", 0));
        if (u == null) return no("请先登录");
        String code = r.str("myInvCode").trim();
        if (code.isEmpty()) return no("请输入邀请码");
        if (!u.myInvCode.isEmpty()) return no("您已经填写过邀请码了");
        if (code.equalsIgnoreCase(u.userNumber)) return no("不能填写自己的邀请码");
        User inviter = users.values().stream().filter(x -> x.userNumber.equalsIgnoreCase(code)).findFirst().orElse(null);
        if (inviter == null) return no("邀请码不存在");
        u.myInvCode = inviter.userNumber;
        inviter.invCodeCount++;
        return userBean(u, "填写成功");
    }

    private Object updateUser(Req r) {
        User u = user(r.num("userid", 0));
        if (u == null) return no("请先登录");
        if (!r.str("userTelephone").trim().isEmpty()) u.userTelephone = r.str("userTelephone").trim();
        if (!r.str("userTxt").trim().isEmpty()) u.userTxt = r.str("userTxt").trim();
        return obj("code", 1, "result", "修改成功");
    }

    private Object updateAvatar(Req r) throws IOException {
        Req.Part p = r.file("upload_file");
        if (p == null || p.data.length == 0) return obj("code", 0, "result", "没有收到图片", "userImg", "");
        String url = server.store(p);
        User u = user(r.num("userid", 0));
        if (u != null) u.imgurl = url;
        return obj("code", 1, "result", "上传成功", "userImg", url);
    }

    private Object deleteUser(Req r) {
        User u = user(r.num("userid", 0));
        if (u == null) return no("用户不存在");
        for (Menu m : new ArrayList<>(menus.values())) if (m.userid == u.id) deleteMenu(m);
        comments.values().removeIf(c -> c.userid == u.id);
        comments.values().forEach(c -> c.likes.remove(u.id));
        follows.removeIf(f -> f[0] == u.id || f[1] == u.id);
        menuCollects.removeIf(c -> c[0] == u.id);
        for (SysCollect c : sysCollects) if (c.userid == u.id) favorite(String.valueOf(c.caipuCode), -1);
        sysCollects.removeIf(c -> c.userid == u.id);
        feedback.removeIf(f -> f.get("userid").equals(u.id));
        orders.removeIf(o -> o.get("userid").equals(u.id));
        users.remove(u.id);
        return obj("code", 1, "result", "注销成功");
    }

    // ---- collections of recipe-API recipes ----

    private SysCollect sysCollect(int userid, String code) {
        for (SysCollect c : sysCollects) if (c.userid == userid && String.valueOf(c.caipuCode).equals(code)) return c;
        return null;
    }

    private void favorite(String code, int delta) {
        Recipes.Recipe rec = recipes.find(code);
        if (rec != null) rec.favoriteCount = Math.max(0, rec.favoriteCount + delta);
    }

    private Object collectSystem(Req r) {
        User u = user(r.num("userid", 0));
        if (u == null) return no("请先登录");
        String code = r.str("caipuCode").trim();
        if (!code.matches("\\d{1,9}")) return no("菜谱编号无效");
        SysCollect c = sysCollect(u.id, code);
        if (c != null) {
            sysCollects.remove(c);
            favorite(code, -1);
            return obj("code", 2, "result", "已取消收藏");
        }
        Recipes.Recipe rec = recipes.find(code);
        c = new SysCollect();
        c.userid = u.id;
        c.caipuCode = Integer.parseInt(code);
        c.caipuName = !r.str("caipuName").isEmpty() ? r.str("caipuName") : rec != null ? rec.caipuName : "";
        c.imgUrl = !r.str("imgUrl").isEmpty() && !r.str("imgUrl").equals("null") ? r.str("imgUrl") : rec != null ? recipes.imgUrl() : "";
        sysCollects.add(c);
        favorite(code, 1);
        return obj("code", 1, "result", "收藏成功");
    }

    private Object systemCollections(Req r) {
        User u = user(r.num("userid", 0));
        if (u == null) return noList("请先登录");
        List<SysCollect> mine = sysCollects.stream().filter(c -> c.userid == u.id).collect(Collectors.toList());
        Collections.reverse(mine);
        return page(mine, r, c -> obj("caipuCode", c.caipuCode, "caipuName", c.caipuName, "imgUrl", c.imgUrl));
    }

    // ---- published recipes ----

    private Object menuList(Req r) {
        int uid = r.num("userid", 0);
        if (uid != -1 && user(uid) == null) return noList("用户不存在");
        String name = r.str("menuName").trim().toLowerCase(Locale.ROOT);
        List<Menu> found = new ArrayList<>();
        for (Menu m : menus.values()) {
            if ((uid == -1 || m.userid == uid) && m.menuName.toLowerCase(Locale.ROOT).contains(name)) found.add(0, m);
        }
        return page(found, r, m -> {
            User a = users.get(m.userid);
            return obj("id", m.id, "userid", m.userid, "menuName", m.menuName, "menuImg", m.menuImg, "imgurl", a.imgurl,
                    "userTelephone", a.userTelephone, "menuTime", iso(m.time), "menuSCNum", collectCount(m.id));
        });
    }

    private Object menuDetails(Req r) {
        Menu m = menus.get(r.num("menuid", 0));
        if (m == null) return no("菜谱不存在");
        m.menuLKNum++;
        User a = users.get(m.userid);
        int viewer = r.num("userid", 0);
        boolean collected = menuCollects.stream().anyMatch(c -> c[0] == viewer && c[1] == m.id);
        Map<String, Object> datas = obj("userid", m.userid, "menuName", m.menuName, "menuImg", m.menuImg,
                "menuExp", m.menuExp, "menuLKNum", m.menuLKNum,
                "menuSCNum", collectCount(m.id), "menuPLNum", commentCount(m.id), "imgurl", a.imgurl,
                "userTelephone", a.userTelephone, "userTxt", a.userTxt);
        return obj("code", 1, "scType", collected ? 1 : 0, "datas", datas,
                "AppMenuZLlist", m.zl, "AppMenuFLlist", m.fl, "AppMenuBZlist", m.bz);
    }

    private Object publish(Req r) throws IOException {
        User u = user(r.num("userid", 0));
        if (u == null) throw refuse("请先登录");
        Req.Part main = r.file("upfileImg");
        if (r.str("menuName").trim().isEmpty()) throw refuse("请填写菜谱名称");
        if (main == null || main.data.length == 0) throw refuse("请上传菜谱主图");
        Menu m = new Menu();
        try {
            for (JsonElement e : rows(r, "appMenuZLList")) m.zl.add(obj("zlName", text(e, "zlName"), "zlNumber", text(e, "zlNumber")));
            for (JsonElement e : rows(r, "appMenuFLList")) m.fl.add(obj("FlName", text(e, "FlName"), "FlNumber", text(e, "FlNumber")));
            List<Req.Part> stepFiles = r.files("files");
            JsonArray steps = rows(r, "appMenuBZList");
            for (int i = 0; i < steps.size(); i++) {
                m.bz.add(obj("bzTxt", text(steps.get(i), "FlName"), "bzImg", i < stepFiles.size() ? server.store(stepFiles.get(i)) : ""));
            }
        } catch (JsonParseException | IllegalStateException e) {
            throw refuse("食材或步骤格式错误");
        }
        m.id = nextMenu++;
        m.userid = u.id;
        m.menuName = r.str("menuName").trim();
        m.menuExp = r.str("menuExp");
        m.menuImg = server.store(main);
        m.time = System.currentTimeMillis();
        menus.put(m.id, m);
        return obj("code", 1, "result", "发布成功", "id", m.id);
    }

    private JsonArray rows(Req r, String key) {
        String s = r.str(key).trim();
        return s.isEmpty() ? new JsonArray() : server.gson.fromJson(s, JsonArray.class);
    }

    private static String text(JsonElement row, String key) {
        JsonElement v = row.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static StandInServer.HttpError refuse(String msg) {
        return new StandInServer.HttpError(400, obj("code", 0, "result", msg));
    }

    private void deleteMenu(Menu m) {
        menus.remove(m.id);
        comments.values().removeIf(c -> c.menuid == m.id);
        menuCollects.removeIf(c -> c[1] == m.id);
    }

    private int collectCount(int menuid) {
        return (int) menuCollects.stream().filter(c -> c[1] == menuid).count();
    }

    private int commentCount(int menuid) {
        return (int) comments.values().stream().filter(c -> c.menuid == menuid).count();
    }

    private Object collectMenu(Req r) {
        User u = user(r.num("userid", 0));
        Menu m = menus.get(r.num("menuid", 0));
        if (u == null) return no("请先登录");
        if (m == null) return no("菜谱不存在");
        if (menuCollects.removeIf(c -> c[0] == u.id && c[1] == m.id)) return obj("code", 2, "result", "已取消收藏");
        menuCollects.add(new int[]{u.id, m.id});
        return obj("code", 1, "result", "收藏成功");
    }

    private Object menuCollections(Req r) {
        User u = user(r.num("userid", 0));
        if (u == null) return noList("请先登录");
        List<Menu> mine = new ArrayList<>();
        for (int[] c : menuCollects) if (c[0] == u.id) mine.add(0, menus.get(c[1]));
        return page(mine, r, m -> {
            User a = users.get(m.userid);
            return obj("menuid", m.id, "userid", m.userid, "menuName", m.menuName, "menuImg", m.menuImg,
                    "imgurl", a.imgurl, "userTelephone", a.userTelephone, "menuTime", iso(m.time));
        });
    }

    // ---- comments and likes ----

    private Object commentList(Req r) {
        int menuid = r.num("menuid", 0), viewer = r.num("userid", 0);
        if (!menus.containsKey(menuid)) return noList("菜谱不存在");
        List<Comment> found = new ArrayList<>();
        for (Comment c : comments.values()) if (c.menuid == menuid) found.add(0, c);
        return page(found, r, c -> {
            User a = users.get(c.userid);
            return obj("id", c.id, "menupl", c.menupl, "imgurl", a.imgurl,
                    "userTelephone", a.userTelephone, "pldzNum", c.likes.size(), "pldzType", c.likes.contains(viewer) ? 1 : 0,
                    "plTime", iso(c.time));
        });
    }

    private Object comment(Req r) {
        User u = user(r.num("userid", 0));
        Menu m = menus.get(r.num("menuid", 0));
        if (u == null) return no("请先登录");
        if (m == null) return no("菜谱不存在");
        if (r.str("menupl").trim().isEmpty()) return no("评论内容不能为空");
        Comment c = new Comment();
        c.id = nextComment++;
        c.menuid = m.id;
        c.userid = u.id;
        c.menupl = r.str("menupl").trim();
        c.time = System.currentTimeMillis();
        comments.put(c.id, c);
        return obj("code", 1, "result", "评论成功");
    }

    private Object like(Req r) {
        User u = user(r.num("userid", 0));
        Comment c = comments.get(r.num("menuplid", 0));
        if (c == null) return obj("code", 0, "result", "评论不存在", "pldzNum", 0);
        if (u == null) return obj("code", 0, "result", "请先登录", "pldzNum", c.likes.size());
        boolean had = c.likes.remove(u.id);
        if (!had) c.likes.add(u.id);
        return obj("code", had ? 2 : 1, "result", had ? "已取消点赞" : "点赞成功", "pldzNum", c.likes.size());
    }

    // ---- follows ----

    private Object follow(Req r) {
        User me = user(r.num("userid", 0)), other = user(r.num("FUserid", 0));
        if (me == null) return no("请先登录");
        if (other == null) return no("用户不存在");
        if (me.id == other.id) return no("不能关注自己");
        if (follows.removeIf(f -> f[0] == me.id && f[1] == other.id)) return obj("code", 2, "result", "已取消关注");
        follows.add(new int[]{me.id, other.id});
        return obj("code", 1, "result", "关注成功");
    }

    private Object followList(Req r) {
        User me = user(r.num("userid", 0));
        if (me == null) return noList("请先登录");
        boolean fans = r.num("userType", 1) == 2;
        List<User> found = new ArrayList<>();
        for (int[] f : follows) {
            if (!fans && f[0] == me.id) found.add(0, users.get(f[1]));
            if (fans && f[1] == me.id) found.add(0, users.get(f[0]));
        }
        return page(found, r, o -> obj("bgzuserid", o.id, "imgurl", o.imgurl, "userTelephone", o.userTelephone,
                "gzType", follows.stream().anyMatch(f -> f[0] == me.id && f[1] == o.id) ? 1 : 0));
    }

    // ---- pay orders (recorded unpaid; nothing here marks one paid) ----

    private Object order(Req r, String channel) {
        User u = user(r.num("userid", 0));
        if (u == null) return no("请先登录");
        double amount;
        try {
            amount = Double.parseDouble(r.str("total_amount").trim());
        } catch (NumberFormatException e) {
            return no("金额无效");
        }
        JsonObject pack = null;
        for (JsonElement e : readJson("packages.json").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("setmealName").getAsString().equals(r.str("subject")) && Math.abs(p.get("sjPrice").getAsDouble() - amount) < 0.005) pack = p;
        }
        if (pack == null) return no("没有这个套餐");
        String orderNo = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneOffset.UTC).format(Instant.now()) + String.format("%04d", nextOrder++);
        String total = String.format(Locale.ROOT, "%.2f", pack.get("sjPrice").getAsDouble());
        orders.add(obj("orderNo", orderNo, "userid", u.id, "channel", channel, "setmealName", pack.get("setmealName").getAsString(),
                "total_amount", total, "paid", false, "time", iso(System.currentTimeMillis())));
        JsonObject pay = readJson("pay.json").getAsJsonObject();
        if (channel.equals("wx")) {
            Map<String, Object> p = new TreeMap<>();
            p.put("appid", pay.get("wxAppId").getAsString());
            p.put("partnerid", pay.get("wxPartnerId").getAsString());
            // The prepayid is made up here from the order number, whereas a real one is issued by
            // WeChat Pay's unified-order API.
            p.put("prepayid", "wx" + orderNo);
            p.put("package", "Sign=WXPay");
            p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            p.put("timestamp", String.valueOf(Instant.now().getEpochSecond()));
            String plain = p.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"))
                    + "&key=" + pay.get("wxKey").getAsString();
            p.put("sign", hex(digest("MD5", plain)).toUpperCase(Locale.ROOT));
            Map<String, Object> out = obj("code", 1, "result", "下单成功");
            out.putAll(p);
            return out;
        }
        String biz = server.gson.toJson(obj("out_trade_no", orderNo, "total_amount", total, "subject", pack.get("setmealName").getAsString(),
                "body", r.str("body"), "product_code", "QUICK_MSECURITY_PAY", "timeout_express", "30m"));
        Map<String, String> p = new TreeMap<>();
        // The order string built below has no sign or sign_type field, which Alipay's app-pay
        // interface requires on real orders.
        p.put("app_id", pay.get("aliAppId").getAsString());
        p.put("biz_content", biz);
        p.put("charset", "utf-8");
        p.put("format", "json");
        p.put("method", "alipay.trade.app.pay");
        p.put("timestamp", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC).format(Instant.now()));
        p.put("version", "1.0");
        String order = p.entrySet().stream().map(e -> e.getKey() + "=" + enc(e.getValue())).collect(Collectors.joining("&"));
        return obj("code", 1, "result", "下单成功", "body", order);
    }

    private static byte[] digest(String alg, String s) {
        try {
            return MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    // ---- helpers ----

    private JsonElement readJson(String name) {
        try {
            return server.gson.fromJson(Files.readString(server.data.resolve(name)), JsonElement.class);
        } catch (IOException e) {
            throw new IllegalStateException("data file " + name, e);
        }
    }

    private static Map<String, Object> no(String msg) {
        return obj("code", 0, "result", msg);
    }

    /** A refusal for list endpoints: their callers read datas without checking code. */
    private static Map<String, Object> noList(String msg) {
        return obj("code", 0, "result", msg, "maxpage", 0, "datas", new ArrayList<>());
    }

    private static <T> Map<String, Object> page(List<T> all, Req r, Function<T, Object> row) {
        int limit = r.num("limit", 12);
        if (limit <= 0) limit = 12;
        long from = (long) (Math.max(1, r.num("page", 1)) - 1) * limit;
        List<Object> rows = new ArrayList<>();
        for (long i = from; i < Math.min(all.size(), from + limit); i++) rows.add(row.apply(all.get((int) i)));
        return obj("code", 1, "maxpage", (all.size() + limit - 1) / limit, "datas", rows);
    }

    static String iso(long ms) {
        return Instant.ofEpochMilli(ms).truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
