/*
 * Exposes a camera's orientation and facing as plain int values.
 */
package com.qu.preview;

public interface AliyunCameraCharacteristics {

    int getOrientation();

    int getFacing();
}
