/*
 * Forwards the camera's shutter event to the PhotoCallback given at construction, and does nothing
 * when that callback is null.
 */
package com.aliyun.camera;

import android.hardware.Camera;

class CameraShutterCallback implements Camera.ShutterCallback {

    final CameraProxy proxy;
    final PhotoCallback callback;

    CameraShutterCallback(CameraProxy proxy, PhotoCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public void onShutter() {
        if (callback != null) {
            callback.onShutter();
        }
    }
}
