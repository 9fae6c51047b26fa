/*
 * Part of the stand-in server (see StandInServer): the forum's state, in memory: topics, posts,
 * replies, comments, polls, and who follows / praises / favourites what (on MyListsState's
 * relations, which every part shares). One ForumState belongs to
 * one State (ForumState.of(state)), so every forum handler (reading and writing) shares it. It also
 * renders its records in the JSON shapes the app's forum entities parse, as one viewer sees them.
 */
package standin;

import static standin.AuthHandler.map;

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
import java.util.concurrent.atomic.AtomicInteger;

public class ForumState {

    /** A topic (版块): catelog "category" (with children), "property" or "quality". */
    public static class Topic {
        public String uuid;
        public String name;
        public String desc;
        public String catelog;
        /** property topics: the key of the feed scope it backs (topic_scope), e.g. "yaofang". */
        public String urlName;
        public String parentUuid;
        public final List<Topic> children = new ArrayList<>();
    }

    /** A post. permissionKey: default, followed, private or anonymity. */
    public static class Post {
        public String uuid;
        public String accountUuid;
        public String title;
        public String content;
        public String format = "plain";
        public long createdAt;
        public long lastReplyAt;
        public String permissionKey = "default";
        public String replyAnonymityKey = "default";
        public final List<String> imageUrls = new ArrayList<>();
        public final List<String> topicUuids = new ArrayList<>();
        /** the play url of the post's video, or null */
        public String videoUrl;
        public final List<Integer> voteIds = new ArrayList<>();
        public int version = 1;
        public int giftGoldsCount;
        /** views over MyListsState's relations, set when the post is made */
        public Set<String> praisedBy;
        public Set<String> favoritedBy;
        public Set<String> followedBy;
    }

    /** A reply (floor) of a post. */
    public static class Reply {
        public String uuid;
        public String postUuid;
        public String accountUuid;
        public String content;
        public int floorNumber;
        public long createdAt;
        public String anonymityKey = "default";
        public String referUuid;
        public final List<String> imageUrls = new ArrayList<>();
        public int giftGoldsCount;
        public Set<String> praisedBy;
        public Set<String> favoritedBy;
    }

    /** A comment on a reply; referUuid names the comment it answers. */
    public static class Comment {
        public String uuid;
        public String replyUuid;
        public String accountUuid;
        public String content;
        public String referUuid;
        public long createdAt;
        public int cursor;
        public String anonymityKey = "default";
        public Set<String> praisedBy;
    }

    /** A poll: its options and, per account, the option ids it chose. */
    public static class Vote {
        public int id;
        public String title;
        public int minOptions = 1;
        public int maxOptions = 1;
        public final List<Map<String, Object>> options = new ArrayList<>();
        public final Map<String, List<Integer>> records = new ConcurrentHashMap<>();
    }

    public final Map<String, Topic> topics = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Post> posts = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Reply> replies = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Comment> comments = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, Vote> votes = new ConcurrentHashMap<>();
    /** the query of every replies-list request, in order */
    public final List<Map<String, String>> replyQueries = Collections.synchronizedList(new ArrayList<>());
    /** who follows which account and topic, and who praises, favourites and follows what: MyListsState's relations */
    public final MyListsState lists;

    private final State state;
    private final AtomicInteger nextNumber = new AtomicInteger(100);
    private static final Map<State, ForumState> OF = new WeakHashMap<>();

    /** The forum state that belongs to the server state. */
    public static synchronized ForumState of(State state) {
        return OF.computeIfAbsent(state, ForumState::new);
    }

