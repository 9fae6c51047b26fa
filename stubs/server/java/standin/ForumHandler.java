/*
 * Part of the stand-in server (see StandInServer): the reading side of the forum and the acts on what
 * one reads: feeds (post uuids, then the records), a post with its replies and comments, opinions,
 * topics (navigation, search, follow), users (search, follow), praise, favourite, follow, delete,
 * visibility, polls, the GraphQL CommonTopicsQuery, and the forum's images and videos. All of it
 * reads and changes ForumState.
 */
package standin;

import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

public class ForumHandler implements StandInServer.Handler {

    /** A 1x1 PNG, what a forum image is that no upload holds (the seeded ones, the covers) and every video. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final State state;
    private final ForumState forum;

    ForumHandler(State state) {
        this.state = state;
        this.forum = ForumState.of(state);
    }

    @Override
    public MockResponse handle(Request request) {
        String viewer = request.account == null ? null : request.account.uuid;
        String key = request.method + " " + request.path;
        if (request.path.startsWith("/forum-images/") || request.path.startsWith("/forum-videos/")) {
            String name = request.path.substring(request.path.lastIndexOf('/') + 1).replaceFirst("\\.png$", "");
            ForumWriteState.Upload upload = ForumWriteState.of(state).uploads.get(name);
            return Json.file(request.path.endsWith(".mp4") ? "video/mp4" : "image/png",
                    upload != null && upload.bytes != null ? upload.bytes : PNG);
        }
        switch (key) {
            case "GET /forum/topic/records/nav_tabs":
                return navTabs(request, viewer);
            case "GET /forum/post/records/get_uuids":
                return postUuids(request, viewer);
            case "POST /forum/post/records/get_list":
            case "POST /forum/post/records/get_details":
                return postList(request, viewer);
            case "GET /forum/post/records/show":
                return postShow(request, viewer);
            case "GET /forum/post/opinions":
                return opinions(request, viewer);
            case "GET /forum/post/replies/list":
                return replyList(request, viewer);
            case "GET /forum/post/comments/list":
                return commentList(request, viewer, false);
            case "GET /forum/post/comments/detail_list":
                return commentList(request, viewer, true);
            case "GET /forum/topic/records/navigation":
                return navigation(request, viewer);
            case "GET /forum/topic/records/list":
                return topicList(request, viewer);
            case "GET /forum/topic/records/show":
                return topicShow(request, viewer);
            case "POST /forum/topic/records/get_by_uuids":
                return topicsByUuids(request, viewer);
            case "GET /forum/follow/items/list":
                return followItems(request, viewer);
            case "GET /accounts/list/search":
                return searchAccounts(request, viewer);
            case "GET /account/infos/list":
                // the player asks only whether the viewer follows the author; other fields are the account pages'
                if (!"following".equals(request.param("field_keys"))) {
                    return null;
                }
                return Json.ok(map("status", "ok", "infos", map("uuid", request.param("account_uuid"),
                        "following", forum.follows(viewer, request.param("account_uuid")))));
            case "GET /vote/get_list_by_ids":
                return votes(request, viewer);
            case "POST /graphql":
                return graphql(request);
            default:
                break;
        }
        if (!key.startsWith("POST ")) {
            return null;
        }
        switch (request.path) {
            case "/forum/evaluation/record/create":
            case "/forum/evaluation/record/destroy":
            case "/forum/favorite/items/create":
            case "/forum/favorite/items/destroy":
            case "/forum/follow/items/create":
            case "/forum/follow/items/destroy":
            case "/account/followings/create":
            case "/account/followings/destroy":
            case "/forum/post/records/destroy":
            case "/forum/post/records/update":
            case "/forum/post/records/set_topics":
            case "/vote/record_create":
                return viewer == null ? Json.error(401, "请先登录") : act(request, viewer);
            default:
                return null;
        }
    }

    // ---- feeds ----------------------------------------------------------------------------------

    private MockResponse navTabs(Request request, String viewer) {
        List<Object> tabs = new ArrayList<>();
        for (String scope : (request.param("scope_keys") == null ? "default,recent" : request.param("scope_keys")).split(",")) {
            if (scope.equals("topic")) {
                for (ForumState.Topic topic : topicsOf("category")) {
                    tabs.add(map("scope", "topic", "topic", map("uuid", topic.uuid, "name", topic.name)));
                }
            } else {
                tabs.add(map("scope", scope, "topic", null));
            }
        }
        String etag = "n" + Integer.toHexString(Json.GSON.toJson(tabs).hashCode());
        if (etag.equals(request.param("etag"))) {
            return new MockResponse().setResponseCode(304);
        }
        return Json.ok(map("status", "ok", "etag", etag, "topic_tabs", tabs));
    }

    private List<ForumState.Topic> topicsOf(String catelog) {
        List<ForumState.Topic> list = new ArrayList<>();
        synchronized (forum.topics) {
            for (ForumState.Topic topic : forum.topics.values()) {
                if (topic.catelog.equals(catelog) && topic.parentUuid == null) {
                    list.add(topic);
                }
            }
        }
        return list;
    }

    /** Whether the post lies in the topic or one of its children. */
    private boolean inTopic(ForumState.Post post, String topicUuid) {
        for (String uuid : post.topicUuids) {
            for (ForumState.Topic topic = forum.topics.get(uuid); topic != null;
                 topic = topic.parentUuid == null ? null : forum.topics.get(topic.parentUuid)) {
                if (topic.uuid.equals(topicUuid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The posts of a feed: scope, topic scope and topic, author, keywords, videos; sorted. */
    private List<ForumState.Post> feed(Request request, String viewer) {
        String scope = value(request.param("scope"), "default");
        String topicScope = value(request.param("topic_scope"), "recommend");
        String topicUuid = request.param("topic_uuid");
        String accountUuid = request.param("account_uuid");
        String keywords = request.param("keywords");
        int minVideos = Integer.parseInt(value(request.param("min_videos_count"), "0"));
        String propertyTopic = null;
        if (!topicScope.equals("recommend") && !topicScope.equals("default")) {
            synchronized (forum.topics) {
                for (ForumState.Topic topic : forum.topics.values()) {
                    if (topicScope.equals(topic.urlName)) {
                        propertyTopic = topic.uuid;
                    }
                }
            }
            if (propertyTopic == null) {
                return new ArrayList<>();
            }
        }
        List<ForumState.Post> list = new ArrayList<>();
        synchronized (forum.posts) {
            for (ForumState.Post post : forum.posts.values()) {
                boolean anonymous = post.permissionKey.equals("anonymity");
                boolean keep = forum.canSee(post, viewer)
                        && (topicUuid == null || topicUuid.isEmpty() || inTopic(post, topicUuid))
                        && (propertyTopic == null || post.topicUuids.contains(propertyTopic))
                        && (minVideos == 0 || post.videoUrl != null)
                        && (keywords == null || keywords.isEmpty() || post.title.contains(keywords) || post.content.contains(keywords));
                switch (scope) {
                    case "friends_circle":
                        keep &= !anonymous && (post.accountUuid.equals(viewer) || forum.follows(viewer, post.accountUuid));
                        break;
                    case "followed":
                        boolean followedTopic = false;
                        for (String uuid : post.topicUuids) {
                            ForumState.Topic topic = forum.topics.get(uuid);
                            followedTopic |= forum.followsTopic(viewer, uuid)
                                    || (topic != null && forum.followsTopic(viewer, topic.parentUuid));
                        }
                        keep &= followedTopic || (!anonymous && forum.follows(viewer, post.accountUuid));
                        break;
                    case "private":
                    case "anonymity":
                        keep &= post.accountUuid.equals(viewer) && post.permissionKey.equals(scope);
                        break;
                    default:
                        break;
                }
                if (accountUuid != null && !accountUuid.isEmpty()) {
                    keep &= forum.onPageOf(post, accountUuid, viewer);
                }
                if (keep) {
                    list.add(post);
                }
            }
        }
        if ("popular".equals(request.param("sort_field_key"))) {
            list.sort(Comparator.comparingInt((ForumState.Post post) ->
                    post.praisedBy.size() + forum.repliesOf(post.uuid).size()).reversed()
                    .thenComparing(Comparator.comparingLong((ForumState.Post post) -> post.createdAt).reversed()));
        } else {
            list.sort(Comparator.comparingLong((ForumState.Post post) -> post.createdAt).reversed());
        }
        return list;
    }

    private MockResponse postUuids(Request request, String viewer) {
        List<ForumState.Post> list = feed(request, viewer);
        int page = Math.max(1, Integer.parseInt(value(request.param("page_cursor"), "1")));
        int perPage = Integer.parseInt(value(request.param("per_page"), "500"));
        List<String> uuids = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < list.size() && i < page * perPage; i++) {
            uuids.add(list.get(i).uuid);
        }
        String etag = "u" + Integer.toHexString(uuids.hashCode());
        if (etag.equals(request.param("etag"))) {
            return new MockResponse().setResponseCode(304);
        }
        return Json.ok(map("status", "ok", "etag", etag, "post_uuids", uuids,
                "paginate", map("finish", page * perPage >= list.size(), "total", list.size(), "style", "count")));
    }

    /** The records asked as "uuid[:etag],...": unchanged ones (same etag) as {uuid, etag, modify:false}. */
    private MockResponse postList(Request request, String viewer) {
        List<Object> records = new ArrayList<>();
        for (String item : value(request.param("uuids_with_etag"), "").split(",")) {
            if (item.isEmpty()) {
                continue;
            }
            String[] parts = item.split(":", 2);
            ForumState.Post post = forum.posts.get(parts[0]);
            if (post == null || !forum.canSee(post, viewer)) {
                continue;
            }
            if (parts.length == 2 && parts[1].equals(ForumState.etag(post, viewer))) {
                records.add(map("uuid", post.uuid, "etag", parts[1], "modify", false));
            } else {
                records.add(forum.postJson(post, viewer));
            }
        }
        return Json.ok(map("status", "ok", "post_records", records, "paginate", map("finish", true)));
    }

    private MockResponse postShow(Request request, String viewer) {
        ForumState.Post post = forum.posts.get(value(request.param("uuid"), ""));
        if (post == null) {
            return Json.error(404, "帖子不存在或已被删除");
        }
        if (!forum.canSee(post, viewer)) {
            return Json.error(403, "无权查看该帖子");
        }
        String withEtag = request.param("uuid_with_etag");
        if (withEtag != null && withEtag.equals(post.uuid + ":" + ForumState.etag(post, viewer))) {
            return Json.ok(map("status", "ok", "post_record", map("uuid", post.uuid, "etag", ForumState.etag(post, viewer), "modify", false)));
        }
        return Json.ok(map("status", "ok", "post_record", forum.postJson(post, viewer)));
    }

    /** Opinions: the replies others praised, most praised first, in pages. */
    private MockResponse opinions(Request request, String viewer) {
        List<ForumState.Reply> list = new ArrayList<>();
        synchronized (forum.replies) {
            for (ForumState.Reply reply : forum.replies.values()) {
                ForumState.Post post = forum.posts.get(reply.postUuid);
                if (!reply.praisedBy.isEmpty() && post != null && forum.canSee(post, viewer)) {
                    list.add(reply);
                }
            }
        }
        list.sort(Comparator.comparingInt((ForumState.Reply reply) -> reply.praisedBy.size()).reversed()
                .thenComparing(Comparator.comparingLong((ForumState.Reply reply) -> reply.createdAt).reversed()));
        int page = Math.max(1, Integer.parseInt(value(request.param("page_cursor"), "1")));
        int perPage = Integer.parseInt(value(request.param("per_page"), "20"));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < list.size() && i < page * perPage; i++) {
            ForumState.Reply reply = list.get(i);
            Map<String, Object> json = forum.replyJson(reply, viewer, 0);
            ForumState.Post post = forum.posts.get(reply.postUuid);
            json.put("outline", reply.content);
            json.put("post_record", map("uuid", post.uuid, "title", post.title, "outline", post.content));
            items.add(json);
        }
        return Json.ok(map("status", "ok", "post_replies", items,
                "paginate", map("finish", page * perPage >= list.size(), "total", list.size())));
    }

    private MockResponse replyList(Request request, String viewer) {
        forum.replyQueries.add(new java.util.HashMap<>(request.query));
        ForumState.Post post = forum.posts.get(value(request.param("post_uuid"), ""));
        if (post == null) {
            return Json.error(404, "帖子不存在或已被删除");
        }
        if (!forum.canSee(post, viewer)) {
            return Json.error(403, "无权查看该帖子");
        }
        String author = request.param("account_uuid");
        List<ForumState.Reply> list = new ArrayList<>();
        for (ForumState.Reply reply : forum.repliesOf(post.uuid)) {
            if (author == null || author.isEmpty() || (reply.accountUuid.equals(author) && !"anonymity".equals(reply.anonymityKey))) {
                list.add(reply);
            }
        }
        if ("desc".equals(request.param("sort_type_key"))) {
            Collections.reverse(list);
        }
        int page = Math.max(1, Integer.parseInt(value(request.param("page_cursor"), "1")));
        int perPage = Integer.parseInt(value(request.param("per_page"), "20"));
        int commentsPerReply = Integer.parseInt(value(request.param("comments_per_reply"), "0"));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < list.size() && i < page * perPage; i++) {
            items.add(forum.replyJson(list.get(i), viewer, commentsPerReply));
        }
        Map<String, Object> body = map("status", "ok", "post_replies", items,
                "paginate", map("finish", page * perPage >= list.size(), "total", list.size(), "style", "count"));
        if ("true".equals(request.param("with_post_record"))) {
            body.put("post_record", forum.postJson(post, viewer));
        }
        return Json.ok(body);
    }

    /** Comments of a reply after next_cursor; the detail list adds the reply and its post. */
    private MockResponse commentList(Request request, String viewer, boolean detail) {
        ForumState.Reply reply = forum.replies.get(value(request.param("reply_uuid"), ""));
        ForumState.Post post = reply == null ? null : forum.posts.get(reply.postUuid);
        if (post == null) {
            return Json.error(404, "回复不存在或已被删除");
        }
        if (!forum.canSee(post, viewer)) {
            return Json.error(403, "无权查看该回复");
        }
        int after = Integer.parseInt(value(request.param("next_cursor"), "0"));
        int perPage = Integer.parseInt(value(request.param("per_page"), "20"));
        List<Object> items = new ArrayList<>();
        boolean finish = true;
        String next = null;
        for (ForumState.Comment comment : forum.commentsOf(reply.uuid)) {
            if (comment.cursor <= after) {
                continue;
            }
            if (items.size() == perPage) {
                finish = false;
                break;
            }
            items.add(forum.commentJson(comment, viewer));
            next = String.valueOf(comment.cursor);
        }
        Map<String, Object> body = map("status", "ok", "post_comments", items,
                "paginate", map("finish", finish, "next", next, "style", "scroll"));
        if (detail && "true".equals(request.param("with_post_record"))) {
            body.put("post_record", forum.postJson(post, viewer));
        }
        if (detail && "true".equals(request.param("with_post_reply"))) {
            body.put("post_reply", forum.replyJson(reply, viewer, 0));
        }
        return Json.ok(body);
    }

    // ---- topics and users -----------------------------------------------------------------------

    private MockResponse navigation(Request request, String viewer) {
        Map<String, Object> groups = map();
        for (String scope : value(request.param("scope_keys"), "category,property,quality").split(",")) {
            List<Object> list = new ArrayList<>();
            for (ForumState.Topic topic : topicsOf(scope)) {
                list.add(forum.topicJson(topic, viewer, true));
            }
            groups.put(scope, list);
        }
        String etag = "t" + Integer.toHexString(Json.GSON.toJson(groups).hashCode());
        if (etag.equals(request.param("etag"))) {
            return new MockResponse().setResponseCode(304);
        }
        return Json.ok(map("status", "ok", "etag", etag, "topics", groups));
    }

    private MockResponse topicList(Request request, String viewer) {
        String keywords = value(request.param("keywords"), "");
        String scopes = request.param("scope_keys");
        List<ForumState.Topic> found = new ArrayList<>();
        synchronized (forum.topics) {
            for (ForumState.Topic topic : forum.topics.values()) {
                if ((topic.name.contains(keywords) || topic.desc.contains(keywords))
                        && (scopes == null || scopes.isEmpty() || Arrays.asList(scopes.split(",")).contains(topic.catelog))) {
                    found.add(topic);
                }
            }
        }
        int page = Math.max(1, Integer.parseInt(value(request.param("page_cursor"), "1")));
        int perPage = Integer.parseInt(value(request.param("per_page"), "20"));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < found.size() && i < page * perPage; i++) {
            items.add(forum.topicJson(found.get(i), viewer, false));
        }
        return Json.ok(map("status", "ok", "topics", items,
                "paginate", map("finish", page * perPage >= found.size(), "total", found.size())));
    }

    private MockResponse topicShow(Request request, String viewer) {
        ForumState.Topic topic = forum.topics.get(value(request.param("uuid"), ""));
        if (topic == null) {
            return Json.error(404, "版块不存在");
        }
        return Json.ok(map("status", "ok", "topic", forum.topicJson(topic, viewer, false)));
    }

    private MockResponse topicsByUuids(Request request, String viewer) {
        List<Object> items = new ArrayList<>();
        for (String uuid : value(request.param("uuids"), "").split(",")) {
            ForumState.Topic topic = forum.topics.get(uuid);
            if (topic != null) {
                items.add(forum.topicJson(topic, viewer, false));
            }
        }
        return Json.ok(map("status", "ok", "account_signed_in", viewer != null, "topics", items));
    }

    /** The viewer's followed topics (target_types=topic_record) or posts (post_record). */
    private MockResponse followItems(Request request, String viewer) {
        if (viewer == null) {
            return Json.error(401, "请先登录");
        }
        String types = value(request.param("target_types"), "topic_record");
        List<Object> items = new ArrayList<>();
        if (types.contains("topic_record")) {
            for (MyListsState.Relation relation : forum.lists.list(viewer, "follow:topic_record", true)) {
                ForumState.Topic topic = forum.topics.get(relation.target);
                if (topic != null) {
                    Map<String, Object> json = forum.topicJson(topic, viewer, false);
                    json.put("target_type", "topic_record");
                    items.add(json);
                }
            }
        } else if (types.contains("post_record")) {
            synchronized (forum.posts) {
                for (ForumState.Post post : forum.posts.values()) {
                    if (post.followedBy.contains(viewer) && forum.canSee(post, viewer)) {
                        items.add(map("target_type", "post_record", "target", forum.postJson(post, viewer)));
                    }
                }
            }
        }
        return Json.ok(map("status", "ok", "follow_items", items, "paginate", map("finish", true, "total", items.size())));
    }

    private MockResponse searchAccounts(Request request, String viewer) {
        String keywords = value(request.param("keywords"), "").toLowerCase(Locale.ROOT);
        boolean onlyFriends = "true".equals(request.param("only_friends"));
        List<State.Account> found = new ArrayList<>();
        for (State.Account account : state.accounts.values()) {
            if (!keywords.isEmpty() && account.nickName.toLowerCase(Locale.ROOT).contains(keywords)
                    && (!onlyFriends || forum.follows(viewer, account.uuid))) {
                found.add(account);
            }
        }
        found.sort(Comparator.comparing(account -> account.uuid));
        int page = Math.max(1, Integer.parseInt(value(request.param("page_cursor"), "1")));
        int perPage = Integer.parseInt(value(request.param("per_page"), "20"));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < found.size() && i < page * perPage; i++) {
            items.add(forum.accountJson(found.get(i).uuid, viewer, false));
        }
        return Json.ok(map("status", "ok", "accounts", items,
                "paginate", map("finish", page * perPage >= found.size(), "total", found.size())));
    }

