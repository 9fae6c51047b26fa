// Stand-in for the Aliyun player demo's FixedToastUtils (com.aliyun.vodplayerview.utils): a
// demo-module class, in no registry. Shows a message in one reused toast (a new message replaces the
// one on screen instead of queueing behind it), on the main thread.
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class FixedToastUtils {
    private static Toast sToast;

    public static void show(Context context, String message) {
        final Context app = context.getApplicationContext();
        Runnable show = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(app, message, Toast.LENGTH_SHORT);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
