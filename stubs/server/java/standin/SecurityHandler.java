/*
 * Part of the stand-in server (see StandInServer): account security of the signed-in account.
 * Changing the login mobile number or e-mail takes two steps when one is bound: a code sent to the
 * old one, verified for a previous token; then a code sent to the new one, submitted with that
 * token. Mobile codes are the State's SMS codes (the debug SMS console lists them); e-mail codes are
 * kept here. Also: the password change (the current password must match), the login records of the
 * account (State.loginRecords, newest first), and binding / unbinding WeChat and QQ (Account.oauth,
 * which the settings list reads).
 */
package standin;

import static standin.AuthHandler.invalid;
import static standin.AuthHandler.map;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public class SecurityHandler implements StandInServer.Handler {

    /** Seconds before another code may be sent to the same number or address. */
    private static final int CODE_INTERVAL = 60;
    private static final List<String> SDK_STRATEGIES = Arrays.asList("wechat", "qq");
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    /** One e-mail verify code the server "sent". */
    public static class EmailCode {
        public String accountUuid;
        public String email;
        public String value;
        public String randomKey;
        public long sentAt;
        public boolean used;
    }

    private final State state;
    /** E-mail codes, newest first. */
    public final List<EmailCode> emailCodes = Collections.synchronizedList(new ArrayList<>());
    /** previous token -> "mobile:" or "email:" + account uuid, made when the old number / address is verified */
    private final Map<String, String> previousTokens = new ConcurrentHashMap<>();

    private static final Map<State, SecurityHandler> OF = new java.util.WeakHashMap<>();

    SecurityHandler(State state) {
        this.state = state;
        synchronized (OF) {
            OF.put(state, this);
        }
    }

    /** The handler serving the state (its e-mail codes are the ones "sent"). */
    public static SecurityHandler of(State state) {
        synchronized (OF) {
            return OF.get(state);
        }
    }

    @Override
    public MockResponse handle(Request request) {
        String key = request.method + " " + request.path;
        if (!key.startsWith("POST /safe/") && !key.equals("GET /safe/login_records/list")
                && !key.equals("POST /auth/oauth/bind_authorize") && !key.equals("POST /auth/oauth/unbind")) {
            return null;
        }
        State.Account account = request.account;
        if (account == null) {
            return Json.error(401, "请先登录");
        }
        switch (key) {
            case "POST /safe/password/update":
                return updatePassword(request, account);
            case "GET /safe/login_records/list":
                return loginRecords(request, account);
            case "POST /safe/login_mobile/previous_send_verify_code":
                if (account.mobile == null) {
                    return invalid("手机号", "blank", "尚未绑定");
                }
                return mobileCode(state.sendSmsCode("login_mobile_previous", account.mobile, "cn", CODE_INTERVAL));
            case "POST /safe/login_mobile/previous_verify":
                if (account.mobile == null || !state.takeSmsCode("login_mobile_previous", account.mobile,
                        request.param("verify_code"), request.param("random_key"))) {
                    return invalid("验证码", "invalid", "不正确或已过期");
                }
                return previousToken("mobile:" + account.uuid);
            case "POST /safe/login_mobile/send_verify_code":
                return sendMobileCode(request, account);
            case "POST /safe/login_mobile/submit":
                return submitMobile(request, account);
            case "POST /safe/login_email/previous_send_verify_code":
                if (account.email == null) {
                    return invalid("邮箱", "blank", "尚未绑定");
                }
                return emailCode(sendEmailCode(account, account.email));
            case "POST /safe/login_email/previous_verify":
                if (account.email == null || !takeEmailCode(account, account.email, request.param("verify_code"),
                        request.param("random_key"))) {
                    return invalid("验证码", "invalid", "不正确或已过期");
                }
                return previousToken("email:" + account.uuid);
            case "POST /safe/login_email/send_verify_code":
                return sendNewEmailCode(request, account);
            case "POST /safe/login_email/submit":
                return submitEmail(request, account);
            case "POST /auth/oauth/bind_authorize":
                return bind(request, account);
            case "POST /auth/oauth/unbind":
                return unbind(request, account);
            default:
                return null;
        }
    }

    private MockResponse updatePassword(Request request, State.Account account) {
        if (account.password != null && !account.password.equals(request.param("current_password"))) {
            return invalid("当前密码", "invalid", "不正确");
        }
        String password = request.param("password");
        if (password == null || password.isEmpty()) {
            return invalid("新密码", "blank", "不能为空");
        }
        account.password = password;
        return Json.ok(map("status", "ok"));
    }

    /** The account's sign-ins, newest first; next_cursor pages to older ones, pre_cursor to newer ones. */
    private MockResponse loginRecords(Request request, State.Account account) {
        List<State.LoginRecord> mine = state.loginRecordsOf(account.uuid);
        Collections.reverse(mine);
        int perPage = intParam(request, "per_page", 20);
        int from = 0;
        int to = mine.size();
        String next = request.param("next_cursor");
        String pre = request.param("pre_cursor");
        for (int i = 0; i < mine.size(); i++) {
            if (mine.get(i).uuid.equals(next)) {
                from = i + 1;
            }
            if (mine.get(i).uuid.equals(pre)) {
                to = i;
            }
        }
        List<Object> records = new ArrayList<>();
        for (int i = from; i < to && records.size() < perPage; i++) {
            State.LoginRecord record = mine.get(i);
            records.add(map("cursor", record.uuid, "area_name", "本机", "ip", "127.0.0.1",
                    "platform_name", wayName(record.way), "login_at", Instant.ofEpochSecond(record.createdAt / 1000).toString()));
        }
        return Json.ok(map("status", "ok", "login_records", records,
                "paginate", map("finish", from + records.size() >= to, "total", mine.size())));
    }

    private static String wayName(String way) {
        switch (way) {
            case "password":
                return "密码登录";
            case "wechat":
                return "微信登录";
            case "qq":
            case "qzone1":
                return "QQ登录";
            default:
                return "手机登录";
        }
    }

    private MockResponse sendMobileCode(Request request, State.Account account) {
        String mobile = request.param("mobile_number");
        if (mobile == null || !mobile.matches("\\d{6,15}")) {
            return invalid("手机号", "invalid", "格式不正确");
        }
        if (!previousChecked(request, account, "mobile", account.mobile)) {
            return invalid("原手机号", "unverified", "未验证");
        }
        if (mobileOwner(mobile) != null) {
            return invalid("手机号", "taken", "已被绑定");
        }
        return mobileCode(state.sendSmsCode("login_mobile", mobile, value(request.param("country_key"), "cn"),
                CODE_INTERVAL));
    }

    private MockResponse submitMobile(Request request, State.Account account) {
        String mobile = request.param("mobile_number");
        if (!previousChecked(request, account, "mobile", account.mobile)) {
            return invalid("原手机号", "unverified", "未验证");
        }
        if (mobile == null || mobileOwner(mobile) != null) {
            return invalid("手机号", "taken", "已被绑定");
        }
        if (!state.takeSmsCode("login_mobile", mobile, request.param("verify_code"), request.param("random_key"))) {
            return invalid("验证码", "invalid", "不正确或已过期");
        }
        previousTokens.remove(value(request.param("previous_token"), ""));
        account.mobile = mobile;
        return Json.ok(map("status", "ok"));
    }

    private MockResponse sendNewEmailCode(Request request, State.Account account) {
        String email = request.param("email_value");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return invalid("邮箱", "invalid", "格式不正确");
        }
        if (!previousChecked(request, account, "email", account.email)) {
            return invalid("原邮箱", "unverified", "未验证");
        }
        if (emailOwner(email) != null) {
            return invalid("邮箱", "taken", "已被绑定");
        }
        return emailCode(sendEmailCode(account, email));
    }

    private MockResponse submitEmail(Request request, State.Account account) {
        String email = request.param("email_value");
        if (!previousChecked(request, account, "email", account.email)) {
            return invalid("原邮箱", "unverified", "未验证");
        }
        if (email == null || emailOwner(email) != null) {
            return invalid("邮箱", "taken", "已被绑定");
        }
        if (!takeEmailCode(account, email, request.param("verify_code"), request.param("random_key"))) {
            return invalid("验证码", "invalid", "不正确或已过期");
        }
        previousTokens.remove(value(request.param("previous_token"), ""));
        account.email = email;
        return Json.ok(map("status", "ok"));
    }

    /** Nothing bound yet needs no token; a bound one needs the token its verification gave. */
    private boolean previousChecked(Request request, State.Account account, String kind, String bound) {
        return bound == null || (kind + ":" + account.uuid).equals(previousTokens.get(value(request.param("previous_token"), "")));
    }

    private MockResponse previousToken(String owner) {
        String token = State.randomHex(16);
        previousTokens.put(token, owner);
        return Json.ok(map("status", "ok", "token", token));
    }

    private static MockResponse mobileCode(State.SmsCode code) {
        return Json.ok(map("status", "ok", "mobile_verify_code", map("random_key", code.randomKey,
                "remaining_time", remaining(code.sentAt), "country_key", code.countryKey, "mobile_number", code.mobile)));
    }

    private static MockResponse emailCode(EmailCode code) {
        return Json.ok(map("status", "ok", "email_verify_code", map("random_key", code.randomKey,
                "remaining_time", remaining(code.sentAt), "email_value", code.email)));
    }

    private static int remaining(long sentAt) {
        return CODE_INTERVAL - (int) ((System.currentTimeMillis() - sentAt) / 1000);
    }

    /** "Sends" a 6-digit code to the address; within the interval of the last one it is that one again. */
    private EmailCode sendEmailCode(State.Account account, String email) {
        synchronized (emailCodes) {
            for (EmailCode code : emailCodes) {
                if (!code.used && code.accountUuid.equals(account.uuid) && code.email.equalsIgnoreCase(email)
                        && System.currentTimeMillis() - code.sentAt < CODE_INTERVAL * 1000L) {
                    return code;
                }
            }
            EmailCode code = new EmailCode();
            code.accountUuid = account.uuid;
            code.email = email;
            code.value = String.format("%06d", RANDOM.nextInt(1000000));
            code.randomKey = State.randomHex(8);
            code.sentAt = System.currentTimeMillis();
            emailCodes.add(0, code);
            return code;
        }
    }

    private boolean takeEmailCode(State.Account account, String email, String value, String randomKey) {
        synchronized (emailCodes) {
            for (EmailCode code : emailCodes) {
                if (!code.used && code.accountUuid.equals(account.uuid) && code.email.equalsIgnoreCase(email)
                        && code.value.equals(value) && code.randomKey.equals(randomKey)
                        && System.currentTimeMillis() - code.sentAt < 600 * 1000L) {
                    code.used = true;
                    return true;
                }
            }
            return false;
        }
    }

    /** Binds the SDK's authorized open id to the signed-in account; it may belong to no other account. */
    private MockResponse bind(Request request, State.Account account) {
        String key = request.param("strategy_type_key");
        String id = request.param("strategy_id");
        String token = request.param("access_token");
        if (!SDK_STRATEGIES.contains(key) || id == null || id.isEmpty() || token == null || token.isEmpty()) {
            return invalid("授权信息", "invalid", "不完整");
        }
        State.Account owner = state.accountOfOauth(key, id);
        if ((owner != null && owner != account) || (account.oauth.containsKey(key) && !id.equals(account.oauth.get(key)))) {
            return invalid("该" + platformName(key) + "账号", "binded", "已绑定其他用户");
        }
        account.oauth.put(key, id);
        return Json.ok(map("status", "ok", "oauth_login", oauthSetting(account, key)));
    }

    /** Unbinds the strategy id, while the account keeps another way to sign in. */
    private MockResponse unbind(Request request, State.Account account) {
        String key = request.param("strategy_type_key");
        String id = request.param("strategy_id");
        if (key == null || id == null || !id.equals(account.oauth.get(key))) {
            return invalid(platformName(key), "unbinded", "未绑定此账号");
        }
        if (account.password == null && account.mobile == null && account.oauth.size() < 2) {
            return invalid(platformName(key), "last_way", "是唯一的登录方式，不能解绑");
        }
        account.oauth.remove(key);
        return Json.ok(map("status", "ok", "oauth_login", oauthSetting(account, key)));
    }

    /** The strategy as the settings list shows it (ProfileHandler's oauth_* settings). */
    private static Map<String, Object> oauthSetting(State.Account account, String key) {
        String id = account.oauth.get(key);
        boolean binded = id != null;
        boolean otherWay = account.password != null || account.mobile != null || account.oauth.size() > 1;
        return map("binded", binded, "bindable", !binded, "unbindable", binded && otherWay, "already", binded,
                "info", map("nick_name", binded ? account.nickName : "", "strategy_id", id), "strategy", map("key", key));
    }

    private static String platformName(String key) {
        return "wechat".equals(key) ? "微信" : "QQ";
    }

    private State.Account mobileOwner(String mobile) {
        for (State.Account account : state.accounts.values()) {
            if (mobile.equals(account.mobile)) {
                return account;
            }
        }
        return null;
    }

    private State.Account emailOwner(String email) {
        for (State.Account account : state.accounts.values()) {
            if (email.equalsIgnoreCase(account.email)) {
                return account;
            }
        }
        return null;
    }

    static int intParam(Request request, String name, int fallback) {
        try {
            return Integer.parseInt(request.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String value(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }
}
