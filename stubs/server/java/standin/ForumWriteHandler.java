/*
 * Part of the stand-in server (see StandInServer): the forum's writing side on ForumWriteState:
 * image uploads (the upload host), creating posts (apiv2 multipart and the api form), polls,
 * replies and comments and deleting them, filing a post under topics, gold gifts with their status
 * and records (on Social's balances and MyListsState's gifts), and reports with the reasons they name. Answers only what it knows; null otherwise.
 */
package standin;

import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;

public class ForumWriteHandler implements StandInServer.Handler {

    /** Largest upload the server takes (the app tells the user 12 MB on a 413). */
    static final int MAX_UPLOAD = 12 * 1024 * 1024;
    static final int MAX_COMMENT = 128;
    static final int MAX_GIFT = 50;

    private final State state;
    private final ForumWriteState forum;
    /** the gold gifts, MyListsState's (one list for every part) */
    private final List<MyListsState.Gift> gifts;

    ForumWriteHandler(State state) {
        this.state = state;
        this.forum = ForumWriteState.of(state);
        this.gifts = MyListsState.of(state).gifts;
    }

    @Override
    public MockResponse handle(Request request) {
        String route = request.method + " " + request.path;
        if (route.equals("POST /graphql") && request.body.contains("mutation UploadVideo")) {
            return signedIn(request) ? videoMutation(request) : unauthorized();
        }
        if (request.path.startsWith("/" + VIDEO_BUCKET + "/")) {
            return oss(request);
        }
        switch (route) {
            case "POST /upload/images/create":
                return signedIn(request) ? uploadImage(request) : unauthorized();
            case "POST /forum/post/records/create":
                return signedIn(request) ? createPost(request) : unauthorized();
            case "POST /vote/create":
                return signedIn(request) ? createVote(request) : unauthorized();
            case "POST /forum/post/replies/create":
                return signedIn(request) ? createReply(request) : unauthorized();
            case "POST /forum/post/replies/destroy":
                return signedIn(request) ? destroyReply(request) : unauthorized();
            case "POST /forum/post/comments/create":
                return signedIn(request) ? createComment(request) : unauthorized();
            case "POST /forum/post/comments/destroy":
                return signedIn(request) ? destroyComment(request) : unauthorized();
            case "POST /forum/post/records/set_topics":
            case "POST /forum/post/records/update":
                return signedIn(request) ? setTopics(request) : unauthorized();
            case "GET /score/gift_gold/status":
                return signedIn(request) ? giftStatus(request) : unauthorized();
            case "POST /score/gift_gold/submit":
                return signedIn(request) ? submitGift(request) : unauthorized();
            case "GET /score/gift_gold/records":
                return giftRecords(request);
            case "GET /complaint/items/status":
                return signedIn(request) ? complaintStatus(request) : unauthorized();
            case "POST /complaint/items/submit":
                return signedIn(request) ? submitComplaint(request) : unauthorized();
            default:
                return null;
        }
    }

    private static boolean signedIn(Request request) {
        return request.account != null;
    }

    private static MockResponse unauthorized() {
        return Json.error(401, "请先登录");
    }

    private static MockResponse invalid(String name, String label) {
        MockResponse response = Json.ok(map("message", label, "errors",
                Arrays.asList(map("name", name, "values", Arrays.asList(Arrays.asList(name, label))))));
        return response.setResponseCode(422);
    }

