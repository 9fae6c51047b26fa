/*
 * Turns an HTTP error body into a message: the first entry of an "errors" array when present,
 * otherwise the top-level "message".
 */
package com.seldelio.app.utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrorHandleUtils {
    public static String getErrorReason(ResponseBody responseBody, String defaultMessage) {
        try {
            // string() consumes the body, so it cannot be read again afterwards.
            String responseString = responseBody.string();
            JSONObject objectString = new JSONObject(responseString);
            if (objectString.opt("errors") != null) {
                JSONObject errorObject = (JSONObject) ((JSONArray) objectString.get("errors")).get(0);
                // Joins name with the second item of the first values pair, e.g. name "email" and
                // values [["x","taken"]] give "emailtaken".
                return errorObject.getString("name") + (String) ((JSONArray)((JSONArray) errorObject.get("values")).get(0)).get(1);
            } else {
                return objectString.getString("message");
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return defaultMessage;
        }
    }
}
