/*
 * Part of the stand-in server (see StandInServer): everything the server knows, in memory. It starts
 * with a few users and what the app asks for at start; the handlers change it as requests come in.
 */
package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class State {

    public static final String SESSION_COOKIE = "_seldelio_session";

    /** One user account. */
    public static class Account {
        public String uuid;
        public String nickName;
        public String password;
        public String mobile;
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** session id -> account uuid */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

    /** What /system/about/show serves: the latest app version for Android, and the app's web pages. */
    public final Map<String, Object> androidRelease = new LinkedHashMap<>();
    public final Map<String, Object> urls = new LinkedHashMap<>();

    public State() {
        addAccount("u-1001", "goldfan", "secret1", "13800000001");
        addAccount("u-1002", "silverleaf", "secret2", "13800000002");
        addAccount("u-1003", "jadeblue", "secret3", "13800000003");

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
}
