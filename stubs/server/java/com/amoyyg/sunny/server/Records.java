// Backend stand-in (test scope): workout records (indoor and outdoor uploads, history, details, overviews,
// statistics, rankings), the caller's devices and the device catalogue, body data (health records, targets,
// units), the maximum heart rate, photo snaps, and the multi-device workout check.
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every handler works on in-memory JSON held by the caller's account (its named lists, values and
 * profile) or by the seed catalogue, so results depend only on what earlier calls stored. upload
 * rejects a second workout of the same scene with the same startDate, files it first in the
 * workouts list, adds 10 points, marks each seeded task with code 25 done for today, and returns a
 * deep copy carrying a toast. analysis and ranking treat a time below 100000000000 as seconds and
 * anything larger as milliseconds.
 */
final class Records {
    private Records() {
    }

    // ---- workouts ----

    static Object upload(SunnyServer s, Req r, int scene) {
        Store.Account a = r.user();
        JsonObject w = Generic.stamp(a, r.bodyObject(), r);
        if (w.get("id").getAsDouble() == 0) w.addProperty("id", s.store.id()); // the app sends id 0 for a new workout
        long startDate = w.has("startDate") ? w.get("startDate").getAsLong() : 0;
        for (JsonObject other : a.list("workouts")) {
            if (startDate > 0 && other.has("startDate") && other.get("startDate").getAsLong() == startDate
                    && other.get("scene").getAsInt() == scene) {
                throw new ApiError(ApiError.REPEATED_SUBMIT, "This workout was already uploaded");
            }
        }
        if (w.has("duration") && w.get("duration").getAsDouble() < 0) throw new ApiError(416, "Invalid workout data");
        w.addProperty("scene", scene);
        w.addProperty("userId", a.uid);
        if (w.has("location") && !w.has("records")) {
            JsonObject rec = new JsonObject();
            rec.add("location", w.get("location"));
            if (w.has("paces")) rec.add("paces", w.get("paces"));
            if (w.has("speeds")) rec.add("speeds", w.get("speeds"));
            w.add("records", rec);
        }
        if (w.has("courseId") && !w.get("courseId").isJsonNull()) {
            long cid = w.get("courseId").getAsLong();
            Long planId = Plans.workoutDone(a, cid);
            if (planId != null) w.addProperty("planId", planId);
            JsonObject c = Catalogue.course(s, r, cid);
            if (c != null) {
                JsonObject ce = new JsonObject();
                ce.add("id", c.get("id"));
                ce.add("name", c.get("name"));
                if (c.has("thumb")) ce.add("thumb", c.get("thumb"));
                ce.addProperty("duration", c.has("duration") ? c.get("duration").getAsLong() : 0);
                w.add("course", ce);
            }
            JsonObject h = new JsonObject();
            h.addProperty("courseId", cid);
            JsonObject had = Catalogue.findCourse(a.list("courseHistory"), cid);
            if (had != null) a.list("courseHistory").remove(had);
            h.addProperty("id", s.store.id());
            a.list("courseHistory").add(0, h);
        }
        Challenges.workout(s, a, w);
        a.list("workouts").add(0, w);
        if (w.has("uuid") && w.get("uuid").equals(a.values.get("multiWorkout"))) a.values.remove("multiWorkout"); // the running workout has ended
        int point = 10;
        Market.addPoints(s, a, point, "Finished a workout");
        // the daily "finish a workout" task (TaskType.COMPLETE_SPORT = 25) is done for today
        for (JsonObject t : s.seed.list("tasks")) {
            if (t.has("code") && t.get("code").getAsInt() == 25) {
                a.values.put("task-" + t.get("taskId").getAsInt(),
                        new com.google.gson.JsonPrimitive(Math.floorDiv(System.currentTimeMillis(), Plans.DAY)));
            }
        }
        JsonObject out = w.deepCopy();
        JsonObject toast = new JsonObject();
        toast.addProperty("content", "+" + point + " points");
        toast.addProperty("point", point);
        out.add("toast", toast);
        return out;
    }

