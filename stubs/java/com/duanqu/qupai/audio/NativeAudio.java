// Stand-in for the Aliyun short-video SDK's native audio mixer (com.duanqu.qupai.audio): the SDK is in
// no registry and its mixer is native, which cannot load on the JVM. Each instance is one sound
// track; recorded samples given to it are dropped.
package com.duanqu.qupai.audio;

import java.util.concurrent.atomic.AtomicInteger;

public class NativeAudio {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final int soundId = NEXT_ID.getAndIncrement();

    public int getSoundId() {
        return soundId;
    }

    public void addSound(int soundId, int size, int samples, byte[] data, long timestampUs) {
    }
}
