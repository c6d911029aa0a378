// Stand-in for the app's backend (not served here): the endpoints of the app's Retrofit services
// (api.LoginApiService, SingleAssociationApiService, api.api.ArticleApiService, CelebrityApiService,
// VideoApi's service, the downloads) and the Qiniu form upload, grouped by family. Every answer is
// computed from the request and the Store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.StandInServer.Fail;
import server.StandInServer.Raw;
import server.StandInServer.Req;

import static server.Store.array;
import static server.Store.contains;
import static server.Store.inc;
import static server.Store.n;
import static server.Store.page;
import static server.Store.s;
import static server.Store.slice;

final class Routes {

    private final StandInServer server;

    private Routes(StandInServer server) {
        this.server = server;
    }

    private Store st() {
        return server.store;
    }

    static void register(StandInServer server) {
        Routes r = new Routes(server);
        r.accounts();
        r.categoriesAndAreas();
        r.articles();
        r.associations();
        r.celebritiesAndVideos();
        r.scenicAndReports();
        r.social();
        r.userThings();
        r.filesAndUploads();
    }

    // ================================================================ accounts

    private void accounts() {
        StandInServer s = server;
        // picture code for a device, then SMS codes for a mobile: made here, printed to the log
        s.get("verify/code", q -> sendCode(q.p("deviceToken"), 4, "picture code"));
        s.post("sms", q -> {
            mobile(q);
            return sendCode(q.p("mobile"), 6, "SMS code (" + q.p("smsType") + ")");
        });
        s.post("sms/v1", q -> {
            mobile(q);
            checkCode(q.p("deviceToken"), q.p("verifyCode"), "图形验证码错误");
            return sendCode(q.p("mobile"), 6, "SMS code (" + q.p("smsType") + ")");
        });
        s.post("register", q -> {
            mobile(q);
            checkCode(q.p("mobile"), q.p("captcha"), "验证码错误");
            if (userByMobile(q.p("mobile")) != null) {
                throw new Fail("该手机号已注册");
            }
            if (q.p("password").length() < 6) {
                throw new Fail("密码至少6位");
            }
            JsonObject u = newUser(q.p("mobile"));
            u.addProperty("password", q.p("password"));
            u.addProperty("referralCode", q.p("code"));
            return login(u, q);
        });
        s.post("login/v1", q -> {
            JsonObject u = userByMobile(q.p("mobile"));
            if (u == null || !s(u, "password").equals(q.p("password"))) {
                throw new Fail("手机号或密码错误");
            }
            return login(u, q);
        });
        s.post("login/smsCode", q -> {
            mobile(q);
            checkCode(q.p("mobile"), q.p("smsCode"), "验证码错误");
            JsonObject u = userByMobile(q.p("mobile"));
            return login(u == null ? newUser(q.p("mobile")) : u, q);
        });
        s.post("login/thirdPartyAccount", q -> {
            for (JsonObject u : st().col("users")) {
                JsonObject b = bindings(u).getAsJsonObject(q.p("thirdParty"));
                if (b != null && s(b, "openId").equals(q.p("openId"))) {
                    return login(u, q);
                }
            }
            throw new Fail("该账号未绑定手机号");
        });
        s.post("login/thirdAccount/withoutBind", q -> {
            JsonObject u = userByMobile(q.p("mobile"));
            if (u == null || !s(u, "password").equals(q.p("password"))) {
                throw new Fail("手机号或密码错误");
            }
            bind(u, q.p("thirdParty"), q.p("openId"), q.p("nickName"), q.p("photo"), q.p("address"));
            return login(u, q);
        });
        s.post("password/find/mobile", q -> {
            JsonObject u = userByMobile(q.p("mobile"));
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            checkCode(q.p("mobile"), q.p("captcha"), "验证码错误");
            u.addProperty("password", q.p("password"));
            return login(u, q);
        });
        s.post("password/update/logged", q -> {
            JsonObject u = q.user();
            if (!s(u, "password").equals(q.p("oldPassword"))) {
                throw new Fail("原密码错误");
            }
            u.addProperty("password", q.p("newPassword"));
            return "修改成功";
        });
        s.post("logout", q -> {
            String t = q.token();
            if (t != null) {
                st().tokens.remove(t);
            }
            return "退出成功";
        });
        s.post("userAppDeviceToken/up", q -> {
            JsonObject d = new JsonObject();
            d.addProperty("deviceToken", q.p("deviceToken"));
            d.addProperty("deviceType", q.p("deviceType"));
            JsonObject u = q.userOrNull();
            d.addProperty("userId", u == null ? "" : s(u, "id"));
            st().add("devices", d);
            return s(d, "id");
        });
        s.post("app/info/firstOpen", q -> {
            JsonObject d = new JsonObject();
            for (String k : new String[]{"deviceToken", "deviceType", "channel", "appName"}) {
                d.addProperty(k, q.p(k));
            }
            return s(st().add("firstOpens", d), "id");
        });
        s.post("user", q -> {
            JsonObject u = q.user();
            String id = s(u, "id");
            JsonObject c = new JsonObject();
            c.addProperty("attentionCount", st().where("attentions", a -> s(a, "userId").equals(id)).size());
            c.addProperty("fansCount", st().where("attentions", a -> s(a, "aimId").equals(id)).size());
            c.addProperty("bean", n(u, "bean"));
            c.addProperty("todayBean", n(u, "todayBean"));
            c.addProperty("wallet", n(u, "wallet"));
            c.addProperty("walletX", n(u, "wallet"));
            c.addProperty("rewardRmb", 0);
            c.addProperty("rewardRmbX", 0);
            c.addProperty("couponCount", 0);
            c.addProperty("hasRewardBean", n(u, "todayBean") > 0);
            c.addProperty("hasRewardRmb", false);
            c.addProperty("hasNewOrderStatus", false);
            return c;
        });
        s.post("member/info", q -> member(q.user()));
        s.post("member/update", q -> {
            JsonObject u = q.user();
            for (String k : new String[]{"name", "coverPicture", "gender", "address", "areaId", "mobile", "email", "qq"}) {
                if (q.params.containsKey(k)) {
                    u.addProperty(k, q.p(k));
                }
            }
            return member(u);
        });
        s.post("user/complete/unit", q -> {
            JsonObject u = q.user();
            for (String k : new String[]{"associationId", "categoryId", "contact", "areaId", "name", "rePerson"}) {
                u.addProperty(k.equals("name") ? "unitName" : k, q.p(k));
            }
            return loginModel(u, q.token());
        });
        s.get("user/im/token", q -> "im-" + s(q.user(), "id") + "-" + q.p("cid"));
        s.get("user/oauth/user", q -> auther(q.user()));
        s.post("user/oauth/user/binding", q -> {
            JsonObject u = q.user();
            return bind(u, q.p("thirdParty"), q.p("openId"), q.p("nickName"), q.p("photo"), q.p("address"));
        });
        s.post("user/oauth/user/unbind", q -> {
            JsonObject u = q.user();
            JsonObject b = bindings(u);
            for (Map.Entry<String, JsonElement> e : new ArrayList<>(b.entrySet())) {
                if (s(e.getValue().getAsJsonObject(), "id").equals(q.p("oAuthUserId")) || e.getKey().equals(q.p("oAuthUserId"))) {
                    b.remove(e.getKey());
                }
            }
            return auther(u);
        });
        s.post("user/roleType", q -> s(q.user(), "roleType").isEmpty() ? "USER" : s(q.user(), "roleType"));
        s.get("user/managerApply/needMsg", q -> {
            q.user();
            return st().where("members", m -> s(m, "userId").equals(q.p("userId"))).isEmpty();
        });
        s.get("unit/id_transformation", q -> {
            List<JsonObject> ms = st().where("members", m -> s(m, "userId").equals(q.p("userId")));
            if (ms.isEmpty()) {
                throw new Fail("该用户没有单位");
            }
            return s(ms.get(0), "associationId");
        });
        s.post("user/pay/wxApp", q -> {
            JsonObject u = q.user();
            if (q.p("tradingOrderNo").isEmpty()) {
                throw new Fail("订单号为空");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("appId", s(st().settings, "wxAppId"));
            pay.addProperty("partnerId", s(st().settings, "wxPartnerId"));
            // The prepayId is a hash of the order number and the user id, made on the spot. With
            // WeChat Pay, a prepay id comes from WeChat's unified-order call, and this stub never
            // makes that call.
            pay.addProperty("prepayId", "wx" + Integer.toHexString((q.p("tradingOrderNo") + s(u, "id")).hashCode()));
            pay.addProperty("nonceStr", Store.newId().substring(0, 16));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("packageValue", "Sign=WXPay");
            // The sign is the Java string hash of the JSON built so far. WeChat Pay's sign is a
            // digest of the sorted payment parameters keyed with the merchant's API key, so this
            // value will not pass WeChat's own check.
            pay.addProperty("sign", Integer.toHexString(pay.toString().hashCode()).toUpperCase());
            pay.addProperty("returnUrl", st().baseUrl + "pay/success?tradingOrderNo=" + q.p("tradingOrderNo"));
            return pay;
        });
        // the payment-hosting page of the user (PaymentDelegateActivity): the user's wallet
        s.get("pay/delegate", q -> {
            JsonObject u = q.user();
            String html = "<html><head><meta charset=\"utf-8\"><title>支付托管</title></head><body><h1>支付托管</h1><p>"
                    + s(u, "name") + "</p><p>账户余额：" + n(u, "wallet") + "</p></body></html>";
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        s.get("qiniu/tokenStr/v1", q -> {
            // the shape the Qiniu SDK parses: accessKey:sign:base64url(policy)
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            String policy = "{\"scope\":\"" + s(st().settings, "bucket") + "\",\"deadline\":" + deadline + "}";
            // The middle part is the URL-safe Base64 of a fixed word and the deadline. In a Qiniu
            // upload token, that part is the URL-safe Base64 of an HMAC-SHA1 of the encoded policy
            // under the secret key.
            return "standin:" + Store.base64Url("sign" + deadline) + ":" + Store.base64Url(policy);
        });
        s.get("app/version/check/new", q -> {
            JsonObject app = st().settings.getAsJsonObject("app").deepCopy();
            app.addProperty("url", st().fileUrl(s(app, "url")));
            app.addProperty("name", q.p("name"));
            app.addProperty("channel", q.p("channel"));
            return app;
        });
    }

    private static void mobile(Req q) {
        if (!q.p("mobile").matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
    }

    private String sendCode(String to, int digits, String what) {
        if (to.isEmpty()) {
            throw new Fail("缺少参数");
        }
        String code = st().code(digits);
        st().codes.put(to, code);
        StandInServer.log(what + " for " + to + ": " + code);
        return digits == 4 ? code : "验证码已发送";
    }

    private void checkCode(String to, String code, String error) {
        String sent = st().codes.get(to);
        if (sent == null || !sent.equals(code)) {
            throw new Fail(error);
        }
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject u : st().col("users")) {
            if (s(u, "mobile").equals(mobile) && !mobile.isEmpty()) {
                return u;
            }
        }
        return null;
    }

    private JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.addProperty("roleType", "USER");
        u.addProperty("bean", 0);
        return st().add("users", u);
    }

    private JsonObject login(JsonObject u, Req q) {
        String token = Store.newId();
        st().tokens.put(token, s(u, "id"));
        if (!q.p("deviceToken").isEmpty()) {
            u.addProperty("deviceToken", q.p("deviceToken"));
        }
        return loginModel(u, token);
    }

    private JsonObject loginModel(JsonObject u, String token) {
        JsonObject m = publicUser(u);
        m.addProperty("token", token);
        m.addProperty("currentUserId", s(u, "id"));
        m.addProperty("userId", s(u, "id"));
        m.addProperty("imToken", "im-" + s(u, "id"));
        return m;
    }

    private JsonObject publicUser(JsonObject u) {
        JsonObject m = u.deepCopy();
        m.remove("password");
        m.remove("bindings");
        m.addProperty("completeImg", st().fileUrl(s(u, "coverPicture")));
        m.addProperty("nickName", s(u, "name"));
        return m;
    }

    private JsonObject member(JsonObject u) {
        JsonObject m = publicUser(u);
        m.addProperty("userId", s(u, "id"));
        m.addProperty("areaName", st().areaName(s(u, "areaId")));
        List<JsonObject> ms = st().where("members", x -> s(x, "userId").equals(s(u, "id")));
        if (!ms.isEmpty()) {
            m.addProperty("associationId", s(ms.get(0), "associationId"));
            m.addProperty("position", s(ms.get(0), "position"));
            m.addProperty("associationMemberId", s(ms.get(0), "id"));
        }
        return m;
    }

    private static JsonObject bindings(JsonObject u) {
        if (!u.has("bindings")) {
            u.add("bindings", new JsonObject());
        }
        return u.getAsJsonObject("bindings");
    }

    private JsonObject bind(JsonObject u, String thirdParty, String openId, String nickName, String photo, String address) {
        if (thirdParty.isEmpty() || openId.isEmpty()) {
            throw new Fail("缺少第三方账号");
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", Store.newId());
        b.addProperty("thirdParty", thirdParty);
        b.addProperty("openId", openId);
        b.addProperty("nickName", nickName);
        b.addProperty("photo", photo);
        b.addProperty("address", address);
        b.addProperty("userId", s(u, "id"));
        bindings(u).add(thirdParty, b);
        return b;
    }

    private static JsonObject auther(JsonObject u) {
        JsonObject a = new JsonObject();
        for (Map.Entry<String, JsonElement> e : bindings(u).entrySet()) {
            a.add(e.getKey().toLowerCase(), e.getValue());
        }
        return a;
    }

    // ================================================================ categories and areas

    private void categoriesAndAreas() {
        StandInServer s = server;
        s.get("article/category_all", q -> channels("article"));
        s.get("article/village/category", q -> channels("villageArticle"));
        s.post("article/category", q -> categories("article"));
        s.post("article/village/category_all", q -> categories("villageArticle"));
        s.get("report/category", q -> categories("report"));
        s.get("report/village/category", q -> categories("report"));
        s.get("association/category", q -> categories("association"));
        s.get("association/service/type", q -> categories("service"));
        s.post("business/category", q -> categories("business"));
        s.get("scenic/category/list", q -> categories("scenic"));
        s.post("celebrity/category", q -> categories("celebrity"));
        s.post("celebrity/village/category", q -> categories("celebrity"));
        s.get("celebrity/category_all", q -> categories("celebrity"));
        s.get("celebrity/village/category_all", q -> categories("celebrity"));
        s.get("video/category_all", q -> categories("video"));
        s.get("town/impression/serviceType", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : categories("service")) {
                String id = s(c.getAsJsonObject(), "id");
                JsonObject t = new JsonObject();
                t.addProperty("num", st().where("associations", a -> s(a, "serviceTypeId").equals(id)).size());
                t.add("serviceType", c);
                out.add(t);
            }
            return out;
        });
        s.post("area/findLikeFullName", q -> {
            if (q.p("areaName").isEmpty()) {
                return new JsonArray();
            }
            return areas(st().where("areas", a -> contains(a, q.p("areaName"), "fullName", "areaName")));
        });
        s.post("area/next/v1", q -> {
            // the area list (AddressListActivity) asks for the whole country by its own id
            String parent = q.p("areaId").isEmpty() || q.p("areaId").equals("5754fc5db4e354b4ec80f2f1") ? Store.ALL_AREAS : q.p("areaId");
            return areas(st().where("areas", a -> s(a, "parentId").equals(parent)));
        });
        s.post("area/findHot", q -> areas(st().where("areas", a -> a.has("hot") && a.get("hot").getAsBoolean())));
        s.get("area/likeName", q -> {
            JsonObject a = likeName(q.p("township"), q.p("district"), q.p("city"));
            if (a == null) {
                throw new Fail("没有找到该地区");
            }
            return area(a);
        });
        s.get("area/locationAreaMore", q -> {
            JsonObject m = new JsonObject();
            JsonObject city = likeName(q.p("city"));
            JsonObject district = likeName(q.p("district"));
            JsonObject town = likeName(q.p("township"));
            m.add("city", city == null ? null : area(city));
            m.add("district", district == null ? null : area(district));
            m.add("township", town == null ? null : area(town));
            return m;
        });
    }

    private JsonArray categories(String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject c : st().where("categories", c -> s(c, "kind").equals(kind))) {
            out.add(category(c));
        }
        return out;
    }

