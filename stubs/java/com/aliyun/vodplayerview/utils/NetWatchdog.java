// Stand-in for the Aliyun player demo's NetWatchdog (com.aliyun.vodplayerview.utils): a demo-module
// class, in no registry. Holds only what the app calls: while watching, it follows the real network
// state through the connectivity broadcast and tells the listener when the network comes (first
// time: isReconnect false; after a loss: true) and when it goes. Watching starts with the current
// state, as the sticky broadcast delivers it on a device.
package com.aliyun.vodplayerview.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWatchdog {

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private final Context context;
    private NetConnectedListener listener;
    private Boolean connected;
    private boolean watching;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            check();
        }
    };

    public NetWatchdog(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        if (watching) {
            return;
        }
        watching = true;
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        check();
    }

    public void stopWatch() {
        if (!watching) {
            return;
        }
        watching = false;
        context.unregisterReceiver(receiver);
    }

    private void check() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean now = info != null && info.isConnected();
        if (connected != null && connected == now) {
            return;
        }
        boolean known = connected != null;
        connected = now;
        if (listener == null) {
            return;
        }
        if (now) {
            listener.onReNetConnected(known);
        } else {
            listener.onNetUnConnected();
        }
    }
}
