/*
 * Describes an opened camera identified by an int ID, with methods to create capture requests and
 * sessions and to close it. StateCallback reports opened, disconnected, error and closed events
 * back to the caller.
 */
package com.qu.preview;

import android.os.Handler;
import android.view.Surface;

import java.util.List;

public interface AliyunCameraDevice {

    interface StateCallback{
        void onOpened(AliyunCameraDevice device);

        void onDisconnected(AliyunCameraDevice device);

        void onError(AliyunCameraDevice device, int code);

        void onClosed(AliyunCameraDevice device);
    }

    int getID();

    void createCaptureRequest(int templete);

    void createCaptureSession(List<Surface> outputs,
                              AliyunCameraCaptureSession.StateCallback stateCallback, Handler handler);

    void close();
}