    private ForumState(State state) {
        this.state = state;
        this.lists = MyListsState.of(state);
        long hour = 3600 * 1000L;
        long now = System.currentTimeMillis();
        Topic gold = topic("t-gold", "黄金", "金价、金条与金饰", "category", null, null);
        topic("t-goldbar", "金条", "投资金条", "category", null, gold);
        topic("t-jewelry", "首饰", "金饰款式与工艺", "category", null, gold);
        Topic diamond = topic("t-diamond", "钻石", "钻石鉴定与行情", "category", null, null);
        topic("t-gia", "GIA证书", "证书查询与解读", "category", null, diamond);
        topic("t-yaofang", "药房", "问答与求助", "property", "yaofang", null);
        topic("t-trade", "步行街", "闲聊与交易", "property", "trade", null);
        topic("t-essence", "精华", "版主推荐的好帖", "quality", null, null);

        Post first = post("p-1", "u-1002", "今天金价又涨了", "国际金价突破新高，大家怎么看后市？", now - 5 * hour, "t-gold", "t-yaofang");
        first.imageUrls.add("/forum-images/p-1-a.png?style={{size_style}}");
        first.imageUrls.add("/forum-images/p-1-b.png?style={{size_style}}");
        Post second = post("p-2", "u-1003", "晒一下新买的钻戒", "一克拉，GIA证书，欢迎鉴赏。", now - 4 * hour, "t-diamond", "t-gia");
        second.imageUrls.add("/forum-images/p-2-a.png?style={{size_style}}");
        Post third = post("p-3", "u-1001", "金条回购流程请教", "银行金条回购需要带什么材料？", now - 3 * hour, "t-goldbar", "t-yaofang");
        Post video = post("p-4", "u-1002", "金饰打磨全过程", "师傅手工打磨金镯子的视频。", now - 2 * hour, "t-jewelry", "t-trade");
        video.videoUrl = "/forum-videos/p-4.mp4";
        video.imageUrls.add("/forum-images/p-4-cover.png?style={{size_style}}");
        Post poll = post("p-5", "u-1003", "下半年金价会怎么走？", "投票说说你的看法。", now - hour, "t-gold");
        Vote vote = newVote("下半年金价", 1, 1, "上涨", "下跌", "持平");
        poll.voteIds.add(vote.id);

        Reply firstReply = reply(first, "u-1001", "我觉得还会继续涨，央行一直在买。", now - 4 * hour);
        firstReply.praisedBy.add("u-1003");
        firstReply.praisedBy.add("u-1002");
        Reply secondReply = reply(first, "u-1003", "短期涨多了，小心回调。", now - 3 * hour);
        secondReply.praisedBy.add("u-1001");
        reply(second, "u-1001", "火彩很好，恭喜！", now - 3 * hour);
        reply(third, "u-1002", "带上身份证和购买发票，去原银行网点就能办。", now - 2 * hour);
        comment(firstReply, "u-1002", "同意，长期看好。", null, now - 3 * hour);
        comment(firstReply, "u-1003", "央行买的是储备，不代表短期。", null, now - 2 * hour);
        first.praisedBy.add("u-1003");
        lists.add("u-1001", "follow:topic_record", "t-gold");
        lists.add("u-1001", "follow_account", "u-1003");
    }

    private Topic topic(String uuid, String name, String desc, String catelog, String urlName, Topic parent) {
        Topic topic = new Topic();
        topic.uuid = uuid;
        topic.name = name;
        topic.desc = desc;
        topic.catelog = catelog;
        topic.urlName = urlName;
        if (parent != null) {
            topic.parentUuid = parent.uuid;
            parent.children.add(topic);
        }
        topics.put(uuid, topic);
        return topic;
    }

    private Post post(String uuid, String accountUuid, String title, String content, long at, String... topicUuids) {
        Post post = new Post();
        post.uuid = uuid;
        post.accountUuid = accountUuid;
        post.title = title;
        post.content = content;
        post.createdAt = at;
        post.lastReplyAt = at;
        Collections.addAll(post.topicUuids, topicUuids);
        post.praisedBy = lists.view("praise:post_record", uuid);
        post.favoritedBy = lists.view("favorite:post_record", uuid);
        post.followedBy = lists.view("follow:post_record", uuid);
        posts.put(uuid, post);
        return post;
    }

    private String newUuid(String prefix) {
        return prefix + nextNumber.getAndIncrement();
    }

    /** A new post by the account, at the top of the feeds. */
    public Post newPost(String accountUuid, String title, String content) {
        return post(newUuid("p-"), accountUuid, title, content, System.currentTimeMillis());
    }

    /** A new reply on the post's next floor. */
    public Reply reply(Post post, String accountUuid, String content, long at) {
        Reply reply = new Reply();
        reply.uuid = newUuid("r-");
        reply.postUuid = post.uuid;
        reply.accountUuid = accountUuid;
        reply.content = content;
        reply.createdAt = at;
        reply.praisedBy = lists.view("praise:post_reply", reply.uuid);
        reply.favoritedBy = lists.view("favorite:post_reply", reply.uuid);
        synchronized (replies) {
            int floor = 1;
            for (Reply other : replies.values()) {
                if (other.postUuid.equals(post.uuid)) {
                    floor = Math.max(floor, other.floorNumber + 1);
                }
            }
            reply.floorNumber = floor;
            replies.put(reply.uuid, reply);
        }
        post.lastReplyAt = Math.max(post.lastReplyAt, at);
        post.version++;
        return reply;
    }

