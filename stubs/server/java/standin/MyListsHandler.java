/*
 * Part of the stand-in server (see StandInServer): the signed-in account's lists on MyListsState:
 * whom it follows and who follows it, its blacklist and block list, the posts / topics / deals it
 * follows and the posts / replies / deals it favourites (list, add, remove), its own posts in the
 * forum (ForumState) by visibility (the post uuid call of scope "myself"; the forum lists them), its
 * score and level with its policy groups and the one it shows, and the gold coins gifted to it.
 */
package standin;

import static standin.AuthHandler.invalid;
import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;

public class MyListsHandler implements StandInServer.Handler {

    private static final List<String> FOLLOW_TYPES = Arrays.asList("post_record", "topic_record", "market_deal");
    private static final List<String> FAVORITE_TYPES = Arrays.asList("post_record", "post_reply", "market_deal");

    private final State state;
    public final MyListsState lists;

    MyListsHandler(State state) {
        this.state = state;
        this.lists = MyListsState.of(state);
    }

    @Override
    public MockResponse handle(Request request) {
        String key = request.method + " " + request.path;
        switch (key) {
            case "GET /account/followings/list":
            case "GET /account/followers/list":
            case "GET /account/blacks/list":
            case "GET /account/blocks/list":
            case "POST /account/followings/create":
            case "POST /account/followings/destroy":
            case "POST /account/blacks/create":
            case "POST /account/blacks/destroy":
            case "POST /account/blocks/create":
            case "POST /account/blocks/destroy":
            case "GET /forum/follow/items/list":
            case "GET /forum/favorite/items/list":
            case "POST /forum/follow/items/create":
            case "POST /forum/follow/items/destroy":
            case "POST /forum/favorite/items/create":
            case "POST /forum/favorite/items/destroy":
            case "GET /score/infos/show":
            case "GET /score/gift_gold/self_records":
                break;
            case "GET /forum/post/records/get_uuids":
                if (!"myself".equals(request.param("scope"))) {
                    return null;
                }
                break;
            case "POST /profile/basic/infos/update":
                if (!request.body.contains("\"profile_policy_group\"")) {
                    return null;
                }
                break;
            default:
                return null;
        }
        State.Account account = request.account;
        if (account == null) {
            return Json.error(401, "请先登录");
        }
        String me = account.uuid;
        switch (key) {
            case "GET /account/followings/list":
                return accounts(request, "following_accounts", lists.list(owner(request, me), "follow_account", true),
                        false, me);
            case "GET /account/followers/list":
                return accounts(request, "followed_accounts", lists.list(owner(request, me), "follow_account", false),
                        true, me);
            case "GET /account/blacks/list":
                return accounts(request, "black_accounts", lists.list(me, "black", true), false, me);
            case "GET /account/blocks/list":
                return accounts(request, "block_accounts", lists.list(me, "block", true), false, me);
            case "POST /account/followings/create":
                return relate(request, me, "follow_account", true, "关注");
            case "POST /account/followings/destroy":
                return relate(request, me, "follow_account", false, "关注");
            case "POST /account/blacks/create":
                return relate(request, me, "black", true, "拉黑");
            case "POST /account/blacks/destroy":
                return relate(request, me, "black", false, "拉黑");
            case "POST /account/blocks/create":
                return relate(request, me, "block", true, "屏蔽");
            case "POST /account/blocks/destroy":
                return relate(request, me, "block", false, "屏蔽");
            case "GET /forum/follow/items/list":
                return items(request, "follow", "follow_items", FOLLOW_TYPES, me);
            case "GET /forum/favorite/items/list":
                return items(request, "favorite", "favorite_items", FAVORITE_TYPES, me);
            case "POST /forum/follow/items/create":
                return item(request, "follow", FOLLOW_TYPES, true, me);
            case "POST /forum/follow/items/destroy":
                return item(request, "follow", FOLLOW_TYPES, false, me);
            case "POST /forum/favorite/items/create":
                return item(request, "favorite", FAVORITE_TYPES, true, me);
            case "POST /forum/favorite/items/destroy":
                return item(request, "favorite", FAVORITE_TYPES, false, me);
            case "GET /forum/post/records/get_uuids":
                return ownPostUuids(request, me);
            case "GET /score/infos/show":
                return score(request, me);
            case "POST /profile/basic/infos/update":
                return updatePolicyGroup(request, account);
            default:
                return giftGolds(request, me);
        }
    }

