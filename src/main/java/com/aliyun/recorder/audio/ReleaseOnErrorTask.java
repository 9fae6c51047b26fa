package com.aliyun.recorder.audio;

class ReleaseOnErrorTask implements Runnable {

    final TranscodeListener parent;

    ReleaseOnErrorTask(TranscodeListener l) {
        parent = l;
    }

    @Override
    public void run() {
        parent.parent.transcoder.release();
        parent.parent.latch.countDown();
    }
}
