package com.seldelio.app.utils;

/**
 * Shake detection for the login home screen, which only takes the callback.
 */
public class GiaShakeDetector {

    public interface Listener {
        /**
         * Called on the main thread when the device is shaken.
         */
        void hearShake();
    }
}
