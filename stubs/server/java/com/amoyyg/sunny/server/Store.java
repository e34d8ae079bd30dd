// Backend stand-in (test scope): the server's state, in memory: accounts with their profile, password hash,
// sign-in identities and per-account collections; tokens, verification codes and vouchers it issues; and the
// shared social state (posts, reviews, likes, follows, blocks), orders and uploaded files. One lock (the store
// itself) guards it all: SunnyServer runs each handler inside synchronized (store).
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final int STATUS_NEW = 1;          // registered, profile not filled
    static final int STATUS_DONE = 9;         // profile complete
    static final int STATUS_CANCELLING = 99;  // asked to cancel the account

    static final class Account {
        final long uid;
        String email = "";
        String phone = "";
        String zone = "";
        String passwordHash = "";
        int status = STATUS_NEW;
        boolean disabled;
        boolean postPoints = true; // whether a new post earns points
        final JsonObject profile = new JsonObject();
        final Map<String, String> opens = new LinkedHashMap<>();
        final Map<String, List<JsonObject>> lists = new HashMap<>();
        final Map<String, JsonElement> values = new HashMap<>();
        long points;
        long exp;
        long lastCheckInDay = -1;
        int contDays;
        String currentToken;
        long createDate = System.currentTimeMillis();

        Account(long uid) {
            this.uid = uid;
        }

        List<JsonObject> list(String name) {
            return lists.computeIfAbsent(name, k -> new ArrayList<>());
        }

        String nickname() {
            return profile.has("nickname") ? profile.get("nickname").getAsString() : "";
        }

        String avatar() {
            return profile.has("avatar") && !profile.get("avatar").isJsonNull() ? profile.get("avatar").getAsString() : "";
        }
    }

    static final class Token {
        final long uid;
        final long issued;
        boolean kicked;
        boolean loggedOut;

        Token(long uid, long issued) {
            this.uid = uid;
            this.issued = issued;
        }
    }

    static final class Code {
        final String code;
        final long issued;
        final String purpose;

        Code(String code, long issued, String purpose) {
            this.code = code;
            this.issued = issued;
            this.purpose = purpose;
        }
    }

    static final class Voucher {
        final String accountKey;
        final long issued;

        Voucher(String accountKey, long issued) {
            this.accountKey = accountKey;
            this.issued = issued;
        }
    }

    static final class StoredFile {
        final String contentType;
        final byte[] data;

        StoredFile(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    private long nextUid = 100001;

    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> byAccount = new HashMap<>();
    final Map<String, Long> byOpen = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, List<Long>> codeTimes = new HashMap<>();
    final Map<String, Voucher> vouchers = new HashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>();
    final List<JsonObject> posts = new ArrayList<>();
    final Map<Long, Set<Long>> postLikes = new HashMap<>();
    final Map<Long, List<JsonObject>> reviews = new HashMap<>();
    final Map<Long, Set<Long>> following = new HashMap<>();
    final Map<Long, Set<Long>> blocked = new HashMap<>();
    final Map<Long, Set<Long>> hiddenPosts = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<Long, JsonObject> challengesJoined = new HashMap<>();
    final Map<String, Long> shortLinks = new HashMap<>();
    String lastKaptcha;

    long id() {
        return ++nextId;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    /** Accounts are known by their e-mail address or phone number as typed (case and spaces ignored). */
    static String key(String account) {
        return account == null ? "" : account.trim().toLowerCase().replace(" ", "");
    }

    Account find(String account) {
        Long uid = byAccount.get(key(account));
        return uid == null ? null : accounts.get(uid);
    }

    Account create(String account, int type, String zone, String passwordHash) {
        Account a = new Account(nextUid++);
        String k = key(account);
        if (type == 1 || (!k.contains("@") && type != 2)) {
            a.phone = k;
            a.zone = zone == null ? "" : zone;
        } else {
            a.email = k;
        }
        a.passwordHash = passwordHash == null ? "" : passwordHash;
        a.profile.addProperty("nickname", "user" + a.uid);
        a.profile.addProperty("username", k);
        a.profile.addProperty("referralCode", Long.toString(a.uid, 36).toUpperCase());
        a.profile.addProperty("grade", "1");
        a.profile.addProperty("unit", 1);
        accounts.put(a.uid, a);
        if (!k.isEmpty()) byAccount.put(k, a.uid);
        return a;
    }

    String issueToken(Account a) {
        if (a.currentToken != null) {
            Token old = tokens.get(a.currentToken);
            if (old != null && !old.loggedOut) old.kicked = true;   // one device at a time: the older session is kicked off
        }
        String t = hex(24);
        tokens.put(t, new Token(a.uid, System.currentTimeMillis()));
        a.currentToken = t;
        return t;
    }

    /** The UserBean of an account as the app reads it, with the caller's token. */
    JsonObject userBean(Account a, String token) {
        JsonObject u = a.profile.deepCopy();
        u.addProperty("token", token == null ? "" : token);
        u.addProperty("uid", a.uid);
        u.addProperty("status", a.status);
        u.addProperty("email", a.email);
        u.addProperty("phone", a.phone);
        u.addProperty("zone", a.zone);
        u.addProperty("type", 1); // the user's kind as the app reads it (PageType): 1 customer, 2 trainer; every account here is a customer
        u.addProperty("grade", Integer.toString(grade(a)));
        if (!u.has("avatar")) u.addProperty("avatar", "");
        if (!u.has("avatarUri")) u.addProperty("avatarUri", "");
        if (!u.has("backPic")) u.addProperty("backPic", "");
        return u;
    }

    static int grade(Account a) {
        return (int) Math.min(20, 1 + a.exp / 100);
    }

    /** A short public view of a user, as in follow lists and post authors. */
    JsonObject person(Account a, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("fid", a.uid);
        o.addProperty("nickname", a.nickname());
        o.addProperty("avatar", a.avatar());
        o.addProperty("grade", Integer.toString(grade(a)));
        o.addProperty("followType", viewer == null ? 10 : followType(viewer.uid, a.uid));
        o.addProperty("isFollow", viewer != null && follows(viewer.uid, a.uid) ? 1 : 0);
        o.addProperty("status", 1);
        o.addProperty("type", 1);
        return o;
    }

    boolean follows(long a, long b) {
        return following.getOrDefault(a, Set.of()).contains(b);
    }

    /** The app's FollowType codes: 10 none, 20 I follow them, 30 they follow me, 40 both; 99 I block them, 90 they block me, 999 both. */
    int followType(long me, long other) {
        boolean iBlock = blockedBy(me).contains(other), theyBlock = blockedBy(other).contains(me);
        if (iBlock || theyBlock) return iBlock && theyBlock ? 999 : iBlock ? 99 : 90;
        boolean mine = follows(me, other), theirs = follows(other, me);
        return mine && theirs ? 40 : mine ? 20 : theirs ? 30 : 10;
    }

    Set<Long> followingOf(long uid) {
        return following.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    Set<Long> blockedBy(long uid) {
        return blocked.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }
}