    static JsonObject workout(Store.Account a, long id) {
        for (JsonObject w : a.list("workouts")) if (w.get("id").getAsLong() == id) return w;
        throw new ApiError(ApiError.NOT_FOUND, "No such workout");
    }

    static Object detail(SunnyServer s, Req r) {
        return workout(r.user(), r.lng("workoutId", -1)).deepCopy();
    }

    static Object reports(SunnyServer s, Req r) {
        JsonObject w = workout(r.user(), r.lng("workoutId", -1));
        return w.has("reportImage") ? w.get("reportImage") : new JsonObject();
    }

    static Object uploadReportImage(SunnyServer s, Req r) {
        JsonObject w = workout(r.user(), r.lng("workoutId", -1));
        if (!r.files(null).isEmpty()) {
            JsonObject img = Social.image(s, r.files(null).get(0), "report");
            w.add("reportImage", img);
            if ("true".equals(r.str("syncToSnaps")) || "1".equals(r.str("syncToSnaps"))) {
                JsonObject snap = new JsonObject();
                snap.addProperty("id", Long.toString(s.store.id()));
                snap.addProperty("snapDate", Long.toString(System.currentTimeMillis()));
                snap.add("thumb", img);
                r.user().list("snaps").add(0, snap);
            }
            return img;
        }
        return JsonNull.INSTANCE;
    }

    static List<JsonObject> inRange(Req r) {
        long from = r.lng("startDate", Long.MIN_VALUE), to = r.lng("endDate", Long.MAX_VALUE);
        long planId = r.lng("planId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : r.user().list("workouts")) {
            long t = w.has("startDate") ? w.get("startDate").getAsLong() : 0;
            if (t < from || t > to) continue;
            if (planId > 0 && (!w.has("planId") || w.get("planId").getAsLong() != planId)) continue;
            out.add(w);
        }
        return out;
    }

    static Object history(SunnyServer s, Req r) {
        JsonObject o = (JsonObject) Generic.paged(r, inRange(r), "records", "cursorId");
        o.addProperty("categoryId", r.lng("categoryId", 0));
        return o;
    }

    static JsonObject totals(List<JsonObject> ws) {
        double dis = 0, kcal = 0;
        long time = 0, steps = 0;
        for (JsonObject w : ws) {
            dis += num(w, "distance");
            kcal += num(w, "kcal");
            time += (long) num(w, "duration");
            steps += (long) num(w, "step");
        }
        JsonObject t = new JsonObject();
        t.addProperty("distance", (long) dis);
        t.addProperty("dis", dis);
        t.addProperty("kcal", kcal);
        t.addProperty("cal", kcal);
        t.addProperty("time", time);
        t.addProperty("duration", time);
        t.addProperty("steps", steps);
        t.addProperty("workout", ws.size());
        t.addProperty("comp", ws.size());
        return t;
    }

    static double num(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsDouble() : 0;
    }

    static Object overview(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        o.add("total", totals(r.user().list("workouts")));
        o.add("records", new JsonArray());
        return o;
    }

    static Object overviewV2(SunnyServer s, Req r) {
        JsonObject o = s.seed.obj("overviewImages");
        JsonObject all = totals(r.user().list("workouts"));
        o.add("all", all);
        JsonArray details = new JsonArray();
        Map<Integer, List<JsonObject>> byScene = new LinkedHashMap<>();
        for (JsonObject w : r.user().list("workouts")) byScene.computeIfAbsent(w.get("scene").getAsInt(), k -> new ArrayList<>()).add(w);
        for (Map.Entry<Integer, List<JsonObject>> e : byScene.entrySet()) {
            JsonObject d = totals(e.getValue());
            JsonObject cate = new JsonObject();
            cate.addProperty("type", e.getKey());
            cate.addProperty("name", e.getKey() == 2 ? "Outdoor" : "Indoor");
            d.add("cateType", cate);
            details.add(d);
        }
        o.add("details", details);
        return o;
    }

