// Stand-in for the Aliyun short-video SDK's transcode settings (com.params): the SDK is in no
// registry. The setting key and value the app's transcoder passes.
package com.params;

public class TranscodeParams {

    public enum ParamKey {
        AudioCodecIdKey("audio_codec_id");

        private final String key;

        ParamKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    public enum AudioCodec {
        HardwareAAC(1);

        private final int value;

        AudioCodec(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
