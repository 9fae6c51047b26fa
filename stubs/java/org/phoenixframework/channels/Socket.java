// Stand-in for JavaPhoenixChannels (org.phoenixframework.channels): not served by the registry. A
// Phoenix channels client over an OkHttp 3 websocket, speaking the v1 JSON frames
// (topic/event/payload/ref). connect() returns once the handshake is done or has failed (at most
// 15 s), so isConnected() tells right after it whether the socket is open. While open it sends a
// heartbeat every 30 s; a heartbeat left unanswered, or a dropped connection, closes it, gives the
// channels a phx_error and connects again after 5 s, the channels joining again. Messages pushed
// while closed are sent once it opens. disconnect() closes it for good.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class Socket {
    private static final long HEARTBEAT_SECONDS = 30;
    private static final long RECONNECT_SECONDS = 5;
    private static final long CONNECT_TIMEOUT_SECONDS = 15;
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "phoenix-socket-timer");
        thread.setDaemon(true);
        return thread;
    });

    private final String endpointUri;
    private final OkHttpClient httpClient = new OkHttpClient();
    private final List<Channel> channels = new CopyOnWriteArrayList<>();
    private final List<IOpenCallback> openCallbacks = new CopyOnWriteArrayList<>();
    private final List<String> sendBuffer = new ArrayList<>();

    private WebSocket webSocket;
    private boolean connected;
    private boolean closedByUser;
    private ScheduledFuture<?> heartbeat;
    private ScheduledFuture<?> reconnect;
    private String pendingHeartbeatRef;
    private long refCounter;

    public Socket(String endpointUri) {
        this.endpointUri = endpointUri;
    }

    public Socket onOpen(IOpenCallback callback) {
        openCallbacks.add(callback);
        return this;
    }

    /**
     * Unlike the library's connect(), which closes any current connection and opens a new one
     * without waiting, this one keeps an existing socket and blocks until the handshake settles or
     * 15 s pass. A timeout throws nothing, so callers must check isConnected() afterwards.
     */
    public void connect() throws IOException {
        CountDownLatch settled;
        synchronized (this) {
            closedByUser = false;
            if (webSocket != null) {
                return;
            }
            settled = open();
        }
        try {
            settled.await(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted while connecting to " + endpointUri);
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public Channel chan(String topic, JsonNode payload) {
        Channel channel = new Channel(topic, payload, this);
        channels.add(channel);
        return channel;
    }

    public void disconnect() {
        WebSocket socket;
        synchronized (this) {
            closedByUser = true;
            cancelTimers();
            socket = webSocket;
            webSocket = null;
            connected = false;
        }
        if (socket != null) {
            socket.close(1000, "disconnect");
        }
    }

    synchronized String makeRef() {
        return String.valueOf(++refCounter);
    }

    /**
     * Sends the frame now when open, else keeps it for the next open; a join is not kept (the channel
     * joins again on open). Returns whether the frame was sent or kept.
     */
    synchronized boolean push(Envelope envelope, boolean isJoin) {
        String frame = envelope.toJson().toString();
        if (connected) {
            webSocket.send(frame);
            return true;
        }
        if (isJoin) {
            return false;
        }
        sendBuffer.add(frame);
        return true;
    }

    /** Called with the lock held. */
    private CountDownLatch open() {
        CountDownLatch settled = new CountDownLatch(1);
        Request request = new Request.Builder().url(endpointUri).build();
        webSocket = httpClient.newWebSocket(request, new Listener(settled));
        return settled;
    }

    private void cancelTimers() {
        if (heartbeat != null) {
            heartbeat.cancel(false);
            heartbeat = null;
        }
        if (reconnect != null) {
            reconnect.cancel(false);
            reconnect = null;
        }
        pendingHeartbeatRef = null;
    }

    private synchronized void sendHeartbeat() {
        if (!connected) {
            return;
        }
        if (pendingHeartbeatRef != null) {
            // the last heartbeat got no answer: the connection is gone
            pendingHeartbeatRef = null;
            webSocket.cancel();
            return;
        }
        pendingHeartbeatRef = makeRef();
        push(new Envelope("phoenix", "heartbeat", JsonNodeFactory.instance.objectNode(), pendingHeartbeatRef), false);
    }

    private class Listener extends WebSocketListener {
        private final CountDownLatch settled;

        Listener(CountDownLatch settled) {
            this.settled = settled;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (Socket.this) {
                if (socket != webSocket) {
                    return;
                }
                connected = true;
                cancelTimers();
                heartbeat = TIMER.scheduleAtFixedRate(Socket.this::sendHeartbeat,
                        HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS);
                for (String frame : sendBuffer) {
                    socket.send(frame);
                }
                sendBuffer.clear();
                for (Channel channel : channels) {
                    channel.rejoin();
                }
            }
            for (IOpenCallback callback : openCallbacks) {
                callback.onOpen();
            }
            settled.countDown();
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            Envelope envelope;
            try {
                envelope = Envelope.fromJson(MAPPER.readTree(text));
            } catch (IOException e) {
                return;
            }
            synchronized (Socket.this) {
                if (socket != webSocket) {
                    return;
                }
                if ("phoenix".equals(envelope.getTopic())) {
                    if (envelope.getRef() != null && envelope.getRef().equals(pendingHeartbeatRef)) {
                        pendingHeartbeatRef = null;
                    }
                    return;
                }
            }
            for (Channel channel : channels) {
                if (channel.topic.equals(envelope.getTopic())) {
                    channel.trigger(envelope);
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            dropped(socket);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            dropped(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            dropped(socket);
        }

        private void dropped(WebSocket socket) {
            synchronized (Socket.this) {
                if (socket != webSocket) {
                    settled.countDown();
                    return;
                }
                webSocket = null;
                connected = false;
                cancelTimers();
                if (!closedByUser) {
                    reconnect = TIMER.schedule(Socket.this::reconnect, RECONNECT_SECONDS, TimeUnit.SECONDS);
                }
            }
            settled.countDown();
            for (Channel channel : channels) {
                channel.trigger(new Envelope(channel.topic, ChannelEvent.ERROR.getPhxEvent(), null, null));
            }
        }
    }

    private synchronized void reconnect() {
        reconnect = null;
        if (!closedByUser && webSocket == null) {
            open();
        }
    }
}
