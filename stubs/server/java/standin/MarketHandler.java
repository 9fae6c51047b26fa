/*
 * Part of the stand-in server (see StandInServer): the market. Its own state: categories, deals
 * (with their replies, comments, shelf/closet/headline flags; praises, favourites and follows on
 * MyListsState's relations, which every part shares), the
 * sellers' marks (official, verified, areas) and the ad boards. From these it answers the nav tabs,
 * the deal lists with their filters and sorts, the sellers' stalls, a deal's page, the owner's
 * actions, the form for a new deal and its creation, the diamond-library page. A deal is discussed
 * through the forum's paths (replies, comments, evaluations, favourites, follows, complaints): this
 * handler answers those only when their target is a deal or one of its replies, and returns null for
 * every other target, so it must stand before the forum's handler in the list.
 */
package standin;

import static standin.AuthHandler.map;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;

/**
 * Each instance registers itself in a weak map under its State, which MarketHandler.of reads, and
 * the constructor seeds three categories, two sellers' marks and four deals. handle chooses by
 * method and path together and passes other routes to DealDiscussion. A deal's praise, favourite
 * and follow sets are MyListsState views taken in addDeal. Deal lists filter, then sort (for
 * weight: headlined, then closeted, then newest), then cut a page from page_cursor and per_page.
 * Creation returns the earlier deal for a repeated unique_id, and otherwise checks title,
 * category, price against price method, and videos before calling addDeal.
 */
public class MarketHandler implements StandInServer.Handler {

    /** A seller's marks the market keeps beside the account. */
    public static class Seller {
        public boolean official;
        public boolean verified;
        public String areaCode = "CN-310000000000";
        public String areaName = "上海";
        /** may this account publish deals */
        public boolean mayPublish = true;
    }

    public static class Category {
        public String uuid;
        public String name;
        public int position;
    }

    public static class Comment {
        public String uuid;
        public String replyUuid;
        public String accountUuid;
        public String content;
        public String referUuid;
        public boolean anonymous;
        public Instant createdAt = Instant.now();
    }

    public static class Reply {
        public String uuid;
        public String dealUuid;
        public int floor;
        public String accountUuid;
        public String content;
        public boolean anonymous;
        public Instant createdAt = Instant.now();
        /** a view over MyListsState's relations, set when the reply is made */
        public Set<String> praisedBy;
        public final List<Comment> comments = new CopyOnWriteArrayList<>();
        public final List<String> imageUrls = new ArrayList<>();
    }

    public static class Deal {
        public int id;
        public String uuid;
        public String title;
        public String content;
        public double price;
        public String priceMethod = "seller_offer";
        /** "fire-new", "percent-9" (second hand) or "none" */
        public String quality = "fire-new";
        public String appreciationPeriod = "days-7";
        public String categoryUuid;
        public String areaCode;
        public String areaName;
        public String sellerUuid;
        public List<String> imageUrls = new ArrayList<>();
        /** videos uploaded through the forum writing side's token and OSS stand-in, as the deal page reads them */
        public List<Map<String, Object>> videos = new ArrayList<>();
        public Instant createdAt = Instant.now();
        public Instant lastReplyAt;
        public boolean undercarriage;
        public boolean closeted;
        public boolean headlined;
        /** views over MyListsState's relations (every part's praises, favourites, follows), set in addDeal */
        public Set<String> praisedBy;
        public Set<String> favoritedBy;
        public Set<String> followedBy;
        /** account uuid -> complaint topic names */
        public final Map<String, String> complaints = new ConcurrentHashMap<>();
        public final List<Reply> replies = new CopyOnWriteArrayList<>();
        public int nextFloor = 1;
    }

