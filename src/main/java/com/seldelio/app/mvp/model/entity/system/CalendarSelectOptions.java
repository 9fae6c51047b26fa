/*
 * Carries calendar selection data: a CurrentDate, a status string and month and day options held
 * as lists of string lists; the class only stores and returns them and does no date arithmetic.
 */
package com.seldelio.app.mvp.model.entity.system;

import java.util.List;

public class CalendarSelectOptions {

    private CurrentDate current_date;
    private String status;
    /**
     * Each outer entry is itself a list of strings; the class fixes neither the length nor the
     * meaning of an inner list, so code reading it must agree on that layout.
     */
    private List<List<String>> select_months;
    private List<List<String>> select_days;

    public CurrentDate getCurrent_date() {
        return current_date;
    }

    public List<List<String>> getSelect_days() {
        return select_days;
    }

    public List<List<String>> getSelect_months() {
        return select_months;
    }

    public String getStatus() {
        return status;
    }

    public void setCurrent_date(CurrentDate current_date) {
        this.current_date = current_date;
    }

    public void setSelect_days(List<List<String>> select_days) {
        this.select_days = select_days;
    }

    public void setSelect_months(List<List<String>> select_months) {
        this.select_months = select_months;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Holds one date in both numeric and text form; the class never derives day_text, month_text
     * or year_text from the numbers, so each pair stays consistent only if both setters are
     * called.
     */
    public static class CurrentDate {

        private int day;
        private String day_text;
        private String type;
        private int year;
        /**
         * Stored as given with no range check, so a value such as 13 or 0 is kept unchanged.
         */
        private int month;
        private String year_text;
        private String month_text;

        public int getDay() {
            return day;
        }

        public String getDay_text() {
            return day_text;
        }

        public int getMonth() {
            return month;
        }

        public String getMonth_text() {
            return month_text;
        }

        public String getType() {
            return type;
        }

        public int getYear() {
            return year;
        }

        public String getYear_text() {
            return year_text;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDay_text(String day_text) {
            this.day_text = day_text;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setMonth_text(String month_text) {
            this.month_text = month_text;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setYear_text(String year_text) {
            this.year_text = year_text;
        }


    }
}
