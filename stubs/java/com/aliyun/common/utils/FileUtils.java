// Stand-in for the Aliyun short-video SDK's FileUtils (com.aliyun.common.utils): the SDK is in no
// registry. The directory for temporary files.
package com.aliyun.common.utils;

public class FileUtils {
    public static String getTempDirectoryPath() {
        return System.getProperty("java.io.tmpdir");
    }
}
