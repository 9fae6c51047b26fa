// Stand-in for the Aliyun short-video SDK (com.aliyun.svideo.sdk.external.struct.snap): the SDK is in
// no registry. The settings handed to the recorder and cropper screens, set through the Builder.
package com.aliyun.svideo.sdk.external.struct.snap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;

import java.io.Serializable;
import java.util.HashMap;

public class AliyunSnapVideoParam implements Serializable {
    private final HashMap<String, Serializable> values;

    private AliyunSnapVideoParam(HashMap<String, Serializable> values) {
        this.values = values;
    }

    public static class Builder {
        private final HashMap<String, Serializable> values = new HashMap<>();

        private Builder set(String key, Serializable value) {
            values.put(key, value);
            return this;
        }

        public Builder setResolutionMode(int mode) { return set("resolution_mode", mode); }

        public Builder setRatioMode(int mode) { return set("ratio_mode", mode); }

        public Builder setRecordMode(int mode) { return set("record_mode", mode); }

        public Builder setFilterList(String[] filters) { return set("filter_list", filters); }

        public Builder setBeautyLevel(int level) { return set("beauty_level", level); }

        public Builder setBeautyStatus(boolean on) { return set("beauty_status", on); }

        public Builder setCameraType(CameraType type) { return set("camera_type", type); }

        public Builder setFlashType(FlashType type) { return set("flash_type", type); }

        public Builder setNeedClip(boolean needClip) { return set("need_clip", needClip); }

        public Builder setNeedRecord(boolean needRecord) { return set("need_record", needRecord); }

        public Builder setMinDuration(int ms) { return set("min_duration", ms); }

        public Builder setMaxDuration(int ms) { return set("max_duration", ms); }

        public Builder setVideoQuality(VideoQuality quality) { return set("video_quality", quality); }

        public Builder setGop(int gop) { return set("gop", gop); }

        public Builder setFrameRate(int frameRate) { return set("frame_rate", frameRate); }

        public Builder setCropMode(VideoDisplayMode mode) { return set("crop_mode", mode); }

        public Builder setCropUseGPU(boolean useGpu) { return set("crop_use_gpu", useGpu); }

        public Builder setSortMode(int mode) { return set("sort_mode", mode); }

        public AliyunSnapVideoParam build() {
            return new AliyunSnapVideoParam(new HashMap<>(values));
        }
    }
}
