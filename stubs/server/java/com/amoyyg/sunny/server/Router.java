// Backend stand-in (test scope): the route table's machinery: method + path pattern ({name} segments) → handler,
// each route naming the app's Retrofit interface method it answers (for the answer's shape and the coverage count).
// Several interface methods may share one method+path; the first whose condition accepts the request answers.
package com.amoyyg.sunny.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Router {
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Marks handlers built by {@link Generic}: plain store/list/page answers rather than endpoint-specific code. */
    interface GenericHandler extends Handler {
    }

    static final class Route {
        final String method;
        final String pattern;
        final String[] segs;
        final String api;
        final String fn;
        final Handler handler;
        boolean open;          // answered without a token
        boolean unsigned;      // not signed by the app (absolute URLs of other services that the client signs anyway are still checked)
        boolean duringCancel;  // allowed while the account waits for cancellation
        Predicate<Req> when = r -> true;

        Route(String method, String pattern, String api, String fn, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segs = Req.normalise(pattern).split("/");
            this.api = api;
            this.fn = fn;
            this.handler = handler;
        }

        Route open() {
            open = true;
            return this;
        }

        Route duringCancel() {
            duringCancel = true;
            return this;
        }

        Route when(Predicate<Req> p) {
            when = p;
            return this;
        }

        boolean generic() {
            return handler instanceof GenericHandler;
        }

        String apiSimpleName() {
            String[] parts = api.split("\\.");
            String module = parts.length > 3 ? parts[2] : "";
            return ("common".equals(module) ? "" : module + ".") + parts[parts.length - 1];
        }
    }

    final List<Route> routes = new ArrayList<>();
    private String api = "";

    Router api(String fqn) {
        api = fqn;
        return this;
    }

    Route get(String path, String fn, Handler h) {
        return add("GET", path, fn, h);
    }

    Route post(String path, String fn, Handler h) {
        return add("POST", path, fn, h);
    }

    Route put(String path, String fn, Handler h) {
        return add("PUT", path, fn, h);
    }

    private Route add(String method, String path, String fn, Handler h) {
        Route r = new Route(method, path, api, fn, h);
        routes.add(r);
        return r;
    }

    /** The route answering this request, its path parameters put into the request. */
    Route match(Req req) {
        String[] segs = req.path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(req.method) || r.segs.length != segs.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String p = r.segs[i];
                if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), segs[i]);
                else ok = p.equals(segs[i]);
            }
            if (!ok) continue;
            req.pathParams.clear();
            req.pathParams.putAll(params);
            if (r.when.test(req)) return r;
        }
        return null;
    }

    /** Per interface: endpoints answered by specific handlers, and by generic ones. */
    Map<String, int[]> coverage() {
        Map<String, int[]> out = new LinkedHashMap<>();
        for (Route r : routes) {
            int[] c = out.computeIfAbsent(r.apiSimpleName(), k -> new int[2]);
            c[r.generic() ? 1 : 0]++;
        }
        return out;
    }
}
