/*
 * Acts as a second signed-in account with its own OkHttp client, separate from the app's session.
 * Its cookie jar keeps cookies per host, so the session set by the sign-in in the constructor goes
 * with every later post and graphql call. post throws on any non-2xx answer, so a refused setup
 * step fails the calling test.
 */
package com.seldelio.app.chat;

import com.seldelio.app.data.network.HostSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Another user, signed in on another device: acts on the stand-in through its own requests. */
final class OtherUser {

    /**
     * One cookie list per host; each response that sets cookies replaces that host's list.
     */
    private final Map<String, List<Cookie>> cookies = new HashMap<>();
    private final OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
            cookies.put(url.host(), list);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            return cookies.getOrDefault(url.host(), List.of());
        }
    }).build();

    /**
     * Signs in on creation, so the object is ready to act.
     */
    OtherUser(String account, String password) throws Exception {
        post("https://apiv2.forum.example/auth/session/create",
                new FormBody.Builder().add("input_value", account).add("password", password).build());
    }

    String post(String url, RequestBody body) throws Exception {
        // The URL passes through HostSetting.url before the call, and try-with-resources closes
        // the response.
        try (Response response = client.newCall(new Request.Builder().url(HostSetting.url(url)).post(body).build()).execute()) {
            // The body is read before the status check, so a failure message carries the server's
            // text, such as "403 ..." with the body.
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(response.code() + " " + text);
            }
            return text;
        }
    }

    String graphql(String operation, String variables) throws Exception {
        // variables is inserted as it stands, so it must already be a JSON object; the query is
        // left empty, and only operationName names the mutation.
        return post("https://api.forum.example/graphql", RequestBody.create(MediaType.get("application/json"),
                "{\"operationName\":\"" + operation + "\",\"variables\":" + variables + ",\"query\":\"\"}"));
    }
}
