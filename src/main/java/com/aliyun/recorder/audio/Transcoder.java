/*
 * Runs a blocking transcode of a time range of input into outTemp through NativeTranscode with
 * hardware AAC. It waits on a latch that the callback's release tasks count down on the main
 * looper, so calling transcode on the main thread would block the looper that must release it. It
 * returns true only when start succeeds and no error callback fired.
 */
package com.aliyun.recorder.audio;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.common.utils.FileUtils;
import com.duanqu.transcode.NativeTranscode;
import com.params.TranscodeParams;

import java.util.concurrent.CountDownLatch;

public class Transcoder {

    NativeTranscode transcoder = new NativeTranscode();
    CountDownLatch latch;
    boolean failed;
    private String tempDir = FileUtils.getTempDirectoryPath();
    Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean transcode(String input, String outTemp, long startTime, long duration) {
        latch = new CountDownLatch(1);
        failed = false;
        transcoder.setExtraParam(TranscodeParams.ParamKey.AudioCodecIdKey.getKey(), TranscodeParams.AudioCodec.HardwareAAC
                .getValue());
        // Times are multiplied by 1000: startTime 2 and duration 3 give the range 2000 to 5000.
        transcoder.setElementParam(input,
                startTime * 1000, (startTime + duration) * 1000, 0L,
                0, 0, 0,
                0, 0);
        transcoder.init(0, 1,
                0, 0, outTemp, tempDir
        );

        transcoder.setCallback(new TranscodeListener(this));
        int result = transcoder.start();
        // A negative start result returns false at once, without waiting for callbacks.
        if (result < 0) {
            return false;
        }
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag so callers can still see it.
            Thread.currentThread().interrupt();
            return false;
        }
        return !failed;
    }

    public void release() {
        transcoder.dispose();
    }
}
