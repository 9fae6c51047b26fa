package com.seldelio.app.data.network;

/**
 * The one setting that points every server address the app names at another server, such as a
 * stand-in on this machine: the system property {@code seldelio.server}, for example
 * {@code http://127.0.0.1:8080}. Unset, every address stays as the code writes it.
 */
public final class HostSetting {

    public static final String PROPERTY = "seldelio.server";

    private HostSetting() {
    }

    /** The address to use for one the code writes: its scheme and host are replaced when the setting is given. */
    public static String url(String written) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || written == null) {
            return written;
        }
        int schemeEnd = written.indexOf("://");
        if (schemeEnd < 0) {
            return written;
        }
        int pathStart = written.indexOf('/', schemeEnd + 3);
        String rest = pathStart < 0 ? "" : written.substring(pathStart);
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        if (written.startsWith("ws")) {
            base = base.replaceFirst("^http", "ws");
        }
        return base + rest;
    }
}
