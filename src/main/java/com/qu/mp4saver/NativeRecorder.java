/*
 * Declares static JNI entry points for a native recorder. init returns a long handle, and every
 * other method takes that handle as its first argument. CallBack lists the exit, error,
 * encoder-progress and duration events the native side can report.
 */
package com.qu.mp4saver;

import com.aliyun.sys.NativeLoader;

public class NativeRecorder extends NativeLoader {

    public interface CallBack {
        void onExit(int code);

        void onError(int code);

        void onEncoderInfoBack(long channel, long videoEncodeTimestamp,
                               long audioEncodeTimeStamp, long videoTimeStamp, long audioTimeStamp, long songTimestamp,
                               long videoSize, long videoFrames, long droppedVideoFrames);

        void onDuration(final long duration);
    }

    public native static long init();

    public native static int prepareVideo(long handle, int width, int height, String path);

    public native static void release(long handle);

    public native static int start(long handle);

    public native static void stop(long handle);

    public native static void cancel(long handle);

    public native static void setMaxFrameDiff(long handle, long maxFrameDiff);

    /**
     * The callback is typed as Object, so the compiler does not check that a CallBack
     * implementation is passed in.
     */
    public native static void setCallBack(long handle,Object callback);

    public native static void chooseStream(long handle,int channel,int index);

    public native static void vSource(long handle, long callback);

    public native static void aSource(long handle, long callback);

    public static native void quietAudioStream(long handle);

    public static native void setParam(long handle,int type,int value);

    public native static void audioData(long handle, long timestamp,int sampNum,byte[] data);

}
