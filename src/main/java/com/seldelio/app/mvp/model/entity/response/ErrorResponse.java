/*
 * Error body with an overall message and a list of named errors, each holding its values as a list
 * of string lists.
 */
package com.seldelio.app.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class ErrorResponse implements Serializable {

    private String message;
    private List<Errors> errors;

    public String getMessage() {
        return message;
    }

    public List<Errors> getErrors() {
        return errors;
    }

    public static class Errors implements Serializable {

        private String name;
        /**
         * Each entry is itself a list of strings; the whole list is null unless filled.
         */
        private List<List<String>> values;

        public String getName() {
            return name;
        }

        public List<List<String>> getValues() {
            return values;
        }
    }
}
