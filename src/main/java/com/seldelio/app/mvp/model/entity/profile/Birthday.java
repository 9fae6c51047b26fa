/*
 * Birthday split into year, month and day ints, plus a ready-made display string, a type and a
 * visibility, each of the last two a key and name pair. Only the date parts have setters, and
 * changing them does not update showValue, which keeps the text it was given.
 */
package com.seldelio.app.mvp.model.entity.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Birthday implements Serializable {

    /**
     * Maps the JSON key show_value onto showValue.
     */
    @SerializedName("show_value")
    private String showValue;
    /**
     * The int fields default to 0 when never set; nothing checks that month falls in 1 to 12 or
     * that the day is valid.
     */
    private int year;
    private int month;
    private int day;
    private Type type;
    private Visibility visibility;

    public String getShowValue() {
        return showValue;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public Type getType() {
        return type;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public static class Type implements Serializable {

        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }

    public static class Visibility implements Serializable {

        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }
}
