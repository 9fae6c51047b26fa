/*
 * Part of the stand-in server (see StandInServer): what the forum's writing side creates, in memory:
 * uploaded images and videos, posts, polls, replies, comments and reports, plus each account's
 * gold balance (Social's) and the topics a post may be filed under. One per State (of(state)), so the
 * handler and the tests see the same; the reading side of the forum keeps its own state, which the
 * writing side's comments, deletes and gifts also act on.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ForumWriteState {

    private static final Map<State, ForumWriteState> OF = Collections.synchronizedMap(new WeakHashMap<>());

    public static ForumWriteState of(State state) {
        return OF.computeIfAbsent(state, s -> new ForumWriteState(Social.of(s).gold));
    }

    public static class Upload {
        public String uuid;
        public String ownerUuid;
        public String name;
        public String md5;
        public int size;
        /** "image" or "video"; a video is "Uploading" until its file reached the OSS address. */
        public String kind;
        public String status = "Normal";
        public String fileName;
    }

    public static class Topic {
        public String uuid;
        public String name;
        public String catelog;

        Topic(String uuid, String name, String catelog) {
            this.uuid = uuid;
            this.name = name;
            this.catelog = catelog;
        }
    }

    public static class Vote {
        public int id;
        public String authorUuid;
        public String title;
        public int minOptions;
        public int maxOptions;
        public List<String> options = new ArrayList<>();
    }

    public static class Post {
        public String uuid;
        public String uniqueId;
        public String accountUuid;
        public String title;
        public String content;
        public List<String> imageUuids = new ArrayList<>();
        public List<String> videoUuids = new ArrayList<>();
        public List<String> topicUuids = new ArrayList<>();
        public List<Integer> voteIds = new ArrayList<>();
        public String permissionKey;
        public String replyAnonymityKey;
        public String watermarkType;
        public String createdAt;
        public int floors;
    }

    public static class Reply {
        public String uuid;
        public String postUuid;
        public String accountUuid;
        public String content;
        public List<String> imageUuids = new ArrayList<>();
        public String referUuid;
        public String anonymityKey;
        public String watermarkType;
        public int floorNumber;
        public String createdAt;
    }

    public static class Comment {
        public String uuid;
        public String replyUuid;
        public String accountUuid;
        public String content;
        public String referUuid;
        public String anonymityKey;
        public String createdAt;
    }

    public static class Report {
        public String accountUuid;
        public String targetType;
        public String targetUuid;
        public String topicUuid;
        public String remark;
    }

    public final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    public final Map<String, Post> posts = new ConcurrentHashMap<>();
    public final Map<Integer, Vote> votes = new ConcurrentHashMap<>();
    public final Map<String, Reply> replies = new ConcurrentHashMap<>();
    public final Map<String, Comment> comments = new ConcurrentHashMap<>();
    public final List<Report> reports = Collections.synchronizedList(new ArrayList<>());
    /** account uuid -> gold coins it may still give: Social's balances (the gifts are MyListsState's) */
    public final Map<String, Integer> gold;
    /** the topics a post may be filed under (category / property / quality), by uuid */
    public final Map<String, Topic> topics = new LinkedHashMap<>();
    /** the reasons a report names, uuid -> label */
    public final Map<String, String> reportReasons = new LinkedHashMap<>();
    /** uuids of posts, replies and comments that were deleted */
    public final List<String> deleted = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger next = new AtomicInteger(1);

    public ForumWriteState(Map<String, Integer> gold) {
        this.gold = gold;
        topics.put("t-gold", new Topic("t-gold", "黄金", "category"));
        topics.put("t-silver", new Topic("t-silver", "白银", "category"));
        topics.put("t-jade", new Topic("t-jade", "翡翠", "category"));
        topics.put("t-ask", new Topic("t-ask", "求助", "property"));
        topics.put("t-best", new Topic("t-best", "精华", "quality"));
        reportReasons.put("cr-ad", "垃圾广告");
        reportReasons.put("cr-abuse", "人身攻击");
        reportReasons.put("cr-fake", "虚假信息");
        reportReasons.put("cr-other", "其他");
    }

    public String newUuid(String prefix) {
        return prefix + "-" + next.getAndIncrement() + "-" + State.randomHex(3);
    }

    public int newId() {
        return next.getAndIncrement();
    }

    public int goldOf(String accountUuid) {
        return gold.computeIfAbsent(accountUuid, k -> 100);
    }

    /** A post of the account, as if created earlier (for tests that start at a later step). */
    public Post addPost(String accountUuid, String title, String content, String... topicUuids) {
        Post post = new Post();
        post.uuid = newUuid("pw");
        post.uniqueId = post.uuid;
        post.accountUuid = accountUuid;
        post.title = title;
        post.content = content;
        post.permissionKey = "default";
        post.replyAnonymityKey = "default";
        post.watermarkType = "default";
        post.createdAt = now();
        Collections.addAll(post.topicUuids, topicUuids);
        posts.put(post.uuid, post);
        return post;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(new Date());
    }
}
