/*
 * Part of the stand-in server (see StandInServer): one request as the handlers read it: method,
 * path, query and form fields (url-encoded or multipart; a multipart file's bytes as ISO-8859-1 chars), the body
 * as text and as the bytes sent, and the signed-in account of its session cookie.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public class Request {

    public final String method;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    public final String body;
    public final byte[] bytes;
    public final State.Account account;

    Request(RecordedRequest recorded, State state) {
        method = recorded.getMethod();
        HttpUrl url = recorded.getRequestUrl();
        path = url.encodedPath();
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        bytes = recorded.getBody().readByteArray();
        body = new String(bytes, StandardCharsets.UTF_8);
        String type = recorded.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl parsed = HttpUrl.get("http://x/?" + body);
            for (String name : parsed.queryParameterNames()) {
                form.put(name, parsed.queryParameter(name));
            }
        } else if (type != null && type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            // split one char a byte, so a file part keeps its bytes (as ISO-8859-1 chars); the other fields are text
            for (String part : new String(bytes, StandardCharsets.ISO_8859_1).split("--" + boundary)) {
                int nameAt = part.indexOf("name=\"");
                int bodyAt = part.indexOf("\r\n\r\n");
                if (nameAt < 0 || bodyAt < 0) {
                    continue;
                }
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                String value = part.substring(bodyAt + 4);
                value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
                boolean file = part.substring(0, bodyAt).contains("filename=");
                form.put(name, file ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        account = state.accountOfCookie(recorded.getHeader("Cookie"));
    }

    /** A field from the query or the form. */
    public String param(String name) {
        String value = query.get(name);
        return value != null ? value : form.get(name);
    }
}