    /** account_uuid when scope is not "myself", else the signed-in account. */
    private static String owner(Request request, String me) {
        String uuid = request.param("account_uuid");
        return "myself".equals(request.param("scope")) || uuid == null ? me : uuid;
    }

    /** One page of the relations: next_cursor pages to older ones, pre_cursor to newer ones. */
    private static List<MyListsState.Relation> page(Request request, List<MyListsState.Relation> all, boolean[] finish) {
        String next = request.param("next_cursor");
        String pre = request.param("pre_cursor");
        int perPage = SecurityHandler.intParam(request, "per_page", 20);
        List<MyListsState.Relation> page = new ArrayList<>();
        int left = 0;
        for (MyListsState.Relation relation : all) {
            if ((next != null && relation.seq >= Long.parseLong(next)) || (pre != null && relation.seq <= Long.parseLong(pre))) {
                continue;
            }
            if (page.size() < perPage) {
                page.add(relation);
            } else {
                left++;
            }
        }
        finish[0] = left == 0;
        return page;
    }

    private MockResponse accounts(Request request, String field, List<MyListsState.Relation> all, boolean followers,
                                  String me) {
        boolean[] finish = new boolean[1];
        List<Object> items = new ArrayList<>();
        for (MyListsState.Relation relation : page(request, all, finish)) {
            String uuid = followers ? relation.owner : relation.target;
            Map<String, Object> item = lists.accountItem(uuid);
            item.put("cursor", String.valueOf(relation.seq));
            if (followers) {
                boolean following = lists.has(me, "follow_account", uuid);
                item.put("following", following);
                item.put("followed", following);
            }
            items.add(item);
        }
        return Json.ok(map("status", "ok", field, items, "paginate", map("finish", finish[0], "total", all.size())));
    }

    private MockResponse relate(Request request, String me, String kind, boolean create, String action) {
        String target = request.param("account_uuid");
        if (target == null || !state.accounts.containsKey(target) || target.equals(me)) {
            return invalid("用户", "invalid", "不存在");
        }
        boolean follow = create && kind.equals("follow_account");
        if (create ? !(follow ? Social.of(state).follow(me, target) : lists.add(me, kind, target)) : !lists.remove(me, kind, target)) {
            return invalid("用户", create ? "already" : "not_yet", create ? "已" + action : "未" + action);
        }
        // the relations as the chat and the user pages read them
        return Json.ok(map("status", "ok", "account", map("uuid", target, "following", lists.has(me, "follow_account", target),
                "blocked", lists.has(me, "block", target), "blacked", lists.has(me, "black", target))));
    }

    private MockResponse items(Request request, String verb, String field, List<String> types, String me) {
        String type = request.param("target_types");
        if (!types.contains(type)) {
            return invalid("类型", "invalid", "不支持");
        }
        List<MyListsState.Relation> all = lists.list(me, verb + ":" + type, true);
        boolean[] finish = new boolean[1];
        List<Object> items = new ArrayList<>();
        for (MyListsState.Relation relation : page(request, all, finish)) {
            Map<String, Object> item = lists.itemJson(type, relation.target, me, String.valueOf(relation.seq));
            item = item != null ? item : lists.otherItemJson(type, relation.target, me, String.valueOf(relation.seq));
            if (item != null) {
                items.add(item);
            }
        }
        return Json.ok(map("status", "ok", field, items, "paginate", map("finish", finish[0], "total", all.size())));
    }