    /** A new comment on the reply, answering the comment referUuid (or the reply itself when null). */
    public Comment comment(Reply reply, String accountUuid, String content, String referUuid, long at) {
        Comment comment = new Comment();
        comment.uuid = newUuid("c-");
        comment.replyUuid = reply.uuid;
        comment.accountUuid = accountUuid;
        comment.content = content;
        comment.referUuid = referUuid;
        comment.createdAt = at;
        comment.cursor = nextNumber.getAndIncrement();
        comment.praisedBy = lists.view("praise:post_comment", comment.uuid);
        comments.put(comment.uuid, comment);
        touch(reply.postUuid);
        return comment;
    }

    public Vote newVote(String title, int minOptions, int maxOptions, String... texts) {
        Vote vote = new Vote();
        vote.id = nextNumber.getAndIncrement();
        vote.title = title;
        vote.minOptions = minOptions;
        vote.maxOptions = maxOptions;
        for (String text : texts) {
            vote.options.add(map("id", nextNumber.getAndIncrement(), "text", text));
        }
        votes.put(vote.id, vote);
        return vote;
    }

    /** Marks the post changed, so that the feeds send it again (its etag changes). */
    public void touch(String postUuid) {
        Post post = postUuid == null ? null : posts.get(postUuid);
        if (post != null) {
            post.version++;
        }
    }

    /** Removes the post with its replies and their comments. */
    public void removePost(String uuid) {
        posts.remove(uuid);
        synchronized (replies) {
            List<String> gone = new ArrayList<>();
            for (Reply reply : replies.values()) {
                if (reply.postUuid.equals(uuid)) {
                    gone.add(reply.uuid);
                }
            }
            for (String replyUuid : gone) {
                removeReply(replyUuid);
            }
        }
    }

    public void removeReply(String uuid) {
        Reply reply = replies.remove(uuid);
        if (reply != null) {
            synchronized (comments) {
                comments.values().removeIf(comment -> comment.replyUuid.equals(uuid));
            }
            touch(reply.postUuid);
        }
    }

    public List<Reply> repliesOf(String postUuid) {
        List<Reply> list = new ArrayList<>();
        synchronized (replies) {
            for (Reply reply : replies.values()) {
                if (reply.postUuid.equals(postUuid)) {
                    list.add(reply);
                }
            }
        }
        list.sort((a, b) -> Integer.compare(a.floorNumber, b.floorNumber));
        return list;
    }

    public List<Comment> commentsOf(String replyUuid) {
        List<Comment> list = new ArrayList<>();
        synchronized (comments) {
            for (Comment comment : comments.values()) {
                if (comment.replyUuid.equals(replyUuid)) {
                    list.add(comment);
                }
            }
        }
        list.sort((a, b) -> Integer.compare(a.cursor, b.cursor));
        return list;
    }

    public boolean follows(String accountUuid, String otherUuid) {
        return accountUuid != null && lists.has(accountUuid, "follow_account", otherUuid);
    }

    public boolean followsTopic(String accountUuid, String topicUuid) {
        return accountUuid != null && lists.has(accountUuid, "follow:topic_record", topicUuid);
    }

    /** Whether the post is the account's as its page shows it to the viewer: readable, and anonymous only to its author. */
    public boolean onPageOf(Post post, String account, String viewer) {
        return post.accountUuid.equals(account) && (!post.permissionKey.equals("anonymity") || account.equals(viewer)) && canSee(post, viewer);
    }

    /** Whether the viewer (null: a guest) may read the post. */
    public boolean canSee(Post post, String viewer) {
        if (post.accountUuid.equals(viewer)) {
            return true;
        }
        switch (post.permissionKey) {
            case "private":
                return false;
            case "followed":
                return follows(post.accountUuid, viewer);
            default:
                return true;
        }
    }

    // ---- JSON, as the viewer sees it ------------------------------------------------------------

    public static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** The post's version as this viewer saw it: what the viewer may do with it changes with the viewer. */
    public static String etag(Post post, String viewer) {
        return "v" + post.version + "-" + viewer;
    }

    public String wapUrl(Post post) {
        return "https://m.forum.example/posts/" + post.uuid;
    }

    /** The account as a ForumAccount; anonymous: no uuid, a placeholder name. */
    public Map<String, Object> accountJson(String accountUuid, String viewer, boolean anonymous) {
        State.Account account = state.accounts.get(accountUuid);
        if (anonymous || account == null) {
            return map("uuid", null, "name", "匿名用户", "nick_name", "匿名用户", "display_name", "匿名用户",
                    "title", "", "avatar_url", "/forum-images/anonymous.png?style={{size_style}}", "visible", false,
                    "followed", false, "icon_groups", new ArrayList<>());
        }
        return map("uuid", account.uuid, "name", account.nickName, "nick_name", account.nickName,
                "display_name", account.nickName, "title", "", "avatar_url",
                "/forum-images/avatar-" + account.uuid + ".png?style={{size_style}}", "visible", true,
                "followed", follows(viewer, account.uuid), "icon_groups", new ArrayList<>());
    }

