/*
 * Part of the stand-in server (see StandInServer): the metal prices. A small price board in memory
 * (one row per instrument: bid, ask, open, high, low, when last changed) that moves one step when a
 * price request comes after a pause, as a market moves between two looks at it. It answers the latest prices of the
 * market's gold-price strip (/price/quotes/latest) and the real-time board and the quote tabs, both
 * of which the app reads from /node/pricing (the board as RealTimeGoldData, the tabs as
 * PreciousMetalsQuotesData: one JSON carries the fields of both). The board moves at most once a
 * second, so the pages of one screen that ask together see the same prices.
 */
package standin;

import static standin.AuthHandler.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import okhttp3.mockwebserver.MockResponse;

public class PriceHandler implements StandInServer.Handler {

    /** One priced instrument. */
    public static class Row {
        public final String group;
        public final String type;
        public final String code;
        /** the spread between bid and ask */
        final double spread;
        public double bid;
        public double open;
        public double high;
        public double low;
        public long lastUpdate;

        Row(String group, String type, String code, double bid, double spread) {
            this.group = group;
            this.type = type;
            this.code = code;
            this.bid = bid;
            this.spread = spread;
            this.open = bid;
            this.high = bid;
            this.low = bid;
            this.lastUpdate = System.currentTimeMillis();
        }

        public double ask() {
            return round(bid + spread);
        }

        public double change() {
            return round(bid - open);
        }

        public String rate() {
            return String.format(Locale.US, "%.2f", open == 0 ? 0 : (bid - open) * 100 / open);
        }
    }

    private static final Map<State, PriceHandler> BY_STATE = new WeakHashMap<>();

    /** The price board of the server whose State this is (for tests). */
    public static synchronized PriceHandler of(State state) {
        return BY_STATE.get(state);
    }

    public final List<Row> rows = new ArrayList<>();
    /** group title -> its note */
    public final Map<String, String> notes = new LinkedHashMap<>();
    /** How many times the board moved, and when last. */
    public int ticks;
    private long lastTick;
    private final Random random = new Random(7);

    PriceHandler(State state) {
        synchronized (PriceHandler.class) {
            BY_STATE.put(state, this);
        }
        rows.add(new Row("黄金", "上海金 Au99.99", "AU9999", 556.20, 0.4));
        rows.add(new Row("黄金", "伦敦金", "XAU", 2338.5, 0.5));
        rows.add(new Row("黄金", "纽约金", "GC", 2349.1, 0.3));
        rows.add(new Row("白银", "上海银 Ag(T+D)", "AGTD", 7.21, 0.01));
        rows.add(new Row("白银", "伦敦银", "XAG", 29.36, 0.03));
        rows.add(new Row("铂钯", "伦敦铂", "XPT", 982.0, 2.0));
        rows.add(new Row("铂钯", "伦敦钯", "XPD", 955.0, 3.0));
        rows.add(new Row("品牌金店", "周大福 足金", "", 732.0, 0));
        rows.add(new Row("品牌金店", "老凤祥 足金", "", 730.0, 0));
        notes.put("黄金", "上海金为上海黄金交易所现货价，单位元/克；伦敦金、纽约金单位美元/盎司");
        notes.put("白银", "上海银单位元/克；伦敦银单位美元/盎司");
        notes.put("铂钯", "单位美元/盎司");
        notes.put("品牌金店", "金店挂牌零售价，单位元/克");
    }

