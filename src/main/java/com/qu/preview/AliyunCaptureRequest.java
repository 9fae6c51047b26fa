/*
 * Declares AliyunCaptureRequest, a memberless class passed to capture-session methods.
 */
package com.qu.preview;

public class AliyunCaptureRequest {
}
