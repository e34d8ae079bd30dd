// Backend stand-in (test scope): points, levels, tasks and badges, the daily check-in calendar, and purchases:
// commodity combos from the seed, orders that stay unpaid (only SunnyServer.markOrderPaid, or a receipt the billing stand-in answered paid, marks one paid), points
// redemption of paid courses, and the membership state that paid orders give.
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Market {
    // order codes as the order record reads them: orderStatus 200 a paid order; purchaseStatus 0 unpaid, 200 active, 103 cancelled
    static final int ORDER_UNPAID = 0, ORDER_PAID = 200, ORDER_CANCELLED = 103;

    private Market() {
    }

    /** A point record: the app adds the sign by its type (1 earned, 2 spent) and lists each type on its own tab. */
    static void addPoints(SunnyServer s, Store.Account a, long point, String intro) {
        a.points += point;
        a.exp += Math.max(0, point);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", s.store.id());
        rec.addProperty("createdTime", (int) (System.currentTimeMillis() / 1000));
        rec.addProperty("intro", intro);
        rec.addProperty("point", Long.toString(Math.abs(point)));
        rec.addProperty("exp", "+" + Math.max(0, point));
        rec.addProperty("type", point >= 0 ? 1 : 2);
        a.list("pointRecords").add(0, rec);
    }

    static Object records(SunnyServer s, Req r) {
        int type = r.integer("type", 0);
        Map<Long, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject rec : r.user().list("pointRecords")) {
            if (type > 0 && rec.get("type").getAsInt() != type) continue;
            long day = Math.floorDiv(rec.get("createdTime").getAsLong() * 1000, Plans.DAY) * Plans.DAY;
            days.computeIfAbsent(day, k -> {
                JsonObject d = new JsonObject();
                d.addProperty("id", k / Plans.DAY); // the day's number: the app pages these with an Int cursor
                d.addProperty("dayTime", k / 1000); // epoch seconds, as the app reads its other times
                d.add("records", new JsonArray());
                return d;
            }).getAsJsonArray("records").add(rec);
        }
        return Generic.paged(r, new ArrayList<>(days.values()), "rows", "cursor");
    }

    static List<JsonObject> tasks(SunnyServer s, Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        long today = Math.floorDiv(System.currentTimeMillis(), Plans.DAY);
        for (JsonObject t : s.seed.list("tasks")) {
            JsonElement done = a.values.get("task-" + t.get("taskId").getAsInt());
            boolean complete = done != null && done.getAsLong() == today;
            t.addProperty("isComplete", complete ? 1 : 0);
            t.addProperty("completeCount", complete ? t.has("count") ? t.get("count").getAsInt() : 1 : 0);
            out.add(t);
        }
        return out;
    }

    static Object myPoints(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("point", a.points);
        long today = Math.floorDiv(System.currentTimeMillis(), Plans.DAY) * Plans.DAY, todayPoint = 0;
        for (JsonObject rec : a.list("pointRecords")) {
            if (rec.get("createdTime").getAsLong() * 1000 >= today && rec.get("type").getAsInt() == 1) todayPoint += rec.get("point").getAsLong();
        }
        o.addProperty("todayPoint", todayPoint);
        o.addProperty("continuousDay", a.contDays);
        o.add("tasks", Store.array(tasks(s, a)));
        o.add("dailyTaskCheckItems", Store.array(checkIns(a, 7)));
        List<JsonObject> courses = s.seed.list("courses");
        if (!courses.isEmpty()) o.add("dailyCourse", courses.get(0));
        return o;
    }

    static List<JsonObject> checkIns(Store.Account a, int days) {
        List<JsonObject> out = new ArrayList<>();
        long today = Math.floorDiv(System.currentTimeMillis(), Plans.DAY);
        for (int i = 0; i < days; i++) {
            long d = today - (a.contDays > 0 ? a.contDays - 1 : 0) + i;
            boolean checked = a.lastCheckInDay >= 0 && d <= a.lastCheckInDay && d > a.lastCheckInDay - a.contDays;
            JsonObject c = new JsonObject();
            c.addProperty("seq", i + 1);
            c.addProperty("time", d * Plans.DAY / 1000); // epoch seconds: the app multiplies by 1000
            c.addProperty("flag", checked ? 1 : 0);
            c.addProperty("isCheck", checked);
            c.addProperty("point", Math.min(i + 1, 7) * 5);
            out.add(c);
        }
        return out;
    }

    static Object checkInCalendar(SunnyServer s, Req r) {
        return Store.array(checkIns(r.user(), 7));
    }

    static Object completeTask(SunnyServer s, Req r) {
        Store.Account a = r.user();
        int taskId = r.integer("taskId", -1);
        long today = Math.floorDiv(System.currentTimeMillis(), Plans.DAY);
        for (JsonObject t : s.seed.list("tasks")) {
            if (t.get("taskId").getAsInt() != taskId) continue;
            JsonElement done = a.values.get("task-" + taskId);
            if (done == null || done.getAsLong() != today) {
                a.values.put("task-" + taskId, new com.google.gson.JsonPrimitive(today));
                addPoints(s, a, t.has("point") ? t.get("point").getAsLong() : 0, t.get("name").getAsString());
            }
            return JsonNull.INSTANCE;
        }
        throw new ApiError(ApiError.NOT_FOUND, "No such task");
    }

    static Object inviteReward(SunnyServer s, Req r) {
        addPoints(s, r.user(), 5, "Invited a friend");
        JsonObject o = new JsonObject();
        JsonObject toast = new JsonObject();
        toast.addProperty("content", "+5 points");
        toast.addProperty("point", 5);
        o.add("toast", toast);
        return o;
    }

    static Object grade(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("nickname", a.nickname());
        o.addProperty("avatar", a.avatar());
        o.addProperty("grade", Store.grade(a));
        o.addProperty("exp", a.exp);
        o.addProperty("expNow", a.exp % 100);
        o.addProperty("expNext", 100);
        o.addProperty("isMax", Store.grade(a) >= 20 ? 1 : 0);
        o.add("badges", Store.array(badges(s, a)));
        return o;
    }

    static Object nowPoints(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("points", r.user().points);
        return o;
    }

    // ---- badges: the seed's badges, lit by what the account has done ----

    static List<JsonObject> badges(SunnyServer s, Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : s.seed.list("badges")) {
            String rule = b.has("rule") ? b.get("rule").getAsString() : "";
            int value = b.has("value") ? b.get("value").getAsInt() : 1;
            int now = rule.equals("workouts") ? a.list("workouts").size() : rule.equals("posts") ? countPosts(s, a)
                    : rule.equals("checkin") ? a.contDays : rule.equals("plans") ? a.list("plans").size() : 0;
            b.addProperty("nowValue", now);
            b.addProperty("isLight", now >= value ? 1 : 0);
            if (now >= value) { // earned: the time it was first seen lit (seconds), kept for the account
                JsonElement at = a.values.computeIfAbsent("badgeAt-" + b.get("bid").getAsString(), k -> new com.google.gson.JsonPrimitive(System.currentTimeMillis() / 1000));
                b.add("createdTime", at);
                b.add("recordTime", at);
            }
            JsonElement shown = a.values.get("badge");
            b.addProperty("isDisplayed", shown != null && shown.getAsLong() == b.get("bid").getAsLong());
            out.add(b);
        }
        return out;
    }

    static int countPosts(SunnyServer s, Store.Account a) {
        int n = 0;
        for (JsonObject p : s.store.posts) if (p.get("uid").getAsLong() == a.uid && p.get("status").getAsInt() == Social.PUBLISHED) n++;
        return n;
    }

    static Store.Account target(SunnyServer s, Req r) {
        long uid = r.lng("uid", r.user().uid);
        Store.Account a = s.store.accounts.get(uid);
        return a == null ? r.user() : a;
    }

    static Object badgeGroups(SunnyServer s, Req r) {
        JsonObject group = new JsonObject();
        group.add("badges", Store.array(badges(s, target(s, r))));
        JsonArray out = new JsonArray();
        out.add(group);
        return out;
    }

    static JsonObject badge(SunnyServer s, Req r) {
        long bid = r.lng("bid", -1);
        for (JsonObject b : badges(s, target(s, r))) if (b.get("bid").getAsLong() == bid) return b;
        throw new ApiError(ApiError.NOT_FOUND, "No such badge");
    }

    static Object badgeDetail(SunnyServer s, Req r) {
        JsonObject b = badge(s, r);
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(b);
        o.add("badgeRecordList", list);
        o.add("nowValue", b.get("nowValue"));
        return o;
    }

    static Object recent(SunnyServer s, Req r) {
        Store.Account a = r.user();
        List<JsonObject> lit = lit(s, a);
        JsonObject o = new JsonObject();
        o.add("recentlyEarnedList", Store.array(lit));
        o.addProperty("count", lit.size());
        shown(o, lit);
        JsonObject tab = new JsonObject();
        tab.addProperty("tabName", "All");
        JsonObject detail = new JsonObject();
        detail.addProperty("detailName", "All");
        detail.add("badgeRecord", Store.array(badges(s, a)));
        JsonArray details = new JsonArray();
        details.add(detail);
        tab.add("badgeTabDetailList", details);
        JsonArray tabs = new JsonArray();
        tabs.add(tab);
        o.add("badgeTabList", tabs);
        return o;
    }

    /** The account's lit (earned) badges. */
    static List<JsonObject> lit(SunnyServer s, Store.Account a) {
        List<JsonObject> lit = new ArrayList<>();
        for (JsonObject b : badges(s, a)) if (b.get("isLight").getAsInt() == 1) lit.add(b);
        return lit;
    }

    /** Adds the badge the profile shows (bid, name, image) to the answer; none when none is chosen. */
    private static void shown(JsonObject o, List<JsonObject> lit) {
        for (JsonObject b : lit) {
            if (!b.get("isDisplayed").getAsBoolean()) continue;
            o.add("bid", b.get("bid"));
            o.add("name", b.get("name"));
            o.add("image", b.get("image"));
        }
    }

    static JsonObject badgeRecords(SunnyServer s, Store.Account a) {
        JsonObject o = new JsonObject();
        JsonArray rows = new JsonArray();
        JsonObject day = new JsonObject();
        day.addProperty("recordDate", Math.floorDiv(System.currentTimeMillis(), Plans.DAY) * Plans.DAY / 1000); // seconds
        List<JsonObject> lit = lit(s, a);
        day.add("badgeRecordList", Store.array(lit));
        if (!lit.isEmpty()) rows.add(day);
        o.add("rows", rows);
        o.addProperty("cursor", 0);
        return o;
    }

    static Object badgeIndex(SunnyServer s, Req r) {
        Store.Account a = target(s, r);
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("nickname", a.nickname());
        o.addProperty("avatar", a.avatar());
        JsonObject recs = badgeRecords(s, a);
        o.add("badgeIndexList", recs);
        List<JsonObject> lit = lit(s, a);
        shown(o, lit);
        o.addProperty("count", lit.size());
        return o;
    }

    static Object badgeRecordPage(SunnyServer s, Req r) {
        return r.lng("cursor", 0) > 0 ? new JsonObject() : badgeRecords(s, target(s, r));
    }

    static Object showBadge(SunnyServer s, Req r, boolean on) {
        long bid = r.lng("bid", r.jsonOther != null && r.jsonOther.isJsonPrimitive() ? r.jsonOther.getAsLong() : -1);
        if (on) r.user().values.put("badge", new com.google.gson.JsonPrimitive(bid));
        else r.user().values.remove("badge");
        return JsonNull.INSTANCE;
    }

    // ---- purchases ----

    static Object combos(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        o.add("combos", Store.array(s.seed.list("combos")));
        o.add("intros", Store.array(s.seed.list("memberIntros")));
        return o;
    }

    static Object purchase(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject body = r.bodyObject();
        long comboId = r.lng("comboId", 0), commodityId = r.lng("commodityId", 0);
        JsonObject combo = null, commodity = null;
        for (JsonObject c : s.seed.list("combos")) if (c.get("comboId").getAsLong() == comboId || c.get("outComboId").getAsString().equals(r.str("outComboId", r.str("businessId", "-")))) combo = c;
        for (JsonObject c : s.seed.list("commodities")) if (c.get("commodityId").getAsLong() == commodityId) commodity = c;
        if (combo == null && commodity == null) throw new ApiError(ApiError.NOT_FOUND, "Nothing to buy");
        JsonObject o = new JsonObject();
        String orderNo = "SO" + s.store.id() + s.store.digits(4);
        o.addProperty("orderNo", orderNo);
        o.addProperty("userId", a.uid);
        o.addProperty("amount", combo != null ? combo.get("price").getAsInt() : commodity.get("price").getAsInt());
        o.addProperty("orderType", r.integer("orderType", combo != null ? 1 : 2));
        o.addProperty("status", ORDER_UNPAID);
        o.addProperty("orderStatus", ORDER_UNPAID);
        o.addProperty("purchaseStatus", 0);
        o.addProperty("tradeChannel", r.integer("tradeChannel", 101));
        o.addProperty("preorderDate", System.currentTimeMillis());
        o.addProperty("updateDate", System.currentTimeMillis());
        o.addProperty("businessId", body.has("courseId") ? body.get("courseId").getAsString() : r.str("businessId", ""));
        if (combo != null) o.add("comboInfo", combo);
        if (commodity != null) o.add("commodityInfo", commodity);
        s.store.orders.put(orderNo, o);
        a.list("orders").add(0, o);
        return o;
    }

    static Object cancel(SunnyServer s, Req r) {
        JsonObject o = s.store.orders.get(r.need("orderNo"));
        if (o == null || o.get("userId").getAsLong() != r.user().uid) throw new ApiError(ApiError.NOT_FOUND, "No such order");
        if (o.get("orderStatus").getAsInt() == ORDER_UNPAID) {
            o.addProperty("orderStatus", ORDER_CANCELLED);
            o.addProperty("status", ORDER_CANCELLED);
            o.addProperty("purchaseStatus", ORDER_CANCELLED);
        }
        return JsonNull.INSTANCE;
    }

    static Object orders(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.user().list("orders")) {
            JsonObject v = o.deepCopy();
            v.addProperty("id", Long.parseLong(o.get("orderNo").getAsString().substring(2, Math.min(o.get("orderNo").getAsString().length(), 12)).replaceAll("\\D", "0")));
            v.addProperty("actualAmount", o.get("amount").getAsInt());
            out.add(v);
        }
        return Generic.paged(r, out, "records", "cursorId");
    }

    /**
     * A store receipt, verified with the store (the billing stand-in): a purchase it answered paid (only a test's own
     * call makes one) pays the caller's unpaid order; any other receipt pays nothing. The answer is the caller's membership.
     */
    static Object receipt(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject receipt = Generic.stamp(a, r.bodyObject(), r);
        a.list("receipts").add(0, receipt);
        JsonObject o = receipt.has("orderNo") ? s.store.orders.get(receipt.get("orderNo").getAsString()) : null;
        if (o != null && o.get("userId").getAsLong() == a.uid && o.get("orderStatus").getAsInt() == ORDER_UNPAID
                && receipt.has("receipt") && com.android.billingclient.api.BillingClient.isPaidPurchase(receipt.get("receipt").getAsString())) {
            paid(s, o);
        }
        return subscription(a);
    }

    static JsonObject subscription(Store.Account a) {
        JsonObject sub = new JsonObject();
        JsonElement until = a.values.get("vipUntil");
        boolean vip = until != null && until.getAsLong() > System.currentTimeMillis();
        sub.addProperty("vip", vip ? 1 : 0);
        if (until != null) {
            sub.addProperty("expiresDate", until.getAsLong());
            sub.addProperty("status", vip ? 101 : 102);
            sub.add("orderNo", a.values.get("vipOrder"));
        }
        return sub;
    }

    /** Called from SunnyServer.markOrderPaid and for a receipt the store answered paid. */
    static void paid(SunnyServer s, JsonObject order) {
        order.addProperty("orderStatus", ORDER_PAID);
        order.addProperty("status", ORDER_PAID);
        order.addProperty("purchaseStatus", ORDER_PAID);
        Store.Account a = s.store.accounts.get(order.get("userId").getAsLong());
        if (a == null) return;
        if (order.has("comboInfo")) {
            int months = order.getAsJsonObject("comboInfo").has("cycle") ? order.getAsJsonObject("comboInfo").get("cycle").getAsInt() : 1;
            JsonElement until = a.values.get("vipUntil");
            long from = Math.max(System.currentTimeMillis(), until == null ? 0 : until.getAsLong());
            long expires = from + months * 30L * Plans.DAY;
            a.values.put("vipUntil", new com.google.gson.JsonPrimitive(expires));
            a.values.put("vipOrder", order.get("orderNo"));
            order.addProperty("expiresDate", expires);
        }
        if (!order.has("comboInfo") && order.has("businessId") && !order.get("businessId").getAsString().isEmpty()) {
            JsonObject lic = new JsonObject();
            lic.addProperty("courseId", Long.parseLong(order.get("businessId").getAsString()));
            a.list("licences").add(lic);
        }
    }

    static boolean licensed(Store.Account a, long courseId) {
        JsonElement until = a.values.get("vipUntil");
        if (until != null && until.getAsLong() > System.currentTimeMillis()) return true;
        return Catalogue.findCourse(a.list("licences"), courseId) != null;
    }

    /** Buys a paid course with points (its commodity's price in points). */
    static Object redeem(SunnyServer s, Req r) {
        Store.Account a = r.user();
        long courseId = r.lng("courseId", r.lng("businessId", -1));
        JsonObject c = Catalogue.course(s, r, courseId);
        if (c == null) throw new ApiError(ApiError.NOT_FOUND, "This course does not exist");
        long price = c.has("commodityInfo") ? c.getAsJsonObject("commodityInfo").get("price").getAsLong() : 0;
        if (licensed(a, courseId)) return JsonNull.INSTANCE;
        if (a.points < price) throw new ApiError(ApiError.BAD_REQUEST, "Not enough points");
        addPoints(s, a, -price, "Redeemed " + c.get("name").getAsString());
        JsonObject lic = new JsonObject();
        lic.addProperty("courseId", courseId);
        a.list("licences").add(lic);
        return JsonNull.INSTANCE;
    }
}
