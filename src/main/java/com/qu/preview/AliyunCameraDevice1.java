/*
 * Adapts a legacy android.hardware.Camera, already opened under a given index, to the
 * AliyunCameraDevice interface.
 */
package com.qu.preview;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

public class AliyunCameraDevice1 implements AliyunCameraDevice {

    private boolean isPreviewing = false;

    private Camera mCamera;

    private int mCameraID;

    private StateCallback mStateCallback;

    private SurfaceTexture mSurfaceTexture;

    public AliyunCameraDevice1(int id, Camera camera){

        this.mCameraID = id;
        this.mCamera = camera;
    }

    @Override
    public int getID(){
        return mCameraID;
    }

    @Override
    public void createCaptureRequest(int templete){

    }

    @Override
    public void createCaptureSession(List<Surface> outputs,
                                     AliyunCameraCaptureSession.StateCallback stateCallback,Handler handler){

    }

    @Override
    public void close(){
        mCamera.release();
        if(null != mStateCallback){
            mStateCallback.onClosed(this);
        }
        mStateCallback = null;
    }
}
