/*
 * Part of the stand-in server (see StandInServer): chat. The GraphQL operations of the chat
 * (POST /graphql, by operationName: CurrentConnectQuery, ChatDialogQuery, ChatMessageQuery,
 * CreateChatMessageMutation, FrugalUploadFileMutation, RemoveChatDialogMutation), the multipart
 * upload of a chat image (POST /graphql with file + query createUploadFile; its bytes served back at
 * GET /chat/files/<name>), and the Phoenix channels websocket (/socket2/websocket?id=&token=&uid=):
 * it answers phx_join on user:<uid> and heartbeats, and pushes chat:sync to the receiver when a
 * message is sent (the sender's app adds it from the create answer; a sync of its own would bring
 * it again). Answers carry __typename on every object, as Apollo reads them. State in Social.
 */
package standin;

import static standin.AuthHandler.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

public class ChatHandler implements StandInServer.Handler {

    private static final int PAGE = 20;

    private final State state;
    private final Social social;

    ChatHandler(State state) {
        this.state = state;
        this.social = Social.of(state);
    }

    @Override
    public MockResponse handle(Request request) {
        if (request.path.equals("/socket2/websocket")) {
            return socket(request);
        }
        if (request.method.equals("GET") && request.path.startsWith("/chat/files/")) {
            Social.Upload file = social.uploads.get(request.path.substring("/chat/files/".length()).replaceFirst("\\.jpg$", ""));
            return file == null || file.bytes == null ? Json.error(404, "文件不存在")
                    : Json.file("image/jpeg", file.bytes);
        }
        if (!request.method.equals("POST") || !request.path.equals("/graphql")) {
            return null;
        }
        String uploadQuery = request.form.get("query");
        if (uploadQuery != null && uploadQuery.contains("createUploadFile")) {
            return createUploadFile(request, uploadQuery);
        }
        JsonObject body;
        try {
            body = Json.GSON.fromJson(request.body, JsonObject.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (body == null || !body.has("operationName")) {
            return null;
        }
        String operation = body.get("operationName").getAsString();
        JsonObject variables = body.has("variables") && body.get("variables").isJsonObject()
                ? body.getAsJsonObject("variables") : new JsonObject();
        switch (operation) {
            case "CurrentConnectQuery":
            case "ChatDialogQuery":
            case "ChatMessageQuery":
            case "CreateChatMessageMutation":
            case "FrugalUploadFileMutation":
            case "RemoveChatDialogMutation":
                break;
            default:
                return null;
        }
        if (request.account == null) {
            return errors("请先登录");
        }
        String me = request.account.uuid;
        switch (operation) {
            case "CurrentConnectQuery":
                return currentConnect(me);
            case "ChatDialogQuery":
                return chatDialogs(me, text(variables, "scope"), text(variables, "ltSyncId"), text(variables, "gtSyncId"),
                        variables.has("limit") && !variables.get("limit").isJsonNull() ? variables.get("limit").getAsInt() : PAGE);
            case "ChatMessageQuery":
                return chatMessages(me, text(variables, "accountUuid"), text(variables, "ltMsgId"), text(variables, "gtMsgId"));
            case "CreateChatMessageMutation":
                return createMessage(me, text(variables, "uniqueId"), text(variables, "userUuid"),
                        text(variables, "content"), text(variables, "mediaUuid"));
            case "FrugalUploadFileMutation":
                Social.Upload known = social.uploadsByDigest.get(String.valueOf(text(variables, "digestValue")));
                if (known == null) {
                    return errors("文件不存在，请上传");
                }
                return data(map("frugalCreateUploadFile", typed("FrugalCreateUploadFilePayload", "message", "", "status", "ok",
                        "uploadFile", typed("UploadFile", "uuid", known.uuid))));
            default:
                return removeDialog(me, text(variables, "sessionId"));
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static Map<String, Object> typed(String typename, Object... pairs) {
        Map<String, Object> map = map(pairs);
        map.put("__typename", typename);
        return map;
    }

    private static MockResponse data(Map<String, Object> data) {
        return Json.ok(map("data", data));
    }

    private static MockResponse errors(String message) {
        List<Object> errors = new ArrayList<>();
        errors.add(map("message", message));
        return Json.ok(map("data", null, "errors", errors));
    }

    private MockResponse currentConnect(String me) {
        Social.Connect connect = new Social.Connect();
        connect.id = "c-" + State.randomHex(4);
        connect.uid = me;
        connect.token = State.randomHex(12);
        social.connects.put(connect.id, connect);
        return data(map("currentConnect", typed("Connect", "id", connect.id, "uid", connect.uid, "token", connect.token)));
    }

    private Map<String, Object> dialogJson(Social.Dialog dialog, boolean strangerBox, String me) {
        State.Account peer = state.accounts.get(dialog.peer);
        Social.Message last = social.message(dialog.lastMsgId);
        String outline = last == null ? "" : last.media != null ? "[图片]" : last.text;
        List<Object> actions = new ArrayList<>();
        return typed("ChatDialog",
                "updatedAt", Social.iso(last == null ? System.currentTimeMillis() : last.at),
                "syncId", String.valueOf(dialog.syncId),
                "sessionId", dialog.sessionId,
                "unreadCount", dialog.unread,
                "usageHuman", strangerBox ? "陌生人消息" : "聊天",
                "usageKey", strangerBox ? "stranger" : "chat",
                "participated", dialog.participated,
                "followed", social.follows.contains(me + ">" + dialog.peer),
                "listStatusKey", "published",
                "listMsgId", last == null ? null : String.valueOf(last.id),
                "listMsg", last == null ? null : typed("ChatMessage", "insertedAt", Social.iso(last.at), "actions", actions,
                        "content", typed("MsgContent", "outline", outline)),
                "user", typed("UserEntry", "avatarUrl", "/avatars/" + dialog.peer + ".png",
                        "name", peer == null ? "" : peer.nickName, "target", typed("Account", "uuid", dialog.peer)));
    }

    private MockResponse chatDialogs(String me, String scope, String ltSyncId, String gtSyncId, int limit) {
        List<Social.Dialog> mine = new ArrayList<>();
        List<Social.Dialog> strangers = new ArrayList<>();
        for (Social.Dialog dialog : social.dialogs.values()) {
            if (!dialog.owner.equals(me) || dialog.removed || dialog.lastMsgId == 0
                    || social.blacks.contains(me + ">" + dialog.peer)) {
                continue;
            }
            (social.stranger(dialog) ? strangers : mine).add(dialog);
        }
        strangers.sort(Comparator.comparingLong((Social.Dialog d) -> d.syncId).reversed());
        List<Map<String, Object>> answer = new ArrayList<>();
        if ("stranger".equals(scope)) {
            mine = strangers;
        } else if (!strangers.isEmpty()) {
            // the stranger box: one entry standing for all stranger dialogs
            Social.Dialog box = new Social.Dialog();
            box.owner = me;
            box.peer = strangers.get(0).peer;
            box.sessionId = "stranger-" + me;
            box.syncId = strangers.get(0).syncId;
            box.lastMsgId = strangers.get(0).lastMsgId;
            for (Social.Dialog dialog : strangers) {
                box.unread += dialog.unread;
            }
            mine.add(box);
        }
        mine.sort(Comparator.comparingLong((Social.Dialog d) -> d.syncId).reversed());
        for (Social.Dialog dialog : mine) {
            if (ltSyncId != null && !ltSyncId.isEmpty() && dialog.syncId >= Long.parseLong(ltSyncId)) {
                continue;
            }
            if (gtSyncId != null && !gtSyncId.isEmpty() && dialog.syncId <= Long.parseLong(gtSyncId)) {
                continue;
            }
            if (answer.size() < limit) {
                answer.add(dialogJson(dialog, dialog.sessionId.startsWith("stranger-"), me));
            }
        }
        return data(map("chatSetting", typed("ChatSetting", "receive", typed("Setting", "value", "true"),
                "stranger", typed("Setting", "value", "true")), "chatDialogs", answer));
    }

    private Map<String, Object> messageJson(Social.Message message) {
        State.Account from = state.accounts.get(message.from);
        List<Object> medias = new ArrayList<>();
        if (message.media != null) {
            medias.add(typed("Media", "originFileName", message.media.name, "url", message.media.url,
                    "contentType", "image/jpeg", "fileType", "image", "width", 640, "height", 480,
                    "size", message.media.size, "duration", null));
        }
        return typed("ChatMessage", "id", String.valueOf(message.id),
                "fromUser", typed("ChatUser", "nickName", from == null ? "" : from.nickName,
                        "avatarUrl", "/avatars/" + message.from + ".png", "uuid", message.from),
                "insertedAt", Social.iso(message.at),
                "content", typed("MsgContent", "plainValue", message.text == null ? "" : message.text, "medias", medias));
    }

    private MockResponse chatMessages(String me, String peer, String ltMsgId, String gtMsgId) {
        State.Account other = state.accounts.get(String.valueOf(peer));
        if (other == null) {
            return errors("用户不存在");
        }
        List<Social.Message> between = new ArrayList<>();
        for (Social.Message message : social.messages) {
            boolean ours = message.from.equals(me) && message.to.equals(peer) || message.from.equals(peer) && message.to.equals(me);
            if (!ours || ltMsgId != null && !ltMsgId.isEmpty() && message.id >= Long.parseLong(ltMsgId)
                    || gtMsgId != null && !gtMsgId.isEmpty() && message.id <= Long.parseLong(gtMsgId)) {
                continue;
            }
            between.add(message);
        }
        between.sort(Comparator.comparingLong((Social.Message m) -> m.id).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (Social.Message message : between.subList(0, Math.min(PAGE, between.size()))) {
            page.add(messageJson(message));
        }
        Social.Dialog dialog = social.dialog(me, peer);
        if (dialog.unread > 0) {
            dialog.unread = 0;
            social.changed(me);
        }
        return data(map("chatMessages", typed("ChatDialogWithMessages",
                "followed", social.follows.contains(me + ">" + peer),
                "blacked", social.blacks.contains(me + ">" + peer),
                "blocked", social.blocks.contains(me + ">" + peer),
                "lastMsgId", dialog.lastMsgId == 0 ? null : String.valueOf(dialog.lastMsgId),
                "sessionId", dialog.sessionId,
                "syncId", String.valueOf(dialog.syncId),
                "user", typed("UserEntry", "name", other.nickName, "avatarUrl", "/avatars/" + peer + ".png",
                        "typeKey", "user", "target", typed("Account", "uuid", peer)),
                "messages", page)));
    }

    private MockResponse createMessage(String me, String uniqueId, String to, String content, String mediaUuid) {
        if (to == null || !state.accounts.containsKey(to)) {
            return errors("用户不存在");
        }
        String refusal = social.chatRefusal(me, to);
        if (refusal != null) {
            return errors(refusal);
        }
        Social.Upload media = mediaUuid == null ? null : social.uploads.get(mediaUuid);
        if (mediaUuid != null && media == null) {
            return errors("图片不存在");
        }
        if ((content == null || content.isEmpty()) && media == null) {
            return errors("消息不能为空");
        }
        Social.Message message = null;
        for (Social.Message sent : social.messages) {
            if (uniqueId != null && uniqueId.equals(sent.uniqueId) && sent.from.equals(me)) {
                message = sent;
            }
        }
        if (message == null) {
            message = social.send(me, to, media == null ? content : "", media, uniqueId);
            social.push(to, "chat:sync", map("event", "message#received", "latest_sync_id", String.valueOf(social.dialog(to, me).syncId)));
        }
        return data(map("createChatMessage", typed("CreateChatMessagePayload",
                "chatDialog", typed("ChatDialog", "blacked", social.blacks.contains(to + ">" + me), "blocked", social.blocks.contains(me + ">" + to),
                        "followed", social.follows.contains(me + ">" + to)),
                "chatMessage", messageJson(message), "message", "", "status", "ok")));
    }

    private MockResponse removeDialog(String me, String sessionId) {
        for (Social.Dialog dialog : social.dialogs.values()) {
            if (dialog.owner.equals(me) && dialog.sessionId.equals(sessionId) && !dialog.removed) {
                dialog.removed = true;
                dialog.unread = 0;
                social.changed(me);
                Map<String, Object> json = dialogJson(dialog, false, me);
                json.put("listStatusKey", "removed");
                return data(map("removeChatDialog", typed("RemoveChatDialogPayload", "chatDialog", json,
                        "status", "ok", "message", "")));
            }
        }
        return errors("会话不存在");
    }

    private static final Pattern DIGEST = Pattern.compile("digestValue:\\s*\"([0-9a-fA-F]+)\"");

    private MockResponse createUploadFile(Request request, String query) {
        if (request.account == null) {
            return errors("请先登录");
        }
        String file = request.form.get("file");
        Matcher digest = DIGEST.matcher(query);
        if (file == null || file.isEmpty() || !digest.find()) {
            return errors("没有文件");
        }
        Social.Upload upload = social.uploadsByDigest.get(digest.group(1));
        if (upload == null) {
            upload = new Social.Upload();
            upload.uuid = "f-" + State.randomHex(6);
            upload.digest = digest.group(1);
            upload.name = upload.uuid + ".jpg";
            upload.bytes = file.getBytes(StandardCharsets.ISO_8859_1);
            upload.size = upload.bytes.length;
            // whole, as a file host would answer: the app hands the address to Glide as given
            upload.url = System.getProperty("seldelio.server", "") + "/chat/files/" + upload.name;
            social.uploads.put(upload.uuid, upload);
            social.uploadsByDigest.put(upload.digest, upload);
        }
        return Json.ok(map("data", map("createUploadFile", map("uploadFile", map("uuid", upload.uuid)))));
    }

    /** The Phoenix channels websocket: a connection currentConnect handed out, for its own user. */
    private MockResponse socket(Request request) {
        Social.Connect connect = social.connects.get(String.valueOf(request.query.get("id")));
        if (connect == null || !connect.token.equals(request.query.get("token")) || !connect.uid.equals(request.query.get("uid"))) {
            return Json.error(403, "连接无效");
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                JsonObject frame = Json.GSON.fromJson(text, JsonObject.class);
                String topic = frame.get("topic").getAsString();
                String event = frame.get("event").getAsString();
                Object ref = frame.has("ref") && !frame.get("ref").isJsonNull() ? frame.get("ref").getAsString() : null;
                String status = "ok";
                if (event.equals("phx_join")) {
                    if (topic.equals("user:" + connect.uid)) {
                        List<WebSocket> sockets = social.channels.computeIfAbsent(connect.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
                        if (!sockets.contains(socket)) {
                            sockets.add(socket);
                        }
                    } else {
                        status = "error";
                    }
                } else if (event.equals("phx_leave")) {
                    social.channels.getOrDefault(connect.uid, new ArrayList<>()).remove(socket);
                }
                socket.send(Json.GSON.toJson(map("topic", topic, "event", "phx_reply",
                        "payload", map("status", status, "response", map()), "ref", ref)));
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                social.channels.getOrDefault(connect.uid, new ArrayList<>()).remove(socket);
                socket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                social.channels.getOrDefault(connect.uid, new ArrayList<>()).remove(socket);
            }
        });
    }
}