    static Object overviewDetail(SunnyServer s, Req r) {
        JsonArray out = new JsonArray();
        int cate = r.integer("cateType", 0);
        List<JsonObject> ws = new ArrayList<>();
        for (JsonObject w : r.user().list("workouts")) if (cate == 0 || w.get("scene").getAsInt() == cate) ws.add(w);
        if (!ws.isEmpty()) {
            JsonObject d = totals(ws);
            d.addProperty("comp", Integer.toString(ws.size()));
            JsonObject ct = new JsonObject();
            ct.addProperty("type", cate);
            d.add("cateType", ct);
            JsonObject tag = new JsonObject(); // the group the row totals (the app opens its history by this tag)
            tag.addProperty("id", cate);
            tag.addProperty("name", cate == 2 ? "Outdoor" : "Indoor");
            d.add("tuple2Tag", tag);
            out.add(d);
        }
        return out;
    }

    static Object overviewHistory(SunnyServer s, Req r) {
        int cate = r.integer("cateType", 0);
        List<JsonObject> ws = new ArrayList<>();
        for (JsonObject w : r.user().list("workouts")) if (cate == 0 || w.get("scene").getAsInt() == cate) ws.add(w);
        return Generic.paged(r, ws, "records", "cursorId");
    }

    /** Per-day statistics over the last days (time = days back, 7 by default). */
    static Object analysis(SunnyServer s, Req r) {
        int days = (int) Math.max(1, Math.min(366, r.lng("time", 7)));
        long today = Math.floorDiv(System.currentTimeMillis(), Plans.DAY) * Plans.DAY;
        JsonArray out = new JsonArray();
        for (int i = days - 1; i >= 0; i--) {
            long start = today - i * Plans.DAY, end = start + Plans.DAY - 1;
            List<JsonObject> ws = new ArrayList<>();
            for (JsonObject w : r.user().list("workouts")) {
                long t = w.has("startDate") ? w.get("startDate").getAsLong() * (w.get("startDate").getAsLong() < 100000000000L ? 1000 : 1) : 0;
                if (t >= start && t <= end) ws.add(w);
            }
            JsonObject d = totals(ws);
            // AnalysisBean's startDate/endDate/time are seconds (the chart multiplies them by 1000)
            d.addProperty("startDate", start / 1000);
            d.addProperty("endDate", end / 1000);
            d.addProperty("days", ws.isEmpty() ? 0 : 1);
            d.addProperty("time", start / 1000);
            d.addProperty("placeholder", false);
            out.add(d);
        }
        return out;
    }

