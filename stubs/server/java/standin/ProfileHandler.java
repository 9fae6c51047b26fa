/*
 * Part of the stand-in server (see StandInServer): the signed-in account's profile infos and
 * settings, as the app caches them after every sign-in (UserInfo, UserSettings), for the field_keys
 * asked. Values come from the account, from what it changed (Account.profile / Account.settings,
 * same key and JSON shape as answered), else from the defaults of a new account; the amounts are
 * counted from the lists the stand-in serves (MyListsState, the forum's and the market's states).
 */
package standin;

import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class ProfileHandler implements StandInServer.Handler {

    /** field_keys of the amounts -> their key in infos.amounters */
    private static final Map<String, Object> AMOUNTERS = map("forum_posts_amount", "forum_posts",
            "market_deals_amount", "market_deals_amount", "followings_amount", "followings",
            "followers_amount", "followers", "max_vote_topics_amount", "max_vote_topics");

    private final State state;

    ProfileHandler(State state) {
        this.state = state;
        // the seeded accounts may file a post under 18 category topics (UserInfo's example value)
        for (State.Account account : state.accounts.values()) {
            account.profile.putIfAbsent("amounters", map("max_vote_topics", 18));
        }
    }

    @Override
    public MockResponse handle(Request request) {
        boolean infos = request.path.equals("/profile/basic/infos/list");
        if (!request.method.equals("GET") || !(infos || request.path.equals("/profile/settings/list"))) {
            return null;
        }
        State.Account account = request.account;
        if (account == null) {
            return Json.error(401, "请先登录");
        }
        String keys = request.param("field_keys");
        List<String> fieldKeys = Arrays.asList((keys == null ? "" : keys).split(","));
        return infos ? Json.ok(map("status", "ok", "infos", infos(account, fieldKeys)))
                : Json.ok(map("status", "ok", "settings", settings(account, fieldKeys)));
    }

    private Map<String, Object> infos(State.Account account, List<String> fieldKeys) {
        Map<String, Object> infos = map("uuid", account.uuid);
        for (String key : fieldKeys) {
            if (key.equals("nick_name")) {
                infos.put(key, map("value", account.nickName));
            } else if (AMOUNTERS.containsKey(key)) {
                Object stored = account.profile.get("amounters");
                Object amount = stored instanceof Map ? ((Map<?, ?>) stored).get(AMOUNTERS.get(key)) : null;
                @SuppressWarnings("unchecked")
                Map<String, Object> amounters = (Map<String, Object>) infos.computeIfAbsent("amounters", k -> map());
                amounters.put((String) AMOUNTERS.get(key), counted(account.uuid, (String) AMOUNTERS.get(key), amount));
            } else {
                Object value = account.profile.containsKey(key) ? account.profile.get(key) : defaultInfo(key);
                if (value != null) {
                    infos.put(key, value);
                }
            }
        }
        return infos;
    }

    /** The amounts as the lists count them: follows, fans, the forum's posts and the deals on sale; the rest as stored. */
    private Object counted(String uuid, String amounter, Object stored) {
        MyListsState lists = MyListsState.of(state);
        int count = 0;
        switch (amounter) {
            case "followings":
            case "followers":
                return lists.list(uuid, "follow_account", amounter.equals("followings")).size();
            case "forum_posts":
                for (ForumState.Post post : new ArrayList<>(ForumState.of(state).posts.values())) {
                    count += uuid.equals(post.accountUuid) ? 1 : 0;
                }
                return count;
            case "market_deals_amount":
                MarketHandler market = MarketHandler.of(state);
                return market == null ? 0 : market.onShelf(uuid).size();
            default:
                return stored == null ? 0 : stored;
        }
    }

    static Object defaultInfo(String key) {
        switch (key) {
            case "avatar":
                return map("url", "/images/avatars/default.png");
            case "title":
                return map("value", "", "max_length", 20, "placeholder", "填写头衔");
            case "profile_policy_group":
                return map("uuid", "pg-basic", "name", "普通会员", "category", map("key", "basic", "name", "基础"));
            case "rights":
                return map("forum_anonymity_post", false, "forum_anonymity_reply", false, "forum_anonymity_comment", false,
                        "admin_posts", false, "forum_upload_video_duration", 300, "market_upload_video_duration", 300);
            case "job_info":
                return map("fields", Arrays.asList(field("agency_name", "公司名称"), field("profession_name", "职业名称")));
            case "education_info":
                return map("fields", Arrays.asList(field("agency_name", "学校名称"), field("profession_name", "专业名称")));
            case "gender":
                return map("name", "保密", "value", "secret");
            case "birthday":
                return map("show_value", "", "year", 0, "month", 0, "day", 0, "type", map("key", "solar", "name", "公历"),
                        "visibility", map("key", "default", "name", "所有人可见"));
            case "areas":
            case "icon_groups":
                return new ArrayList<>();
            case "introduction":
                return map("value", "", "max_length", 200, "placeholder", "介绍一下自己");
            case "contact_infos":
                return Arrays.asList(contact("telephone", "电话"), contact("wechat", "微信"), contact("qq", "QQ"),
                        contact("wangwang", "旺旺"));
            case "shop":
                return map("fields", Arrays.asList(map("key", "name", "value", ""), map("key", "href", "value", "")));
            default:
                return null;
        }
    }

    private static Map<String, Object> field(String key, String placeholder) {
        return map("key", key, "value", "", "placeholder", placeholder, "max_length", 30);
    }

    private static Map<String, Object> contact(String key, String name) {
        return map("key", key, "name", name, "value", "", "placeholder", "填写" + name,
                "visibility", map("key", "default", "name", "所有人可见"));
    }

    private Map<String, Object> settings(State.Account account, List<String> fieldKeys) {
        Map<String, Object> settings = map();
        for (String key : fieldKeys) {
            Object value;
            switch (key) {
                case "password":
                    value = map("already", account.password != null);
                    break;
                case "login_mobile":
                    value = map("already", account.mobile != null, "value", account.mobile == null ? "" : account.mobile);
                    break;
                case "login_email":
                    value = map("already", account.email != null, "value", account.email == null ? "" : account.email);
                    break;
                case "oauth_wechat":
                case "oauth_qq":
                case "oauth_qzone1":
                    value = oauth(account, key.substring("oauth_".length()));
                    break;
                default:
                    value = account.settings.containsKey(key) ? account.settings.get(key) : defaultSetting(key);
            }
            if (value != null) {
                settings.put(key, value);
            }
        }
        return settings;
    }

    /** Whether the strategy is bound to the account; it may be unbound while another way to sign in is left. */
    private static Map<String, Object> oauth(State.Account account, String strategyKey) {
        String strategyId = account.oauth.get(strategyKey);
        boolean binded = strategyId != null;
        boolean otherWay = account.password != null || account.mobile != null || account.oauth.size() > 1;
        return map("binded", binded, "bindable", !binded, "unbindable", binded && otherWay, "already", binded,
                "info", map("nick_name", binded ? account.nickName : "", "strategy_id", strategyId),
                "strategy", map("key", strategyKey));
    }

    static Object defaultSetting(String key) {
        switch (key) {
            case "notify":
                List<List<String>> notifyOptions = Arrays.asList(Arrays.asList("所有人", "default"),
                        Arrays.asList("我关注的人", "followed"), Arrays.asList("不接收", "refused"));
                return map("activity", Arrays.asList(
                                map("key", "reply", "name", "回复我的", "value", "default", "select_options", notifyOptions),
                                map("key", "praise", "name", "赞我的", "value", "default", "select_options", notifyOptions),
                                map("key", "follow", "name", "关注我的", "value", "default", "select_options", notifyOptions)),
                        "score", Arrays.asList(map("key", "checkin", "name", "签到提醒", "value", "default")));
            case "chat":
                return map("receive", map("name", "接收私信", "value", "default", "select_options",
                                Arrays.asList(Arrays.asList("所有人", "default"), Arrays.asList("我关注的人", "followed"))),
                        "stranger", map("value", "true"));
            case "privacy":
                List<List<String>> privacyOptions = Arrays.asList(Arrays.asList("所有人可见", "default"),
                        Arrays.asList("我关注的人可见", "followed"), Arrays.asList("仅自己可见", "private"));
                return Arrays.asList(
                        map("key", "forum_posts", "name", "我的帖子", "value", "default", "select_options", privacyOptions),
                        map("key", "followings", "name", "我的关注", "value", "default", "select_options", privacyOptions),
                        map("key", "followers", "name", "我的粉丝", "value", "default", "select_options", privacyOptions));
            default:
                return null;
        }
    }
}
