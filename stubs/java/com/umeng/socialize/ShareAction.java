// Stand-in for Umeng Share (com.umeng.umsdk:share-*): not served by the registry. Holds only what the
// app calls. With no WeChat / QQ app to hand the page to, a share to a known platform reports success
// on the main thread; without a platform it reports an error.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        UMShareAPI.MAIN.post(() -> {
            listener.onStart(target);
            if (target == null || media == null) {
                listener.onError(target, new IllegalArgumentException("no platform or nothing to share"));
            } else {
                listener.onResult(target);
            }
        });
    }
}