    private MockResponse votes(Request request, String viewer) {
        List<Object> items = new ArrayList<>();
        for (String id : value(request.param("ids"), "").split(",")) {
            ForumState.Vote vote = id.isEmpty() ? null : forum.votes.get(Integer.parseInt(id.trim()));
            if (vote != null) {
                items.add(forum.voteJson(vote, viewer));
            }
        }
        return Json.ok(map("status", "ok", "votes", items));
    }

    /** GraphQL: only the forum's CommonTopicsQuery (the property topics and the feed keys behind them). */
    private MockResponse graphql(Request request) {
        if (!request.body.contains("CommonTopicsQuery")) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (ForumState.Topic topic : topicsOf("property")) {
            list.add(map("__typename", "Topic", "uuid", topic.uuid, "name", topic.name, "urlName", topic.urlName));
        }
        return Json.ok(map("data", map("commonTopics", list)));
    }

    // ---- acts -----------------------------------------------------------------------------------

    private MockResponse act(Request request, String viewer) {
        String type = request.param("target_type");
        String target = value(request.param("target_uuid"), "");
        switch (request.path) {
            case "/forum/evaluation/record/create":
            case "/forum/evaluation/record/destroy": {
                Set<String> praisedBy = praiseSet(type, target);
                if (praisedBy == null) {
                    return "post_record,post_reply,post_comment".contains(value(type, "-")) ? Json.error(404, "内容不存在") : null;
                }
                if (request.path.endsWith("create")) {
                    praisedBy.add(viewer);
                } else {
                    praisedBy.remove(viewer);
                }
                touchTarget(type, target);
                return Json.ok(map("status", "ok", "evaluation_record", map("target_type", type, "target_uuid", target,
                        "praised", praisedBy.contains(viewer), "praised_amount", praisedBy.size())));
            }
            case "/forum/favorite/items/create":
            case "/forum/favorite/items/destroy": {
                Set<String> set = null;
                if ("post_record".equals(type) && forum.posts.containsKey(target)) {
                    set = forum.posts.get(target).favoritedBy;
                } else if ("post_reply".equals(type) && forum.replies.containsKey(target)) {
                    set = forum.replies.get(target).favoritedBy;
                } else if (!"post_record".equals(type) && !"post_reply".equals(type)) {
                    return null;
                }
                if (set == null) {
                    return Json.error(404, "内容不存在");
                }
                return toggle(set, viewer, request.path.endsWith("create"), type, target);
            }
            case "/forum/follow/items/create":
            case "/forum/follow/items/destroy": {
                Set<String> set;
                if ("topic_record".equals(type)) {
                    if (!forum.topics.containsKey(target)) {
                        return Json.error(404, "版块不存在");
                    }
                    set = forum.lists.view("follow:topic_record", target);
                    boolean create = request.path.endsWith("create");
                    if (create) {
                        set.add(viewer);
                    } else {
                        set.remove(viewer);
                    }
                    return Json.ok(map("status", "ok", "followed", create));
                } else if ("post_record".equals(type)) {
                    if (!forum.posts.containsKey(target)) {
                        return Json.error(404, "帖子不存在或已被删除");
                    }
                    return toggle(forum.posts.get(target).followedBy, viewer, request.path.endsWith("create"), type, target);
                }
                return null;
            }
            case "/account/followings/create":
            case "/account/followings/destroy": {
                String other = value(request.param("account_uuid"), "");
                if (!state.accounts.containsKey(other)) {
                    return Json.error(404, "用户不存在");
                }
                if (other.equals(viewer)) {
                    return Json.error(422, "不能关注自己");
                }
                boolean create = request.path.endsWith("create");
                if (create) {
                    Social.of(state).follow(viewer, other);
                } else {
                    forum.lists.remove(viewer, "follow_account", other);
                }
                return Json.ok(map("status", "ok", "following", create));
            }
            case "/forum/post/records/destroy": {
                ForumState.Post post = ownPost(request.param("uuid"), viewer);
                if (post == null) {
                    return Json.error(403, "只能删除自己的帖子");
                }
                forum.removePost(post.uuid);
                return Json.ok(map("status", "ok"));
            }
            case "/forum/post/records/update":
                return update(request, viewer);
            case "/forum/post/records/set_topics": {
                ForumState.Post post = ownPost(request.param("uuid"), viewer);
                if (post == null) {
                    return Json.error(403, "只能修改自己的帖子");
                }
                return setTopics(post, request.param("topic_uuids"), viewer);
            }
            case "/vote/record_create":
                return vote(request, viewer);
            default:
                return null;
        }
    }

