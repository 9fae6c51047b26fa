package com.seldelio.app.mvp.model.entity.system;

import java.io.Serializable;

/**
 * Holds a set of page addresses under Urls: about-us, lucky recipes, jewelry reports and diamond
 * root, each exposed by its own getter. Each value is null when its key was not provided.
 */
public class SystemAboutData implements Serializable {

    private Urls urls;

    public Urls getUrls() {
        return urls;
    }

    public static class Urls implements Serializable {

        private String about_us;
        private String lucky_recipes;
        private String jewelry_reports;
        private String diamond_root;

        public String getAbout_us() {
            return about_us;
        }

        public String getLucky_recipes() {
            return lucky_recipes;
        }

        public String getJewelry_reports() {
            return jewelry_reports;
        }

        public String getDiamond_root() {
            return diamond_root;
        }
    }
}