    private MockResponse item(Request request, String verb, List<String> types, boolean create, String me) {
        String type = request.param("target_type");
        String uuid = request.param("target_uuid");
        if (!types.contains(type) || uuid == null) {
            return invalid("对象", "invalid", "不存在");
        }
        if (lists.itemJson(type, uuid, me, "") == null) {
            // the forum's and the market's own items: their handlers answer, on these same relations
            return null;
        }
        String kind = verb + ":" + type;
        if (create ? !lists.add(me, kind, uuid) : !lists.remove(me, kind, uuid)) {
            String done = verb.equals("follow") ? "关注" : "收藏";
            return invalid("对象", create ? "already" : "not_yet", create ? "已" + done : "未" + done);
        }
        return Json.ok(map("status", "ok"));
    }

    /** The account's posts in the forum, newest first; with a visible_key, those of its tab: private, anonymity, else default. */
    private List<ForumState.Post> ownPosts(String me, String visibleKey) {
        List<ForumState.Post> own = new ArrayList<>();
        synchronized (ForumState.of(state).posts) {
            for (ForumState.Post post : ForumState.of(state).posts.values()) {
                String tab = post.permissionKey.equals("private") || post.permissionKey.equals("anonymity") ? post.permissionKey : "default";
                if (post.accountUuid.equals(me) && (visibleKey == null || visibleKey.equals(tab))) {
                    own.add(post);
                }
            }
        }
        own.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        return own;
    }

