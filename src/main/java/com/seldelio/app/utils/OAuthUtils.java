/*
 * Wraps the UMShareAPI social SDK for third-party sign-in and web-link sharing. getTargetPlatform
 * maps the app's integer codes 100 to 104 to SHARE_MEDIA values. OAuth checks that the client app
 * is installed, fetches platform info and hands the id, token and expiry to an OAuthListener.
 * share builds a UMWeb link card and reports the outcome through a ShareListener. cleanOAuthState
 * deletes stored authorization for three platforms, and the two update methods register an app id
 * and secret in PlatformConfig.
 */
package com.seldelio.app.utils;

import android.app.Activity;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.auth.OauthStrategies;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.Map;

public class OAuthUtils {

    /**
     * 执行 OAuth 授权
     *
     * @param activity 传入的活动
     * @param type     尝试授权的平台
     */
    public static void OAuth(Activity activity, final int type, final OAuthListener listener) {
        // Code 100 needs the WEIXIN client and code 102 the QQ client. If it is missing, the
        // listener gets an error and no SDK request is made. Other codes skip this check.
        if (type == 100 && !UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            listener.onError("微信未安装");
            return;
        }
        if (type == 102 && !UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
            listener.onError("QQ未安装");
            return;
        }
        // For codes outside 100 to 104, getTargetPlatform returns null, and that null is passed to
        // the SDK.
        UMShareAPI.get(activity).getPlatformInfo(activity, getTargetPlatform(type), new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                try {
                    // Only WEIXIN and QQ results reach the listener; any other platform completes
                    // without a callback. WEIXIN reports unionid as the id, while QQ reports
                    // openid.
                    if (share_media == SHARE_MEDIA.WEIXIN) {
                        if (map != null && map.containsKey("unionid") && map.containsKey("access_token") && map.containsKey("expires_in")) {
                            // expires_in is parsed as a long and then cast to int, so "7200"
                            // becomes 7200. Non-numeric text throws, and the catch below turns it
                            // into an error.
                            listener.onSuccess(share_media.name(), map.get("unionid"), map.get("access_token"), (int) Long.parseLong(map.get("expires_in")));
                        } else {
                            listener.onError("授权失败");
                        }
                    } else if (share_media == SHARE_MEDIA.QQ) {
                        if (map != null && map.containsKey("openid") && map.containsKey("access_token") && map.containsKey("expires_in")) {
                            listener.onSuccess(share_media.name(), map.get("openid"), map.get("access_token"), (int) Long.parseLong(map.get("expires_in")));
                        } else {
                            listener.onError("授权失败");
                        }
                    }
                } catch (Exception e) {
                    // Exceptions here, including ones thrown by the listener's own onSuccess, are
                    // sent to the crash reporter and then passed to onError with their message.
                    CrashReport.postCatchedException(e);
                    listener.onError(e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                try {
                    // The try covers a null throwable or a listener that throws, so no exception
                    // escapes back into the SDK callback.
                    listener.onError(throwable.getLocalizedMessage());
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                listener.onCancel();
            }
        });
    }

    /**
     * 清理授权
     *
     * @param activity 当前活动
     */
    public static void cleanOAuthState(Activity activity) {
        // No listener is passed, so the caller gets no result for these three deletions.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, null);
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QZONE, null);
    }

    /**
     * The mapping is 100 WEIXIN, 101 WEIXIN_CIRCLE, 102 QQ, 103 QZONE and 104 SINA; any other code
     * returns null.
     */
    private static SHARE_MEDIA getTargetPlatform(int type) {
        SHARE_MEDIA media = null;
        switch (type) {
            case 100:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case 101:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 102:
                media = SHARE_MEDIA.QQ;
                break;
            case 103:
                media = SHARE_MEDIA.QZONE;
                break;
            case 104:
                media = SHARE_MEDIA.SINA;
                break;
        }
        return media;
    }

    /**
     * 执行分享操作
     *
     * @param activity 识别信息
     * @param type     分享类型
     * @param listener 分享监听
     */
    public static void share(Activity activity, int type, String title, String desc, String url, List<Image> images, final ShareListener listener) {
        // Codes 100 and 101 both need the WEIXIN client, and codes 102 and 103 both need the QQ
        // client. Before either check, the Tencent permission flag is set to true.
        if (type == 100 || type == 101) {
            Tencent.setIsPermissionGranted(true);
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                listener.onError("微信未安装");
                return;
            }
        }
        if (type == 102 || type == 103) {
            Tencent.setIsPermissionGranted(true);
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                listener.onError("QQ未安装");
                return;
            }
        }
        // Code 104 is rejected here, before any share object is built.
        if (type == 104) {
            listener.onError("暂不支持微博分享");
            return;
        }
        UMWeb shareImage = new UMWeb(url);
        // Only literal <p> and </p> tags are removed, so "<p>Hi</p>" becomes "Hi" and other markup
        // is left as is. A null or empty title or description is simply not set.
        if (!StringUtils.isEmpty(title)) shareImage.setTitle(title.replaceAll("<p>", "").replaceAll("</p>", ""));
        if (!StringUtils.isEmpty(desc)) shareImage.setDescription(desc.replaceAll("<p>", "").replaceAll("</p>", ""));
        if (type == 104) {
            try {
                shareImage.setThumb(new UMImage(activity, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every callback wraps its listener call in try/catch, so an exception thrown by the
        // caller's listener is printed instead of reaching the SDK.
        new ShareAction(activity).setPlatform(getTargetPlatform(type))
                .withMedia(shareImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        try {
                            listener.onSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        try {
                            listener.onError("分享失败：" + throwable.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        try {
                            listener.onCancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).share();
    }

    /**
     * Registers the strategy's client id and secret as the QQZone app credentials in
     * PlatformConfig.
     */
    public static void updateQqPlatformDevInfo(OauthStrategies.Strategy qqStrategy) {
        PlatformConfig.setQQZone(qqStrategy.getClient_id(), qqStrategy.getClient_secret());
    }

    public static void updateWeChatPlatformDevInfo(OauthStrategies.Strategy wechatStrategy) {
        PlatformConfig.setWeixin(wechatStrategy.getClient_id(), wechatStrategy.getClient_secret());
    }

    /**
     * onSuccess receives the SHARE_MEDIA name (for example "WEIXIN"), the unionid or openid, the
     * access token and the int value of expires_in.
     */
    public interface OAuthListener {
        void onSuccess(String platform, String openId, String accessToken, int expiredTime);

        void onError(String errorMsg);

        void onCancel();
    }

    public interface ShareListener {
        void onSuccess();

        void onError(String errorMsg);

        void onCancel();
    }
}
