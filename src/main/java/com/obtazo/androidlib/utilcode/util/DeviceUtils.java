package com.obtazo.androidlib.utilcode.util;

public final class DeviceUtils {


}
