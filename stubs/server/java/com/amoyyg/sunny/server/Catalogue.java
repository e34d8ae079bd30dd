// Backend stand-in (test scope): catalogue reads (courses, kits, trainers, world tour routes, live streams, blogs,
// subjects, filters) from the seed, decorated for the caller (favourite, subscribed, licensed); and the caller's
// course state: favourites, subscriptions (the upcoming list and calendar), history, trainer reminders.
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Catalogue {
    private Catalogue() {
    }

    static boolean isCourseList(String list) {
        return list.equals("courses") || list.equals("kits") || list.equals("worldTours") || list.equals("audioCourses");
    }

    /** A catalogue item as the caller sees it. */
    static JsonObject decorate(SunnyServer s, Req r, String list, JsonObject item) {
        if (!isCourseList(list) || r.account == null || !item.has("id")) return item;
        Store.Account a = r.account;
        long id = item.get("id").getAsLong();
        item.addProperty("isFavorite", findCourse(a.list("favorites"), id) != null);
        JsonObject sub = findCourse(a.list("subscriptions"), id);
        item.addProperty("isSubscribe", sub != null);
        item.addProperty("isUpcoming", sub != null);
        if (sub != null) item.addProperty("subscribeDate", sub.get("startDate").getAsLong());
        int premium = item.has("premium") ? item.get("premium").getAsInt() : 0;
        JsonObject license = new JsonObject();
        license.addProperty("licensed", premium == 0 || Market.licensed(a, id));
        item.add("license", license);
        return item;
    }

    static JsonObject findCourse(List<JsonObject> items, long courseId) {
        for (JsonObject o : items) if (o.has("courseId") && o.get("courseId").getAsLong() == courseId) return o;
        return null;
    }

    static JsonObject course(SunnyServer s, Req r, long id) {
        for (String list : new String[]{"courses", "audioCourses", "worldTours", "kits"}) {
            JsonObject c = s.seed.byId(list, id);
            if (c != null) return decorate(s, r, list, c);
        }
        return null;
    }

    static List<JsonObject> courses(SunnyServer s, Req r, String list, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.seed.list(list)) if (filter.test(c)) out.add(decorate(s, r, list, c));
        return out;
    }

    static Object details(SunnyServer s, Req r) {
        JsonObject c = course(s, r, r.lng("courseId", r.lng("id", -1)));
        if (c == null) throw new ApiError(ApiError.NOT_FOUND, "This course does not exist");
        return c;
    }

    static Object multiple(SunnyServer s, Req r) {
        JsonArray out = new JsonArray();
        for (String id : r.str("courseIds", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject c = course(s, r, Long.parseLong(id.trim()));
            if (c != null) out.add(c);
        }
        return out;
    }

    /** Course lists: filtered by name / keywords / trainer / tags when asked, paged by cursorId. */
    static Object list(SunnyServer s, Req r) {
        String name = r.str("name", "").toLowerCase();
        long trainer = r.lng("trainerId", 0);
        String type = r.str("type", "");
        List<String> category = categoryTypes(s, r.lng("categoryId", 0));
        // type 2 asks for the audio classes (their course type; the Audio card's and sports home's lists), else the video ones
        List<JsonObject> found = courses(s, r, r.integer("type", -1) == 2 ? "audioCourses" : "courses", c -> (name.isEmpty() || c.get("name").getAsString().toLowerCase().contains(name))
                && (trainer == 0 || (c.has("trainer") && c.getAsJsonObject("trainer").get("uid").getAsLong() == trainer))
                && (type.isEmpty() || !c.has("mediaType") || type.equals(c.get("mediaType").getAsString()))
                && tagged(c, r.all("tagIds")) && tagged(c, r.all("allTagIds")) && tagged(c, category));
        JsonObject o = (JsonObject) Generic.paged(r, found, "records", "cursorId");
        o.addProperty("type", r.integer("type", 0));
        o.addProperty("cursorIdStr", o.get("cursorId").getAsString());
        return o;
    }

    /** Whether the course carries one of the tags (true when none is asked for). */
    static boolean tagged(JsonObject c, List<String> tagIds) {
        if (tagIds.isEmpty()) return true;
        if (c.has("tags")) for (JsonElement t : c.getAsJsonArray("tags")) if (tagIds.contains(t.getAsJsonObject().get("id").getAsString())) return true;
        return false;
    }

    /** The workout types of a category of the course filter (/v2/feed/category); none for a category it doesn't hold. */
    static List<String> categoryTypes(SunnyServer s, long categoryId) {
        List<String> out = new ArrayList<>();
        JsonElement page = s.seed.page("/v2/feed/category", (list, item) -> item);
        for (JsonElement c : page.getAsJsonObject().getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsLong() != categoryId) continue;
            for (JsonElement t : c.getAsJsonObject().getAsJsonObject("filterDTO").getAsJsonArray("workoutType")) out.add(t.getAsString());
        }
        return out;
    }

    static Object kits(SunnyServer s, Req r) {
        return Generic.paged(r, courses(s, r, "kits", c -> true), "records", "cursorId");
    }

    static Object kit(SunnyServer s, Req r) {
        long id = r.lng("coursePackageId", -1);
        JsonObject kit = s.seed.byId("kits", id);
        if (kit == null) throw new ApiError(ApiError.NOT_FOUND, "This course kit does not exist");
        JsonObject o = new JsonObject();
        JsonArray courses = new JsonArray();
        if (kit.has("courseIds")) for (JsonElement e : kit.getAsJsonArray("courseIds")) {
            JsonObject c = course(s, r, e.getAsLong());
            if (c != null) courses.add(c);
        }
        o.add("course", courses);
        o.add("coursePackage", decorate(s, r, "kits", kit));
        // the programme's weeks: each week the kit's courses on days 1, 3, 5 …
        JsonArray weeks = new JsonArray();
        int repeat = kit.has("repeatOfWeeks") ? kit.get("repeatOfWeeks").getAsInt() : 1;
        for (int w = 1; w <= repeat; w++) {
            JsonObject week = new JsonObject();
            week.addProperty("weekSeq", w);
            JsonArray days = new JsonArray();
            for (int i = 0; i < courses.size(); i++) {
                JsonObject c = courses.get(i).getAsJsonObject().deepCopy();
                c.addProperty("daySeq", 2 * i + 1);
                days.add(c);
            }
            week.add("courses", days);
            weeks.add(week);
        }
        o.add("schedulels", weeks);
        return o;
    }

    static Object recommend(SunnyServer s, Req r) {
        String exclude = "," + r.str("excludeIdsStr", r.str("excludeCourseIds", "")) + ",";
        return Generic.paged(r, courses(s, r, "courses", c -> !exclude.contains("," + c.get("id").getAsString() + ",")), "records", "cursorId");
    }

    static Object bareCourses(SunnyServer s, Req r) {
        return Store.array(courses(s, r, "courses", c -> true));
    }

    // ---- favourites (toggle) and history ----

    static Object favorite(SunnyServer s, Req r) {
        Store.Account a = r.user();
        long id = r.lng("courseId", -1);
        JsonObject had = findCourse(a.list("favorites"), id);
        if (had != null) {
            a.list("favorites").remove(had);
            return "cancelled";
        }
        if (course(s, r, id) == null) throw new ApiError(ApiError.NOT_FOUND, "This course does not exist");
        JsonObject f = new JsonObject();
        f.addProperty("id", s.store.id());
        f.addProperty("courseId", id);
        f.addProperty("type", r.integer("type", 1));
        f.addProperty("userId", a.uid);
        f.addProperty("createDate", System.currentTimeMillis());
        a.list("favorites").add(0, f);
        return "success";
    }

    /** The favourites of one kind: type 1 the classes, type 2 the world tour's routes. */
    static Object favorites(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        boolean routes = r.integer("type", 1) == 2;
        for (JsonObject f : r.user().list("favorites")) {
            JsonObject c = course(s, r, f.get("courseId").getAsLong());
            if (c == null || routes != (s.seed.byId("worldTours", f.get("courseId").getAsLong()) != null)) continue;
            JsonObject o = f.deepCopy();
            o.add("course", c);
            out.add(o);
        }
        return Generic.paged(r, out, "records", "cursorId");
    }

    /** The history of one kind, as favourites: type 1 the classes, type 2 the world tour's routes. */
    static Object history(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        boolean routes = r.integer("type", 1) == 2;
        for (JsonObject h : r.user().list("courseHistory")) {
            JsonObject c = course(s, r, h.get("courseId").getAsLong());
            if (c != null && routes == (s.seed.byId("worldTours", h.get("courseId").getAsLong()) != null)) {
                c.addProperty("id", h.get("courseId").getAsLong());
                out.add(c);
            }
        }
        return Generic.paged(r, out, "records", "cursorId");
    }

    /** A course played: kept in the history (most recent first, once per course). */
    static Object record(SunnyServer s, Req r) {
        Store.Account a = r.user();
        long id = r.lng("courseId", r.lng("cid", r.lng("id", -1)));
        JsonObject had = findCourse(a.list("courseHistory"), id);
        if (had != null) a.list("courseHistory").remove(had);
        JsonObject h = Generic.stamp(a, r.bodyObject(), r);
        h.addProperty("courseId", id);
        a.list("courseHistory").add(0, h);
        return "success";
    }

    static Object removeHistory(SunnyServer s, Req r) {
        long id = r.lng("courseId", r.lng("id", -1));
        r.user().list("courseHistory").removeIf(h -> h.get("courseId").getAsLong() == id);
        return JsonNull.INSTANCE;
    }

    // ---- subscriptions: the upcoming list and the calendar ----

    static Object subscribe(SunnyServer s, Req r) {
        Store.Account a = r.user();
        long id = r.lng("courseId", -1);
        JsonObject course = course(s, r, id);
        if (course == null) throw new ApiError(ApiError.NOT_FOUND, "This course does not exist");
        // one date as startDate, or the dates picked in the calendar as startDateList (seconds, as the app sends and reads them);
        // an upcoming class is reserved at its own release time
        List<Long> dates = new ArrayList<>();
        if (r.json != null && r.json.has("startDateList")) for (JsonElement e : r.json.getAsJsonArray("startDateList")) dates.add(e.getAsLong());
        else dates.add(course.has("startDate") ? course.get("startDate").getAsLong() : r.lng("startDate", System.currentTimeMillis() / 1000));
        long sid = 0;
        for (long date : dates) {
            JsonObject sub = new JsonObject();
            sid = s.store.id();
            sub.addProperty("id", sid);
            sub.addProperty("courseId", id);
            sub.addProperty("startDate", date);
            sub.addProperty("type", r.integer("type", 1));
            a.list("subscriptions").add(sub);
        }
        a.list("subscriptions").sort((x, y) -> Long.compare(x.get("startDate").getAsLong(), y.get("startDate").getAsLong()));
        return Long.toString(sid);
    }

    static Object unsubscribe(SunnyServer s, Req r) {
        long id = r.lng("subscribeId", -1);
        boolean removed = r.user().list("subscriptions").removeIf(x -> x.get("id").getAsLong() == id || x.get("courseId").getAsLong() == id);
        if (!removed) throw new ApiError(ApiError.NOT_FOUND, "No such subscription");
        return "success";
    }

    static List<JsonObject> upcoming(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : r.user().list("subscriptions")) {
            JsonObject c = course(s, r, sub.get("courseId").getAsLong());
            if (c == null) continue;
            JsonObject u = sub.deepCopy();
            u.add("course", c);
            out.add(u);
        }
        return out;
    }

    static Object upcomingPage(SunnyServer s, Req r) {
        return Generic.paged(r, upcoming(s, r), "records", "cursorId");
    }

    /** The v2.3 upcoming list: grouped by day, each day's records being the courses. */
    static Object upcomingByDay(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        JsonArray days = new JsonArray();
        JsonObject day = null;
        long current = Long.MIN_VALUE;
        for (JsonObject u : upcoming(s, r)) {
            long d = Math.floorDiv(u.get("startDate").getAsLong(), 86400L) * 86400L;
            if (day == null || d != current) {
                day = new JsonObject();
                day.addProperty("date", d);
                day.add("records", new JsonArray());
                days.add(day);
                current = d;
            }
            JsonObject rec = u.getAsJsonObject("course").deepCopy();
            rec.add("startDate", u.get("startDate"));
            rec.addProperty("isUpcoming", true);
            day.getAsJsonArray("records").add(rec);
        }
        o.add("records", r.lng("cursorId", 0) > 0 ? new JsonArray() : days);
        o.addProperty("cursorId", 0);
        o.addProperty("liveCursorId", 0);
        return o;
    }

    static Object lastUpcomingTime(SunnyServer s, Req r) {
        List<JsonObject> up = upcoming(s, r);
        return up.isEmpty() ? 0L : up.get(up.size() - 1).get("startDate").getAsLong();
    }

    /** Calendar days between startDate and endDate (seconds, as the app queries and reads them) with the caller's subscriptions and plan days. */
    static Object calendar(SunnyServer s, Req r) {
        long from = r.lng("startDate", Long.MIN_VALUE), to = r.lng("endDate", Long.MAX_VALUE);
        long courseId = r.lng("courseId", -1);
        java.util.TreeMap<Long, JsonObject> days = new java.util.TreeMap<>();
        for (JsonObject u : upcoming(s, r)) {
            long t = u.get("startDate").getAsLong();
            if (t < from || t > to || (courseId > 0 && u.get("courseId").getAsLong() != courseId)) continue;
            long d = Math.floorDiv(t, 86400L) * 86400L;
            JsonObject day = days.computeIfAbsent(d, k -> {
                JsonObject x = new JsonObject();
                x.addProperty("day", k);
                x.add("schedule", new JsonArray());
                x.add("upcoming", new JsonArray());
                return x;
            });
            day.getAsJsonArray("upcoming").add(u);
        }
        for (JsonObject sch : Plans.schedules(s, r)) {
            long t = sch.get("period").getAsLong();
            if (t < from || t > to || courseId > 0) continue;
            long d = Math.floorDiv(t, 86400L) * 86400L;
            JsonObject day = days.computeIfAbsent(d, k -> {
                JsonObject x = new JsonObject();
                x.addProperty("day", k);
                x.add("schedule", new JsonArray());
                x.add("upcoming", new JsonArray());
                return x;
            });
            day.getAsJsonArray("schedule").add(sch);
        }
        JsonArray out = new JsonArray();
        days.values().forEach(out::add);
        return out;
    }

    // ---- trainers ----

    static Object trainers(SunnyServer s, Req r) {
        return Generic.paged(r, s.seed.list("trainers"), null, null);
    }

    static JsonObject trainer(SunnyServer s, Req r) {
        long uid = r.lng("uid", -1);
        for (JsonObject t : s.seed.list("trainers")) {
            if (t.get("uid").getAsLong() != uid) continue;
            boolean remind = findCourse(r.user().list("trainerReminders"), uid) != null;
            t.addProperty("isRemind", remind ? 1 : 0);
            t.addProperty("isFavor", s.store.follows(r.user().uid, uid) ? 1 : 0);
            t.addProperty("followType", s.store.followType(r.user().uid, uid));
            return t;
        }
        throw new ApiError(ApiError.NOT_FOUND, "This trainer does not exist");
    }

    static List<JsonObject> trainerCourses(SunnyServer s, Req r, long uid) {
        return courses(s, r, "courses", c -> c.has("trainer") && c.getAsJsonObject("trainer").get("uid").getAsLong() == uid);
    }

    static Object trainerDetails(SunnyServer s, Req r) {
        JsonObject t = trainer(s, r);
        t.add("course", Store.array(trainerCourses(s, r, t.get("uid").getAsLong())));
        t.addProperty("tid", t.get("uid").getAsLong());
        return t;
    }

    static Object trainerCourseList(SunnyServer s, Req r) {
        return Generic.paged(r, trainerCourses(s, r, r.lng("uid", -1)), "rows", "cursor");
    }

    static Object trainerRemind(SunnyServer s, Req r, boolean on) {
        long uid = r.lng("uid", -1);
        List<JsonObject> l = r.user().list("trainerReminders");
        l.removeIf(x -> x.get("courseId").getAsLong() == uid);
        if (on) {
            JsonObject x = new JsonObject();
            x.addProperty("courseId", uid);
            l.add(x);
        }
        return JsonNull.INSTANCE;
    }

    // ---- world tour (the Kinomap-style routes) ----

    static Object tours(SunnyServer s, Req r) {
        String term = r.str("term", "").toLowerCase();
        List<JsonObject> found = courses(s, r, "worldTours", c -> term.isEmpty() || c.get("name").getAsString().toLowerCase().contains(term));
        JsonObject o = (JsonObject) Generic.paged(r, found, "records", null);
        o.addProperty("currentPageIdx", Math.max(1, r.lng("page", 1)));
        return o;
    }

    static Object tour(SunnyServer s, Req r) {
        JsonObject c = s.seed.byId("worldTours", r.lng("id", -1));
        if (c == null) throw new ApiError(ApiError.NOT_FOUND, "This route does not exist");
        return decorate(s, r, "worldTours", c);
    }

    // ---- live streams ----

    static Object live(SunnyServer s, Req r) {
        JsonObject l = s.seed.byId("liveStreams", r.lng("streamId", -1));
        if (l == null) throw new ApiError(ApiError.NOT_FOUND, "This live stream does not exist");
        l.addProperty("isUpcoming", findCourse(r.user().list("liveSubscriptions"), l.get("id").getAsLong()) != null);
        l.getAsJsonObject("trainer").addProperty("followType", s.store.followType(r.user().uid, l.getAsJsonObject("trainer").get("uid").getAsLong()));
        return l;
    }

    static Object liveSubscribe(SunnyServer s, Req r, boolean on) {
        long id = r.lng("streamId", -1);
        List<JsonObject> l = r.user().list("liveSubscriptions");
        l.removeIf(x -> x.get("courseId").getAsLong() == id);
        if (on) {
            JsonObject x = new JsonObject();
            x.addProperty("id", s.store.id());
            x.addProperty("courseId", id);
            x.addProperty("createTime", System.currentTimeMillis());
            l.add(x);
        }
        return JsonNull.INSTANCE;
    }

    static Object myLive(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : r.user().list("liveSubscriptions")) {
            JsonObject l = s.seed.byId("liveStreams", x.get("courseId").getAsLong());
            if (l == null) continue;
            JsonObject rec = new JsonObject();
            rec.add("id", x.get("id"));
            rec.add("createTime", x.get("createTime"));
            rec.addProperty("userId", r.user().uid);
            rec.add("liveStream", l);
            out.add(rec);
        }
        return Generic.paged(r, out, "records", "cursorId");
    }

    static Object liveShare(SunnyServer s, Req r) {
        JsonObject l = s.seed.byId("liveStreams", r.lng("streamId", -1));
        JsonObject o = new JsonObject();
        if (l != null) {
            o.add("name", l.get("name"));
            o.add("streamId", l.get("id"));
            o.add("upcomingTime", l.get("upcomingTime"));
            o.add("thumb", l.get("thumb"));
        }
        return o;
    }

    // ---- blogs and subjects ----

    static Object blogs(SunnyServer s, Req r) {
        return Generic.paged(r, s.seed.list("blogs"), "records", "cursorId");
    }

    static Object subjects(SunnyServer s, Req r) {
        return Generic.paged(r, s.seed.list("subjects"), "records", "cursorId");
    }

    static Object popular(SunnyServer s, Req r) {
        JsonObject p = s.seed.byId("popularLists", r.lng("id", -1));
        if (p == null) throw new ApiError(ApiError.NOT_FOUND, "No such list");
        JsonObject page = (JsonObject) Generic.paged(r, courses(s, r, "courses", c -> true), "courses", null);
        p.add("courses", page.get("courses"));
        p.addProperty("total", page.get("total").getAsLong());
        p.addProperty("page", Math.max(1, r.lng("page", 1)));
        p.addProperty("last", page.getAsJsonArray("courses").size() < page.get("pageSize").getAsInt());
        return p;
    }

    static Object premium(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        List<JsonObject> paid = courses(s, r, "courses", c -> c.has("premium") && c.get("premium").getAsInt() != 0);
        JsonObject courses = new JsonObject();
        courses.add("rows", Store.array(paid));
        courses.addProperty("total", paid.size());
        o.add("courses", courses);
        o.addProperty("currentType", r.integer("type", 1));
        o.addProperty("page", Math.max(1, r.lng("page", 1)));
        o.addProperty("pageSize", paid.size());
        return o;
    }
}
