/*
 * Part of the stand-in server (see StandInServer): the forum's writing side: image and video uploads
 * (ForumWriteState; an uploaded video's file served at its OSS address), creating posts (apiv2 multipart
 * and the api form), polls, replies and comments and deleting them, all in the one forum the reading side lists (ForumState), gold gifts with their
 * status and records (on Social's balances and MyListsState's gifts), and reports with the reasons
 * they name. Answers only what it knows; null otherwise (a post's topics are ForumHandler's).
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
import okio.Buffer;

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

    /** A refusal the app shows as is (it would put an error's name before its text). */
    private static MockResponse invalid(String label) {
        return Json.ok(map("message", label)).setResponseCode(422);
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

    // ---- videos: a token names an OSS address here; the file sent there makes the video Normal and plays from there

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
                        "definition", "OD", "playUrl", playUrl(upload))) : new ArrayList<>());
    }

    /** Where the video plays from, whole: its OSS address, which serves the uploaded file. */
    static String playUrl(ForumWriteState.Upload upload) {
        return System.getProperty("seldelio.server", "") + "/" + VIDEO_BUCKET + "/" + upload.fileName;
    }

    /** The OSS calls of a multipart (resumable) or a plain upload to a file name a token handed out, and the file's GET. */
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
        // The ETag here is fixed for each upload and built from its uuid, not from the bytes sent,
        // whereas OSS gives an object stored by a simple PUT the MD5 of its content as ETag.
        String etag = "\"" + upload.uuid.toUpperCase() + "\"";
        // No request's Authorization signature or the STS credentials handed out with the token
        // are checked here, whereas OSS refuses a signed request whose signature does not match
        // with 403 SignatureDoesNotMatch.
        if (request.method.equals("POST") && request.query.containsKey("uploads")) {
            return xml("<InitiateMultipartUploadResult>" + key + "<UploadId>up-" + upload.uuid
                    + "</UploadId></InitiateMultipartUploadResult>").setHeader("ETag", etag);
        }
        if (request.method.equals("PUT")) {
            if (request.query.containsKey("partNumber")) {
                upload.parts.put(Integer.parseInt(request.query.get("partNumber")), request.bytes);
            } else {
                upload.bytes = request.bytes;
                upload.size = upload.bytes.length;
                upload.status = "Normal";
            }
            return xml("").setHeader("ETag", etag);
        }
        // The part list and ETags in the CompleteMultipartUpload body and the uploadId value are
        // ignored here, and every part stored so far is joined into the file, whereas OSS builds
        // the object only from the parts the body lists and refuses an unknown upload ID with
        // NoSuchUpload.
        if (request.method.equals("POST") && request.query.containsKey("uploadId")) {
            Buffer file = new Buffer();
            upload.parts.values().forEach(file::write);
            upload.bytes = file.readByteArray();
            upload.size = upload.bytes.length;
            upload.status = "Normal";
            return xml("<CompleteMultipartUploadResult><Location>" + request.path + "</Location>" + key
                    + "<ETag>" + etag + "</ETag></CompleteMultipartUploadResult>").setHeader("ETag", etag);
        }
        // The file is sent only for a GET with no query parameters and always as video/mp4,
        // whereas OSS returns the Content-Type stored with the object and also takes query
        // parameters such as response-content-type on a GET.
        if (request.method.equals("GET") && request.query.isEmpty() && "Normal".equals(upload.status)) {
            return Json.file("video/mp4", upload.bytes);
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
            return invalid("请选择图片");
        }
        if (file.length() > MAX_UPLOAD) {
            return Json.error(413, "图片不能超过12MB");
        }
        ForumWriteState.Upload upload = new ForumWriteState.Upload();
        upload.uuid = forum.newUuid("img");
        upload.ownerUuid = request.account.uuid;
        upload.md5 = request.form.get("file_md5");
        upload.bytes = file.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        upload.size = upload.bytes.length;
        upload.kind = "image";
        forum.uploads.put(upload.uuid, upload);
        return Json.ok(map("status", "ok", "image", image(upload)));
    }

    private static Map<String, Object> image(ForumWriteState.Upload upload) {
        return map("uuid", upload.uuid, "url", System.getProperty("seldelio.server", "") + imageUrl(upload),
                "width", 800, "height", 600, "type", upload.kind);
    }

    /** Where the forum serves the uploaded image (ForumHandler serves its bytes there). */
    static String imageUrl(ForumWriteState.Upload upload) {
        return "/forum-images/" + upload.uuid + ".png?style={{size_style}}";
    }

    /** The uploads named, if all are the account's own of the kind; else null. */
    static List<String> ownUploads(ForumWriteState forum, String joined, String accountUuid, String kind) {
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
            return invalid("标题和内容不能都为空");
        }
        if (title != null && title.length() > 40) {
            return invalid("标题不能超过40个字");
        }
        List<String> images = ownUploads(forum, request.param("image_uuids"), request.account.uuid, "image");
        List<String> videos = ownUploads(forum, request.param("video_uuids"), request.account.uuid, "video");
        if (images == null || videos == null) {
            return invalid("图片或视频未上传");
        }
        ForumState read = ForumState.of(state);
        List<String> topics = uuids(request.param("topic_uuids"));
        if (!read.topics.keySet().containsAll(topics)) {
            return invalid("版块不存在");
        }
        List<Integer> voteIds = new ArrayList<>();
        for (String id : uuids(request.param("vote_ids"))) {
            Integer vote = id.matches("\\d+") ? Integer.parseInt(id) : null;
            if (vote == null || !request.account.uuid.equals(forum.voteAuthors.get(vote))) {
                return invalid("投票不存在");
            }
            voteIds.add(vote);
        }
        String permission = request.param("permission_key");
        if (permission == null) {
            permission = "default";
        }
        if (!Arrays.asList("default", "followed", "private", "anonymity").contains(permission)) {
            return invalid("可见范围不正确");
        }
        // the post goes into the forum the tab lists, at the top of its feeds
        ForumState.Post post = read.newPost(request.account.uuid, title == null ? "" : title, content == null ? "" : content);
        post.topicUuids.addAll(topics);
        for (String uuid : images) {
            post.imageUrls.add(imageUrl(forum.uploads.get(uuid)));
        }
        if (!videos.isEmpty()) {
            post.videoUrl = "/" + VIDEO_BUCKET + "/" + forum.uploads.get(videos.get(0)).fileName;
            post.imageUrls.add(0, "/forum-images/" + videos.get(0) + "-cover.png?style={{size_style}}"); // its cover
        }
        post.voteIds.addAll(voteIds);
        post.permissionKey = permission;
        post.replyAnonymityKey = request.param("reply_anonymity_key") == null ? "default" : request.param("reply_anonymity_key");
        return Json.ok(map("status", "ok", "unique_id", request.param("unique_id"),
                "post_record", read.postJson(post, request.account.uuid)));
    }

    // ---- polls

    private MockResponse createVote(Request request) {
        String title = request.param("title");
        if (blank(title)) {
            return invalid("投票标题不能为空");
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
            return invalid("投票选项格式不正确");
        }
        if (options.size() < 2) {
            return invalid("至少需要两个选项");
        }
        ForumState.Vote vote = ForumState.of(state).newVote(title, parse(request.param("min_options"), 1),
                Math.min(parse(request.param("max_options"), 1), options.size()), options.toArray(new String[0]));
        forum.voteAuthors.put(vote.id, request.account.uuid);
        return Json.ok(map("status", "ok", "vote", ForumState.of(state).voteJson(vote, request.account.uuid)));
    }

    private static int parse(String value, int otherwise) {
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : otherwise;
    }

    // ---- replies and comments

    private MockResponse createReply(Request request) {
        ForumState read = ForumState.of(state);
        ForumState.Post post = read.posts.get(String.valueOf(request.param("post_uuid")));
        if (post == null || !read.canSee(post, request.account.uuid)) {
            return Json.error(404, "帖子不存在");
        }
        String content = request.param("content");
        List<String> images = ownUploads(forum, request.param("image_uuids"), request.account.uuid, "image");
        if (images == null) {
            return invalid("图片未上传");
        }
        if (blank(content) && images.isEmpty()) {
            return invalid("回复内容不能为空");
        }
        boolean anonymous = "private".equals(request.param("anonymity_key"));
        if (anonymous && "prohibit".equals(post.replyAnonymityKey)) {
            return invalid("楼主禁止匿名回复");
        }
        ForumState.Reply reply = read.reply(post, request.account.uuid, content == null ? "" : content,
                System.currentTimeMillis());
        for (String uuid : images) {
            reply.imageUrls.add(imageUrl(forum.uploads.get(uuid)));
        }
        reply.referUuid = read.replies.containsKey(request.param("refer_uuid")) ? request.param("refer_uuid") : null;
        reply.anonymityKey = anonymous ? "anonymity" : "default";
        return Json.ok(map("status", "ok", "unique_id", request.param("unique_id"),
                "post_reply", read.replyJson(reply, request.account.uuid, 0)));
    }

    private MockResponse destroyReply(Request request) {
        ForumState read = ForumState.of(state);
        ForumState.Reply shown = read.replies.get(String.valueOf(request.param("uuid")));
        if (shown == null) {
            return forum.deleted.contains(request.param("uuid")) ? Json.error(404, "回复已删除") : null;
        }
        if (!shown.accountUuid.equals(request.account.uuid)) {
            return Json.error(403, "只能删除自己的回复");
        }
        read.removeReply(shown.uuid);
        forum.deleted.add(shown.uuid);
        return Json.ok(map("status", "ok"));
    }

    private MockResponse createComment(Request request) {
        ForumState read = ForumState.of(state);
        ForumState.Reply shown = read.replies.get(String.valueOf(request.param("reply_uuid")));
        if (shown == null) {
            return forum.deleted.contains(request.param("reply_uuid")) ? Json.error(404, "回复已删除") : null;
        }
        String content = request.param("content");
        if (blank(content)) {
            return invalid("评论内容不能为空");
        }
        if (content.length() > MAX_COMMENT) {
            return invalid("评论不能超过128个字");
        }
        ForumState.Comment made = read.comment(shown, request.account.uuid, content,
                read.comments.containsKey(request.param("refer_uuid")) ? request.param("refer_uuid") : null,
                System.currentTimeMillis());
        if ("private".equals(request.param("anonymity_key"))) {
            made.anonymityKey = "anonymity";
        }
        return Json.ok(map("status", "ok", "unique_id", request.param("unique_id"),
                "post_comment", read.commentJson(made, request.account.uuid)));
    }

    private MockResponse destroyComment(Request request) {
        ForumState read = ForumState.of(state);
        ForumState.Comment shown = read.comments.get(String.valueOf(request.param("uuid")));
        if (shown == null) {
            return forum.deleted.contains(request.param("uuid")) ? Json.error(404, "评论已删除") : null;
        }
        if (!shown.accountUuid.equals(request.account.uuid)) {
            return Json.error(403, "只能删除自己的评论");
        }
        read.comments.remove(shown.uuid);
        forum.deleted.add(shown.uuid);
        ForumState.Reply reply = read.replies.get(shown.replyUuid);
        read.touch(reply == null ? null : reply.postUuid);
        return Json.ok(map("status", "ok"));
    }

    // ---- gold gifts

    /** Who receives a gift to the target, or null when the target is unknown here. */
    private String receiver(String targetType, String targetUuid) {
        if ("account".equals(targetType)) {
            return state.accounts.containsKey(targetUuid) ? targetUuid : null;
        }
        if ("post_record".equals(targetType)) {
            ForumState.Post shown = ForumState.of(state).posts.get(targetUuid);
            return shown == null ? null : shown.accountUuid;
        }
        if ("post_reply".equals(targetType)) {
            ForumState.Reply shown = ForumState.of(state).replies.get(targetUuid);
            return shown == null ? null : shown.accountUuid;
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
            return invalid("不能给自己赠送金币");
        }
        int amount = parse(request.param("amount"), 0);
        String message = request.param("remark_message");
        if (amount < 1 || amount > MAX_GIFT) {
            return invalid("金币数应在1~" + MAX_GIFT + "之间");
        }
        if (message != null && message.length() > 28) {
            return invalid("留言不能超过28个字");
        }
        MyListsState.Gift gift;
        synchronized (forum.gold) {
            int balance = forum.goldOf(request.account.uuid);
            if (amount > balance) {
                return invalid("金币不足");
            }
            forum.goldOf(to); // a newcomer's starting balance before the coins arrive
            gift = Social.of(state).giveGold(request.account.uuid, to, amount, message, targetType, targetUuid);
        }
        // the forum lists its posts and replies with their gifts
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

    private Map<String, Object> giftRecord(MyListsState.Gift gift) {
        return map("cursor", String.valueOf(gift.seq), "created_at", MyListsState.time(gift.createdAt), "remark_message", gift.message,
                "change_amount", gift.amount, "account", ForumState.of(state).accountJson(gift.fromUuid, null, false));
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
            return invalid("请选择举报原因");
        }
        if (reported(request.account, targetType, targetUuid)) {
            return invalid("你已举报过");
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