    private Set<String> praiseSet(String type, String target) {
        if ("post_record".equals(type) && forum.posts.containsKey(target)) {
            return forum.posts.get(target).praisedBy;
        } else if ("post_reply".equals(type) && forum.replies.containsKey(target)) {
            return forum.replies.get(target).praisedBy;
        } else if ("post_comment".equals(type) && forum.comments.containsKey(target)) {
            return forum.comments.get(target).praisedBy;
        }
        return null;
    }

    private void touchTarget(String type, String target) {
        if ("post_record".equals(type)) {
            forum.touch(target);
        } else if ("post_reply".equals(type)) {
            forum.touch(forum.replies.get(target).postUuid);
        }
    }

    private MockResponse toggle(Set<String> set, String viewer, boolean create, String type, String target) {
        if (create) {
            set.add(viewer);
        } else {
            set.remove(viewer);
        }
        touchTarget(type, target);
        return Json.ok(map("status", "ok"));
    }

    private ForumState.Post ownPost(String uuid, String viewer) {
        ForumState.Post post = uuid == null ? null : forum.posts.get(uuid);
        return post != null && post.accountUuid.equals(viewer) ? post : null;
    }

    private MockResponse update(Request request, String viewer) {
        ForumState.Post post = ownPost(request.param("uuid"), viewer);
        if (post == null) {
            return Json.error(403, "只能修改自己的帖子");
        }
        Set<String> fields = new HashSet<>(Arrays.asList(value(request.param("modify_field_keys"), "").split(",")));
        if (fields.contains("permission_key")) {
            String key = value(request.param("permission_key"), "");
            if (!Arrays.asList("default", "followed", "private", "anonymity").contains(key)) {
                return Json.error(422, "无效的可见范围");
            }
            post.permissionKey = key;
        }
        if (fields.contains("reply_anonymity_key")) {
            String key = value(request.param("reply_anonymity_key"), "");
            if (!key.equals("default") && !key.equals("prohibit")) {
                return Json.error(422, "无效的匿名回复设置");
            }
            post.replyAnonymityKey = key;
        }
        if (fields.contains("title") && request.param("title") != null) {
            post.title = request.param("title");
        }
        if (fields.contains("content") && request.param("content") != null) {
            post.content = request.param("content");
        }
        if (fields.contains("topic_uuids")) {
            return setTopics(post, request.param("topic_uuids"), viewer);
        }
        forum.touch(post.uuid);
        return Json.ok(map("status", "ok", "post_record", forum.postJson(post, viewer)));
    }

