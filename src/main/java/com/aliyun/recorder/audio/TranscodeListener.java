package com.aliyun.recorder.audio;

import com.duanqu.transcode.NativeTranscode;

class TranscodeListener implements NativeTranscode.TranscodeCallback {

    final Transcoder parent;

    TranscodeListener(Transcoder t) {
        parent = t;
    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onError(int i) {
        parent.mainHandler.post(new ReleaseOnErrorTask(this));
    }

    @Override
    public void onRender() {

    }

    @Override
    public void onExit(long l) {
        parent.mainHandler.post(new ReleaseOnExitTask(this));
    }

    @Override
    public void onPartComplete(int i) {

    }
}
