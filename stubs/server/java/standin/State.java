/*
 * Part of the stand-in server (see StandInServer): everything the server knows, in memory. It starts
 * with a few users and what the app asks for at start; the handlers change it as requests come in.
 */
package standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class State {

    public static final String SESSION_COOKIE = "_seldelio_session";

    /** One user account. */
    public static class Account {
        public String uuid;
        public String nickName;
        public String password;
        public String mobile;
        public String email;
        /** current_account.token, made when the account is. */
        public String token = randomHex(8);
        /** when the account was registered (the seeded ones in the past) */
        public long createdAt = System.currentTimeMillis();
        /** OAuth strategy key ("wechat", "qq", "qzone1") -> the strategy (open) id bound to this account. */
        public final Map<String, String> oauth = new ConcurrentHashMap<>();
        /** Profile infos / settings this account changed, by key, in the JSON shape the profile lists answer. */
        public final Map<String, Object> profile = new ConcurrentHashMap<>();
        public final Map<String, Object> settings = new ConcurrentHashMap<>();
    }

    /** One SMS verify code the server "sent" (the debug SMS console hands them back). */
    public static class SmsCode {
        public String purpose;
        public String mobile;
        public String countryKey;
        public String value;
        public String randomKey;
        public long sentAt;
        public boolean used;
    }

    /** One sign-in: the session it opened and what the app is told of it. */
    public static class LoginRecord {
        public String uuid;
        public String accountUuid;
        public String sessionId;
        public String rememberToken;
        public boolean remembered;
        public String way;
        public long createdAt;
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** session id -> account uuid */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    public final List<LoginRecord> loginRecords = Collections.synchronizedList(new ArrayList<>());
    public final List<SmsCode> smsCodes = Collections.synchronizedList(new ArrayList<>());
    /** password-reset token -> account uuid */
    public final Map<String, String> resetTokens = new ConcurrentHashMap<>();
    /** "strategy_type_key:strategy_id" -> access token of the last OAuth login_authorize */
    public final Map<String, String> oauthGrants = new ConcurrentHashMap<>();
    /** old-forum QQ web login grant (the page's page-data-encode value) -> account uuid */
    public final Map<String, String> oldQqGrants = new ConcurrentHashMap<>();
    private final AtomicInteger nextAccountNumber = new AtomicInteger(2001);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** What /system/about/show serves: the latest app version for Android, and the app's web pages. */
    public final Map<String, Object> androidRelease = new LinkedHashMap<>();
    public final Map<String, Object> urls = new LinkedHashMap<>();

    public State() {
        addAccount("u-1001", "goldfan", "secret1", "13800000001");
        addAccount("u-1002", "silverleaf", "secret2", "13800000002");
        addAccount("u-1003", "jadeblue", "secret3", "13800000003");
        accounts.values().forEach(account -> account.createdAt = 1583049600000L); // 2020-03-01T08:00:00Z

        androidRelease.put("version", "5.1.3");
        androidRelease.put("version_value", 78);
        androidRelease.put("desc", "");
        androidRelease.put("url", "/download/seldelio-5.1.3.apk");
        androidRelease.put("md5", "");
        androidRelease.put("force_update", false);

        urls.put("about_us", "/about/us");
        urls.put("lucky_recipes", "/about/lucky_recipes");
        urls.put("jewelry_reports", "/about/jewelry_reports");
        urls.put("diamond_root", "/market/diamonds");
        urls.put("about_me", "/about/me");

        accounts.get("u-1003").oauth.put("qzone1", "10003");
    }

    public Account addAccount(String uuid, String nickName, String password, String mobile) {
        Account account = new Account();
        account.uuid = uuid;
        account.nickName = nickName;
        account.password = password;
        account.mobile = mobile;
        accounts.put(uuid, account);
        return account;
    }

    /** The account whose session the Cookie header carries, or null. */
    public Account accountOfCookie(String cookieHeader) {
        if (cookieHeader == null) {
            return null;
        }
        for (String cookie : cookieHeader.split(";\\s*")) {
            if (cookie.startsWith(SESSION_COOKIE + "=")) {
                String uuid = sessions.get(cookie.substring(SESSION_COOKIE.length() + 1));
                return uuid == null ? null : accounts.get(uuid);
            }
        }
        return null;
    }

    public static String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** A new account with a fresh uuid; password, mobile may be null. */
    public Account newAccount(String nickName, String password, String mobile) {
        return addAccount("u-" + nextAccountNumber.getAndIncrement(), nickName, password, mobile);
    }

    /** The account a sign-in names by mobile number, e-mail or nick name, or null. */
    public Account findAccount(String inputValue) {
        for (Account account : accounts.values()) {
            if (inputValue != null && (inputValue.equals(account.mobile) || inputValue.equals(account.nickName)
                    || inputValue.equalsIgnoreCase(account.email))) {
                return account;
            }
        }
        return null;
    }

    public Account accountOfOauth(String strategyKey, String strategyId) {
        for (Account account : accounts.values()) {
            if (strategyId != null && strategyId.equals(account.oauth.get(strategyKey))) {
                return account;
            }
        }
        return null;
    }

    /** The account's sign-ins, oldest first. */
    public List<LoginRecord> loginRecordsOf(String accountUuid) {
        List<LoginRecord> records = new ArrayList<>();
        synchronized (loginRecords) {
            for (LoginRecord record : loginRecords) {
                if (record.accountUuid.equals(accountUuid)) {
                    records.add(record);
                }
            }
        }
        return records;
    }

    /** Opens a session for the account and records the sign-in. */
    public LoginRecord signIn(Account account, String way, boolean remembered) {
        LoginRecord record = new LoginRecord();
        record.uuid = "lr-" + randomHex(6);
        record.accountUuid = account.uuid;
        record.sessionId = randomHex(16);
        record.rememberToken = remembered ? randomHex(16) : null;
        record.remembered = remembered;
        record.way = way;
        record.createdAt = System.currentTimeMillis();
        sessions.put(record.sessionId, account.uuid);
        loginRecords.add(record);
        return record;
    }

    /**
     * "Sends" a 4-digit code for the purpose ("registration", "password_reset", ...) to the number;
     * within intervalSeconds of the last one it is that one again.
     */
    public SmsCode sendSmsCode(String purpose, String mobile, String countryKey, int intervalSeconds) {
        synchronized (smsCodes) {
            for (SmsCode code : smsCodes) {
                if (!code.used && code.purpose.equals(purpose) && code.mobile.equals(mobile)
                        && System.currentTimeMillis() - code.sentAt < intervalSeconds * 1000L) {
                    return code;
                }
            }
            SmsCode code = new SmsCode();
            code.purpose = purpose;
            code.mobile = mobile;
            code.countryKey = countryKey;
            code.value = String.format("%04d", RANDOM.nextInt(10000));
            code.randomKey = randomHex(8);
            code.sentAt = System.currentTimeMillis();
            smsCodes.add(0, code);
            return code;
        }
    }

    /** Uses up the code sent (in the last 10 minutes) for the purpose to the number under the random key, if the value matches. */
    public boolean takeSmsCode(String purpose, String mobile, String value, String randomKey) {
        synchronized (smsCodes) {
            for (SmsCode code : smsCodes) {
                if (!code.used && code.purpose.equals(purpose) && code.mobile.equals(mobile)
                        && code.value.equals(value) && code.randomKey.equals(randomKey)
                        && System.currentTimeMillis() - code.sentAt < 600 * 1000L) {
                    code.used = true;
                    return true;
                }
            }
            return false;
        }
    }
}
