/*
 * Part of the stand-in server (see StandInServer): notices and contacts of the signed-in account.
 * /notice/items/latest (the newest notice of each kind, unread amounts of chats and friend
 * requests, the stars, with an etag), /notice/items/list (one kind by catelog keys, newest first,
 * paged by cursor, read as listed), /score/records/list (score changes, by tab), the friend list
 * (/contact/friend/accounts/list, with pinyin names for the A-Z index), friend requests
 * (/contact/friend/requests/create|list|accept|destroy) and the user search (/accounts/list/search).
 * State in Social.
 */
package standin;

import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class NoticeHandler implements StandInServer.Handler {

    private static final List<String> KINDS = Arrays.asList("about_me", "praise_me", "follow_me", "lucky_pack", "score");

    private final State state;
    private final Social social;

    NoticeHandler(State state) {
        this.state = state;
        this.social = Social.of(state);
    }

    @Override
    public MockResponse handle(Request request) {
        String path = request.path;
        if (!(path.startsWith("/notice/items/") || path.equals("/score/records/list")
                || path.startsWith("/contact/friend/") || path.equals("/accounts/list/search"))) {
            return null;
        }
        if (request.account == null) {
            return Json.error(401, "请先登录");
        }
        String me = request.account.uuid;
        switch (request.method + " " + path) {
            case "GET /notice/items/latest":
                return latest(me, request.param("etag"), request.param("remove_stars"), request.param("catelog_keys"));
            case "GET /notice/items/list":
                return list(me, request.param("catelog_keys"), request.param("scope_key"), request.param("next_cursor"),
                        perPage(request), "true".equals(request.param("auto_read")));
            case "GET /score/records/list":
                return scoreRecords(me, request);
            case "GET /contact/friend/accounts/list":
                return friends(me);
            case "POST /contact/friend/requests/create":
                return requestFriend(me, request.param("account_uuid"), request.param("introduction"));
            case "GET /contact/friend/requests/list":
                return friendRequests(me);
            case "POST /contact/friend/requests/accept":
            case "POST /contact/friend/requests/destroy":
                return answerRequest(me, request.param("uuid"), path.endsWith("accept"));
            case "GET /accounts/list/search":
                return search(me, request.param("keywords"), "true".equals(request.param("only_friends")));
            default:
                return null;
        }
    }

    private static int perPage(Request request) {
        try {
            return Integer.parseInt(request.param("per_page"));
        } catch (NumberFormatException e) {
            return 20;
        }
    }

    private Map<String, Object> noticeJson(Social.Notice notice) {
        return map("uuid", notice.uuid, "cursor", String.valueOf(notice.cursor), "catelog", notice.catelog,
                "messageType", notice.kind, "desc", notice.desc, "outline", notice.outline, "status", notice.status,
                "created_at", Social.iso(notice.at),
                "target", map("type", notice.targetType, "uuid", notice.targetUuid, "url", notice.targetUrl == null ? null : System.getProperty("seldelio.server") + notice.targetUrl),
                "account", notice.actor == null ? null : social.accountCard(notice.actor));
    }

    private Map<String, Object> scoreNoticeJson(Social.ScoreRecord record) {
        return map("uuid", "sr-" + record.cursor, "cursor", String.valueOf(record.cursor), "catelog", "score",
                "messageType", "score", "desc", record.desc, "outline", record.outline, "status", record.status,
                "created_at", Social.iso(record.at), "target", null, "account", null);
    }

    private MockResponse latest(String me, String etag, String removeStars, String kinds) {
        if (removeStars != null && !removeStars.isEmpty()) {
            if (social.stars(me).removeAll(Arrays.asList(removeStars.split(",")))) {
                social.changed(me);
            }
        }
        String current = "v" + social.noticeVersions.computeIfAbsent(me, k -> new java.util.concurrent.atomic.AtomicLong()).get();
        if (current.equals(etag)) {
            return Json.ok(map("status", "not_modified", "etag", current));
        }
        Map<String, Object> latest = map();
        for (String kind : KINDS) {
            if (kinds != null && !Arrays.asList(kinds.split(",")).contains(kind)) {
                continue;
            }
            List<Object> newest = new ArrayList<>();
            if (kind.equals("score")) {
                social.scoreRecords.stream().filter(r -> r.owner.equals(me)).max(Comparator.comparingLong(r -> r.cursor))
                        .ifPresent(r -> newest.add(scoreNoticeJson(r)));
            } else {
                social.notices.stream().filter(n -> n.owner.equals(me) && n.kind.equals(kind))
                        .max(Comparator.comparingLong(n -> n.cursor)).ifPresent(n -> newest.add(noticeJson(n)));
            }
            latest.put(kind, newest);
        }
        int chats = 0;
        int strangers = 0;
        for (Social.Dialog dialog : social.dialogs.values()) {
            if (dialog.owner.equals(me) && !dialog.removed && !social.blacks.contains(me + ">" + dialog.peer)) {
                if (social.stranger(dialog)) {
                    strangers += dialog.unread;
                } else {
                    chats += dialog.unread;
                }
            }
        }
        long requests = social.friendRequests.stream().filter(r -> r.to.equals(me) && r.status.equals("pending")).count();
        java.util.Set<String> stars = social.stars(me);
        return Json.ok(map("status", "ok", "etag", current, "latest_notices", latest,
                "unread_amounts", map("friend_requests", map("amount", requests),
                        "chat_messages", map("default_amount", chats, "stranger_amount", strangers)),
                "stars", map("notice_starred", stars.contains("notice"), "chat_starred", stars.contains("chat"),
                        "notify_starred", stars.contains("notify"))));
    }

    private MockResponse list(String me, String catelogs, String scope, String nextCursor, int perPage, boolean autoRead) {
        List<String> keys = Arrays.asList(String.valueOf(catelogs).split(","));
        List<Social.Notice> found = new ArrayList<>();
        for (Social.Notice notice : social.notices) {
            if (notice.owner.equals(me) && keys.contains(notice.catelog)
                    && (!"unread".equals(scope) || notice.status.equals("unread"))
                    && (nextCursor == null || nextCursor.isEmpty() || notice.cursor < Long.parseLong(nextCursor))) {
                found.add(notice);
            }
        }
        found.sort(Comparator.comparingLong((Social.Notice n) -> n.cursor).reversed());
        List<Object> page = new ArrayList<>();
        for (Social.Notice notice : found.subList(0, Math.min(perPage, found.size()))) {
            page.add(noticeJson(notice));
            if (autoRead && notice.status.equals("unread")) {
                notice.status = "read";
                social.changed(me);
            }
        }
        return Json.ok(map("status", "ok", "notice_items", page,
                "paginate", map("finish", found.size() <= perPage)));
    }

    private MockResponse scoreRecords(String me, Request request) {
        String next = request.param("next_cursor");
        String pre = request.param("pre_cursor");
        List<Social.ScoreRecord> found = new ArrayList<>();
        for (Social.ScoreRecord record : social.scoreRecords) {
            if (record.owner.equals(me) && (next == null || next.isEmpty() || record.cursor < Long.parseLong(next))
                    && (pre == null || pre.isEmpty() || record.cursor > Long.parseLong(pre))) {
                found.add(record);
            }
        }
        found.sort(Comparator.comparingLong((Social.ScoreRecord r) -> r.cursor).reversed());
        int perPage = perPage(request);
        List<Object> page = new ArrayList<>();
        for (Social.ScoreRecord record : found.subList(0, Math.min(perPage, found.size()))) {
            page.add(map("cursor", String.valueOf(record.cursor), "desc", record.desc, "outline", record.outline,
                    "status", record.status, "created_at", Social.iso(record.at)));
            if ("true".equals(request.param("auto_read")) && record.status.equals("unread")) {
                record.status = "read";
                social.changed(me);
            }
        }
        Map<String, Object> answer = map("status", "ok", "score_records", page);
        if ("true".equals(request.param("with_tabs"))) {
            answer.put("tabs", Arrays.asList(map("key", "default", "name", "全部")));
        }
        return Json.ok(answer);
    }

    /** The name as the A-Z index sorts and files it (the seeded names are already latin). */
    static String pinyin(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    private MockResponse friends(String me) {
        List<Object> list = new ArrayList<>();
        for (State.Account account : state.accounts.values()) {
            if (!account.uuid.equals(me) && social.friends(me, account.uuid)) {
                String remark = social.remarks.get(me + ">" + account.uuid);
                String name = remark != null ? remark : account.nickName;
                list.add(map("uuid", account.uuid, "nick_name", name, "avatar_url", "/avatars/" + account.uuid + ".png",
                        "pinyin_name", pinyin(name), "created_at", "2020-03-01T08:00:00Z"));
            }
        }
        list.sort(Comparator.comparing(o -> (String) ((Map<?, ?>) o).get("pinyin_name")));
        return Json.ok(map("status", "ok", "etag", "f" + list.hashCode(), "friend_accounts", list,
                "paginate", map("finish", true, "total", list.size())));
    }

    private MockResponse requestFriend(String me, String to, String introduction) {
        State.Account other = to == null ? null : state.accounts.get(to);
        if (other == null) {
            return Json.error(404, "用户不存在");
        }
        if (other.uuid.equals(me)) {
            return Json.error(422, "不能添加自己为好友");
        }
        if (social.friends(me, to)) {
            return Json.error(422, "你们已经是好友了");
        }
        if (social.blacks.contains(to + ">" + me)) {
            return Json.error(422, "对方已将你加入黑名单");
        }
        Social.FriendRequest request = null;
        for (Social.FriendRequest sent : social.friendRequests) {
            if (sent.from.equals(me) && sent.to.equals(to) && sent.status.equals("pending")) {
                request = sent;
            }
        }
        if (request == null) {
            request = new Social.FriendRequest();
            request.uuid = "fr-" + State.randomHex(6);
            request.from = me;
            request.to = to;
            social.friendRequests.add(request);
        }
        request.introduction = introduction;
        request.at = System.currentTimeMillis();
        social.changed(to);
        return Json.ok(map("status", "ok", "friend_request", map("uuid", request.uuid)));
    }

    private MockResponse friendRequests(String me) {
        List<Object> list = new ArrayList<>();
        List<Social.FriendRequest> mine = new ArrayList<>();
        for (Social.FriendRequest request : social.friendRequests) {
            if (request.to.equals(me)) {
                mine.add(request);
            }
        }
        mine.sort(Comparator.comparingLong((Social.FriendRequest r) -> r.at).reversed());
        for (Social.FriendRequest request : mine) {
            State.Account from = state.accounts.get(request.from);
            list.add(map("uuid", request.uuid, "account_uuid", request.from, "nick_name", from.nickName,
                    "avatar_url", "/avatars/" + from.uuid + ".png", "introduction", request.introduction,
                    "status", request.status, "created_at", Social.iso(request.at)));
        }
        return Json.ok(map("status", "ok", "friend_requests", list, "paginate", map("finish", true)));
    }

    private MockResponse answerRequest(String me, String uuid, boolean accept) {
        for (Social.FriendRequest request : social.friendRequests) {
            if (request.uuid.equals(uuid) && request.to.equals(me)) {
                if (accept) {
                    request.status = "accept";
                    social.befriend(request.from, request.to);
                } else {
                    social.friendRequests.remove(request);
                }
                social.changed(me);
                return Json.ok(map("status", "ok"));
            }
        }
        return Json.error(404, "好友请求不存在");
    }

    private MockResponse search(String me, String keywords, boolean onlyFriends) {
        List<Object> found = new ArrayList<>();
        String words = keywords == null ? "" : keywords.trim().toLowerCase(Locale.ROOT);
        for (State.Account account : state.accounts.values()) {
            if (!words.isEmpty() && account.nickName.toLowerCase(Locale.ROOT).contains(words)
                    && (!onlyFriends || social.friends(me, account.uuid))) {
                Map<String, Object> card = social.accountCard(account.uuid);
                card.put("followed", social.follows.contains(me + ">" + account.uuid));
                found.add(card);
            }
        }
        return Json.ok(map("status", "ok", "accounts", found, "paginate", map("finish", true)));
    }
}
