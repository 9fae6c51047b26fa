/*
 * Package-private class that declares no fields or methods.
 */
package com.aliyun.recorder.audio;

class EmptyRecorderHolder {
}
