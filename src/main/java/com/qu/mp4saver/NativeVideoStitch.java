package com.qu.mp4saver;

import com.aliyun.sys.NativeLoader;

public class NativeVideoStitch extends NativeLoader {

    /**
     * 视频拼接
     * @param filePaths 拼接文件列表
     * @param outputPath 拼接输出路径
     */
    public native static int stitchVideo(String[] filePaths, String outputPath);
}
