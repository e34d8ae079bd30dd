// Backend stand-in (test scope): training plans: created from courses, a questionnaire or a custom choice, laid out
// day by day from today; the current plan, its weeks, calendar days and summary; completion as workouts arrive;
// abandoning; the dictionary and course suggestions from the seed.
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each account holds its plans in its "plans" list, newest first; the active plan is the first
 * entry with status 1, and creating a plan sets every active plan to abandoned before adding the
 * new one at the front. A plan's days are its "schedules", one entry per course and day, each
 * dated by "period" in epoch seconds. Those days come either from the request's dayCourses dates,
 * or from course ids spread over the weeks starting at today's UTC midnight. The view, calendar,
 * details, periods and summary responses recount totals and progress from the schedules on each
 * call. workoutDone and adjust change those schedules in place: workoutDone marks a course's day
 * done and finishes the plan once every day is done, and adjust moves the ongoing days to new
 * dates.
 */
final class Plans {
    static final int ACTIVE = 1, ABANDONED = 2, FINISHED = 3;
    static final long DAY = 86400000L;

    private Plans() {
    }

    /** The seed kit that a programme's create request names (coursePackageId), or null. */
    static JsonObject kit(SunnyServer s, Req r) {
        return r.bodyObject().has("coursePackageId") ? s.seed.byId("kits", r.lng("coursePackageId", -1)) : null;
    }

