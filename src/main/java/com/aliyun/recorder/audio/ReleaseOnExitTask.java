/*
 * Runs on the main thread after the transcoder exits: disposes it, then unblocks the waiting
 * transcode call.
 */
package com.aliyun.recorder.audio;

class ReleaseOnExitTask implements Runnable {

    final TranscodeListener parent;

    ReleaseOnExitTask(TranscodeListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        parent.parent.transcoder.release();
        parent.parent.latch.countDown();
    }
}
