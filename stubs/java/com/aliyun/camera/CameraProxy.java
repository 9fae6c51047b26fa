// Stand-in for the Aliyun short-video SDK's CameraProxy (com.aliyun.camera): the SDK is in no
// registry. The camera state its callbacks in this package read and set (status 3: released).
package com.aliyun.camera;

public class CameraProxy {
    boolean autoFocusing;
    boolean capturing;
    int status;
    int rotation;
}
