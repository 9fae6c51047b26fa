package com.aliyun.qupai.upload;

public final class R {
    public static final class string {
        public static int app_name = com.aliyun.qupai.qusdk.R.string.app_name;
    }
}