    @Override
    public MockResponse handle(Request request) {
        if (!request.method.equals("GET")) {
            return null;
        }
        if (request.path.equals("/node/pricing")) {
            synchronized (this) {
                moveIfDue();
                return Json.ok(pricing());
            }
        }
        if (request.path.equals("/price/quotes/latest")) {
            synchronized (this) {
                moveIfDue();
                Map<String, Object> quotes = map();
                String scopes = request.param("scope_keys");
                for (String scope : (scopes == null ? "frontend_new" : scopes).split(",")) {
                    List<Object> list = new ArrayList<>();
                    for (Row row : rows) {
                        if (!row.code.isEmpty()) {
                            list.add(map("name", row.type, "price", row.bid, "change", row.change(),
                                    "percentage_change", Double.parseDouble(row.rate()), "url", "/price/" + row.code,
                                    "jump_type", "url", "jump_value", "/price/" + row.code));
                        }
                    }
                    quotes.put(scope, list);
                }
                return Json.ok(map("status", "ok", "price_quotes", quotes, "account_signed_in", request.account != null));
            }
        }
        return null;
    }

    private void moveIfDue() {
        if (System.currentTimeMillis() - lastTick >= 1000) {
            tick();
        }
    }

    /** Moves every price one step (a random walk) and stamps the rows that changed. */
    public synchronized void tick() {
        ticks++;
        long now = System.currentTimeMillis();
        lastTick = now;
        for (Row row : rows) {
            double step = row.bid * 0.001 * (1 + random.nextInt(3)) * (random.nextBoolean() ? 1 : -1);
            if (Math.abs(step) >= 0.01) {
                row.bid = round(row.bid + step);
                row.high = Math.max(row.high, row.bid);
                row.low = Math.min(row.low, row.bid);
                row.lastUpdate = now;
            }
        }
    }

    /** The board by group, then the recommended, basis tabs; each row carries the board's and the quote tabs' fields. */
    private Map<String, Object> pricing() {
        List<Object> category = new ArrayList<>();
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        List<Object> recommended = new ArrayList<>();
        for (Row row : rows) {
            Map<String, Object> item = map("type", row.type, "code", row.code,
                    "buy", fmt(row.bid), "sell", fmt(row.ask()), "open", fmt(row.open), "high", fmt(row.high),
                    "low", fmt(row.low), "change", fmt(row.change()), "rate", row.rate(),
                    "last_update", String.valueOf(row.lastUpdate),
                    "price1", fmt(row.bid), "price2", fmt(row.ask()), "changed", fmt(row.change()));
            groups.computeIfAbsent(row.group, k -> new ArrayList<>()).add(item);
            if (!row.code.isEmpty() && recommended.size() < 3) {
                recommended.add(item);
            }
        }
        category.add(group("推荐", recommended, notes.get("黄金")));
        category.add(group("基差", basis(), "价差 = 左列价格 - 右列价格"));
        for (Map.Entry<String, List<Object>> entry : groups.entrySet()) {
            category.add(group(entry.getKey(), entry.getValue(), notes.get(entry.getKey())));
        }
        return map("category", category, "comments", new LinkedHashMap<>(notes));
    }

    private List<Object> basis() {
        Row london = find("XAU");
        Row newYork = find("GC");
        Row silver = find("XAG");
        List<Object> list = new ArrayList<>();
        list.add(map("title", "国外期货现货价差", "type", "国外期货现货价差",
                "data", List.of(pair("金", newYork, london))));
        list.add(map("title", "金银比", "type", "金银比", "data", List.of(map("type", "金银比", "code", "XAU/XAG",
                "price1", fmt(london.bid), "price2", fmt(silver.bid), "basis", fmt(round(london.bid / silver.bid))))));
        return list;
    }

    private static Map<String, Object> pair(String type, Row left, Row right) {
        return map("type", type, "code", left.code + "-" + right.code, "price1", fmt(left.bid),
                "price2", fmt(right.bid), "basis", fmt(round(left.bid - right.bid)));
    }

    private static Map<String, Object> group(String title, List<Object> data, String note) {
        List<Object> comments = new ArrayList<>();
        if (note != null) {
            comments.add(map("key", title, "value", note));
        }
        return map("title", title, "data", data, "comments", comments);
    }

    public Row find(String code) {
        for (Row row : rows) {
            if (row.code.equals(code)) {
                return row;
            }
        }
        return null;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    public static String fmt(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
