/*
 * Handler callback that starts the player for message code 1 and releases it for 2, ignoring other
 * codes.
 */
package com.aliyun.recorder.player;

import android.os.Handler;
import android.os.Message;

class PlayerHandlerCallback implements Handler.Callback {

    final AudioPlayer player;

    PlayerHandlerCallback(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            player.startPlayer();
        } else if (msg.what == 2) {
            player.releasePlayer();
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
