/*
 * Keeps one app-wide Phoenix channels socket for the signed-in user. getCurrentConnect asks the
 * GraphQL API for a connection id, token and uid, then initWebSocket opens the socket, joins the
 * user's channel and reposts chat:sync payloads on the default EventBus. The socket is static
 * state shared by the single instance, and closeSocket has to run before a new connection can be
 * made, because both entry points return early while a socket exists.
 */
package com.seldelio.app.data.network.websocket;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.data.network.HostSetting;
import com.allevan.CurrentConnectQuery;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.phoenixframework.channels.Channel;
import org.phoenixframework.channels.ChannelEvent;
import org.phoenixframework.channels.Socket;

/**
 * WebSocketManager
 */
public class WebSocketManager {
    private static WebSocketManager ourInstance = null;
    private static Socket socket = null;
    private Channel channel;
    private Boolean fetchingCurrentConnect = false;
    private static CompositeDisposable compositeDisposable;
    private static ApolloClient client;

    public static WebSocketManager getInstance() {
        return ourInstance;
    }

    // （1）类加载时实例化当前对象,饿汉式
    static {
        // Runs when the class is first used, so the application component must already be
        // available then, because the constructor reads the Apollo client from it.
        ourInstance =new WebSocketManager();
    }

    // （2）定义私有构造器
    private WebSocketManager() {
        compositeDisposable = new CompositeDisposable();
        client = SeldelioApplication.getInstance().getComponent().getApolloClient();
    }

    // 获取 socket 连接信息
    public void getCurrentConnect() {

        // The two guards stop a second query while a socket exists or an earlier query is still in
        // flight; the flag is cleared in both the success and the error callback so a failed fetch
        // can be retried.
        if (socket != null) {
            return;
        } else if (fetchingCurrentConnect) {
            return;
        }
        fetchingCurrentConnect = true;

        CurrentConnectQuery query = CurrentConnectQuery.builder().build();
        ApolloQueryCall<CurrentConnectQuery.Data> apolloQueryCall = client.query(query);
        Disposable disposable = Rx2Apollo.from(apolloQueryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(r -> {
                    fetchingCurrentConnect = false;
                    if (!r.hasErrors()) {
                        CurrentConnectQuery.Data data = r.data();
                        initWebSocket(data.currentConnect());
                    }
                }, t -> fetchingCurrentConnect = false);
        compositeDisposable.add(disposable);
    }

    private void initWebSocket(CurrentConnectQuery.CurrentConnect connectInfo) {
        if (socket != null) {
            return;
        }

        try {
            List<String> options = new ArrayList<>();
            options.add("id=" + connectInfo.id());
            options.add("token=" + connectInfo.token());
            options.add("uid=" + connectInfo.uid());
            // Example: id 7, token abc and uid 42 give id=7&token=abc&uid=42, which becomes the
            // query string of the socket URL.
            String params = TextUtils.join("&", options);
            String urlString = HostSetting.url("wss://api.forum.example/socket2/websocket?" + params);
            socket = new Socket(urlString);

            socket.onOpen(() -> EventBus.getDefault().post("WebSocket Connect"));

            socket.connect();
            // The user channel is set up only when isConnected() is true right after connect().
            if (socket.isConnected()) {
                channel = socket.chan("user:" + connectInfo.uid(), null);
                channel.join()
                        .receive("ignore", e -> LogUtils.d("IGNORE"))
                        .receive("ok", envelope -> LogUtils.d("JOINED with " + envelope.toString()));

                channel.on("chat:sync", envelope -> {
                    LogUtils.d("来自服务器：" + "chat:sync " + envelope.toString());
                    // Only the payload is posted, so subscribers receive the sync data without its
                    // envelope.
                    EventBus.getDefault().post(envelope.getPayload());
                });

                channel.on(ChannelEvent.CLOSE.getPhxEvent(), envelope -> LogUtils.d("CLOSED: " + envelope.toString()));
                channel.on(ChannelEvent.ERROR.getPhxEvent(), envelope -> LogUtils.d("ERROR: " + envelope.toString()));
            }
        } catch (IOException e) {
            socket = null;
            e.printStackTrace();
        } catch (Exception e) {
            socket = null;
            e.printStackTrace();
        }
    }

    public void closeSocket() {
        // clear() disposes a pending connection query but leaves the container usable, so a later
        // getCurrentConnect can add to it again.
        compositeDisposable.clear();
        fetchingCurrentConnect = false;

        if (socket != null) {
            try {
                socket.disconnect();
                // socket is set to null whether or not disconnect throws, so the next
                // getCurrentConnect starts a fresh connection.
                socket = null;
            } catch (Exception e) {
                socket = null;
                e.printStackTrace();
            }
        }
    }
}
