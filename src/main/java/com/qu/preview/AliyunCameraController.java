/*
 * Declares AliyunCameraController as a class with no members.
 */
package com.qu.preview;

public class AliyunCameraController {
}
