// Stand-in for Umeng Share (com.umeng.umsdk:share-*): not served by the registry. The platforms the
// app signs in with or shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
