/*
 * Runs on the main thread after a transcode error: disposes the transcoder, then unblocks the
 * waiting transcode call.
 */
package com.aliyun.recorder.audio;

class ReleaseOnErrorTask implements Runnable {

    final TranscodeListener parent;

    ReleaseOnErrorTask(TranscodeListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.parent.transcoder.release();
        parent.parent.latch.countDown();
    }
}
