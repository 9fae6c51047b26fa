/*
 * Part of the stand-in server (see StandInServer): JSON answers in the app's error contract
 * {"message": ..., "errors": [...]}, and a served file's bytes.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class Json {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Json() {
    }

    public static MockResponse ok(Object body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    public static MockResponse error(int code, String message) {
        java.util.Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("message", message);
        body.put("errors", new java.util.ArrayList<>());
        return ok(body).setResponseCode(code);
    }

    /** A file's bytes, as an image or file host answers them. */
    public static MockResponse file(String type, byte[] bytes) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }
}
