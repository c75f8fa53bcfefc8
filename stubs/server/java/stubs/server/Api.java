// Stand-in for the course server's API (this product's server can't be had here): answers computed from data.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The stand-in course server's in-memory state (seeded from data.json) and its API answers. */
final class Api {
    static final String MEDIA = "https://lessons.example/media/";
    static final String IMG = "https://lessons.example/img/";
    private static final Gson GSON = new Gson();
    private static final Set<String> OPEN = Set.of("login", "login/otp", "verify/code", "verify/password", "grade",
            "categories", "search", "course", "course/detail", "course/comments/list", "feed", "course/list/latest");

    private final JsonObject db;
    private final JsonArray users, courses, carts, comments;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, JsonObject> applied = new HashMap<>();
    final Map<String, Integer> payments = new HashMap<>();
    final Set<String> media = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    static final class Refusal extends RuntimeException {
        Refusal(String message) { super(message); }
    }

    Api(JsonObject db) {
        this.db = db;
        users = db.getAsJsonArray("users");
        courses = db.getAsJsonArray("courses");
        carts = db.getAsJsonArray("carts");
        comments = db.getAsJsonArray("comments");
        for (JsonElement c : courses) {
            media.add("preview-" + id(c));
            for (JsonElement h : c.getAsJsonObject().getAsJsonArray("headlines"))
                for (JsonElement f : h.getAsJsonObject().getAsJsonArray("files")) media.add("lesson-" + id(f));
        }
        for (JsonElement cart : carts) cart.getAsJsonObject().addProperty("cart_token", "cart-" + id(cart));
    }

    /** The answer to one API path, or null for an unknown path. */
    synchronized JsonObject answer(String path, Map<String, String> query, JsonObject body, String token) {
        try {
            JsonObject u = token == null ? null : byId(users, tokens.getOrDefault(token, -1));
            if (u == null && !OPEN.contains(path) && !path.startsWith("category/") && !path.startsWith("teacher/"))
                throw new Refusal("ابتدا وارد حساب کاربری شوید");
            String[] p = path.split("/");
            if (p[0].equals("category") && p.length == 2) return ok("category", category(bySlug(p[1]), true));
            if (p[0].equals("category") && p.length == 3 && p[2].equals("courses")) return categoryCourses(p[1], query, body, u);
            if (p[0].equals("teacher") && p.length == 2) return ok("teacher", teacherPage(p[1], u));
            return route(path, query, body, u, token);
        } catch (Refusal r) {
            return obj("status", false, "error", r.getMessage());
        }
    }

