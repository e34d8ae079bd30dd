// Backend stand-in (test scope): the socket.io stand-in, on netty-socketio. It speaks what the app's socket.io-client
// 2.1.2 speaks (Engine.IO v4, Socket.IO v4: netty-socketio takes the version from each handshake's EIO parameter) and
// serves both of the app's socket hosts on one port of this machine:
// - "/" (SocketClient, -Dsunny.socketUrl): reportWorkoutData commands 101 start / 102 score / 103 end. Each course (per
//   scene) or activity is a workout room; a start or a score is answered with the room's rankings (everyone, and the
//   reporter with the people they follow), computed from the scores its participants reported.
// - "/live" (LiveViewModel, -Dsunny.chatUrl): live chat rooms. chatroom JOIN/LEAVE/LIKE <streamId>, chatroom_message
//   relayed to the room, notify (JOIN_CHATROOM, LEAVE_CHATROOM, BLOCKED, UNBLOCKED) and metrics (VIEWER, LIKED).
// A connection is refused unless its APP_TOKEN is a live token of the HTTP stand-in (Store.tokens).
// Started and stopped by SunnyServer, on its own free port (SunnyServer.socketUrl()).
package com.amoyyg.sunny.server;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.MultiTypeArgs;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Construction picks a free loopback port, wires the handshake check (a token's account uid is
 * attached to the connection and read back by every handler), registers the workout and chat
 * handlers, and starts serving; stop() ends it. Both room maps and the message counter are guarded
 * by this object's monitor, and the store's lock is only nested inside it. Workout reports update
 * one Participant per uid in a room, then build rankings sorted by score (rank) and by preScore
 * (preRank), ties going to the lower uid. Live rooms key members by session id, so a user with
 * several connections counts once as a viewer and is announced as leaving only when their last
 * connection goes. A join replays up to the last 50 messages, and mute() notifies the user's own
 * connections only when their muted state actually changes.
 */
final class SocketServer {
    static final String REPORT_WORKOUT_DATA = "reportWorkoutData";
    static final int CMD_START = 101, CMD_SCORE = 102, CMD_END = 103;
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final int RECENT_MESSAGES = 50;

    private final SunnyServer server;
    private final SocketIOServer io;
    final String url;

    /** One participant of a workout room, with the scores they last reported. */
    private static final class Participant {
        final long uid;
        double score, preScore, initialScore;
        boolean ended;

        Participant(long uid) {
            this.uid = uid;
        }
    }

    /** One live stream's chat room: who is in it (per connection), its likes and its latest messages. */
    private static final class LiveRoom {
        final Map<UUID, Long> members = new LinkedHashMap<>();
        final Set<Long> muted = new HashSet<>();
        final Deque<ObjectNode> recent = new ArrayDeque<>();
        long liked;

        int viewers() {
            return new HashSet<>(members.values()).size();
        }
    }

    // guarded by this; the store's lock is only ever taken inside this one
    private final Map<String, Map<Long, Participant>> workouts = new HashMap<>();
    private final Map<Long, LiveRoom> lives = new HashMap<>();
    private long nextMessageId = 1;

    SocketServer(SunnyServer server) {
        this.server = server;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(freePort());
        config.setPingInterval(25000);   // Engine.IO v4's defaults
        config.setPingTimeout(20000);
        config.getSocketConfig().setReuseAddress(true);
        config.setAuthorizationListener(this::authorize);
        io = new SocketIOServer(config);
        url = "http://127.0.0.1:" + config.getPort() + "/";

        io.addEventListener(REPORT_WORKOUT_DATA, Object.class, this::reportWorkoutData);

        SocketIONamespace live = io.addNamespace("/live");
        live.addMultiTypeEventListener("chatroom", this::chatroom, String.class, Long.class, Object.class);
        live.addEventListener("chatroom_message", Object.class, this::chatroomMessage);
        live.addDisconnectListener(client -> {
            synchronized (this) {
                for (Map.Entry<Long, LiveRoom> e : lives.entrySet()) {
                    if (e.getValue().members.containsKey(client.getSessionId())) leave(live, client, e.getKey(), e.getValue());
                }
            }
        });
        io.start();
    }

