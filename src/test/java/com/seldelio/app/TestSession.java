/*
 * Signs a user in for tests by posting the sign-in form through the app's own HTTP client. Any
 * session cookie therefore lands where the app's later calls will find it. The returned account is
 * then stored in the data manager, as a real login would leave it.
 */
package com.seldelio.app;

import com.google.gson.Gson;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.mvp.model.entity.auth.AccountResponse;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/** For tests whose job needs a signed-in user: signs in at the stand-in through the app's own client, as the login screen leaves it. */
public final class TestSession {

    private TestSession() {
    }

    /**
     * Needs the application graph to exist and the server to be running. It blocks until the
     * response arrives.
     */
    public static void signIn(String account, String password) throws Exception {
        SeldelioApplication app = SeldelioApplication.getInstance();
        Request request = new Request.Builder()
                .url(HostSetting.url("https://apiv2.forum.example/auth/session/create"))
                .post(new FormBody.Builder().add("input_value", account).add("password", password).add("remembered", "true").build())
                .build();
        try (Response response = app.getComponent().getHttpClient().newCall(request).execute()) {
            // A status outside 200 to 299 throws with the status code, so a test fails at sign-in
            // rather than later.
            if (!response.isSuccessful()) {
                throw new IllegalStateException("sign-in refused: " + response.code());
            }
            AccountResponse body = new Gson().fromJson(response.body().string(), AccountResponse.class);
            // Only the current_account part of the body is kept, and it becomes the app's
            // signed-in account.
            app.getComponent().getDataManager().setCurrentAccount(body.getCurrent_account());
        }
    }
}