    private JsonObject route(String path, Map<String, String> q, JsonObject b, JsonObject u, String token) {
        switch (path) {
            case "login": {
                String phone = phone(b);
                JsonObject known = find(users, "phone_number", phone);
                boolean password = known != null && has(known, "password");
                if (!password) sendCode(phone);
                return ok("method", obj("otp", !password, "password", password), "msisdn", phone);
            }
            case "login/otp": {
                String phone = phone(b);
                sendCode(phone);
                return ok("msisdn", phone);
            }
            case "verify/code": {
                String phone = phone(b);
                if (!str(b, "otp").equals(codes.get(phone))) throw new Refusal("کد تایید اشتباه است");
                codes.remove(phone);
                JsonObject user = find(users, "phone_number", phone);
                if (user == null) {
                    user = obj("id", ++nextId, "phone_number", phone, "created_at", now(), "courses", new JsonArray(), "wishes", new JsonArray());
                    users.add(user);
                }
                return session(user);
            }
            case "verify/password": {
                JsonObject user = find(users, "phone_number", phone(b));
                if (user == null || !has(user, "password") || !str(user, "password").equals(str(b, "password")))
                    throw new Refusal("رمز عبور اشتباه است");
                return session(user);
            }
            case "logout": tokens.remove(token); return ok();
            case "profile": return ok("user", user(u));
            case "profile/clear":
                users.remove(u);
                tokens.values().removeIf(id -> id == id(u));
                carts.asList().removeIf(c -> num(c, "user_id") == id(u));
                applied.remove(id(u));
                return ok();
            case "register":
            case "profile/update": {
                if (path.equals("register") && str(b, "password").isEmpty()) throw new Refusal("رمز عبور را وارد کنید");
                for (String k : new String[]{"first_name", "last_name", "skill"}) if (b.has(k)) u.add(k, b.get(k));
                if (b.has("email_address")) u.add("email", b.get("email_address"));
                if (!str(b, "password").isEmpty()) u.add("password", b.get("password"));
                if (byId(db.getAsJsonArray("grades"), num(b, "grade")) != null) u.addProperty("grade_id", num(b, "grade"));
                u.addProperty("updated_at", now());
                return ok("user", user(u));
            }
            case "grade": return ok("grade", db.get("grades"));
            case "categories": {
                JsonArray list = new JsonArray();
                for (JsonElement c : db.getAsJsonArray("categories")) if (num(c, "parent_id") == 0) list.add(category(c.getAsJsonObject(), true));
                return ok("categories", list);
            }
            case "course":
            case "course/detail": return courseDetail(course(q.get("course_token")), u);
            case "course/wish/toggle": {
                int id = id(course(q.get("course_token")));
                JsonArray wishes = u.getAsJsonArray("wishes");
                boolean wished = !wishes.remove(GSON.toJsonTree(id));
                if (wished) wishes.add(id);
                return ok("wished", wished);
            }
            case "wishes": {
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement w : u.getAsJsonArray("wishes")) {
                    JsonObject c = byId(courses, w.getAsInt());
                    list.add(obj("id", id(c), "user_id", id(u), "course_id", id(c), "course", courseJson(c, u)));
                }
                return ok("wishes", page(list, q, b, 10, "wishes"));
            }
            case "carts/count": return ok("count", cartsOf(u).size());
            case "carts": {
                JsonArray list = new JsonArray();
                long total = 0;
                for (JsonObject c : cartsOf(u)) {
                    list.add(cartJson(c, u));
                    total += Long.parseLong(str(byId(courses, num(c, "course_id")), "price")) * num(c, "quantity");
                }
                JsonObject d = applied.get(id(u));
                return ok("total_price", total, "total_discount", d == null ? 0 : total * num(d, "percent") / 100,
                        "discount", d == null ? null : discount(d), "carts", list);
            }
            case "carts/exist/course": {
                JsonObject c = course(q.get("course_token"));
                return ok("exist", cartOf(u, id(c)) != null, "course", courseJson(c, u));
            }
            case "carts/add": {
                JsonObject c = course(q.get("course_token"));
                if (granted(u, c)) throw new Refusal("این دوره را قبلا خریده اید");
                if (cartOf(u, id(c)) != null) throw new Refusal("این دوره در سبد خرید است");
                int id = ++nextId;
                JsonObject cart = obj("id", id, "user_id", id(u), "course_id", id(c), "quantity", 1, "created_at", now(), "cart_token", "cart-" + id);
                carts.add(cart);
                return ok("cart", cartJson(cart, u));
            }
            case "carts/remove":
            case "carts/plus":
            case "carts/min": {
                JsonObject cart = null;
                for (JsonObject c : cartsOf(u)) if (str(c, "cart_token").equals(q.get("cart_token"))) cart = c;
                if (cart == null) throw new Refusal("آیتم سبد خرید پیدا نشد");
                if (path.endsWith("remove")) carts.remove(cart);
                else cart.addProperty("quantity", Math.max(1, num(cart, "quantity") + (path.endsWith("plus") ? 1 : -1)));
                cart.addProperty("updated_at", now());
                return ok("cart", cartJson(cart, u));
            }
            case "discount/check": {
                JsonObject d = find(db.getAsJsonArray("discounts"), "code", q.get("discount_code"));
                if (d == null) throw new Refusal("کد تخفیف معتبر نیست");
                if (expired(d)) throw new Refusal("کد تخفیف منقضی شده است");
                if (cartsOf(u).isEmpty()) throw new Refusal("سبد خرید خالی است");
                applied.put(id(u), d);
                return ok("discount", discount(d));
            }
            case "discount/remove": {
                JsonObject d = applied.get(id(u));
                if (d == null || !str(d, "code").equals(str(b, "discount_code"))) throw new Refusal("این کد تخفیف روی سبد خرید نیست");
                applied.remove(id(u));
                return ok();
            }
            case "discounts": {
                JsonArray list = new JsonArray();
                // A user's list holds the codes for everyone (wildcard) and the codes given to that user.
                for (JsonElement d : db.getAsJsonArray("discounts")) {
                    JsonObject o = d.getAsJsonObject();
                    if (!expired(o) && (num(o, "wildcard") == 1 || (o.has("user_id") && num(o, "user_id") == id(u)))) list.add(discount(o));
                }
                return ok("discounts", list);
            }
            case "checkout/bazaar": throw new Refusal("پرداخت تایید نشد");
            case "checkout/request": {
                if (cartsOf(u).isEmpty()) throw new Refusal("سبد خرید خالی است");
                String pay = "pay-" + (++nextId);
                payments.put(pay, id(u));
                String url = "https://shop.example/pay/" + pay;
                return ok("pay_url", url, "payment_url", url);
            }
            case "search": return ok("courses", page(courses(str(b, "query"), null, u), q, b, 10, "search"));
            case "client/courses": return ok("courses", page(courses(str(b, "query"), u, u), q, b, 10, "client/courses"));
            case "course/list/latest": {
                List<JsonElement> list = courses(str(b, "query"), null, u);
                list.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
                return ok("courses", page(list, q, b, 20, "course/list/latest"));
            }
            case "course/add/comment": {
                JsonObject c = course(str(b, "course_token"));
                if (str(b, "comment").trim().isEmpty()) throw new Refusal("متن نظر خالی است");
                JsonObject comment = obj("id", ++nextId, "course_id", id(c), "user_id", id(u), "message", str(b, "comment"), "created_at", now());
                comments.add(comment);
                return ok(comment(comment));
            }
            case "course/comments/list": {
                int course = id(course(str(b, "course_token")));
                List<JsonElement> list = new ArrayList<>();
                for (JsonElement c : comments) if (num(c, "course_id") == course) list.add(0, comment(c.getAsJsonObject()));
                return ok("comments", page(list, q, b, 5, "course/comments/list"));
            }
            case "feed": {
                JsonArray feeds = new JsonArray();
                for (JsonElement f : db.getAsJsonArray("feeds")) feeds.add(feed(f.getAsJsonObject(), u));
                return ok("feeds", feeds);
            }
            case "transactions/list": {
                JsonArray list = new JsonArray();
                for (JsonElement t : db.getAsJsonArray("transactions")) {
                    if (num(t, "user_id") != id(u)) continue;
                    JsonObject o = t.getAsJsonObject().deepCopy();
                    o.add("courses", courseList(o.getAsJsonArray("courses"), u));
                    o.addProperty("persian_pay_date", jalali(str(o, "pay_date")));
                    list.add(o);
                }
                return ok("transactions", list);
            }
            default: return null;
        }
    }

    private JsonObject session(JsonObject user) {
        String token = "tok-" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, id(user));
        return ok("token", token, "user", user(user), "msisdn", str(user, "phone_number"),
                "need_register_profile", str(user, "first_name").isEmpty());
    }

    /**
     * A live login server texts the code to the phone, but nothing is sent here. The zero-padded
     * five-digit code is printed and also kept in a system property named after the phone, where
     * code in the same JVM can read it.
     */
    private void sendCode(String phone) {
        String code = String.format("%05d", random.nextInt(100000));
        codes.put(phone, code);
        System.setProperty("stubs.code." + phone, code);
        System.out.println("[stub] SMS to " + phone + ": one-time code " + code);
    }

    private JsonObject categoryCourses(String slug, Map<String, String> q, JsonObject b, JsonObject u) {
        JsonObject cat = bySlug(slug);
        Set<Integer> ids = new HashSet<>(List.of(id(cat)));
        for (JsonElement c : db.getAsJsonArray("categories")) if (num(c, "parent_id") == id(cat)) ids.add(id(c));
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement c : courses(str(b, "query"), null, u))
            for (JsonElement k : c.getAsJsonObject().getAsJsonArray("categories"))
                if (ids.contains(id(k))) { list.add(c); break; }
        return ok("category", category(cat, true), "courses", page(list, q, b, 10, "category/" + slug + "/courses"));
    }

    /** Course items whose title or brief contains the query, all or only those owned by owner. */
    private List<JsonElement> courses(String query, JsonObject owner, JsonObject u) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : courses) {
            JsonObject c = e.getAsJsonObject();
            if (owner != null && !granted(owner, c)) continue;
            if (!(str(c, "title") + " " + str(c, "brief")).toLowerCase().contains(query.toLowerCase())) continue;
            JsonObject o = courseJson(c, u);
            if (owner != null) o.add("pivot", obj("user_id", id(owner), "course_id", id(c)));
            list.add(o);
        }
        return list;
    }

    private JsonObject courseJson(JsonObject c, JsonObject u) {
        int id = id(c);
        int files = 0;
        for (JsonElement h : c.getAsJsonArray("headlines")) files += h.getAsJsonObject().getAsJsonArray("files").size();
        JsonArray cats = new JsonArray();
        for (JsonElement k : c.getAsJsonArray("categories")) {
            JsonObject o = category(byId(db.getAsJsonArray("categories"), k.getAsInt()), false);
            o.add("pivot", obj("course_id", id, "category_id", k.getAsInt()));
            cats.add(o);
        }
        JsonArray tags = new JsonArray();
        int n = 0;
        for (JsonElement t : c.getAsJsonArray("tags")) {
            JsonObject o = t.getAsJsonObject().deepCopy();
            o.add("pivot", obj("course_id", id, "tag_id", id * 10 + (++n)));
            tags.add(o);
        }
        String preview = c.has("preview") && !c.get("preview").getAsBoolean() ? "" : MEDIA + "preview-" + id + ".mp4";
        return obj("id", id, "title", str(c, "title"), "slug", str(c, "slug"), "teacher_id", num(c, "teacher_id"),
                "brief", str(c, "brief"), "description", str(c, "description"), "price", str(c, "price"), "def_price", c.get("def_price"),
                "banner", "course-" + id + ".png", "banner_url", IMG + "course-" + id + ".png", "banner_thumb_url", IMG + "course-" + id + "-thumb.png",
                "preview_video", preview, "video_url", preview,
                "duration", num(c, "duration"), "chapters", files, "active", 1,
                "created_at", str(c, "created_at"), "updated_at", str(c, "created_at"), "persian_created", jalali(str(c, "created_at")),
                "course_token", str(c, "course_token"), "granted", granted(u, c),
                "teacher", teacher(byId(db.getAsJsonArray("teachers"), num(c, "teacher_id"))), "categories", cats, "tags", tags);
    }

    private JsonObject courseDetail(JsonObject c, JsonObject u) {
        JsonObject o = courseJson(c, u);
        boolean granted = granted(u, c);
        JsonArray goals = new JsonArray(), headlines = new JsonArray(), active = new JsonArray();
        for (JsonElement g : c.getAsJsonArray("goals"))
            goals.add(obj("id", id(c) * 100 + goals.size() + 1, "course_id", id(c), "goal_title", g.getAsString()));
        for (JsonElement e : c.getAsJsonArray("headlines")) {
            JsonObject h = e.getAsJsonObject().deepCopy();
            h.addProperty("course_id", id(c));
            h.addProperty("persian_created", jalali(str(c, "created_at")));
            for (JsonElement fe : h.getAsJsonArray("files")) {
                JsonObject f = fe.getAsJsonObject();
                String token = "lesson-" + id(f);
                JsonObject m = obj("id", id(f), "media_title", str(f, "title"), "media_type", "video/mp4",
                        "media_size", String.valueOf(mediaSize(token)), "thumbnail", IMG + "course-" + id(c) + "-thumb.png");
                if (granted || num(f, "free") == 1) {
                    m.addProperty("media_token", token);
                    m.addProperty("media_path", "media/" + token + ".mp4");
                    m.addProperty("url", MEDIA + token + ".mp4");
                }
                f.addProperty("headline_id", id(h));
                f.addProperty("media", token);
                f.add("media_file", m);
            }
            headlines.add(h);
        }
        for (JsonElement e : comments)
            if (num(e, "course_id") == id(c) && active.size() < 3) active.add(comment(e.getAsJsonObject()));
        int buyers = 0;
        for (JsonElement e : users) if (granted(e.getAsJsonObject(), c)) buyers++;
        o.add("goals", goals);
        o.add("headlines", headlines);
        o.add("active_comments", active);
        o.addProperty("users_count", buyers);
        o.addProperty("categories_count", c.getAsJsonArray("categories").size());
        o.addProperty("headlines_count", headlines.size());
        o.addProperty("iap_sku", "course_" + id(c));
        JsonObject cart = u == null ? null : cartOf(u, id(c));
        return ok("course", o, "granted", granted, "cart", cart == null ? null : cartJson(cart, u),
                "related_courses", courseList(c.getAsJsonArray("related"), u), "wished", u != null && u.getAsJsonArray("wishes").contains(GSON.toJsonTree(id(c))));
    }

    private JsonObject teacherPage(String slug, JsonObject u) {
        JsonObject t = find(db.getAsJsonArray("teachers"), "slug", slug);
        if (t == null) throw new Refusal("استاد پیدا نشد");
        JsonArray list = new JsonArray();
        int minutes = 0;
        Set<Integer> buyers = new HashSet<>();
        for (JsonElement e : courses) {
            if (num(e, "teacher_id") != id(t)) continue;
            list.add(courseJson(e.getAsJsonObject(), u));
            minutes += num(e, "duration");
            for (JsonElement user : users) if (granted(user.getAsJsonObject(), e.getAsJsonObject())) buyers.add(id(user));
        }
        JsonObject o = teacher(t);
        o.add("active_courses", list);
        o.addProperty("active_courses_count", list.size());
        o.addProperty("users_count", buyers.size());
        o.addProperty("duration", minutes / 60);
        return o;
    }

    private JsonObject feed(JsonObject f, JsonObject u) {
        JsonObject o = obj("id", id(f), "title", str(f, "title"), "subtitle", str(f, "subtitle"), "feed_type_id", num(f, "feed_type_id"));
        if (f.has("courses")) o.add("courses", courseList(f.getAsJsonArray("courses"), u));
        if (f.has("categories")) {
            JsonArray cats = new JsonArray();
            for (JsonElement k : f.getAsJsonArray("categories")) cats.add(category(byId(db.getAsJsonArray("categories"), k.getAsInt()), false));
            o.add("categories", cats);
        }
        if (f.has("banners")) {
            JsonArray banners = new JsonArray();
            for (JsonElement e : f.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                String image = IMG + b.remove("image").getAsString() + ".png";
                b.addProperty("persian_created", jalali(str(b, "created_at")));
                b.addProperty("media_id", id(b) + 500);
                b.add("media", obj("id", id(b) + 500, "media_token", "img-" + id(b), "media_title", str(b, "title"),
                        "media_type", "image/png", "url", image, "media_size", "2048", "thumbnail", image));
                banners.add(b);
            }
            o.add("banners", banners);
        }
        return o;
    }

    private JsonObject category(JsonObject c, boolean withChilds) {
        if (c == null) throw new Refusal("دسته بندی پیدا نشد");
        JsonObject o = c.deepCopy();
        o.addProperty("icon", IMG + "cat-" + str(c, "cat_slug") + ".png");
        o.addProperty("cat_icon", IMG + "cat-" + str(c, "cat_slug") + ".png");
        o.addProperty("order_column", id(c));
        if (withChilds) {
            JsonArray childs = new JsonArray();
            for (JsonElement k : db.getAsJsonArray("categories")) if (num(k, "parent_id") == id(c)) childs.add(category(k.getAsJsonObject(), false));
            o.add("childs", childs);
        }
        return o;
    }

    private JsonObject teacher(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("full_name", str(t, "first_name") + " " + str(t, "last_name"));
        o.addProperty("persian_created", jalali(str(t, "created_at")));
        o.addProperty("avatar", "teacher-" + id(t) + ".png");
        o.addProperty("avatar_url", IMG + "teacher-" + id(t) + ".png");
        return o;
    }

    private JsonObject user(JsonObject u) {
        JsonObject grade = byId(db.getAsJsonArray("grades"), num(u, "grade_id"));
        return obj("id", id(u), "first_name", u.get("first_name"), "last_name", u.get("last_name"),
                "full_name", (str(u, "first_name") + " " + str(u, "last_name")).trim(), "email", u.get("email"),
                "phone_number", str(u, "phone_number"), "grade_id", num(u, "grade_id"), "grade_title", grade == null ? "" : str(grade, "education"),
                "skill", u.get("skill"), "created_at", str(u, "created_at"), "updated_at", u.has("updated_at") ? str(u, "updated_at") : str(u, "created_at"),
                "persian_created", jalali(str(u, "created_at")), "email_verified_at", null);
    }

    private JsonObject comment(JsonObject c) {
        JsonObject author = byId(users, num(c, "user_id"));
        JsonObject o = obj("id", id(c), "course_id", num(c, "course_id"), "user_id", num(c, "user_id"), "title", null,
                "message", str(c, "message"), "created_at", str(c, "created_at"), "updated_at", str(c, "created_at"),
                "persian_created", jalali(str(c, "created_at")));
        if (author != null) {
            JsonObject a = user(author);
            o.add("user", obj("id", id(a), "first_name", a.get("first_name"), "last_name", a.get("last_name"),
                    "full_name", a.get("full_name"), "grade_title", a.get("grade_title"), "persian_created", a.get("persian_created")));
        }
        if (c.has("reply")) o.add("reply", obj("id", id(c) + 5000, "comment_id", id(c), "message", str(c, "reply")));
        return o;
    }

    private JsonObject cartJson(JsonObject cart, JsonObject u) {
        JsonObject d = applied.get(id(u));
        return obj("id", id(cart), "user_id", num(cart, "user_id"), "course_id", num(cart, "course_id"),
                "discount_id", d == null ? null : id(d), "quantity", num(cart, "quantity"), "cart_token", str(cart, "cart_token"),
                "created_at", str(cart, "created_at"), "updated_at", cart.has("updated_at") ? str(cart, "updated_at") : str(cart, "created_at"),
                "course", courseJson(byId(courses, num(cart, "course_id")), u));
    }

    private JsonObject discount(JsonObject d) {
        JsonObject o = d.deepCopy();
        o.addProperty("persian_expire", jalali(str(d, "expire_date")));
        o.addProperty("persian_created", jalali(str(d, "created_at")));
        o.addProperty("updated_at", str(d, "created_at"));
        return o;
    }

    private JsonArray courseList(JsonArray ids, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonElement k : ids) list.add(courseJson(byId(courses, k.getAsInt()), u));
        return list;
    }

    private List<JsonObject> cartsOf(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : carts) if (num(c, "user_id") == id(u)) list.add(c.getAsJsonObject());
        return list;
    }

    private JsonObject cartOf(JsonObject u, int courseId) {
        for (JsonObject c : cartsOf(u)) if (num(c, "course_id") == courseId) return c;
        return null;
    }

    private static boolean granted(JsonObject u, JsonObject c) {
        return u != null && u.getAsJsonArray("courses").contains(GSON.toJsonTree(id(c)));
    }

    private static boolean expired(JsonObject d) {
        return LocalDate.parse(str(d, "expire_date")).isBefore(LocalDate.now());
    }

    private JsonObject course(String token) {
        JsonObject c = find(courses, "course_token", token);
        if (c == null) throw new Refusal("دوره پیدا نشد");
        return c;
    }

    private JsonObject bySlug(String slug) {
        return find(db.getAsJsonArray("categories"), "cat_slug", slug);
    }

    /** A Laravel-style page of items; the page number comes from the query string or the body. */
    private static JsonObject page(List<JsonElement> items, Map<String, String> q, JsonObject b, int per, String path) {
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : b.has("page") ? num(b, "page") : 1;
        int total = items.size(), last = Math.max(1, (total + per - 1) / per), from = Math.min((page - 1) * per, total);
        List<JsonElement> slice = items.subList(from, Math.min(from + per, total));
        String url = "https://courses.example/api/" + path + "?page=";
        JsonArray links = new JsonArray();
        for (int i = 1; i <= last; i++) links.add(obj("url", url + i, "label", String.valueOf(i), "active", i == page));
        return obj("current_page", page, "data", GSON.toJsonTree(slice), "first_page_url", url + 1,
                "from", slice.isEmpty() ? null : from + 1, "to", slice.isEmpty() ? null : from + slice.size(),
                "last_page", last, "last_page_url", url + last, "links", links, "path", "https://courses.example/api/" + path,
                "per_page", per, "next_page_url", page < last ? url + (page + 1) : null, "prev_page_url", page > 1 ? url + (page - 1) : null,
                "total", total);
    }

    /**
     * Sizes here come from the token's hash, not from any file. The result is 200,000 plus
     * floorMod of the hash, so it is always between 200,000 and 399,999 bytes and the same on each
     * call for one token.
     */
    static int mediaSize(String token) {
        return 200_000 + Math.floorMod(token.hashCode(), 200_000);
    }

    /** A Solar Hijri date (y/mm/dd) for an ISO date or date-time. */
    static String jalali(String iso) {
        LocalDate d = LocalDate.parse(iso.substring(0, 10));
        long days = d.toEpochDay() + 1075195;
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) { jy += (days - 1) / 365; days = (days - 1) % 365; }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format("%d/%02d/%02d", jy, jm, jd);
    }

    private static String phone(JsonObject b) {
        String phone = str(b, "phone").trim();
        if (phone.isEmpty()) throw new Refusal("شماره موبایل را وارد کنید");
        return phone;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static JsonObject ok(Object... kv) {
        return obj("status", true, "data", kv.length == 1 ? kv[0] : obj(kv));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (e.getAsJsonObject().has(key) && str(e, key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject byId(JsonArray a, int id) {
        for (JsonElement e : a) if (id(e) == id) return e.getAsJsonObject();
        return null;
    }

    private static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty();
    }

    private static int id(JsonElement e) {
        return num(e, "id");
    }

    private static int num(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    private static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