    void stop() {
        io.stop();
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException("no free port for the socket.io stand-in", e);
        }
    }

    // ---- APP_TOKEN: the account's uid goes with the connection ----

    private AuthorizationResult authorize(HandshakeData handshake) {
        Long uid = uidOf(handshake.getSingleUrlParam("APP_TOKEN"));
        if (uid == null) return AuthorizationResult.FAILED_AUTHORIZATION;
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        return new AuthorizationResult(true, params);
    }

    private Long uidOf(String token) {
        if (token == null || token.isEmpty()) return null;
        synchronized (server.store) {
            Store.Token t = server.store.tokens.get(token);
            if (t == null || t.loggedOut || t.kicked || System.currentTimeMillis() - t.issued > SunnyServer.tokenLifetimeMillis) return null;
            Store.Account a = server.store.accounts.get(t.uid);
            return a == null || a.disabled ? null : a.uid;
        }
    }

    private static long uid(SocketIOClient client) {
        return ((Number) client.get("uid")).longValue();
    }

    // ---- workout rooms (SocketClient) ----

    private void reportWorkoutData(SocketIOClient client, Object data, AckRequest ack) throws IOException {
        JsonNode cmd = tree(data);
        int c = cmd.path("cmd").asInt();
        boolean activity = cmd.hasNonNull("activityId");
        String room = activity ? "activity:" + cmd.get("activityId").asLong()
                : "course:" + cmd.path("courseId").asLong() + ":" + cmd.path("scene").asInt();
        long me = uid(client);
        ObjectNode all, buddies;
        synchronized (this) {
            Map<Long, Participant> ps = workouts.computeIfAbsent(room, k -> new LinkedHashMap<>());
            Participant p = ps.computeIfAbsent(me, Participant::new);
            if (c == CMD_START) {
                if (p.ended) ps.put(me, p = new Participant(me));   // a new attempt starts from nothing
            } else if (c == CMD_SCORE || c == CMD_END) {
                p.score = cmd.path("score").asDouble(p.score);
                p.preScore = cmd.path("preScore").asDouble(p.preScore);
                p.initialScore = cmd.path("initialScore").asDouble(p.initialScore);
                p.ended = c == CMD_END;
            } else {
                if (ack.isAckRequested()) ack.sendAckData(reply(cmd, 400, "Unknown cmd " + c, null));
                return;
            }
            if (ack.isAckRequested()) ack.sendAckData(reply(cmd, 200, "success", null));
            if (c == CMD_END) return;
            // the app files type 1/2 as everyone/buddies in a course, and 3/1 in an activity
            all = ranking(ps, me, false, activity ? 3 : 1);
            buddies = ranking(ps, me, true, activity ? 1 : 2);
        }
        client.sendEvent(REPORT_WORKOUT_DATA, reply(cmd, 200, "success", all), reply(cmd, 200, "success", buddies));
    }

    /** An event's object argument, sent as an object or as its JSON text (SocketClient sends text). */
    private static JsonNode tree(Object data) throws IOException {
        return data instanceof String ? JSON.readTree((String) data) : JSON.valueToTree(data);
    }

    private static ObjectNode reply(JsonNode cmd, int code, String message, JsonNode body) {
        ObjectNode o = JSON.createObjectNode();
        o.set("body", body);
        o.put("cmd", cmd.path("cmd").asInt());
        o.put("code", code);
        o.put("message", message);
        o.put("requestId", cmd.path("requestId").asText(""));
        return o;
    }

    /** SocketRealTimeCoursesRanking: the room's participants (or the viewer's buddies) by score, and the viewer's own row. */
    private ObjectNode ranking(Map<Long, Participant> ps, long viewer, boolean buddiesOnly, int type) {
        List<Participant> list = new ArrayList<>();
        synchronized (server.store) {
            for (Participant p : ps.values()) {
                if (!buddiesOnly || p.uid == viewer || server.store.follows(viewer, p.uid)) list.add(p);
            }
            List<Participant> before = new ArrayList<>(list);
            before.sort(Comparator.comparingDouble((Participant p) -> -p.preScore).thenComparingLong(p -> p.uid));
            list.sort(Comparator.comparingDouble((Participant p) -> -p.score).thenComparingLong(p -> p.uid));
            ObjectNode out = JSON.createObjectNode();
            ArrayNode records = out.putArray("records");
            for (int i = 0; i < list.size(); i++) {
                Participant p = list.get(i);
                ObjectNode r = record(p, i + 1, before.indexOf(p) + 1, list.size(), viewer, type);
                records.add(r);
                if (p.uid == viewer) out.set("myself", r);
            }
            out.put("type", type);
            return out;
        }
    }

    private ObjectNode record(Participant p, int rank, int preRank, int of, long viewer, int type) {
        Store.Account a = server.store.accounts.get(p.uid);
        ObjectNode r = JSON.createObjectNode();
        r.put("avatar", a == null ? "" : a.avatar());
        r.put("city", a == null ? "" : text(a, "city"));
        r.put("grade", a == null ? 1 : Store.grade(a));
        r.put("nickname", a == null ? "" : a.nickname());
        r.put("province", a == null ? "" : text(a, "province"));
        r.put("rank", rank);
        r.put("followType", server.store.followType(viewer, p.uid));
        r.put("total", p.score);
        r.put("userId", p.uid);
        r.put("preRank", preRank);
        r.put("score", p.score);
        r.put("totalRank", of);
        r.put("type", type);
        return r;
    }

    private static String text(Store.Account a, String field) {
        return a.profile.has(field) && !a.profile.get(field).isJsonNull() ? a.profile.get(field).getAsString() : "";
    }

    // ---- live chat rooms (LiveViewModel) ----

    private void chatroom(SocketIOClient client, MultiTypeArgs args, AckRequest ack) {
        String action = args.size() > 0 ? String.valueOf(args.<Object>get(0)) : "";
        Long streamId = args.size() > 1 && args.get(1) instanceof Number ? ((Number) args.get(1)).longValue() : null;
        if (streamId == null) {
            if (ack.isAckRequested()) ack.sendAckData(answer(400, "Missing streamId"));
            return;
        }
        SocketIONamespace live = client.getNamespace();
        synchronized (this) {
            LiveRoom room = lives.computeIfAbsent(streamId, k -> new LiveRoom());
            switch (action) {
                case "JOIN": {
                    room.members.put(client.getSessionId(), uid(client));
                    client.joinRoom(roomName(streamId));
                    live.getRoomOperations(roomName(streamId)).sendEvent("notify", client, notice(uid(client), "JOIN_CHATROOM"));
                    live.getRoomOperations(roomName(streamId)).sendEvent("metrics", metrics(streamId, "VIEWER", room.viewers()));
                    client.sendEvent("metrics", metrics(streamId, "LIKED", room.liked));
                    if (!room.recent.isEmpty()) client.sendEvent("chatroom_message", JSON.createArrayNode().addAll(room.recent));
                    break;
                }
                case "LEAVE":
                    if (room.members.containsKey(client.getSessionId())) leave(live, client, streamId, room);
                    break;
                case "LIKE": {
                    Object like = args.size() > 2 ? args.get(2) : null;
                    long n = like == null ? 1 : JSON.valueToTree(like).path("liked").asLong(1);
                    room.liked += Math.max(0, n);
                    live.getRoomOperations(roomName(streamId)).sendEvent("metrics", metrics(streamId, "LIKED", room.liked));
                    break;
                }
                default:
                    if (ack.isAckRequested()) ack.sendAckData(answer(400, "Unknown action " + action));
                    return;
            }
        }
        if (ack.isAckRequested()) ack.sendAckData(answer(200, "success"));
    }

    private void leave(SocketIONamespace live, SocketIOClient client, long streamId, LiveRoom room) {
        long uid = room.members.remove(client.getSessionId());
        client.leaveRoom(roomName(streamId));
        if (!room.members.containsValue(uid)) {
            live.getRoomOperations(roomName(streamId)).sendEvent("notify", notice(uid, "LEAVE_CHATROOM"));
        }
        live.getRoomOperations(roomName(streamId)).sendEvent("metrics", metrics(streamId, "VIEWER", room.viewers()));
    }

    /** A text from a member is stored and relayed, as a one-message list, to the others in the room; the ack carries it. */
    private void chatroomMessage(SocketIOClient client, Object data, AckRequest ack) throws IOException {
        JsonNode in = tree(data);
        long streamId = in.path("liveId").asLong();
        String content = in.path("content").asText("").trim();
        long uid = uid(client);
        ObjectNode message;
        synchronized (this) {
            LiveRoom room = lives.get(streamId);
            if (room == null || !room.members.containsKey(client.getSessionId()) || room.muted.contains(uid) || content.isEmpty()) {
                if (ack.isAckRequested()) ack.sendAckData("");   // the app keeps a message only on a non-blank ack
                return;
            }
            message = JSON.createObjectNode();
            message.put("id", nextMessageId++);
            message.set("form", chatUser(uid));
            message.put("type", "MESSAGE");
            message.put("content", content);
            message.put("contentType", in.path("type").asText("TEXT"));
            message.put("time", System.currentTimeMillis());
            room.recent.addLast(message);
            if (room.recent.size() > RECENT_MESSAGES) room.recent.removeFirst();
            client.getNamespace().getRoomOperations(roomName(streamId))
                    .sendEvent("chatroom_message", client, JSON.createArrayNode().add(message));
        }
        if (ack.isAckRequested()) ack.sendAckData(message);
    }

    /** Mutes (BLOCKED) or unmutes (UNBLOCKED) a user in a live chat room, as the stream's moderator would. */
    void mute(long streamId, long uid, boolean muted) {
        synchronized (this) {
            LiveRoom room = lives.computeIfAbsent(streamId, k -> new LiveRoom());
            if (muted ? !room.muted.add(uid) : !room.muted.remove(uid)) return;
            SocketIONamespace live = io.getNamespace("/live");
            for (Map.Entry<UUID, Long> m : room.members.entrySet()) {
                SocketIOClient c = m.getValue() == uid ? live.getClient(m.getKey()) : null;
                if (c != null) c.sendEvent("notify", notice(uid, muted ? "BLOCKED" : "UNBLOCKED"));
            }
        }
    }

    private static String roomName(long streamId) {
        return "live:" + streamId;
    }

    /** EventChatUserBean. */
    private ObjectNode notice(long uid, String type) {
        ObjectNode o = JSON.createObjectNode();
        o.set("form", chatUser(uid));
        o.put("type", type);
        o.put("time", System.currentTimeMillis());
        return o;
    }

    /** ChatUserBean. */
    private ObjectNode chatUser(long uid) {
        ObjectNode o = JSON.createObjectNode();
        o.put("id", uid);
        synchronized (server.store) {
            Store.Account a = server.store.accounts.get(uid);
            o.put("avatar", a == null ? "" : a.avatar());
            o.put("name", a == null ? "" : a.nickname());
        }
        o.put("type", "USER");
        return o;
    }

    /** MetricsBean. */
    private static ObjectNode metrics(long streamId, String metric, long value) {
        ObjectNode o = JSON.createObjectNode();
        o.put("type", "METRICS");
        o.put("liveId", streamId);
        o.put("metrics", metric);
        o.put("value", value);
        return o;
    }

    private static ObjectNode answer(int code, String message) {
        ObjectNode o = JSON.createObjectNode();
        o.put("code", code);
        o.put("message", message);
        return o;
    }
}
