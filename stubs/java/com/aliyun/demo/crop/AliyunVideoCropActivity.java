// Stand-in for the Aliyun short-video demo's cropper screen (com.aliyun.demo.crop): a demo-module
// class over a native SDK, in no registry. Opened for a result like the real screen. It does not
// re-encode: given a video ("video_path") it hands the same file back as the cropped one
// ("crop_path", result_type 4001); with none (the real one would let the user pick) it is cancelled.
package com.aliyun.demo.crop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;

public class AliyunVideoCropActivity extends Activity {
    private static final int RESULT_TYPE_CROP = 4001;

    public static void startCropForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
        Intent intent = new Intent(activity, AliyunVideoCropActivity.class);
        intent.putExtra("video_param", param);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("video_path");
        if (TextUtils.isEmpty(path)) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra("crop_path", path)
                    .putExtra("result_type", RESULT_TYPE_CROP));
        }
        finish();
    }
}