    private static List<String> uuids(String joined) {
        List<String> list = new ArrayList<>();
        if (joined != null) {
            for (String uuid : joined.split(",")) {
                if (!uuid.trim().isEmpty()) {
                    list.add(uuid.trim());
                }
            }
        }
        return list;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    // ---- videos: a token names an OSS address here; the file sent there makes the video Normal

    static final String VIDEO_BUCKET = "seldelio-video";

    private MockResponse videoMutation(Request request) {
        com.google.gson.JsonObject variables = JsonParser.parseString(request.body).getAsJsonObject()
                .getAsJsonObject("variables");
        if (request.body.contains("uploadVideoPrepareToken")) {
            ForumWriteState.Upload upload = new ForumWriteState.Upload();
            upload.uuid = forum.newUuid("vid");
            upload.ownerUuid = request.account.uuid;
            upload.kind = "video";
            upload.status = "Uploading";
            upload.fileName = "videos/" + upload.uuid + "." + variables.get("extName").getAsString();
            forum.uploads.put(upload.uuid, upload);
            return Json.ok(map("data", map("uploadVideoPrepareToken", map("__typename", "UploadVideoPrepareTokenPayload",
                    "uploadVideo", video(upload),
                    "uploadAddress", map("__typename", "UploadAddress", "bucket", VIDEO_BUCKET,
                            "endpoint", System.getProperty("seldelio.server"), "fileName", upload.fileName, "typeKey", "oss"),
                    "uploadAuth", map("__typename", "UploadAuth", "accessKeyId", "STS." + upload.uuid,
                            "accessKeySecret", "key-" + upload.uuid, "securityToken", "token-" + upload.uuid,
                            "expiration", 3600)))));
        }
        ForumWriteState.Upload upload = forum.uploads.get(variables.get("uuid").getAsString());
        if (upload == null || !"video".equals(upload.kind) || !upload.ownerUuid.equals(request.account.uuid)) {
            return Json.ok(map("data", null, "errors", Arrays.asList(map("message", "视频不存在"))));
        }
        return Json.ok(map("data", map("uploadVideoRefresh", map("__typename", "UploadVideoRefreshPayload",
                "uploadVideo", video(upload)))));
    }

    private static Map<String, Object> video(ForumWriteState.Upload upload) {
        return map("__typename", "UploadVideo", "uuid", upload.uuid, "statusKey", upload.status, "size", upload.size,
                "playInfos", "Normal".equals(upload.status) ? Arrays.asList(map("__typename", "PlayInfo",
                        "definition", "OD", "playUrl", "/" + VIDEO_BUCKET + "/" + upload.fileName)) : new ArrayList<>());
    }

    /** The OSS calls of a multipart (resumable) or a plain upload to a file name a token handed out. */
    private MockResponse oss(Request request) {
        String fileName = request.path.substring(VIDEO_BUCKET.length() + 2);
        ForumWriteState.Upload upload = null;
        for (ForumWriteState.Upload each : forum.uploads.values()) {
            if (fileName.equals(each.fileName)) {
                upload = each;
            }
        }
        if (upload == null) {
            return new MockResponse().setResponseCode(404).setHeader("x-oss-request-id", "r-none")
                    .setBody("<Error><Code>NoSuchKey</Code><Message>no such upload address</Message></Error>");
        }
        String key = "<Bucket>" + VIDEO_BUCKET + "</Bucket><Key>" + fileName + "</Key>";
        String etag = "\"" + upload.uuid.toUpperCase() + "\"";
        if (request.method.equals("POST") && request.query.containsKey("uploads")) {
            return xml("<InitiateMultipartUploadResult>" + key + "<UploadId>up-" + upload.uuid
                    + "</UploadId></InitiateMultipartUploadResult>").setHeader("ETag", etag);
        }
        if (request.method.equals("PUT")) {
            upload.size += request.body.length();
            if (!request.query.containsKey("partNumber")) {
                upload.status = "Normal";
            }
            return xml("").setHeader("ETag", etag);
        }
        if (request.method.equals("POST") && request.query.containsKey("uploadId")) {
            upload.status = "Normal";
            return xml("<CompleteMultipartUploadResult><Location>" + request.path + "</Location>" + key
                    + "<ETag>" + etag + "</ETag></CompleteMultipartUploadResult>").setHeader("ETag", etag);
        }
        return null;
    }

    private static MockResponse xml(String body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/xml")
                .setHeader("x-oss-request-id", "r-" + Math.abs(body.hashCode())).setBody(body);
    }

    // ---- uploads

    private MockResponse uploadImage(Request request) {
        String file = request.form.get("file");
        if (file == null || file.isEmpty()) {
            return invalid("file", "请选择图片");
        }
        if (file.length() > MAX_UPLOAD) {
            return Json.error(413, "图片不能超过12MB");
        }
        ForumWriteState.Upload upload = new ForumWriteState.Upload();
        upload.uuid = forum.newUuid("img");
        upload.ownerUuid = request.account.uuid;
        upload.md5 = request.form.get("file_md5");
        upload.size = file.length();
        upload.kind = "image";
        forum.uploads.put(upload.uuid, upload);
        return Json.ok(map("status", "ok", "image", image(upload)));
    }

    private static Map<String, Object> image(ForumWriteState.Upload upload) {
        return map("uuid", upload.uuid, "url", "/images/" + upload.uuid + "/{{size_style}}.jpg",
                "width", 800, "height", 600, "type", upload.kind);
    }

    /** The uploads named, if all are the account's own of the kind; else null. */
    private List<String> ownUploads(String joined, String accountUuid, String kind) {
        List<String> list = uuids(joined);
        for (String uuid : list) {
            ForumWriteState.Upload upload = forum.uploads.get(uuid);
            if (upload == null || !upload.ownerUuid.equals(accountUuid) || !upload.kind.equals(kind)
                    || !"Normal".equals(upload.status)) {
                return null;
            }
        }
        return list;
    }

    // ---- posts

    private MockResponse createPost(Request request) {
        String title = request.param("title");
        String content = request.param("content");
        if (blank(title) && blank(content)) {
            return invalid("content", "标题和内容不能都为空");
        }
        if (title != null && title.length() > 40) {
            return invalid("title", "标题不能超过40个字");
        }
        List<String> images = ownUploads(request.param("image_uuids"), request.account.uuid, "image");
        List<String> videos = ownUploads(request.param("video_uuids"), request.account.uuid, "video");
        if (images == null || videos == null) {
            return invalid("image_uuids", "图片或视频未上传");
        }
        List<String> topics = uuids(request.param("topic_uuids"));
        if (!forum.topics.keySet().containsAll(topics)) {
            return invalid("topic_uuids", "版块不存在");
        }
        List<Integer> voteIds = new ArrayList<>();
        for (String id : uuids(request.param("vote_ids"))) {
            ForumWriteState.Vote vote = id.matches("\\d+") ? forum.votes.get(Integer.parseInt(id)) : null;
            if (vote == null || !vote.authorUuid.equals(request.account.uuid)) {
                return invalid("vote_ids", "投票不存在");
            }
            voteIds.add(vote.id);
        }
        String permission = request.param("permission_key");
        if (permission == null) {
            permission = "default";
        }
        if (!Arrays.asList("default", "followed", "private", "anonymity").contains(permission)) {
            return invalid("permission_key", "可见范围不正确");
        }
        ForumWriteState.Post post = forum.addPost(request.account.uuid, title == null ? "" : title,
                content == null ? "" : content, topics.toArray(new String[0]));
        post.uniqueId = request.param("unique_id");
        post.imageUuids.addAll(images);
        post.videoUuids.addAll(videos);
        post.voteIds.addAll(voteIds);
        post.permissionKey = permission;
        post.replyAnonymityKey = request.param("reply_anonymity_key") == null ? "default" : request.param("reply_anonymity_key");
        post.watermarkType = request.param("watermark_type") == null ? "default" : request.param("watermark_type");
        return Json.ok(map("status", "ok", "unique_id", post.uniqueId, "post_record", postRecord(post, request.account)));
    }

    private Map<String, Object> account(String uuid, boolean anonymous) {
        State.Account account = state.accounts.get(uuid);
        String name = account == null ? "" : account.nickName;
        if (anonymous) {
            return map("uuid", "", "nick_name", "匿名用户", "display_name", "匿名用户", "name", "匿名用户",
                    "title", "", "avatar_url", "", "visible", false, "followed", false);
        }
        return map("uuid", uuid, "nick_name", name, "display_name", name, "name", name, "title", "",
                "avatar_url", "/images/avatars/" + uuid + "/{{size_style}}.jpg", "visible", true, "followed", false);
    }

    Map<String, Object> postRecord(ForumWriteState.Post post, State.Account viewer) {
        boolean own = viewer != null && viewer.uuid.equals(post.accountUuid);
        List<Object> images = new ArrayList<>();
        for (String uuid : post.imageUuids) {
            images.add(image(forum.uploads.get(uuid)));
        }
        List<Object> videos = new ArrayList<>();
        for (String uuid : post.videoUuids) {
            videos.add(map("uuid", uuid));
        }
        List<Object> votes = new ArrayList<>();
        for (Integer id : post.voteIds) {
            votes.add(vote(forum.votes.get(id)));
        }
        int replies = 0;
        for (ForumWriteState.Reply reply : forum.replies.values()) {
            if (reply.postUuid.equals(post.uuid)) {
                replies++;
            }
        }
        String outline = post.content.length() > 60 ? post.content.substring(0, 60) : post.content;
        return map("uuid", post.uuid, "title", post.title, "content", post.content, "outline", outline,
                "format", "plain", "created_at", post.createdAt, "etag", post.uuid + "-" + post.topicUuids.size(),
                "account", account(post.accountUuid, "anonymity".equals(post.permissionKey)),
                "images", images, "videos", videos, "votes", votes, "topics", topics(post.topicUuids),
                "authorities", map("accept_topics", own, "delete", own, "edit", own, "reply", true,
                        "set_topics", own, "set_visible", own),
                "amounter", map("comments", 0, "followed", 0, "images", images.size(), "praised", 0, "replies", replies),
                "permission_key", post.permissionKey, "reply_anonymity_key", post.replyAnonymityKey,
                "visible", true, "modify", true, "gift_golds_count", giftTotal("post_record", post.uuid),
                "wap_url", "/forum/posts/" + post.uuid);
    }

    private Map<String, Object> topics(List<String> uuids) {
        Map<String, Object> topics = map("category", new ArrayList<>(), "property", new ArrayList<>(),
                "quality", new ArrayList<>());
        for (String uuid : uuids) {
            ForumWriteState.Topic topic = forum.topics.get(uuid);
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) topics.get(topic.catelog);
            list.add(map("uuid", topic.uuid, "name", topic.name, "catelog", topic.catelog, "selectable", true,
                    "result_visible", true, "desc", "", "avatar_url", ""));
        }
        return topics;
    }