    public Map<String, Object> topicJson(Topic topic, String viewer, boolean withChildren) {
        Map<String, Object> json = map("uuid", topic.uuid, "name", topic.name, "desc", topic.desc,
                "catelog", topic.catelog, "avatar_url", "/forum-images/topic-" + topic.uuid + ".png?style={{size_style}}",
                "selectable", topic.children.isEmpty(), "result_visible", true, "cursor", topic.uuid,
                "followed", followsTopic(viewer, topic.uuid));
        if (withChildren) {
            List<Object> children = new ArrayList<>();
            for (Topic child : topic.children) {
                children.add(topicJson(child, viewer, true));
            }
            json.put("children", children);
        }
        return json;
    }

    /** A video post's cover, its first image, comes typed video. */
    static List<Object> images(List<String> urls, boolean video) {
        List<Object> list = new ArrayList<>();
        for (String url : urls) {
            String name = url.substring(url.lastIndexOf('/') + 1, url.indexOf('.', url.lastIndexOf('/')));
            // served whole, as the image host would: the photo viewer downloads the address as given
            list.add(map("uuid", "img-" + name, "url", System.getProperty("seldelio.server", "") + url, "width", 640, "height", 480,
                    "type", video && list.isEmpty() ? "video" : "image"));
        }
        return list;
    }

