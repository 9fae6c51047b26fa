// Stand-in for JavaPhoenixChannels (org.phoenixframework.channels): not served by the registry.
// Called each time the socket's connection opens.
package org.phoenixframework.channels;

public interface IOpenCallback {
    void onOpen();
}
