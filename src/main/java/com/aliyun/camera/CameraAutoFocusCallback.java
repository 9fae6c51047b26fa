/*
 * Finishes an autofocus pass on the proxy's camera. Under the proxy's lock, it clears the focusing
 * flag and stops if the camera is released. Otherwise it cancels autofocus and releases the auto
 * exposure and white balance locks where the camera supports them.
 */
package com.aliyun.camera;

import android.hardware.Camera;
import android.util.Log;

class CameraAutoFocusCallback implements Camera.AutoFocusCallback {

    final CameraProxy proxy;

    CameraAutoFocusCallback(final CameraProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onAutoFocus(boolean success, final Camera camera) {
        // Holding the proxy's monitor makes the flag change and status check one step with any
        // other code synchronized on the proxy.
        synchronized (proxy) {
            proxy.autoFocusing = false;

            Log.d("CameraProxy", "onAutoFocus, current mCamera status " + proxy.status);

            // status 3: the camera has been released
            if (proxy.status == 3) {
                Log.w("CameraProxy", "Camera is released");
                return;
            }

            try {
                // A failure here ends the callback and leaves the exposure and white balance locks
                // as they were.
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                Log.e("CameraProxy", "onAutoFocus exception " + e.toString());
                return;
            }

            // The parameters are a fetched copy, so the changes take effect only once they are
            // written back below.
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.isAutoExposureLockSupported()) {
                parameters.setAutoExposureLock(false);
            }
            if (parameters.isAutoWhiteBalanceLockSupported()) {
                parameters.setAutoWhiteBalanceLock(false);
            }
            camera.setParameters(parameters);
        }
    }
}
