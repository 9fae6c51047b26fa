// Stand-in for the Aliyun short-video SDK (com.aliyun.svideo.sdk.external.struct.common): the SDK is
// in no registry. Encoding quality levels the app asks for.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoQuality {
    SSD,
    HD
}
