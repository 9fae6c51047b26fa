package com.seldelio.app.auth;

import static com.seldelio.app.AppStart.waitFor;
import static com.seldelio.app.auth.Screens.dataManager;
import static com.seldelio.app.auth.Screens.open;
import static com.seldelio.app.auth.Screens.shown;
import static com.seldelio.app.auth.Screens.tap;
import static com.seldelio.app.auth.Screens.tapWord;
import static com.seldelio.app.auth.Screens.text;
import static com.seldelio.app.auth.Screens.toastShown;
import static com.seldelio.app.auth.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.mvp.view.auth.login.AccountLoginActivity;
import com.seldelio.app.mvp.view.auth.login.LoginActivity;
import com.seldelio.app.mvp.view.auth.login.LoginHomeActivity;
import com.seldelio.app.mvp.view.auth.login.OAuthBindActivity;
import com.seldelio.app.mvp.view.auth.login.OldQqOAuthActivity;
import com.seldelio.app.mvp.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.State;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OAuthLoginTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        Screens.routeFromThisApp();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * AUTH-2: WeChat sign-in of a new user leads to the bind screen, which creates an account under the
     * recommended nick name; QQ sign-in binds to goldfan's account by its password; the next QQ sign-in goes straight in.
     */
    @Test
    public void wechatCreatesAnAccountAndQqBindsAnExistingOne() throws Exception {
        Activity login = open(LoginActivity.class);
        tap(login, R.id.read_privacy_police_confirm_check_box);
        // the two entries are told apart by their words, not by colour alone
        shown((View) login.findViewById(R.id.iv_wechat_login).getParent(), "微信");
        shown((View) login.findViewById(R.id.iv_qq_login).getParent(), "QQ");
        tap(login, R.id.iv_wechat_login);
        Activity bind = AppStart.follow(login);
        assertEquals(OAuthBindActivity.class, bind.getClass());
        String nickName = text(bind, R.id.oauth_nick_name_view);
        assertTrue(nickName, nickName.startsWith("微信用户"));
        tap(bind, R.id.btn_create, "创建新账号");

        assertTrue(waitFor(bind::isFinishing, 10));
        assertEquals(nickName, dataManager().getCurrentAccount().getNickName());
        State.Account created = server.state.findAccount(nickName);
        assertEquals(created.uuid, dataManager().getCurrentAccount().getUuid());
        assertNotNull(created.oauth.get("wechat"));

        login = open(LoginActivity.class);
        tap(login, R.id.read_privacy_police_confirm_check_box);
        tap(login, R.id.iv_qq_login);
        bind = AppStart.follow(login);
        assertEquals(OAuthBindActivity.class, bind.getClass());
        tapWord(bind.findViewById(R.id.segment_tab_layout), "绑定已有账号");
        type(bind, R.id.account_id_view, "goldfan");
        type(bind, R.id.password_view, "secret1");
        tap(bind, R.id.btn_bind, "绑定已有账号");

        assertTrue(waitFor(bind::isFinishing, 10));
        assertEquals("goldfan", dataManager().getCurrentAccount().getNickName());
        String qqId = server.state.accounts.get("u-1001").oauth.get("qq");
        assertNotNull(qqId);

        login = open(LoginActivity.class);
        tap(login, R.id.read_privacy_police_confirm_check_box);
        dataManager().cleanLoginRecord();
        tap(login, R.id.iv_qq_login);
        assertTrue(toastShown("登录成功", 10));
        assertTrue(waitFor(() -> dataManager().getCurrentAccount() != null, 10));
        assertEquals("u-1001", dataManager().getCurrentAccount().getUuid());
        assertEquals(qqId, server.state.accounts.get("u-1001").oauth.get("qq"));
    }

    /** The account login screen's WeChat sign-in of a new user: the bind screen gets the platform, and binds it. */
    @Test
    public void accountLoginWechatBindNamesItsPlatform() throws Exception {
        Activity login = open(AccountLoginActivity.class);
        tap(login, R.id.iv_wechat_login);
        Activity bind = AppStart.follow(login);
        assertEquals(OAuthBindActivity.class, bind.getClass());
        assertEquals("wechat", bind.getIntent().getStringExtra("oauth_type"));
    }

    /**
     * AUTH-3: the main screen learns the old forum's QQ login page; the login screen opens it in a web view;
     * the user signs in on the page with the QQ number of an old account, and the success page's code signs the app in.
     */
    @Test
    public void oldQqWebLogin() throws Exception {
        open(MainActivity.class);
        assertTrue(waitFor(() -> dataManager().getOldQqAuthUrl() != null, 10));

        Activity login = open(LoginActivity.class);
        tap(login, R.id.read_privacy_police_confirm_check_box);
        tap(login, R.id.tv_qzone1_login, "老用户QQ登录");
        Activity oauth = AppStart.follow(login);
        assertEquals(OldQqOAuthActivity.class, oauth.getClass());
        WebView page = oauth.findViewById(R.id.oauth_webview);
        ShadowWebView browser = Shadows.shadowOf(page);
        String pageUrl = browser.getLastLoadedUrl();
        assertEquals(dataManager().getOldQqAuthUrl(), pageUrl);

        // The web view plays no pages here: the test is its browser, with the QQ number of jadeblue's old account.
        OkHttpClient web = new OkHttpClient();
        String html;
        try (Response response = web.newCall(new Request.Builder().url(pageUrl)
                .post(new FormBody.Builder().add("qq_number", "10003").build()).build()).execute()) {
            html = response.body().string();
        }
        browser.getWebViewClient().onPageFinished(page, pageUrl);
        assertTrue(browser.getLastLoadedUrl().startsWith("javascript:window.local_obj.showSource("));
        Object bridge = browser.getJavascriptInterface("local_obj");
        Method showSource = bridge.getClass().getDeclaredMethod("showSource", String.class);
        showSource.setAccessible(true);
        showSource.invoke(bridge, html);

        assertTrue(waitFor(oauth::isFinishing, 10));
        assertEquals("jadeblue", dataManager().getCurrentAccount().getNickName());
        assertTrue(server.served.contains("POST /forum/account/sessions/authorize.json"));
        assertTrue(server.state.oldQqGrants.isEmpty());
    }

    /**
     * The login home (where signing out leads): its WeChat quick login binds the WeChat user to goldfan;
     * after UserManager.logout the app is signed out, and the next quick login goes straight to the main screen.
     */
    @Test
    public void loginHomeWechatQuickLoginAfterSigningOut() throws Exception {
        Activity home = open(LoginHomeActivity.class);
        tap(home, R.id.linWeChatQuickLogin, "微信快捷登录");
        Activity bind = AppStart.follow(home);
        assertEquals(OAuthBindActivity.class, bind.getClass());
        tapWord(bind.findViewById(R.id.segment_tab_layout), "绑定已有账号");
        type(bind, R.id.account_id_view, "goldfan");
        type(bind, R.id.password_view, "secret1");
        tap(bind, R.id.btn_bind, "绑定已有账号");
        assertTrue(waitFor(bind::isFinishing, 10));
        assertEquals("u-1001", dataManager().getCurrentAccount().getUuid());

        UserManager.shareManager().logout();
        assertFalse(UserManager.shareManager().isLoginIn());
        assertTrue("the server ended the session", waitFor(() -> !server.state.sessions.containsValue("u-1001"), 10));
        Request profile = new Request.Builder().url(HostSetting.url(
                "https://apiv2.forum.example/profile/basic/infos/list?field_keys=nick_name")).build();
        try (Response response = SeldelioApplication.getInstance().getComponent().getHttpClient().newCall(profile).execute()) {
            assertEquals("the session cookie is gone", 401, response.code());
        }

        home = open(LoginHomeActivity.class);
        tap(home, R.id.linWeChatQuickLogin, "微信快捷登录");
        Activity main = AppStart.follow(home);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("goldfan", dataManager().getCurrentAccount().getNickName());
    }
}