    private MockResponse setTopics(Request request) {
        if (request.path.endsWith("/update") && !"topic_uuids".equals(request.param("modify_field_keys"))) {
            return null;
        }
        ForumWriteState.Post post = forum.posts.get(String.valueOf(request.param("uuid")));
        if (post == null) {
            return null;
        }
        if (!post.accountUuid.equals(request.account.uuid)) {
            return Json.error(403, "只有楼主可以收录版块");
        }
        List<String> topics = uuids(request.param("topic_uuids"));
        if (!forum.topics.keySet().containsAll(topics)) {
            return invalid("topic_uuids", "版块不存在");
        }
        post.topicUuids.clear();
        post.topicUuids.addAll(topics);
        return Json.ok(map("status", "ok", "unique_id", request.param("unique_id"),
                "post_record", postRecord(post, request.account)));
    }

    // ---- polls

    private MockResponse createVote(Request request) {
        String title = request.param("title");
        if (blank(title)) {
            return invalid("title", "投票标题不能为空");
        }
        List<String> options = new ArrayList<>();
        try {
            JsonArray array = JsonParser.parseString(String.valueOf(request.param("options"))).getAsJsonArray();
            for (JsonElement option : array) {
                String text = option.getAsJsonObject().get("text").getAsString();
                if (!text.trim().isEmpty()) {
                    options.add(text);
                }
            }
        } catch (RuntimeException e) {
            return invalid("options", "投票选项格式不正确");
        }
        if (options.size() < 2) {
            return invalid("options", "至少需要两个选项");
        }
        ForumWriteState.Vote vote = new ForumWriteState.Vote();
        vote.id = forum.newId();
        vote.authorUuid = request.account.uuid;
        vote.title = title;
        vote.minOptions = parse(request.param("min_options"), 1);
        vote.maxOptions = Math.min(parse(request.param("max_options"), 1), options.size());
        vote.options.addAll(options);
        forum.votes.put(vote.id, vote);
        return Json.ok(map("status", "ok", "vote", vote(vote)));
    }

