// Backend stand-in (test scope): the "me" pages: the caller's summary (me/index, the drawer), a user's public page
// with counts and posts, settings lists (privacy, notifications, body-data items) stored per account over the
// seed's defaults, the scale's gender setting, and imported activities.
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Builds the JSON answers for these pages from the caller's Store.Account, reading counts from its
 * lists (workouts, health, snaps, received likes, reviews and notifications), and fan counts scan
 * every account on each request. Chosen settings are kept in the account's values as one
 * comma-joined string of type ids. To read them, the code wraps that string and each seed item's
 * type in commas, so an id such as 1 does not match 12. Weighings, imported activities and synced
 * health records are inserted at the front of the account's lists, so the newest come first.
 */
final class Me {
    private Me() {
    }

    static JsonObject stats(Store.Account a) {
        JsonObject t = Records.totals(a.list("workouts"));
        JsonObject o = new JsonObject();
        o.addProperty("kcal", (long) t.get("kcal").getAsDouble());
        o.addProperty("miles", t.get("distance").getAsLong());
        o.addProperty("minutes", t.get("time").getAsLong() / 60);
        o.addProperty("workouts", t.get("workout").getAsLong());
        o.addProperty("exp", a.exp);
        o.addProperty("expNow", a.exp % 100);
        o.addProperty("expNext", 100);
        o.addProperty("isMax", Store.grade(a) >= 20 ? 1 : 0);
        return o;
    }

    static Object meIndex(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject o = stats(a);
        o.add("user", s.store.userBean(a, r.token));
        o.add("subscription", Market.subscription(a));
        o.addProperty("isMessageLight", unread(a) > 0 ? 1 : 0);
        o.addProperty("unitType", a.profile.has("unit") ? a.profile.get("unit").getAsInt() : 1);
        o.addProperty("weight", a.profile.has("weight") ? a.profile.get("weight").getAsDouble() : 0);
        o.addProperty("weightTime", weightTime(a));
        JsonObject banner = s.seed.obj("pointBanner");
        if (banner.size() > 0) o.add("pointBanner", banner);
        return o;
    }

    /** When the weight was last given (s): the latest weight record (type 2), else the sign-up that gave it. */
    static long weightTime(Store.Account a) {
        long at = -1;
        for (JsonObject h : a.list("health")) if (h.has("type") && h.get("type").getAsInt() == 2 && h.has("recordTime")) at = Math.max(at, h.get("recordTime").getAsLong());
        return at >= 0 ? at : a.createDate / 1000;
    }

    static int unread(Store.Account a) {
        return Social.unread(a.list("likesReceived")) + Social.unread(a.list("reviewsReceived")) + Social.unread(a.list("notifications"));
    }

    static Object drawer(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject o = new JsonObject();
        o.add("user", s.store.userBean(a, r.token));
        int lit = 0;
        for (JsonObject b : Market.badges(s, a)) if (b.get("isLight").getAsInt() == 1) lit++;
        o.addProperty("badges", lit);
        o.addProperty("rewards", a.points);
        o.addProperty("ranking", Store.grade(a));
        o.addProperty("snapsCount", a.list("snaps").size());
        o.addProperty("messageCount", unread(a));
        o.addProperty("isMessageLight", unread(a) > 0 ? 1 : 0);
        JsonArray snaps = new JsonArray();
        for (JsonObject x : a.list("snaps")) if (snaps.size() < 6) snaps.add(x);
        o.add("userSnaps", snaps);
        return o;
    }

    /** A user's public page: profile, counts and the first posts (fid, or the caller). */
    static Object userPage(SunnyServer s, Req r) {
        Store.Account me = r.user();
        Store.Account a = s.store.accounts.get(r.lng("fid", me.uid));
        if (a == null) throw new ApiError(ApiError.NOT_FOUND, "No such user");
        JsonObject o = new JsonObject();
        JsonObject u = s.store.userBean(a, "");
        for (String f : new String[]{"avatar", "backPic", "city", "province", "nickname", "intro", "grade"}) if (u.has(f)) o.add(f, u.get(f));
        o.addProperty("fansCount", countFans(s, a.uid));
        o.addProperty("followingCount", s.store.followingOf(a.uid).size());
        long friends = 0;
        for (long f : s.store.followingOf(a.uid)) if (s.store.follows(f, a.uid)) friends++;
        o.addProperty("friendCount", friends);
        o.addProperty("followType", s.store.followType(me.uid, a.uid));
        int lit = 0;
        for (JsonObject b : Market.badges(s, a)) if (b.get("isLight").getAsInt() == 1) lit++;
        o.addProperty("badegCount", Integer.toString(lit));
        JsonElement shown = a.values.get("badge");
        o.addProperty("bid", shown == null ? 0 : shown.getAsLong());
        Req page = r;
        o.add("posts", (JsonElement) Social.userPosts(s, page));
        return o;
    }