    static final Map<String, String> QUALITIES = stringMap("fire-new", "全新", "percent-9", "九成新", "none", "未填");
    static final Map<String, String> PERIODS = stringMap("none", "用户不填", "days-3", "3天", "days-7", "7天", "days-1", "24小时",
            "genuine-no-refund", "非假不退", "sold-no-refund", "售出不退");
    /** seller_offer: the seller's price; ask_offer: no price, buyers ask */
    static final Map<String, String> PRICE_METHODS = stringMap("seller_offer", "一口价", "ask_offer", "询价");
    /** closet places per seller */
    public static final int CLOSET_PLACES = 3;

    private static final Map<State, MarketHandler> BY_STATE = new WeakHashMap<>();

    public static synchronized MarketHandler of(State state) {
        return BY_STATE.get(state);
    }

    final State state;
    public final List<Category> categories = new CopyOnWriteArrayList<>();
    public final List<Deal> deals = new CopyOnWriteArrayList<>();
    public final Map<String, Seller> sellers = new ConcurrentHashMap<>();
    /** unique_id of every create request served -> the deal it made (a resent request makes no second deal) */
    private final Map<String, String> createdByUniqueId = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(5001);
    /** the forum topic (ForumState's) whose posts the market's topic tab shows */
    public String topicUuid = "t-trade";
    public String topicName = "鉴宝";
    /** area code -> name, from the area tree the server keeps (the Me part's) */
    java.util.function.Function<String, String> areaNames = code -> null;

    MarketHandler(State state) {
        this.state = state;
        synchronized (MarketHandler.class) {
            BY_STATE.put(state, this);
        }
        addCategory("cat-jade", "翡翠");
        addCategory("cat-gold", "黄金");
        addCategory("cat-pearl", "珍珠");
        seller("u-1002").official = true;
        seller("u-1002").verified = true;
        seller("u-1003").verified = true;
        seller("u-1003").areaCode = "CN-440300000000";
        seller("u-1003").areaName = "深圳";
        Instant now = Instant.now();
        addDeal("u-1002", "cat-gold", "足金古法手镯 30克", 21800, "fire-new", now.minus(3, ChronoUnit.DAYS));
        addDeal("u-1002", "cat-jade", "冰种翡翠平安扣", 6800, "fire-new", now.minus(2, ChronoUnit.DAYS));
        addDeal("u-1003", "cat-pearl", "南洋金珠项链 11mm", 12500, "fire-new", now.minus(1, ChronoUnit.DAYS));
        addDeal("u-1001", "cat-jade", "自用糯冰手镯 转让", 2600, "percent-9", now.minus(5, ChronoUnit.HOURS));
    }

    public Seller seller(String accountUuid) {
        return sellers.computeIfAbsent(accountUuid, k -> new Seller());
    }

    public Category addCategory(String uuid, String name) {
        Category category = new Category();
        category.uuid = uuid;
        category.name = name;
        category.position = categories.size() + 1;
        categories.add(category);
        return category;
    }

    public Deal addDeal(String sellerUuid, String categoryUuid, String title, double price, String quality, Instant createdAt) {
        Deal deal = new Deal();
        deal.id = nextId.getAndIncrement();
        deal.uuid = "deal-" + deal.id;
        deal.praisedBy = who("praise:market_deal", deal.uuid);
        deal.favoritedBy = who("favorite:market_deal", deal.uuid);
        deal.followedBy = who("follow:market_deal", deal.uuid);
        deal.title = title;
        deal.content = "<p>" + title + "，实物拍摄，欢迎咨询。</p>";
        deal.price = price;
        deal.quality = quality;
        deal.categoryUuid = categoryUuid;
        deal.sellerUuid = sellerUuid;
        deal.areaCode = seller(sellerUuid).areaCode;
        deal.areaName = seller(sellerUuid).areaName;
        deal.createdAt = createdAt;
        deal.imageUrls.add("/images/deals/" + deal.id + "-1-{{size_style}}.jpg");
        deals.add(deal);
        return deal;
    }

    /** The accounts that praise / favourite / follow (kind) the deal or reply: MyListsState's relations, every part's. */
    Set<String> who(String kind, String uuid) {
        return MyListsState.of(state).view(kind, uuid);
    }

