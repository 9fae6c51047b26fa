/*
 * Part of the stand-in server (see StandInServer): the "Me" part. Changes to the signed-in account's
 * profile infos and settings (written into State.Account.profile / settings, in the shape that
 * ProfileHandler lists them back), the avatar upload, the area tree and the solar/lunar calendar the
 * profile screens pick from, the account deletion request (a chat message to the support account),
 * and the app's about pages (我的宝贝 lists the account's deals).
 */
package standin;

import static standin.AuthHandler.map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.ibm.icu.util.ChineseCalendar;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;

public class MeHandler implements StandInServer.Handler {

    /** The support account the app sends its account deletion request to. */
    public static final String SUPPORT_ACCOUNT = "535935511530";
    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final List<String> SETTING_KEYS = Arrays.asList("notify", "chat", "privacy");
    private static final Map<String, Object> VISIBILITY_NAMES = map("default", "所有人可见",
            "followed", "我关注的人可见", "private", "仅自己可见");
    private static final Map<String, Object> GENDER_NAMES = map("male", "男", "female", "女", "secret", "保密");
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月",
            "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** Lunar years are counted by the Gregorian year in which they begin; this is what ICU's extended year adds to that. */
    private static final int LUNAR_EPOCH = lunarEpoch();

    /** One place on the area tree. */
    private static class Area {
        final String code, name, parent;
        final int level;

        Area(String code, String name, String parent, int level) {
            this.code = code;
            this.name = name;
            this.parent = parent;
            this.level = level;
        }
    }

    private final State state;
    private final Map<String, Area> areas = new LinkedHashMap<>();
    /** account uuid -> the deletion requests it sent to the support account: unique_id, content, at */
    public final Map<String, List<Map<String, Object>>> deletionRequests = new ConcurrentHashMap<>();
    /** "account uuid-n" -> the bytes of the avatar file it uploaded n-th (served at each size style) */
    public final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    private final AtomicInteger nextUpload = new AtomicInteger(1);
    /** path -> title of the app's web pages this server shows */
    private final Map<String, String> pages = new LinkedHashMap<>();

    MeHandler(State state) {
        this.state = state;
        // China's code is the one the deal screen's area picker starts from
        area("CN-000000000000", "中国", null, 1);
        area("44", "广东省", "CN-000000000000", 2);
        area("4401", "广州市", "44", 3);
        area("4403", "深圳市", "44", 3);
        area("11", "北京", "CN-000000000000", 2);
        area("1101", "北京市", "11", 3);
        area("SG", "新加坡", null, 1);
        area("JP", "日本", null, 1);
        state.urls.put("market_my_deals", "/market/my_deals");
        pages.put("/about/us", "关于我们");
        pages.put("/about/privacy/", "隐私政策");
        pages.put("/about/lucky_recipes", "道具");
        pages.put("/about/jewelry_reports", "鉴定报告");
        pages.put("/about/me", "关于我");
        pages.put("/market/my_deals", "我的宝贝");
        pages.put("/lucky_packs/lp-1", "红包");
        // the level badge the Me tab shows
        state.accounts.get("u-1001").profile.put("icon_groups",
                Collections.singletonList(map("icon_url", "/images/levels/level-3.png", "name", "三级")));
    }

    /** 我的宝贝: the account's deals as the Me tab's counter counts them (ProfileHandler): the market's on the shelf. */
    private String myDeals(State.Account account) {
        if (account == null) {
            return "<p>请先登录</p>";
        }
        StringBuilder html = new StringBuilder("<ul>");
        for (MarketHandler.Deal deal : MarketHandler.of(state).onShelf(account.uuid)) {
            html.append("<li>").append(escape(deal.title)).append(" ").append(escape(MarketHandler.priceDisplay(deal))).append("</li>");
        }
        return html.append("</ul>").toString();
    }

