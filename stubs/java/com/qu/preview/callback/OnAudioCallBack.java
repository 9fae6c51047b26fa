// Stand-in for the Aliyun short-video SDK (com.qu.preview.callback): the SDK is in no registry.
// Receives the recorded audio samples.
package com.qu.preview.callback;

public interface OnAudioCallBack {
    void onAudioDataBack(byte[] data, int length);
}