    static long countFans(SunnyServer s, long uid) {
        long n = 0;
        for (long other : s.store.accounts.keySet()) if (s.store.follows(other, uid)) n++;
        return n;
    }

    static Object trainerPage(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        long fid = r.lng("fid", -1);
        JsonObject trainer = null;
        for (JsonObject t : s.seed.list("trainers")) if (t.get("uid").getAsLong() == fid) trainer = t;
        if (trainer != null && !s.store.accounts.containsKey(fid)) {
            // a catalogue trainer (no account here): the page's header from the trainer's entry
            JsonObject info = new JsonObject();
            for (String f : new String[]{"avatar", "backPic", "nickname", "intro"}) if (trainer.has(f)) info.add(f, trainer.get(f));
            info.addProperty("grade", "1");
            info.addProperty("fansCount", countFans(s, fid));
            info.addProperty("followingCount", 0);
            info.addProperty("friendCount", 0);
            info.addProperty("followType", s.store.followType(r.user().uid, fid));
            info.addProperty("badegCount", "0");
            info.addProperty("bid", 0);
            info.add("posts", (JsonElement) Social.userPosts(s, r));
            o.add("info", info);
        } else {
            o.add("info", (JsonElement) userPage(s, r));
        }
        o.addProperty("courseCount", Catalogue.trainerCourses(s, r, r.lng("fid", -1)).size());
        return o;
    }

