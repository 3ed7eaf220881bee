// Stand-in for the app's backend: the in-memory state and the rules behind every ApiBasic endpoint, seeded from seed.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;

final class Store {
    static final class Fail extends RuntimeException {
        final int code; JsonElement data = JsonNull.INSTANCE;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final class Req {
        final String m, path; final Map<String, List<String>> q; final Headers h;
        JsonElement body; Map<String, List<Object[]>> parts = Map.of(); String[] p = {}; JsonObject user; String uid;
        Req(String m, String path, Map<String, List<String>> q, Headers h) { this.m = m; this.path = path; this.q = q; this.h = h; }
        String q(String k) { List<String> v = q.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        int qi(String k, int d) { String v = q(k); return blank(v) ? d : Integer.parseInt(v.trim()); }
        List<String> qs(String k) { return q.getOrDefault(k, List.of()).stream().flatMap(Store::split).toList(); }
        JsonObject b() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        String b(String k) { return s(b(), k); }
        List<String> arr() { return body != null && body.isJsonArray() ? strs(body) : List.of(); }
        boolean is(String pat) {
            String[] a = pat.split(" ", 2), ps = a[1].split("/"), xs = path.split("/");
            if (!m.equals(a[0]) || ps.length != xs.length) return false;
            List<String> cap = new ArrayList<>();
            for (int i = 0; i < ps.length; i++)
                if (ps[i].equals("*")) cap.add(java.net.URLDecoder.decode(xs[i], StandardCharsets.UTF_8));
                else if (!ps[i].equals(xs[i])) return false;
            p = cap.toArray(new String[0]);
            return true;
        }
    }

    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Map<String, String[]> REL = Map.of("FATHER", new String[]{"1", "爸爸"}, "MOTHER", new String[]{"2", "妈妈"},
        "GRANDPA", new String[]{"3", "爷爷"}, "GRANDMA", new String[]{"4", "奶奶"}, "OTHER", new String[]{"0", "家长"});
    static final Map<String, String> MSG = Map.of("like", "点赞", "comment", "评论", "leave", "请假");

    final Backend b;
    final Map<String, List<JsonObject>> db = new HashMap<>();
    /** The server's clock, as the camera list reports it. */
    Clock clock = Clock.systemDefaultZone();
    final Map<String, String> sms = new HashMap<>(), lastSms = new HashMap<>(), tokens = new HashMap<>(), resets = new HashMap<>();
    final Map<String, byte[]> pending = new HashMap<>();
    final Map<String, String> seedFiles = new HashMap<>();
    final Random rnd = new Random();
    int seq = 1000;

    Store(Backend b) { this.b = b; }

    // ---------------------------------------------------------------- helpers
    static Fail fail(int code, String msg) { return new Fail(code, msg); }
    static boolean blank(String s) { return s == null || s.isBlank(); }
    static String z(String... v) { for (String s : v) if (!blank(s)) return s; return ""; }
    static String now() { return LocalDateTime.now().format(F); }
    static Stream<String> split(String s) { return s == null ? Stream.empty() : Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()); }
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static int i(JsonObject o, String k) { String v = s(o, k); return blank(v) ? 0 : (int) Double.parseDouble(v); }
    static List<String> strs(JsonElement e) {
        if (e == null || e.isJsonNull()) return List.of();
        if (e.isJsonArray()) { List<String> l = new ArrayList<>(); e.getAsJsonArray().forEach(x -> { if (!x.isJsonNull()) l.add(x.getAsString()); }); return l; }
        return split(e.getAsString()).toList();
    }
    static List<String> l(JsonObject o, String k) { return o == null ? List.of() : strs(o.get(k)); }
    static JsonElement J(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean x) return new JsonPrimitive(x);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(J(x))); return a; }
        return Backend.GSON.toJsonTree(v);
    }
    static JsonObject put(JsonObject x, Object... kv) { for (int i = 0; i < kv.length; i += 2) x.add((String) kv[i], J(kv[i + 1])); return x; }
    static JsonObject o(Object... kv) { return put(new JsonObject(), kv); }
    static JsonObject page(int no, int size, int total) {
        return o("pageNo", no, "pageSize", size, "totalNum", total, "totalPage", size <= 0 ? 0 : (total + size - 1) / size);
    }
    static <T> List<T> slice(List<T> l, int no, int size) {
        int a = Math.max(0, (no - 1) * size);
        return a >= l.size() ? List.of() : l.subList(a, Math.min(l.size(), a + size));
    }
    /** Cursor paging: the items after the one whose key is offsetId ("" = from the start). */
    static List<JsonObject> after(List<JsonObject> l, String offsetId, String key, int size) {
        int a = 0;
        for (int i = 0; i < l.size() && !blank(offsetId); i++) if (offsetId.equals(s(l.get(i), key))) a = i + 1;
        return l.subList(Math.min(a, l.size()), Math.min(l.size(), a + size));
    }
    /** Newest first by createTime (or the given key); later insertions first on ties. */
    static List<JsonObject> newest(Stream<JsonObject> st, String key) {
        List<JsonObject> l = new ArrayList<>(st.toList());
        Collections.reverse(l);
        l.sort(Comparator.comparing((JsonObject x) -> z(s(x, key))).reversed());
        return l;
    }

    List<JsonObject> t(String n) { return db.computeIfAbsent(n, k -> new ArrayList<>()); }
    Stream<JsonObject> all(String tb, String k, String v) { return t(tb).stream().filter(o -> Objects.equals(s(o, k), v)); }
    JsonObject one(String tb, String k, String v) { return all(tb, k, v).findFirst().orElse(null); }
    JsonObject need(String tb, String k, String v) {
        JsonObject o = one(tb, k, v);
        if (o == null) throw fail(1404, "记录不存在或已删除");
        return o;
    }
    String id(String p) { return p + (++seq); }
    JsonObject user(String id) { return one("users", "id", id); }
    String nick(String uid) { return z(s(user(uid), "nickName")); }
    String avatar(String uid) { return z(s(user(uid), "userHeadPortait")); }
    JsonObject cls(String id) { return one("classes", "clazzId", id); }
    JsonObject stu(String id) { return one("students", "id", id); }
    JsonObject emp(String uid, String school) {
        return t("employees").stream().filter(e -> uid.equals(s(e, "userId")) && Objects.equals(school, s(e, "schoolId"))).findFirst().orElse(null);
    }
    /** The school the request acts in: the schoolId header (else the user's first school); the user must work there. */
    String school(Req r) {
        String sid = r.h.getFirst("schoolId");
        if (blank(sid)) sid = s(one("employees", "userId", r.uid), "schoolId");
        return check(r, sid);
    }
    String check(Req r, String sid) {
        if (emp(r.uid, sid) == null) throw fail(1403, "您不是该学校的教职工");
        return sid;
    }
    List<String> myClasses(Req r) { return l(emp(r.uid, school(r)), "clazzIds"); }

    void message(String to, String school, String type, String busi, String detail, String content, String from, String time) {
        t("messages").add(o("uuid", id("m"), "userId", to, "schoolId", school, "type", type, "busiId", busi, "detailId", detail,
            "title", "收到新的" + MSG.get(type), "content", content, "sendTime", time, "fromUser", from, "status", 1));
    }

    String smsSend(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail(1005, "请输入正确的手机号");
        String code = String.format("%06d", rnd.nextInt(1000000));
        sms.put(phone, code);
        lastSms.put(phone, code);
        System.out.println("sms phone=" + phone + " code=" + code);
        return code;
    }
    void smsCheck(String phone, String code) {
        String c = sms.get(phone);
        if (c == null || !c.equals(code)) throw fail(1002, "短信验证码错误");
        sms.remove(phone);
    }
    void captcha(String uuid, String text) { if (!b.checkCaptcha(uuid, text)) throw fail(1001, "图形验证码错误"); }

    // ---------------------------------------------------------------- seed
    void load() {
        InputStream res = Store.class.getResourceAsStream("/backend/seed.json");
        try (InputStream in = res != null ? res : new FileInputStream("stubs/backend/resources/backend/seed.json")) {
            JsonObject seed = resolve(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))).getAsJsonObject();
            synchronized (this) {
                for (String k : seed.keySet()) if (!List.of("notices", "praises", "comments").contains(k))
                    seed.getAsJsonArray(k).forEach(e -> t(k).add(e.getAsJsonObject()));
                for (JsonObject rc : t("recipes")) put(rc, "dishes", dishSnapshots(rc.get("dishes")), "dishesTemp", dishSnapshots(rc.get("dishesTemp")));
                for (JsonElement e : seed.getAsJsonArray("notices")) {
                    JsonObject n = e.getAsJsonObject();
                    sendNotice(s(n, "createUser"), n, l(n, "clazzIds"), l(n, "read"));
                }
                for (JsonElement e : seed.getAsJsonArray("praises")) praise(e.getAsJsonObject(), s(e.getAsJsonObject(), "userId"));
                for (JsonElement e : seed.getAsJsonArray("comments")) comment(e.getAsJsonObject(), s(e.getAsJsonObject(), "userId"));
                for (JsonObject lv : t("leaves")) {
                    JsonObject st = stu(s(lv, "studentId")), c = cls(s(st, "clazzId"));
                    for (JsonObject e : t("employees")) if (l(e, "clazzIds").contains(s(c, "clazzId"))) {
                        message(s(e, "userId"), s(c, "schoolId"), "leave", s(lv, "id"), s(lv, "id"),
                            s(st, "name") + "的家长提交了请假申请：" + s(lv, "reason"), s(lv, "createUser"), s(lv, "createTime"));
                        if (l(lv, "readBy").contains(s(e, "userId"))) markRead(s(e, "userId"), s(lv, "id"));
                    }
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static final Pattern DAY = Pattern.compile("@d(-?\\d+)(.*)");
    /** "@dN rest" = the date N days from today + rest; "@f:name[?x]" = a file made now and served by the server. */
    JsonElement resolve(JsonElement e) {
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(resolve(x))); return a; }
        if (e.isJsonObject()) { JsonObject o = new JsonObject(); e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), resolve(x.getValue()))); return o; }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        String v = e.getAsString();
        Matcher m = DAY.matcher(v);
        if (m.matches()) return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(m.group(1))) + m.group(2));
        if (!v.startsWith("@f:")) return e;
        String name = v.substring(3).replaceAll("\\?.*", ""), rest = v.substring(3 + name.length());
        return new JsonPrimitive(seedFiles.computeIfAbsent(name, n -> b.store(n, n.endsWith(".png") || n.endsWith(".jpg")
            ? Backend.picture(n.replaceAll("\\..*", ""), 240, 180, n.endsWith(".png") ? "png" : "jpg", rnd)
            : n.endsWith(".m3u8") ? "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXT-X-ENDLIST\n".getBytes()
            : new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0})) + rest);
    }

    // ---------------------------------------------------------------- rules shared by requests and seed
    String owner(String relatedId, String fallback) { return z(s(one("albums", "id", relatedId), "userId"), fallback); }

    String praise(JsonObject in, String uid) {
        String rel = s(in, "relatedId");
        if (blank(rel)) throw fail(1030, "缺少点赞对象");
        JsonObject p = t("praises").stream().filter(x -> rel.equals(s(x, "relatedId")) && uid.equals(s(x, "userId"))).findFirst().orElse(null);
        if (p != null) return s(p, "uuid");
        String name = z(s(in, "sysUserName"), nick(uid)), to = owner(rel, s(in, "relatedUser"));
        in.addProperty("schoolId", z(s(in, "schoolId"), s(one("albums", "id", rel), "schoolId")));
        p = o("uuid", id("p"), "relatedId", rel, "praiseType", s(in, "praiseType"), "userId", uid, "sysUserName", name,
            "schoolId", s(in, "schoolId"), "createTime", z(s(in, "createTime"), now()));
        t("praises").add(p);
        if (!blank(to) && !to.equals(uid)) message(to, s(in, "schoolId"), "like", s(p, "uuid"), rel, name + "赞了你的动态", uid, s(p, "createTime"));
        return s(p, "uuid");
    }

    String comment(JsonObject in, String uid) {
        String rel = s(in, "relatedId"), text = s(in, "comment"), rec = s(in, "recCommentId"), to;
        if (blank(rel)) throw fail(1032, "缺少评论对象");
        if (blank(text)) throw fail(1033, "评论内容不能为空");
        String name = z(s(in, "sysUserName"), nick(uid));
        in.addProperty("schoolId", z(s(in, "schoolId"), s(one("albums", "id", rel), "schoolId")));
        JsonObject c = o("uuid", z(s(in, "uuid"), id("c")), "relatedId", rel, "commentType", s(in, "commentType"), "comment", text,
            "userId", uid, "sysUserName", name, "schoolId", s(in, "schoolId"), "createTime", z(s(in, "createTime"), now()),
            "recCommentId", null, "recUserId", null, "recUserName", null, "recComment", null);
        if (!blank(rec)) {
            JsonObject pc = need("comments", "uuid", rec);
            put(c, "recCommentId", z(s(pc, "recCommentId"), rec), "recUserId", s(pc, "userId"), "recUserName", s(pc, "sysUserName"), "recComment", s(pc, "comment"));
            to = s(pc, "userId");
        } else to = owner(rel, s(in, "relatedUser"));
        t("comments").add(c);
        if (!blank(to) && !to.equals(uid)) message(to, s(in, "schoolId"), "comment", s(c, "uuid"), rel, name + "：" + text, uid, s(c, "createTime"));
        return s(c, "uuid");
    }

    String sendNotice(String uid, JsonObject in, List<String> cids, List<String> read) {
        String sid = s(in, "schoolId"), nt = z(s(in, "noticeType"), "SCHOOL").toUpperCase();
        if (blank(s(in, "title")) || blank(s(in, "content"))) throw fail(1040, "请填写通知标题和内容");
        if (one("templates", "id", s(in, "themeId")) == null) throw fail(1041, "请选择通知模板");
        if (nt.equals("SCHOOL") || cids.isEmpty()) cids = all("classes", "schoolId", sid).map(c -> s(c, "clazzId")).toList();
        for (String c : cids) if (!Objects.equals(sid, s(cls(c), "schoolId"))) throw fail(1042, "班级不属于该学校");
        JsonObject n = o("id", z(s(in, "id"), id("n")), "title", s(in, "title"), "content", s(in, "content"), "images", strs(in.get("images")),
            "themeId", s(in, "themeId"), "username", z(s(in, "username"), nick(uid)), "createUser", uid, "createTime", z(s(in, "createTime"), now()),
            "schoolId", sid, "noticeType", nt, "msgType", z(s(in, "msgType"), "COMMON").toUpperCase(), "clazzIds", cids, "reminded", false);
        t("notices").add(n);
        for (String c : cids) all("students", "clazzId", c).forEach(st -> t("receivers").add(o("id", id("r"), "noticeId", s(n, "id"), "clazzId", c,
            "schoolId", sid, "studentId", s(st, "id"), "readStatus", read.contains(s(st, "id")) ? "READED" : "NO_READ")));
        return s(n, "id");
    }

    void markRead(String uid, String id) {
        t("messages").forEach(m -> { if (uid.equals(s(m, "userId")) && (id.equals(s(m, "uuid")) || id.equals(s(m, "busiId")))) m.addProperty("status", 2); });
        JsonObject lv = one("leaves", "id", id);
        if (lv != null && !l(lv, "readBy").contains(uid)) { List<String> rb = new ArrayList<>(l(lv, "readBy")); rb.add(uid); put(lv, "readBy", rb); }
    }

    // ---------------------------------------------------------------- output shapes
    JsonObject studentOut(JsonObject st) {
        JsonObject c = cls(s(st, "clazzId")), sc = one("schools", "schoolId", s(c, "schoolId"));
        List<JsonObject> fs = all("families", "studentId", s(st, "id")).map(this::familyOut).toList();
        JsonObject f = fs.isEmpty() ? null : fs.get(0);
        return put(st.deepCopy(), "studentId", s(st, "id"), "clazzName", s(c, "clazzName"), "gradeLabel", s(c, "gradeLabel"),
            "schoolId", s(c, "schoolId"), "schoolName", s(sc, "schoolName"), "contactNum", fs.size(), "contacts", z(s(f, "familyTelephone")),
            "familyUserId", z(s(f, "familyUserId")), "familyPhone", z(s(f, "familyTelephone")), "bindStatus", z(s(f, "bindStatus")));
    }

    JsonObject familyOut(JsonObject f) {
        JsonObject u = user(s(f, "familyUserId")), st = stu(s(f, "studentId")), c = cls(s(st, "clazzId"));
        String[] rel = REL.getOrDefault(s(f, "rel"), REL.get("OTHER"));
        return o("id", s(f, "id"), "studentId", s(st, "id"), "clazzId", s(c, "clazzId"), "schoolId", s(c, "schoolId"),
            "familyUserId", z(s(f, "familyUserId")), "familyName", u != null ? s(u, "username") : z(s(f, "familyName")),
            "familySex", u != null ? s(u, "userSex") : "1", "familyTelephone", u != null ? s(u, "mobile") : s(f, "familyTelephone"),
            "familyHeadImg", u != null ? z(s(u, "userHeadPortait")) : "", "bindStatus", s(f, "bindStatus"),
            "familyRels", o("index", Integer.parseInt(rel[0]), "name", z(s(f, "rel"), "OTHER"), "describe", rel[1]), "normalHeadIC", 0);
    }

    /** What a viewer is to the children of the school: a parent's child names, or a teacher's title. */
    String childOf(String uid, String school) {
        String kids = all("families", "familyUserId", uid).map(f -> s(stu(s(f, "studentId")), "name")).filter(Objects::nonNull).collect(Collectors.joining("、"));
        return z(kids.isEmpty() ? null : kids + "的家长", s(emp(uid, school), "title"));
    }

    JsonObject albumOut(JsonObject a, String me) {
        String id = s(a, "id"), u = s(a, "userId");
        List<JsonObject> ps = all("praises", "relatedId", id).toList(), cs = all("comments", "relatedId", id).toList();
        JsonObject mine = ps.stream().filter(p -> me.equals(s(p, "userId"))).findFirst().orElse(null);
        List<String> imgs = l(a, "images");
        return put(a.deepCopy(), "clazzId", String.join(",", l(a, "clazzIds")), "title", "", "publisher", nick(u),
            "publisherSex", "1".equals(s(user(u), "userSex")) ? "1" : "0", "headPortrait", avatar(u), "userPortait", avatar(u),
            "createUser", u, "imageUrls", imgs, "resourceURLs", i(a, "dynamicType") == 2 ? List.of(z(s(a, "videoPath"))) : imgs,
            "praiseNums", ps.size(), "commentNums", cs.stream().filter(c -> blank(s(c, "recCommentId"))).count(), "userPraise", mine == null ? null : o("uuid", s(mine, "uuid")),
            "praises", ps.stream().map(p -> o("userId", s(p, "userId"), "userName", s(p, "sysUserName"))).toList(),
            "comments", newest(cs.stream().filter(c -> blank(s(c, "recCommentId"))), "createTime").stream().limit(3)
                .map(c -> o("userId", s(c, "userId"), "userName", s(c, "sysUserName"), "comment", s(c, "comment"))).toList(),
            "shareUrl", b.baseUrl() + "/h5/share?type=Album&id=" + id, "showPraiseComment", true, "hotspotDataType", null);
    }

    List<JsonObject> replies(String id) { return newest(all("comments", "recCommentId", id), "createTime"); }

    JsonObject talkOut(JsonObject c) {
        List<JsonObject> reps = replies(s(c, "uuid"));
        String u = s(c, "userId");
        return o("uuid", s(c, "uuid"), "relatedId", s(c, "relatedId"), "commentType", s(c, "commentType"), "comment", s(c, "comment"),
            "sysUserId", u, "sysUserName", s(c, "sysUserName"), "userPortait", avatar(u), "personSign", z(s(user(u), "personSign")),
            "createTime", s(c, "createTime"), "recCommentId", s(c, "recCommentId"), "recUserId", s(c, "recUserId"),
            "recUserName", s(c, "recUserName"), "recComment", s(c, "recComment"),
            "recPage", page(1, 2, reps.size()), "recComments", reps.stream().limit(2).map(this::talkOut).toList());
    }

    JsonObject noticeOut(JsonObject n) {
        List<JsonObject> rs = all("receivers", "noticeId", s(n, "id")).toList();
        long unread = rs.stream().filter(r -> "NO_READ".equals(s(r, "readStatus"))).count();
        return put(n.deepCopy(), "countNoReader", unread, "countReader", rs.size() - unread);
    }

    JsonObject leaveType(JsonObject lv) {
        boolean sick = "SICK".equals(s(lv, "leaveType"));
        return o("index", sick ? 1 : 2, "name", sick ? "SICK" : "THING", "describe", sick ? "病假" : "事假");
    }

    JsonObject leaveOut(JsonObject lv, String me) {
        JsonObject st = stu(s(lv, "studentId")), c = cls(s(st, "clazzId")), pu = user(s(lv, "createUser"));
        JsonObject f = all("families", "studentId", s(st, "id")).filter(x -> Objects.equals(s(x, "familyUserId"), s(pu, "id"))).findFirst().orElse(null);
        return o("id", s(lv, "id"), "leaveType", leaveType(lv), "beginTime", s(lv, "beginTime"), "endTime", s(lv, "endTime"),
            "createTime", s(lv, "createTime"), "leaveDay", lv.get("leaveDay").getAsDouble(), "reason", z(s(lv, "reason")),
            "schoolId", s(c, "schoolId"), "clazzId", s(c, "clazzId"), "clazzName", s(c, "clazzName"), "studentId", s(st, "id"),
            "studentName", s(st, "name"), "createUser", s(pu, "id"), "createUserName", z(s(pu, "username")),
            "familyRel", REL.getOrDefault(s(f, "rel"), REL.get("OTHER"))[1], "mobile", z(s(pu, "mobile")), "headImg", z(s(st, "headerImg")),
            "sex", i(st, "sex"), "readStatus", l(lv, "readBy").contains(me) ? 1 : 0, "sysCodeSickId", z(s(lv, "sysCodeSickId")));
    }

    JsonObject leaveOn(String stId, String day) {
        return all("leaves", "studentId", stId).filter(lv -> s(lv, "beginTime").substring(0, 10).compareTo(day) <= 0
            && s(lv, "endTime").substring(0, 10).compareTo(day) >= 0).findFirst().orElse(null);
    }
    boolean checkedIn(String stId, String day) { return all("attendance", "studentId", stId).anyMatch(a -> s(a, "time").startsWith(day)); }

    JsonObject recipeOut(JsonObject rc) { return put(rc.deepCopy(), "recipesDate", s(rc, "date") + " 00:00:00", "recipesDateStr", s(rc, "date")); }

    JsonArray dishSnapshots(JsonElement e) {
        JsonArray out = new JsonArray();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
            JsonObject d = x.getAsJsonObject(), k = one("dishes", "id", s(d, "id"));
            String img = z(s(d, "dishesImg"), s(k, "dishesImg"));
            out.add(o("id", s(d, "id"), "dishesImg", img, "dishesImgUrl", z(s(d, "dishesImgUrl"), img), "dishesName", z(s(d, "dishesName"), s(k, "dishesName")),
                "dishesType", z(s(d, "dishesType"), s(k, "dishesType")), "dishesWeight", z(s(d, "dishesWeight"), s(k, "dishesWeight"), "0")));
        }
        return out;
    }

    // ---------------------------------------------------------------- requests
    synchronized JsonElement call(Req r) {
        if (!r.path.startsWith("/userserver/regLogin/")) {
            r.uid = tokens.get(z(r.h.getFirst("token")));
            r.user = user(r.uid);
            if (r.user == null) throw fail(401, "登录已过期，请重新登录");
        }
        return J(route(r));
    }

    Object route(Req r) {
        JsonObject bd = r.b();
        String me = r.uid;
        // ---- login, captcha, SMS, password, profile
        if (r.is("POST /userserver/regLogin/getRegSms/*/*")) { captcha(s(bd, "uuid"), s(bd, "captch")); smsSend(r.p[1]); return null; }
        if (r.is("POST /userserver/regLogin/login")) {
            captcha(s(bd, "uuid"), s(bd, "captcha"));
            JsonObject u = one("users", "mobile", s(bd, "mobile"));
            if (u == null) throw fail(1003, "该手机号未注册");
            if ("2".equals(s(bd, "loginType"))) smsCheck(s(u, "mobile"), s(bd, "password"));
            else if (!Objects.equals(s(bd, "password"), s(u, "password"))) throw fail(1004, "账号或密码错误");
            String tk = UUID.randomUUID().toString().replace("-", "");
            tokens.put(tk, s(u, "id"));
            return o("expire", 7 * 24 * 3600, "nickName", s(u, "nickName"), "username", s(u, "username"), "refresh", UUID.randomUUID().toString(),
                "token", tk, "userId", s(u, "id"), "userStatus", "1");
        }
        if (r.is("POST /userserver/regLogin/getForgotPwdMsg")) {
            if (one("users", "mobile", r.q("phone")) == null) throw fail(1003, "该手机号未注册");
            smsSend(r.q("phone"));
            return null;
        }
        if (r.is("GET /userserver/regLogin/doCaptcha")) { captcha(r.q("uuid"), r.q("captcha")); return null; }
        if (r.is("POST /userserver/regLogin/vlidateSms")) {
            smsCheck(r.q("phone"), r.q("smsCode"));
            String tk = UUID.randomUUID().toString().replace("-", "");
            resets.put(tk, r.q("phone"));
            return tk;
        }
        if (r.is("POST /userserver/regLogin/toRetrievePwd")) {
            String phone = z(s(bd, "mobile"), s(bd, "phone")), pwd = s(bd, "pwd");
            if (!phone.equals(resets.get(z(s(bd, "smscode"))))) throw fail(1006, "验证已失效，请重新获取验证码");
            if (pwd == null || pwd.length() < 6) throw fail(1007, "密码至少6位");
            if (!pwd.equals(s(bd, "pwdAgain"))) throw fail(1008, "两次输入的密码不一致");
            need("users", "mobile", phone).addProperty("password", pwd);
            resets.remove(s(bd, "smscode"));
            return null;
        }
        if (r.is("POST /userserver/regLogin/resetpwd/*")) {
            if (!r.p[0].equals(resets.get(z(r.q("captchaCode"))))) throw fail(1006, "验证已失效，请重新获取验证码");
            return null;
        }
        if (r.is("POST /userserver/user/selectOne")) {
            JsonArray emps = new JsonArray(), schools = new JsonArray();
            all("employees", "userId", me).forEach(e -> {
                JsonObject sc = one("schools", "schoolId", s(e, "schoolId"));
                List<JsonObject> cl = l(e, "clazzIds").stream().map(this::cls).toList();
                emps.add(o("id", s(e, "id"), "roleId", "", "schoolId", s(sc, "schoolId"), "schoolName", s(sc, "schoolName"), "mobile", s(r.user, "mobile"),
                    "jobStatus", "1", "classNames", cl.stream().map(c -> s(c, "clazzName")).toList(), "allowLoginPC", "0", "title", s(e, "title"),
                    "userId", me, "clazzIds", l(e, "clazzIds"), "sysAllow", List.of(), "roleName", s(e, "title"), "name", s(r.user, "username"),
                    "headPortraitUrl", s(sc, "img"), "clazzes", cl.stream().map(c -> o("clazzId", s(c, "clazzId"), "clazzName", s(c, "clazzName"),
                        "gradeLabel", s(c, "gradeLabel"), "studentNum", all("students", "clazzId", s(c, "clazzId")).count(), "clazzImgUrl", s(c, "clazzImgUrl"))).toList()));
                schools.add(o("schoolId", s(sc, "schoolId"), "schoolName", s(sc, "schoolName")));
            });
            JsonObject u = put(r.user.deepCopy(), "password", "", "salt", "", "status", "1", "userType", "300402", "firmId", "", "fallback", false);
            return o("schoolIds", null, "subjectRels", null, "employees", emps, "tteacherInfo", null, "user", u, "userVips", List.of(), "schoolInfos", schools);
        }
        if (r.is("POST /userserver/user/updateUserInfo")) {
            for (String k : List.of("personSign", "userBirthday", "userHeadPortait", "userSex", "username", "liveAdress", "nickName"))
                if (s(bd, k) != null) r.user.addProperty(k, s(bd, k));
            return null;
        }
        if (r.is("PUT /userserver/user/mobile")) {
            String mobile = r.q("mobile");
            JsonObject other = one("users", "mobile", mobile);
            if (other != null && other != r.user) throw fail(1009, "该手机号已被使用");
            smsCheck(mobile, r.q("smsCode"));
            r.user.addProperty("mobile", mobile);
            return mobile;
        }
        // ---- students and families
        if (r.is("GET /schools/student/query")) {
            String sid = check(r, r.q("schoolId"));
            if (!sid.equals(s(cls(r.q("clazz")), "schoolId"))) throw fail(1010, "班级不属于该学校");
            List<JsonObject> l = all("students", "clazzId", r.q("clazz")).toList();
            int no = r.qi("pageNo", 1), size = r.qi("pageSize", 10);
            return o("page", page(no, size, l.size()), "list", slice(l, no, size).stream().map(this::studentOut).toList());
        }
        if (r.is("PUT /schools/student/*") || r.is("POST /schools/student/add")) {
            boolean add = r.p.length == 0;
            JsonObject st = add ? o("id", id("st"), "stuStatus", z(s(bd, "stuStatus"), "1"), "headerImg", "") : need("students", "id", r.p[0]);
            JsonObject c = cls(z(s(bd, "clazzId"), s(st, "clazzId")));
            if (c == null) throw fail(1011, "请选择班级");
            check(r, s(c, "schoolId"));
            if (!add && !s(c, "schoolId").equals(s(cls(s(st, "clazzId")), "schoolId"))) throw fail(1010, "班级不属于该学校");
            if (blank(s(bd, "name"))) throw fail(1012, "请输入宝宝姓名");
            put(st, "name", s(bd, "name"), "clazzId", s(c, "clazzId"), "sex", i(bd, "sex"), "birthTime", z(s(bd, "birthTime"), s(st, "birthTime")),
                "headerImg", z(s(bd, "headerImg"), s(st, "headerImg")));
            if (add) {
                t("students").add(st);
                if (!blank(s(bd, "contacts"))) t("families").add(o("id", id("fa"), "studentId", s(st, "id"), "familyTelephone", s(bd, "contacts"), "bindStatus", "0", "rel", "OTHER"));
            }
            return s(st, "id");
        }
        if (r.is("GET /schools/stuFamily/query")) {
            String sid = r.q("studentId"), cid = r.q("clazzId");
            List<String> schools = r.qs("schoolIds");
            List<JsonObject> l = t("families").stream().filter(f -> {
                JsonObject st = stu(s(f, "studentId"));
                return st != null && (!blank(sid) ? sid.equals(s(st, "id")) : !blank(cid) ? cid.equals(s(st, "clazzId"))
                    : schools.contains(s(cls(s(st, "clazzId")), "schoolId")));
            }).toList();
            int no = r.qi("pageNo", 1), size = r.qi("pageSize", 10);
            return o("page", page(no, size, l.size()), "list", slice(l, no, size).stream().map(this::familyOut).toList());
        }
        // ---- files
        if (r.is("POST /mamserver/file/upload")) {
            Object[] f = r.parts.getOrDefault("file", List.of()).stream().findFirst().orElseThrow(() -> fail(1060, "请选择文件"));
            return b.store((String) f[0], (byte[]) f[1]);
        }
        if (r.is("POST /mamserver/file/uploadBatch")) {
            List<Object[]> fs = r.parts.getOrDefault("files", List.of());
            if (fs.isEmpty()) throw fail(1060, "请选择文件");
            return fs.stream().map(f -> b.store((String) f[0], (byte[]) f[1])).toList();
        }
        if (r.is("POST /mamserver/file/uploadPart")) {
            Object[] f = r.parts.getOrDefault("file", List.of()).stream().findFirst().orElseThrow(() -> fail(1060, "请选择文件"));
            String name = z(r.q("fileName"), (String) f[0]), key = me + "/" + name;
            pending.merge(key, (byte[]) f[1], (x, y) -> { byte[] c = Arrays.copyOf(x, x.length + y.length); System.arraycopy(y, 0, c, x.length, y.length); return c; });
            return "true".equals(r.q("isComplete")) ? b.store(name, pending.remove(key)) : "";
        }
        // ---- dynamics (album)
        if (r.is("POST /mamserver/album/add")) {
            String sid = check(r, s(bd, "schoolId"));
            int ty = "2".equals(s(bd, "dynamicType")) ? 2 : 1;
            List<String> imgs = l(bd, "images"), cids = l(bd, "clazzIds");
            if (ty == 1 && imgs.isEmpty()) throw fail(1020, "请选择图片");
            if (ty == 2 && (blank(s(bd, "videoPath")) || blank(s(bd, "videoCover")))) throw fail(1021, "请上传视频");
            for (String c : cids) if (!sid.equals(s(cls(c), "schoolId"))) throw fail(1010, "班级不属于该学校");
            JsonObject a = o("id", id("a"), "userId", me, "schoolId", sid, "clazzIds", cids, "dynamicType", ty, "content", z(s(bd, "content")),
                "images", imgs, "videoPath", s(bd, "videoPath"), "videoCover", s(bd, "videoCover"), "videoTime", i(bd, "videoTime"),
                "activityDate", z(s(bd, "activityDate"), now()), "publishTime", now(), "createTime", now(), "readCounter", 0);
            t("albums").add(a);
            return s(a, "id");
        }
        if (r.is("GET /mamserver/album/query")) {
            String sid = check(r, r.q("schoolId")), dt = r.q("dynamicType");
            List<String> cids = r.qs("clazzIds");
            boolean self = "true".equals(r.q("isSelf"));
            List<JsonObject> l = newest(t("albums").stream().filter(a -> sid.equals(s(a, "schoolId")) && (dt == null || dt.equals(s(a, "dynamicType")))
                && (!self || me.equals(s(a, "userId"))) && (cids.isEmpty() || l(a, "clazzIds").isEmpty() || !Collections.disjoint(l(a, "clazzIds"), cids))), "publishTime");
            int no = r.qi("pageNo", 1), size = r.qi("pageSize", 10);
            return o("list", slice(l, no, size).stream().map(a -> albumOut(a, me)).toList(), "page", page(no, size, l.size()), "banners", List.of());
        }
        if (r.is("DELETE /mamserver/album/*")) {
            JsonObject a = need("albums", "id", r.p[0]);
            if (!me.equals(s(a, "userId"))) throw fail(1022, "只能删除自己发布的动态");
            t("albums").remove(a);
            Predicate<JsonObject> rel = x -> r.p[0].equals(s(x, "relatedId"));
            for (String tb : List.of("praises", "comments", "views", "shares")) t(tb).removeIf(rel);
            t("messages").removeIf(m -> r.p[0].equals(s(m, "detailId")));
            return r.p[0];
        }
        if (r.is("POST /community/hincrby/increment")) {
            JsonObject a = need("albums", "id", r.q("id"));
            a.addProperty("readCounter", i(a, "readCounter") + 1);
            t("views").add(o("relatedId", s(a, "id"), "userId", me, "time", now()));
            return i(a, "readCounter");
        }
        if (r.is("GET /mamserver/album/getViewRecord") || r.is("GET /mamserver/album/getPraiseRecord") || r.is("GET /mamserver/album/getShareRecord")) {
            String tb = r.path.contains("View") ? "views" : r.path.contains("Praise") ? "praises" : "shares";
            JsonObject a = need("albums", "id", r.q("id"));
            Map<String, Integer> n = new LinkedHashMap<>();
            all(tb, "relatedId", s(a, "id")).forEach(x -> n.merge(s(x, "userId"), 1, Integer::sum));
            return n.entrySet().stream().map(e -> o("id", e.getKey(), "userName", nick(e.getKey()), "headPortrait", avatar(e.getKey()),
                "child", childOf(e.getKey(), s(a, "schoolId")), "viewNum", e.getValue())).toList();
        }
        if (r.is("POST /mamserver/appShare/add")) {
            if (blank(s(bd, "contentId"))) throw fail(1023, "缺少分享内容");
            t("shares").add(o("relatedId", s(bd, "contentId"), "userId", me, "contentType", s(bd, "contentType"), "platform", s(bd, "platform"), "time", now()));
            return null;
        }
        if (r.is("GET /community/home/getAppHomeStatistics")) {
            String sid = school(r), since = LocalDateTime.now().minusDays(r.qi("range", 7)).format(F);
            JsonObject res = new JsonObject();
            for (int ty = 1; ty <= 2; ty++) {
                String t = "" + ty;
                List<JsonObject> mine = t("albums").stream().filter(a -> me.equals(s(a, "userId")) && sid.equals(s(a, "schoolId")) && t.equals(s(a, "dynamicType"))).toList();
                Set<String> ids = mine.stream().map(a -> s(a, "id")).collect(Collectors.toSet());
                res.add(ty == 1 ? "album" : "shortVideo", o("opus", mine.stream().filter(a -> s(a, "publishTime").compareTo(since) >= 0).count(),
                    "view", t("views").stream().filter(v -> ids.contains(s(v, "relatedId")) && s(v, "time").compareTo(since) >= 0).count(),
                    "comment", t("comments").stream().filter(c -> ids.contains(s(c, "relatedId")) && s(c, "createTime").compareTo(since) >= 0).count()));
            }
            return res;
        }
        // ---- cameras
        if (r.is("GET /schools/scene/query")) {
            List<JsonObject> l = all("scenes", "schoolId", check(r, r.q("schoolId"))).map(x -> o("id", s(x, "id"), "scene", s(x, "scene"))).toList();
            int no = r.qi("pageNo", 1), size = r.qi("pageSize", 10);
            return o("page", page(no, size, l.size()), "list", slice(l, no, size));
        }
        if (r.is("GET /mamserver/video/queryVideosBySceneId")) {
            JsonObject sc = need("scenes", "id", r.q("sceneId"));
            check(r, s(sc, "schoolId"));
            List<String> cids = new ArrayList<>(r.qs("clazzIds"));
            if (!blank(r.q("clazzId"))) cids.add(r.q("clazzId"));
            LocalDateTime n = LocalDateTime.now(clock);
            String hm = n.format(DateTimeFormatter.ofPattern("HH:mm")), dow = "" + n.getDayOfWeek().getValue();
            List<JsonObject> l = all("cameras", "sceneId", s(sc, "id")).filter(c -> blank(s(c, "clazzId")) || cids.isEmpty() || cids.contains(s(c, "clazzId")))
                .map(c -> put(c.deepCopy(), "schoolId", s(sc, "schoolId"), "flvUrl", z(s(c, "flvUrl")), "flowUrl", z(s(c, "flowUrl")), "expireDate", z(s(c, "expireDate")), "isOpen", l(c, "openDays").contains(dow)
                    && (hm.compareTo(s(c, "amOpenStartTime")) > 0 && hm.compareTo(s(c, "amOpenEndTime")) < 0
                    || hm.compareTo(z(s(c, "pmOpenStartTime"), "99")) > 0 && hm.compareTo(z(s(c, "pmOpenEndTime"))) < 0))).toList();
            int no = r.qi("pageNo", 1), size = r.qi("pageSize", 50);
            List<JsonObject> pg = slice(l, no, size);
            JsonObject res = o("page", page(no, size, l.size()), "liveUrls", pg.stream().map(c -> s(c, "hlsUrl")).toList(), "list", List.of(), "liveInfos", pg,
                "currentTime", o("dateTime", n.format(F), "format", "yyyy-MM-dd HH:mm:ss", "dayOfWeek", n.getDayOfWeek().getValue(), "timeInMillis", clock.millis()));
            // A school without the live service (vip false) answers code 666 with the same data.
            if ("false".equals(s(one("schools", "schoolId", s(sc, "schoolId")), "vip"))) { Fail f = fail(666, "该园所未开通视频服务"); f.data = res; throw f; }
            return res;
        }
        // ---- likes and comments
        if (r.is("POST /community/praise/add")) { bd.remove("createTime"); bd.addProperty("schoolId", school(r)); return praise(bd, me); }
        if (r.is("DELETE /community/praise/*")) {
            JsonObject p = need("praises", "uuid", r.p[0]);
            if (!me.equals(s(p, "userId"))) throw fail(1031, "只能取消自己的点赞");
            t("praises").remove(p);
            t("messages").removeIf(m -> r.p[0].equals(s(m, "busiId")));
            return r.p[0];
        }
        if (r.is("GET /community/praise/getPraise")) {
            return t("praises").stream().filter(p -> Objects.equals(r.q("relatedId"), s(p, "relatedId")) && Objects.equals(r.q("userId"), s(p, "userId")))
                .findFirst().map(p -> o("_class", "", "clazzId", "", "id", s(p, "uuid"), "praiseType", s(p, "praiseType"), "relatedId", s(p, "relatedId"),
                    "schoolId", s(p, "schoolId"), "sysUserId", s(p, "userId"), "sysUserName", s(p, "sysUserName"), "uuid", s(p, "uuid"))).orElse(null);
        }
        if (r.is("GET /community/praise/countPraises")) return all("praises", "relatedId", r.q("relatedId")).count();
        if (r.is("GET /community/praise/queryPraises")) {
            List<JsonObject> l = newest(all("praises", "relatedId", r.q("relatedId")), "createTime");
            int size = r.qi("pageSize", 10);
            return o("page", page(1, size, l.size()), "list", after(l, r.q("offsetId"), "uuid", size).stream().map(p -> o("uuid", s(p, "uuid"),
                "createTime", s(p, "createTime"), "updateTime", s(p, "createTime"), "createUser", s(p, "userId"), "updateUser", s(p, "userId"),
                "relatedId", s(p, "relatedId"), "praiseType", s(p, "praiseType"), "sysUserId", s(p, "userId"), "sysUserName", s(p, "sysUserName"),
                "userPortait", avatar(s(p, "userId")), "personSign", z(s(user(s(p, "userId")), "personSign")))).toList());
        }
        if (r.is("POST /community/comment/add")) { bd.remove("uuid"); bd.remove("createTime"); bd.addProperty("schoolId", school(r)); return comment(bd, me); }
        if (r.is("GET /community/comment/countComments"))
            return all("comments", "relatedId", r.q("relatedId")).filter(c -> "true".equals(r.q("hasRec")) || blank(s(c, "recCommentId"))).count();
        if (r.is("GET /community/comment/queryComments") || r.is("GET /community/comment/getRecs/*")) {
            List<JsonObject> l = r.p.length > 0 ? replies(r.p[0])
                : newest(all("comments", "relatedId", r.q("relatedId")).filter(c -> blank(s(c, "recCommentId"))), "createTime");
            int size = r.qi("pageSize", 10);
            return o("page", page(1, size, l.size()), "list", after(l, r.q("offsetId"), "uuid", size).stream().map(this::talkOut).toList());
        }
        if (r.is("GET /community/comment/getRecsAndId/*/*")) {
            JsonObject c = need("comments", "uuid", r.p[0]);
            List<JsonObject> l = replies(z(s(c, "recCommentId"), s(c, "uuid")));
            String u = s(c, "userId");
            JsonObject now = o("uuid", s(c, "uuid"), "idWorker", s(c, "uuid"), "comment", s(c, "comment"), "commentType", z(s(c, "commentType")),
                "createTime", s(c, "createTime"), "createUser", u, "relatedId", s(c, "relatedId"), "recComment", z(s(c, "recComment")),
                "recCommentId", z(s(c, "recCommentId")), "recUserId", z(s(c, "recUserId")), "recUserName", z(s(c, "recUserName")), "sysUserId", u,
                "sysUserName", s(c, "sysUserName"), "userPortait", avatar(u), "personSign", z(s(user(u), "personSign")), "updateTime", null, "updateUser", null);
            return o("nowComment", now, "pageData", o("content", after(l, r.q("offsetId"), "uuid", r.qi("pageSize", 10)).stream().map(x -> o("uuid", s(x, "uuid"),
                "comment", s(x, "comment"), "createTime", s(x, "createTime"), "sysUserName", s(x, "sysUserName"), "userPortait", avatar(s(x, "userId")))).toList(),
                "totalElements", l.size()));
        }
        // ---- notices
        if (r.is("GET /notice/template/query")) return t("templates");
        if (r.is("GET /notice/template/getTemplate")) return need("templates", "id", r.q("id"));
        if (r.is("POST /notice/sender/send")) {
            check(r, s(bd, "schoolId"));
            bd.remove("id"); bd.remove("createTime");
            return sendNotice(me, bd, r.qs("clazzIds"), List.of());
        }
        if (r.is("GET /notice/sender/query")) {
            String sid = check(r, r.q("schoolId")), nt = r.q("noticeType"), mt = r.q("msgType");
            List<String> cids = r.qs("clazzIds");
            boolean self = "true".equals(r.q("selfQuery"));
            List<JsonObject> l = newest(t("notices").stream().filter(n -> sid.equals(s(n, "schoolId")) && (blank(mt) || mt.equalsIgnoreCase(s(n, "msgType")))
                && (blank(nt) || nt.equalsIgnoreCase(s(n, "noticeType"))) && (!self || me.equals(s(n, "createUser")))
                && (cids.isEmpty() || !Collections.disjoint(cids, l(n, "clazzIds")))), "createTime");
            int no = r.qi("pageNo", 1), size = r.qi("pageSize", 10);
            return o("page", page(no, size, l.size()), "list", slice(l, no, size).stream().map(this::noticeOut).toList());
        }
        if (r.is("GET /notice/msg/getUntreated")) {
            String sid = school(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : newest(all("notices", "createUser", me).filter(n -> sid.equals(s(n, "schoolId")) && !n.get("reminded").getAsBoolean()), "createTime")) {
                JsonObject x = noticeOut(n);
                if (i(x, "countNoReader") > 0) out.add(o("id", s(n, "id"), "messageId", s(n, "id"), "type", 1, "itemType", 1, "title", s(n, "title"),
                    "unRead", i(x, "countNoReader"), "allRead", i(x, "countNoReader") + i(x, "countReader"), "sendUserName", s(n, "username")));
            }
            for (JsonObject m : newest(all("messages", "userId", me).filter(m -> "leave".equals(s(m, "type")) && i(m, "status") == 1 && sid.equals(s(m, "schoolId"))), "sendTime")) {
                JsonObject lv = one("leaves", "id", s(m, "busiId"));
                if (lv == null) continue;
                out.add(o("id", s(lv, "id"), "messageId", s(m, "uuid"), "type", 2, "itemType", 2, "unRead", 0, "allRead", 0,
                    "title", s(stu(s(lv, "studentId")), "name") + " " + leaveType(lv).get("describe").getAsString() + " " + s(lv, "beginTime").substring(0, 16)
                        + " 至 " + s(lv, "endTime").substring(0, 16) + "：" + z(s(lv, "reason")), "sendUserName", nick(s(lv, "createUser"))));
            }
            return out;
        }
        if (r.is("GET /notice/msg/*")) return noticeOut(need("notices", "id", r.p[0]));
        if (r.is("DELETE /notice/sender/delete")) {
            JsonObject n = need("notices", "id", r.q("noticeId"));
            if (!me.equals(s(n, "createUser"))) throw fail(1043, "只能删除自己发布的通知");
            t("notices").remove(n);
            t("receivers").removeIf(x -> s(n, "id").equals(s(x, "noticeId")));
            return null;
        }
        if (r.is("GET /notice/receiver/getGroupDetail")) {
            JsonObject n = need("notices", "id", r.q("noticeId"));
            return l(n, "clazzIds").stream().map(c -> {
                List<JsonObject> rs = all("receivers", "noticeId", s(n, "id")).filter(x -> c.equals(s(x, "clazzId"))).toList();
                long unread = rs.stream().filter(x -> "NO_READ".equals(s(x, "readStatus"))).count();
                return o("id", s(n, "id") + "_" + c, "noticeId", s(n, "id"), "clazzId", c, "clazzName", s(cls(c), "clazzName"), "schoolId", s(n, "schoolId"),
                    "countReader", rs.size() - unread, "countUnread", unread, "estReceiver", rs.size(), "allRead", unread == 0, "createTime", s(n, "createTime"),
                    "createUser", s(n, "createUser"), "msgType", s(n, "msgType"), "noticeType", s(n, "noticeType"), "enableStatus", 1, "version", 0,
                    "description", null, "remark", null, "studentId", null, "updateTime", null, "updateUser", null);
            }).toList();
        }
        if (r.is("GET /notice/receiver/list")) {
            return all("receivers", "noticeId", r.q("noticeId")).filter(x -> Objects.equals(r.q("clazzId"), s(x, "clazzId")) && Objects.equals(r.q("readStatus"), s(x, "readStatus")))
                .map(x -> put(x.deepCopy(), "studentName", s(stu(s(x, "studentId")), "name"), "studentPortait", z(s(stu(s(x, "studentId")), "headerImg")))).toList();
        }
        if (r.is("POST /notice/receiver/remindRead")) {
            JsonObject n = need("notices", "id", r.q("noticeId"));
            check(r, s(n, "schoolId"));
            long k = all("receivers", "noticeId", s(n, "id")).filter(x -> "NO_READ".equals(s(x, "readStatus")) && (blank(r.q("classId")) || r.q("classId").equals(s(x, "clazzId")))).count();
            n.addProperty("reminded", true);
            System.out.println("remind notice=" + s(n, "id") + " families=" + k);
            return k;
        }
        // ---- dishes and cook books (school = schoolId header)
        if (r.is("GET /schools/dishes/queryDisches")) {
            String sid = school(r), ty = r.q("dishesType"), name = z(r.q("dishesName"));
            return all("dishes", "schoolId", sid).filter(d -> (blank(ty) || ty.equals(s(d, "dishesType"))) && s(d, "dishesName").contains(name))
                .map(d -> put(d.deepCopy(), "dishesImgUrl", s(d, "dishesImg"))).toList();
        }
        if (r.is("POST /schools/dishes/update")) {
            String sid = school(r);
            if (blank(s(bd, "dishesName")) || blank(s(bd, "dishesType"))) throw fail(1050, "请填写菜品名称和类型");
            JsonObject d = blank(s(bd, "id")) ? null : need("dishes", "id", s(bd, "id"));
            if (d != null && !sid.equals(s(d, "schoolId"))) throw fail(1403, "不能修改其他学校的菜品");
            if (d == null) t("dishes").add(d = o("id", id("k"), "schoolId", sid, "createTime", now(), "createUser", me));
            put(d, "dishesName", s(bd, "dishesName"), "dishesType", s(bd, "dishesType"), "dishesWeight", i(bd, "dishesWeight"),
                "dishesImg", z(s(bd, "dishesImg"), s(d, "dishesImg")), "description", z(s(bd, "description")), "updateTime", now(), "updateUser", me);
            return s(d, "id");
        }
        if (r.is("DELETE /schools/dishes/delDisches") || r.is("DELETE /schools/apprecipes/delRecipe")) {
            String sid = school(r), tb = r.path.contains("dishes") ? "dishes" : "recipes";
            List<String> ids = r.arr();
            t(tb).removeIf(x -> ids.contains(s(x, "id")) && sid.equals(s(x, "schoolId")));
            return null;
        }
        if (r.is("GET /schools/apprecipes/queryRecipes")) {
            String sid = school(r), a = z(r.q("startDay")), e = z(r.q("endDay"), "9999");
            JsonObject map = new JsonObject();
            all("recipes", "schoolId", sid).filter(x -> s(x, "date").compareTo(a) >= 0 && s(x, "date").compareTo(e.substring(0, Math.min(10, e.length()))) <= 0)
                .sorted(Comparator.comparing(x -> s(x, "date"))).forEach(x -> map.add(s(x, "date"), recipeOut(x)));
            return map;
        }
        if (r.is("POST /schools/apprecipes/save")) {
            String sid = school(r);
            List<String> ids = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject cb = e.getAsJsonObject();
                String date = z(s(cb, "recipesDateStr"), s(cb, "recipesDate"));
                if (!date.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw fail(1051, "食谱日期有误");
                String d = date.substring(0, 10);
                JsonObject rc = !blank(s(cb, "id")) ? need("recipes", "id", s(cb, "id"))
                    : all("recipes", "schoolId", sid).filter(x -> d.equals(s(x, "date"))).findFirst().orElse(null);
                if (rc != null && !sid.equals(s(rc, "schoolId"))) throw fail(1403, "不能修改其他学校的食谱");
                if (rc == null) t("recipes").add(rc = o("id", id("cb"), "schoolId", sid, "date", d, "dishes", List.of(), "recipesType", null, "shareUrl", "", "shareImg", ""));
                put(rc, "dishesTemp", dishSnapshots(cb.get("dishesTemp")), "recipesTempType", z(s(cb, "recipesTempType"), s(cb, "recipesType"), "1"),
                    "recipesStatus", "0", "updateTime", now(), "updateUser", me);
                ids.add(s(rc, "id"));
            }
            return ids;
        }
        if (r.is("PUT /schools/apprecipes/publish")) {
            String sid = school(r), a = z(s(bd, "beginDate")), e = z(s(bd, "endDate"), "9999");
            List<String> ids = l(bd, "ids");
            List<JsonObject> l = all("recipes", "schoolId", sid).filter(x -> ids.isEmpty() ? s(x, "date").compareTo(a.substring(0, Math.min(10, a.length()))) >= 0
                && s(x, "date").compareTo(e.substring(0, Math.min(10, e.length()))) <= 0 : ids.contains(s(x, "id"))).toList();
            if (l.isEmpty()) throw fail(1052, "没有可发布的食谱");
            for (JsonObject rc : l) {
                JsonArray ds = rc.getAsJsonArray("dishesTemp").deepCopy();
                put(rc, "dishes", ds, "recipesType", s(rc, "recipesTempType"), "recipesStatus", "1", "shareUrl", b.baseUrl() + "/h5/share?type=RECIPES&id=" + s(rc, "id"),
                    "shareImg", ds.isEmpty() ? "" : s(ds.get(0).getAsJsonObject(), "dishesImgUrl"));
            }
            return null;
        }
        // ---- leaves and attendance
        if (r.is("GET /schools/leave/query")) {
            List<String> mine = myClasses(r);
            List<JsonObject> l = newest(t("leaves").stream().filter(x -> mine.contains(s(stu(s(x, "studentId")), "clazzId"))), "createTime");
            int no = r.qi("pageNo", 1), size = r.qi("pageSize", 10);
            return o("page", page(no, size, l.size()), "list", slice(l, no, size).stream().map(x -> leaveOut(x, me)).toList());
        }
        if (r.is("GET /schools/leave/queryDetail/*") || r.is("GET /schools/leave/queryById/*")) return leaveOut(need("leaves", "id", r.p[0]), me);
        if (r.is("GET /schools/leave/update/*")) { markRead(me, need("leaves", "id", r.p[0]).get("id").getAsString()); return null; }
        if (r.is("GET /schools/attCensus/sumClazzAttByDay")) {
            String sid = check(r, r.q("schoolId")), day = z(r.q("attDay"));
            return r.qs("clazzIds").stream().map(c -> {
                JsonObject cl = need("classes", "clazzId", c);
                if (!sid.equals(s(cl, "schoolId"))) throw fail(1010, "班级不属于该学校");
                int n = 0, in = 0, sick = 0, thing = 0;
                for (JsonObject st : all("students", "clazzId", c).toList()) {
                    n++;
                    JsonObject lv;
                    if (checkedIn(s(st, "id"), day)) in++;
                    else if ((lv = leaveOn(s(st, "id"), day)) != null) { if ("SICK".equals(s(lv, "leaveType"))) sick++; else thing++; }
                }
                return o("classId", c, "className", s(cl, "clazzName"), "classTotal", n, "clockInNum", in, "sickNum", sick, "thingNum", thing,
                    "noShowNum", n - in - sick - thing, "signInTime", day);
            }).toList();
        }
        if (r.is("GET /schools/attCensus/queryClazzAttByDay")) {
            String day = z(r.q("attDay"));
            check(r, s(need("classes", "clazzId", r.q("clazzId")), "schoolId"));
            List<JsonObject> l = all("students", "clazzId", r.q("clazzId")).map(st -> {
                JsonObject lv = checkedIn(s(st, "id"), day) ? null : leaveOn(s(st, "id"), day);
                boolean sick = lv != null && "SICK".equals(s(lv, "leaveType"));
                return o("studentId", s(st, "id"), "name", s(st, "name"), "header", z(s(st, "headerImg")),
                    "attType", checkedIn(s(st, "id"), day) ? "normal" : lv != null ? "leave" : "absence", "reason", lv == null ? "" : z(s(lv, "reason")),
                    "extraType", sick ? one("sickCodes", "codeInfoId", s(lv, "sysCodeSickId")) : null);
            }).toList();
            int no = r.qi("pageNo", 1), size = r.qi("pageSize", 10);
            return o("page", page(no, size, l.size()), "list", slice(l, no, size));
        }
        // ---- messages
        if (r.is("GET /notice/message/query")) {
            List<JsonObject> l = newest(all("messages", "userId", me), "sendTime");
            return o("data", slice(l, r.qi("pageNo", 1), r.qi("pageSize", 10)).stream().map(m -> o("uuid", s(m, "uuid"), "busiId", s(m, "busiId"),
                "detailId", s(m, "detailId"), "messageType", o("index", List.of("comment", "like", "leave").indexOf(s(m, "type")) + 1, "name", s(m, "type"),
                    "describe", MSG.get(s(m, "type"))), "messageStatus", i(m, "status"), "messageTile", s(m, "title"), "messageContent", s(m, "content"),
                "sendTime", s(m, "sendTime"), "headPortrait", avatar(s(m, "fromUser")))).toList(),
                "noReadNum", l.stream().filter(m -> i(m, "status") == 1).count());
        }
        if (r.is("GET /notice/message/delMessage/*")) {
            JsonObject m = need("messages", "uuid", r.p[0]);
            if (!me.equals(s(m, "userId"))) throw fail(1404, "记录不存在或已删除");
            t("messages").remove(m);
            return null;
        }
        if (r.is("PUT /notice/message/markRead/*")) { markRead(me, r.p[0]); return null; }
        if (r.is("POST /notice/message/markReads")) { all("messages", "userId", me).forEach(m -> m.addProperty("status", 2)); return null; }
        // ---- version
        if (r.is("GET /mamserver/version/latest/*"))
            return newest(t("versions").stream().filter(v -> r.p[0].equals(s(v, "systype")) && Objects.equals(r.q("appside"), s(v, "appside"))), "createTime");
        throw fail(1400, "接口不存在: " + r.m + " " + r.path);
    }
}
