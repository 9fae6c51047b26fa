/*
 * Finishes a capture by clearing the proxy's capturing flag and handing the picture bytes to the
 * optional PhotoCallback.
 */
package com.aliyun.camera;

import android.hardware.Camera;

class CameraPictureCallback implements Camera.PictureCallback {

    final CameraProxy proxy;
    final PhotoCallback callback;

    CameraPictureCallback(final CameraProxy proxy, final PhotoCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        proxy.capturing = false;
        // Taking a picture stops the preview, so it is restarted here before the client sees the
        // data.
        camera.startPreview();

        if (callback != null) {
            callback.onPictureTaken(data);
        }

        Camera.Parameters params = camera.getParameters();
        // Applies the proxy's current rotation to the camera parameters.
        params.setRotation(proxy.rotation);
        camera.setParameters(params);
    }
}
