/*
 * Part of the stand-in server (see StandInServer): the system paths the app asks at start, the
 * version check and the app's web pages, from the State.
 */
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class SystemHandler implements StandInServer.Handler {

    private final State state;

    SystemHandler(State state) {
        this.state = state;
    }

    @Override
    public MockResponse handle(Request request) {
        if (request.method.equals("GET") && request.path.equals("/system/about/show")) {
            Map<String, Object> body = new LinkedHashMap<>();
            String keys = request.param("field_keys");
            for (String key : (keys == null ? "" : keys).split(",")) {
                if (key.equals("android")) {
                    body.put("android", state.androidRelease);
                } else if (key.equals("urls")) {
                    // the pages are this server's: absolute addresses, as the app loads them in a WebView
                    Map<String, Object> urls = new LinkedHashMap<>();
                    state.urls.forEach((name, path) -> urls.put(name, System.getProperty("seldelio.server") + path));
                    body.put("urls", urls);
                }
            }
            return Json.ok(body);
        }
        return null;
    }
}
