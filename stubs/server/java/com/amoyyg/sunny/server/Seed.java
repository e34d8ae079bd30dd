// Backend stand-in (test scope): the catalogue content the app only reads, from stubs/server/seed.json (another
// file with -Dsunny.seed=PATH). "{base}" in any string becomes the server's own base URL (its generated images and
// media); a string "{days:N}" becomes the epoch second of today's midnight (UTC) plus N days, so dated content stays
// current; in "pages", a string "@name" stands for the whole catalogue list "name" and "@name:ID" for one item of it.
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Seed {
    private final JsonObject root;

    Seed(JsonObject root) {
        this.root = root;
    }

    static Seed load(String baseUrl) {
        Path file = locate();
        try {
            String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            long today = Math.floorDiv(System.currentTimeMillis(), 86400000L) * 86400L;
            text = java.util.regex.Pattern.compile("\"\\{days:(-?\\d+)}\"").matcher(text)
                    .replaceAll(m -> Long.toString(today + Long.parseLong(m.group(1)) * 86400L));
            return new Seed(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed data not readable: " + file, e);
        }
    }

    /** -Dsunny.seed, else stubs/server/seed.json under the working directory or one of its parents. */
    static Path locate() {
        String p = System.getProperty("sunny.seed");
        if (p != null && !p.isEmpty()) return Paths.get(p);
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(f)) return f;
        }
        return dir.resolve("stubs/server/seed.json");
    }

    JsonElement get(String name) {
        JsonElement e = root.get(name);
        return e == null ? null : e.deepCopy();
    }

    JsonObject obj(String name) {
        JsonElement e = get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = root.get(name);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject().deepCopy());
        return out;
    }

    JsonObject byId(String name, long id) {
        for (JsonObject o : list(name)) if (o.has("id") && o.get("id").getAsLong() == id) return o;
        return null;
    }

    /** The page stored for a path in "pages", with its references expanded, or null. */
    JsonElement page(String path, Expander expander) {
        JsonObject pages = root.has("pages") ? root.getAsJsonObject("pages") : new JsonObject();
        JsonElement p = pages.get(path);
        return p == null ? null : expand(p.deepCopy(), expander);
    }

    interface Expander {
        /** Decorates one catalogue item for the caller (favourite, subscribed …) before it goes out. */
        JsonObject item(String list, JsonObject item);
    }

    JsonElement expand(JsonElement e, Expander x) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@")) {
            String ref = e.getAsString().substring(1);
            int colon = ref.indexOf(':');
            if (colon > 0) {
                String name = ref.substring(0, colon);
                JsonObject item = byId(name, Long.parseLong(ref.substring(colon + 1)));
                return item == null ? e : x.item(name, item);
            }
            if (!root.has(ref)) return e;
            JsonArray out = new JsonArray();
            for (JsonObject item : list(ref)) out.add(x.item(ref, item));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement c : e.getAsJsonArray()) out.add(expand(c, x));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) out.add(c.getKey(), expand(c.getValue(), x));
            return out;
        }
        return e;
    }

    static JsonPrimitive str(String s) {
        return new JsonPrimitive(s);
    }
}