    private JsonObject category(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("categoryId", s(c, "id"));
        o.addProperty("categoryName", s(c, "name"));
        o.addProperty("serviceName", s(c, "name"));
        o.addProperty("treePath", st().treePath("categories", s(c, "id")) + s(c, "id") + ",");
        o.addProperty("isUsable", true);
        return o;
    }

    private JsonArray channels(String kind) {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonElement e : categories(kind)) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("sortNo", sort++);
            c.addProperty("categoryType", kind);
            c.addProperty("isUsable", true);
            out.add(c);
        }
        return out;
    }

    private JsonObject area(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("treePath", st().treePath("areas", s(a, "id")));
        o.addProperty("isUsable", true);
        return o;
    }

    private JsonArray areas(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(a -> out.add(area(a)));
        return out;
    }

    private JsonObject likeName(String... names) {
        for (String name : names) {
            if (name == null || name.isEmpty()) {
                continue;
            }
            for (JsonObject a : st().col("areas")) {
                if (s(a, "areaName").equals(name) || s(a, "fullName").equals(name)) {
                    return a;
                }
            }
            for (JsonObject a : st().col("areas")) {
                if (s(a, "areaName").contains(name) || name.contains(s(a, "areaName"))) {
                    return a;
                }
            }
        }
        return null;
    }

    // ================================================================ articles

    private void articles() {
        StandInServer s = server;
        // the article lists: POST form categoryTreePath, areaId, [name], pageNumber
        s.post("article/list", q -> page(articleList(q, "article"), q.i("pageNumber", 1)));
        s.post("article", q -> hot(slice(articleList(q, "article"), q.i("pageNumber", 1))));
        for (String path : new String[]{"article/listV2", "article/listV4", "article/village/listV2"}) {
            s.post(path, q -> hot(slice(articleList(q, "article"), q.i("pageNumber", 1))));
        }
        for (String path : new String[]{"article/listV3", "article/village/listV3", "article/village/v1"}) {
            s.post(path, q -> v1(slice(articleList(q, "article"), q.i("pageNumber", 1))));
        }
        s.post("article/village/listV5", q -> {
            // one block per report category, with that category's newest reports
            JsonArray out = new JsonArray();
            for (JsonElement c : categories("report")) {
                String id = s(c.getAsJsonObject(), "id");
                List<JsonObject> datas = reportList(id, q.p("areaId"), q.p("name"));
                if (datas.isEmpty()) {
                    continue;
                }
                JsonObject block = new JsonObject();
                block.addProperty("id", id);
                block.addProperty("name", s(c.getAsJsonObject(), "name"));
                block.addProperty("subTitle", s(c.getAsJsonObject(), "subTitle"));
                block.add("datas", array(datas));
                out.add(block);
            }
            return slice(listOf(out), q.i("pageNumber", 1));
        });
        s.get("index/v3/news/v2", q -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement a : articleList(q, "article")) {
                JsonObject o = a.getAsJsonObject();
                o.addProperty("hits", s(o, "hits"));
                o.add("data", new JsonArray());
                out.add(o);
            }
            return slice(out, q.i("pageNumber", 1));
        });
        s.post("article/detail", q -> {
            JsonObject a = st().need("articles", q.p("articleId"));
            inc(a, "hits", 1);
            List<JsonElement> similar = decorate("articles", st().where("articles",
                    x -> s(x, "categoryId").equals(s(a, "categoryId")) && x != a && s(x, "kind").equals("article")));
            return detail(q, a, "article", article(a), similar);
        });
        s.get("single/{associationId}/index", q -> {
            String aid = q.path(0);
            JsonObject m = new JsonObject();
            JsonArray programs = new JsonArray();
            for (JsonObject c : st().where("categories", c -> s(c, "kind").equals("program") && s(c, "associationId").equals(aid))) {
                programs.add(category(c));
            }
            m.add("programs", programs);
            m.add("adTops", array(decorate("ads", st().where("ads", a -> s(a, "associationId").equals(aid)))));
            return m;
        });
        s.get("single/{associationId}/program/list", q -> slice(decorate("articles", st().where("articles",
                a -> s(a, "associationId").equals(q.path(0)) && (q.p("programId").isEmpty() || s(a, "programId").equals(q.p("programId"))))),
                q.i("pageNumber", 1)));
        s.get("single/{associationId}/hot", q -> hot(v1(slice(byHits(decorate("articles", st().where("articles",
                a -> s(a, "associationId").equals(q.path(0)) && s(a, "kind").equals("article")))), q.i("pageNumber", 1)))));
        s.post("single/{associationId}/notice/index", q -> page(decorate("articles", st().where("articles",
                a -> s(a, "associationId").equals(q.path(0)) && s(a, "kind").equals("notice"))), q.i("pageNumber", 1)));
        s.get("single/{associationId}/resources/list", q -> page(decorate("articles", st().where("articles",
                a -> s(a, "associationId").equals(q.path(0)) && s(a, "kind").equals("resource"))), q.i("pageNumber", 1)));
        // the same path is the supply/demand list (pageNumber) and a consultation (title ...)
        s.post("single/{associationId}/production/list", q -> q.params.containsKey("pageNumber")
                ? page(decorate("articles", st().where("articles",
                a -> s(a, "associationId").equals(q.path(0)) && s(a, "kind").equals("production"))), q.i("pageNumber", 1))
                : consult(q, q.path(0)));
        // the user's own articles and drafts
        s.post("user/article/save", q -> {
            JsonObject u = q.user();
            if (q.p("title").isEmpty()) {
                throw new Fail("请输入标题");
            }
            JsonObject a = new JsonObject();
            for (String k : new String[]{"title", "content", "categoryId", "originate", "author", "coverPicture", "areaId"}) {
                a.addProperty(k, q.p(k));
            }
            a.addProperty("isArchitect", Boolean.parseBoolean(q.p("isArchitect")));
            a.addProperty("kind", "article");
            a.addProperty("type", 0);
            a.addProperty("userId", s(u, "id"));
            a.addProperty("releaseId", s(u, "id"));
            a.addProperty("releaseType", "user");
            a.addProperty("hits", 0);
            if (!q.p("articleDraftId").isEmpty()) {
                st().col("drafts").removeIf(d -> s(d, "id").equals(q.p("articleDraftId")) && s(d, "userId").equals(s(u, "id")));
            }
            return article(st().add("articles", a));
        });
        s.get("user/article/page", q -> {
            String uid = s(q.user(), "id");
            return page(decorate("articles", st().where("articles", a -> s(a, "userId").equals(uid))), q.i("pageNumber", 1));
        });
        s.post("user/article/delete", q -> {
            String uid = s(q.user(), "id");
            JsonObject a = st().need("articles", q.p("articleId"));
            if (!s(a, "userId").equals(uid)) {
                throw new Fail("只能删除自己的文章");
            }
            st().col("articles").remove(a);
            return "删除成功";
        });
        s.post("user/article/draft/save", q -> {
            String uid = s(q.user(), "id");
            JsonObject d = q.p("id").isEmpty() ? null : st().byId("drafts", q.p("id"));
            if (d == null) {
                d = new JsonObject();
                d.addProperty("userId", uid);
                st().add("drafts", d);
            } else if (!s(d, "userId").equals(uid)) {
                throw new Fail("只能修改自己的草稿");
            }
            d.addProperty("jsonArticleData", q.p("jsonArticleData"));
            d.addProperty("title", q.p("title"));
            d.addProperty("coverPicture", q.p("coverPicture"));
            d.addProperty("modifyDate", Store.now());
            return draft(d);
        });
        s.get("user/article/draft/page", q -> {
            String uid = s(q.user(), "id");
            List<JsonElement> out = new ArrayList<>();
            st().where("drafts", d -> s(d, "userId").equals(uid)).forEach(d -> out.add(draft(d)));
            return page(out, q.i("pageNumber", 1));
        });
        s.get("user/article/draft/detail", q -> {
            JsonObject d = st().need("drafts", q.p("id"));
            if (!s(d, "userId").equals(s(q.user(), "id"))) {
                throw new Fail("只能查看自己的草稿");
            }
            return draft(d);
        });
        s.post("user/article/draft/delete", q -> {
            String uid = s(q.user(), "id");
            if (!st().col("drafts").removeIf(d -> s(d, "id").equals(q.p("id")) && s(d, "userId").equals(uid))) {
                throw new Fail("没有找到: " + q.p("id"));
            }
            return "删除成功";
        });
        s.get("search", q -> {
            String name = q.p("name");
            if (name.isEmpty()) {
                throw new Fail("请输入关键字");
            }
            countSearch(name);
            List<JsonElement> out = new ArrayList<>();
            addHits(out, "articles", "NEWS", "title", name, "article/page/");
            addHits(out, "associations", "ASSOCIATION", "name", name, "association/page/");
            addHits(out, "celebrities", "CELEBRITY", "title", name, "celebrity/page/");
            addHits(out, "videos", "VIDEO", "title", name, "video/page/");
            addHits(out, "scenicSpots", "SCENIC", "name", name, "scenic/page/");
            return page(out, q.i("pageNumber", 1));
        });
        s.get("search/hot/top", q -> {
            List<JsonObject> hot = new ArrayList<>(st().col("searchHot"));
            hot.sort(Comparator.comparingInt((JsonObject h) -> n(h, "count")).reversed());
            return array(hot.subList(0, Math.min(10, hot.size())));
        });
        // the web pages the details point at
        for (String col : new String[]{"article", "association", "celebrity", "video", "scenic"}) {
            s.get(col + "/page/{id}", q -> webPage(q.path(0)));
        }
    }

    private List<JsonElement> articleList(Req q, String kind) {
        String cat = q.p("categoryTreePath");
        boolean hot = Store.lastId(cat).equals("333");
        List<JsonObject> list = st().where("articles", a -> s(a, "kind").equals(kind)
                && (hot || st().inCategory(a, cat))
                && st().inArea(a, q.p("areaId"))
                && contains(a, q.p("name"), "title", "subTitle", "author"));
        List<JsonElement> out = decorate("articles", list);
        return hot ? byHits(out) : newestFirst(out);
    }

    private JsonObject article(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.addProperty("articleId", s(a, "id"));
        o.addProperty("completeImg", st().fileUrl(s(a, "coverPicture")));
        o.addProperty("categoryName", st().categoryName(s(a, "categoryId")));
        o.addProperty("categoryTreePath", st().treePath("categories", s(a, "categoryId")) + s(a, "categoryId") + ",");
        o.addProperty("areaName", st().areaName(s(a, "areaId")));
        o.addProperty("commentNum", comments("article", s(a, "id")).size());
        o.addProperty("url", st().baseUrl + "article/page/" + s(a, "id"));
        o.addProperty("path", st().fileUrl(s(a, "path")));
        if (!o.has("type")) {
            o.addProperty("type", 0);
        }
        if (!o.has("imgs")) {
            o.add("imgs", new JsonArray());
        }
        return o;
    }

    /** Types as the app reads them: 1 an article, 2 an article with images (the seed's 0 and 1). */
    private JsonArray v1(JsonArray articles) {
        for (JsonElement e : articles) {
            e.getAsJsonObject().addProperty("type", n(e.getAsJsonObject(), "type") + 1);
        }
        return articles;
    }

    /** ArticleHotDetailEntity rows: {type, imgs, article, video}. */
    private JsonArray hot(JsonArray articles) {
        JsonArray out = new JsonArray();
        for (JsonElement e : articles) {
            JsonObject a = e.getAsJsonObject();
            JsonObject h = new JsonObject();
            h.addProperty("type", n(a, "type"));
            h.add("imgs", a.get("imgs"));
            h.add("article", a);
            out.add(h);
        }
        return out;
    }

    private JsonObject draft(JsonObject d) {
        JsonObject o = d.deepCopy();
        o.addProperty("articleId", s(d, "id"));
        o.addProperty("completeImg", st().fileUrl(s(d, "coverPicture")));
        return o;
    }

    private void addHits(List<JsonElement> out, String col, String type, String titleKey, String name, String page) {
        for (JsonObject o : st().where(col, x -> contains(x, name, titleKey, "subTitle", "introduction"))) {
            if (col.equals("articles") && !s(o, "kind").equals("article")) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", s(o, "id"));
            r.addProperty("title", s(o, titleKey));
            r.addProperty("type", type);
            r.addProperty("searchType", type);
            r.addProperty("completeImg", st().fileUrl(s(o, "coverPicture")));
            r.addProperty("url", st().baseUrl + page + s(o, "id"));
            out.add(r);
        }
    }

    private void countSearch(String name) {
        for (JsonObject h : st().col("searchHot")) {
            if (s(h, "content").equals(name)) {
                inc(h, "count", 1);
                return;
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("content", name);
        h.addProperty("searchType", "ALL");
        h.addProperty("count", 1);
        st().add("searchHot", h);
    }

    private Raw webPage(String id) {
        JsonObject o = null;
        for (String col : new String[]{"articles", "associations", "celebrities", "videos", "scenicSpots"}) {
            o = o != null ? o : st().byId(col, id);
        }
        if (o == null) {
            throw new Fail("没有找到: " + id);
        }
        String title = s(o, "title").isEmpty() ? s(o, "name") : s(o, "title");
        String body = s(o, "content").isEmpty() ? s(o, "introduction") : s(o, "content");
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ================================================================ associations, towns, conveniences

    private void associations() {
        StandInServer s = server;
        s.get("association/list/v1", q -> page(assocs(q, "association", q.p("areaId"), q.p("categoryId")), q.i("pageNumber", 1)));
        s.get("association/count/v1", q -> assocs(q, "association", q.p("areaId"), q.p("categoryId")).size());
        s.post("association/list", q -> page(assocs(q, "association", q.p("areaTreePath"), q.p("categoryTreePath")), q.i("pageNumber", 1)));
        s.post("association/rural", q -> page(assocs(q, "rural", q.p("areaTreePath"), q.p("categoryTreePath")), q.i("pageNumber", 1)));
        s.post("association/squares", q -> page(assocs(q, "market", q.p("areaTreePath"), q.p("categoryTreePath")), q.i("pageNumber", 1)));
        s.get("association/detail", q -> association(q, st().need("associations", q.p("associationId"))));
        s.get("single/{associationId}/detail", q -> association(q, st().need("associations", q.path(0))));
        s.get("convenience", q -> page(assocs(q, "convenience", q.p("areaId"), q.p("categoryId")), q.i("pageNumber", 1)));
        s.get("convenience/village", q -> page(assocs(q, "convenience", q.p("areaId"), q.p("categoryId")), q.i("pageNumber", 1)));
        s.get("town/impression/rural", q -> page(assocs(q, "rural", q.p("areaId"), ""), q.i("pageNumber", 1)));
        s.get("village/vote/page", q -> {
            List<JsonElement> towns = assocs(q, "rural", q.p("areaId"), "");
            towns.sort(Comparator.comparingInt((JsonElement t) -> n(t.getAsJsonObject(), "votes")).reversed());
            return page(towns, q.i("pageNumber", 1));
        });
        s.get("village/vote/save", q -> {
            String uid = s(q.user(), "id");
            JsonObject town = null;
            for (JsonObject a : st().col("associations")) {
                if (s(a, "domain").equals(q.p("domain")) || s(a, "id").equals(q.p("domain"))) {
                    town = a;
                }
            }
            if (town == null) {
                throw new Fail("没有找到该村镇");
            }
            String tid = s(town, "id");
            String today = Store.now().substring(0, 10);
            if (!st().where("votes", v -> s(v, "userId").equals(uid) && s(v, "associationId").equals(tid) && s(v, "date").equals(today)).isEmpty()) {
                throw new Fail("您已经投过票了");
            }
            JsonObject v = new JsonObject();
            v.addProperty("userId", uid);
            v.addProperty("associationId", tid);
            v.addProperty("date", today);
            st().add("votes", v);
            inc(town, "votes", 1);
            // the votes left today: one a day per town, less this user's votes today
            return st().where("associations", a -> s(a, "kind").equals("rural")).size()
                    - st().where("votes", x -> s(x, "userId").equals(uid) && s(x, "date").equals(today)).size();
        });
        s.get("single/associationList", q -> {
            String uid = s(q.user(), "id");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : st().where("members", m -> s(m, "userId").equals(uid))) {
                JsonObject a = st().byId("associations", s(m, "associationId"));
                if (a != null) {
                    mine.add(a);
                }
            }
            return array(decorate("associations", mine));
        });
        s.get("single/{associationId}/member/list", q -> {
            List<JsonElement> ms = members(q.path(0));
            return q.params.containsKey("pageNumber") ? slice(ms, q.i("pageNumber", 1)) : array(ms);
        });
        s.get("single/{associationId}/member/list/contact", q -> slice(members(q.path(0)), q.i("pageNumber", 1)));
        s.get("single/{associationId}/member/detail/other/{userId}", q -> memberOf(q.path(0), q.path(1), q.p("associationMemberId")));
        s.get("single/{userId}/member/detail", q -> memberOf(q.p("associationId"), q.path(0), ""));
        s.get("single/association/certificate/list", q -> {
            String uid = s(q.user(), "id");
            return array(decorate("certificates", st().where("certificates", c -> s(c, "userId").equals(uid))));
        });
        s.get("mall/business/village", q -> page(decorate("businesses", st().where("businesses",
                b -> st().inArea(b, q.p("areaTreePath")) && contains(b, q.p("name"), "name"))), q.i("pageNumber", 1), q.i("pageSize", Store.PAGE_SIZE)));
        s.get("mall/product/village", q -> page(decorate("products", st().where("products",
                b -> st().inArea(b, q.p("areaTreePath")) && contains(b, q.p("name"), "name"))), q.i("pageNumber", 1)));
        s.get("hotel/list", q -> page(decorate("hotels", st().where("hotels",
                b -> st().inArea(b, q.p("areaId")) && contains(b, q.p("name"), "name"))), q.i("pageNumber", 1)));
        s.get("mall/purchase/information/list", q -> page(decorate("purchases", st().col("purchases")), q.i("pageNumber", 1)));
        s.get("user/village/receive/find", q -> {
            String uid = s(q.user(), "id");
            List<JsonObject> claims = st().where("claims", c -> s(c, "userId").equals(uid));
            // no claim yet: success with no data
            return claims.isEmpty() ? null : decorate("associations", List.of(st().need("associations", s(claims.get(0), "associationId")))).get(0);
        });
    }

    private List<JsonElement> assocs(Req q, String kind, String area, String category) {
        String service = q.p("serviceTypeId");
        String nature = q.p("nature");
        String villageType = q.p("villageType");
        List<JsonObject> list = st().where("associations", a -> s(a, "kind").equals(kind)
                && st().inArea(a, area) && st().inCategory(a, category)
                && (service.isEmpty() || s(a, "serviceTypeId").equals(service))
                && (nature.isEmpty() || s(a, "nature").equals(nature))
                && (villageType.isEmpty() || s(a, "villageType").equals(villageType))
                && (q.p("startDate").isEmpty() || s(a, "createDate").compareTo(q.p("startDate")) >= 0)
                && (q.p("endDate").isEmpty() || s(a, "createDate").substring(0, 10).compareTo(q.p("endDate")) <= 0)
                && contains(a, q.p("name"), "name", "title"));
        return decorate("associations", list);
    }

    private JsonObject association(Req q, JsonObject a) {
        JsonObject o = decorate("associations", List.of(a)).get(0).getAsJsonObject();
        JsonObject u = q.userOrNull();
        o.addProperty("attention", u != null && !st().where("attentions",
                x -> s(x, "userId").equals(s(u, "id")) && s(x, "aimId").equals(s(a, "id"))).isEmpty());
        o.addProperty("favorite", u != null && isFavorite(s(u, "id"), s(a, "id")));
        o.addProperty("memberCount", members(s(a, "id")).size());
        return o;
    }

    private List<JsonElement> members(String associationId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : st().where("members", m -> s(m, "associationId").equals(associationId))) {
            JsonObject u = st().byId("users", s(m, "userId"));
            JsonObject o = u == null ? new JsonObject() : publicUser(u);
            for (Map.Entry<String, JsonElement> e : m.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            o.addProperty("associationMemberId", s(m, "id"));
            o.addProperty("contact", s(o, "mobile"));
            out.add(o);
        }
        return out;
    }

    private JsonElement memberOf(String associationId, String userId, String memberId) {
        for (JsonElement e : members(associationId)) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "userId").equals(userId) || s(m, "id").equals(memberId)) {
                return m;
            }
        }
        throw new Fail("没有找到该会员");
    }

    // ================================================================ celebrities and videos

    private void celebritiesAndVideos() {
        StandInServer s = server;
        for (String path : new String[]{"celebrity/list", "celebrity/village/list"}) {
            s.post(path, q -> page(newestFirst(decorate("celebrities", st().where("celebrities",
                    c -> st().inCategory(c, q.p("categoryTreePath")) && st().inArea(c, q.p("areaId"))
                            && contains(c, q.p("name"), "title", "name", "achievement")))), q.i("pageNumber", 1)));
        }
        s.get("single/{associationId}/celebrity/list", q -> page(decorate("celebrities", st().where("celebrities",
                c -> s(c, "associationId").equals(q.path(0)))), q.i("pageNumber", 1)));
        s.post("celebrity/detail", q -> {
            JsonObject c = st().need("celebrities", q.p("celebrityId"));
            inc(c, "hits", 1);
            List<JsonElement> similar = decorate("celebrities", st().where("celebrities",
                    x -> s(x, "categoryId").equals(s(c, "categoryId")) && x != c));
            return detail(q, c, "celebrity", decorate("celebrities", List.of(c)).get(0), similar);
        });
        s.get("single/{associationId}/video/list", q -> page(newestFirst(decorate("videos", st().where("videos",
                v -> s(v, "associationId").equals(q.path(0))))), q.i("pageNumber", 1)));
        s.get("video(/village)?/list", q -> page(newestFirst(decorate("videos", st().where("videos",
                v -> st().inCategory(v, q.p("categoryId")) && st().inArea(v, q.p("areaId"))
                        && contains(v, q.p("name"), "title")))), q.i("pageNumber", 1)));
        s.get("video/detail", q -> videoDetail(q, q.p("videoId")));
        s.post("user/video/save", q -> {
            JsonObject u = q.user();
            JsonObject v = q.json == null ? new JsonObject() : q.json.deepCopy();
            if (s(v, "title").isEmpty() || s(v, "path").isEmpty()) {
                throw new Fail("请填写标题并上传视频");
            }
            v.remove("id");
            v.addProperty("userId", s(u, "id"));
            v.addProperty("author", s(u, "name"));
            v.addProperty("releaseId", s(u, "id"));
            v.addProperty("releaseType", "user");
            v.addProperty("hits", 0);
            v.addProperty("upTimes", 0);
            return decorate("videos", List.of(st().add("videos", v))).get(0);
        });
        s.get("user/video/list", q -> {
            String uid = s(q.user(), "id");
            return page(newestFirst(decorate("videos", st().where("videos", v -> s(v, "userId").equals(uid)))), q.i("pageNumber", 1));
        });
    }

    private JsonObject videoDetail(Req q, String id) {
        JsonObject v = st().need("videos", id);
        inc(v, "hits", 1);
        List<JsonElement> similar = decorate("videos", st().where("videos",
                x -> s(x, "categoryId").equals(s(v, "categoryId")) && x != v));
        JsonObject d = detail(q, v, "video", decorate("videos", List.of(v)).get(0), similar);
        JsonObject u = q.userOrNull();
        d.addProperty("allowUp", u == null || st().where("upTimes",
                x -> s(x, "userId").equals(s(u, "id")) && s(x, "thingId").equals(id)).isEmpty());
        return d;
    }

    // ================================================================ scenic spots, routes, reports, home, ads

    private void scenicAndReports() {
        StandInServer s = server;
        s.get("scenic/findBanner", q -> {
            JsonObject h = new JsonObject();
            h.add("banners", array(decorate("ads", st().where("ads", a -> s(a, "position").equals("scenic") && st().covers(a, q.p("areaId"))))));
            h.add("scenicSpots", array(decorate("scenicSpots", st().where("scenicSpots", x -> st().inArea(x, q.p("areaId"))))));
            h.add("routes", array(decorate("scenicRoutes", st().where("scenicRoutes", x -> st().inArea(x, q.p("areaId"))))));
            return h;
        });
        s.get("scenic/findRoute", q -> array(decorate("scenicRoutes", st().where("scenicRoutes", x -> st().inArea(x, q.p("areaId"))))));
        s.get("scenic/findRouteDetail", q -> {
            JsonObject r = st().need("scenicRoutes", q.p("scenicRouteId"));
            JsonObject d = new JsonObject();
            d.add("scenicRoute", decorate("scenicRoutes", List.of(r)).get(0));
            List<JsonObject> spots = new ArrayList<>();
            for (JsonElement id : r.getAsJsonArray("spotIds")) {
                JsonObject spot = st().byId("scenicSpots", id.getAsString());
                if (spot != null) {
                    spots.add(spot);
                }
            }
            d.add("spots", array(decorate("scenicSpots", spots)));
            return d;
        });
        s.get("scenic/findSpot/v1", q -> page(decorate("scenicSpots", st().where("scenicSpots",
                x -> st().inArea(x, q.p("areaId")) && contains(x, q.p("name"), "name"))), q.i("pageNumber", 1)));
        s.get("scenic/findSpot/recommend/v1", q -> array(byHits(decorate("scenicSpots", st().where("scenicSpots",
                x -> st().inArea(x, q.p("areaId")) && x.has("recommend") && x.get("recommend").getAsBoolean())))));
        s.get("scenic/spotDetail", q -> {
            JsonObject spot = st().need("scenicSpots", q.p("scenicSpotId"));
            inc(spot, "hits", 1);
            JsonObject o = decorate("scenicSpots", List.of(spot)).get(0).getAsJsonObject();
            JsonObject d = o.deepCopy();
            d.add("scenicSpot", o);
            JsonArray pics = new JsonArray();
            for (JsonElement p : spot.has("pictures") ? spot.getAsJsonArray("pictures") : new JsonArray()) {
                JsonObject pic = new JsonObject();
                pic.addProperty("name", s(spot, "name"));
                pic.addProperty("coverPicture", p.getAsString());
                pic.addProperty("completeImg", st().fileUrl(p.getAsString()));
                pics.add(pic);
            }
            d.add("scenicSpotPics", pics);
            d.add("nearBusiness", array(decorate("businesses", st().where("businesses", b -> s(b, "areaId").equals(s(spot, "areaId"))))));
            d.add("nearHotel", new JsonArray());
            d.add("products", new JsonArray());
            JsonObject u = q.userOrNull();
            d.addProperty("hasFavorite", u != null && isFavorite(s(u, "id"), s(spot, "id")));
            d.addProperty("hasUpTimes", u != null && !st().where("upTimes",
                    x -> s(x, "userId").equals(s(u, "id")) && s(x, "thingId").equals(s(spot, "id"))).isEmpty());
            return d;
        });
        s.post("user/scenic/save", q -> {
            JsonObject u = q.user();
            if (q.p("name").isEmpty()) {
                throw new Fail("请输入景点名称");
            }
            JsonObject spot = new JsonObject();
            for (String k : new String[]{"name", "categoryId", "content", "areaId", "address"}) {
                spot.addProperty(k, q.p(k));
            }
            spot.addProperty("sortNo", q.i("sortNo", 0));
            spot.addProperty("longitude", number(q.p("longitude")));
            spot.addProperty("latitude", number(q.p("latitude")));
            JsonArray pics = new JsonArray();
            for (String p : q.p("coverPictures").split("[#,]")) {
                if (!p.isEmpty()) {
                    pics.add(p);
                }
            }
            spot.add("pictures", pics);
            spot.addProperty("coverPicture", pics.size() > 0 ? pics.get(0).getAsString() : "");
            spot.addProperty("userId", s(u, "id"));
            spot.addProperty("scenicStatus", "WAIT");
            return decorate("scenicSpots", List.of(st().add("scenicSpots", spot))).get(0);
        });
        s.get("user/scenic/list", q -> {
            String uid = s(q.user(), "id");
            return array(decorate("scenicSpots", st().where("scenicSpots", x -> s(x, "userId").equals(uid))));
        });
        s.post("user/scenic/delete", q -> {
            String uid = s(q.user(), "id");
            JsonObject spot = st().need("scenicSpots", q.p("id"));
            if (!s(spot, "userId").equals(uid)) {
                throw new Fail("只能删除自己上传的景点");
            }
            st().col("scenicSpots").remove(spot);
            return decorate("scenicSpots", List.of(spot)).get(0);
        });
        s.post("region/spot/batch/add", q -> {
            JsonObject body = q.json == null ? new JsonObject() : q.json;
            JsonObject u = userByMobile(s(body, "loginName"));
            if (u == null || !s(u, "password").equals(s(body, "password"))) {
                throw new Fail("账号或密码错误");
            }
            JsonArray added = new JsonArray();
            for (JsonElement e : body.has("scenicSpots") ? body.getAsJsonArray("scenicSpots") : new JsonArray()) {
                JsonObject spot = new JsonObject();
                spot.addProperty("name", s(e.getAsJsonObject(), "name"));
                spot.addProperty("latitude", number(s(e.getAsJsonObject(), "latitude")));
                spot.addProperty("longitude", number(s(e.getAsJsonObject(), "longitude")));
                spot.addProperty("userId", s(u, "id"));
                added.add(st().add("scenicSpots", spot));
            }
            JsonObject r = new JsonObject();
            r.addProperty("title", added.size() + " 个景点已添加");
            r.add("scenicSpots", added);
            return r;
        });
        // reports
        s.get("report/list", q -> page(reportList(q.p("categoryTreePath"), q.p("areaId"), q.p("name") + q.p("title"), q.p("isPay")), q.i("pageNumber", 1)));
        s.get("report/village/list", q -> page(reportList(q.p("categoryTreePath"), q.p("areaId"), q.p("name") + q.p("title"), q.p("isPay")), q.i("pageNumber", 1)));
        s.get("report/detail", q -> {
            JsonObject r = st().need("reports", q.p("id"));
            inc(r, "hits", 1);
            return decorate("reports", List.of(r)).get(0);
        });
        // home and ads
        s.get("index/v3", q -> {
            String area = q.p("areaId");
            JsonObject h = new JsonObject();
            h.add("ads", array(decorate("ads", st().where("ads", a -> s(a, "position").equals("index") && st().covers(a, area)))));
            h.add("ruralImpressions", slice(assocs(q, "rural", area, ""), 1));
            h.add("scenicSpots", slice(decorate("scenicSpots", st().where("scenicSpots", x -> st().inArea(x, area))), 1));
            h.add("hotels", slice(decorate("hotels", st().where("hotels", x -> st().inArea(x, area))), 1));
            h.add("products", slice(decorate("products", st().where("products", x -> st().inArea(x, area))), 1));
            JsonObject act = new JsonObject();
            act.add("leftAds", array(decorate("ads", st().where("ads", a -> s(a, "position").equals("activityLeft")))));
            act.add("rightAds", array(decorate("ads", st().where("ads", a -> s(a, "position").equals("activityRight")))));
            h.add("activities", act);
            return h;
        });
        s.get("ad/index", q -> array(decorate("ads", st().where("ads", a -> s(a, "position").equals("index") && st().covers(a, q.p("areaId"))))));
        s.get("ad/mall/mid", q -> array(decorate("ads", st().where("ads", a -> s(a, "position").equals("mall")))));
        s.get("ad/welcome/mlcz", q -> array(decorate("ads", st().where("ads", a -> s(a, "position").equals("welcome")))));
    }

    private List<JsonObject> reportList(String category, String area, String name) {
        return reportList(category, area, name, "");
    }

    private List<JsonObject> reportList(String category, String area, String name, String isPay) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : newestFirst(decorate("reports", st().where("reports",
                r -> st().inCategory(r, category) && st().inArea(r, area) && contains(r, name, "title", "subTitle")
                        && (isPay.isEmpty() || s(r, "isPay").equals(isPay)))))) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    // ================================================================ comments, likes, favourites, attention

    private void social() {
        StandInServer s = server;
        s.post("comment/save", q -> {
            JsonObject u = q.user();
            if (q.p("message").trim().isEmpty()) {
                throw new Fail("请输入评论内容");
            }
            JsonObject c = comment(u, q.p("message"));
            c.addProperty("thingId", q.p("thingId"));
            c.addProperty("thingType", q.p("thingType"));
            c.addProperty("anonymity", "1".equals(q.p("isAnonymity")) || "true".equals(q.p("isAnonymity")));
            c.addProperty("thingName", thingName(q.p("thingId")));
            return commentOut(st().add("comments", c));
        });
        s.post("comment/save/reply", q -> {
            JsonObject u = q.user();
            JsonObject parent = st().need("comments", q.p("parentId"));
            if (q.p("message").trim().isEmpty()) {
                throw new Fail("请输入回复内容");
            }
            JsonObject c = comment(u, q.p("message"));
            c.addProperty("thingId", s(parent, "thingId"));
            c.addProperty("thingType", s(parent, "thingType"));
            c.addProperty("parentId", s(parent, "id"));
            c.addProperty("rootId", s(parent, "rootId").isEmpty() ? s(parent, "id") : s(parent, "rootId"));
            c.addProperty("thingName", s(parent, "thingName"));
            return commentOut(st().add("comments", c));
        });
        s.post("comment/find", q -> page(commentsOut(comments(q.p("thingType"), q.p("thingId"))), q.i("pageNumber", 1)));
        s.post("comment/findV1", q -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : commentsOut(comments(q.p("thingType"), q.p("thingId")))) {
                JsonObject c = e.getAsJsonObject();
                List<JsonElement> replies = commentsOut(st().where("comments", r -> s(r, "rootId").equals(s(c, "id"))));
                c.add("replies", array(replies));
                c.addProperty("repliesCount", replies.size());
                out.add(c);
            }
            return page(out, q.i("pageNumber", 1));
        });
        s.post("comment/find/reply", q -> page(commentsOut(st().where("comments",
                r -> s(r, "rootId").equals(q.p("rootId")))), q.i("pageNumber", 1)));
        s.post("comment/find/for_me_reply", q -> {
            String uid = s(q.user(), "id");
            return page(commentsOut(st().where("comments", r -> {
                JsonObject parent = st().byId("comments", s(r, "parentId"));
                return parent != null && s(parent, "userId").equals(uid);
            })), q.i("pageNumber", 1));
        });
        s.post("comment/delete/posts", q -> {
            String uid = s(q.user(), "id");
            JsonObject c = st().need("comments", q.p("id"));
            if (!s(c, "userId").equals(uid)) {
                throw new Fail("只能删除自己的评论");
            }
            st().col("comments").removeIf(x -> x == c || s(x, "rootId").equals(s(c, "id")));
            return "删除成功";
        });
        // likes
        s.post("town/impression/upTimes", q -> {
            String uid = s(q.user(), "id");
            JsonObject thing = thing(q.p("id"));
            if (!st().where("upTimes", x -> s(x, "userId").equals(uid) && s(x, "thingId").equals(q.p("id"))).isEmpty()) {
                throw new Fail("您已经点过赞了");
            }
            JsonObject up = new JsonObject();
            up.addProperty("userId", uid);
            up.addProperty("thingId", q.p("id"));
            up.addProperty("type", q.p("type"));
            st().add("upTimes", up);
            inc(thing, "upTimes", 1);
            return thing;
        });
        // favourites
        s.get("favorite/save", q -> {
            String uid = s(q.user(), "id");
            thing(q.p("favoriteId"));
            if (isFavorite(uid, q.p("favoriteId"))) {
                throw new Fail("已收藏");
            }
            return s(favorite(uid, q.p("favoriteId"), q.p("favoriteType")), "id");
        });
        s.get("favorite/cancel", q -> {
            String uid = s(q.user(), "id");
            if (!st().col("favorites").removeIf(f -> s(f, "userId").equals(uid) && s(f, "favoriteId").equals(q.p("favoriteId")))) {
                throw new Fail("未收藏");
            }
            return "已取消收藏";
        });
        s.post("favorite/saveOrCancel", q -> {
            String uid = s(q.user(), "id");
            JsonObject thing = thing(q.p("favoriteId"));
            boolean had = st().col("favorites").removeIf(f -> s(f, "userId").equals(uid) && s(f, "favoriteId").equals(q.p("favoriteId")));
            if (!had) {
                favorite(uid, q.p("favoriteId"), q.p("favoriteType"));
            }
            JsonObject o = thing.deepCopy();
            o.addProperty("hasFavorite", !had);
            o.addProperty("favoriteCount", st().where("favorites", f -> s(f, "favoriteId").equals(q.p("favoriteId"))).size());
            return o;
        });
        s.post("favorite/list", q -> {
            String uid = s(q.user(), "id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject f : st().where("favorites", f -> s(f, "userId").equals(uid)
                    && (q.p("favoriteType").isEmpty() || s(f, "favoriteType").equalsIgnoreCase(q.p("favoriteType"))))) {
                JsonObject o = f.deepCopy();
                o.add("favorite", f.deepCopy());
                o.add("favoriteClass", thingOut(s(f, "favoriteId")));
                out.add(o);
            }
            return page(newestFirst(out), q.i("pageNumber", 1));
        });
        // attention (follows)
        s.get("attention/add", q -> {
            String uid = s(q.user(), "id");
            if (q.p("aimId").isEmpty()) {
                throw new Fail("缺少关注对象");
            }
            if (!st().where("attentions", a -> s(a, "userId").equals(uid) && s(a, "aimId").equals(q.p("aimId"))).isEmpty()) {
                throw new Fail("已关注");
            }
            JsonObject a = new JsonObject();
            a.addProperty("userId", uid);
            a.addProperty("aimId", q.p("aimId"));
            a.addProperty("aimType", q.p("aimType"));
            return s(st().add("attentions", a), "id");
        });
        s.get("attention/cancel", q -> {
            String uid = s(q.user(), "id");
            if (!st().col("attentions").removeIf(a -> s(a, "userId").equals(uid) && s(a, "aimId").equals(q.p("aimId")))) {
                throw new Fail("未关注");
            }
            return "已取消关注";
        });
        s.post("attention", q -> {
            String uid = s(q.user(), "id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : st().where("attentions", a -> s(a, "userId").equals(uid))) {
                out.add(aim(a));
            }
            return page(newestFirst(out), q.i("pageNumber", 1));
        });
        s.get("attention/aim", q -> {
            JsonObject u = q.userOrNull();
            JsonObject a = new JsonObject();
            a.addProperty("aimId", q.p("aimId"));
            a.addProperty("aimType", q.p("aimType"));
            JsonObject d = aim(a);
            d.addProperty("attention", u != null && !st().where("attentions",
                    x -> s(x, "userId").equals(s(u, "id")) && s(x, "aimId").equals(q.p("aimId"))).isEmpty());
            d.addProperty("fansCount", st().where("attentions", x -> s(x, "aimId").equals(q.p("aimId"))).size());
            List<JsonElement> news = newestFirst(decorate("articles", st().where("articles",
                    x -> s(x, "releaseId").equals(q.p("aimId")) || s(x, "associationId").equals(q.p("aimId")) || s(x, "userId").equals(q.p("aimId")))));
            d.add("attentionNews", page(news, q.i("pageNumber", 1)));
            return d;
        });
        // shares
        s.post("user/share/callback/success", q -> share(q, q.p("thirdParty"), q.p("url")));
        s.get("user/reward/share", q -> share(q, q.p("thirdParty"), ""));
    }

    private JsonObject comment(JsonObject u, String message) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", s(u, "id"));
        c.addProperty("userName", s(u, "name"));
        c.addProperty("coverPicture", s(u, "coverPicture"));
        c.addProperty("message", message);
        c.addProperty("messageExcludeHtml", message.replaceAll("<[^>]*>", ""));
        c.addProperty("isUsable", true);
        c.addProperty("supportNum", 0);
        c.addProperty("opposeNum", 0);
        return c;
    }

    private List<JsonObject> comments(String thingType, String thingId) {
        return st().where("comments", c -> s(c, "thingId").equals(thingId) && s(c, "rootId").isEmpty()
                && (thingType.isEmpty() || s(c, "thingType").equalsIgnoreCase(thingType) || !thingType.matches("[a-zA-Z]+")));
    }

    private List<JsonElement> commentsOut(List<JsonObject> list) {
        List<JsonElement> out = new ArrayList<>();
        list.forEach(c -> out.add(commentOut(c)));
        return newestFirst(out);
    }

    private JsonObject commentOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("completeImg", st().fileUrl(s(c, "coverPicture")));
        if (s(c, "anonymity").equals("true")) {
            o.addProperty("userName", "匿名用户");
        }
        JsonObject parent = st().byId("comments", s(c, "parentId"));
        if (parent != null) {
            JsonObject p = parent.deepCopy();
            p.remove("parentComment");
            o.add("parentComment", p);
        }
        return o;
    }

    private static final String[] THINGS = {"articles", "videos", "celebrities", "associations", "scenicSpots", "reports", "scenicRoutes"};

    private JsonObject thing(String id) {
        for (String col : THINGS) {
            JsonObject o = st().byId(col, id);
            if (o != null) {
                return o;
            }
        }
        throw new Fail("没有找到: " + id);
    }

    private JsonElement thingOut(String id) {
        for (String col : THINGS) {
            JsonObject o = st().byId(col, id);
            if (o != null) {
                return decorate(col, List.of(o)).get(0);
            }
        }
        return null;
    }

    private String thingName(String id) {
        for (String col : THINGS) {
            JsonObject o = st().byId(col, id);
            if (o != null) {
                return s(o, "title").isEmpty() ? s(o, "name") : s(o, "title");
            }
        }
        return "";
    }

    private boolean isFavorite(String userId, String id) {
        return !st().where("favorites", f -> s(f, "userId").equals(userId) && s(f, "favoriteId").equals(id)).isEmpty();
    }

    private JsonObject favorite(String userId, String id, String type) {
        JsonObject f = new JsonObject();
        f.addProperty("userId", userId);
        f.addProperty("favoriteId", id);
        f.addProperty("favoriteType", type);
        return st().add("favorites", f);
    }

    private JsonObject aim(JsonObject a) {
        JsonObject o = a.deepCopy();
        String id = s(a, "aimId");
        JsonObject assoc = st().byId("associations", id);
        JsonObject user = st().byId("users", id);
        JsonObject celeb = st().byId("celebrities", id);
        JsonObject t = assoc != null ? assoc : celeb != null ? celeb : user;
        if (t != null) {
            o.addProperty("aimName", s(t, "name").isEmpty() ? s(t, "title") : s(t, "name"));
            o.addProperty("aimPhoto", st().fileUrl(s(t, "coverPicture")));
            o.addProperty("aimSummary", s(t, "introduction").isEmpty() ? s(t, "achievement") : s(t, "introduction"));
        }
        return o;
    }

    private Object share(Req q, String thirdParty, String url) {
        JsonObject u = q.user();
        JsonObject sh = new JsonObject();
        sh.addProperty("userId", s(u, "id"));
        sh.addProperty("thirdParty", thirdParty);
        sh.addProperty("url", url);
        st().add("shares", sh);
        int reward = n(st().settings, "shareBean");
        inc(u, "bean", reward);
        inc(u, "todayBean", reward);
        return st().where("shares", x -> s(x, "userId").equals(s(u, "id"))).size();
    }

    /** BaseDetailBean: the record, its similar records, first comments, counts and the user's flags. */
    private JsonObject detail(Req q, JsonObject raw, String type, JsonElement out, List<JsonElement> similar) {
        JsonObject d = out.getAsJsonObject().deepCopy();
        d.add("data", out);
        d.add("similar", array(similar.subList(0, Math.min(5, similar.size()))));
        List<JsonElement> cs = commentsOut(comments(type, s(raw, "id")));
        d.add("comments", array(cs.subList(0, Math.min(Store.PAGE_SIZE, cs.size()))));
        d.addProperty("commentNum", cs.size());
        d.addProperty("aimType", s(raw, "releaseType"));
        d.addProperty("releaseId", s(raw, "releaseId"));
        d.addProperty("url", st().baseUrl + type + "/page/" + s(raw, "id"));
        JsonObject u = q.userOrNull();
        d.addProperty("favorite", u != null && isFavorite(s(u, "id"), s(raw, "id")));
        d.addProperty("attention", u != null && !st().where("attentions",
                x -> s(x, "userId").equals(s(u, "id")) && s(x, "aimId").equals(s(raw, "releaseId"))).isEmpty());
        return d;
    }

    // ================================================================ consultations, messages, photos

    private void userThings() {
        StandInServer s = server;
        s.post("single/{associationId}/consultative/save", q -> consult(q, q.path(0)));
        s.post("consultative/save", q -> consult(q, ""));
        s.post("user/message/apply/save", q -> {
            JsonObject u = q.user();
            if (q.p("content").isEmpty()) {
                throw new Fail("请输入内容");
            }
            int sent = 0;
            for (String to : q.p("userIds").split(",")) {
                if (to.trim().isEmpty()) {
                    continue;
                }
                JsonObject m = new JsonObject();
                m.addProperty("userId", to.trim());
                m.addProperty("fromUserId", s(u, "id"));
                for (String k : new String[]{"associationId", "title", "content", "contact", "contactNumber", "messageType", "applyType"}) {
                    m.addProperty(k, q.p(k));
                }
                m.addProperty("readType", false);
                m.addProperty("type", "GROUP");
                st().add("messages", m);
                sent++;
            }
            if (sent == 0) {
                throw new Fail("请选择接收人");
            }
            return sent;
        });
        s.get("user/appPushRecord/findPageByUser", q -> {
            String uid = s(q.user(), "id");
            return page(newestFirst(decorate("messages", st().where("messages", m -> s(m, "userId").equals(uid)))), q.i("pageNumber", 1));
        });
        s.get("user/appPushRecord/findMass", q -> {
            q.user();
            return page(newestFirst(decorate("messages", st().where("messages", m -> s(m, "userId").isEmpty()))), q.i("pageNumber", 1));
        });
        s.get("user/appPushRecord/readFro", q -> {
            String uid = s(q.user(), "id");
            JsonObject m = st().need("messages", q.p("id"));
            if (!s(m, "userId").equals(uid) && !s(m, "userId").isEmpty()) {
                throw new Fail("没有找到: " + q.p("id"));
            }
            m.addProperty("readType", true);
            return "已读";
        });
        s.get("user/appPushRecord/readForPost", q -> {
            String uid = s(q.user(), "id");
            st().where("messages", m -> s(m, "userId").equals(uid)).forEach(m -> m.addProperty("readType", true));
            return "已读";
        });
        s.get("user/appPushRecord/count", q -> {
            String uid = s(q.user(), "id");
            boolean read = Boolean.parseBoolean(q.p("read"));
            JsonObject c = new JsonObject();
            for (String k : new String[]{"posts", "postsAT", "mall", "association", "rent", "job", "purchase", "supplier"}) {
                c.addProperty(k, 0);
            }
            for (JsonObject m : st().where("messages", m -> s(m, "userId").equals(uid) && s(m, "readType").equals(String.valueOf(read)))) {
                String k = s(m, "category").isEmpty() ? "posts" : s(m, "category");
                inc(c, k, 1);
            }
            return c;
        });
        // the cloud album
        s.get("user/pictureSpace", q -> {
            String uid = s(q.user(), "id");
            return page(newestFirst(decorate("photos", st().where("photos",
                    p -> s(p, "userId").equals(uid) && contains(p, q.p("name"), "name", "pictureName")))), q.i("pageNumber", 1));
        });
        s.get("user/pictureSpace/save", q -> {
            JsonObject p = new JsonObject();
            p.addProperty("userId", s(q.user(), "id"));
            p.addProperty("pictureName", q.p("pictureName"));
            p.addProperty("name", q.p("pictureName"));
            p.addProperty("sortNo", q.i("sortNo", 0));
            p.addProperty("path", q.p("coverPicture"));
            p.addProperty("isUsable", false);
            return decorate("photos", List.of(st().add("photos", p))).get(0);
        });
        s.get("user/pictureSpace/delete", q -> {
            String uid = s(q.user(), "id");
            if (!st().col("photos").removeIf(p -> s(p, "id").equals(q.p("pictureSpaceId")) && s(p, "userId").equals(uid))) {
                throw new Fail("没有找到: " + q.p("pictureSpaceId"));
            }
            return "删除成功";
        });
    }

    private JsonObject consult(Req q, String associationId) {
        if ((q.p("title") + q.p("content") + q.p("email") + q.p("mobile") + q.p("nickName")).trim().isEmpty()) {
            throw new Fail("请输入内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("associationId", associationId);
        for (String k : new String[]{"title", "content", "email", "mobile", "nickName"}) {
            c.addProperty(k, q.p(k));
        }
        JsonObject u = q.userOrNull();
        c.addProperty("userId", u == null ? "" : s(u, "id"));
        st().add("consultations", c);
        return c;
    }

    // ================================================================ uploads and files

    private void filesAndUploads() {
        StandInServer s = server;
        // Qiniu's form upload: multipart fields file, key, token (crc32 ...) posted to the upload host's root
        s.postOnly("([^/]+\\.[^/]+/?)?", q -> {
            byte[] file = q.files.get("file");
            if (file == null) {
                return qiniu(400, "{\"error\":\"file not specified\"}");
            }
            // Only the number of colon-separated parts is checked here. Qiniu also verifies the
            // token's signature and refuses a token whose deadline has passed.
            String[] token = q.p("token").split(":");
            if (token.length != 3) {
                return qiniu(401, "{\"error\":\"bad token\"}");
            }
            // The crc32 field is never read here. Qiniu compares a given crc32 with the received
            // bytes and refuses the upload when they differ.
            String key = q.p("key").isEmpty() ? Store.newId() : q.p("key");
            st().files.put(key, file);
            StandInServer.log("upload " + key + " (" + file.length + " bytes)");
            JsonObject r = new JsonObject();
            // The hash returned here is Java's array hash in hex. Qiniu returns the file's etag
            // instead, its own SHA-1-based content hash.
            r.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
            r.addProperty("key", key);
            return qiniu(200, r.toString());
        });
    }

    private static Raw qiniu(int status, String json) {
        Raw r = new Raw(status, "application/json", json.getBytes(StandardCharsets.UTF_8));
        r.headers.put("X-Reqid", Store.newId());
        return r;
    }

    // ================================================================ shaping

    /** The records as the app reads them: full image URLs, names of their area and category, counts. */
    private List<JsonElement> decorate(String col, List<JsonObject> list) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject raw : list) {
            if (col.equals("articles")) {
                out.add(article(raw));
                continue;
            }
            JsonObject o = raw.deepCopy();
            String id = s(raw, "id");
            o.addProperty("completeImg", st().fileUrl(s(raw, "coverPicture")));
            if (raw.has("path")) {
                o.addProperty("completePath", st().fileUrl(s(raw, "path")));
            }
            if (raw.has("categoryId")) {
                o.addProperty("categoryName", st().categoryName(s(raw, "categoryId")));
                o.addProperty("categoryTreePath", st().treePath("categories", s(raw, "categoryId")) + s(raw, "categoryId") + ",");
            }
            if (raw.has("areaId")) {
                o.addProperty("areaName", st().areaName(s(raw, "areaId")));
                o.addProperty("areaTreePath", st().treePath("areas", s(raw, "areaId")) + s(raw, "areaId") + ",");
            }
            switch (col) {
                case "celebrities":
                    o.addProperty("celebrityId", id);
                    o.addProperty("commentNum", comments("celebrity", id).size());
                    break;
                case "videos":
                    o.addProperty("commentNum", comments("video", id).size());
                    o.addProperty("favoriteCount", st().where("favorites", f -> s(f, "favoriteId").equals(id)).size());
                    break;
                case "associations":
                    o.addProperty("title", s(raw, "name"));
                    o.addProperty("favoriteCount", st().where("favorites", f -> s(f, "favoriteId").equals(id)).size());
                    o.addProperty("attentions", st().where("attentions", f -> s(f, "aimId").equals(id)).size());
                    List<JsonObject> claims = st().where("claims", c -> s(c, "associationId").equals(id));
                    JsonObject claimer = claims.isEmpty() ? null : st().byId("users", s(claims.get(0), "userId"));
                    o.addProperty("beReceive", !claims.isEmpty());
                    o.addProperty("receiveName", claimer == null ? "" : s(claimer, "name"));
                    o.addProperty("associationId", id);
                    // the association's own account, the id its single/{associationId} routes take
                    o.addProperty("userId", id);
                    o.addProperty("contactsTel", s(raw, "mobile"));
                    o.addProperty("summary", s(raw, "introduction"));
                    o.addProperty("voteTimes", n(raw, "votes"));
                    o.addProperty("voteTimesMonth", n(raw, "votes"));
                    o.addProperty("ranking", 1 + st().where("associations",
                            x -> s(x, "kind").equals(s(raw, "kind")) && n(x, "votes") > n(raw, "votes")).size());
                    break;
                case "scenicSpots":
                    o.addProperty("commentTimes", comments("scenic", id).size());
                    o.addProperty("attentions", st().where("favorites", f -> s(f, "favoriteId").equals(id)).size());
                    o.addProperty("contentText", s(raw, "content").replaceAll("<[^>]*>", ""));
                    break;
                case "ads":
                case "businesses":
                    o.addProperty("url", s(raw, "url"));
                    o.addProperty("path", st().fileUrl(s(raw, "coverPicture")));
                    break;
                case "certificates":
                    o.addProperty("path", st().fileUrl(s(raw, "path")));
                    break;
                default:
                    break;
            }
            out.add(o);
        }
        return out;
    }

    private static List<JsonElement> newestFirst(List<JsonElement> list) {
        list.sort(Comparator.comparing((JsonElement e) -> s(e.getAsJsonObject(), "createDate")).reversed());
        return list;
    }

    private static List<JsonElement> byHits(List<JsonElement> list) {
        list.sort(Comparator.comparingInt((JsonElement e) -> n(e.getAsJsonObject(), "hits")).reversed());
        return list;
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<JsonElement> listOf(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        a.forEach(out::add);
        return out;
    }
}
