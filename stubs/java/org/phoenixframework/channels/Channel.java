// Stand-in for JavaPhoenixChannels (org.phoenixframework.channels): not served by the registry. One
// topic on a Socket: join() sends phx_join with the channel's payload and answers through the
// returned Push; on(event, callback) binds to the server's messages on the topic. A joined channel
// joins again when the socket reconnects; a dropped socket gives its channels a phx_error.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel {
    final String topic;
    private final JsonNode payload;
    private final Socket socket;
    private final List<Map.Entry<String, IMessageCallback>> bindings = new CopyOnWriteArrayList<>();
    private final Map<String, Push> awaitingReply = new ConcurrentHashMap<>();
    private volatile Push joinPush;

    Channel(String topic, JsonNode payload, Socket socket) {
        this.topic = topic;
        this.payload = payload;
        this.socket = socket;
    }

    public Push join() throws IOException {
        joinPush = new Push(this, ChannelEvent.JOIN.getPhxEvent(), payload);
        joinPush.send();
        return joinPush;
    }

    public Channel on(String event, IMessageCallback callback) {
        bindings.add(new AbstractMap.SimpleImmutableEntry<>(event, callback));
        return this;
    }

    void send(Push push, String event, JsonNode body) {
        String ref = socket.makeRef();
        awaitingReply.put(ref, push);
        // a join asked for while the socket is down is sent by rejoin() when it opens
        if (!socket.push(new Envelope(topic, event, body, ref), ChannelEvent.JOIN.getPhxEvent().equals(event))) {
            awaitingReply.remove(ref);
        }
    }

    /** After the socket (re)opens: a channel asked to join joins again. */
    void rejoin() {
        Push push = joinPush;
        if (push != null) {
            awaitingReply.clear();
            push.send();
        }
    }

    void trigger(Envelope envelope) {
        String event = envelope.getEvent();
        if (ChannelEvent.REPLY.getPhxEvent().equals(event) && envelope.getRef() != null) {
            Push push = awaitingReply.remove(envelope.getRef());
            if (push != null) {
                push.matchReply(envelope);
            }
        }
        for (Map.Entry<String, IMessageCallback> binding : bindings) {
            if (binding.getKey().equals(event)) {
                binding.getValue().onMessage(envelope);
            }
        }
    }
}
