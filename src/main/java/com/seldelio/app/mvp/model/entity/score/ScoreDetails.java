/*
 * Score breakdown in which the basic and devote levels each have a name, a score string and a list
 * of requirements, and an extend list adds further key, name, value and unit items. Requiry and
 * Extend have identical fields but stay separate types.
 */
package com.seldelio.app.mvp.model.entity.score;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScoreDetails implements Serializable {

    private Level basic;
    private Level devote;
    /**
     * Gson reads this list from "extend_list".
     */
    @SerializedName("extend_list")
    private List<Extend> extendList;

    public Level getBasic() {
        return basic;
    }

    public Level getDevote() {
        return devote;
    }

    public List<Extend> getExtendList() {
        return extendList;
    }

    public static class Level implements Serializable {

        private String name;
        /**
         * The score is a string, so callers must parse it before any arithmetic.
         */
        private String score;
        /**
         * Requirements for reaching this level; null unless filled.
         */
        private List<Requiry> requires;

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public List<Requiry> getRequires() {
            return requires;
        }
    }

    public static class Requiry implements Serializable {

        private String key;
        private String name;
        private String value;
        /**
         * The unit belongs with value, which is also a string, so the two are meant to be shown
         * together rather than computed on.
         */
        private String unit;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class Extend implements Serializable {

        private String key;
        private String name;
        private String value;
        private String unit;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }
}