    private MockResponse setTopics(ForumState.Post post, String topicUuids, String viewer) {
        List<String> uuids = new ArrayList<>();
        for (String uuid : value(topicUuids, "").split(",")) {
            if (uuid.isEmpty()) {
                continue;
            }
            if (!forum.topics.containsKey(uuid)) {
                return Json.error(422, "版块不存在");
            }
            uuids.add(uuid);
        }
        post.topicUuids.clear();
        post.topicUuids.addAll(uuids);
        forum.touch(post.uuid);
        return Json.ok(map("status", "ok", "post_record", forum.postJson(post, viewer)));
    }

    private MockResponse vote(Request request, String viewer) {
        ForumState.Vote vote = forum.votes.get(Integer.parseInt(value(request.param("vote_id"), "0")));
        if (vote == null) {
            return Json.error(404, "投票不存在");
        }
        if (vote.records.containsKey(viewer)) {
            return Json.error(422, "你已经投过票了");
        }
        List<Integer> chosen = new ArrayList<>();
        for (String id : value(request.param("option_ids"), "").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            int option = Integer.parseInt(id.trim());
            boolean known = false;
            for (Map<String, Object> entry : vote.options) {
                known |= entry.get("id").equals(option);
            }
            if (!known) {
                return Json.error(422, "无效的选项");
            }
            chosen.add(option);
        }
        if (chosen.size() < vote.minOptions || chosen.size() > vote.maxOptions) {
            return Json.error(422, "请选择" + vote.minOptions + "到" + vote.maxOptions + "个选项");
        }
        vote.records.put(viewer, chosen);
        synchronized (forum.posts) {
            for (ForumState.Post post : forum.posts.values()) {
                if (post.voteIds.contains(vote.id)) {
                    forum.touch(post.uuid);
                }
            }
        }
        return Json.ok(map("status", "ok"));
    }

    private static String value(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }
}
