/*
 * Opens the camera selected by a CameraType and reports the result through the device's
 * StateCallback.
 */
package com.qu.preview;

import android.os.Handler;

import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;

public interface AliyunCameraManager {

    void openCamera(CameraType type, AliyunCameraDevice.StateCallback stateCallback, Handler handler);
}
