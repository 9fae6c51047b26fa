/*
 * Routes native transcode callbacks to its Transcoder: an error marks it failed and posts a
 * release task, exit posts one too, and other events are ignored.
 */
package com.aliyun.recorder.audio;

import com.duanqu.transcode.NativeTranscode;

class TranscodeListener implements NativeTranscode.TranscodeCallback {

    final Transcoder parent;

    TranscodeListener(Transcoder transcoder) {
        parent = transcoder;
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onError(int code) {
        // Set before posting, so the waiting thread sees it once the latch opens.
        parent.failed = true;
        parent.mainHandler.post(new ReleaseOnErrorTask(this));
    }

    @Override
    public void onRender() {

    }

    @Override
    public void onExit(long code) {
        parent.mainHandler.post(new ReleaseOnExitTask(this));
    }

    @Override
    public void onPartComplete(int index) {

    }
}