    public Map<String, Object> voteJson(Vote vote, String viewer) {
        List<Object> entries = new ArrayList<>();
        List<Integer> mine = viewer == null ? null : vote.records.get(viewer);
        List<Object> chosen = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> option : vote.options) {
            int id = (Integer) option.get("id");
            int count = 0;
            for (List<Integer> record : vote.records.values()) {
                count += record.contains(id) ? 1 : 0;
            }
            total += count;
            entries.add(map("id", id, "voteId", vote.id, "text", option.get("text"), "count", count, "status", "normal",
                    "fileIds", new ArrayList<>()));
            if (mine != null && mine.contains(id)) {
                chosen.add(map("id", id, "position", entries.size() - 1, "text", option.get("text")));
            }
        }
        return map("id", vote.id, "title", vote.title, "description", "", "minOptions", vote.minOptions,
                "maxOptions", vote.maxOptions, "status", "published", "count", vote.records.size(), "anonymousType", "default",
                "userRecord", mine == null ? null : map("status", "voted", "options", chosen),
                "options", map("limit", vote.options.size(), "errors", null, "entries", entries), "fileIds", new ArrayList<>());
    }

    public Map<String, Object> topicsOfPost(Post post, String viewer) {
        Map<String, Object> groups = map("category", new ArrayList<>(), "property", new ArrayList<>(),
                "quality", new ArrayList<>());
        for (String uuid : post.topicUuids) {
            Topic topic = topics.get(uuid);
            if (topic != null) {
                @SuppressWarnings("unchecked")
                List<Object> group = (List<Object>) groups.get(topic.catelog);
                group.add(topicJson(topic, viewer, false));
            }
        }
        return groups;
    }

    public Map<String, Object> postJson(Post post, String viewer) {
        boolean own = post.accountUuid.equals(viewer);
        boolean anonymous = "anonymity".equals(post.permissionKey);
        List<Reply> replyList = repliesOf(post.uuid);
        int commentCount = 0;
        for (Reply reply : replyList) {
            commentCount += commentsOf(reply.uuid).size();
        }
        String outline = post.content.length() > 60 ? post.content.substring(0, 60) : post.content;
        List<Object> videos = new ArrayList<>();
        if (post.videoUrl != null) {
            videos.add(map("uuid", "v-" + post.uuid, "videoId", "v-" + post.uuid, "coverUrl", post.imageUrls.isEmpty()
                            ? null : System.getProperty("seldelio.server", "") + post.imageUrls.get(0), "duration", 30.0, "width", 640, "height", 360, "statusKey", "Normal",
                    "playInfos", Collections.singletonList(map("playUrl", System.getProperty("seldelio.server", "") + post.videoUrl, "definition", "SD", "format", "mp4",
                            "width", 640, "height", 360, "duration", 30.0, "statusKey", "Normal"))));
        }
        List<Object> voteList = new ArrayList<>();
        for (Integer id : post.voteIds) {
            Vote vote = votes.get(id);
            if (vote != null) {
                voteList.add(voteJson(vote, viewer));
            }
        }
        String visibleKey = post.permissionKey.equals("anonymity") ? "default" : post.permissionKey;
        return map("uuid", post.uuid, "etag", etag(post, viewer), "modify", true, "visible", true, "invisible_reason", null,
                "visible_key", visibleKey, "title", post.title, "outline", outline, "content", post.content,
                "format", post.format, "type", post.videoUrl != null ? "video" : "default",
                "created_at", time(post.createdAt), "last_reply_at", time(post.lastReplyAt), "wap_url", wapUrl(post),
                "praised", viewer != null && post.praisedBy.contains(viewer),
                "favorited", viewer != null && post.favoritedBy.contains(viewer),
                "followed", viewer != null && post.followedBy.contains(viewer),
                "permission_key", post.permissionKey, "reply_anonymity_key", post.replyAnonymityKey,
                "comment_anonymity_key", "default", "gift_golds_count", post.giftGoldsCount, "spread_type", null,
                "is_adv", false, "account", accountJson(post.accountUuid, viewer, anonymous && !own),
                "amounter", map("praised", post.praisedBy.size(), "replies", replyList.size(), "comments", commentCount,
                        "images", post.imageUrls.size(), "followed", post.followedBy.size()),
                "authorities", map("delete", own, "edit", own, "set_visible", own, "set_topics", own,
                        "accept_topics", own, "reply", viewer != null),
                "images", images(post.imageUrls, post.videoUrl != null), "videos", videos, "votes", voteList, "topics", topicsOfPost(post, viewer));
    }

    public Map<String, Object> referJson(Reply reply, String viewer) {
        if (reply == null) {
            return null;
        }
        return map("uuid", reply.uuid, "account", accountJson(reply.accountUuid, viewer,
                "anonymity".equals(reply.anonymityKey)), "visible", true, "floor_number", reply.floorNumber,
                "outline", reply.content.length() > 40 ? reply.content.substring(0, 40) : reply.content);
    }

    public Map<String, Object> commentJson(Comment comment, String viewer) {
        Map<String, Object> refer = null;
        Comment referred = comment.referUuid == null ? null : comments.get(comment.referUuid);
        if (referred != null) {
            refer = map("uuid", referred.uuid, "account", accountJson(referred.accountUuid, viewer,
                    "anonymity".equals(referred.anonymityKey)), "visible", true, "floor_number", 0,
                    "outline", referred.content);
        }
        return map("uuid", comment.uuid, "content", comment.content, "format", "plain",
                "created_at", time(comment.createdAt), "cursor", String.valueOf(comment.cursor), "visible", true,
                "praised", viewer != null && comment.praisedBy.contains(viewer),
                "account", accountJson(comment.accountUuid, viewer, "anonymity".equals(comment.anonymityKey)),
                "refer", refer, "amounter", map("praised", comment.praisedBy.size()),
                "authorities", map("delete", comment.accountUuid.equals(viewer), "refer", viewer != null));
    }

    /** The reply with its first commentsPerReply comments. */
    public Map<String, Object> replyJson(Reply reply, String viewer, int commentsPerReply) {
        List<Comment> commentList = commentsOf(reply.uuid);
        List<Object> entries = new ArrayList<>();
        for (int i = 0; i < commentList.size() && i < commentsPerReply; i++) {
            entries.add(commentJson(commentList.get(i), viewer));
        }
        boolean own = reply.accountUuid.equals(viewer);
        return map("uuid", reply.uuid, "content", reply.content, "format", "plain", "origin_format", "plain",
                "floor_number", reply.floorNumber, "created_at", time(reply.createdAt),
                "wap_url", "https://m.forum.example/replies/" + reply.uuid, "visible", true, "invisible_reason", null,
                "praised", viewer != null && reply.praisedBy.contains(viewer),
                "favorited", viewer != null && reply.favoritedBy.contains(viewer),
                "images", images(reply.imageUrls, false),
                "account", accountJson(reply.accountUuid, viewer, "anonymity".equals(reply.anonymityKey) && !own),
                "amounter", map("praised", reply.praisedBy.size(), "comments", commentList.size(), "replies", 0,
                        "images", reply.imageUrls.size()),
                "authorities", map("delete", own, "refer", viewer != null, "edit", own),
                "comments", map("entries", entries, "amounter", map("total", commentList.size())),
                "refer", referJson(reply.referUuid == null ? null : replies.get(reply.referUuid), viewer),
                "gift_golds_count", reply.giftGoldsCount, "is_adv", false, "adv_info", null);
    }
}
