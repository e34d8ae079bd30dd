// Backend stand-in (test scope): the social side: posts (multipart, with images kept as files), their likes,
// reviews and replies, feeds (all, following, a user's, a topic's, videos), follows, blocks, hidden posts and users,
// topics, and the message centre built from likes and reviews on the caller's posts.
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

final class Social {
    static final int UNDER_REVIEW = 1, PUBLISHED = 9; // a post's status as the app reads it (0: removed here)

    private Social() {
    }

    // ---- posts ----

    static Object share(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject p = new JsonObject();
        long id = s.store.id();
        p.addProperty("id", id);
        p.addProperty("uid", a.uid);
        p.addProperty("createDate", System.currentTimeMillis() / 1000); // seconds, as the app formats it
        p.addProperty("status", PUBLISHED);
        fill(s, r, p);
        JsonArray images = new JsonArray();
        for (Req.Part f : r.files("images")) images.add(image(s, f, "post"));
        p.add("images", images);
        JsonArray snaps = new JsonArray();
        for (Req.Part f : r.files("shareSnaps")) snaps.add(image(s, f, "snap"));
        if (snaps.size() > 0) p.add("shareSnaps", snaps);
        s.store.posts.add(0, p);
        if (a.postPoints) Market.addPoints(s, a, 5, "Shared a post");
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("status", PUBLISHED);
        if (!a.postPoints) return out; // no points earned: no toast
        // the points the post earned, as a toast
        JsonObject toast = new JsonObject();
        toast.addProperty("content", "+5 points");
        toast.addProperty("point", 5);
        out.add("toast", toast);
        return out;
    }