    private static int parse(String value, int otherwise) {
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : otherwise;
    }

    private Map<String, Object> vote(ForumWriteState.Vote vote) {
        List<Object> entries = new ArrayList<>();
        for (int i = 0; i < vote.options.size(); i++) {
            entries.add(map("id", vote.id * 100 + i + 1, "voteId", vote.id, "text", vote.options.get(i), "count", 0,
                    "status", "normal"));
        }
        return map("id", vote.id, "title", vote.title, "minOptions", vote.minOptions, "maxOptions", vote.maxOptions,
                "status", "published", "count", 0, "options", map("limit", vote.options.size(), "entries", entries));
    }

    // ---- replies and comments

    private MockResponse createReply(Request request) {
        ForumWriteState.Post post = forum.posts.get(String.valueOf(request.param("post_uuid")));
        if (post == null) {
            return Json.error(404, "帖子不存在");
        }
        String content = request.param("content");
        List<String> images = ownUploads(request.param("image_uuids"), request.account.uuid, "image");
        if (images == null) {
            return invalid("image_uuids", "图片未上传");
        }
        if (blank(content) && images.isEmpty()) {
            return invalid("content", "回复内容不能为空");
        }
        String anonymity = request.param("anonymity_key") == null ? "default" : request.param("anonymity_key");
        if ("private".equals(anonymity) && "ban".equals(post.replyAnonymityKey)) {
            return invalid("anonymity_key", "楼主禁止匿名回复");
        }
        ForumWriteState.Reply reply = new ForumWriteState.Reply();
        reply.uuid = forum.newUuid("rw");
        reply.postUuid = post.uuid;
        reply.accountUuid = request.account.uuid;
        reply.content = content == null ? "" : content;
        reply.imageUuids.addAll(images);
        reply.referUuid = request.param("refer_uuid");
        reply.anonymityKey = anonymity;
        reply.watermarkType = request.param("watermark_type");
        reply.createdAt = ForumWriteState.now();
        synchronized (post) {
            reply.floorNumber = ++post.floors;
        }
        forum.replies.put(reply.uuid, reply);
        return Json.ok(map("status", "ok", "unique_id", request.param("unique_id"),
                "post_reply", replyRecord(reply, request.account)));
    }

