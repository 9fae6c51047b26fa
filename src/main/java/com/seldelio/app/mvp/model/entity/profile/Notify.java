/*
 * Two lists of notification settings. Activity entries carry a key, display name, current value
 * and selectable options, while Score entries carry key, name and value with no options and no
 * setter.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;
import java.util.List;

public class Notify implements Serializable {

    private List<Activity> activity;
    private List<Score> score;

    public List<Activity> getActivity() {
        return activity;
    }

    public List<Score> getScore() {
        return score;
    }

    public static class Activity implements Serializable {

        private String key;
        private String name;
        private String value;
        /**
         * List of options, each itself a list of strings; null unless filled.
         */
        private List<List<String>> select_options;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        /**
         * Only Activity values have a setter, so only these entries can be changed in memory.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public List<List<String>> getSelect_options() {
            return select_options;
        }
    }

    public static class Score implements Serializable {

        private String key;
        private String name;
        private String value;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
