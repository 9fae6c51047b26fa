/*
 * Part of the stand-in server (see StandInServer): what the forum's writing side keeps beside the
 * forum (ForumState, which holds the posts, polls, replies and comments it creates), in memory:
 * uploaded images and videos, who made each poll, reports, plus each account's gold balance (Social's).
 * One per State (of(state)), so the handler and the tests see the same.
 */
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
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
        /** an image's bytes, which ForumHandler serves at its address; a video's file, served at its OSS address */
        public byte[] bytes;
        /** a video's parts sent so far, by part number, until the multipart upload completes */
        public final Map<Integer, byte[]> parts = new ConcurrentSkipListMap<>();
        /** "image" or "video"; a video is "Uploading" until its file reached the OSS address. */
        public String kind;
        public String status = "Normal";
        public String fileName;
    }

    public static class Report {
        public String accountUuid;
        public String targetType;
        public String targetUuid;
        public String topicUuid;
        public String remark;
    }

    public final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    /** poll id -> the account that made it (the polls are ForumState's) */
    public final Map<Integer, String> voteAuthors = new ConcurrentHashMap<>();
    public final List<Report> reports = Collections.synchronizedList(new ArrayList<>());
    /** account uuid -> gold coins it may still give: Social's balances (the gifts are MyListsState's) */
    public final Map<String, Integer> gold;
    /** the reasons a report names, uuid -> label */
    public final Map<String, String> reportReasons = new LinkedHashMap<>();
    /** uuids of posts, replies and comments that were deleted */
    public final List<String> deleted = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger next = new AtomicInteger(1);

    public ForumWriteState(Map<String, Integer> gold) {
        this.gold = gold;
        reportReasons.put("cr-ad", "垃圾广告");
        reportReasons.put("cr-abuse", "人身攻击");
        reportReasons.put("cr-fake", "虚假信息");
        reportReasons.put("cr-other", "其他");
    }

    public String newUuid(String prefix) {
        return prefix + "-" + next.getAndIncrement() + "-" + State.randomHex(3);
    }

    public int goldOf(String accountUuid) {
        return gold.computeIfAbsent(accountUuid, k -> 100);
    }
}
