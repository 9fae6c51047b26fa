// Stand-in for the Aliyun short-video SDK (com.aliyun.svideo.sdk.external.struct.recorder): the SDK
// is in no registry. The flash setting of the recorder.
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum FlashType {
    OFF
}
