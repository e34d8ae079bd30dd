// Backend stand-in (test scope): challenges from the seed with the accounts that joined them (a workout carrying
// an activityId joins and counts toward it; POST /activity/challenge/join joins without one, for the web pages'
// api proxy), invitations, short links and deep links, a course's posts, and the two home pages assembled from
// the seed and the caller's state (plan, tasks, history, favourites, body data).
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Challenges {
    private Challenges() {
    }

    static JsonObject joins(SunnyServer s, long id) {
        return s.store.challengesJoined.computeIfAbsent(id, k -> new JsonObject());
    }

    static boolean expired(JsonObject c) {
        // startDate/endDate in seconds, as the app reads them (TimeEnhanceUtils.formatTimeForChanllengesEndDate, ChallengeUtils)
        return c.has("endDate") && c.get("endDate").getAsLong() > 0 && c.get("endDate").getAsLong() < System.currentTimeMillis() / 1000;
    }

    /** A challenge as the caller sees it: joined or not, who joined, their best and rank. */
    static JsonObject view(SunnyServer s, Req r, JsonObject c) {
        long id = c.get("id").getAsLong();
        JsonObject j = joins(s, id);
        Store.Account me = r.account;
        c.addProperty("isJoin", me != null && j.has(Long.toString(me.uid)));
        c.addProperty("isExpire", expired(c));
        c.addProperty("partNum", j.size());
        c.addProperty("idStr", Long.toString(id));
        JsonObject joined = new JsonObject();
        JsonArray joiner = new JsonArray();
        List<long[]> scores = new ArrayList<>();
        for (String uid : j.keySet()) {
            Store.Account a = s.store.accounts.get(Long.parseLong(uid));
            if (a == null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("uid", a.uid);
            p.addProperty("nickname", a.nickname());
            p.addProperty("avatar", a.avatar());
            p.addProperty("grade", Store.grade(a));
            joiner.add(p);
            scores.add(new long[]{a.uid, (long) j.get(uid).getAsDouble()});
        }
        joined.add("joiner", joiner);
        joined.addProperty("total", j.size());
        c.add("joined", joined);
        if (me != null && j.has(Long.toString(me.uid))) {
            scores.sort((x, y) -> Long.compare(y[1], x[1]));
            double best = j.get(Long.toString(me.uid)).getAsDouble();
            JsonObject rank = new JsonObject();
            rank.addProperty("bestResult", best);
            for (int i = 0; i < scores.size(); i++) if (scores.get(i)[0] == me.uid) rank.addProperty("ranking", i + 1);
            c.add("myselfRank", rank);
            c.addProperty("bestResult", best);
            double goal = c.has("goalValue") ? c.get("goalValue").getAsDouble() : 0;
            c.addProperty("goalCompletedValue", best);
            c.addProperty("goalProgress", goal > 0 ? Math.min(1, best / goal) : 0);
        }
        return c;
    }

    static List<JsonObject> all(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.seed.list("challenges")) out.add(view(s, r, c));
        return out;
    }

    static Object list(SunnyServer s, Req r, boolean history) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all(s, r)) if (expired(c) == history || (history && c.get("isJoin").getAsBoolean())) out.add(c);
        return Generic.paged(r, out, "records", "cursorId");
    }

    static Object tab(SunnyServer s, Req r) {
        long channel = r.lng("channelId", 0);
        JsonArray out = new JsonArray();
        for (JsonObject c : all(s, r)) if (channel == 0 || !c.has("channelId") || c.get("channelId").getAsLong() == channel) out.add(c);
        return out;
    }

    static Object mine(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all(s, r)) if (c.get("isJoin").getAsBoolean()) out.add(c);
        return Generic.paged(r, out, "records", "cursorId");
    }

    static Object details(SunnyServer s, Req r) {
        JsonObject c = s.seed.byId("challenges", r.lng("activityId", -1));
        if (c == null) throw new ApiError(ApiError.NOT_FOUND, "This challenge does not exist");
        return view(s, r, c);
    }

    static Object join(SunnyServer s, Req r) {
        long id = r.lng("activityId", r.lng("id", -1));
        JsonObject c = s.seed.byId("challenges", id);
        if (c == null) throw new ApiError(ApiError.NOT_FOUND, "This challenge does not exist");
        if (expired(c)) throw new ApiError(ApiError.BAD_REQUEST, "This challenge has ended");
        JsonObject j = joins(s, id);
        if (!j.has(Long.toString(r.user().uid))) j.addProperty(Long.toString(r.user().uid), 0);
        return view(s, r, c);
    }

    /** A workout with an activityId joins that challenge and adds its distance (or count) to the result. */
    static void workout(SunnyServer s, Store.Account a, JsonObject w) {
        if (!w.has("activityId") || w.get("activityId").isJsonNull()) return;
        long id = w.get("activityId").getAsLong();
        JsonObject c = s.seed.byId("challenges", id);
        if (c == null) return;
        JsonObject j = joins(s, id);
        String k = Long.toString(a.uid);
        double add = c.has("goalType") && c.get("goalType").getAsInt() == 2 ? 1 : Records.num(w, "distance");
        j.addProperty(k, (j.has(k) ? j.get(k).getAsDouble() : 0) + add);
        JsonObject ext = w.has("bizExt") && w.get("bizExt").isJsonObject() ? w.getAsJsonObject("bizExt") : new JsonObject();
        ext.addProperty("activityId", id);
        w.add("bizExt", ext);
    }

    static Object invite(SunnyServer s, Req r, String what) {
        Store.Account to = s.store.accounts.get(r.lng("fid", -1));
        if (to == null) throw new ApiError(ApiError.NOT_FOUND, "No such user");
        JsonObject n = new JsonObject();
        n.addProperty("id", s.store.id());
        n.addProperty("createDate", System.currentTimeMillis() / 1000); // seconds, as the message centre formats it
        n.addProperty("title", r.user().nickname() + " invited you");
        n.addProperty("content", r.user().nickname() + " invited you to a " + what);
        n.addProperty("type", what.equals("course") ? 57 : 56); // the push types the message centre dispatches: course / challenge invite
        n.addProperty("objId", r.lng("id", 0));
        n.addProperty("redirectData", "{\"objId\":\"" + r.lng("id", 0) + "\"}"); // the JSON that MessageJumpUtils reads
        n.addProperty("isSkip", 0);
        n.addProperty("unread", 1);
        to.list("notifications").add(0, n);
        return JsonNull.INSTANCE;
    }

    static Object shortLink(SunnyServer s, Req r) {
        String url = r.need("url");
        long id = s.store.id();
        s.store.shortLinks.put(Long.toString(id), id);
        r.user().values.put("link-" + id, new com.google.gson.JsonPrimitive(url));
        return url;
    }

    /** A deep link key: the seed's table, else the key itself. */
    static Object deeplink(SunnyServer s, Req r) {
        JsonObject links = s.seed.obj("deeplinks");
        String key = r.str("key", "");
        return links.has(key) ? links.get(key).getAsString() : key;
    }

    static Object coursePosts(SunnyServer s, Req r) {
        long cid = r.lng("courseId", -1);
        List<JsonObject> ps = Social.visible(s, r.user(), p -> p.has("course") && p.getAsJsonObject("course").get("cid").getAsLong() == cid);
        return Generic.paged(r, ps, "rows", "cursor");
    }

    // ---- home pages ----

    static Object homeV1(SunnyServer s, Req r) {
        JsonObject o = s.seed.page(r.path, (list, item) -> Catalogue.decorate(s, r, list, item)) instanceof JsonObject
                ? s.seed.page(r.path, (list, item) -> Catalogue.decorate(s, r, list, item)).getAsJsonObject() : new JsonObject();
        JsonObject daily = new JsonObject();
        JsonArray plans = new JsonArray();
        JsonObject p = Plans.current(r.user());
        if (p != null) plans.add(Plans.view(p));
        daily.add("plan", plans);
        List<JsonObject> up = Catalogue.upcoming(s, r);
        if (!up.isEmpty()) daily.add("upcoming", up.get(0));
        o.add("dailyPlan", daily);
        o.add("moment", Store.array(Social.visible(s, r.user(), x -> true).subList(0, Math.min(5, Social.visible(s, r.user(), x -> true).size()))));
        o.addProperty("isMessageLight", Me.unread(r.user()) > 0 ? 1 : 0);
        return o;
    }

    static Object homeV2(SunnyServer s, Req r) {
        Store.Account me = r.user();
        JsonElement page = s.seed.page(r.path, (list, item) -> Catalogue.decorate(s, r, list, item));
        JsonObject o = page != null && page.isJsonObject() ? page.getAsJsonObject() : new JsonObject();
        JsonObject welcome = o.has("welcome") ? o.getAsJsonObject("welcome") : new JsonObject();
        welcome.addProperty("title", "Hi, " + me.nickname());
        o.add("welcome", welcome);
        JsonObject tasks = new JsonObject();
        List<JsonObject> ts = Market.tasks(s, me);
        int done = 0, point = 0;
        for (JsonObject t : ts) {
            if (t.get("isComplete").getAsInt() == 1) done++;
            point += t.has("point") ? t.get("point").getAsInt() : 0;
        }
        tasks.add("tasks", Store.array(ts));
        tasks.addProperty("complete", done);
        tasks.addProperty("total", ts.size());
        tasks.addProperty("point", point);
        o.add("todayTask", tasks);
        JsonObject challenge = new JsonObject();
        JsonArray acts = new JsonArray();
        for (JsonObject c : all(s, r)) if (!expired(c)) acts.add(c);
        challenge.add("challengeActivity", acts);
        o.add("challenge", challenge);
        JsonObject daily = new JsonObject();
        JsonArray plans = new JsonArray();
        JsonObject p = Plans.current(me);
        if (p != null) plans.add(Plans.view(p));
        daily.add("plan", plans);
        o.add("dailyPlan", daily);
        JsonObject classes = new JsonObject();
        JsonObject hist = (JsonObject) Catalogue.history(s, r);
        classes.add("history", hist.get("records"));
        JsonObject favs = (JsonObject) Catalogue.favorites(s, r);
        classes.add("favorite", favs.get("records"));
        o.add("workoutClass", classes);
        JsonArray health = new JsonArray();
        for (JsonObject h : Records.latest(s, r)) {
            if (!h.has("time")) continue;
            JsonObject d = new JsonObject();
            d.add("categoryType", h.get("type"));
            d.addProperty("value", h.get("value").getAsDouble()); // a weight in grams, as the records keep it
            d.add("recordTime", h.get("time"));
            d.addProperty("unitType", me.profile.has("unit") ? me.profile.get("unit").getAsInt() : 1); // 1 kg, else lbs
            health.add(d);
        }
        o.add("healthData", health);
        JsonArray cal = new JsonArray();
        for (JsonElement day : (JsonArray) Records.analysis(s, r)) {
            JsonObject d = new JsonObject();
            d.add("calorie", day.getAsJsonObject().get("kcal"));
            d.add("time", day.getAsJsonObject().get("startDate"));
            cal.add(d);
        }
        if (cal.size() > 0) cal.get(cal.size() - 1).getAsJsonObject().addProperty("currentDay", 1); // the last day is today
        o.add("calories", cal);
        return o;
    }
}
