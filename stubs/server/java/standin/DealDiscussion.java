/*
 * Part of the stand-in server (see StandInServer, MarketHandler): the forum paths as a deal's page
 * uses them (replies and their comments, a reply's detail, praise, favourite, follow, report, gold
 * gifts), answered from the market's state when the target is a deal or one of its replies; null for every other target, so
 * the forum's own handler answers posts.
 */
package standin;

import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class DealDiscussion {

    static final List<String> COMPLAINT_TOPICS = List.of("虚假宝贝", "价格欺诈", "违禁物品", "其他");

    private DealDiscussion() {
    }

    static MockResponse handle(MarketHandler market, Request request) {
        String route = request.method + " " + request.path;
        String viewer = request.account == null ? null : request.account.uuid;
        switch (route) {
            case "GET /forum/post/replies/list": {
                MarketHandler.Deal deal = market.deal(request.param("post_uuid"));
                return deal == null ? null : replies(market, deal, request, viewer);
            }
            case "POST /forum/post/replies/create": {
                MarketHandler.Deal deal = market.deal(request.param("post_uuid"));
                if (deal == null) {
                    return null;
                }
                if (viewer == null) {
                    return Json.error(401, "请先登录");
                }
                String content = request.param("content");
                ForumWriteState uploads = ForumWriteState.of(market.state);
                List<String> images = ForumWriteHandler.ownUploads(uploads, request.param("image_uuids"), viewer, "image");
                if (images == null) {
                    return Json.error(422, "图片未上传");
                }
                if ((content == null || content.trim().isEmpty()) && images.isEmpty()) {
                    return Json.error(422, "请输入回帖内容");
                }
                MarketHandler.Reply reply = new MarketHandler.Reply();
                for (String uuid : images) {
                    reply.imageUrls.add(ForumWriteHandler.imageUrl(uploads.uploads.get(uuid)));
                }
                synchronized (deal) {
                    reply.uuid = "dr-" + State.randomHex(6);
                    reply.praisedBy = market.who("praise:post_reply", reply.uuid);
                    reply.dealUuid = deal.uuid;
                    reply.floor = deal.nextFloor++;
                    reply.accountUuid = viewer;
                    reply.content = content == null ? "" : content.trim();
                    reply.anonymous = "private".equals(request.param("anonymity_key"));
                    deal.replies.add(reply);
                    deal.lastReplyAt = reply.createdAt;
                }
                return Json.ok(map("status", "ok", "unique_id", request.param("unique_id"),
                        "post_reply", replyJson(market, deal, reply, viewer, 10), "account_signed_in", true));
            }
            case "POST /forum/post/replies/destroy": {
                MarketHandler.Reply reply = market.reply(request.param("uuid"));
                if (reply == null) {
                    return null;
                }
                MarketHandler.Deal deal = market.deal(reply.dealUuid);
                if (viewer == null) {
                    return Json.error(401, "请先登录");
                }
                if (!viewer.equals(reply.accountUuid) && !viewer.equals(deal.sellerUuid)) {
                    return Json.error(403, "只能删除自己的回帖");
                }
                deal.replies.remove(reply);
                return Json.ok(map("status", "ok"));
            }
            case "GET /forum/post/comments/list":
            case "GET /forum/post/comments/detail_list": {
                MarketHandler.Reply reply = market.reply(request.param("reply_uuid"));
                if (reply == null) {
                    return null;
                }
                MarketHandler.Deal deal = market.deal(reply.dealUuid);
                List<Object> entries = new ArrayList<>();
                String after = request.param("next_cursor");
                boolean started = after == null || after.isEmpty();
                int perPage = MarketHandler.intParam(request, "per_page", 10);
                for (MarketHandler.Comment comment : reply.comments) {
                    if (!started) {
                        started = comment.uuid.equals(after);
                        continue;
                    }
                    if (entries.size() < perPage) {
                        entries.add(commentJson(market, deal, reply, comment, viewer));
                    }
                }
                Map<String, Object> body = map("status", "ok", "post_comments", entries);
                if ("true".equals(request.param("with_post_reply"))) {
                    body.put("post_reply", replyJson(market, deal, reply, viewer, 0));
                }
                return Json.ok(body);
            }
            case "POST /forum/post/comments/create": {
                MarketHandler.Reply reply = market.reply(request.param("reply_uuid"));
                if (reply == null) {
                    return null;
                }
                if (viewer == null) {
                    return Json.error(401, "请先登录");
                }
                String content = request.param("content");
                if (content == null || content.trim().isEmpty()) {
                    return Json.error(422, "请输入评论内容");
                }
                MarketHandler.Comment comment = new MarketHandler.Comment();
                comment.uuid = "dc-" + State.randomHex(6);
                comment.replyUuid = reply.uuid;
                comment.accountUuid = viewer;
                comment.content = content.trim();
                comment.referUuid = request.param("refer_uuid");
                comment.anonymous = "private".equals(request.param("anonymity_key"));
                reply.comments.add(comment);
                MarketHandler.Deal deal = market.deal(reply.dealUuid);
                return Json.ok(map("status", "ok", "post_comment", commentJson(market, deal, reply, comment, viewer)));
            }
            case "POST /forum/post/comments/destroy": {
                MarketHandler.Comment comment = market.comment(request.param("uuid"));
                if (comment == null) {
                    return null;
                }
                if (!comment.accountUuid.equals(viewer)) {
                    return viewer == null ? Json.error(401, "请先登录") : Json.error(403, "只能删除自己的评论");
                }
                market.reply(comment.replyUuid).comments.remove(comment);
                return Json.ok(map("status", "ok"));
            }
            case "POST /forum/evaluation/record/create":
            case "POST /forum/evaluation/record/destroy":
                return praise(market, request, viewer, route.endsWith("create"));
            case "POST /forum/favorite/items/create":
            case "POST /forum/favorite/items/destroy": {
                MarketHandler.Deal deal = "market_deal".equals(request.param("target_type"))
                        ? market.deal(request.param("target_uuid")) : null;
                if (deal == null) {
                    return null;
                }
                return mark(deal.favoritedBy, viewer, route.endsWith("create"));
            }
            case "POST /forum/follow/items/create":
            case "POST /forum/follow/items/destroy": {
                MarketHandler.Deal deal = market.deal(request.param("target_uuid"));
                if (deal == null) {
                    return null;
                }
                return mark(deal.followedBy, viewer, route.endsWith("create"));
            }
            case "GET /complaint/items/status":
            case "POST /complaint/items/submit": {
                MarketHandler.Deal deal = market.deal(request.param("target_uuid"));
                MarketHandler.Reply reply = market.reply(request.param("target_uuid"));
                if (deal == null && reply == null) {
                    return null;
                }
                if (viewer == null) {
                    return Json.error(401, "请先登录");
                }
                Map<String, String> complaints = deal != null ? deal.complaints : market.deal(reply.dealUuid).complaints;
                String key = deal != null ? viewer : viewer + ":" + reply.uuid;
                if (route.startsWith("POST")) {
                    int index = COMPLAINT_TOPICS.size();
                    while (--index >= 0 && !("ct-" + index).equals(request.param("topic_uuid"))) {
                    }
                    if (index < 0) {
                        return Json.error(422, "请选择举报原因");
                    }
                    if (complaints.putIfAbsent(key, COMPLAINT_TOPICS.get(index)) != null) {
                        return Json.error(422, "你已经举报过");
                    }
                    return Json.ok(map("status", "ok"));
                }
                if (complaints.containsKey(key)) {
                    return Json.ok(map("complaint_item", map("status", "submitted"), "reason", "你已经举报过，我们会尽快处理",
                            "topics", List.of()));
                }
                List<Object> topics = new ArrayList<>();
                for (String topic : COMPLAINT_TOPICS) {
                    topics.add(map("uuid", "ct-" + COMPLAINT_TOPICS.indexOf(topic), "name", topic, "selected", false));
                }
                return Json.ok(map("complaint_item", map("status", "pending"), "reason", "", "topics", topics));
            }
            case "POST /score/gift_gold/submit":
            case "GET /score/gift_gold/records":
                return gift(market, request, viewer);
            default:
                return null;
        }
    }

    /** Gold gifted to a deal (post_record) or to one of its replies: Social moves the coins, MyListsState keeps the gift. */
    private static MockResponse gift(MarketHandler market, Request request, String viewer) {
        String type = request.param("target_type");
        String uuid = request.param("target_uuid");
        MarketHandler.Deal deal = "post_record".equals(type) ? market.deal(uuid) : null;
        MarketHandler.Reply reply = "post_reply".equals(type) ? market.reply(uuid) : null;
        if (deal == null && reply == null) {
            return null;
        }
        if (request.method.equals("GET")) {
            List<Object> records = new ArrayList<>();
            List<MyListsState.Gift> gifts = new ArrayList<>(MyListsState.of(market.state).gifts);
            java.util.Collections.reverse(gifts);
            for (MyListsState.Gift gift : gifts) {
                if (gift.targetType.equals(type) && gift.targetUuid.equals(uuid)) {
                    records.add(map("cursor", String.valueOf(gift.seq), "created_at", MyListsState.time(gift.createdAt),
                            "remark_message", gift.message, "change_amount", gift.amount, "account", market.accountJson(gift.fromUuid, viewer)));
                }
            }
            return Json.ok(map("status", "ok", "gift_golds_count", records.size(), "gift_golds", records));
        }
        if (viewer == null) {
            return Json.error(401, "请先登录");
        }
        String to = deal != null ? deal.sellerUuid : reply.accountUuid;
        if (to.equals(viewer)) {
            return Json.error(422, "不能给自己赠送金币");
        }
        int amount = MarketHandler.intParam(request, "amount", 0);
        String message = request.param("remark_message");
        if (message != null && message.length() > 28) {
            return Json.error(422, "留言不能超过28个字");
        }
        Social social = Social.of(market.state);
        synchronized (social.gold) {
            if (amount < 1 || amount > Math.min(ForumWriteHandler.MAX_GIFT, social.gold.getOrDefault(viewer, 0))) {
                return Json.error(422, "金币不足或数目不对");
            }
            social.giveGold(viewer, to, amount, message, type, uuid);
        }
        return Json.ok(map("status", "ok", "amount", amount));
    }

    private static MockResponse replies(MarketHandler market, MarketHandler.Deal deal, Request request, String viewer) {
        List<MarketHandler.Reply> list = new ArrayList<>();
        String author = request.param("account_uuid");
        for (MarketHandler.Reply reply : deal.replies) {
            if (author == null || author.isEmpty() || (author.equals(reply.accountUuid) && !reply.anonymous)) {
                list.add(reply);
            }
        }
        Comparator<MarketHandler.Reply> byFloor = Comparator.comparingInt(r -> r.floor);
        list.sort("desc".equals(request.param("sort_type_key")) ? byFloor.reversed() : byFloor);
        int perPage = MarketHandler.intParam(request, "per_page", 20);
        int page = Math.max(1, MarketHandler.intParam(request, "page_cursor", 1));
        int from = Math.min(list.size(), (page - 1) * perPage);
        int to = Math.min(list.size(), from + perPage);
        int commentsPerReply = MarketHandler.intParam(request, "comments_per_reply", 10);
        List<Object> items = new ArrayList<>();
        for (MarketHandler.Reply reply : list.subList(from, to)) {
            items.add(replyJson(market, deal, reply, viewer, commentsPerReply));
        }
        return Json.ok(map("status", "ok", "post_replies", items,
                "paginate", map("total", list.size(), "finish", to >= list.size(), "style", "count")));
    }

    private static MockResponse praise(MarketHandler market, Request request, String viewer, boolean create) {
        String type = request.param("target_type");
        String uuid = request.param("target_uuid");
        java.util.Set<String> praisedBy;
        if ("market_deal".equals(type) && market.deal(uuid) != null) {
            praisedBy = market.deal(uuid).praisedBy;
        } else if ("post_reply".equals(type) && market.reply(uuid) != null) {
            praisedBy = market.reply(uuid).praisedBy;
        } else {
            return null;
        }
        if (viewer == null) {
            return Json.error(401, "请先登录");
        }
        if (create) {
            praisedBy.add(viewer);
        } else {
            praisedBy.remove(viewer);
        }
        return Json.ok(map("status", "ok", "evaluation_record", map("target_type", type, "target_uuid", uuid,
                "praised", praisedBy.contains(viewer), "praised_amount", praisedBy.size())));
    }

    private static MockResponse mark(java.util.Set<String> set, String viewer, boolean create) {
        if (viewer == null) {
            return Json.error(401, "请先登录");
        }
        if (create) {
            set.add(viewer);
        } else {
            set.remove(viewer);
        }
        return Json.ok(map("status", "ok"));
    }

    static Map<String, Object> replyJson(MarketHandler market, MarketHandler.Deal deal, MarketHandler.Reply reply,
                                         String viewer, int commentsLimit) {
        List<Object> entries = new ArrayList<>();
        for (MarketHandler.Comment comment : reply.comments) {
            if (entries.size() < commentsLimit) {
                entries.add(commentJson(market, deal, reply, comment, viewer));
            }
        }
        boolean mine = reply.accountUuid.equals(viewer);
        return map("uuid", reply.uuid, "content", reply.content, "format", "plain", "origin_format", "plain",
                "floor_number", reply.floor, "created_at", MarketHandler.iso(reply.createdAt),
                "wap_url", "https://m.forum.example/market/deals/" + deal.uuid + "#floor-" + reply.floor, "visible", true,
                "praised", viewer != null && reply.praisedBy.contains(viewer), "favorited", false, "images", ForumState.images(reply.imageUrls, false),
                "account", author(market, reply.accountUuid, reply.anonymous, viewer),
                "amounter", map("praised", reply.praisedBy.size(), "comments", reply.comments.size(), "replies", 0, "images", reply.imageUrls.size()),
                "authorities", map("delete", mine || deal.sellerUuid.equals(viewer), "refer", viewer != null, "edit", mine),
                "comments", map("entries", entries, "amounter", map("total", reply.comments.size())),
                "refer", null, "gift_golds_count", 0, "is_adv", false);
    }

    static Map<String, Object> commentJson(MarketHandler market, MarketHandler.Deal deal, MarketHandler.Reply reply,
                                           MarketHandler.Comment comment, String viewer) {
        Object refer = null;
        if (comment.referUuid != null) {
            for (MarketHandler.Comment other : reply.comments) {
                if (other.uuid.equals(comment.referUuid)) {
                    refer = map("uuid", other.uuid, "visible", true, "account", author(market, other.accountUuid, other.anonymous, viewer));
                }
            }
        }
        boolean mine = comment.accountUuid.equals(viewer);
        return map("uuid", comment.uuid, "content", comment.content, "format", "plain",
                "created_at", MarketHandler.iso(comment.createdAt), "cursor", comment.uuid, "visible", true, "praised", false,
                "account", author(market, comment.accountUuid, comment.anonymous, viewer), "refer", refer,
                "amounter", map("praised", 0), "authorities", map("delete", mine, "refer", viewer != null));
    }

    private static Map<String, Object> author(MarketHandler market, String uuid, boolean anonymous, String viewer) {
        Map<String, Object> account = market.accountJson(uuid, viewer);
        if (anonymous) {
            String name = "匿名用户";
            account.put("name", name);
            account.put("nick_name", name);
            account.put("display_name", name);
            account.put("visible", false);
            account.put("followed", false);
        }
        return account;
    }
}