    Map<String, Object> replyRecord(ForumWriteState.Reply reply, State.Account viewer) {
        boolean own = viewer != null && viewer.uuid.equals(reply.accountUuid);
        List<Object> images = new ArrayList<>();
        for (String uuid : reply.imageUuids) {
            images.add(image(forum.uploads.get(uuid)));
        }
        List<Object> entries = new ArrayList<>();
        for (ForumWriteState.Comment comment : forum.comments.values()) {
            if (comment.replyUuid.equals(reply.uuid)) {
                entries.add(commentEntry(comment, viewer));
            }
        }
        return map("uuid", reply.uuid, "content", reply.content, "format", "plain", "origin_format", "plain",
                "floor_number", reply.floorNumber, "created_at", reply.createdAt,
                "wap_url", "/forum/replies/" + reply.uuid, "visible", true, "praised", false, "favorited", false,
                "images", images, "account", account(reply.accountUuid, "private".equals(reply.anonymityKey)),
                "amounter", map("praised", 0, "comments", entries.size(), "replies", 0, "images", images.size()),
                "authorities", map("delete", own, "refer", true, "edit", own),
                "comments", map("entries", entries, "amounter", map("total", entries.size())),
                "gift_golds_count", giftTotal("post_reply", reply.uuid));
    }

