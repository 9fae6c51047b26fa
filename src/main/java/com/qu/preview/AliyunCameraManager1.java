/*
 * Opens legacy cameras asynchronously. openCamera first resolves the CameraType to a camera index
 * by facing, then posts an OpenCameraRunnable to the caller's Handler, or to a main-looper Handler
 * if none is given. When the runnable runs, it opens the camera and passes a new
 * AliyunCameraDevice1 to onOpened. If no camera faces the requested way, or Camera.open throws, it
 * calls onError with a null device and -500009.
 */
package com.qu.preview;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;

public class AliyunCameraManager1 implements AliyunCameraManager {

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the most recently posted open request. It is removed before a new one is posted, but
     * only from the handler used for the new call.
     */
    private Runnable mOpenCameraRunnable;

    class OpenCameraRunnable implements Runnable {

        private int mCameraID;
        private AliyunCameraDevice.StateCallback mStateCallback;

        public OpenCameraRunnable(int cameraID, AliyunCameraDevice.StateCallback stateCallback){
            this.mCameraID = cameraID;
            this.mStateCallback = stateCallback;
        }
        @Override
        public void run() {
            // transCameraID returns -1 when no camera faces the requested way.
            if(mCameraID == -1){
                mStateCallback.onError(null, -500009);
                return;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera camera;
            try {
                // Camera.open throws RuntimeException when the camera cannot be opened, for
                // example when another client holds it. That case is reported with the same code
                // as a missing camera.
                camera = Camera.open(mCameraID);
            } catch (RuntimeException e) {
                mStateCallback.onError(null, -500009);
                return;
            }
            AliyunCameraDevice device = new AliyunCameraDevice1(mCameraID,camera);
            if(null != mStateCallback){
                mStateCallback.onOpened(device);
            }
        }
    }

    @Override
    public void openCamera(CameraType type, AliyunCameraDevice.StateCallback stateCallback, Handler handler){
        // With a null handler, the open and its callbacks run on the main thread.
        Handler h = handler;
        if(null == h){
            h = mHandler;
        }
        h.removeCallbacks(mOpenCameraRunnable);
        mOpenCameraRunnable = new OpenCameraRunnable(transCameraID(type),stateCallback);
        h.post(mOpenCameraRunnable);
    }

    /**
     * Maps FRONT to front-facing and every other type to back-facing, then returns the first index
     * whose facing matches. For example, with index 0 back and index 1 front, FRONT gives 1. With
     * no match, or zero cameras, it returns -1.
     */
    public int transCameraID(CameraType cameraType){
        int numberOfCameras = Camera.getNumberOfCameras();
        int type = 0;
        switch (cameraType){
            case FRONT:
                type = Camera.CameraInfo.CAMERA_FACING_FRONT;
                break;
            default:
                type = Camera.CameraInfo.CAMERA_FACING_BACK;
                break;
        }
        int cameraID = -1;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if(type == cameraInfo.facing){
                cameraID = i;
                break;
            }
        }
        return cameraID;
    }
}
