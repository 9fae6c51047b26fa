// Stand-in for the Aliyun short-video SDK's native transcoder (com.duanqu.transcode): the SDK is in no
// registry and its transcoder is native, which cannot load on the JVM. It takes the settings, and
// start() answers the failure code, as there is no transcoder to run.
package com.duanqu.transcode;

public class NativeTranscode {

    public interface TranscodeCallback {
        void onProgress(int progress);

        void onError(int code);

        void onRender();

        void onExit(long code);

        void onPartComplete(int index);
    }

    public void setExtraParam(String key, int value) {
    }

    public void setElementParam(String path, long startUs, long endUs, long offsetUs,
                                int a, int b, int c, int d, int e) {
    }

    public void init(int a, int b, int c, int d, String outputPath, String tempDir) {
    }

    public void setCallback(TranscodeCallback callback) {
    }

    public int start() {
        return -1;
    }

    public void release() {
    }

    public void dispose() {
    }
}