    private Map<String, Object> commentEntry(ForumWriteState.Comment comment, State.Account viewer) {
        boolean own = viewer != null && viewer.uuid.equals(comment.accountUuid);
        return map("uuid", comment.uuid, "content", comment.content, "format", "plain",
                "created_at", comment.createdAt, "cursor", comment.uuid, "visible", true, "praised", false,
                "account", account(comment.accountUuid, "private".equals(comment.anonymityKey)),
                "amounter", map("praised", 0), "authorities", map("delete", own));
    }

    private MockResponse destroyReply(Request request) {
        ForumWriteState.Reply reply = forum.replies.get(String.valueOf(request.param("uuid")));
        ForumState read = ForumState.of(state);
        ForumState.Reply shown = read.replies.get(String.valueOf(request.param("uuid")));
        if (reply == null && shown != null) {
            // a reply the reading side lists: deleted there, with its comments
            if (!shown.accountUuid.equals(request.account.uuid)) {
                return Json.error(403, "只能删除自己的回复");
            }
            read.removeReply(shown.uuid);
            read.touch(shown.postUuid);
            return Json.ok(map("status", "ok"));
        }
        if (reply == null) {
            return forum.deleted.contains(request.param("uuid")) ? Json.error(404, "回复已删除") : null;
        }
        if (!reply.accountUuid.equals(request.account.uuid)) {
            return Json.error(403, "只能删除自己的回复");
        }
        forum.replies.remove(reply.uuid);
        forum.comments.values().removeIf(comment -> comment.replyUuid.equals(reply.uuid));
        forum.deleted.add(reply.uuid);
        return Json.ok(map("status", "ok"));
    }

    private MockResponse createComment(Request request) {
        ForumWriteState.Reply reply = forum.replies.get(String.valueOf(request.param("reply_uuid")));
        ForumState read = ForumState.of(state);
        ForumState.Reply shown = read.replies.get(String.valueOf(request.param("reply_uuid")));
        if (reply == null && shown == null) {
            return forum.deleted.contains(request.param("reply_uuid")) ? Json.error(404, "回复已删除") : null;
        }
        String content = request.param("content");
        if (blank(content)) {
            return invalid("content", "评论内容不能为空");
        }
        if (content.length() > MAX_COMMENT) {
            return invalid("content", "评论不能超过128个字");
        }
        if (reply == null) {
            // a reply the reading side lists: the comment goes there, so its lists show it
            ForumState.Comment made = read.comment(shown, request.account.uuid, content,
                    read.comments.containsKey(request.param("refer_uuid")) ? request.param("refer_uuid") : null,
                    System.currentTimeMillis());
            if ("private".equals(request.param("anonymity_key"))) {
                made.anonymityKey = "anonymity";
            }
            return Json.ok(map("status", "ok", "unique_id", request.param("unique_id"),
                    "post_comment", read.commentJson(made, request.account.uuid)));
        }
        ForumWriteState.Comment comment = new ForumWriteState.Comment();
        comment.uuid = forum.newUuid("cw");
        comment.replyUuid = reply.uuid;
        comment.accountUuid = request.account.uuid;
        comment.content = content;
        comment.referUuid = request.param("refer_uuid");
        comment.anonymityKey = request.param("anonymity_key") == null ? "default" : request.param("anonymity_key");
        comment.createdAt = ForumWriteState.now();
        forum.comments.put(comment.uuid, comment);
        return Json.ok(map("status", "ok", "unique_id", request.param("unique_id"),
                "post_comment", commentEntry(comment, request.account)));
    }

