/*
 * Defines a camera capture session that accepts AliyunCaptureRequest objects, either once through
 * capture or repeatedly through setRepeatingRequest. Each call comes with a CaptureCallback and a
 * Handler. StateCallback reports session lifecycle events: configuration failure, becoming active
 * or ready, closing, and surface preparation. getDevice exposes the underlying camera2
 * CameraDevice.
 */
package com.qu.preview;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureFailure;
import android.os.Handler;
import android.view.Surface;

public interface AliyunCameraCaptureSession {

    /**
     * Per-request events; onCaptureStarted carries the frame's timestamp and frame number.
     */
    interface CaptureCallback{
        void onCaptureStarted(AliyunCameraCaptureSession session, AliyunCaptureRequest request, long timestamp, long frameNumber);

        void onCaptureCompleted(AliyunCameraCaptureSession session, AliyunCaptureRequest request);

        void onCaptureFailed(AliyunCameraCaptureSession session, AliyunCaptureRequest request, CaptureFailure failure);
    }

    interface StateCallback{
        void onConfigureFailed(AliyunCameraCaptureSession session);

        void onActive(AliyunCameraCaptureSession session);

        void onClosed(AliyunCameraCaptureSession session);

        void onReady(AliyunCameraCaptureSession session);

        void onSurfacePrepared(AliyunCameraCaptureSession session, Surface surface);
    }

    void prepare(SurfaceTexture surfaceTexture);

    void setRepeatingRequest(AliyunCaptureRequest request, CaptureCallback cb, Handler handler);

    void abortCaptures();

    void capture(AliyunCaptureRequest request, CaptureCallback cb, Handler handler);

    void stopRepeating();

    void close();

    CameraDevice getDevice();
}
