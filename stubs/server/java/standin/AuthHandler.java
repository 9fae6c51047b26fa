/*
 * Part of the stand-in server (see StandInServer): signing in. Password sessions, WeChat/QQ OAuth
 * login and binding, the old forum's QQ web login (its page and its session authorize), registration
 * with a mobile number and SMS code, completing a new account, password reset and the debug SMS
 * console, all on the State. Every sign-in sets the session cookie State.SESSION_COOKIE.
 */
package standin;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class AuthHandler implements StandInServer.Handler {

    /** Seconds before another SMS code may be sent to the same number. */
    private static final int SMS_INTERVAL = 60;
    /** The old forum's QQ web login page, the login_url of the "qzone1" strategy. */
    static final String OLD_QQ_LOGIN_PATH = "/forum/account/oauth/qzone1";
    /** The strategies the app signs in with through the WeChat/QQ SDKs. */
    private static final List<String> SDK_STRATEGIES = Arrays.asList("wechat", "qq");

    private final State state;

    AuthHandler(State state) {
        this.state = state;
    }

    @Override
    public MockResponse handle(Request request) {
        switch (request.method + " " + request.path) {
            case "POST /auth/session/create":
                return sessionCreate(request);
            case "POST /auth/session/destroy":
                return sessionDestroy(request);
            case "GET /auth/oauth/strategies":
                return strategies();
            case "POST /auth/oauth/login_authorize":
                return loginAuthorize(request);
            case "POST /auth/oauth/register_bind":
                return registerBind(request);
            case "POST /auth/oauth/login_bind":
                return loginBind(request);
            case "POST /auth/registration/send_mobile_verify_code":
                return sendCode(request, "registration");
            case "POST /auth/registration/create_with_mobile":
                return createWithMobile(request);
            case "GET /debug/sms_console/mobile_verify_codes":
                return smsConsole(request);
            case "POST /safe/account/fields_complete":
                return fieldsComplete(request);
            case "POST /auth/password/reset/send_mobile_verify_code":
                return sendCode(request, "password_reset");
            case "POST /auth/password/reset/verify_with_mobile":
                return verifyWithMobile(request);
            case "POST /auth/password/reset/submit":
                return resetSubmit(request);
            case "GET " + OLD_QQ_LOGIN_PATH:
                return oldQqPage("");
            case "POST " + OLD_QQ_LOGIN_PATH:
                return oldQqLogin(request);
            case "POST /forum/account/sessions/authorize.json":
                return oldQqAuthorize(request);
            default:
                return null;
        }
    }

    private MockResponse sessionCreate(Request request) {
        State.Account account = state.findAccount(request.param("input_value"));
        if (account == null || account.password == null || !account.password.equals(request.param("password"))) {
            return invalid("账号或密码", "invalid", "错误");
        }
        return signIn(account, "password", "true".equals(request.param("remembered")), map("status", "ok"));
    }

    /** Ends the sessions of the signed-in account (the request names its account, not its session). */
    private MockResponse sessionDestroy(Request request) {
        if (request.account != null) {
            state.sessions.values().removeIf(request.account.uuid::equals);
        }
        return Json.ok(map("status", "ok"))
                .addHeader("Set-Cookie", State.SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }

    private MockResponse strategies() {
        String base = System.getProperty("seldelio.server", "https://apiv1.forum.example");
        List<Object> strategies = new ArrayList<>();
        strategies.add(map("key", "wechat", "client_id", "standin-wechat-app", "client_secret", "standin-wechat-secret",
                "login_url", null));
        strategies.add(map("key", "qq", "client_id", "standin-qq-app", "client_secret", "standin-qq-secret",
                "login_url", null));
        strategies.add(map("key", "qzone1", "client_id", "standin-qzone1-app", "client_secret", "standin-qzone1-secret",
                "login_url", base + OLD_QQ_LOGIN_PATH));
        return Json.ok(map("status", "ok", "strategies", strategies));
    }

    /** The SDK's authorization: signs in the account bound to the strategy id, else offers nick names to register with. */
    private MockResponse loginAuthorize(Request request) {
        String key = request.param("strategy_type_key");
        String id = request.param("strategy_id");
        String token = request.param("access_token");
        if (!SDK_STRATEGIES.contains(key) || isEmpty(id) || isEmpty(token)) {
            return invalid("授权信息", "invalid", "不完整");
        }
        state.oauthGrants.put(key + ":" + id, token);
        Map<String, Object> body = map("status", "ok", "strategy_type_key", key, "strategy_id", id);
        State.Account account = state.accountOfOauth(key, id);
        if (account == null) {
            body.put("result_key", "unregister");
            body.put("message", "该账号尚未注册");
            body.put("recommend_nick_names", recommendNickNames((key.equals("wechat") ? "微信用户" : "QQ用户")
                    + id.substring(Math.max(0, id.length() - 4))));
            return Json.ok(body);
        }
        body.put("result_key", "signed_in");
        body.put("message", "登录成功");
        return signIn(account, key, true, body);
    }

    /** Creates an account with the nick name (and optional e-mail, password) bound to the authorized strategy id. */
    private MockResponse registerBind(Request request) {
        String key = request.param("strategy_type_key");
        String id = request.param("strategy_id");
        if (!granted(request)) {
            return invalid("授权", "expired", "已失效，请重新授权");
        }
        if (state.accountOfOauth(key, id) != null) {
            return invalid("该授权账号", "binded", "已绑定其他用户");
        }
        String nickName = request.param("nick_name");
        if (isEmpty(nickName)) {
            return invalid("昵称", "blank", "不能为空");
        }
        if (nickNameTaken(nickName, null)) {
            return invalid("昵称", "taken", "已被使用");
        }
        String email = request.param("login_email_value");
        if (!isEmpty(email) && state.findAccount(email) != null) {
            return invalid("邮箱", "taken", "已被使用");
        }
        String password = request.param("password");
        State.Account account = state.newAccount(nickName, isEmpty(password) ? null : password, null);
        account.email = isEmpty(email) ? null : email;
        account.oauth.put(key, id);
        state.oauthGrants.remove(key + ":" + id);
        return signIn(account, key, true, map("status", "ok"));
    }

    /** Binds the authorized strategy id to an existing account named by input_value and password. */
    private MockResponse loginBind(Request request) {
        String key = request.param("strategy_type_key");
        String id = request.param("strategy_id");
        if (!granted(request)) {
            return invalid("授权", "expired", "已失效，请重新授权");
        }
        State.Account account = state.findAccount(request.param("input_value"));
        if (account == null || account.password == null || !account.password.equals(request.param("password"))) {
            return invalid("账号或密码", "invalid", "错误");
        }
        State.Account bound = state.accountOfOauth(key, id);
        String boundId = account.oauth.get(key);
        if ((bound != null && bound != account) || (boundId != null && !boundId.equals(id))) {
            return invalid("该账号", "binded", "已绑定其他" + (key.equals("wechat") ? "微信" : "QQ"));
        }
        account.oauth.put(key, id);
        state.oauthGrants.remove(key + ":" + id);
        return signIn(account, key, "true".equals(request.param("remembered")), map("status", "ok"));
    }

    private MockResponse sendCode(Request request, String purpose) {
        String mobile = request.param("mobile_number");
        if (mobile == null || !mobile.matches("\\d{6,15}")) {
            return invalid("手机号", "invalid", "格式不正确");
        }
        State.Account owner = accountOfMobile(mobile);
        if (purpose.equals("registration") && owner != null) {
            return invalid("手机号", "taken", "已被注册");
        }
        if (purpose.equals("password_reset") && owner == null) {
            return invalid("手机号", "unknown", "未注册");
        }
        State.SmsCode code = state.sendSmsCode(purpose, mobile, request.param("country_key"), SMS_INTERVAL);
        int remaining = SMS_INTERVAL - (int) ((System.currentTimeMillis() - code.sentAt) / 1000);
        return Json.ok(map("status", "ok", "mobile_verify_code",
                map("interval", SMS_INTERVAL, "random_key", code.randomKey, "remaining_time", remaining)));
    }

    private MockResponse createWithMobile(Request request) {
        String mobile = request.param("mobile_number");
        if (mobile == null || accountOfMobile(mobile) != null) {
            return invalid("手机号", "taken", "已被注册");
        }
        if (!state.takeSmsCode("registration", mobile, request.param("mobile_verify_code"),
                request.param("mobile_random_key"))) {
            return invalid("验证码", "invalid", "不正确或已过期");
        }
        State.Account account = state.newAccount(
                freeNickName("用户" + mobile.substring(Math.max(0, mobile.length() - 4))), null, mobile);
        return signIn(account, "mobile", true, map("status", "ok"));
    }

    /** The codes the server "sent" to the number, newest first. */
    private MockResponse smsConsole(Request request) {
        String mobile = request.param("mobile_number");
        String country = request.param("country_key");
        List<Object> codes = new ArrayList<>();
        synchronized (state.smsCodes) {
            for (State.SmsCode code : state.smsCodes) {
                if (code.mobile.equals(mobile) && (country == null || country.equals(code.countryKey))) {
                    codes.add(map("value", code.value, "mobile_number", code.mobile, "generated_at",
                            Instant.ofEpochMilli(code.sentAt).atOffset(ZoneOffset.ofHours(8)).toString()));
                }
            }
        }
        return Json.ok(map("status", "ok", "mobile_verify_codes", codes));
    }

    /** Sets the nick name and password of the signed-in (newly registered) account. */
    private MockResponse fieldsComplete(Request request) {
        State.Account account = request.account;
        if (account == null) {
            return Json.error(401, "请先登录");
        }
        String nickName = request.param("nick_name");
        String password = request.param("password");
        if (isEmpty(nickName)) {
            return invalid("昵称", "blank", "不能为空");
        }
        if (nickNameTaken(nickName, account)) {
            return invalid("昵称", "taken", "已被使用");
        }
        if (isEmpty(password)) {
            return invalid("密码", "blank", "不能为空");
        }
        account.nickName = nickName;
        account.password = password;
        return Json.ok(map("status", "ok", "current_account", currentAccount(account)));
    }

    private MockResponse verifyWithMobile(Request request) {
        String mobile = request.param("mobile_number");
        State.Account account = mobile == null ? null : accountOfMobile(mobile);
        if (account == null) {
            return invalid("手机号", "unknown", "未注册");
        }
        if (!state.takeSmsCode("password_reset", mobile, request.param("verify_code"), request.param("random_key"))) {
            return invalid("验证码", "invalid", "不正确或已过期");
        }
        String token = State.randomHex(16);
        state.resetTokens.put(token, account.uuid);
        return Json.ok(map("status", "ok", "token", token));
    }

    private MockResponse resetSubmit(Request request) {
        String token = request.param("token");
        String uuid = token == null ? null : state.resetTokens.get(token);
        State.Account account = uuid == null ? null : state.accounts.get(uuid);
        if (account == null) {
            return invalid("验证", "expired", "已失效，请重新验证手机号");
        }
        String password = request.param("password");
        if (isEmpty(password)) {
            return invalid("密码", "blank", "不能为空");
        }
        state.resetTokens.remove(token);
        account.password = password;
        return signIn(account, "password_reset", true, map("status", "ok"));
    }

    /** The old forum's QQ login page: the QQ number of an old-forum account. */
    private MockResponse oldQqPage(String notice) {
        return html("<p>" + notice + "</p><form method=\"post\" action=\"" + OLD_QQ_LOGIN_PATH + "\">"
                + "<label>QQ号 <input name=\"qq_number\"></label> <button type=\"submit\">登录</button></form>");
    }

    /** A known QQ number gets the success page whose page-data-encode value the app hands to authorize.json. */
    private MockResponse oldQqLogin(Request request) {
        State.Account account = state.accountOfOauth("qzone1", request.param("qq_number"));
        if (account == null) {
            return oldQqPage("该QQ号没有关联论坛账号");
        }
        String grant = State.randomHex(16);
        state.oldQqGrants.put(grant, account.uuid);
        return html("<p>恭喜您，操作成功！</p><input type=\"hidden\" id=\"page-data-encode\" value=\"" + grant + "\">");
    }

    private MockResponse oldQqAuthorize(Request request) {
        if (!"oauth_callback".equals(request.param("form[authorize_way]"))
                || !"encode".equals(request.param("form[data_type]"))) {
            return invalid("授权方式", "invalid", "不支持");
        }
        String data = request.param("form[authorize_data]");
        String uuid = data == null ? null : state.oldQqGrants.remove(data);
        State.Account account = uuid == null ? null : state.accounts.get(uuid);
        if (account == null) {
            return invalid("授权", "expired", "已失效，请重新登录");
        }
        State.LoginRecord record = state.signIn(account, "qzone1", true);
        return withCookie(Json.ok(map("header", map("status", "ok", "authclient",
                map("current_account", currentAccount(account))))), record);
    }

    /** Opens a session for the account; the body gets current_account and login_record. */
    private MockResponse signIn(State.Account account, String way, boolean remembered, Map<String, Object> body) {
        State.LoginRecord record = state.signIn(account, way, remembered);
        body.put("current_account", currentAccount(account));
        body.put("login_record", map("remember_token", record.rememberToken, "remembered", record.remembered,
                "uuid", record.uuid));
        return withCookie(Json.ok(body), record);
    }

    private static MockResponse withCookie(MockResponse response, State.LoginRecord record) {
        return response.addHeader("Set-Cookie", State.SESSION_COOKIE + "=" + record.sessionId + "; Path=/; HttpOnly");
    }

    static Map<String, Object> currentAccount(State.Account account) {
        return map("uuid", account.uuid, "nick_name", account.nickName, "token", account.token);
    }

    /** The access token is the one the last login_authorize of this strategy id gave. */
    private boolean granted(Request request) {
        String token = request.param("access_token");
        return token != null && token.equals(state.oauthGrants.get(request.param("strategy_type_key") + ":"
                + request.param("strategy_id")));
    }

    private State.Account accountOfMobile(String mobile) {
        for (State.Account account : state.accounts.values()) {
            if (mobile.equals(account.mobile)) {
                return account;
            }
        }
        return null;
    }

    private boolean nickNameTaken(String nickName, State.Account except) {
        for (State.Account account : state.accounts.values()) {
            if (account != except && nickName.equals(account.nickName)) {
                return true;
            }
        }
        return false;
    }

    /** The name, or the name with the first free number after it. */
    private String freeNickName(String name) {
        String candidate = name;
        for (int i = 1; nickNameTaken(candidate, null); i++) {
            candidate = name + "_" + i;
        }
        return candidate;
    }

    private List<String> recommendNickNames(String name) {
        List<String> names = new ArrayList<>();
        for (int i = 0; names.size() < 3; i++) {
            String candidate = i == 0 ? name : name + "_" + i;
            if (!nickNameTaken(candidate, null)) {
                names.add(candidate);
            }
        }
        return names;
    }

    /** 422 in the error contract; the app shows name + label. */
    static MockResponse invalid(String name, String key, String label) {
        List<Object> values = new ArrayList<>();
        values.add(Arrays.asList(key, label));
        List<Object> errors = new ArrayList<>();
        errors.add(map("name", name, "values", values));
        return Json.ok(map("message", name + label, "errors", errors)).setResponseCode(422);
    }

    private static MockResponse html(String body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>QQ登录</title></head><body>"
                        + body + "</body></html>");
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** A JSON object from name, value pairs, in order. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
