// Stand-in for Umeng Share (com.umeng.umsdk:share-*): not served by the registry. Keeps the app ids
// the app registers for WeChat and QQ; the sign-in stand-in scopes its user ids by them, as the
// platforms hand out a different open id per app.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String> APP_IDS = new EnumMap<>(SHARE_MEDIA.class);

    public static synchronized void setWeixin(String appId, String appSecret) {
        APP_IDS.put(SHARE_MEDIA.WEIXIN, appId);
        APP_IDS.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        APP_IDS.put(SHARE_MEDIA.QQ, appId);
        APP_IDS.put(SHARE_MEDIA.QZONE, appId);
    }

    static synchronized String appId(SHARE_MEDIA platform) {
        String appId = APP_IDS.get(platform);
        return appId == null ? "" : appId;
    }
}
