/*
 * Wraps a NativeAudioPlayer playing one clipped source at a tempo. setSource only stores
 * parameters and marks the player prepared. play builds a fresh native player from them each time,
 * and stop releases it, both under a lock. A Handler bound to the constructing thread's Looper
 * maps messages to the same start and release steps, so construction needs a thread with a Looper.
 */
package com.aliyun.recorder.player;

import android.os.Handler;

import com.duanqu.qupai.audio.NativeAudioPlayer;

public class AudioPlayer {

    private String path;
    private float tempo = 1.0f;
    private long startTime;
    private long endTime;
    private long offset;
    private boolean looping;

    private Object lock = new Object();
    private NativeAudioPlayer player;
    private Handler handler;
    private boolean prepared;
    private NativeAudioPlayer.AudioCallback callback;

    public AudioPlayer() {
        handler = new Handler(new PlayerHandlerCallback(this));
    }

    /**
     * Pauses, releases and disposes in that order, then nulls the field so repeated calls do
     * nothing.
     */
    final void releasePlayer() {
        if (player != null) {
            player.pause();
            player.release();
            player.dispose();
            player = null;
        }
    }

    public void setSource(String path, long start, long end, long startOffset, float tempo, boolean looping) {
        this.path = path;
        startTime = start;
        endTime = end;
        offset = startOffset;
        this.tempo = tempo;
        this.looping = looping;
        prepared = true;
    }

    /**
     * A no-op until setSource has run; any existing player is released first, so play restarts
     * instead of resuming.
     */
    final void startPlayer() {
        if (!prepared) {
            return;
        }
        releasePlayer();
        player = new NativeAudioPlayer();
        int id = player.addSource(path, startTime, endTime, offset, looping);
        player.init();
        // Tempo is inverted before it is passed on, e.g. 2.0 is sent as 0.5.
        player.setTempo(id, 1.0f / tempo);
        // A callback set earlier is applied to each new native player here.
        if (callback != null) {
            player.setCallback(callback);
        }
        player.play();
    }

    public void stop() {
        synchronized (lock) {
            releasePlayer();
        }
    }

    public void play() {
        synchronized (lock) {
            startPlayer();
        }
    }

    public void setCallback(NativeAudioPlayer.AudioCallback callback) {
        this.callback = callback;
        if (player != null) {
            player.setCallback(callback);
        }
    }


}
