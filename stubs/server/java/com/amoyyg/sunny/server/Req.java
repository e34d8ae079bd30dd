// Backend stand-in (test scope): one parsed request: path, query, JSON / form / multipart body, headers, the
// caller's account once the token is checked, and typed look-ups across path, query and body.
package com.amoyyg.sunny.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor reads the body once, choosing by content type: multipart goes into parts,
 * urlencoded into form, and anything else is tried as JSON and kept in json or jsonOther. The
 * look-ups then search path parameters, query, JSON body, form and text parts in that order, and a
 * missing or unparsable number gives the default.
 */
final class Req {
    /** One multipart part: its form name, file name (null for a plain field), content type and bytes. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final String path;
    final Map<String, List<String>> query;
    final Map<String, String> headers;
    final byte[] body;
    final String contentType;
    /** The JSON body when it is an object, else null. */
    final JsonObject json;
    /** JSON body that is not an object (an array, a bare value), else null. */
    final JsonElement jsonOther;
    final Map<String, String> form = new LinkedHashMap<>();
    final List<Part> parts = new ArrayList<>();
    final Map<String, String> pathParams = new LinkedHashMap<>();
    SunnyServer server;
    Store.Account account;
    String token;

    Req(String method, String rawPath, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = normalise(rawPath);
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
        this.contentType = headers.getOrDefault("content-type", "");
        JsonObject obj = null;
        JsonElement other = null;
        String ct = contentType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            parseMultipart(ct);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            for (Map.Entry<String, List<String>> e : parseQuery(new String(body, StandardCharsets.UTF_8)).entrySet()) {
                form.put(e.getKey(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
            }
        } else if (body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) obj = e.getAsJsonObject();
                else other = e;
            } catch (RuntimeException ignored) {
                // not JSON: the raw body stays available
            }
        }
        this.json = obj;
        this.jsonOther = other;
    }

    static String normalise(String p) {
        String s = p == null || p.isEmpty() ? "/" : p;
        s = s.replaceAll("/{2,}", "/");
        if (s.length() > 1 && s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return s;
    }

    static Map<String, List<String>> parseQuery(String q) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return out;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(String ct) {
        int b = contentType.toLowerCase().indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = null, fileName = null, type = "text/plain";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) parts.add(new Part(name, fileName, type, data));
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- look-ups: path parameter, then query, then JSON body, form, multipart text part ----

    String str(String name) {
        String v = pathParams.get(name);
        if (v != null) return v;
        List<String> q = query.get(name);
        if (q != null && !q.isEmpty()) return q.get(0);
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        if (form.containsKey(name)) return form.get(name);
        for (Part p : parts) if (p.name.equals(name) && p.fileName == null) return p.text();
        return null;
    }

    String str(String name, String def) {
        String v = str(name);
        return v == null || v.isEmpty() ? def : v;
    }

    String need(String name) {
        String v = str(name);
        if (v == null || v.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "Missing parameter: " + name);
        return v;
    }

    long lng(String name, long def) {
        String v = str(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int integer(String name, int def) {
        return (int) lng(name, def);
    }

    double dbl(String name, double def) {
        String v = str(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    List<String> all(String name) {
        List<String> q = query.get(name);
        return q == null ? Collections.emptyList() : q;
    }

    List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : parts) if (p.fileName != null && (name == null || p.name.equals(name))) out.add(p);
        return out;
    }

    /** The body as a JSON object (JSON body, else form/multipart text fields, else query), for storing as is. */
    JsonObject bodyObject() {
        if (json != null) return json.deepCopy();
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : form.entrySet()) o.addProperty(e.getKey(), e.getValue());
        for (Part p : parts) if (p.fileName == null) o.addProperty(p.name, p.text());
        if (o.size() == 0) for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getKey().equals("ts")) o.addProperty(e.getKey(), e.getValue().get(0));
        }
        o.remove("sign");
        o.remove("ts");
        return o;
    }

    Store.Account user() {
        if (account == null) throw new ApiError(ApiError.AUTH_FAILED, "Please log in");
        return account;
    }
}
