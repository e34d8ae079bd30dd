// Backend stand-in (test scope): accounts and sign-in: registration by e-mail or phone with verification codes the
// server issues (SunnyServer.lastCode reads them), passwords (the MD5 the app sends) checked, tokens issued on
// APP_TOKEN, one-click access tokens, third-party sign-in (the id handed over is that account's identity), password
// reset, profile completion and updates, binding, account cancellation, agreements and the daily check-in.
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class Accounts {
    static final long CODE_LIFETIME = 10 * 60 * 1000L;
    static final long VOUCHER_LIFETIME = 30 * 60 * 1000L;
    static final int CODES_PER_WINDOW = 5;
    /** The salt the app's getAccessToken hashes the uid with (LoginNetWork). */
    static final String ACCESS_SECRET_SALT = "YOUR_SECRET_SALT";
    private static final String[] OPEN_NAMES = {"", "Apple", "Facebook", "Twitter", "Google"};

    private Accounts() {
    }

    // ---- codes and vouchers ----

    static String issueCode(SunnyServer s, String account, String purpose) {
        String k = Store.key(account);
        if (k.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "Missing account");
        long now = System.currentTimeMillis();
        List<Long> times = s.store.codeTimes.computeIfAbsent(k, x -> new ArrayList<>());
        times.removeIf(t -> now - t > CODE_LIFETIME);
        if (times.size() >= CODES_PER_WINDOW) throw new ApiError(ApiError.TOO_MANY_CODES, "Too many codes requested; try again later.");
        times.add(now);
        String code = s.store.digits(6);
        s.store.codes.put(k, new Store.Code(code, now, purpose));
        if (s.log) System.out.println("verification code for " + k + " (" + purpose + "): " + code);
        return code;
    }

    static void checkCode(SunnyServer s, String account, String vcode) {
        Store.Code c = s.store.codes.get(Store.key(account));
        if (c == null || vcode == null || !c.code.equals(vcode.trim())) throw new ApiError(ApiError.CODE_ERROR, "Verification code error");
        if (System.currentTimeMillis() - c.issued > CODE_LIFETIME) throw new ApiError(ApiError.CODE_TIMEOUT, "The verification code has expired");
        s.store.codes.remove(Store.key(account));
    }

    static String issueVoucher(SunnyServer s, String account) {
        String v = s.store.hex(16);
        s.store.vouchers.put(v, new Store.Voucher(Store.key(account), System.currentTimeMillis()));
        return v;
    }

    static String useVoucher(SunnyServer s, String voucher) {
        Store.Voucher v = voucher == null ? null : s.store.vouchers.remove(voucher);
        if (v == null || System.currentTimeMillis() - v.issued > VOUCHER_LIFETIME) {
            throw new ApiError(ApiError.CODE_TIMEOUT, "Verification timed out; please start again");
        }
        return v.accountKey;
    }

    // ---- sign-in ----

    static JsonObject signIn(SunnyServer s, Store.Account a, Req r) {
        if (a.disabled) throw new ApiError(ApiError.ACCOUNT_DISABLED, "Your account has been disabled.");
        String token = s.store.issueToken(a);
        r.account = a;
        r.token = token;
        return s.store.userBean(a, token);
    }

    static Store.Account existing(SunnyServer s, String account) {
        Store.Account a = s.store.find(account);
        if (a == null) throw new ApiError(ApiError.UNREGISTERED, "This account is not registered");
        return a;
    }

    static void mustBeNew(SunnyServer s, String account) {
        if (s.store.find(account) != null) throw new ApiError(ApiError.ALREADY_REGISTERED, "This account is already registered");
    }

    static Object login(SunnyServer s, Req r) {
        Store.Account a = existing(s, r.need("account"));
        if (a.disabled) throw new ApiError(ApiError.ACCOUNT_DISABLED, "Your account has been disabled.");
        if (!a.passwordHash.equalsIgnoreCase(r.str("password", ""))) throw new ApiError(ApiError.AUTH_FAILED, "Wrong account or password");
        return signIn(s, a, r);
    }

    static Object register(SunnyServer s, Req r) {
        String account = r.need("account");
        mustBeNew(s, account);
        checkCode(s, account, r.str("vcode"));
        Store.Account a = s.store.create(account, r.integer("type", 0), r.str("zone", ""), r.need("password"));
        return signIn(s, a, r);
    }

    static Object accountRegister(SunnyServer s, Req r) {
        String account = r.need("account");
        String k = useVoucher(s, r.str("voucher"));
        if (!k.equals(Store.key(account))) throw new ApiError(ApiError.CODE_TIMEOUT, "Verification does not match this account");
        mustBeNew(s, account);
        Store.Account a = s.store.create(account, r.integer("type", 0), r.str("zone", ""), r.need("password"));
        return signIn(s, a, r);
    }

    static Object accessToken(SunnyServer s, Req r) {
        Store.Account a = r.user();
        String secret = r.str("secret");
        if (secret != null && !secret.equalsIgnoreCase(SunnyServer.md5(a.uid + ACCESS_SECRET_SALT))) {
            throw new ApiError(ApiError.AUTH_FAILED, "Bad secret");
        }
        String t = s.store.hex(20);
        s.store.accessTokens.values().removeIf(uid -> uid == a.uid);
        s.store.accessTokens.put(t, a.uid);
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", t);
        o.addProperty("expiredTime", System.currentTimeMillis() + SunnyServer.tokenLifetimeMillis);
        return o;
    }

    static Object quickLogin(SunnyServer s, Req r) {
        Long uid = s.store.accessTokens.get(r.str("accessToken", ""));
        Store.Account a = uid == null ? null : s.store.accounts.get(uid);
        if (a == null) throw new ApiError(ApiError.ACCESS_TOKEN_EXPIRED, "Please sign in again");
        String account = r.str("account");
        if (account != null && s.store.find(account) != a) throw new ApiError(ApiError.AUTH_FAILED, "Wrong account");
        return signIn(s, a, r);
    }

    static Object refresh(SunnyServer s, Req r) {
        Store.Account a = r.user();
        String push = r.str("pushToken");
        if (push != null) a.values.put("pushToken", new com.google.gson.JsonPrimitive(push));
        return s.store.userBean(a, r.token);
    }

    static Object logout(SunnyServer s, Req r) {
        Store.Token t = s.store.tokens.get(r.token);
        if (t != null) t.loggedOut = true;
        r.user().currentToken = null;
        return "success";
    }

    // ---- third-party sign-in: openType (Apple 1, Facebook 2, Twitter 3, Google 4) + openId is the identity ----

    static String openKey(Req r) {
        String id = r.str("openId", r.str("token"));
        if (id == null || id.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "Missing openId");
        return r.str("openType", r.str("type", "0")) + ":" + id;
    }

    static Store.Account byOpen(SunnyServer s, Req r) {
        Long uid = s.store.byOpen.get(openKey(r));
        return uid == null ? null : s.store.accounts.get(uid);
    }

    static void bindOpen(SunnyServer s, Store.Account a, Req r) {
        String k = openKey(r);
        Long other = s.store.byOpen.get(k);
        if (other != null && other != a.uid) throw new ApiError(ApiError.ALREADY_BOUND, "This account is already bound; please use another one");
        s.store.byOpen.put(k, a.uid);
        a.opens.put(k.substring(0, k.indexOf(':')), k.substring(k.indexOf(':') + 1));
    }

    static Object openLogin(SunnyServer s, Req r) {
        Store.Account a = byOpen(s, r);
        if (a == null) throw new ApiError(ApiError.UNREGISTERED, "This account is not registered");
        return signIn(s, a, r);
    }

    static Object openRegisterOrLogin(SunnyServer s, Req r) {
        Store.Account a = byOpen(s, r);
        if (a == null) {
            a = s.store.create(r.str("email", ""), 2, "", "");
            bindOpen(s, a, r);
        }
        return signIn(s, a, r);
    }

    static Object openRegisterWithCode(SunnyServer s, Req r) {
        String account = r.need("account");
        mustBeNew(s, account);
        checkCode(s, account, r.str("vcode"));
        Store.Account a = s.store.create(account, r.integer("type", 0), r.str("zone", ""), r.need("password"));
        bindOpen(s, a, r);
        return signIn(s, a, r);
    }

    static Object openRegisterWithVoucher(SunnyServer s, Req r) {
        String account = r.need("account");
        String k = useVoucher(s, r.str("voucher"));
        if (!k.equals(Store.key(account))) throw new ApiError(ApiError.CODE_TIMEOUT, "Verification does not match this account");
        mustBeNew(s, account);
        Store.Account a = s.store.create(account, r.integer("type", 0), r.str("zone", ""), r.need("password"));
        bindOpen(s, a, r);
        return signIn(s, a, r);
    }

    static Object openBindExisting(SunnyServer s, Req r) {
        Store.Account a = existing(s, r.need("account"));
        if (!a.passwordHash.equalsIgnoreCase(r.str("password", ""))) throw new ApiError(ApiError.AUTH_FAILED, "Wrong account or password");
        bindOpen(s, a, r);
        return signIn(s, a, r);
    }

    // ---- password reset ----

    static Object forgotCode(SunnyServer s, Req r) {
        String account = r.need("account");
        existing(s, account);
        issueCode(s, account, "reset");
        return "success";
    }

    static Object forgotCheck(SunnyServer s, Req r) {
        String account = r.need("account");
        Store.Account a = existing(s, account);
        checkCode(s, account, r.str("vcode"));
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("voucher", issueVoucher(s, account));
        o.addProperty("isPhone", a.email.isEmpty());
        return o;
    }

    static Object forgotConfirm(SunnyServer s, Req r) {
        String k = useVoucher(s, r.str("voucher"));
        Long uid = s.store.byAccount.get(k);
        if (uid == null || uid != r.lng("uid", uid == null ? -1 : uid)) throw new ApiError(ApiError.CODE_TIMEOUT, "Verification does not match this account");
        s.store.accounts.get(uid).passwordHash = r.need("password");
        return JsonNull.INSTANCE;
    }

    // ---- profile ----

    private static final String[] PROFILE_FIELDS = {"nickname", "birthday", "city", "country", "province", "street", "gender",
            "height", "weight", "unit", "avatar", "avatarUri", "backPic", "intro", "bloodType", "lat", "lng", "initWeight",
            "heightUnit", "weightUnit", "unitType"};

    static void applyProfile(SunnyServer s, Store.Account a, Req r) {
        JsonObject body = r.bodyObject();
        for (String f : PROFILE_FIELDS) {
            if (!body.has(f) || body.get(f).isJsonNull()) continue;
            String v = body.get(f).isJsonPrimitive() ? body.get(f).getAsString() : body.get(f).toString();
            if (f.equals("nickname")) checkNicknameFree(s, a, v);
            switch (f) {
                case "gender": case "unit": case "unitType": case "heightUnit": case "weightUnit":
                    a.profile.addProperty(f, (int) parse(v));
                    break;
                case "height": case "weight": case "initWeight":
                    a.profile.addProperty(f, parse(v));
                    break;
                default:
                    a.profile.addProperty(f, v);
            }
        }
        if (body.has("unitType") && !body.has("unit")) a.profile.addProperty("unit", (int) parse(body.get("unitType").getAsString()));
        if (a.profile.has("avatarUri") && !a.profile.get("avatarUri").getAsString().isEmpty() && !body.has("avatar")) {
            a.profile.addProperty("avatar", Uploads.urlOf(s, a.profile.get("avatarUri").getAsString()));
        }
    }

    static double parse(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void checkNicknameFree(SunnyServer s, Store.Account me, String nickname) {
        for (Store.Account o : s.store.accounts.values()) {
            if (o != me && o.nickname().equalsIgnoreCase(nickname)) throw new ApiError(ApiError.NICKNAME_REUSE, "This nickname is taken");
        }
    }

    static Object completeProfile(SunnyServer s, Req r) {
        Store.Account a = r.user();
        applyProfile(s, a, r);
        a.status = Store.STATUS_DONE;
        return s.store.userBean(a, r.token);
    }

    static Object updateProfile(SunnyServer s, Req r) {
        Store.Account a = r.user();
        applyProfile(s, a, r);
        return s.store.userBean(a, r.token);
    }

    static Object nickname(SunnyServer s, Req r) {
        String n = r.need("nickname");
        checkNicknameFree(s, r.user(), n);
        r.user().profile.addProperty("nickname", n);
        return "success";
    }

    static Object checkNickname(SunnyServer s, Req r) {
        checkNicknameFree(s, r.account, r.str("field", r.str("nickName", r.str("nickname", ""))));
        return JsonNull.INSTANCE;
    }

    static Object surveyAnswers(SunnyServer s, Req r) {
        Store.Account a = r.user();
        a.list("surveyAnswers").add(Generic.stamp(a, r.bodyObject(), r));
        if (a.status != Store.STATUS_DONE) a.status = Store.STATUS_DONE;
        return JsonNull.INSTANCE;
    }

    // ---- cancellation ----

    static Object startCancel(SunnyServer s, Req r) {
        Store.Account a = r.user();
        if (!a.passwordHash.equalsIgnoreCase(r.need("password"))) throw new ApiError(ApiError.AUTH_FAILED, "Wrong password");
        a.values.put("statusBeforeCancel", new com.google.gson.JsonPrimitive(a.status));
        a.status = Store.STATUS_CANCELLING;
        a.values.put("cancelSince", new com.google.gson.JsonPrimitive(System.currentTimeMillis()));
        return JsonNull.INSTANCE;
    }

    static Object cancelInfo(SunnyServer s, Req r) {
        JsonObject o = s.seed.obj("writeOff");
        JsonElement since = r.user().values.get("cancelSince");
        long days = 7;
        if (since != null) days = Math.max(0, 7 - (System.currentTimeMillis() - since.getAsLong()) / 86400000L);
        o.addProperty("days", Long.toString(days));
        return o;
    }

    static Object stopCancel(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonElement before = a.values.remove("statusBeforeCancel");
        a.status = before == null ? Store.STATUS_DONE : before.getAsInt();
        a.values.remove("cancelSince");
        return s.store.userBean(a, r.token);
    }

    // ---- account page, binding, password change while signed in ----

    static Object loginInfo(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("email", a.email);
        o.addProperty("phone", a.phone);
        o.addProperty("zone", a.zone);
        JsonArray opens = new JsonArray();
        for (int t = 1; t < OPEN_NAMES.length; t++) {
            JsonObject b = new JsonObject();
            b.addProperty("type", t);
            b.addProperty("name", OPEN_NAMES[t]);
            b.addProperty("boundStatus", a.opens.containsKey(Integer.toString(t)) ? 1 : 0);
            opens.add(b);
        }
        o.add("opens", opens);
        return o;
    }

    static Object openBind(SunnyServer s, Req r) {
        bindOpen(s, r.user(), r);
        return "success";
    }

    static Object openUnbind(SunnyServer s, Req r) {
        Store.Account a = r.user();
        String type = r.str("openType", r.str("type", ""));
        String id = a.opens.remove(type);
        if (id != null) s.store.byOpen.remove(type + ":" + id);
        return "success";
    }

    /** Binding an e-mail or phone to a signed-in account: is it free, code, check, password. */
    static Object bindingCheck(SunnyServer s, Req r) {
        return s.store.find(r.need("account")) == null;
    }

    static Object bindingCode(SunnyServer s, Req r) {
        String account = r.need("account");
        if (s.store.find(account) != null) throw new ApiError(ApiError.ALREADY_REGISTERED, "This account is already registered");
        issueCode(s, account, "bind");
        return JsonNull.INSTANCE;
    }

    static Object bindingCheckCode(SunnyServer s, Req r) {
        String account = r.need("account");
        checkCode(s, account, r.str("vcode", r.str("kaptcha")));
        Store.Account a = r.user();
        String k = Store.key(account);
        if (r.integer("type", k.contains("@") ? 2 : 1) == 1) {
            s.store.byAccount.remove(a.phone); // the replaced address no longer signs in
            a.phone = k;
            a.zone = r.str("zone", a.zone);
        } else {
            s.store.byAccount.remove(a.email);
            a.email = k;
        }
        s.store.byAccount.put(k, a.uid);
        return JsonNull.INSTANCE;
    }

    /** The password check before an e-mail or phone change (VerifyPassword): a wrong one is refused. */
    static Object bindingPassword(SunnyServer s, Req r) {
        if (!r.user().passwordHash.equalsIgnoreCase(r.need("password"))) throw new ApiError(ApiError.AUTH_FAILED, "Wrong password");
        return true;
    }

    static Object resetSendCode(SunnyServer s, Req r) {
        Store.Account a = r.user();
        String account = r.str("account", a.email.isEmpty() ? a.phone : a.email);
        issueCode(s, account, "reset");
        return "success";
    }

    static Object resetCheckCode(SunnyServer s, Req r) {
        Store.Account a = r.user();
        String account = r.str("account", a.email.isEmpty() ? a.phone : a.email);
        checkCode(s, account, r.str("vcode", r.str("kaptcha")));
        JsonObject o = new JsonObject();
        o.addProperty("voucher", issueVoucher(s, account));
        return o;
    }

    static Object resetPassword(SunnyServer s, Req r) {
        String voucher = r.str("voucher");
        if (voucher != null) useVoucher(s, voucher);
        r.user().passwordHash = r.need("password");
        return "success";
    }

    // ---- agreements, app version, daily check-in ----

    static Object terms(SunnyServer s, Req r) {
        JsonObject o = s.seed.obj("agreement");
        long id = o.has("id") ? o.get("id").getAsLong() : 0;
        JsonElement agreed = r.account == null ? null : r.account.values.get("agreedTerms");
        o.addProperty("isUsed", agreed != null && agreed.getAsLong() == id ? 0 : 1);
        return o;
    }

    static Object agree(SunnyServer s, Req r) {
        JsonObject o = s.seed.obj("agreement");
        r.user().values.put("agreedTerms", new com.google.gson.JsonPrimitive(o.has("id") ? o.get("id").getAsLong() : 0));
        return "success";
    }

    static Object termsText(SunnyServer s, Req r) {
        JsonObject t = s.seed.obj("terms");
        String type = r.str("type", "1");
        return t.has(type) ? t.get(type).getAsString() : "";
    }

    static Object kaptcha(SunnyServer s, Req r) {
        s.store.lastKaptcha = s.store.digits(4);
        return Base64.getEncoder().encodeToString(Uploads.png(120, 40, Integer.parseInt(s.store.lastKaptcha) * 2654435761L));
    }

    static Object kaptchaCheck(SunnyServer s, Req r) {
        String v = r.str("vcode", "");
        if (s.store.lastKaptcha == null || !s.store.lastKaptcha.equals(v)) throw new ApiError(ApiError.CODE_ERROR, "Verification code error");
        s.store.lastKaptcha = null;
        s.store.codeTimes.clear();
        return "success";
    }

    static Object checkIn(SunnyServer s, Req r) {
        Store.Account a = r.user();
        long today = Math.floorDiv(System.currentTimeMillis(), 86400000L);
        JsonObject o = s.seed.obj("checkIn");
        boolean first = a.lastCheckInDay != today;
        if (first) {
            a.contDays = a.lastCheckInDay == today - 1 ? a.contDays + 1 : 1;
            a.lastCheckInDay = today;
            int point = Math.min(a.contDays, 7) * 5;
            Market.addPoints(s, a, point, "Daily sign-in");
            o.addProperty("point", Integer.toString(point));
        }
        o.addProperty("isShow", first ? 1 : 0);
        o.addProperty("contDays", a.contDays);
        // the week's cycle: the points of each of its 7 days, and the days signed so far (seconds, as the app reads them)
        JsonArray points = new JsonArray();
        for (int d = 1; d <= 7; d++) points.add(Integer.toString(d * 5));
        o.add("pointList", points);
        int inWeek = Math.min(a.contDays, 7);
        o.addProperty("nowDays", inWeek);
        JsonArray times = new JsonArray();
        for (int i = inWeek - 1; i >= 0; i--) times.add((today - i) * 86400L);
        o.add("timeList", times);
        return o;
    }

    static Object heartRateHistory(SunnyServer s, Req r) {
        Store.Account a = r.user();
        JsonArray rates = new JsonArray();
        for (JsonObject rep : a.list("heartRateReports")) {
            JsonArray hr = rep.has("heartRates") ? rep.getAsJsonArray("heartRates") : new JsonArray();
            if (hr.size() == 0) continue;
            int max = 0, sum = 0, start = Integer.MAX_VALUE, end = 0, steps = 0;
            for (JsonElement e : hr) {
                JsonObject h = e.getAsJsonObject();
                int v = h.get("heartRate").getAsInt(), t = h.get("recordTime").getAsInt();
                max = Math.max(max, v);
                sum += v;
                start = Math.min(start, t);
                end = Math.max(end, t);
            }
            if (rep.has("steps")) for (JsonElement e : rep.getAsJsonArray("steps")) steps += e.getAsJsonObject().get("step").getAsInt();
            JsonObject h = new JsonObject();
            h.addProperty("avgHeartRate", sum / hr.size());
            h.addProperty("maxHeartRate", max);
            h.addProperty("startTime", start);
            h.addProperty("endTime", end);
            h.addProperty("step", steps);
            h.addProperty("timeScope", timeScope(start, end, r));
            rates.add(h);
        }
        JsonObject o = new JsonObject();
        o.addProperty("cursor", 0);
        o.add("heartRates", rates);
        return o;
    }

    /** The span as the history row shows it, in the phone's zone (APP_ENV's tz): 05/01/2026 08:00-08:30. */
    private static String timeScope(int start, int end, Req r) {
        java.time.ZoneId zone = java.time.ZoneOffset.UTC;
        try {
            String env = new String(Base64.getMimeDecoder().decode(r.headers.getOrDefault("app_env", "")), java.nio.charset.StandardCharsets.UTF_8);
            zone = java.time.ZoneId.of(com.google.gson.JsonParser.parseString(env).getAsJsonObject().get("tz").getAsString());
        } catch (RuntimeException unreadable) { /* no or odd APP_ENV: UTC */ }
        java.time.ZonedDateTime from = java.time.Instant.ofEpochSecond(start).atZone(zone), to = java.time.Instant.ofEpochSecond(end).atZone(zone);
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm");
        return day.format(from) + "-" + (from.toLocalDate().equals(to.toLocalDate()) ? java.time.format.DateTimeFormatter.ofPattern("HH:mm") : day).format(to);
    }

    static Object heartRateReport(SunnyServer s, Req r) {
        r.user().list("heartRateReports").add(Generic.stamp(r.user(), r.bodyObject(), r));
        return "success";
    }
}
