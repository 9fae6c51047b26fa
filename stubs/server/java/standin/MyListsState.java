/*
 * Part of the stand-in server (see StandInServer): what the "Me" lists show, in memory: who follows,
 * blacklists and blocks whom; the posts, topics and deals an account follows; the posts, replies and
 * deals it favourites; the gold coins gifted to it; its policy (title) groups. Every
 * relation gets a rising sequence number, its cursor: lists run newest first. It starts with a topic
 * of its own and a few relations among the State's accounts and the forum's and the market's seeds.
 * The relations (also the praises, "praise:<target type>") and the gold gifts are the one store of
 * every part: Social, ForumState, the market and ForumWriteHandler read and write them (view(...), gift(...)).
 */
package standin;

import static standin.AuthHandler.map;

import java.time.Instant;
import java.util.ArrayList;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class MyListsState {

    /** owner -> target of one kind: "follow_account", "black", "block", "follow:<target type>", "favorite:<target type>". */
    public static class Relation {
        public String owner;
        public String kind;
        public String target;
        public long seq;
    }

    public static class Gift {
        public String fromUuid;
        public String toUuid;
        public int amount;
        public String message;
        /** what it was given for: "account" (then targetUuid is toUuid), "post_record" or "post_reply" */
        public String targetType;
        public String targetUuid;
        public long seq;
        public long createdAt;
    }

    public final List<Relation> relations = Collections.synchronizedList(new ArrayList<>());
    /** topic uuid -> {name, desc, catelog} */
    public final Map<String, Map<String, Object>> topics = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Gift> gifts = Collections.synchronizedList(new ArrayList<>());
    /** The policy groups every account has; the moderators' one only u-1003. */
    public final List<Map<String, Object>> policyGroups = new ArrayList<>();
    private final AtomicLong nextSeq = new AtomicLong(1);
    private final State state;
    private static final Map<State, MyListsState> OF = new WeakHashMap<>();

    /** The lists that belong to the server state. */
    public static synchronized MyListsState of(State state) {
        return OF.computeIfAbsent(state, MyListsState::new);
    }

    private MyListsState(State state) {
        this.state = state;
        long hour = 3600 * 1000L;
        long now = System.currentTimeMillis();
        topics.put("mt-3", map("name", "药房", "desc", "问答与求助", "catelog", "property"));

        policyGroups.add(map("uuid", "pg-basic", "name", "普通会员", "category", map("key", "basic", "name", "基础"),
                "profileable", true));
        policyGroups.add(map("uuid", "pg-gold", "name", "金牌会员", "category", map("key", "honor", "name", "荣誉"),
                "profileable", true));
        policyGroups.add(map("uuid", "pg-moderator", "name", "版主", "category", map("key", "admin", "name", "管理"),
                "profileable", false));

        add("u-1002", "follow_account", "u-1001");
        add("u-1003", "follow_account", "u-1001");
        add("u-1001", "follow_account", "u-1003");
        add("u-1001", "block", "u-1003");
        add("u-1001", "follow:post_record", "p-1");
        add("u-1001", "follow:post_record", "p-2");
        add("u-1001", "follow:topic_record", "t-gold");
        add("u-1001", "follow:topic_record", "t-diamond");
        add("u-1001", "follow:market_deal", "deal-5001");
        add("u-1001", "favorite:post_record", "p-1");
        add("u-1001", "favorite:post_reply", "r-105");
        add("u-1001", "favorite:market_deal", "deal-5003");
        gift("u-1002", "u-1001", 20, "帖子写得好", "account", "u-1001", now - 3 * hour);
        gift("u-1003", "u-1001", 10, "感谢解答", "account", "u-1001", now - hour);
    }

    /** Records gold given (Social.giveGold moves the coins); every part's gift lists read these. */
    public Gift gift(String from, String to, int amount, String message, String targetType, String targetUuid, long at) {
        Gift gift = new Gift();
        gift.fromUuid = from;
        gift.toUuid = to;
        gift.amount = amount;
        gift.message = message;
        gift.targetType = targetType;
        gift.targetUuid = targetUuid;
        gift.createdAt = at;
        gift.seq = nextSeq.getAndIncrement();
        gifts.add(gift);
        return gift;
    }

    /**
     * A Set over the relations of one kind that other parts' state reads and writes as its own: with a
     * target, the owners that relate to it (a post's favouriters); without, "owner>target" pairs (Social's follows).
     */
    public Set<String> view(String kind, String target) {
        return new AbstractSet<String>() {
            private String[] pair(Object value) {
                String text = String.valueOf(value);
                return target != null ? new String[] {text, target} : text.split(">", 2);
            }

            @Override
            public Iterator<String> iterator() {
                List<String> all = new ArrayList<>();
                synchronized (relations) {
                    for (Relation relation : relations) {
                        if (relation.kind.equals(kind) && (target == null || relation.target.equals(target))) {
                            all.add(target != null ? relation.owner : relation.owner + ">" + relation.target);
                        }
                    }
                }
                return all.iterator();
            }

            @Override
            public int size() {
                int size = 0;
                for (Iterator<String> it = iterator(); it.hasNext(); it.next()) {
                    size++;
                }
                return size;
            }

            @Override
            public boolean contains(Object value) {
                String[] pair = pair(value);
                return pair.length == 2 && has(pair[0], kind, pair[1]);
            }

            @Override
            public boolean add(String value) {
                String[] pair = pair(value);
                return MyListsState.this.add(pair[0], kind, pair[1]);
            }

            @Override
            public boolean remove(Object value) {
                String[] pair = pair(value);
                return pair.length == 2 && MyListsState.this.remove(pair[0], kind, pair[1]);
            }
        };
    }

    /** Adds the relation unless it is there; false if it was. */
    public boolean add(String owner, String kind, String target) {
        synchronized (relations) {
            if (find(owner, kind, target) != null) {
                return false;
            }
            Relation relation = new Relation();
            relation.owner = owner;
            relation.kind = kind;
            relation.target = target;
            relation.seq = nextSeq.getAndIncrement();
            relations.add(relation);
            return true;
        }
    }

    /** Removes the relation; false if there was none. */
    public boolean remove(String owner, String kind, String target) {
        synchronized (relations) {
            return relations.remove(find(owner, kind, target));
        }
    }

    public boolean has(String owner, String kind, String target) {
        synchronized (relations) {
            return find(owner, kind, target) != null;
        }
    }

    private Relation find(String owner, String kind, String target) {
        for (Relation relation : relations) {
            if (relation.owner.equals(owner) && relation.kind.equals(kind) && relation.target.equals(target)) {
                return relation;
            }
        }
        return null;
    }

    /** The relations of the kind owned by owner (or, ownerSide false, pointing at it), newest first. */
    public List<Relation> list(String account, String kind, boolean ownerSide) {
        List<Relation> list = new ArrayList<>();
        synchronized (relations) {
            for (Relation relation : relations) {
                if (relation.kind.equals(kind) && (ownerSide ? relation.owner : relation.target).equals(account)) {
                    list.add(0, relation);
                }
            }
        }
        return list;
    }

    /** The account as the account lists show it. */
    public Map<String, Object> accountItem(String uuid) {
        State.Account account = state.accounts.get(uuid);
        Object title = account == null ? null : account.profile.get("title");
        return map("uuid", uuid, "nick_name", account == null ? "" : account.nickName,
                "avatar_url", "/images/avatars/" + uuid + ".png?style={{size_style}}",
                "title", title instanceof Map ? ((Map<?, ?>) title).get("value") : "");
    }

    /** The account as a ForumAccount; anonymous: no uuid, a placeholder name. */
    public Map<String, Object> forumAccount(String uuid, String viewer, boolean anonymous) {
        State.Account account = state.accounts.get(uuid);
        if (anonymous || account == null) {
            return map("uuid", null, "name", "匿名用户", "nick_name", "匿名用户", "display_name", "匿名用户", "title", "",
                    "avatar_url", "/images/avatars/anonymous.png?style={{size_style}}", "visible", false,
                    "followed", false, "icon_groups", new ArrayList<>());
        }
        return map("uuid", uuid, "name", account.nickName, "nick_name", account.nickName, "display_name",
                account.nickName, "title", "", "avatar_url", "/images/avatars/" + uuid + ".png?style={{size_style}}",
                "visible", true, "followed", has(viewer, "follow_account", uuid), "icon_groups", new ArrayList<>());
    }

    public static String time(long millis) {
        return Instant.ofEpochSecond(millis / 1000).toString();
    }

    public Map<String, Object> topicJson(String uuid, String viewer, String cursor) {
        Map<String, Object> topic = topics.get(uuid);
        return map("uuid", uuid, "cursor", cursor, "name", topic.get("name"), "desc", topic.get("desc"),
                "catelog", topic.get("catelog"), "avatar_url", "/images/topics/" + uuid + ".png?style={{size_style}}",
                "followed", has(viewer, "follow:topic_record", uuid), "selectable", true, "result_visible", true);
    }

    /** The target of a follow / favourite item, or null if it is gone. */
    public Map<String, Object> itemJson(String targetType, String uuid, String viewer, String cursor) {
        switch (targetType) {
            case "topic_record":
                return topics.containsKey(uuid) ? topicJson(uuid, viewer, cursor) : null;
            default:
                return null;
        }
    }

    /** A followed / favourited item that another part keeps (the forum's posts, replies, topics, the market's deals), or null. */
    public Map<String, Object> otherItemJson(String targetType, String uuid, String viewer, String cursor) {
        ForumState forum = ForumState.of(state);
        MarketHandler market = MarketHandler.of(state);
        Map<String, Object> json = null;
        if (targetType.equals("post_record") && forum.posts.containsKey(uuid)) {
            json = forum.postJson(forum.posts.get(uuid), viewer);
        } else if (targetType.equals("post_reply") && forum.replies.containsKey(uuid)) {
            json = forum.replyJson(forum.replies.get(uuid), viewer, 0);
            json.put("outline", json.get("content"));
        } else if (targetType.equals("topic_record") && forum.topics.containsKey(uuid)) {
            json = forum.topicJson(forum.topics.get(uuid), viewer, false);
        } else if (targetType.equals("market_deal") && market != null && market.deal(uuid) != null) {
            json = market.dealJson(market.deal(uuid), 1, viewer);
            json.put("visible", true);
        }
        if (json != null) {
            json.put("cursor", cursor);
        }
        return json;
    }

    /** The policy groups the account has. */
    public List<Map<String, Object>> groupsOf(String accountUuid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> group : policyGroups) {
            if (!"pg-moderator".equals(group.get("uuid")) || "u-1003".equals(accountUuid)) {
                list.add(group);
            }
        }
        return list;
    }
}
