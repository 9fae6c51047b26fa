/*
 * Describes the ad placements in one response. An outer object holding status and etag wraps a
 * Boards object, which holds two placements, home_banner and start_page, and each placement is a
 * list of AdsItem. A reader goes from getBoards to a placement getter and then to getItems, and
 * any step can return null if that part was never set.
 */
package com.seldelio.app.mvp.model.entity.ads;

import java.util.List;

public class AdsBoard {

    private Boards boards;
    /**
     * Kept as an opaque string; nothing here compares or parses it.
     */
    private String etag;
    private String status;

    public Boards getBoards() {
        return boards;
    }

    public String getEtag() {
        return etag;
    }

    public String getStatus() {
        return status;
    }

    public void setBoards(Boards boards) {
        this.boards = boards;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class Boards {

        private HomeBanner home_banner;
        private StartPage start_page;

        public HomeBanner getHome_banner() {
            return home_banner;
        }

        public StartPage getStart_page() {
            return start_page;
        }

        public void setHome_banner(HomeBanner home_banner) {
            this.home_banner = home_banner;
        }

        public void setStart_page(StartPage start_page) {
            this.start_page = start_page;
        }

        /**
         * HomeBanner and StartPage have the same shape but are separate types, so code typed to
         * one will not accept the other.
         */
        public static class HomeBanner {
            private List<AdsItem> items;

            public List<AdsItem> getItems() {
                return items;
            }

            public void setItems(List<AdsItem> items) {
                this.items = items;
            }
        }

        public static class StartPage {
            private List<AdsItem> items;

            public List<AdsItem> getItems() {
                return items;
            }

            public void setItems(List<AdsItem> items) {
                this.items = items;
            }
        }
    }
}
