/*
 * Part of the stand-in server (see StandInServer): another user's page and what one user does to
 * another: the account infos (/account/infos/list, remark name update), follow / blacklist / block
 * and their undoing, the photos of its posts, gifting gold (/score/gift_gold/status, /submit), and
 * reporting an account (/complaint/items/status and /submit for target_type=account). State in Social.
 * The account's levels (/score/infos/show) are MyListsHandler's, one answer for every scope.
 */
package standin;

import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public class UserHandler implements StandInServer.Handler {

    /** Gold one account may give another at once. */
    static final int GIFT_MIN = 1;
    static final int GIFT_MAX = 50;

    private final State state;
    private final Social social;
    /** A giver may gift again this many seconds after the last gift. */
    static final int GIFT_INTERVAL_SECONDS = 30;
    /** giver -> when it last gave gold */
    private final Map<String, Long> lastGift = new ConcurrentHashMap<>();
    /** the reports made: "reporter>account:topic uuid" */
    public final Set<String> reports = ConcurrentHashMap.newKeySet();

    UserHandler(State state) {
        this.state = state;
        this.social = Social.of(state);
    }

    @Override
    public MockResponse handle(Request request) {
        String path = request.path;
        boolean relation = path.matches("/account/(followings|blacks|blocks)/(create|destroy)");
        boolean known = relation || path.equals("/account/infos/list") || path.equals("/account/infos/update")
                || path.startsWith("/score/gift_gold/") || path.equals("/forum/post/records/images_list")
                || path.startsWith("/complaint/items/") && "account".equals(request.param("target_type"));
        if (!known) {
            return null;
        }
        String target = request.param("account_uuid");
        if (path.equals("/score/gift_gold/submit") || path.startsWith("/complaint/")) {
            target = request.param("target_uuid");
        }
        State.Account other = target == null ? null : state.accounts.get(target);
        if (path.equals("/forum/post/records/images_list")) {
            List<Object> images = new ArrayList<>();
            int limit = request.param("limit") == null ? 4 : Integer.parseInt(request.param("limit"));
            for (String url : social.postImages.getOrDefault(String.valueOf(target), new ArrayList<>())) {
                if (images.size() < limit) {
                    images.add(map("url", url));
                }
            }
            return Json.ok(map("status", "ok", "post_record_images", images));
        }
        if (request.account == null && !path.equals("/account/infos/list")) {
            return Json.error(401, "请先登录");
        }
        if (other == null) {
            return Json.error(404, "用户不存在");
        }
        String me = request.account == null ? null : request.account.uuid;
        if (relation) {
            if (other.uuid.equals(me)) {
                return Json.error(422, "不能对自己操作");
            }
            String[] parts = path.split("/");
            boolean create = parts[3].equals("create");
            if (parts[2].equals("followings") && create) {
                social.follow(me, other.uuid);
            } else {
                Set<String> set = parts[2].equals("followings") ? social.follows : parts[2].equals("blacks") ? social.blacks : social.blocks;
                if (create) {
                    set.add(me + ">" + other.uuid);
                } else {
                    set.remove(me + ">" + other.uuid);
                }
            }
            return Json.ok(map("status", "ok", "account", map("uuid", other.uuid,
                    "following", social.follows.contains(me + ">" + other.uuid),
                    "blocked", social.blocks.contains(me + ">" + other.uuid),
                    "blacked", social.blacks.contains(me + ">" + other.uuid))));
        }
        switch (path) {
            case "/account/infos/list":
                return Json.ok(map("status", "ok", "infos", infos(me, other, fieldKeys(request))));
            case "/account/infos/update":
                String remark = request.param("remark_name");
                if (remark == null || remark.trim().isEmpty()) {
                    social.remarks.remove(me + ">" + other.uuid);
                } else if (remark.length() > 16) {
                    return Json.error(422, "备注名不能超过16个字");
                } else {
                    social.remarks.put(me + ">" + other.uuid, remark.trim());
                }
                return Json.ok(map("status", "ok", "account", map("uuid", other.uuid, "remark_name",
                        social.remarks.get(me + ">" + other.uuid))));
            case "/score/gift_gold/status":
                return Json.ok(map("status", "ok", "gift_gold_status", giftStatus(me, other)));
            case "/score/gift_gold/submit":
                return giftGold(me, other, request.param("amount"), request.param("remark_message"));
            case "/complaint/items/status":
                return Json.ok(map("status", "ok", "complaint_item", map("status",
                        reports.stream().anyMatch(r -> r.startsWith(me + ">" + other.uuid + ":")) ? "submitted" : "pending"),
                        "reason", "你已举报过该用户", "topics", complaintTopics()));
            case "/complaint/items/submit":
                String topic = request.param("topic_uuid");
                if (topic == null || topic.isEmpty()) {
                    return Json.error(422, "请选择举报原因");
                }
                reports.add(me + ">" + other.uuid + ":" + topic);
                return Json.ok(map("status", "ok"));
            default:
                return null;
        }
    }

    private static List<String> fieldKeys(Request request) {
        String keys = request.param("field_keys");
        return Arrays.asList((keys == null ? "" : keys).split(","));
    }

    private static List<Object> complaintTopics() {
        List<Object> topics = new ArrayList<>();
        topics.add(map("uuid", "ct-1", "name", "广告骚扰"));
        topics.add(map("uuid", "ct-2", "name", "欺诈"));
        topics.add(map("uuid", "ct-3", "name", "其他"));
        return topics;
    }

    /** Gender, title, areas, job and contacts of the seeded users (by number), else empty. */
    private static String seeded(State.Account account, String male, String female) {
        return account.uuid.equals("u-1002") ? female : male;
    }

    private Map<String, Object> infos(String me, State.Account other, List<String> keys) {
        Map<String, Object> infos = map("uuid", other.uuid);
        String pair = me + ">" + other.uuid;
        for (String key : keys) {
            switch (key) {
                case "avatar": infos.put(key, map("url", "/avatars/" + other.uuid + ".png")); break;
                case "nick_name": infos.put(key, map("value", other.nickName)); break;
                case "title": infos.put(key, map("value", seeded(other, "金价观察员", "银饰爱好者"))); break;
                case "gender": infos.put(key, map("value", seeded(other, "male", "female"))); break;
                case "following": infos.put(key, social.follows.contains(pair)); break;
                case "followed": infos.put(key, social.follows.contains(other.uuid + ">" + me)); break;
                case "blacked": infos.put(key, social.blacks.contains(pair)); break;
                case "blocked": infos.put(key, social.blocks.contains(pair)); break;
                case "remark_name": infos.put(key, social.remarks.get(pair)); break;
                case "created_at": infos.put(key, "2020-03-01T08:00:00Z"); break;
                case "praised_amount": infos.put(key, praised(other.uuid)); break;
                case "areas":
                    List<Object> areas = new ArrayList<>();
                    areas.add(map("code", "440000", "name", "广东省", "nested", true, "level", 1));
                    areas.add(map("code", "440300", "name", "深圳市", "nested", false, "level", 2));
                    infos.put(key, areas);
                    break;
                case "paid_verify_policy_groups": infos.put(key, new ArrayList<>()); break;
                case "job_info":
                    infos.put(key, map("fields", Arrays.asList(map("key", "profession", "value", seeded(other, "珠宝设计", "首饰工匠")))));
                    break;
                case "education_info":
                    infos.put(key, map("fields", Arrays.asList(map("key", "school", "value", "本科"))));
                    break;
                case "contact_infos":
                    infos.put(key, Arrays.asList(map("key", "qq", "value", "10" + other.uuid.substring(2)),
                            map("key", "wechat", "value", other.nickName + "_wx")));
                    break;
                case "forum_related_topics": infos.put(key, AccountTopics.related(state, me, other.uuid)); break;
                case "abilities":
                    String refusal = me == null || me.equals(other.uuid) ? null : social.chatRefusal(me, other.uuid);
                    boolean friendsFirst = refusal != null && social.friendsOnly.contains(other.uuid) && !social.friends(me, other.uuid);
                    infos.put(key, map("send_chat_msg", map("enable", refusal == null,
                            "status", refusal == null ? "ok" : friendsFirst ? "followed" : "blacked",
                            "unable_reason", refusal == null ? "" : refusal),
                            "forum_posts_visible", map("enable", true)));
                    break;
                default:
                    break;
            }
        }
        return infos;
    }

    private int praised(String uuid) {
        int amount = 0;
        for (Social.Notice notice : social.notices) {
            if (notice.owner.equals(uuid) && notice.kind.equals("praise_me")) {
                amount++;
            }
        }
        return amount;
    }

    private Map<String, Object> giftStatus(String me, State.Account other) {
        int balance = social.gold.getOrDefault(me, 0);
        long wait = GIFT_INTERVAL_SECONDS - (System.currentTimeMillis() - lastGift.getOrDefault(me, 0L)) / 1000;
        String reason = other.uuid.equals(me) ? "不能给自己赠送金币" : balance < GIFT_MIN ? "你的金币不足"
                : wait > 0 ? "赠送太频繁" : null;
        return map("enable", reason == null, "min", GIFT_MIN, "max", Math.min(GIFT_MAX, balance),
                "result", reason == null ? "ok" : "赠送太频繁".equals(reason) ? "too_fast" : "unable",
                "retry_shift", wait > 0 ? String.valueOf(wait) : null, "retry_unit", wait > 0 ? "秒" : null, "reason", reason);
    }

    private MockResponse giftGold(String me, State.Account other, String amountText, String message) {
        Map<String, Object> status = giftStatus(me, other);
        int amount;
        try {
            amount = Integer.parseInt(String.valueOf(amountText));
        } catch (NumberFormatException e) {
            return Json.error(422, "金币数目不对");
        }
        if (!(Boolean) status.get("enable")) {
            return Json.error(422, (String) status.get("reason"));
        }
        if (amount < GIFT_MIN || amount > (Integer) status.get("max")) {
            return Json.error(422, "每次可赠送 " + GIFT_MIN + " 到 " + status.get("max") + " 个金币");
        }
        lastGift.put(me, System.currentTimeMillis());
        social.giveGold(me, other.uuid, amount, message, "account", other.uuid);
        return Json.ok(map("status", "ok", "amount", amount));
    }
}
