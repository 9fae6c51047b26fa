// Stand-in for Umeng Share's WeChat module (com.umeng.umsdk:share-wx): not served by the registry.
// The screen WeChat returns to after a sign-in or share; with no WeChat app to answer it has
// nothing to hand on and closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
