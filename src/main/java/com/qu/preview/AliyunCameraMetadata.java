/*
 * Declares AliyunCameraMetadata as a class with no fields or methods.
 */
package com.qu.preview;

public class AliyunCameraMetadata {
}
