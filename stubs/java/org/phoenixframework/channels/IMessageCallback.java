// Stand-in for JavaPhoenixChannels (org.phoenixframework.channels): not served by the registry.
// Called with each message bound to by Channel.on or Push.receive.
package org.phoenixframework.channels;

public interface IMessageCallback {
    void onMessage(Envelope envelope);
}