    static Object update(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject p = own(s, a, r.lng("pid", -1));
        fill(s, r, p);
        JsonArray images = new JsonArray();
        String kept = r.str("imagesUrlStr");
        if (kept != null && !kept.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(kept);
                if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) images.add(x.isJsonObject() ? x : imageOf(x.getAsString()));
            } catch (RuntimeException ex) {
                for (String u : kept.split(",")) if (!u.isEmpty()) images.add(imageOf(u.trim()));
            }
        }
        for (Req.Part f : r.files("images")) images.add(image(s, f, "post"));
        p.add("images", images);
        JsonObject out = new JsonObject();
        out.addProperty("id", p.get("id").getAsLong());
        out.addProperty("status", p.get("status").getAsInt());
        return out;
    }

    private static void fill(SunnyServer s, Req r, JsonObject p) {
        p.addProperty("content", r.str("content", ""));
        p.addProperty("shareType", r.integer("shareType", 0));
        p.addProperty("source", r.integer("source", 0));
        JsonArray tags = new JsonArray();
        String tagList = r.str("tagListStr");
        if (tagList != null && !tagList.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(tagList);
                if (e.isJsonArray()) tags = e.getAsJsonArray();
            } catch (RuntimeException ignored) {
                // not a list: no tags
            }
        }
        long tagId = r.lng("tagId", 0);
        if (tagId > 0) {
            JsonObject t = new JsonObject();
            t.addProperty("tagId", tagId);
            JsonObject topic = s.seed.byId("topics", tagId);
            t.addProperty("tagName", topic == null ? "" : topic.get("topic").getAsString());
            t.addProperty("type", 1);
            tags.add(t);
        }
        String newTopic = r.str("newTopic");
        if (newTopic != null && !newTopic.isEmpty()) {
            JsonObject t = new JsonObject();
            t.addProperty("tagId", s.store.id());
            t.addProperty("tagName", newTopic);
            t.addProperty("type", 2);
            tags.add(t);
        }
        p.add("tags", tags);
        List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        for (JsonElement t : tags) {
            if (!t.isJsonObject()) continue;
            JsonObject o = t.getAsJsonObject();
            if (o.has("tagId")) ids.add(o.get("tagId").getAsString());
            if (o.has("tagName")) names.add(o.get("tagName").getAsString());
        }
        // the app reads tagIds as one number (the post's topic, 0 for none); the names go as a list
        p.addProperty("tagIds", ids.isEmpty() ? "0" : ids.get(0));
        p.addProperty("tagNames", String.join(",", names));
        String videos = r.str("videoListStr");
        if (videos != null && !videos.isEmpty()) {
            try {
                p.add("videos", JsonParser.parseString(videos));
            } catch (RuntimeException ignored) {
                // not a list: no videos
            }
        }
        long cid = r.lng("cid", 0);
        if (cid > 0) {
            JsonObject c = s.seed.byId("courses", cid);
            JsonObject pc = new JsonObject();
            pc.addProperty("cid", cid);
            pc.addProperty("courseType", r.integer("courseType", 0));
            if (c != null) {
                pc.addProperty("courseName", c.get("name").getAsString());
                pc.addProperty("courseDuration", c.has("duration") ? c.get("duration").getAsLong() : 0);
                pc.addProperty("courseIntensity", c.has("intensity") ? c.get("intensity").getAsInt() : 0);
                if (c.has("thumb")) pc.add("courseThumb", c.get("thumb"));
            }
            p.add("course", pc);
        }
        long workoutId = r.lng("workoutId", 0);
        if (workoutId > 0) {
            for (JsonObject w : r.user().list("workouts")) {
                if (w.get("id").getAsLong() != workoutId) continue;
                JsonObject pw = new JsonObject();
                pw.addProperty("id", workoutId);
                pw.addProperty("duration", w.has("duration") ? w.get("duration").getAsLong() : 0);
                pw.addProperty("distance", w.has("distance") ? w.get("distance").getAsDouble() : 0);
                pw.addProperty("calorie", w.has("kcal") ? w.get("kcal").getAsDouble() : 0);
                pw.addProperty("mode", w.has("mode") ? w.get("mode").getAsInt() : 0);
                p.add("workout", pw);
            }
        }
    }

    static JsonObject image(SunnyServer s, Req.Part f, String kind) {
        String ext = f.fileName != null && f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.')) : ".jpg";
        String uri = "files/" + kind + "-" + s.store.id() + ext;
        s.store.files.put(uri, new Store.StoredFile(f.contentType, f.data));
        return imageOf(Uploads.urlOf(s, uri));
    }

    static JsonObject imageOf(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("origin", url);
        o.addProperty("large", url);
        o.addProperty("small", url);
        o.addProperty("ratio", 1.0);
        return o;
    }

    static JsonObject post(SunnyServer s, long id) {
        for (JsonObject p : s.store.posts) if (p.get("id").getAsLong() == id) return p;
        throw new ApiError(ApiError.NOT_FOUND, "This post does not exist");
    }

    static JsonObject own(SunnyServer s, Store.Account a, long id) {
        JsonObject p = post(s, id);
        if (p.get("uid").getAsLong() != a.uid) throw new ApiError(ApiError.BAD_REQUEST, "Not your post");
        return p;
    }

    /** A post as the viewer sees it: author's current name and picture, counts, their like and follow state. */
    static JsonObject view(SunnyServer s, JsonObject p, Store.Account viewer) {
        JsonObject o = p.deepCopy();
        long id = p.get("id").getAsLong();
        Store.Account author = s.store.accounts.get(p.get("uid").getAsLong());
        if (author != null) {
            o.addProperty("nickname", author.nickname());
            o.addProperty("avatar", author.avatar());
            o.addProperty("grade", Integer.toString(Store.grade(author)));
        }
        Set<Long> likes = s.store.postLikes.getOrDefault(id, Set.of());
        o.addProperty("favorCount", likes.size());
        o.addProperty("isFavor", viewer != null && likes.contains(viewer.uid) ? 1 : 0);
        o.addProperty("reviewCount", reviewCount(s, id));
        o.addProperty("followType", viewer == null ? 10 : s.store.followType(viewer.uid, p.get("uid").getAsLong()));
        o.addProperty("isFollow", viewer != null && s.store.follows(viewer.uid, p.get("uid").getAsLong()) ? 1 : 0);
        JsonArray favors = new JsonArray();
        for (long uid : likes) {
            Store.Account f = s.store.accounts.get(uid);
            if (f != null) favors.add(s.store.person(f, viewer));
        }
        o.add("favors", favors);
        return o;
    }

    static int reviewCount(SunnyServer s, long pid) {
        int n = 0;
        for (JsonObject rv : s.store.reviews.getOrDefault(pid, List.of())) n += 1 + rv.getAsJsonArray("reviews").size();
        return n;
    }

    /** Posts the viewer may see (not removed, not hidden by them, author not blocked either way) that pass the filter. */
    static List<JsonObject> visible(SunnyServer s, Store.Account viewer, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        Set<Long> hidden = viewer == null ? Set.of() : s.store.hiddenPosts.getOrDefault(viewer.uid, Set.of());
        for (JsonObject p : s.store.posts) {
            long author = p.get("uid").getAsLong();
            if (p.get("status").getAsInt() != PUBLISHED || hidden.contains(p.get("id").getAsLong())) continue;
            if (viewer != null && (s.store.blockedBy(viewer.uid).contains(author) || s.store.blockedBy(author).contains(viewer.uid))) continue;
            if (filter.test(p)) out.add(view(s, p, viewer));
        }
        return out;
    }

    static List<JsonObject> followingPosts(SunnyServer s, Store.Account me) {
        Set<Long> f = new HashSet<>(s.store.followingOf(me.uid));
        f.add(me.uid);
        return visible(s, me, p -> f.contains(p.get("uid").getAsLong()));
    }

    static Object feed(SunnyServer s, Req r) {
        return Generic.paged(r, visible(s, r.user(), p -> true), "rows", "cursor");
    }

    static Object followingFeed(SunnyServer s, Req r) {
        r.user().values.put("followingSeen", new com.google.gson.JsonPrimitive(System.currentTimeMillis()));
        return Generic.paged(r, followingPosts(s, r.user()), "rows", "cursor");
    }

    static Object postList(SunnyServer s, Req r) {
        JsonObject o = (JsonObject) Generic.paged(r, visible(s, r.user(), p -> true), "posts", "cursor");
        o.addProperty("firstCursor", s.store.posts.isEmpty() ? 0 : s.store.posts.get(0).get("id").getAsLong());
        o.addProperty("newCount", 0);
        return o;
    }

    static Object home(SunnyServer s, Req r, boolean following) {
        Store.Account me = r.user();
        JsonObject o = new JsonObject();
        JsonArray follows = new JsonArray();
        for (long uid : s.store.followingOf(me.uid)) {
            Store.Account f = s.store.accounts.get(uid);
            if (f == null) continue;
            JsonObject a = new JsonObject();
            a.addProperty("uid", uid);
            a.addProperty("nickname", f.nickname());
            a.addProperty("avatar", f.avatar());
            a.addProperty("type", 1);
            a.addProperty("isUnread", 0);
            follows.add(a);
        }
        o.add("follows", follows);
        List<JsonObject> posts = following ? followingPosts(s, me) : visible(s, me, p -> true);
        if (following) me.values.put("followingSeen", new com.google.gson.JsonPrimitive(System.currentTimeMillis()));
        o.add("posts", Generic.paged(r, posts, "rows", "cursor"));
        o.add("banner", Store.array(s.seed.list("socialBanners")));
        return o;
    }

    static Object userPosts(SunnyServer s, Req r) {
        long fid = r.lng("fid", r.user().uid);
        return Generic.paged(r, visible(s, r.user(), p -> p.get("uid").getAsLong() == fid), "rows", "cursor");
    }

    static Object topicPosts(SunnyServer s, Req r) {
        String tid = r.str("tid", "");
        JsonObject o = (JsonObject) Generic.paged(r, visible(s, r.user(), p -> hasTopic(p, tid)), "rows", "cursor");
        o.addProperty("selectTopId", tid);
        return o;
    }

    static boolean hasTopic(JsonObject p, String tid) {
        for (JsonElement t : p.getAsJsonArray("tags")) {
            if (t.isJsonObject() && t.getAsJsonObject().has("tagId") && t.getAsJsonObject().get("tagId").getAsString().equals(tid)) return true;
        }
        return false;
    }

    static Object topicPage(SunnyServer s, Req r) {
        long tid = r.lng("tid", 0);
        JsonObject topic = s.seed.byId("topics", tid);
        JsonObject o = topic == null ? new JsonObject() : topic;
        o.addProperty("tid", tid);
        JsonObject page = (JsonObject) topicPosts(s, r);
        o.add("posts", page.get("rows"));
        o.add("cursor", page.get("cursor"));
        return o;
    }

    static Object videoPosts(SunnyServer s, Req r) {
        return Generic.paged(r, visible(s, r.user(), p -> p.has("videos") && p.get("videos").isJsonArray() && p.getAsJsonArray("videos").size() > 0), "posts", "cursor");
    }

    static Object search(SunnyServer s, Req r) {
        String q = r.str("content", "").toLowerCase();
        return Generic.paged(r, visible(s, r.user(), p -> p.get("content").getAsString().toLowerCase().contains(q)), null, null);
    }

    static Object details(SunnyServer s, Req r) {
        long pid = r.lng("pid", -1);
        JsonObject o = view(s, post(s, pid), r.user());
        o.add("reviews", Store.array(reviewsOf(s, pid, r.user())));
        o.addProperty("count", reviewCount(s, pid));
        JsonArray topics = new JsonArray();
        for (JsonElement t : o.getAsJsonArray("tags")) {
            JsonObject tt = new JsonObject();
            JsonObject src = t.getAsJsonObject();
            if (src.has("tagId")) tt.add("tid", src.get("tagId"));
            if (src.has("tagName")) tt.add("topic", src.get("tagName"));
            tt.addProperty("type", src.has("type") ? src.get("type").getAsInt() : 1);
            tt.addProperty("status", 1);
            topics.add(tt);
        }
        o.add("topics", topics);
        return o;
    }

    // ---- likes ----

    static Object like(SunnyServer s, Req r) {
        long pid = r.lng("pid", -1);
        JsonObject p = post(s, pid);
        s.store.postLikes.computeIfAbsent(pid, k -> new java.util.LinkedHashSet<>()).add(r.user().uid);
        Store.Account author = s.store.accounts.get(p.get("uid").getAsLong());
        if (author != null && author != r.user()) {
            JsonObject m = new JsonObject();
            m.addProperty("id", s.store.id());
            m.addProperty("uid", r.user().uid);
            m.addProperty("pid", pid);
            m.addProperty("favorDate", System.currentTimeMillis() / 1000);
            m.addProperty("objContent", p.get("content").getAsString());
            m.addProperty("unread", 1);
            m.addProperty("mid", s.store.id()); // what opening it marks read
            author.list("likesReceived").add(0, m);
        }
        return new JsonObject();
    }

    static Object unlike(SunnyServer s, Req r) {
        long pid = r.lng("pid", -1);
        s.store.postLikes.getOrDefault(pid, new HashSet<>()).remove(r.user().uid);
        return JsonNull.INSTANCE;
    }

    static Object likers(SunnyServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (long uid : s.store.postLikes.getOrDefault(r.lng("pid", -1), Set.of())) {
            Store.Account a = s.store.accounts.get(uid);
            if (a != null) out.add(s.store.person(a, r.user()));
        }
        return Generic.paged(r, out, "rows", "cursor");
    }

    // ---- reviews: a review (objId = post id) and replies (objId = review or reply id) ----

    static Object review(SunnyServer s, Req r) {
        long pid = r.lng("objId", r.lng("pid", -1));
        JsonObject p = post(s, pid);
        Store.Account me = r.user();
        JsonObject rv = reviewItem(s, me, r.need("content"), pid);
        rv.add("reviews", new JsonArray());
        s.store.reviews.computeIfAbsent(pid, k -> new ArrayList<>()).add(0, rv);
        notifyReview(s, p.get("uid").getAsLong(), me, rv, p.get("content").getAsString(), pid);
        return rv;
    }

    static Object reply(SunnyServer s, Req r) {
        long obj = r.lng("objId", -1);
        Store.Account me = r.user();
        for (List<JsonObject> list : s.store.reviews.values()) {
            for (JsonObject first : list) {
                JsonObject target = first.get("id").getAsLong() == obj ? first : null;
                if (target == null) for (JsonElement e : first.getAsJsonArray("reviews")) if (e.getAsJsonObject().get("id").getAsLong() == obj) target = e.getAsJsonObject();
                if (target == null) continue;
                JsonObject rp = reviewItem(s, me, r.need("content"), first.get("objId").getAsLong());
                rp.addProperty("parentId", first.get("id").getAsLong());
                rp.addProperty("objUid", target.get("uid").getAsLong());
                rp.add("objNickname", target.get("nickname"));
                first.getAsJsonArray("reviews").add(rp);
                first.addProperty("count", first.getAsJsonArray("reviews").size());
                notifyReview(s, target.get("uid").getAsLong(), me, rp, target.get("content").getAsString(), first.get("objId").getAsLong());
                return rp;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "This review does not exist");
    }

    private static JsonObject reviewItem(SunnyServer s, Store.Account me, String content, long pid) {
        JsonObject rv = new JsonObject();
        rv.addProperty("id", s.store.id());
        rv.addProperty("uid", me.uid);
        rv.addProperty("nickname", me.nickname());
        rv.addProperty("avatar", me.avatar());
        rv.addProperty("grade", Store.grade(me));
        rv.addProperty("content", content);
        rv.addProperty("createDate", System.currentTimeMillis() / 1000);
        rv.addProperty("objId", pid);
        rv.addProperty("type", 1);
        return rv;
    }

    private static void notifyReview(SunnyServer s, long toUid, Store.Account from, JsonObject rv, String objContent, long pid) {
        Store.Account to = s.store.accounts.get(toUid);
        if (to == null || to == from) return;
        JsonObject m = rv.deepCopy();
        m.remove("reviews");
        m.addProperty("mid", s.store.id());
        m.addProperty("pid", pid);
        m.addProperty("objContent", objContent);
        m.addProperty("isPost", 1);
        m.addProperty("unread", 1);
        to.list("reviewsReceived").add(0, m);
    }

    static List<JsonObject> reviewsOf(SunnyServer s, long pid, Store.Account viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rv : s.store.reviews.getOrDefault(pid, List.of())) {
            if (viewer != null && s.store.blockedBy(viewer.uid).contains(rv.get("uid").getAsLong())) continue;
            out.add(rv.deepCopy());
        }
        return out;
    }

    static Object reviewPage(SunnyServer s, Req r) {
        return Generic.paged(r, reviewsOf(s, r.lng("pid", -1), r.user()), "rows", "cursor");
    }

    static Object replies(SunnyServer s, Req r) {
        long parent = r.lng("parentId", -1);
        for (List<JsonObject> list : s.store.reviews.values()) {
            for (JsonObject first : list) {
                if (first.get("id").getAsLong() != parent) continue;
                // a page of the replies after the cursor (the last reply id of the previous page)
                long after = r.lng("cursor", 0);
                int rows = r.integer("rows", 10);
                JsonObject review = first.deepCopy();
                JsonArray page = new JsonArray();
                long last = after;
                for (JsonElement e : first.getAsJsonArray("reviews")) {
                    long id = e.getAsJsonObject().get("id").getAsLong();
                    if (id > after && page.size() < rows) {
                        page.add(e);
                        last = id;
                    }
                }
                review.add("reviews", page);
                JsonObject o = new JsonObject();
                o.add("review", review);
                o.addProperty("cursor", last);
                JsonObject post = post(s, first.get("objId").getAsLong());
                o.add("puid", post.get("uid"));
                return o;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "This review does not exist");
    }

    static Object removeReview(SunnyServer s, Req r) {
        long id = r.lng("id", -1);
        long pid = r.lng("pid", -1);
        List<JsonObject> list = s.store.reviews.getOrDefault(pid, new ArrayList<>());
        list.removeIf(rv -> rv.get("id").getAsLong() == id && rv.get("uid").getAsLong() == r.user().uid);
        for (JsonObject first : list) {
            JsonArray keep = new JsonArray();
            for (JsonElement e : first.getAsJsonArray("reviews")) {
                JsonObject rp = e.getAsJsonObject();
                if (!(rp.get("id").getAsLong() == id && rp.get("uid").getAsLong() == r.user().uid)) keep.add(rp);
            }
            first.add("reviews", keep);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("pid", pid);
        o.addProperty("reviewCount", reviewCount(s, pid));
        o.addProperty("type", r.lng("type", 1));
        return o;
    }

    static Object removePost(SunnyServer s, Req r) {
        own(s, r.user(), r.lng("pid", -1)).addProperty("status", 0);
        return JsonNull.INSTANCE;
    }

    static Object hidePost(SunnyServer s, Req r) {
        s.store.hiddenPosts.computeIfAbsent(r.user().uid, k -> new HashSet<>()).add(r.lng("postId", r.lng("pid", -1)));
        return JsonNull.INSTANCE;
    }

    static Object report(SunnyServer s, Req r) {
        r.user().list("reports").add(Generic.stamp(r.user(), r.bodyObject(), r));
        return JsonNull.INSTANCE;
    }

    // ---- follows and blocks ----

    static long other(Req r) {
        long id = r.lng("fid", r.lng("objUid", r.lng("uid", -1)));
        if (id <= 0) throw new ApiError(ApiError.BAD_REQUEST, "Missing fid");
        return id;
    }

    static JsonObject followEvent(SunnyServer s, Store.Account me, long fid) {
        JsonObject o = new JsonObject();
        o.addProperty("fid", fid);
        o.addProperty("followType", s.store.followType(me.uid, fid));
        o.addProperty("type", 1);
        return o;
    }

    static Object follow(SunnyServer s, Req r) {
        long fid = other(r);
        if (fid == r.user().uid || !s.store.accounts.containsKey(fid)) throw new ApiError(ApiError.BAD_REQUEST, "Cannot follow this user");
        s.store.followingOf(r.user().uid).add(fid);
        return followEvent(s, r.user(), fid);
    }

    static Object unfollow(SunnyServer s, Req r) {
        long fid = other(r);
        s.store.followingOf(r.user().uid).remove(fid);
        return followEvent(s, r.user(), fid);
    }

    static Object block(SunnyServer s, Req r) {
        long fid = other(r);
        Store.Account me = r.user();
        s.store.blockedBy(me.uid).add(fid);
        s.store.followingOf(me.uid).remove(fid);
        s.store.followingOf(fid).remove(me.uid);
        Store.Account o = s.store.accounts.get(fid);
        return o == null ? new JsonObject() : s.store.person(o, me);
    }

    static Object unblock(SunnyServer s, Req r) {
        long fid = other(r);
        s.store.blockedBy(r.user().uid).remove(fid);
        Store.Account o = s.store.accounts.get(fid);
        return o == null ? new JsonObject() : s.store.person(o, r.user());
    }

    static Object blockList(SunnyServer s, Req r) {
        return Generic.paged(r, people(s, r.user(), s.store.blockedBy(r.user().uid)), "rows", "cursor");
    }

    static List<JsonObject> people(SunnyServer s, Store.Account viewer, Iterable<Long> uids) {
        List<JsonObject> out = new ArrayList<>();
        for (long uid : uids) {
            Store.Account a = s.store.accounts.get(uid);
            if (a != null) {
                JsonObject p = s.store.person(a, viewer);
                p.addProperty("id", uid);
                out.add(p);
            }
        }
        return out;
    }

    static Object followingList(SunnyServer s, Req r) {
        long fid = r.lng("fid", r.user().uid);
        return Generic.paged(r, people(s, r.user(), s.store.followingOf(fid)), "rows", "cursor");
    }

    static Object fansList(SunnyServer s, Req r) {
        long fid = r.lng("fid", r.user().uid);
        List<Long> fans = new ArrayList<>();
        for (long uid : s.store.accounts.keySet()) if (s.store.follows(uid, fid)) fans.add(uid);
        return Generic.paged(r, people(s, r.user(), fans), "rows", "cursor");
    }

    static Object friendsList(SunnyServer s, Req r) {
        long fid = r.lng("fid", r.user().uid);
        List<Long> friends = new ArrayList<>();
        for (long uid : s.store.followingOf(fid)) if (s.store.follows(uid, fid)) friends.add(uid);
        return Generic.paged(r, people(s, r.user(), friends), "rows", "cursor");
    }

    static Object searchPeople(SunnyServer s, Req r) {
        String q = r.str("nickname", "").toLowerCase();
        List<Long> hits = new ArrayList<>();
        for (Store.Account a : s.store.accounts.values()) if (a != r.user() && a.nickname().toLowerCase().contains(q)) hits.add(a.uid);
        return Generic.paged(r, people(s, r.user(), hits), null, null);
    }

    static Object newFollowingPost(SunnyServer s, Req r) {
        Store.Account me = r.user();
        JsonElement seen = me.values.get("followingSeen");
        long since = seen == null ? me.createDate : seen.getAsLong();
        for (JsonObject p : s.store.posts) {
            if (p.get("createDate").getAsLong() * 1000 > since && s.store.follows(me.uid, p.get("uid").getAsLong())) return true;
        }
        return false;
    }

    static Object clearNewFollowingPost(SunnyServer s, Req r) {
        r.user().values.put("followingSeen", new com.google.gson.JsonPrimitive(System.currentTimeMillis()));
        return JsonNull.INSTANCE;
    }

    // ---- topics ----

    static Object topics(SunnyServer s, Req r) {
        String q = r.str("topic", "").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.seed.list("topics")) if (t.get("topic").getAsString().toLowerCase().contains(q)) out.add(t);
        return Generic.paged(r, out, null, null);
    }

    static Object topicConfig(SunnyServer s, Req r) {
        JsonObject o = new JsonObject();
        JsonArray configs = new JsonArray();
        JsonElement saved = r.user().values.get("topicConfig");
        for (JsonObject t : s.seed.list("topics")) {
            boolean chosen = saved == null ? t.has("isTop") && t.get("isTop").getAsInt() == 1 : saved.getAsString().contains("," + t.get("tid").getAsString() + ",");
            if (!chosen) continue;
            JsonObject c = new JsonObject();
            c.add("tid", t.get("tid"));
            c.add("topic", t.get("topic"));
            configs.add(c);
        }
        o.add("configs", configs);
        o.add("topics", Store.array(s.seed.list("topics")));
        return o;
    }

    static Object saveTopicConfig(SunnyServer s, Req r) {
        String tids = r.str("tids", "");
        tids = tids.replace("[", "").replace("]", "").replace("\"", "").replace(" ", "");
        r.user().values.put("topicConfig", new com.google.gson.JsonPrimitive("," + tids + ","));
        return JsonNull.INSTANCE;
    }

    // ---- message centre ----

    static Object messages(SunnyServer s, Req r) {
        Store.Account me = r.user();
        JsonObject o = new JsonObject();
        List<JsonObject> likes = new ArrayList<>();
        for (JsonObject m : me.list("likesReceived")) likes.add(withSender(s, m));
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject m : me.list("reviewsReceived")) comments.add(withSender(s, m));
        o.add("likes", Store.array(likes));
        o.add("comments", Store.array(comments));
        o.addProperty("likeCount", unread(likes));
        o.addProperty("commentCount", unread(comments));
        o.addProperty("notificationCount", unread(me.list("notifications")));
        JsonArray notifications = new JsonArray();
        if (!me.list("notifications").isEmpty()) {
            JsonObject n = new JsonObject();
            n.addProperty("type", 1);
            n.add("content", me.list("notifications").get(0).get("content"));
            n.add("createDate", me.list("notifications").get(0).get("createDate"));
            n.addProperty("unreadCount", unread(me.list("notifications")));
            notifications.add(n);
        }
        o.add("notifications", notifications);
        o.addProperty("cursor", 0);
        return o;
    }

    private static JsonObject withSender(SunnyServer s, JsonObject m) {
        JsonObject o = m.deepCopy();
        Store.Account a = s.store.accounts.get(m.get("uid").getAsLong());
        if (a != null) {
            o.addProperty("nickname", a.nickname());
            o.addProperty("avatar", a.avatar());
        }
        return o;
    }

    /** How many of the messages are unread (unread 1). */
    static int unread(List<JsonObject> messages) {
        return (int) messages.stream().filter(m -> m.has("unread") && m.get("unread").getAsInt() == 1).count();
    }

    static Object clearMessages(SunnyServer s, Req r) {
        Store.Account me = r.user();
        long mid = r.lng("mid", -1); // one opened like or comment (every caller names one): only it is read
        for (String list : new String[] {"likesReceived", "reviewsReceived"})
            for (JsonObject m : me.list(list)) if (m.has("mid") && m.get("mid").getAsLong() == mid) m.addProperty("unread", 0);
        return "success";
    }


    static Router.Handler deleteFrom(SunnyServer s, String list, String param) {
        return r -> {
            long id = r.lng(param, -1);
            r.user().list(list).removeIf(m -> (m.has("id") && m.get("id").getAsLong() == id) || (m.has("mid") && m.get("mid").getAsLong() == id));
            return JsonNull.INSTANCE;
        };
    }
}
