// Stand-in for JavaPhoenixChannels (org.phoenixframework.channels): not served by the registry. One
// Phoenix v1 JSON frame: {"topic": ..., "event": ..., "payload": {...}, "ref": ...}.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class Envelope {
    private final String topic;
    private final String event;
    private final JsonNode payload;
    private final String ref;

    Envelope(String topic, String event, JsonNode payload, String ref) {
        this.topic = topic;
        this.event = event;
        this.payload = payload != null ? payload : JsonNodeFactory.instance.objectNode();
        this.ref = ref;
    }

    static Envelope fromJson(JsonNode frame) {
        return new Envelope(text(frame, "topic"), text(frame, "event"), frame.get("payload"), text(frame, "ref"));
    }

    ObjectNode toJson() {
        ObjectNode frame = JsonNodeFactory.instance.objectNode();
        frame.put("topic", topic);
        frame.put("event", event);
        frame.set("payload", payload);
        frame.put("ref", ref);
        return frame;
    }

    public String getTopic() {
        return topic;
    }

    public String getEvent() {
        return event;
    }

    public JsonNode getPayload() {
        return payload;
    }

    public String getRef() {
        return ref;
    }

    /** The status of a reply ("ok", "error"...), or null when this is no reply. */
    String getResponseStatus() {
        return text(payload, "status");
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node == null ? null : node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }

    @Override
    public String toString() {
        return "Envelope{topic='" + topic + "', event='" + event + "', payload=" + payload + ", ref='" + ref + "'}";
    }
}