    private MockResponse destroyComment(Request request) {
        ForumWriteState.Comment comment = forum.comments.get(String.valueOf(request.param("uuid")));
        ForumState read = ForumState.of(state);
        ForumState.Comment shown = read.comments.get(String.valueOf(request.param("uuid")));
        if (comment == null && shown != null) {
            if (!shown.accountUuid.equals(request.account.uuid)) {
                return Json.error(403, "只能删除自己的评论");
            }
            read.comments.remove(shown.uuid);
            ForumState.Reply of = read.replies.get(shown.replyUuid);
            read.touch(of == null ? null : of.postUuid);
            return Json.ok(map("status", "ok"));
        }
        if (comment == null) {
            return forum.deleted.contains(request.param("uuid")) ? Json.error(404, "评论已删除") : null;
        }
        if (!comment.accountUuid.equals(request.account.uuid)) {
            return Json.error(403, "只能删除自己的评论");
        }
        forum.comments.remove(comment.uuid);
        forum.deleted.add(comment.uuid);
        return Json.ok(map("status", "ok"));
    }

    // ---- gold gifts

    /** Who receives a gift to the target, or null when the target is unknown here. */
    private String receiver(String targetType, String targetUuid) {
        if ("account".equals(targetType)) {
            return state.accounts.containsKey(targetUuid) ? targetUuid : null;
        }
        if ("post_record".equals(targetType)) {
            ForumWriteState.Post post = forum.posts.get(targetUuid);
            ForumState.Post shown = ForumState.of(state).posts.get(targetUuid);
            return post != null ? post.accountUuid : shown == null ? null : shown.accountUuid;
        }
        if ("post_reply".equals(targetType)) {
            ForumWriteState.Reply reply = forum.replies.get(targetUuid);
            ForumState.Reply shown = ForumState.of(state).replies.get(targetUuid);
            return reply != null ? reply.accountUuid : shown == null ? null : shown.accountUuid;
        }
        return null;
    }

    private MockResponse giftStatus(Request request) {
        String to = request.param("account_uuid");
        int balance = forum.goldOf(request.account.uuid);
        Map<String, Object> status;
        if (to == null || !state.accounts.containsKey(to)) {
            return Json.error(404, "用户不存在");
        } else if (to.equals(request.account.uuid)) {
            status = map("enable", false, "min", 0, "max", 0, "result", "self", "reason", "不能给自己赠送金币");
        } else if (balance <= 0) {
            status = map("enable", false, "min", 0, "max", 0, "result", "not_enough", "reason", "金币不足");
        } else {
            status = map("enable", true, "min", 1, "max", Math.min(balance, MAX_GIFT), "result", "ok", "reason", "");
        }
        return Json.ok(map("status", "ok", "gift_gold_status", status));
    }

    private MockResponse submitGift(Request request) {
        String targetType = request.param("target_type");
        String targetUuid = request.param("target_uuid");
        String to = receiver(targetType, targetUuid);
        if (to == null) {
            return null;
        }
        if (to.equals(request.account.uuid)) {
            return invalid("target_uuid", "不能给自己赠送金币");
        }
        int amount = parse(request.param("amount"), 0);
        String message = request.param("remark_message");
        if (amount < 1 || amount > MAX_GIFT) {
            return invalid("amount", "金币数应在1~" + MAX_GIFT + "之间");
        }
        if (message != null && message.length() > 28) {
            return invalid("remark_message", "留言不能超过28个字");
        }
        MyListsState.Gift gift;
        synchronized (forum.gold) {
            int balance = forum.goldOf(request.account.uuid);
            if (amount > balance) {
                return invalid("amount", "金币不足");
            }
            forum.goldOf(to); // a newcomer's starting balance before the coins arrive
            gift = Social.of(state).giveGold(request.account.uuid, to, amount, message, targetType, targetUuid);
        }
        // the reading side lists its posts and replies with their gifts
        ForumState read = ForumState.of(state);
        ForumState.Reply shownReply = "post_reply".equals(targetType) ? read.replies.get(targetUuid) : null;
        ForumState.Post shownPost = "post_record".equals(targetType) ? read.posts.get(targetUuid) : null;
        if (shownReply != null) {
            shownReply.giftGoldsCount += amount;
        } else if (shownPost != null) {
            shownPost.giftGoldsCount += amount;
            read.touch(shownPost.uuid);
        }
        return Json.ok(map("status", "ok", "gift_gold", giftRecord(gift)));
    }