    static List<Long> courseIds(SunnyServer s, Req r, JsonObject kit) {
        List<Long> ids = new ArrayList<>();
        JsonObject body = r.bodyObject();
        if (kit != null) { // a programme schedules its kit's own courses
            collect(kit.get("courseIds"), ids);
            return ids;
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().toLowerCase().contains("course")) continue;
            collect(e.getValue(), ids);
        }
        if (ids.isEmpty()) for (JsonObject c : s.seed.list("courses")) if (ids.size() < 3) ids.add(c.get("id").getAsLong());
        return ids;
    }

    private static void collect(JsonElement e, List<Long> ids) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collect(x, ids);
        else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("courseId")) ids.add(o.get("courseId").getAsLong());
            else if (o.has("id")) ids.add(o.get("id").getAsLong());
        } else if (e.isJsonPrimitive()) {
            for (String p : e.getAsString().replace("[", "").replace("]", "").split(",")) {
                try {
                    ids.add(Long.parseLong(p.trim()));
                } catch (NumberFormatException ignored) {
                    // not an id
                }
            }
        }
    }

    static Object create(SunnyServer s, Req r, int type) {
        Store.Account a = r.user();
        for (JsonObject p : a.list("plans")) if (p.get("status").getAsInt() == ACTIVE) p.addProperty("status", ABANDONED);
        JsonObject tpl = s.seed.obj("planTemplate");
        JsonObject body = r.bodyObject();
        JsonObject kit = kit(s, r), lengthFrom = kit != null && kit.has("repeatOfWeeks") ? kit : tpl; // a programme lasts its kit's weeks
        // the app sends the plan's length in weeks as repeatOfWeeks and its training days as dayOfWeeks
        int weeks = (int) Math.max(1, r.lng("repeatOfWeeks", lengthFrom.has("repeatOfWeeks") ? lengthFrom.get("repeatOfWeeks").getAsInt() : 4));
        JsonElement days = body.get("dayOfWeeks");
        List<Long> ids = courseIds(s, r, kit);
        int perWeek = days != null && days.isJsonArray() && days.getAsJsonArray().size() > 0 ? Math.min(7, days.getAsJsonArray().size())
                : kit != null ? Math.min(7, ids.size()) : 3;
        long id = s.store.id();
        long start = Math.floorDiv(System.currentTimeMillis(), DAY) * DAY;
        JsonObject plan = tpl.deepCopy();
        plan.addProperty("id", id);
        plan.addProperty("name", r.str("name", tpl.has("name") ? tpl.get("name").getAsString() : "My plan"));
        plan.addProperty("type", type);
        plan.addProperty("length", weeks);
        plan.addProperty("repeatOfWeeks", weeks); // the app reads it as the plan's length in weeks
        plan.addProperty("intensity", r.integer("intensity", 1));
        plan.addProperty("startDate", start / 1000);
        plan.addProperty("endDate", (start + weeks * 7L * DAY) / 1000);
        plan.addProperty("status", ACTIVE);
        plan.addProperty("newFlag", 1);
        for (JsonElement g : s.seed.obj("planDict").getAsJsonArray("workoutGoal")) // the chosen goal (workoutGoal id) by its name
            if (body.has("workoutGoal") && g.getAsJsonObject().get("id").getAsLong() == r.lng("workoutGoal", -1))
                plan.add("workoutGoalType", g.getAsJsonObject().get("name"));
        if (body.has("tagIds")) plan.add("tagIds", body.get("tagIds").isJsonArray() ? body.get("tagIds") : new JsonArray());
        JsonArray schedules = new JsonArray();
        JsonElement chosen = body.get("dayCourses"); // the smart plan's course step: each day's courses, dated that day
        if (chosen != null && chosen.isJsonArray() && chosen.getAsJsonArray().size() > 0) {
            int lastWeek = 0, daySeq = 0;
            for (JsonElement e : chosen.getAsJsonArray()) {
                long period = e.getAsJsonObject().get("time").getAsLong();
                int week = (int) Math.max(0, Math.floorDiv(period * 1000 - start, 7 * DAY)) + 1;
                daySeq = week == lastWeek ? daySeq + 1 : 1;
                lastWeek = week;
                List<Long> dayIds = new ArrayList<>();
                collect(e.getAsJsonObject().get("courseIds"), dayIds);
                for (long courseId : dayIds) schedules.add(schedule(s, a, id, type, courseId, period, week, daySeq));
            }
        } else {
            int n = 0;
            for (int w = 0; w < weeks; w++) {
                for (int d = 0; d < perWeek; d++) {
                    long period = (start + (w * 7L + d * (7 / perWeek)) * DAY) / 1000; // seconds: the app reads period * 1000L
                    schedules.add(schedule(s, a, id, type, ids.get(n++ % ids.size()), period, w + 1, d + 1));
                }
            }
        }
        plan.add("schedules", schedules);
        a.list("plans").add(0, plan);
        Market.addPoints(s, a, 10, "Created a plan");
        return calendarPlan(s, r, plan);
    }

    private static JsonObject schedule(SunnyServer s, Store.Account a, long planId, int type, long courseId, long period, int week, int day) {
        JsonObject sch = new JsonObject();
        sch.addProperty("id", s.store.id());
        sch.addProperty("planId", planId);
        sch.addProperty("userId", a.uid);
        sch.addProperty("courseId", courseId);
        sch.addProperty("period", period);
        sch.addProperty("weekSeq", week);
        sch.addProperty("daySeq", day);
        sch.addProperty("status", 0);
        sch.addProperty("type", type); // the plan's type: the calendar shows a customised plan's day (1) as its goal, the others' as their course
        sch.addProperty("goalType", 1);
        sch.addProperty("goalValue", 1);
        sch.addProperty("accomplishValue", 0);
        sch.addProperty("progress", 0);
        return sch;
    }

    static JsonObject current(Store.Account a) {
        for (JsonObject p : a.list("plans")) if (p.get("status").getAsInt() == ACTIVE) return p;
        return null;
    }

    static JsonObject plan(Store.Account a, long id) {
        for (JsonObject p : a.list("plans")) if (p.get("id").getAsLong() == id) return p;
        return null;
    }

    /** The plan's public view: counts and progress worked out from its days. */
    static JsonObject view(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("schedules");
        int total = 0, done = 0;
        long today = Math.floorDiv(System.currentTimeMillis(), DAY) * DAY / 1000; // periods are in seconds
        int week = 1, day = 1;
        for (JsonElement e : p.getAsJsonArray("schedules")) {
            JsonObject sch = e.getAsJsonObject();
            total++;
            if (sch.get("status").getAsInt() == 1) done++;
            if (sch.get("period").getAsLong() <= today) {
                week = sch.get("weekSeq").getAsInt();
                day = sch.get("daySeq").getAsInt();
            }
        }
        o.addProperty("total", total);
        o.addProperty("finished", done);
        o.addProperty("progress", total == 0 ? 0 : (double) done / total);
        o.addProperty("currentWeekSeq", week);
        o.addProperty("currentDaySeq", day);
        o.addProperty("perseveredDays", done);
        return o;
    }

    static JsonObject scheduleView(SunnyServer s, Req r, JsonObject sch) {
        JsonObject o = sch.deepCopy();
        JsonObject c = Catalogue.course(s, r, sch.get("courseId").getAsLong());
        if (c != null) o.add("course", c);
        return o;
    }

    /** Every day of the caller's active plan, with its course. */
    static List<JsonObject> schedules(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject p = r.account == null ? null : current(r.account);
        if (p == null) return out;
        for (JsonElement e : p.getAsJsonArray("schedules")) {
            JsonObject v = scheduleView(s, r, e.getAsJsonObject());
            v.add("plan", view(p));
            v.add("parentStatus", p.get("status")); // the calendar opens an active plan (1) as ongoing
            out.add(v);
        }
        return out;
    }

    static JsonObject calendarPlan(SunnyServer s, Req r, JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("plan", view(p));
        java.util.TreeMap<Long, JsonObject> days = new java.util.TreeMap<>();
        for (JsonElement e : p.getAsJsonArray("schedules")) {
            JsonObject sch = e.getAsJsonObject();
            long d = sch.get("period").getAsLong();
            JsonObject day = days.computeIfAbsent(d, k -> {
                JsonObject x = new JsonObject();
                x.addProperty("day", k);
                x.add("schedule", new JsonArray());
                return x;
            });
            day.getAsJsonArray("schedule").add(scheduleView(s, r, sch));
        }
        JsonArray arr = new JsonArray();
        days.values().forEach(arr::add);
        o.add("schedule", arr);
        return o;
    }

    static JsonObject need(Req r) {
        long id = r.lng("planId", r.lng("id", -1));
        JsonObject p = id > 0 ? plan(r.user(), id) : current(r.user());
        if (p == null) throw new ApiError(ApiError.NOT_FOUND, "No such plan");
        return p;
    }

    static Object calendarOf(SunnyServer s, Req r) {
        return calendarPlan(s, r, need(r));
    }

    /** /plan/v3/get: the plan by weeks, each week's days and statistics, and all weeks together. */
    static Object details(SunnyServer s, Req r) {
        JsonObject p = need(r);
        JsonObject o = new JsonObject();
        o.add("plan", view(p));
        java.util.TreeMap<Integer, java.util.TreeMap<Long, JsonArray>> weeks = new java.util.TreeMap<>();
        for (JsonElement e : p.getAsJsonArray("schedules")) {
            JsonObject sch = e.getAsJsonObject();
            weeks.computeIfAbsent(sch.get("weekSeq").getAsInt(), k -> new java.util.TreeMap<>())
                    .computeIfAbsent(sch.get("period").getAsLong(), k -> new JsonArray()).add(scheduleView(s, r, sch));
        }
        JsonArray out = new JsonArray();
        JsonObject all = week(0, new java.util.TreeMap<>());
        for (Map.Entry<Integer, java.util.TreeMap<Long, JsonArray>> w : weeks.entrySet()) {
            out.add(week(w.getKey(), w.getValue()));
            java.util.TreeMap<Long, JsonArray> merged = new java.util.TreeMap<>(w.getValue());
            all = merge(all, merged);
        }
        o.add("schedule", out);
        o.add("all", all);
        return o;
    }

    private static JsonObject merge(JsonObject all, java.util.TreeMap<Long, JsonArray> days) {
        JsonObject w = week(0, days);
        for (JsonElement d : w.getAsJsonArray("schedules")) all.getAsJsonArray("schedules").add(d);
        JsonObject st = all.getAsJsonObject("statistics"), add = w.getAsJsonObject("statistics");
        st.addProperty("total", st.get("total").getAsDouble() + add.get("total").getAsDouble());
        st.addProperty("finished", st.get("finished").getAsDouble() + add.get("finished").getAsDouble());
        return all;
    }

    private static JsonObject week(int seq, java.util.TreeMap<Long, JsonArray> days) {
        JsonObject w = new JsonObject();
        w.addProperty("weekSeq", seq);
        JsonArray list = new JsonArray();
        int total = 0, done = 0;
        long start = 0, end = 0;
        for (Map.Entry<Long, JsonArray> d : days.entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("period", d.getKey());
            day.addProperty("daySeq", d.getValue().get(0).getAsJsonObject().get("daySeq").getAsInt());
            day.add("schedules", d.getValue());
            list.add(day);
            for (JsonElement e : d.getValue()) {
                total++;
                if (e.getAsJsonObject().get("status").getAsInt() == 1) done++;
            }
            if (start == 0) start = d.getKey();
            end = d.getKey();
        }
        w.add("schedules", list);
        JsonObject st = new JsonObject();
        st.addProperty("total", total);
        st.addProperty("finished", done);
        st.addProperty("startDate", start);
        st.addProperty("endDate", end);
        st.addProperty("isEmpty", total == 0);
        w.add("statistics", st);
        w.add("workoutItems", new JsonArray());
        return w;
    }

    static Object history(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.user().list("plans")) out.add(view(p));
        return Generic.paged(r, out, "records", "cursorId");
    }

    static Object abandon(SunnyServer s, Req r) {
        need(r).addProperty("status", ABANDONED);
        return JsonNull.INSTANCE;
    }

    /** Whether a new plan would replace a running one: code 10400 with the running plan, as the app asks before replacing it. */
    static Object valid(SunnyServer s, Req r) {
        JsonObject p = current(r.user());
        if (p != null) throw new ApiError(ApiError.PLAN_RUNNING, "A plan is in progress", view(p));
        return JsonNull.INSTANCE;
    }

    static Object currentPage(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        JsonArray plans = new JsonArray();
        JsonObject p = current(r.user());
        if (p != null) plans.add(view(p));
        o.add("plan", plans);
        JsonArray upcoming = new JsonArray();
        for (JsonObject u : Catalogue.upcoming(s, r)) upcoming.add(u);
        o.add("upcoming", upcoming);
        o.add("courseRemind", upcoming.deepCopy());
        o.add("recommend", Store.array(Catalogue.courses(s, r, "courses", c -> true)));
        o.add("recommendKits", Store.array(Catalogue.courses(s, r, "kits", c -> true)));
        return o;
    }

    static Object periods(SunnyServer s, Req r) {
        JsonObject p = plan(r.user(), r.lng("id", -1));
        if (p == null) throw new ApiError(ApiError.NOT_FOUND, "No such plan");
        JsonObject o = new JsonObject();
        JsonArray periods = new JsonArray();
        long start = Long.MAX_VALUE, end = 0;
        java.util.TreeMap<Long, Integer> days = days(p);
        for (Map.Entry<Long, Integer> d : days.entrySet()) {
            JsonObject x = new JsonObject();
            x.addProperty("period", d.getKey());
            x.addProperty("status", d.getValue()); // PlanAdjustStatus: 0 given up, 1 ongoing (can move), 2 done
            periods.add(x);
            start = Math.min(start, d.getKey());
            end = Math.max(end, d.getKey());
        }
        o.add("planPeriods", periods);
        o.addProperty("startDate", start == Long.MAX_VALUE ? 0 : start);
        o.addProperty("endTime", end);
        o.addProperty("adjustTotal", days.values().stream().filter(v -> v == 1).count()); // the days to place
        return o;
    }

    /** The plan's days (epoch seconds) by PlanAdjustStatus: done (2) when all its courses are done, else ongoing (1)
     *  from today on and given up (0) before. */
    private static java.util.TreeMap<Long, Integer> days(JsonObject p) {
        long today = Math.floorDiv(System.currentTimeMillis(), DAY) * DAY / 1000;
        java.util.TreeMap<Long, Integer> days = new java.util.TreeMap<>();
        for (JsonElement e : p.getAsJsonArray("schedules")) {
            JsonObject sch = e.getAsJsonObject();
            long d = sch.get("period").getAsLong();
            int status = sch.get("status").getAsInt() == 1 ? 2 : d >= today ? 1 : 0;
            days.merge(d, status, (a, b) -> a == 2 ? b : a); // open while one of its courses is
        }
        return days;
    }

    /** Moves the plan's not-yet-done days onto the given periods, in order. */
    static Object adjust(SunnyServer s, Req r) {
        JsonObject p = plan(r.user(), r.lng("id", -1));
        if (p == null) throw new ApiError(ApiError.NOT_FOUND, "No such plan");
        List<Long> periods = new ArrayList<>();
        collect(r.bodyObject().has("periods") ? r.bodyObject().get("periods") : new JsonArray(), periods);
        java.util.Collections.sort(periods);
        List<Long> open = new ArrayList<>(); // the ongoing days, in order: the k-th moves to the k-th new day
        days(p).forEach((d, status) -> { if (status == 1) open.add(d); });
        for (JsonElement e : p.getAsJsonArray("schedules")) {
            JsonObject sch = e.getAsJsonObject();
            int k = open.indexOf(sch.get("period").getAsLong());
            if (sch.get("status").getAsInt() == 1 || k < 0 || k >= periods.size()) continue;
            sch.addProperty("period", periods.get(k));
        }
        r.user().list("planAdjustments").add(Generic.stamp(r.user(), r.bodyObject(), r));
        return "success";
    }

    static Object summary(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        JsonObject p = current(r.user());
        if (p == null) {
            o.addProperty("isShow", false);
            return o;
        }
        JsonObject v = view(p);
        double kcal = 0;
        long duration = 0;
        for (JsonObject w : r.user().list("workouts")) {
            if (!w.has("planId") || w.get("planId").getAsLong() != p.get("id").getAsLong()) continue;
            kcal += w.has("kcal") ? w.get("kcal").getAsDouble() : 0;
            duration += w.has("duration") ? w.get("duration").getAsLong() : 0;
        }
        o.addProperty("id", p.get("id").getAsLong());
        o.addProperty("isShow", true);
        o.addProperty("calories", kcal);
        o.addProperty("durationCount", duration);
        o.addProperty("startDate", p.get("startDate").getAsLong());
        o.addProperty("endDate", p.get("endDate").getAsLong());
        o.addProperty("completedDays", v.get("finished").getAsLong());
        o.addProperty("totalDays", v.get("total").getAsLong());
        return o;
    }

    /** A finished workout for a course completes that course's first open day of the active plan (today or earlier). */
    static Long workoutDone(Store.Account a, long courseId) {
        JsonObject p = current(a);
        if (p == null) return null;
        long now = System.currentTimeMillis();
        for (JsonElement e : p.getAsJsonArray("schedules")) {
            JsonObject sch = e.getAsJsonObject();
            if (sch.get("courseId").getAsLong() != courseId || sch.get("status").getAsInt() == 1 || sch.get("period").getAsLong() > now / 1000) continue;
            sch.addProperty("status", 1);
            sch.addProperty("accomplishValue", 1);
            sch.addProperty("progress", 1);
            sch.addProperty("updateDate", now);
            boolean all = true;
            for (JsonElement x : p.getAsJsonArray("schedules")) all &= x.getAsJsonObject().get("status").getAsInt() == 1;
            if (all) p.addProperty("status", FINISHED);
            return p.get("id").getAsLong();
        }
        return null;
    }

    /** Suggested courses (/course/v3/tag): one entry per chosen training day (dayOfWeeks, 1 = Monday) of the plan's weeks
     *  from its start date, dated that day (epoch seconds, the phone's midnight), each with one course of the catalogue. */
    static Object suggest(SunnyServer s, Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> courses = Catalogue.courses(s, r, "courses", c -> true);
        List<Long> days = new ArrayList<>();
        collect(r.bodyObject().has("dayOfWeeks") ? r.bodyObject().get("dayOfWeeks") : new JsonArray(), days);
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate start = java.time.Instant.ofEpochSecond(r.lng("startDate", System.currentTimeMillis() / 1000)).atZone(zone).toLocalDate();
        for (int i = 0; i < 7 * Math.max(1, r.lng("repeatOfWeeks", 1)); i++) {
            java.time.LocalDate day = start.plusDays(i);
            if (!days.contains((long) day.getDayOfWeek().getValue())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("time", day.atStartOfDay(zone).toEpochSecond());
            JsonArray cs = new JsonArray();
            if (!courses.isEmpty()) cs.add(courses.get(out.size() % courses.size()));
            o.add("courses", cs);
            out.add(o);
        }
        return out;
    }
}