    /** The signed-in account's posts of one visibility, newest first, page by page (page_cursor counts from 1). */
    private MockResponse ownPostUuids(Request request, String me) {
        List<ForumState.Post> own = ownPosts(me, request.param("visible_key"));
        int perPage = SecurityHandler.intParam(request, "per_page", 20);
        int page = Math.max(1, SecurityHandler.intParam(request, "page_cursor", 1));
        List<String> uuids = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < own.size() && i < page * perPage; i++) {
            uuids.add(own.get(i).uuid);
        }
        return Json.ok(map("status", "ok", "etag", "p" + page + "-" + uuids.hashCode(), "post_uuids", uuids,
                "paginate", map("finish", page * perPage >= own.size(), "total", own.size())));
    }

    private int giftTotal(String accountUuid) {
        int total = 0;
        synchronized (lists.gifts) {
            for (MyListsState.Gift gift : lists.gifts) {
                total += gift.toUuid.equals(accountUuid) ? gift.amount : 0;
            }
        }
        return total;
    }

    /** 获赞: the praises on the account's posts and replies (its score and its page give this one count). */
    static int praised(State state, String uuid) {
        ForumState forum = ForumState.of(state);
        return new ArrayList<>(forum.posts.values()).stream().filter(p -> p.accountUuid.equals(uuid)).mapToInt(p -> p.praisedBy.size()).sum()
                + new ArrayList<>(forum.replies.values()).stream().filter(r -> r.accountUuid.equals(uuid)).mapToInt(r -> r.praisedBy.size()).sum();
    }

    /**
     * Score and level, worked out from the account's record: basic score 10 per post and 1 per sign-in,
     * devote score the gold coins gifted to it; its policy groups and the one it shows.
     */
    private MockResponse score(Request request, String me) {
        String uuid = owner(request, me);
        State.Account account = state.accounts.get(uuid);
        if (account == null) {
            return invalid("用户", "invalid", "不存在");
        }
        List<ForumState.Post> own = ownPosts(uuid, null);
        int posts = own.size();
        int praised = praised(state, uuid);
        int signIns = state.loginRecordsOf(uuid).size();
        int gold = giftTotal(uuid);
        int basic = 10 * posts + signIns;
        CheckinHandler.Record checkin = CheckinHandler.of(state).records.get(uuid); // the check-in's silver comes first
        Map<String, Object> details = map(
                "basic", map("name", level(basic), "score", String.valueOf(basic), "requires", Arrays.asList(
                        map("key", "silver_coins", "name", "银币", "value", String.valueOf(checkin == null ? 0 : checkin.totalSilver), "unit", "枚"),
                        map("key", "posts", "name", "发帖数", "value", String.valueOf(posts), "unit", "篇"),
                        map("key", "sign_ins", "name", "登录次数", "value", String.valueOf(signIns), "unit", "次"))),
                "devote", map("name", level(gold), "score", String.valueOf(gold), "requires", Arrays.asList(
                        map("key", "gift_golds", "name", "收到金币", "value", String.valueOf(gold), "unit", "枚"))),
                // the app reads the account's gold from the first extend entry
                "extend_list", Arrays.asList(
                        map("key", "gold_coins", "name", "金币", "value", String.valueOf(Social.of(state).gold.getOrDefault(uuid, 0)), "unit", "枚"),
                        map("key", "gift_golds", "name", "收到金币", "value", String.valueOf(gold), "unit", "枚"),
                        map("key", "praised", "name", "获赞", "value", String.valueOf(praised), "unit", "次")));
        List<Map<String, Object>> groups = lists.groupsOf(uuid);
        Map<String, Object> primary = groups.get(groups.size() - 1);
        Object shown = account.profile.get("profile_policy_group");
        Map<String, Object> profile = shown instanceof Map ? castMap(shown) : group(groups.get(0));
        String keys = request.param("field_keys");
        Map<String, Object> infos = map("uuid", uuid);
        Map<String, Object> all = map("details", details,
                "policy_groups", map("primary_uuid", primary.get("uuid"), "profile_uuid", profile.get("uuid"), "list", groups),
                "primary_policy_group", group(primary), "profile_policy_group", profile);
        for (Map.Entry<String, Object> entry : all.entrySet()) {
            if (keys == null || Arrays.asList(keys.split(",")).contains(entry.getKey())) {
                infos.put(entry.getKey(), entry.getValue());
            }
        }
        return Json.ok(map("status", "ok", "infos", infos));
    }

    private static String level(int score) {
        return score < 50 ? "Lv1 新手" : score < 200 ? "Lv2 熟手" : "Lv3 达人";
    }

    private static Map<String, Object> group(Map<String, Object> group) {
        return map("uuid", group.get("uuid"), "name", group.get("name"), "category", group.get("category"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    /** Shows one of the account's profileable policy groups on its profile. */
    private MockResponse updatePolicyGroup(Request request, State.Account account) {
        JsonElement element = JsonParser.parseString(request.body).getAsJsonObject().get("profile_policy_group");
        JsonElement uuid = element != null && element.isJsonObject() ? ((JsonObject) element).get("uuid") : null;
        for (Map<String, Object> group : lists.groupsOf(account.uuid)) {
            if (uuid != null && group.get("uuid").equals(uuid.getAsString()) && Boolean.TRUE.equals(group.get("profileable"))) {
                account.profile.put("profile_policy_group", group(group));
                return Json.ok(map("status", "ok", "infos", map("profile_policy_group", group(group))));
            }
        }
        return invalid("头衔组", "invalid", "不可选");
    }

    /** The gold coins gifted to the signed-in account, newest first, after last_cursor. */
    private MockResponse giftGolds(Request request, String me) {
        String last = request.param("last_cursor");
        int perPage = SecurityHandler.intParam(request, "per_page", 20);
        List<MyListsState.Gift> mine = new ArrayList<>();
        synchronized (lists.gifts) {
            for (MyListsState.Gift gift : lists.gifts) {
                if (gift.toUuid.equals(me)) {
                    mine.add(0, gift);
                }
            }
        }
        List<Object> records = new ArrayList<>();
        for (MyListsState.Gift gift : mine) {
            if ((last == null || last.isEmpty() || gift.seq < Long.parseLong(last)) && records.size() < perPage) {
                records.add(map("cursor", String.valueOf(gift.seq), "created_at", MyListsState.time(gift.createdAt),
                        "remark_message", gift.message, "change_amount", gift.amount,
                        "account", lists.forumAccount(gift.fromUuid, me, false)));
            }
        }
        State.Account account = state.accounts.get(me);
        return Json.ok(map("status", "ok", "account_signed_in", true, "current_account",
                AuthHandler.currentAccount(account), "gift_golds_count", mine.size(), "gift_golds", records));
    }
}
