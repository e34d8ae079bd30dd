// Backend stand-in (test scope): files: uploads (multipart image uploads, presigned PUT URLs it hands out) kept in
// memory and served back under /files/ and /upload/; generated placeholder images for the seed's picture URLs
// under /media/; and a plain page for the small-game address (/games) that -Dsunny.gameUrl points at.
package com.amoyyg.sunny.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Uploads {
    private Uploads() {
    }

    /** Serves the non-API paths; false when the request is an API call. */
    static boolean serve(SunnyServer s, Req r, HttpExchange ex) throws IOException {
        String p = r.path;
        if (r.method.equals("PUT") && p.startsWith("/upload/")) {
            synchronized (s.store) {
                s.store.files.put(p.substring(1), new Store.StoredFile(r.headers.getOrDefault("content-type", "application/octet-stream"), r.body));
            }
            send(ex, 200, "text/plain", new byte[0]);
            return true;
        }
        if (!r.method.equals("GET")) return false;
        if (p.startsWith("/files/") || p.startsWith("/upload/")) {
            Store.StoredFile f;
            synchronized (s.store) {
                f = s.store.files.get(p.substring(1));
            }
            if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, f.contentType, f.data);
            return true;
        }
        if (p.startsWith("/media/")) {
            String name = p.substring(7).toLowerCase();
            if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".webp") || name.endsWith(".gif")) {
                send(ex, 200, "image/png", png(320, 180, name.hashCode()));
            } else {
                send(ex, 404, "text/plain", "no media here".getBytes(StandardCharsets.UTF_8));
            }
            return true;
        }
        if (p.equals("/games")) {
            String html = "<!doctype html><html><head><meta name=viewport content='width=device-width'><title>Game</title></head>"
                    + "<body style='font-family:sans-serif;text-align:center'><h1>Small game</h1><p>type: " + esc(r.str("type", "")) + "</p>"
                    + "<p>activity: " + esc(r.str("activityId", "")) + "</p></body></html>";
            send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }

    static String urlOf(SunnyServer s, String uri) {
        if (uri.startsWith("http://") || uri.startsWith("https://")) return uri;
        return s.baseUrl() + (uri.startsWith("/") ? uri.substring(1) : uri);
    }

    /** Keeps the first file part of a multipart upload; answers {url, uri}. */
    static JsonObject keep(SunnyServer s, Req r, String kind) {
        if (r.files(null).isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "No file");
        Req.Part f = r.files(null).get(0);
        String ext = f.fileName != null && f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.')) : "";
        String uri = "files/" + kind + "-" + s.store.id() + ext;
        s.store.files.put(uri, new Store.StoredFile(f.contentType, f.data));
        JsonObject o = new JsonObject();
        o.addProperty("uri", uri);
        o.addProperty("url", urlOf(s, uri));
        return o;
    }

    static Object image(SunnyServer s, Req r) {
        return keep(s, r, r.str("type", "image")).get("url").getAsString();
    }

    static Object avatar(SunnyServer s, Req r) {
        return keep(s, r, "avatar");
    }

    static Object postPic(SunnyServer s, Req r) {
        return keep(s, r, "post");
    }

    static Object backPic(SunnyServer s, Req r) {
        return keep(s, r, "backpic");
    }

    /** Presigned upload addresses for a post's video and its thumbnail (PUT to them, then GET them back). */
    static Object presigned(SunnyServer s, Req r) {
        long id = s.store.id();
        JsonObject o = new JsonObject();
        o.addProperty("keyUrl", s.baseUrl() + "upload/video-" + id + ".mp4");
        o.addProperty("thumbnailUrl", s.baseUrl() + "upload/thumb-" + id + ".jpg");
        o.addProperty("duration", 3600);
        return o;
    }

    /** A small PNG of one colour (from seed), so image loaders get a real picture. */
    static byte[] png(int w, int h, long seed) {
        int rgb = (int) (seed ^ (seed >>> 24)) & 0xFFFFFF | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write((rgb >> 16) & 0xFF);
                raw.write((rgb >> 8) & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int n = data.length;
        out.write(n >>> 24);
        out.write(n >>> 16);
        out.write(n >>> 8);
        out.write(n);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write((int) (c >>> 24));
        out.write((int) (c >>> 16));
        out.write((int) (c >>> 8));
        out.write((int) c);
    }
}