    public Deal deal(String uuid) {
        for (Deal deal : deals) {
            if (deal.uuid.equals(uuid)) {
                return deal;
            }
        }
        return null;
    }

    /** The reply of a deal with this uuid, or null. */
    public Reply reply(String uuid) {
        for (Deal deal : deals) {
            for (Reply reply : deal.replies) {
                if (reply.uuid.equals(uuid)) {
                    return reply;
                }
            }
        }
        return null;
    }

    Comment comment(String uuid) {
        for (Deal deal : deals) {
            for (Reply reply : deal.replies) {
                for (Comment comment : reply.comments) {
                    if (comment.uuid.equals(uuid)) {
                        return comment;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public MockResponse handle(Request request) {
        String route = request.method + " " + request.path;
        switch (route) {
            case "GET /market/categories/nav_tabs":
                return navTabs(request);
            case "GET /market/categories/list":
                return Json.ok(map("status", "ok", "categories", categoriesJson(), "account_signed_in", request.account != null));
            case "GET /market/deals/list":
                return dealsList(request);
            case "GET /market/stalls/list":
                return stalls(request);
            case "GET /market/deals/show":
                return show(request);
            case "POST /market/deals/batch_update":
                return batchUpdate(request);
            case "GET /market/deals/new":
                return newDealForm(request);
            case "POST /market/deals/create":
                return create(request);
            case "GET /nice/boards/list":
                return boards(request);
            case "GET /market/diamonds":
                return diamondPage(request);
            default:
                return DealDiscussion.handle(this, request);
        }
    }

    // ---- nav tabs, lists, stalls

    private MockResponse navTabs(Request request) {
        List<Object> tabs = new ArrayList<>();
        tabs.add(tab("推荐", "market_deals", "official", null, null, "weight"));
        tabs.add(tab("全部", "market_deals", "default", null, null, "weight"));
        for (Category category : categories) {
            tabs.add(tab(category.name, "market_deals", "category", null,
                    map("uuid", category.uuid, "name", category.name), "created_at"));
        }
        tabs.add(tab("最新", "market_deals", "recent", null, null, "created_at"));
        tabs.add(tab("个人闲置", "market_deals", "second_hand", null, null, "reply_at"));
        tabs.add(tab("讨论", "market_deals", "discussions", null, null, "discuss_reply_at"));
        tabs.add(tab("摊位", "market_stalls", "stalls", null, null, "weight"));
        ForumState.Topic topic = ForumState.of(state).topics.get(topicUuid);
        tabs.add(tab(topicName, "forum_posts", "topic", map("uuid", topicUuid, "name", topic == null ? topicName : topic.name), null, "published_at"));
        String etag = Integer.toHexString(Json.GSON.toJson(tabs).hashCode());
        return Json.ok(map("status", "ok", "etag", etag, "market_tabs", tabs, "account_signed_in", request.account != null));
    }

    private static Map<String, Object> tab(String name, String type, String scope, Object topic, Object category, String sort) {
        return map("name", name, "type", type, "scope", scope, "topic", topic, "category", category,
                "list_style", "default", "default_sort", sort);
    }

    private List<Object> categoriesJson() {
        List<Object> list = new ArrayList<>();
        for (Category category : categories) {
            list.add(map("uuid", category.uuid, "name", category.name, "position", category.position,
                    "url_name", category.uuid, "is_root", true));
        }
        return list;
    }

    private MockResponse dealsList(Request request) {
        String viewer = request.account == null ? null : request.account.uuid;
        String keywords = request.param("keywords");
        String categoryUuid = request.param("category_uuid");
        String accountUuid = request.param("account_uuid");
        String createdDays = request.param("created_days");
        String aspect = request.param("aspect_property");
        List<Deal> found = new ArrayList<>();
        for (Deal deal : deals) {
            // off the shelf: only in the seller's own list, seen by the seller
            if (deal.undercarriage && !(deal.sellerUuid.equals(accountUuid) && deal.sellerUuid.equals(viewer))) {
                continue;
            }
            if (keywords != null && !keywords.isEmpty() && !deal.title.contains(keywords) && !deal.content.contains(keywords)) {
                continue;
            }
            if (categoryUuid != null && !categoryUuid.isEmpty() && !categoryUuid.equals(deal.categoryUuid)) {
                continue;
            }
            if (accountUuid != null && !accountUuid.isEmpty() && !accountUuid.equals(deal.sellerUuid)) {
                continue;
            }
            if (createdDays != null && !createdDays.isEmpty()) {
                int days = createdDays.equals("today") ? 1 : Integer.parseInt(createdDays);
                if (deal.createdAt.isBefore(Instant.now().minus(days, ChronoUnit.DAYS))) {
                    continue;
                }
            }
            if (("second_hand".equals(aspect) && !deal.quality.equals("percent-9"))
                    || ("fire_new".equals(aspect) && !deal.quality.equals("fire-new"))) {
                continue;
            }
            Seller seller = seller(deal.sellerUuid);
            if ("1".equals(request.param("user_official")) && !seller.official) {
                continue;
            }
            if ("1".equals(request.param("user_verified")) && !seller.verified) {
                continue;
            }
            if ("1".equals(request.param("insecurity")) && seller.verified) {
                continue;
            }
            found.add(deal);
        }
        found.sort(order(request.param("sort_field_key")));
        int perPage = intParam(request, "per_page", 20);
        int page = Math.max(1, intParam(request, "page_cursor", 1));
        int from = Math.min(found.size(), (page - 1) * perPage);
        int to = Math.min(found.size(), from + perPage);
        int imagesLimit = intParam(request, "images_limit", 0);
        List<Object> items = new ArrayList<>();
        for (Deal deal : found.subList(from, to)) {
            items.add(dealJson(deal, imagesLimit, viewer));
        }
        return Json.ok(map("status", "ok", "market_deals", items,
                "paginater", map("total", found.size(), "finish", to >= found.size(), "style", "count"),
                "account_signed_in", viewer != null));
    }

    private static Comparator<Deal> order(String sortKey) {
        Comparator<Deal> newest = Comparator.comparing((Deal d) -> d.createdAt).reversed();
        if (sortKey == null || sortKey.equals("weight")) {
            // headline first, then the sellers' closets, then the newest
            return Comparator.comparing((Deal d) -> !d.headlined).thenComparing(d -> !d.closeted).thenComparing(newest);
        }
        switch (sortKey) {
            case "reply_at":
            case "discuss_reply_at":
                return Comparator.comparing((Deal d) -> d.lastReplyAt == null ? d.createdAt : d.lastReplyAt).reversed();
            case "discuss_replies_count":
                return Comparator.comparing((Deal d) -> d.replies.size()).reversed().thenComparing(newest);
            default:
                return newest;
        }
    }

    private MockResponse stalls(Request request) {
        Map<String, List<Deal>> bySeller = new java.util.LinkedHashMap<>();
        List<Deal> newestFirst = new ArrayList<>(deals);
        newestFirst.sort(Comparator.comparing((Deal d) -> d.createdAt).reversed());
        for (Deal deal : newestFirst) {
            if (!deal.undercarriage) {
                bySeller.computeIfAbsent(deal.sellerUuid, k -> new ArrayList<>()).add(deal);
            }
        }
        List<Object> all = new ArrayList<>();
        for (Map.Entry<String, List<Deal>> entry : bySeller.entrySet()) {
            Seller seller = seller(entry.getKey());
            List<Object> closets = new ArrayList<>();
            for (Deal deal : entry.getValue()) {
                if (closets.size() < CLOSET_PLACES) {
                    closets.add(map("deal", map("uuid", deal.uuid, "avatar_url", deal.imageUrls.isEmpty() ? "" : deal.imageUrls.get(0))));
                }
            }
            all.add(map("uuid", "stall-" + entry.getKey(), "name", accountName(entry.getKey()),
                    "account", accountJson(entry.getKey(), request.account == null ? null : request.account.uuid),
                    "areas", List.of(map("code", seller.areaCode, "name", seller.areaName)),
                    "deals_count", entry.getValue().size(), "last_refreshed_at", iso(entry.getValue().get(0).createdAt),
                    "closets", closets));
        }
        int perPage = intParam(request, "per_page", 20);
        int page = Math.max(1, intParam(request, "page_cursor", 1));
        int from = Math.min(all.size(), (page - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        return Json.ok(map("status", "ok", "stalls", all.subList(from, to),
                "paginater", map("total", all.size(), "finish", to >= all.size(), "style", "count")));
    }

    // ---- one deal

    private MockResponse show(Request request) {
        Deal deal = deal(request.param("uuid"));
        if (deal == null) {
            return Json.error(404, "宝贝不存在或已删除");
        }
        String viewer = request.account == null ? null : request.account.uuid;
        Map<String, Object> json = dealJson(deal, deal.imageUrls.size(), viewer);
        boolean own = deal.sellerUuid.equals(viewer);
        Category category = category(deal.categoryUuid);
        json.put("content", deal.content);
        json.put("format", "html");
        json.put("areas", List.of(map("code", deal.areaCode, "name", deal.areaName)));
        json.put("aspects", List.of(
                map("name", "鉴赏期", "permalink", "appreciation-period",
                        "properties", List.of(map("name", PERIODS.getOrDefault(deal.appreciationPeriod, deal.appreciationPeriod), "permalink", deal.appreciationPeriod))),
                map("name", "成色", "permalink", "quality",
                        "properties", List.of(map("name", QUALITIES.get(deal.quality), "permalink", deal.quality)))));
        json.put("authorities", map("edit", own, "delete", own, "reply", viewer != null, "accept_topics", false,
                "set_topics", false, "set_visible", false));
        json.put("closeted", deal.closeted);
        json.put("headlined", deal.headlined);
        json.put("undercarriage", deal.undercarriage);
        json.put("undercarriage_reason", deal.undercarriage ? "卖家已下架该宝贝" : "");
        json.put("undercarriage_visible", deal.undercarriage);
        json.put("favorited", viewer != null && deal.favoritedBy.contains(viewer));
        json.put("followed", viewer != null && deal.followedBy.contains(viewer));
        json.put("praised", viewer != null && deal.praisedBy.contains(viewer));
        json.put("topics", map("category", category == null ? List.of()
                : List.of(map("uuid", category.uuid, "name", category.name, "catelog", "category"))));
        json.put("external_data", map("status", "none"));
        json.put("videos", deal.videos);
        json.put("visible", true);
        List<Deal> onShelf = onShelf(deal.sellerUuid);
        return Json.ok(map("status", "ok", "market_deal", json,
                "market_stall", map("deals_count", onShelf.size(),
                        "last_refreshed_at", onShelf.isEmpty() ? null : iso(onShelf.get(0).createdAt)),
                "account_signed_in", viewer != null));
    }

    private MockResponse batchUpdate(Request request) {
        if (request.account == null) {
            return Json.error(401, "请先登录");
        }
        String action = request.param("action_key");
        String uuids = request.param("deal_uuids");
        List<Deal> targets = new ArrayList<>();
        for (String uuid : (uuids == null ? "" : uuids).split(",")) {
            Deal deal = deal(uuid.trim());
            if (deal == null) {
                return Json.error(404, "宝贝不存在或已删除");
            }
            if (!deal.sellerUuid.equals(request.account.uuid)) {
                return Json.error(403, "只能管理自己的宝贝");
            }
            targets.add(deal);
        }
        synchronized (this) {
            for (Deal deal : targets) {
                switch (action == null ? "" : action) {
                    case "grounding":
                        deal.undercarriage = false;
                        break;
                    case "undercarriage":
                        deal.undercarriage = true;
                        break;
                    case "set_headline":
                    case "set_closet":
                        if (deal.undercarriage) {
                            return Json.error(422, "已下架的宝贝不能推荐");
                        }
                        if (action.equals("set_closet")) {
                            if (!deal.closeted && closeted(deal.sellerUuid) >= CLOSET_PLACES) {
                                return Json.error(422, "橱窗最多放" + CLOSET_PLACES + "件宝贝");
                            }
                            deal.closeted = true;
                        } else {
                            deal.headlined = true;
                        }
                        break;
                    case "unset_headline":
                        deal.headlined = false;
                        break;
                    case "unset_closet":
                        deal.closeted = false;
                        break;
                    default:
                        return Json.error(422, "不支持的操作：" + action);
                }
            }
        }
        return Json.ok(map("status", "ok"));
    }

    // ---- a new deal

    private MockResponse newDealForm(Request request) {
        if (request.account == null) {
            return Json.error(401, "请先登录");
        }
        Seller seller = seller(request.account.uuid);
        List<Object> options = new ArrayList<>();
        int id = 11;
        for (Map.Entry<String, String> period : PERIODS.entrySet()) {
            options.add(map("id", id++, "name", period.getValue(), "permalink", period.getKey(),
                    "is_default", period.getKey().equals("none"), "checked", false, "folded", false));
        }
        Map<String, Object> form = map(
                "appreciation_period", map("allow_blank", false, "check_type", "radio", "name", "鉴赏期", "options", options),
                "ability", map("status", seller.mayPublish ? "ok" : "unable",
                        "error_messages", seller.mayPublish ? List.of() : List.of("发布宝贝需要先完成实名认证"),
                        "score_policy_tip", "", "guide_post_uuid", null),
                "into_closet", map("selectable", closeted(request.account.uuid) < CLOSET_PLACES),
                "into_headline", map("selectable", seller.verified),
                "guide_post_uuid", null);
        return Json.ok(map("status", "ok", "market_deal_form", form));
    }

    int closeted(String sellerUuid) {
        int used = 0;
        for (Deal deal : deals) {
            used += deal.closeted && deal.sellerUuid.equals(sellerUuid) ? 1 : 0;
        }
        return used;
    }

    private MockResponse create(Request request) {
        if (request.account == null) {
            return Json.error(401, "请先登录");
        }
        Seller seller = seller(request.account.uuid);
        if (!seller.mayPublish) {
            return Json.error(403, "发布宝贝需要先完成实名认证");
        }
        String uniqueId = request.param("unique_id");
        if (uniqueId != null && createdByUniqueId.containsKey(uniqueId)) {
            return created(deal(createdByUniqueId.get(uniqueId)), request);
        }
        String title = request.param("title");
        if (title == null || title.trim().isEmpty()) {
            return Json.error(422, "请填写宝贝标题");
        }
        String category = request.param("category_uuids");
        if (category == null || category(category.split(",")[0]) == null) {
            return Json.error(422, "请选择宝贝分类");
        }
        double price;
        try {
            price = Double.parseDouble(request.param("price"));
        } catch (RuntimeException e) {
            return Json.error(422, "请填写价格");
        }
        String method = request.param("price_method_key");
        if (!PRICE_METHODS.containsKey(method) || (method.equals("seller_offer") ? price <= 0 : price != 0)) {
            return Json.error(422, "价格与出价方式不符");
        }
        List<Map<String, Object>> videoList = new ArrayList<>();
        String videos = request.param("video_uuids");
        for (String uuid : (videos == null ? "" : videos).split(",")) {
            ForumWriteState.Upload video = ForumWriteState.of(state).uploads.get(uuid.trim());
            if (video != null && "video".equals(video.kind) && "Normal".equals(video.status) && video.ownerUuid.equals(request.account.uuid)) {
                videoList.add(map("uuid", video.uuid, "statusKey", video.status, "size", video.size, "coverUrl", "",
                        "playInfos", List.of(map("definition", "OD", "playUrl", ForumWriteHandler.playUrl(video)))));
            } else if (!uuid.trim().isEmpty()) {
                return Json.error(422, "视频未上传完成");
            }
        }
        String quality = request.param("quality");
        Deal deal = addDeal(request.account.uuid, category.split(",")[0], title.trim(), price,
                QUALITIES.containsKey(quality) ? quality : "none", Instant.now());
        deal.priceMethod = method;
        deal.content = "<p>" + (request.param("content_value") == null ? "" : request.param("content_value")) + "</p>";
        deal.imageUrls.clear();
        String images = request.param("image_uuids");
        for (String image : (images == null ? "" : images).split(",")) {
            ForumWriteState.Upload upload = ForumWriteState.of(state).uploads.get(image.trim());
            if (upload != null) { // served with its bytes where the forum serves its uploads; the content shows each in order
                String url = System.getProperty("seldelio.server", "") + ForumWriteHandler.imageUrl(upload);
                deal.imageUrls.add(url);
                deal.content += "<p><img src=\"" + url.replace("{{size_style}}", "normal") + "\" great-src=\""
                        + url.replace("{{size_style}}", "great") + "\"></p>";
            }
        }
        deal.videos.addAll(videoList);
        if (PERIODS.containsKey(request.param("appreciation_period"))) {
            deal.appreciationPeriod = request.param("appreciation_period");
        }
        String areaCode = request.param("area_code");
        if (areaCode != null && !areaCode.isEmpty()) {
            deal.areaCode = areaCode;
            deal.areaName = areaNames.apply(areaCode) == null ? areaCode : areaNames.apply(areaCode);
        }
        deal.closeted = "true".equals(request.param("into_closet")) && closeted(deal.sellerUuid) < CLOSET_PLACES;
        deal.headlined = "true".equals(request.param("into_headline")) && seller.verified;
        if ("true".equals(request.param("followed"))) {
            deal.followedBy.add(request.account.uuid);
        }
        if (uniqueId != null) {
            createdByUniqueId.put(uniqueId, deal.uuid);
        }
        return created(deal, request);
    }

    private MockResponse created(Deal deal, Request request) {
        Map<String, Object> json = dealJson(deal, deal.imageUrls.size(), request.account.uuid);
        json.put("trading", true);
        json.put("acceptable", true);
        json.put("insecurity", !seller(deal.sellerUuid).verified);
        return Json.ok(map("status", "ok", "change_score_tip", "", "market_deal", json));
    }

    /** The diamond library's web page: signed in by the session cookie, it names the viewer. */
    private MockResponse diamondPage(Request request) {
        String viewer = request.account == null ? "登录后可收藏钻石" : request.account.nickName + " 的钻石库";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><title>钻石库</title></head><body><h1>钻石库</h1><p>" + viewer + "</p></body></html>");
    }

    // ---- ads

    private MockResponse boards(Request request) {
        Map<String, Object> boards = map();
        String keys = request.param("location_keys");
        for (String key : (keys == null ? "" : keys).split(",")) {
            if (key.equals("home_banner")) {
                List<Object> items = new ArrayList<>();
                for (Deal deal : deals) {
                    if (deal.headlined && !deal.undercarriage) {
                        items.add(map("title", deal.title, "img_url", deal.imageUrls.isEmpty() ? "" : deal.imageUrls.get(0),
                                "jump_type", "market_deal", "jump_value", deal.uuid));
                    }
                }
                boards.put("home_banner", map("items", items));
            }
        }
        String etag = Integer.toHexString(Json.GSON.toJson(boards).hashCode());
        if (etag.equals(request.param("etag"))) {
            return Json.ok(map("status", "not_modified", "etag", etag));
        }
        return Json.ok(map("status", "ok", "etag", etag, "boards", boards));
    }

    // ---- JSON of deals and accounts

    Map<String, Object> dealJson(Deal deal, int imagesLimit, String viewer) {
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < deal.imageUrls.size() && i < imagesLimit; i++) {
            images.add(map("uuid", deal.uuid + "-img-" + i, "url", deal.imageUrls.get(i), "width", 800, "height", 800));
        }
        int comments = 0;
        for (Reply reply : deal.replies) {
            comments += reply.comments.size();
        }
        return map("id", deal.id, "uuid", deal.uuid, "title", deal.title, "price", deal.price,
                "price_display", priceDisplay(deal),
                "price_currency", map("key", "mcy", "mark", "¥", "value", 1),
                "price_method", map("key", deal.priceMethod, "mark", PRICE_METHODS.get(deal.priceMethod), "value", 1),
                "wap_url", "https://m.forum.example/market/deals/" + deal.uuid, "created_at", iso(deal.createdAt),
                "last_reply_at", deal.lastReplyAt == null ? null : iso(deal.lastReplyAt),
                "last_discuss_reply_at", deal.lastReplyAt == null ? null : iso(deal.lastReplyAt),
                "avatar_url", deal.imageUrls.isEmpty() ? "" : deal.imageUrls.get(0),
                "images", images, "account", accountJson(deal.sellerUuid, viewer),
                "amounter", map("replies", deal.replies.size(), "comments", comments, "praised", deal.praisedBy.size(),
                        "followed", deal.followedBy.size(), "images", deal.imageUrls.size()));
    }

    static String priceDisplay(Deal deal) {
        if ("ask_offer".equals(deal.priceMethod)) {
            return "询价";
        }
        return "¥" + (deal.price == Math.rint(deal.price) ? String.valueOf((long) deal.price) : String.valueOf(deal.price));
    }

    Map<String, Object> accountJson(String uuid, String viewer) {
        Seller seller = seller(uuid);
        String name = accountName(uuid);
        Instant created = state.accounts.containsKey(uuid)
                ? Instant.ofEpochMilli(state.accounts.get(uuid).createdAt) : Instant.parse("2019-03-01T08:00:00Z");
        // living_at: the account's last sign-in (none: its registration); online_hours: one hour for each sign-in,
        // as its records keep when a session began, not when it ended
        List<State.LoginRecord> signIns = state.loginRecordsOf(uuid);
        Instant living = signIns.isEmpty() ? created : Instant.ofEpochMilli(signIns.get(signIns.size() - 1).createdAt);
        return map("uuid", uuid, "name", name, "nick_name", name, "display_name", name, "title", "",
                "avatar_url", "/images/avatars/" + uuid + "-{{size_style}}.png", "visible", true,
                "followed", ForumState.of(state).follows(viewer, uuid),
                "icon_groups", List.of(), "primary_policy_group", map("uuid", seller.official ? "pg-official" : "pg-basic",
                        "name", seller.official ? "官方商家" : seller.verified ? "认证商家" : "普通会员"),
                "living_at", iso(living), "created_at", iso(created), "online_hours", signIns.size(),
                "amounters", map("market_deals_amount", onShelf(uuid).size()));
    }

    String accountName(String uuid) {
        State.Account account = state.accounts.get(uuid);
        return account == null ? uuid : account.nickName;
    }

    /** The seller's deals on the shelf, newest first. */
    List<Deal> onShelf(String sellerUuid) {
        List<Deal> list = new ArrayList<>();
        for (Deal deal : deals) {
            if (deal.sellerUuid.equals(sellerUuid) && !deal.undercarriage) {
                list.add(deal);
            }
        }
        list.sort(Comparator.comparing((Deal d) -> d.createdAt).reversed());
        return list;
    }

    Category category(String uuid) {
        for (Category category : categories) {
            if (category.uuid.equals(uuid)) {
                return category;
            }
        }
        return null;
    }

    static String iso(Instant instant) {
        return instant.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static int intParam(Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.param(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, String> stringMap(String... pairs) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }

    static Set<String> split(String value) {
        Set<String> set = new LinkedHashSet<>();
        for (String part : (value == null ? "" : value).split(",")) {
            if (!part.trim().isEmpty()) {
                set.add(part.trim());
            }
        }
        return set;
    }
}
