// Stand-in for the app's backend server: the Bees IM WebSocket at /ws (JSON BeesMessage frames).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/**
 * The client connects to socketUrl (+ "/reconnect" after a drop) with ?token=&clientWsId=...; the token
 * must be a session from api/login. "ping" is answered by "pong"; any other frame is stamped (from,
 * messageId, timestamp), stored and delivered to the connected sockets of each uid in "to". Groups are
 * not modelled: a group id in "to" reaches nobody. A "chatroom" frame whose content type is
 * "custom:chatroomJoin" / "custom:chatroomQuit" joins / leaves the room typeOriginId; any other chatroom
 * frame goes to the room's other members.
 */
public final class ImHub {
    private final BackendServer server;
    private final Map<String, List<WebSocket>> online = new ConcurrentHashMap<>();
    private final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    private final Map<String, CopyOnWriteArrayList<WebSocket>> rooms = new ConcurrentHashMap<>();

    ImHub(BackendServer server) {
        this.server = server;
    }

    MockResponse upgrade(HttpUrl url) {
        String uid = server.uidForToken(url.queryParameter("token"));
        if (uid == null) return server.envelope(401, 401, "Invalid token", null);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) {
                online.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(ws);
            }
            @Override public void onMessage(WebSocket ws, String text) {
                receive(uid, ws, text);
            }
            @Override public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(code, null);
                drop(uid, ws);
            }
            @Override public void onClosed(WebSocket ws, int code, String reason) {
                drop(uid, ws);
            }
            @Override public void onFailure(WebSocket ws, Throwable t, Response response) {
                drop(uid, ws);
            }
        });
    }

    private void drop(String uid, WebSocket ws) {
        List<WebSocket> sockets = online.get(uid);
        if (sockets != null) sockets.remove(ws);
        for (List<WebSocket> members : rooms.values()) members.remove(ws);
    }

    private void receive(String uid, WebSocket ws, String text) {
        JsonObject message;
        try {
            message = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if ("ping".equals(BackendServer.str(message, "type", ""))) {
            JsonObject pong = new JsonObject();
            pong.addProperty("type", "pong");
            pong.add("requestId", message.get("requestId"));
            pong.addProperty("clientMsgId", UUID.randomUUID().toString());
            pong.addProperty("persist", false);
            pong.addProperty("timestamp", System.currentTimeMillis());
            ws.send(pong.toString());
            return;
        }
        message.addProperty("from", uid);
        if ("chatroom".equals(BackendServer.str(message, "type", ""))) {
            chatroom(ws, message);
            return;
        }
        deliver(message);
    }

    private void chatroom(WebSocket ws, JsonObject message) {
        String room = BackendServer.str(message, "typeOriginId", "");
        JsonElement content = message.get("content");
        String command = content != null && content.isJsonObject() ? BackendServer.str(content.getAsJsonObject(), "type", "") : "";
        if (room.isEmpty()) return;
        if (command.equals("custom:chatroomJoin")) {
            rooms.computeIfAbsent(room, k -> new CopyOnWriteArrayList<>()).addIfAbsent(ws);
        } else if (command.equals("custom:chatroomQuit")) {
            rooms.getOrDefault(room, new CopyOnWriteArrayList<>()).remove(ws);
        } else {
            message.addProperty("messageId", UUID.randomUUID().toString());
            message.addProperty("timestamp", System.currentTimeMillis());
            messages.add(message);
            String text = message.toString();
            for (WebSocket member : rooms.getOrDefault(room, new CopyOnWriteArrayList<>())) {
                if (member != ws) member.send(text);
            }
        }
    }

    /** Sends a chat-room message from uid to the members of room, as a member's own frame would go (RoomLive's audience). */
    public void toRoom(String room, String uid, JsonObject content) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "chatroom");
        message.addProperty("from", uid);
        message.addProperty("typeOriginId", room);
        message.add("content", content);
        message.addProperty("persist", false);
        message.addProperty("offlinePush", false);
        chatroom(null, message);
    }

    /** Whether a socket of uid is a member of the chat room. */
    public boolean inRoom(String room, String uid) {
        List<WebSocket> sockets = online.getOrDefault(uid, List.of());
        for (WebSocket member : rooms.getOrDefault(room, new CopyOnWriteArrayList<>())) if (sockets.contains(member)) return true;
        return false;
    }

    /** Stores and delivers a message (also for tests, e.g. a "system" or "kick" frame from the server). */
    public void deliver(JsonObject message) {
        if (!message.has("type")) message.addProperty("type", "private");
        message.addProperty("messageId", UUID.randomUUID().toString());
        message.addProperty("timestamp", System.currentTimeMillis());
        messages.add(message);
        JsonElement to = message.get("to");
        if (to == null || !to.isJsonArray()) return;
        String text = message.toString();
        for (JsonElement target : (JsonArray) to) {
            for (WebSocket ws : online.getOrDefault(target.getAsString(), List.of())) ws.send(text);
        }
    }

    /** Closes every socket of uid with a close code, as the server does when it drops a client (for tests). */
    public void close(String uid, int code, String reason) {
        for (WebSocket ws : online.getOrDefault(uid, List.of())) ws.close(code, reason);
    }

    /**
     * GET api/im/groups/{groupId} (GroupInfoBean): the chat's user as the relayed messages name it, from the groupInfo
     * ("name", "portraitUrl") of the latest message of that chat (a group's typeOriginId, else the sender's uid); null
     * when no relayed message named it.
     */
    public JsonObject group(String groupId) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject message = messages.get(i);
            JsonElement info = message.get("groupInfo");
            String chat = BackendServer.str(message, "typeOriginId", BackendServer.str(message, "from", ""));
            if (groupId.equals(chat) && info != null && info.isJsonObject()) {
                JsonObject bean = new JsonObject();
                bean.addProperty("userNickname", BackendServer.str(info.getAsJsonObject(), "name", null));
                bean.addProperty("userProfileImg", BackendServer.str(info.getAsJsonObject(), "portraitUrl", null));
                return bean;
            }
        }
        return null;
    }

    public List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    public boolean isOnline(String uid) {
        return !online.getOrDefault(uid, List.of()).isEmpty();
    }
}
