/*
 * Part of the stand-in server (see StandInServer): what users do to one another, in memory, for the
 * chat, notice and user-page handlers (ChatHandler, NoticeHandler, UserHandler): chats and their
 * dialogs, uploads, websocket connections, follows, blacklists, blocks (those on MyListsState's
 * relations), remark names, friend requests and friends, notices, score records and gold (the gold
 * every part gives, see giveGold). One per State (Social.of(state)).
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.WebSocket;

public class Social {

    private static final Map<State, Social> OF = Collections.synchronizedMap(new WeakHashMap<>());

    public static Social of(State state) {
        return OF.computeIfAbsent(state, Social::new);
    }

    /** One chat message between two accounts. */
    public static class Message {
        public long id;
        public String uniqueId;
        public String from;
        public String to;
        public String text;
        public Upload media;
        public long at;
    }

    /** One account's side of its chat with another (the peer). */
    public static class Dialog {
        public String owner;
        public String peer;
        public String sessionId;
        public long syncId;
        public long lastMsgId;
        public int unread;
        public boolean participated;
        public boolean removed;
    }

    /** One uploaded file, known by the md5 digest of its content. */
    public static class Upload {
        public String uuid;
        public String digest;
        public String name;
        public int size;
        public String url;
        public byte[] bytes;
    }

    /** A websocket connection handed out by currentConnect. */
    public static class Connect {
        public String id;
        public String uid;
        public String token;
    }

    public static class FriendRequest {
        public String uuid;
        public String from;
        public String to;
        public String introduction;
        public String status = "pending";
        public long at;
    }

    /** One notice to one account; kind: about_me, praise_me, follow_me, lucky_pack, score. */
    public static class Notice {
        public String uuid;
        public long cursor;
        public String owner;
        public String kind;
        public String catelog;
        public String desc;
        public String outline;
        public String status = "unread";
        public long at;
        public String actor;
        public String targetType;
        public String targetUuid;
        public String targetUrl;
    }

    /** One change of an account's score (gold); tab: the status_key it is listed under. */
    public static class ScoreRecord {
        public long cursor;
        public String owner;
        public String desc;
        public String outline;
        public String status = "unread";
        public long at;
    }

    public final State state;
    public final List<Message> messages = new CopyOnWriteArrayList<>();
    /** owner|peer -> dialog */
    public final Map<String, Dialog> dialogs = new ConcurrentHashMap<>();
    public final Map<String, Upload> uploadsByDigest = new ConcurrentHashMap<>();
    public final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    public final Map<String, Connect> connects = new ConcurrentHashMap<>();
    /** account uuid -> the websockets that joined its user channel */
    public final Map<String, List<WebSocket>> channels = new ConcurrentHashMap<>();
    /** "a>b": a follows / blacklists / blocks b (views over MyListsState's relations) */
    public final Set<String> follows;
    public final Set<String> blacks;
    public final Set<String> blocks;
    /** "a>b" -> the name a gave b */
    public final Map<String, String> remarks = new ConcurrentHashMap<>();
    public final List<FriendRequest> friendRequests = new CopyOnWriteArrayList<>();
    /** "a|b" with a < b */
    public final Set<String> friends = ConcurrentHashMap.newKeySet();
    public final List<Notice> notices = new CopyOnWriteArrayList<>();
    public final List<ScoreRecord> scoreRecords = new CopyOnWriteArrayList<>();
    /** accounts that take chat messages from friends only */
    public final Set<String> friendsOnly = ConcurrentHashMap.newKeySet();
    /** account uuid -> gold coins */
    public final Map<String, Integer> gold = new ConcurrentHashMap<>();
    /** account uuid -> stars ("chat", "notice", "notify") set by what arrived since they were removed */
    public final Map<String, Set<String>> stars = new ConcurrentHashMap<>();
    /** account uuid -> version of what /notice/items/latest answers, for its etag */
    public final Map<String, AtomicLong> noticeVersions = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1000);

    Social(State state) {
        this.state = state;
        follows = MyListsState.of(state).view("follow_account", null);
        blacks = MyListsState.of(state).view("black", null);
        blocks = MyListsState.of(state).view("block", null);
        for (String uuid : state.accounts.keySet()) {
            gold.put(uuid, 100);
        }
        // goldfan and silverleaf have talked before; jadeblue follows goldfan
        long start = System.currentTimeMillis() - 3600_000L;
        for (int i = 1; i <= 25; i++) {
            String from = i % 2 == 1 ? "u-1002" : "u-1001";
            Message message = send(from, from.equals("u-1001") ? "u-1002" : "u-1001", "history " + i, null, null);
            message.at = start + i * 60_000L;
        }
        dialog("u-1001", "u-1002").unread = 0;
        // jadeblue's follow is among MyListsState's seeds: here its notice
        notice("u-1001", "follow_me", "100001", "u-1003", "关注了你", "", "account", "u-1003", null);
        follows.add("u-1001>u-1002");
        befriend("u-1001", "u-1002");
        // on what the forum's seeds hold: goldfan's post p-3, goldfan's reply that jadeblue praised
        for (int i = 1; i <= 23; i++) {
            notice("u-1001", "about_me", "300001", "u-1002", "回复了你的帖子", "about me " + i, "post_record", "p-3", null)
                    .at = start + i * 60_000L;
        }
        String praised = ForumState.of(state).replies.values().stream()
                .filter(r -> r.accountUuid.equals("u-1001") && r.praisedBy.contains("u-1003")).findFirst().get().uuid;
        notice("u-1001", "praise_me", "300011", "u-1003", "赞了你的回复", "praise", "post_reply", praised, null);
        notice("u-1001", "lucky_pack", "500001", null, "你收到一个红包", "lucky pack", "lucky_pack", "lp-1", "/lucky_packs/lp-1");
        score("u-1001", "签到奖励 +5 金币", "签到");
        stars("u-1001").clear();
        friendsOnly.add("u-1003");
    }

    public long nextId() {
        return nextId.incrementAndGet();
    }

    public static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public Set<String> stars(String account) {
        return stars.computeIfAbsent(account, a -> ConcurrentHashMap.newKeySet());
    }

    public void changed(String account) {
        noticeVersions.computeIfAbsent(account, a -> new AtomicLong()).incrementAndGet();
    }

    public Dialog dialog(String owner, String peer) {
        return dialogs.computeIfAbsent(owner + "|" + peer, k -> {
            Dialog dialog = new Dialog();
            dialog.owner = owner;
            dialog.peer = peer;
            dialog.sessionId = "s-" + owner + "-" + peer;
            return dialog;
        });
    }

    /** Stores a message from one account to another and brings both dialogs up to it. */
    public synchronized Message send(String from, String to, String text, Upload media, String uniqueId) {
        Message message = new Message();
        message.id = nextId();
        message.uniqueId = uniqueId;
        message.from = from;
        message.to = to;
        message.text = text;
        message.media = media;
        message.at = System.currentTimeMillis();
        messages.add(message);
        Dialog mine = dialog(from, to);
        mine.participated = true;
        mine.removed = false;
        mine.lastMsgId = message.id;
        mine.syncId = nextId();
        Dialog theirs = dialog(to, from);
        theirs.removed = false;
        theirs.unread++;
        theirs.lastMsgId = message.id;
        theirs.syncId = nextId();
        stars(to).add("chat");
        changed(to);
        return message;
    }

    public Message message(long id) {
        for (Message message : messages) {
            if (message.id == id) {
                return message;
            }
        }
        return null;
    }

    /** Why the one may not write to the other, or null when it may. */
    public String chatRefusal(String from, String to) {
        if (blacks.contains(from + ">" + to)) {
            return "你已将对方加入黑名单，无法发送消息";
        }
        if (blacks.contains(to + ">" + from)) {
            return "对方已将你加入黑名单，无法发送消息";
        }
        if (friendsOnly.contains(to) && !friends(from, to)) {
            return "对方只接收好友的消息，请先加为好友";
        }
        return null;
    }

    /** A stranger dialog: its owner neither wrote in it nor follows the peer. */
    public boolean stranger(Dialog dialog) {
        return !dialog.participated && !follows.contains(dialog.owner + ">" + dialog.peer);
    }

    public boolean follow(String from, String to) {
        if (follows.add(from + ">" + to)) {
            notice(to, "follow_me", "100001", from, "关注了你", "", "account", from, null);
            return true;
        }
        return false;
    }

    /**
     * Gold from one account to another, for the account or one of its posts / replies: moves the coins,
     * records the gift in MyListsState (every gift list reads it) and both accounts' score records.
     */
    public MyListsState.Gift giveGold(String from, String to, int amount, String message, String targetType, String targetUuid) {
        String text = message == null ? "" : message;
        gold.merge(from, -amount, Integer::sum);
        gold.merge(to, amount, Integer::sum);
        score(from, "赠送给 " + state.accounts.get(to).nickName + " " + amount + " 金币", text);
        score(to, state.accounts.get(from).nickName + " 赠送你 " + amount + " 金币", text);
        return MyListsState.of(state).gift(from, to, amount, text, targetType, targetUuid, System.currentTimeMillis());
    }

    public boolean friends(String a, String b) {
        return friends.contains(a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a);
    }

    public void befriend(String a, String b) {
        friends.add(a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a);
    }

    public Notice notice(String owner, String kind, String catelog, String actor, String desc, String outline,
                         String targetType, String targetUuid, String targetUrl) {
        Notice notice = new Notice();
        notice.uuid = "n-" + State.randomHex(6);
        notice.cursor = nextId();
        notice.owner = owner;
        notice.kind = kind;
        notice.catelog = catelog;
        notice.actor = actor;
        notice.desc = desc;
        notice.outline = outline;
        notice.targetType = targetType;
        notice.targetUuid = targetUuid;
        notice.targetUrl = targetUrl;
        notice.at = System.currentTimeMillis();
        notices.add(notice);
        stars(owner).add("notify");
        changed(owner);
        return notice;
    }

    public ScoreRecord score(String owner, String desc, String outline) {
        ScoreRecord record = new ScoreRecord();
        record.cursor = nextId();
        record.owner = owner;
        record.desc = desc;
        record.outline = outline;
        record.at = System.currentTimeMillis();
        scoreRecords.add(record);
        stars(owner).add("notice");
        changed(owner);
        return record;
    }

    /** Sends a Phoenix frame to every websocket that joined the account's user channel. */
    public void push(String account, String event, Map<String, Object> payload) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("topic", "user:" + account);
        frame.put("event", event);
        frame.put("payload", payload);
        frame.put("ref", null);
        String text = Json.GSON.toJson(frame);
        for (WebSocket socket : channels.getOrDefault(account, new ArrayList<>())) {
            socket.send(text);
        }
    }

    /** The account as other users' lists show it (ForumAccount). */
    public Map<String, Object> accountCard(String uuid) {
        State.Account account = state.accounts.get(uuid);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("uuid", uuid);
        card.put("name", account == null ? "" : account.nickName);
        card.put("nick_name", account == null ? "" : account.nickName);
        card.put("avatar_url", "/avatars/" + uuid + ".png");
        card.put("visible", true);
        card.put("icon_groups", new ArrayList<>());
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("uuid", "pg-1");
        group.put("name", "会员");
        card.put("primary_policy_group", group);
        return card;
    }
}
