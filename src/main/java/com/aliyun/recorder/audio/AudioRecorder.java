/*
 * Captures 44.1 kHz mono 16-bit PCM on a ReadThread and feeds each read to NativeAudio,
 * timestamped from markStart. start sizes the buffer, creates a HandlerThread for callback copies
 * only when a data callback is already set, and launches the reader. stop just clears the flag,
 * after which the reader releases AudioRecord, quits the handler thread and may call onStop, so
 * setDataCallback must precede start.
 */
package com.aliyun.recorder.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.duanqu.qupai.audio.NativeAudio;
import com.qu.preview.callback.OnAudioCallBack;

import java.util.Arrays;

public class AudioRecorder {

    public interface RecordListener {
        void onStop();

        void onStartTime(long timeNs);

        void onStart();

        void onError();
    }

    private AudioRecord audioRecord;
    private NativeAudio nativeAudio;
    private int soundId = 0;
    /**
     * Volatile because start and stop write it on the caller's thread while ReadThread polls it
     * every loop.
     */
    private volatile boolean recording = false;
    private ReadThread readThread;
    private RecordListener listener;
    private int bufferSize;
    private byte[] buffer;
    private HandlerThread thread;
    OnAudioCallBack dataCallback;
    private Handler handler;
    private boolean notifyStop = false;

    public void setNativeAudio(NativeAudio audio) {
        nativeAudio = audio;
        if (audio != null) {
            soundId = audio.getSoundId();
        }
    }

    /**
     * Stamps the reader's start time and passes it to the listener; a no-op before start has
     * created the reader.
     */
    public void markStart() {
        if (readThread != null) {
            readThread.onStarted();
        }
    }

    class ReadThread extends Thread {

        // Enclosing recorder, read by AudioDataTask
        final AudioRecorder recorder = AudioRecorder.this;

        private long startNanos;
        private boolean initialized = true;

        private ReadThread() {
        }

        public void onStarted() {
            startNanos = System.nanoTime();
            listener.onStartTime(startNanos);
        }

        @Override
        public void run() {
            try {
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                audioRecord.startRecording();
            } catch (Exception e) {
                initialized = false;
            }
            if (nativeAudio == null) {
                initialized = false;
            }
            // Skipped when markStart already set startNanos, so then neither onStart nor onError
            // is sent.
            if (startNanos == 0 && listener != null) {
                if (initialized) {
                    listener.onStart();
                } else {
                    listener.onError();
                }
            }
            while (recording) {
                int pcmSize = 0;
                try {
                    pcmSize = audioRecord.read(buffer, 0, bufferSize);
                    // A copy is posted because the next read overwrites buffer; it always holds
                    // bufferSize bytes, so receivers must use the length.
                    byte[] data = Arrays.copyOf(buffer, bufferSize);
                    if (handler != null && dataCallback != null) {
                        handler.post(new AudioDataTask(this, data, pcmSize));
                    }
                } catch (Exception e) {
                    break;
                }
                // Zero or negative results, which are AudioRecord error codes, are not fed to
                // NativeAudio.
                if (pcmSize <= 0) {
                    continue;
                }

                long currentNanos = System.nanoTime();
                // E.g. 20,000,000 ns after markStart gives 20,000 µs; without markStart,
                // startNanos is 0 and this is raw nanoTime in µs.
                long timeStampUS = (currentNanos - startNanos) / 1000;

                if (nativeAudio != null) {
                    // pcmSize / 2 is the sample count for 16-bit mono, e.g. 4096 bytes give 2048
                    // samples.
                    nativeAudio.addSound(soundId, pcmSize, pcmSize / 2, buffer, timeStampUS);
                }
            }

            try {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            } catch (Exception e) {
            }
            // Quitting drops AudioDataTask posts that have not yet run.
            if (thread != null) {
                thread.quit();
                thread = null;
            }
            if (listener != null && notifyStop) {
                Log.e("AliyunMediaRecorder", "onStop");
                listener.onStop();
            }
            // Cleared so the next start reports onStart or onError again.
            startNanos = 0;
        }
    }

    public void setDataCallback(OnAudioCallBack dataCallback) {
        this.dataCallback = dataCallback;
    }

    public int getSoundId() {
        return soundId;
    }

    public void start(RecordListener listener) {
        this.listener = listener;
        recording = true;

        bufferSize = AudioRecord.getMinBufferSize(44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

        // getMinBufferSize returns a negative error code on failure; doubling keeps it negative,
        // so the check below still catches it.
        bufferSize = bufferSize * 2;

        if (bufferSize < 0) {
            android.util.Log.e("AudioRecorder", "audio buffer size error");
        } else {
            buffer = new byte[bufferSize];
        }

        if (dataCallback != null) {
            thread = new HandlerThread("audio data thread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        readThread = new ReadThread();
        readThread.start();
    }

    /**
     * Only signals the reader; AudioRecord is released and onStop is sent later, on the reader
     * thread.
     */
    public void stop(boolean notifyStop) {
        this.notifyStop = notifyStop;
        recording = false;
    }
}