    private static String escape(Object value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void area(String code, String name, String parent, int level) {
        areas.put(code, new Area(code, name, parent, level));
    }

    @Override
    public MockResponse handle(Request request) {
        String route = request.method + " " + request.path;
        if (request.method.equals("GET") && pages.containsKey(request.path)) {
            String title = pages.get(request.path);
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                            + (request.path.equals("/market/my_deals") ? myDeals(request.account) : "") + "</body></html>");
        }
        if (request.method.equals("GET") && request.path.startsWith("/uploads/avatars/")) {
            byte[] avatar = avatars.get(request.path.substring("/uploads/avatars/".length()).replaceFirst("_[a-z]+\\.jpg$", ""));
            return avatar == null ? Json.error(404, "图片不存在")
                    : Json.file("image/jpeg", avatar);
        }
        switch (route) {
            case "GET /system/areas/list":
                return areaList(request.param("parent_code"));
            case "GET /system/calendar/select_options":
                return calendar(request);
            case "POST /graphql":
                return request.body.contains("\"CreateChatMessageMutation\"") && request.body.contains(SUPPORT_ACCOUNT)
                        ? deletionRequest(request) : null;
            case "POST /profile/basic/infos/update":
            case "POST /profile/settings/update":
            case "POST /profile/avatar/update":
                break;
            default:
                return null;
        }
        State.Account account = request.account;
        if (account == null) {
            return Json.error(401, "请先登录");
        }
        switch (route) {
            case "POST /profile/basic/infos/update":
                return updateInfos(account, request.body);
            case "POST /profile/settings/update":
                return updateSettings(account, request.body);
            default:
                return updateAvatar(account, request);
        }
    }

    // ---- profile infos ----

