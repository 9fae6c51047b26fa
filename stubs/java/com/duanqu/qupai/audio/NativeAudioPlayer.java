// Stand-in for the Aliyun short-video SDK's native audio player (com.duanqu.qupai.audio): the SDK is in
// no registry and its player is native, which cannot load on the JVM. It takes the sources and the
// calls, numbering the sources, and plays nothing.
package com.duanqu.qupai.audio;

public class NativeAudioPlayer {

    public interface AudioCallback {
    }

    private int sources;

    public int addSource(String path, long start, long end, long offset, boolean looping) {
        return ++sources;
    }

    public void init() {
    }

    public void setTempo(int id, float tempo) {
    }

    public void setCallback(AudioCallback callback) {
    }

    public void play() {
    }

    public void pause() {
    }

    public void release() {
    }

    public void dispose() {
    }
}