    /** A ranking of every account by its workout total (item: 1 time, 2 distance, 3 calories). */
    static Object ranking(SunnyServer s, Req r) {
        // the app's items: 1 distance, 2 time, 3 calories; types (RankingCategory): 1 all, 2 friends, 3 district
        int item = r.integer("item", 2);
        String key = item == 1 ? "distance" : item == 2 ? "duration" : "kcal";
        // only the range ranking (it sends a period) filters by RankingCategory; the course ranking's type means something else
        int type = r.str("startDate") != null ? r.integer("type", 1) : 1;
        long from = r.lng("startDate", 0), to = r.lng("endDate", 0);
        long me0 = r.user().uid;
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Account a : s.store.accounts.values()) {
            if (type == 2 && a.uid != me0 && !(s.store.follows(me0, a.uid) && s.store.follows(a.uid, me0))) continue;
            double total = 0;
            for (JsonObject w : a.list("workouts")) {
                long t = w.has("startDate") ? w.get("startDate").getAsLong() : 0;
                long ms = t < 100000000000L ? t * 1000 : t;
                if (from > 0 && ms < (from < 100000000000L ? from * 1000 : from)) continue;
                if (to > 0 && ms > (to < 100000000000L ? to * 1000 + 999 : to)) continue;
                total += num(w, key);
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", a.uid);
            row.addProperty("nickname", a.nickname());
            row.addProperty("avatar", a.avatar());
            row.addProperty("grade", Store.grade(a));
            row.addProperty("total", (int) total);
            row.addProperty("followType", s.store.followType(r.user().uid, a.uid));
            rows.add(row);
        }
        rows.sort((x, y) -> Integer.compare(y.get("total").getAsInt(), x.get("total").getAsInt()));
        JsonObject o = new JsonObject();
        JsonArray arr = new JsonArray();
        JsonObject me = null;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            arr.add(rows.get(i));
            if (rows.get(i).get("userId").getAsLong() == r.user().uid) me = rows.get(i);
        }
        o.add("records", r.lng("cursorId", 0) > 0 ? new JsonArray() : arr);
        if (me != null) o.add("myself", me);
        o.addProperty("cursorId", 0);
        return o;
    }

    // ---- devices ----

    static Object connect(SunnyServer s, Req r) {
        Store.Account a = r.user();
        long deviceId = r.lng("deviceId", -1);
        JsonObject d = s.seed.byId("devices", deviceId);
        if (d == null) throw new ApiError(ApiError.NOT_FOUND, "Unknown device");
        a.list("devices").removeIf(x -> x.getAsJsonObject("device").get("id").getAsLong() == deviceId);
        JsonObject mine = new JsonObject();
        mine.addProperty("id", s.store.id());
        mine.addProperty("createDate", (int) (System.currentTimeMillis() / 1000));
        mine.add("device", d);
        long cadence = r.lng("cadenceDeviceId", 0);
        if (cadence > 0 && s.seed.byId("devices", cadence) != null) mine.add("cadence", s.seed.byId("devices", cadence));
        a.list("devices").add(0, mine);
        return JsonNull.INSTANCE;
    }

    static Object myDevices(SunnyServer s, Req r) {
        return Generic.paged(r, r.user().list("devices"), "records", "cursorId");
    }

    static Object myDevicesV2(SunnyServer s, Req r) {
        return Store.array(r.user().list("devices"));
    }

    static Object removeDevice(SunnyServer s, Req r) {
        long id = r.lng("id", -1);
        r.user().list("devices").removeIf(x -> x.get("id").getAsLong() == id);
        return JsonNull.INSTANCE;
    }

    static Object deviceByModel(SunnyServer s, Req r) {
        String model = r.str("model", "");
        for (JsonObject d : s.seed.list("devices")) if (d.has("model") && d.get("model").getAsString().equalsIgnoreCase(model)) return d;
        throw new ApiError(ApiError.NOT_FOUND, "Unknown device model");
    }

    static Object allDevices(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        int version = s.seed.obj("deviceCatalogue").has("version") ? s.seed.obj("deviceCatalogue").get("version").getAsInt() : 1;
        o.addProperty("lastVer", version);
        o.add("records", r.lng("version", -1) >= version ? new JsonArray() : Store.array(s.seed.list("devices")));
        return o;
    }

    static Object freeMode(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        o.add("myEquip", Store.array(r.user().list("devices")));
        o.add("quickStart", Store.array(s.seed.list("quickStarts")));
        return o;
    }

    static Object quickStart(SunnyServer s, Req r) {
        long tag = r.lng("tagId", 0);
        for (JsonObject q : s.seed.list("quickStarts")) {
            if (tag == 0 || (q.has("adaptTagIds") && q.getAsJsonArray("adaptTagIds").toString().matches(".*\\b" + tag + "\\b.*"))) return q;
        }
        return new JsonObject();
    }

    // ---- body data (type: the health item, e.g. 1 weight) ----

    static Object addHealth(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject body = r.bodyObject();
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) if (x.isJsonObject()) items.add(x.getAsJsonObject());
        }
        if (items.isEmpty()) items.add(body);
        for (JsonObject it : items) {
            JsonObject rec = Generic.stamp(a, it.deepCopy(), r);
            if (!rec.has("recordTime")) rec.addProperty("recordTime", System.currentTimeMillis() / 1000);
            if (rec.has("value") && !rec.has("valueStr")) rec.addProperty("valueStr", rec.get("value").getAsString());
            rec.addProperty("isOperate", 1);
            a.list("health").add(0, rec);
            if (rec.has("type") && rec.get("type").getAsInt() == 2 && rec.has("value")) a.profile.addProperty("weight", rec.get("value").getAsDouble());
        }
        return "success";
    }

    static List<JsonObject> health(Req r, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : r.user().list("health")) if (type <= 0 || (h.has("type") && h.get("type").getAsInt() == type)) out.add(h);
        return out;
    }

    static Object healthRecords(SunnyServer s, Req r) {
        int type = r.integer("type", 0);
        JsonObject o = (JsonObject) Generic.paged(r, health(r, type), "rows", "cursor");
        // each row carries its item's display fields (the app formats the value by numberType and unit)
        for (JsonObject item : s.seed.list("healthItems")) {
            if (item.get("type").getAsInt() != type) continue;
            for (com.google.gson.JsonElement e : o.getAsJsonArray("rows")) {
                JsonObject row = e.getAsJsonObject();
                for (String f : new String[]{"numberType", "unit", "name", "decimalCount"}) if (item.has(f)) row.add(f, item.get(f));
                row.addProperty("unitType", r.user().profile.has("unit") ? r.user().profile.get("unit").getAsInt() : 1);
            }
        }
        o.addProperty("isOperate", 1);
        return o;
    }

    static Object healthRecord(SunnyServer s, Req r) {
        long id = r.lng("id", -1);
        for (JsonObject h : r.user().list("health")) if (h.get("id").getAsLong() == id) return h;
        throw new ApiError(ApiError.NOT_FOUND, "No such record");
    }

    static Object deleteHealth(SunnyServer s, Req r) {
        long id = r.lng("id", -1);
        r.user().list("health").removeIf(h -> h.get("id").getAsLong() == id);
        return "success";
    }

    /** The latest value of each health item the seed names, for the body-data pages. */
    static List<JsonObject> latest(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : s.seed.list("healthItems")) {
            int type = item.get("type").getAsInt();
            List<JsonObject> recs = health(r, type);
            if (!recs.isEmpty()) {
                item.add("value", recs.get(0).get("value"));
                item.addProperty("valueStr", recs.get(0).get("value").getAsString());
                item.add("time", recs.get(0).get("recordTime"));
            }
            out.add(item);
        }
        return out;
    }

    static Object healthList(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        o.add("healthList", Store.array(latest(s, r)));
        o.addProperty("unitType", r.user().profile.has("unit") ? r.user().profile.get("unit").getAsInt() : 1);
        JsonElement target = r.user().values.get("weightTarget");
        o.addProperty("targetWeight", target == null ? 0 : target.getAsDouble());
        return o;
    }

    static Object healthInfo(SunnyServer s, Req r) {
        int type = r.integer("type", 1);
        JsonObject o = new JsonObject();
        for (JsonObject item : s.seed.list("healthItems")) if (item.get("type").getAsInt() == type) o = item;
        o.add("diagram", diagram(s, r));
        o.addProperty("unitType", r.user().profile.has("unit") ? r.user().profile.get("unit").getAsInt() : 1); // 1 kg, else lbs
        JsonElement target = r.user().values.get("weightTarget");
        o.addProperty("target", target == null ? 0 : target.getAsDouble());
        o.addProperty("isOperate", 1);
        return o;
    }

    static JsonObject diagram(SunnyServer s, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : health(r, r.integer("type", 1))) {
            JsonObject d = new JsonObject();
            d.add("value", h.get("value"));
            d.add("maxValue", h.get("value"));
            d.add("minValue", h.get("value"));
            d.add("time", h.get("recordTime"));
            d.addProperty("valueStr", h.get("value").getAsString());
            rows.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("rows", Store.array(rows));
        o.addProperty("cursor", 0);
        return o;
    }

    static Object diagramPage(SunnyServer s, Req r) {
        return diagram(s, r);
    }

    static Object weightTarget(SunnyServer s, Req r) {
        r.user().values.put("weightTarget", new com.google.gson.JsonPrimitive(r.dbl("target", r.dbl("weight", r.dbl("value", 0)))));
        return "success";
    }

    static Object healthUnit(SunnyServer s, Req r) {
        r.user().profile.addProperty("unit", r.integer("unitType", r.integer("unit", 1)));
        return "success";
    }

    static Object maxHeartRate(SunnyServer s, Req r) {
        JsonElement v = r.user().values.get("maxHeartRate");
        if (v != null) return v.getAsInt();
        String birthday = r.user().profile.has("birthday") ? r.user().profile.get("birthday").getAsString() : "";
        int age = 30;
        if (birthday.length() >= 4) {
            try {
                age = java.time.Year.now().getValue() - Integer.parseInt(birthday.substring(0, 4));
            } catch (NumberFormatException ignored) {
                // keep 30
            }
        }
        return 220 - age;
    }

    static Object saveMaxHeartRate(SunnyServer s, Req r) {
        r.user().values.put("maxHeartRate", new com.google.gson.JsonPrimitive(r.integer("maxHeartRate", 190)));
        return JsonNull.INSTANCE;
    }

    // ---- snaps ----

    static Object uploadSnaps(SunnyServer s, Req r) {
        for (Req.Part f : r.files(null)) {
            JsonObject snap = new JsonObject();
            snap.addProperty("id", Long.toString(s.store.id()));
            // the day the photo is dated, as the app reads it: snapDate "yyyy-MM-dd" (what it sends back when it
            // re-dates one), snapDateString "MM/dd/yyyy" (SnapsImagePreviewFragment splits it on "/")
            snapDay(snap, java.time.LocalDate.now());
            snap.add("thumb", Social.image(s, f, "snap"));
            r.user().list("snaps").add(0, snap);
        }
        return JsonNull.INSTANCE;
    }

    static Object snaps(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        List<JsonObject> all = r.user().list("snaps");
        int size = (int) Math.max(1, r.lng("size", 20));
        int page = (int) Math.max(1, r.lng("page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) rows.add(all.get(i));
        o.add("rows", rows);
        o.addProperty("total", all.size());
        return o;
    }

    static Object deleteSnaps(SunnyServer s, Req r) {
        // ids comes as a JSON array, or as one string holding a JSON array (SnapsNetWork: ids = "[\"a\",\"b\"]")
        com.google.gson.JsonElement raw = r.bodyObject().get("ids");
        if (raw != null && raw.isJsonPrimitive()) raw = com.google.gson.JsonParser.parseString(raw.getAsString());
        java.util.Set<String> ids = new java.util.HashSet<>();
        if (raw != null && raw.isJsonArray()) for (com.google.gson.JsonElement e : raw.getAsJsonArray()) ids.add(e.getAsString());
        r.user().list("snaps").removeIf(x -> ids.contains(x.get("id").getAsString()));
        return JsonNull.INSTANCE;
    }

    static Object snapDate(SunnyServer s, Req r) {
        String id = r.str("id", "");
        java.time.LocalDate day = java.time.LocalDate.parse(r.need("snapDate"));
        for (JsonObject x : r.user().list("snaps")) if (x.get("id").getAsString().equals(id)) snapDay(x, day);
        return JsonNull.INSTANCE;
    }

    private static void snapDay(JsonObject snap, java.time.LocalDate day) {
        snap.addProperty("snapDate", day.toString());
        snap.addProperty("snapDateString", day.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")));
    }

    // ---- one workout on several devices: the second device is told and one of the two is kept ----

    static Object multiSync(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject o = new JsonObject();
        String uuid = s.store.hex(8);
        o.addProperty("uuid", uuid);
        JsonElement running = a.values.get("multiWorkout");
        if (running != null) {
            JsonObject other = new JsonObject();
            other.addProperty("uuid", running.getAsString());
            other.addProperty("info", "Another device");
            o.add("otherEnd", other);
            o.addProperty("determineFlag", 1);
        } else {
            o.addProperty("determineFlag", 0);
        }
        JsonObject local = new JsonObject();
        local.addProperty("uuid", uuid);
        local.addProperty("info", "This device");
        o.add("localEnd", local);
        a.values.put("multiWorkout", new com.google.gson.JsonPrimitive(uuid));
        return o;
    }

    static Object multiDetermine(SunnyServer s, Req r) {
        r.user().values.put("multiWorkout", new com.google.gson.JsonPrimitive(r.str("reserveUuid", "")));
        return "success";
    }

    static Object multiDiscard(SunnyServer s, Req r) {
        r.user().values.remove("multiWorkout");
        return "success";
    }
}