    @SuppressWarnings("unchecked")
    private MockResponse updateInfos(State.Account account, String body) {
        Map<String, Object> patch = GSON.fromJson(body, Map.class);
        if (patch == null || patch.isEmpty()) {
            return Json.error(422, "没有要修改的资料");
        }
        Map<String, Object> changed = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : patch.entrySet()) {
            String key = entry.getKey();
            Object value;
            switch (key) {
                case "area":
                    value = areaChain((String) ((Map<String, Object>) entry.getValue()).get("code"));
                    if (value == null) {
                        return Json.error(422, "没有这个地区");
                    }
                    key = "areas";
                    break;
                case "birthday":
                    value = birthday((Map<String, Object>) entry.getValue());
                    if (value == null) {
                        return Json.error(422, "生日不是有效的日期");
                    }
                    break;
                case "gender":
                    Object gender = ((Map<String, Object>) entry.getValue()).get("value");
                    if (!GENDER_NAMES.containsKey(gender)) {
                        return Json.error(422, "性别只能是男、女或保密");
                    }
                    value = map("name", GENDER_NAMES.get(gender), "value", gender);
                    break;
                case "contact_infos":
                    value = contacts(account, (Map<String, Object>) entry.getValue());
                    break;
                default:
                    value = merge(current(account.profile, key, ProfileHandler.defaultInfo(key)), entry.getValue());
                    Object text = value instanceof Map ? ((Map<String, Object>) value).get("value") : null;
                    Object max = value instanceof Map ? ((Map<String, Object>) value).get("max_length") : null;
                    if (text instanceof String && max instanceof Number && ((String) text).length() > ((Number) max).intValue()) {
                        return Json.error(422, "不能超过" + max + "个字");
                    }
            }
            changed.put(key, value);
        }
        account.profile.putAll(changed);
        return Json.ok(map("status", "ok", "infos", changed));
    }

    /** The stored value under the key, else the default; a copy to change. */
    private static Object current(Map<String, Object> stored, String key, Object fallback) {
        Object value = stored.containsKey(key) ? stored.get(key) : fallback;
        return value == null ? null : GSON.fromJson(GSON.toJson(value), Object.class);
    }

    /** Lays the patch over the value: maps key by key, lists of {key: ...} item by item; anything else is replaced. */
    @SuppressWarnings("unchecked")
    private static Object merge(Object value, Object patch) {
        if (value instanceof Map && patch instanceof Map) {
            Map<String, Object> target = (Map<String, Object>) value;
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) patch).entrySet()) {
                target.put(entry.getKey(), target.containsKey(entry.getKey())
                        ? merge(target.get(entry.getKey()), entry.getValue()) : entry.getValue());
            }
            return target;
        }
        if (value instanceof List && patch instanceof List) {
            List<Object> target = (List<Object>) value;
            for (Object item : (List<Object>) patch) {
                Object key = item instanceof Map ? ((Map<String, Object>) item).get("key") : null;
                Object same = null;
                for (Object old : target) {
                    if (key != null && old instanceof Map && key.equals(((Map<String, Object>) old).get("key"))) {
                        same = old;
                    }
                }
                if (same != null) {
                    merge(same, item);
                } else {
                    target.add(item);
                }
            }
            return target;
        }
        return patch;
    }

    /** contact_infos {"wechat": {"value": ..., "visibility_key": ...}} laid over the list of contact methods. */
    @SuppressWarnings("unchecked")
    private Object contacts(State.Account account, Map<String, Object> patch) {
        List<Object> list = (List<Object>) current(account.profile, "contact_infos", ProfileHandler.defaultInfo("contact_infos"));
        for (Object item : list) {
            Map<String, Object> contact = (Map<String, Object>) item;
            Map<String, Object> change = (Map<String, Object>) patch.get(contact.get("key"));
            if (change != null) {
                contact.put("value", change.get("value"));
                Object visibility = change.get("visibility_key");
                if (VISIBILITY_NAMES.containsKey(visibility)) {
                    contact.put("visibility", map("key", visibility, "name", VISIBILITY_NAMES.get(visibility)));
                }
            }
        }
        return list;
    }

    // ---- avatar ----

    private MockResponse updateAvatar(State.Account account, Request request) {
        String file = request.form.get("file");
        if (file == null || file.isEmpty()) {
            return Json.error(422, "请选择图片");
        }
        int number = nextUpload.getAndIncrement();
        avatars.put(account.uuid + "-" + number, file.getBytes(StandardCharsets.ISO_8859_1));
        String base = System.getProperty("seldelio.server", "");
        Map<String, Object> avatar = map("url", base + "/uploads/avatars/" + account.uuid + "-" + number + "_{{size_style}}.jpg");
        account.profile.put("avatar", avatar);
        return Json.ok(map("status", "ok", "avatar", avatar));
    }

    // ---- areas ----

    private MockResponse areaList(String parentCode) {
        if (parentCode != null && !areas.containsKey(parentCode)) {
            return Json.error(404, "没有这个地区");
        }
        List<Object> list = new ArrayList<>();
        for (Area area : areas.values()) {
            if (parentCode == null ? area.parent == null : parentCode.equals(area.parent)) {
                list.add(areaJson(area));
            }
        }
        return Json.ok(map("status", "ok", "areas", list));
    }

    private Map<String, Object> areaJson(Area area) {
        boolean nested = false;
        for (Area other : areas.values()) {
            nested |= area.code.equals(other.parent);
        }
        return map("code", area.code, "name", area.name, "nested", nested, "level", area.level);
    }

    /** The name of the area with this code, or null (the market names a deal's area by it). */
    String areaName(String code) {
        return areas.containsKey(code) ? areas.get(code).name : null;
    }

    /** The area and the ones above it, from the country down; null for an unknown code. */
    private List<Object> areaChain(String code) {
        if (code == null || !areas.containsKey(code)) {
            return null;
        }
        List<Object> chain = new ArrayList<>();
        for (Area area = areas.get(code); area != null; area = area.parent == null ? null : areas.get(area.parent)) {
            chain.add(0, areaJson(area));
        }
        return chain;
    }

    // ---- birthday and calendar ----

    /** The stored birthday for what the app sends: year, month, day in the calendar of type_key ("lunar" or solar). */
    private Map<String, Object> birthday(Map<String, Object> sent) {
        boolean lunar = "lunar".equals(sent.get("type_key"));
        int year = number(sent.get("year")), month = number(sent.get("month")), day = number(sent.get("day"));
        Object visibility = VISIBILITY_NAMES.containsKey(sent.get("visibility_key")) ? sent.get("visibility_key") : "default";
        Map<String, Object> date = lunar ? lunarDate(year, month, day) : solarDate(year, month, day);
        if (date == null) {
            return null;
        }
        return map("show_value", "" + date.get("year_text") + date.get("month_text") + date.get("day_text"),
                "year", year, "month", month, "day", day,
                "type", map("key", lunar ? "lunar" : "default", "name", lunar ? "农历" : "公历"),
                "visibility", map("key", visibility, "name", VISIBILITY_NAMES.get(visibility)));
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    /**
     * The date (given in the calendar of origin_type) in the calendar of target_type, with the months
     * of its year and the days of its month to pick from. A lunar leap month has a negative number.
     */
    private MockResponse calendar(Request request) {
        boolean toLunar = "lunar".equals(request.param("target_type"));
        boolean fromLunar = "lunar".equals(request.param("origin_type"));
        int year, month, day;
        try {
            year = Integer.parseInt(request.param("year"));
            month = Integer.parseInt(request.param("month"));
            day = Integer.parseInt(request.param("day"));
        } catch (RuntimeException e) {
            return Json.error(422, "日期不完整");
        }
        if (year <= 0) {
            // no birthday yet: start the pickers at 1990-01-01
            year = 1990;
            month = 1;
            day = 1;
            fromLunar = false;
        }
        GregorianCalendar solar = fromLunar ? toSolar(year, month, day) : solar(year, month, day);
        if (solar == null) {
            return Json.error(422, "不是有效的日期");
        }
        Map<String, Object> current;
        List<Object> months = new ArrayList<>();
        List<Object> days = new ArrayList<>();
        if (toLunar) {
            ChineseCalendar lunar = new ChineseCalendar(com.ibm.icu.util.TimeZone.getTimeZone("Asia/Shanghai"));
            lunar.setTimeInMillis(solar.getTimeInMillis());
            int lunarYear = lunar.get(ChineseCalendar.EXTENDED_YEAR) - LUNAR_EPOCH;
            int lunarMonth = monthNumber(lunar);
            current = lunarDate(lunarYear, lunarMonth, lunar.get(ChineseCalendar.DAY_OF_MONTH));
            ChineseCalendar walk = lunarStart(lunarYear, 1, 1);
            while (walk.get(ChineseCalendar.EXTENDED_YEAR) - LUNAR_EPOCH == lunarYear) {
                months.add(Arrays.asList(monthName(monthNumber(walk)), "" + monthNumber(walk)));
                walk.add(ChineseCalendar.MONTH, 1);
            }
            for (int d = 1; d <= lunar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH); d++) {
                days.add(Arrays.asList(dayName(d), "" + d));
            }
        } else {
            current = solarDate(solar.get(GregorianCalendar.YEAR), solar.get(GregorianCalendar.MONTH) + 1,
                    solar.get(GregorianCalendar.DAY_OF_MONTH));
            for (int m = 1; m <= 12; m++) {
                months.add(Arrays.asList(String.format("%02d月", m), "" + m));
            }
            for (int d = 1; d <= solar.getActualMaximum(GregorianCalendar.DAY_OF_MONTH); d++) {
                days.add(Arrays.asList(String.format("%02d日", d), "" + d));
            }
        }
        return Json.ok(map("status", "ok", "current_date", current, "select_months", months, "select_days", days));
    }

    private static int lunarEpoch() {
        // 1 June 2000 is in the lunar year 2000
        ChineseCalendar lunar = new ChineseCalendar(com.ibm.icu.util.TimeZone.getTimeZone("Asia/Shanghai"));
        lunar.setTimeInMillis(solar(2000, 6, 1).getTimeInMillis());
        return lunar.get(ChineseCalendar.EXTENDED_YEAR) - 2000;
    }

    private static GregorianCalendar solar(int year, int month, int day) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.clear();
        calendar.setLenient(false);
        calendar.set(year, month - 1, day, 12, 0);
        try {
            calendar.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return null;
        }
        return calendar;
    }

    private static ChineseCalendar lunarStart(int year, int month, int day) {
        ChineseCalendar lunar = new ChineseCalendar(com.ibm.icu.util.TimeZone.getTimeZone("Asia/Shanghai"));
        lunar.clear();
        lunar.set(ChineseCalendar.EXTENDED_YEAR, year + LUNAR_EPOCH);
        lunar.set(ChineseCalendar.MONTH, Math.abs(month) - 1);
        lunar.set(ChineseCalendar.IS_LEAP_MONTH, month < 0 ? 1 : 0);
        lunar.set(ChineseCalendar.DAY_OF_MONTH, day);
        lunar.set(ChineseCalendar.HOUR_OF_DAY, 12);
        return lunar;
    }

    /** The solar day of a lunar date; null when that lunar year has no such month or day. */
    private static GregorianCalendar toSolar(int year, int month, int day) {
        if (month == 0 || Math.abs(month) > 12 || day < 1) {
            return null;
        }
        ChineseCalendar lunar = lunarStart(year, month, 1);
        if (monthNumber(lunar) != month || day > lunar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)) {
            return null;
        }
        lunar.set(ChineseCalendar.DAY_OF_MONTH, day);
        GregorianCalendar solar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        solar.setTimeInMillis(lunar.getTimeInMillis());
        return solar;
    }

    private static int monthNumber(ChineseCalendar lunar) {
        int month = lunar.get(ChineseCalendar.MONTH) + 1;
        return lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? -month : month;
    }

    private static String monthName(int month) {
        return (month < 0 ? "闰" : "") + LUNAR_MONTHS[Math.abs(month) - 1];
    }

    private static String dayName(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return LUNAR_DAY_TENS[day / 10] + DIGITS[day % 10];
    }

    private static Map<String, Object> solarDate(int year, int month, int day) {
        if (solar(year, month, day) == null) {
            return null;
        }
        return map("year", year, "month", month, "day", day, "type", "default", "year_text", year + "年",
                "month_text", String.format("%02d月", month), "day_text", String.format("%02d日", day));
    }

    private static Map<String, Object> lunarDate(int year, int month, int day) {
        if (toSolar(year, month, day) == null) {
            return null;
        }
        return map("year", year, "month", month, "day", day, "type", "lunar", "year_text", year + "年",
                "month_text", monthName(month), "day_text", dayName(day));
    }

    // ---- settings ----

    @SuppressWarnings("unchecked")
    private MockResponse updateSettings(State.Account account, String body) {
        Map<String, Object> patch = GSON.fromJson(body, Map.class);
        if (patch == null || patch.isEmpty()) {
            return Json.error(422, "没有要修改的设置");
        }
        Map<String, Object> changed = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : patch.entrySet()) {
            if (!SETTING_KEYS.contains(entry.getKey())) {
                return Json.error(422, "没有这项设置: " + entry.getKey());
            }
            changed.put(entry.getKey(), merge(current(account.settings, entry.getKey(),
                    ProfileHandler.defaultSetting(entry.getKey())), entry.getValue()));
        }
        account.settings.putAll(changed);
        return Json.ok(map("status", "ok", "settings", changed));
    }

    // ---- account deletion ----

    @SuppressWarnings("unchecked")
    private MockResponse deletionRequest(Request request) {
        if (request.account == null) {
            return Json.ok(map("data", map("createChatMessage", null),
                    "errors", Collections.singletonList(map("message", "请先登录"))));
        }
        Map<String, Object> variables = (Map<String, Object>) GSON.fromJson(request.body, Map.class).get("variables");
        Object content = variables.get("content");
        long at = System.currentTimeMillis();
        deletionRequests.computeIfAbsent(request.account.uuid, k -> Collections.synchronizedList(new ArrayList<>()))
                .add(map("unique_id", variables.get("uniqueId"), "content", content, "at", at));
        Map<String, Object> message = map("__typename", "ChatMessage", "id", variables.get("uniqueId"),
                "insertedAt", java.time.Instant.ofEpochMilli(at).toString(),
                "fromUser", map("__typename", "User", "uuid", request.account.uuid, "nickName", request.account.nickName,
                        "avatarUrl", null),
                "content", map("__typename", "ChatMessageContent", "plainValue", content, "medias", new ArrayList<>()));
        return Json.ok(map("data", map("createChatMessage", map("__typename", "CreateChatMessagePayload",
                "chatDialog", map("__typename", "ChatDialog", "blacked", false, "blocked", false, "followed", false),
                "chatMessage", message, "message", "已发送", "status", "ok"))));
    }
}