    /** A settings list from the seed with the caller's saved choices (types: the ids switched on) applied. */
    static Object settings(SunnyServer s, Req r, String seedName, String valueName) {
        JsonElement saved = r.user().values.get(valueName);
        List<JsonObject> items = s.seed.list(seedName);
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            apply(item, saved);
            if (item.has("configList")) for (JsonElement c : item.getAsJsonArray("configList")) apply(c.getAsJsonObject(), saved);
            out.add(item);
        }
        return out;
    }

    private static void apply(JsonObject item, JsonElement saved) {
        if (saved == null || !item.has("type") || item.get("type").isJsonNull()) return;
        String on = "," + saved.getAsString() + ",";
        item.addProperty("isConfig", on.contains("," + item.get("type").getAsString() + ",") ? 1 : 0);
    }

    static Object saveSettings(SunnyServer s, Req r, String valueName) {
        String types = r.str("types", "").replace("[", "").replace("]", "").replace("\"", "").replace(" ", "");
        r.user().values.put(valueName, new com.google.gson.JsonPrimitive(types));
        return com.google.gson.JsonNull.INSTANCE;
    }

    static Object scaleConfig(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("gender", a.profile.has("gender") ? a.profile.get("gender").getAsInt() : 0);
        JsonElement cfg = a.values.get("genderConfig");
        o.addProperty("genderConfig", cfg == null ? 0 : cfg.getAsInt());
        o.addProperty("existHistory", !Records.health(r, 0).isEmpty());
        return o;
    }

    static Object editGender(SunnyServer s, Req r) {
        Store.Account a = r.user();
        a.profile.addProperty("gender", r.integer("gender", 0));
        a.values.put("genderConfig", new com.google.gson.JsonPrimitive(r.integer("genderConfig", 1)));
        return scaleConfig(s, r);
    }

    static Object healthConfig(SunnyServer s, Req r) {
        JsonElement saved = r.user().values.get("healthConfig");
        JsonObject o = new JsonObject();
        JsonArray show = new JsonArray(), hide = new JsonArray();
        for (JsonObject item : s.seed.list("healthItems")) {
            JsonObject it = new JsonObject();
            it.add("name", item.get("name"));
            it.add("type", item.get("type"));
            boolean shown = saved == null || ("," + saved.getAsString() + ",").contains("," + item.get("type").getAsString() + ",");
            it.addProperty("isShow", shown);
            it.addProperty("listType", shown ? 1 : 2);
            (shown ? show : hide).add(it);
        }
        o.add("showList", show);
        o.add("hideList", hide);
        return o;
    }

    static Object saveHealthConfig(SunnyServer s, Req r) {
        JsonObject body = r.bodyObject();
        StringBuilder types = new StringBuilder();
        for (java.util.Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().toLowerCase().contains("show") || !e.getValue().isJsonArray()) continue;
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                String t = x.isJsonObject() && x.getAsJsonObject().has("type") ? x.getAsJsonObject().get("type").getAsString() : x.getAsString();
                types.append(types.length() == 0 ? "" : ",").append(t);
            }
        }
        r.user().values.put("healthConfig", new com.google.gson.JsonPrimitive(types.toString()));
        return "success";
    }

    static Object bodyData(SunnyServer s, Req r) {
        // a weighing (the scale screen) posts its readings as userHealthList [{categoryType, value}]: each is kept as
        // a health record of that type, then the latest values are answered
        JsonObject body = r.bodyObject();
        if (body.has("userHealthList") && body.get("userHealthList").isJsonArray()) {
            long now = System.currentTimeMillis() / 1000; // seconds, as the app reads recordTime
            for (JsonElement x : body.getAsJsonArray("userHealthList")) {
                JsonObject it = x.getAsJsonObject();
                JsonObject rec = new JsonObject();
                rec.addProperty("id", s.store.id());
                rec.add("type", it.get("categoryType"));
                rec.add("value", it.get("value"));
                rec.addProperty("valueStr", it.get("value").getAsString());
                rec.addProperty("recordTime", now);
                rec.addProperty("isOperate", 1);
                r.user().list("health").add(0, rec);
            }
        }
        JsonObject o = new JsonObject();
        o.add("healthList", Store.array(Records.latest(s, r)));
        o.addProperty("unitType", r.user().profile.has("unit") ? r.user().profile.get("unit").getAsInt() : 1);
        JsonElement target = r.user().values.get("weightTarget");
        o.addProperty("targetWeight", target == null ? 0 : target.getAsDouble());
        return o;
    }

    static Object importActivities(SunnyServer s, Req r) {
        // the app posts its list of ActivitySyncImportBean (startDate/endDate in seconds, calorie, distance in cm from
        // Google and Huawei, rawType, platform): each is kept as an imported workout, scene 10 as JumpUtils opens it,
        // named by its activity type
        Store.Account a = r.user();
        JsonArray list = r.jsonOther != null && r.jsonOther.isJsonArray() ? r.jsonOther.getAsJsonArray() : new JsonArray();
        for (JsonElement x : list) {
            JsonObject in = x.getAsJsonObject();
            JsonObject w = Generic.stamp(a, new JsonObject(), r);
            long start = in.get("startDate").getAsLong(), end = in.get("endDate").getAsLong();
            w.addProperty("startDate", start);
            w.addProperty("endDate", end);
            w.addProperty("duration", end - start);
            w.add("kcal", in.get("calorie"));
            double distance = Records.num(in, "distance");
            w.addProperty("distance", Records.num(in, "platform") == 2 ? distance : distance / 100); // metres
            JsonObject activity = new JsonObject();
            activity.add("activityName", in.get("rawType"));
            w.add("activity3rd", activity);
            w.addProperty("scene", 10);
            w.addProperty("source", 2);
            a.list("workouts").add(0, w);
            a.list("importedActivities").add(0, w);
        }
        return "success";
    }

    static Object importedActivities(SunnyServer s, Req r) {
        JsonObject o = (JsonObject) Generic.paged(r, r.user().list("importedActivities"), "records", "cursorId");
        o.addProperty("cursorIdStr", o.get("cursorId").getAsString());
        return o;
    }

    static Object healthImport(SunnyServer s, Req r) {
        // the health-app sync posts {importData: [{type, details: [{recordTime (s), value, sourceId}]}], source}, weight in
        // grams; each item is answered with its name, colour, the count kept and the range of its records (s)
        Store.Account a = r.user();
        JsonArray out = new JsonArray();
        JsonObject body = r.bodyObject();
        JsonArray items = body.has("importData") ? body.getAsJsonArray("importData") : new JsonArray();
        for (JsonElement x : items) {
            JsonObject item = x.getAsJsonObject();
            int type = item.get("type").getAsInt();
            long first = 0, last = 0;
            int n = 0;
            for (JsonElement d : item.getAsJsonArray("details")) {
                JsonObject detail = d.getAsJsonObject();
                long at = detail.get("recordTime").getAsLong();
                double value = detail.get("value").getAsDouble(); // kept as sent: weight in grams, as every weight
                JsonObject rec = Generic.stamp(a, new JsonObject(), r);
                rec.addProperty("type", type);
                rec.addProperty("value", value);
                rec.addProperty("valueStr", String.valueOf(value));
                rec.addProperty("recordTime", at);
                rec.addProperty("source", 2);
                a.list("health").add(0, rec);
                first = n == 0 ? at : Math.min(first, at);
                last = Math.max(last, at);
                n++;
            }
            JsonObject res = new JsonObject();
            for (JsonObject h : s.seed.list("healthItems")) {
                if (h.get("type").getAsInt() == type) {
                    res.add("name", h.get("name"));
                    res.add("color", h.get("color"));
                    res.add("image", h.get("image"));
                }
            }
            res.addProperty("type", type);
            res.addProperty("successCount", n);
            res.addProperty("startTime", first);
            res.addProperty("endTime", last);
            out.add(res);
        }
        a.values.put("healthImported", new com.google.gson.JsonPrimitive(System.currentTimeMillis() / 1000));
        return out;
    }

    static Object healthConditions(SunnyServer s, Req r) {
        JsonArray out = new JsonArray();
        JsonElement last = r.user().values.get("healthImported");
        for (JsonObject item : s.seed.list("healthItems")) {
            JsonObject c = new JsonObject();
            c.add("type", item.get("type"));
            c.addProperty("lastTime", last == null ? System.currentTimeMillis() / 1000 - 30L * 86400 : last.getAsLong()); // s; never synced: the last 30 days
            c.addProperty("sourceId", "");
            out.add(c);
        }
        return out;
    }
}
