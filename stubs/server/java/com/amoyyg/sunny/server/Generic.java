// Backend stand-in (test scope): the generic handlers of the route table: a seed page for the path, a plain
// acknowledgement, and per-account store / list / remove / value pairs for endpoints that only keep what they are
// sent and give it back; plus the cursor paging the app's list pages use.
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Generic {
    private Generic() {
    }

    /** The seed's page for the request path (see Seed), or an empty answer completed to the endpoint's shape. */
    static Router.Handler page(SunnyServer s) {
        return (Router.GenericHandler) r -> {
            JsonElement p = s.seed.page(r.path, (list, item) -> Catalogue.decorate(s, r, list, item));
            return p == null ? JsonNull.INSTANCE : p;
        };
    }

    /** The seed's entry `name` as it stands (an object or a list). */
    static Router.Handler seed(SunnyServer s, String name) {
        return (Router.GenericHandler) r -> {
            JsonElement e = s.seed.get(name);
            return e == null ? JsonNull.INSTANCE : e;
        };
    }

    /** Accepts the call; the answer is the endpoint's empty shape. */
    static Router.Handler ok() {
        return (Router.GenericHandler) r -> JsonNull.INSTANCE;
    }

    /** Keeps the body in the caller's list `name` (with id, uid, createDate); answers the stored item's id. */
    static Router.Handler save(String name) {
        return (Router.GenericHandler) r -> {
            JsonObject item = stamp(r.user(), r.bodyObject(), r);
            r.user().list(name).add(0, item);
            return JsonNull.INSTANCE;
        };
    }

    /** Keeps the body as the caller's single value `name` (settings and the like). */
    static Router.Handler setValue(String name) {
        return (Router.GenericHandler) r -> {
            JsonElement body = r.json != null ? r.bodyObject() : r.jsonOther != null ? r.jsonOther : r.bodyObject();
            r.user().values.put(name, body);
            return JsonNull.INSTANCE;
        };
    }

    /** Answers the caller's single value `name`, or the seed's entry `seedName` when none was stored. */
    static Router.Handler getValue(SunnyServer s, String name, String seedName) {
        return (Router.GenericHandler) r -> {
            JsonElement v = r.user().values.get(name);
            if (v != null) return v.deepCopy();
            JsonElement d = seedName == null ? null : s.seed.get(seedName);
            return d == null ? JsonNull.INSTANCE : d;
        };
    }

    /** Lists the caller's list `name`, a page at a time, as {cursorField, listField: [...]} (a bare array when listField is null). */
    static Router.Handler list(String name, String listField, String cursorField) {
        return (Router.GenericHandler) r -> paged(r, r.user().list(name), listField, cursorField);
    }

    /** Removes the item whose id is the parameter `param` from the caller's list `name`. */
    static Router.Handler remove(String name, String param) {
        return (Router.GenericHandler) r -> {
            long id = r.lng(param, -1);
            r.user().list(name).removeIf(o -> o.has("id") && o.get("id").getAsLong() == id);
            return JsonNull.INSTANCE;
        };
    }

    static JsonObject stamp(Store.Account a, JsonObject item, Req r) {
        if (!item.has("id")) item.addProperty("id", r.server.store.id());
        item.addProperty("userId", a.uid);
        if (!item.has("createDate")) item.addProperty("createDate", System.currentTimeMillis());
        return item;
    }

    // ---- paging: cursor (the last id handed out) or page number; rows / pageSize / size per page ----

    static JsonElement paged(Req r, List<JsonObject> items, String listField, String cursorField) {
        int rows = (int) Math.max(1, r.lng("rows", r.lng("pageSize", r.lng("size", r.lng("limit", 20)))));
        long cursor = r.lng("cursor", r.lng("cursorId", 0));
        long pageNo = r.lng("page", r.lng("currentPageIdx", 0));
        int start = 0;
        if (cursor > 0) {
            start = items.size();
            for (int i = 0; i < items.size(); i++) {
                JsonObject o = items.get(i);
                if (o.has("id") && o.get("id").getAsLong() == cursor) {
                    start = i + 1;
                    break;
                }
            }
        } else if (pageNo > 1) {
            start = (int) Math.min(items.size(), (pageNo - 1) * rows);
        }
        List<JsonObject> page = new ArrayList<>(items.subList(start, Math.min(items.size(), start + rows)));
        JsonArray arr = Store.array(page);
        if (listField == null) return arr;
        JsonObject out = new JsonObject();
        long next = !page.isEmpty() && page.get(page.size() - 1).has("id") ? page.get(page.size() - 1).get("id").getAsLong() : cursor;
        if (cursorField != null) out.addProperty(cursorField, next);
        out.add(listField, arr);
        out.addProperty("total", items.size());
        out.addProperty("pageSize", rows);
        return out;
    }
}
