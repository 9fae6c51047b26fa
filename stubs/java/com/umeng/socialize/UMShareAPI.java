// Stand-in for Umeng Share (com.umeng.umsdk:share-*): not served by the registry. Holds only what the
// app calls. It plays the WeChat / QQ apps: they count as installed, and a sign-in hands back an
// authorised user: an open id kept per platform and app id on this device (the same user each
// time), a fresh access token per sign-in and its lifetime, in the keys the platforms use. The
// answer comes later on the main thread, as it does when the platform app returns.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_AUTH = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    private final SharedPreferences prefs;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_socialize_standin", Context.MODE_PRIVATE);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context);
        }
        return sInstance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform != null;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        MAIN.post(() -> {
            listener.onStart(platform);
            if (platform != SHARE_MEDIA.WEIXIN && platform != SHARE_MEDIA.QQ) {
                listener.onError(platform, ACTION_GET_PROFILE, new UnsupportedOperationException("no sign-in on " + platform));
                return;
            }
            String key = platform.name() + ":" + PlatformConfig.appId(platform);
            String openId = prefs.getString(key + ":openid", null);
            if (openId == null) {
                openId = UUID.randomUUID().toString().replace("-", "");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key + ":openid", openId).putString(key + ":token", token).apply();

            Map<String, String> data = new HashMap<>();
            data.put("uid", openId);
            data.put("openid", openId);
            data.put("access_token", token);
            data.put("accessToken", token);
            if (platform == SHARE_MEDIA.WEIXIN) {
                data.put("unionid", openId);
                data.put("expires_in", "7200");
            } else {
                data.put("expires_in", "7776000");
            }
            data.put("expiration", data.get("expires_in"));
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String key = platform.name() + ":" + PlatformConfig.appId(platform);
        prefs.edit().remove(key + ":token").apply();
        if (listener != null) {
            MAIN.post(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The answers do not travel through activity results here: nothing to hand on.
    }

    public void release() {
        // Nothing is held for a pending platform call.
    }
}