    private int giftTotal(String targetType, String targetUuid) {
        int total = 0;
        synchronized (gifts) {
            for (MyListsState.Gift gift : gifts) {
                if (gift.targetType.equals(targetType) && gift.targetUuid.equals(targetUuid)) {
                    total += gift.amount;
                }
            }
        }
        return total;
    }

    private Map<String, Object> giftRecord(MyListsState.Gift gift) {
        return map("cursor", String.valueOf(gift.seq), "created_at", MyListsState.time(gift.createdAt), "remark_message", gift.message,
                "change_amount", gift.amount, "account", account(gift.fromUuid, false));
    }

    private MockResponse giftRecords(Request request) {
        String targetType = request.param("target_type");
        String targetUuid = request.param("target_uuid");
        if (receiver(targetType, targetUuid) == null) {
            return null;
        }
        int perPage = parse(request.param("per_page"), 20);
        String after = request.param("last_cursor");
        List<Object> page = new ArrayList<>();
        int count = 0;
        boolean started = after == null;
        List<MyListsState.Gift> newestFirst;
        synchronized (gifts) {
            newestFirst = new ArrayList<>(gifts);
        }
        Collections.reverse(newestFirst);
        for (MyListsState.Gift gift : newestFirst) {
            if (!gift.targetType.equals(targetType) || !gift.targetUuid.equals(targetUuid)) {
                continue;
            }
            count++;
            if (started && page.size() < perPage) {
                page.add(giftRecord(gift));
            }
            if (String.valueOf(gift.seq).equals(after)) {
                started = true;
            }
        }
        return Json.ok(map("status", "ok", "gift_golds_count", count, "gift_golds", page));
    }

    // ---- reports

    private boolean reported(State.Account account, String targetType, String targetUuid) {
        synchronized (forum.reports) {
            for (ForumWriteState.Report report : forum.reports) {
                if (report.accountUuid.equals(account.uuid) && report.targetType.equals(targetType)
                        && report.targetUuid.equals(targetUuid)) {
                    return true;
                }
            }
        }
        return false;
    }

    private MockResponse complaintStatus(Request request) {
        String targetType = request.param("target_type");
        String targetUuid = request.param("target_uuid");
        if (blank(targetType) || blank(targetUuid) || forum.deleted.contains(targetUuid)) {
            return Json.error(404, "举报对象不存在");
        }
        List<Object> topics = new ArrayList<>();
        for (Map.Entry<String, String> reason : forum.reportReasons.entrySet()) {
            topics.add(map("uuid", reason.getKey(), "name", reason.getValue()));
        }
        boolean reported = reported(request.account, targetType, targetUuid);
        return Json.ok(map("status", "ok", "complaint_item", map("status", reported ? "submitted" : "pending"),
                "reason", reported ? "你已举报过，我们会尽快处理" : "", "topics", topics));
    }

    private MockResponse submitComplaint(Request request) {
        String targetType = request.param("target_type");
        String targetUuid = request.param("target_uuid");
        if (blank(targetType) || blank(targetUuid) || forum.deleted.contains(targetUuid)) {
            return Json.error(404, "举报对象不存在");
        }
        String topic = request.param("topic_uuid");
        if (topic == null || !forum.reportReasons.containsKey(topic)) {
            return invalid("topic_uuid", "请选择举报原因");
        }
        if (reported(request.account, targetType, targetUuid)) {
            return invalid("target_uuid", "你已举报过");
        }
        ForumWriteState.Report report = new ForumWriteState.Report();
        report.accountUuid = request.account.uuid;
        report.targetType = targetType;
        report.targetUuid = targetUuid;
        report.topicUuid = topic;
        report.remark = request.param("remark");
        forum.reports.add(report);
        return Json.ok(map("status", "ok"));
    }
}
