// Stand-in for JavaPhoenixChannels (org.phoenixframework.channels): not served by the registry. A
// message sent on a channel, waiting for the server's phx_reply with the same ref; receive(status,
// callback) is called with the reply whose status matches, also when it came before receive().
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Push {
    private final Channel channel;
    private final String event;
    private final JsonNode payload;
    private final Map<String, List<IMessageCallback>> hooks = new HashMap<>();
    private Envelope reply;

    Push(Channel channel, String event, JsonNode payload) {
        this.channel = channel;
        this.event = event;
        this.payload = payload;
    }

    public Push receive(String status, IMessageCallback callback) {
        Envelope received;
        synchronized (this) {
            hooks.computeIfAbsent(status, s -> new ArrayList<>()).add(callback);
            received = reply;
        }
        if (received != null && status.equals(received.getResponseStatus())) {
            callback.onMessage(received);
        }
        return this;
    }

    /** Sends (or sends again, after a reconnect) with a new ref. */
    void send() {
        synchronized (this) {
            reply = null;
        }
        channel.send(this, event, payload);
    }

    void matchReply(Envelope envelope) {
        List<IMessageCallback> matching;
        synchronized (this) {
            reply = envelope;
            List<IMessageCallback> hooked = hooks.get(envelope.getResponseStatus());
            matching = hooked == null ? new ArrayList<>() : new ArrayList<>(hooked);
        }
        for (IMessageCallback callback : matching) {
            callback.onMessage(envelope);
        }
    }
}
