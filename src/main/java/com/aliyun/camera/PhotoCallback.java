/*
 * Client hooks for a capture: called at the shutter, then given the picture bytes.
 */
package com.aliyun.camera;

public interface PhotoCallback {

    void onShutter();

    void onPictureTaken(byte[] data);

}
