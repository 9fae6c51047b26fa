/*
 * Part of the stand-in server (see StandInServer): the daily check-in. Per account it keeps the day
 * of the last check-in, the streak and the coins that check-in gave (its gold goes to the account's gold); the status says whether today
 * is still to do, the rewards of the next one (they grow with the streak) and the rules; a second
 * check-in on one day is refused. Days are counted in China time, as the app's users live.
 */
package standin;

import static standin.AuthHandler.map;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public class CheckinHandler implements StandInServer.Handler {

    /** One account's check-in record (its gold goes to the account's gold, Social.gold). */
    public static class Record {
        public LocalDate lastDay;
        public int continued;
        public int lastGold;
        public int lastSilver;
        public int totalSilver;
    }

    static final List<String> RULES = List.of("每天可签到一次，签到可获得金币和银币",
            "连续签到天数越多，奖励越多，连续7天后奖励不再增加", "中断一天，连续天数从1重新计算");

    private final State state;

    private static final Map<State, CheckinHandler> BY_STATE = new WeakHashMap<>();

    public static synchronized CheckinHandler of(State state) {
        return BY_STATE.get(state);
    }

    /** account uuid -> its record */
    public final Map<String, Record> records = new ConcurrentHashMap<>();
    /** days added to today (tests move the calendar with it) */
    public volatile int dayOffset;

    CheckinHandler(State state) {
        this.state = state;
        synchronized (CheckinHandler.class) {
            BY_STATE.put(state, this);
        }
    }

    public LocalDate today() {
        return LocalDate.now(ZoneOffset.ofHours(8)).plusDays(dayOffset);
    }

    @Override
    public MockResponse handle(Request request) {
        boolean status = request.method.equals("GET") && request.path.equals("/profile/checkin/status");
        boolean submit = request.method.equals("POST") && request.path.equals("/profile/checkin/submit");
        if (!status && !submit) {
            return null;
        }
        if (request.account == null) {
            return Json.error(401, "请先登录");
        }
        Record record = records.computeIfAbsent(request.account.uuid, k -> new Record());
        synchronized (record) {
            LocalDate today = today();
            int streak = streak(record, today);
            if (submit) {
                if (today.equals(record.lastDay)) {
                    return Json.error(422, "今天已经签到过了");
                }
                record.continued = streak + 1;
                record.lastDay = today;
                record.lastGold = gold(record.continued);
                record.lastSilver = silver(record.continued);
                Social.of(state).gold.merge(request.account.uuid, record.lastGold, Integer::sum);
                record.totalSilver += record.lastSilver;
                streak = record.continued;
            }
            boolean done = today.equals(record.lastDay);
            Map<String, Object> body = map("status", "ok",
                    "checkin_status", map("status", done ? "already" : "pending", "continued", streak),
                    "next_rewards", List.of(map("amount", gold(streak + 1)), map("amount", silver(streak + 1))),
                    "last_rewards", List.of(map("amount", record.lastGold), map("amount", record.lastSilver)));
            if (status && "true".equals(request.param("with_rules"))) {
                body.put("checkin_rules", RULES);
            }
            return Json.ok(body);
        }
    }

    /** The streak as of today: kept through yesterday's or today's check-in, else broken. */
    private static int streak(Record record, LocalDate today) {
        if (record.lastDay != null && (record.lastDay.equals(today) || record.lastDay.equals(today.minusDays(1)))) {
            return record.continued;
        }
        return 0;
    }

    static int gold(int day) {
        return Math.min(day, 7);
    }

    static int silver(int day) {
        return 10 * Math.min(day, 7);
    }
}
