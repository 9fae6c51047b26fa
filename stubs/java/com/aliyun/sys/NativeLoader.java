// Stand-in for the Aliyun short-video SDK's NativeLoader (com.aliyun.sys): the SDK is in no registry.
// Base of the SDK's native bridges, which loads their native libraries; those cannot load on the
// JVM, so nothing is loaded and their native methods stay unbound.
package com.aliyun.sys;

public class NativeLoader {
}
