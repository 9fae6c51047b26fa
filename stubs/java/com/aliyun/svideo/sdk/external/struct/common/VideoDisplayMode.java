// Stand-in for the Aliyun short-video SDK (com.aliyun.svideo.sdk.external.struct.common): the SDK is
// in no registry. How a video fills its frame.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoDisplayMode {
    FILL
}
