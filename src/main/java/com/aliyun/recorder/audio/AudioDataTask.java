/*
 * Delivers one copied PCM buffer and its read length to the recorder's data callback, on the
 * handler thread it is posted to.
 */
package com.aliyun.recorder.audio;

class AudioDataTask implements Runnable {

    final AudioRecorder.ReadThread reader;

    final byte[] data;
    final int length;

    AudioDataTask(AudioRecorder.ReadThread reader, byte[] data, int length) {
        this.reader = reader;
        this.data = data;
        this.length = length;
    }

    @Override
    public void run() {
        // Rechecked here because the callback may be set to null after posting.
        if (reader.recorder.dataCallback != null) {
            reader.recorder.dataCallback.onAudioDataBack(data, length);
        }
    }
}
