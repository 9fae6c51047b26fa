/*
 * Groups a complaint item's status, a reason string and a list of topics. Only the topics are
 * mutable, through their selected flag.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;
import java.util.List;

public class ComplaintItemData implements Serializable {

    private ComplaintItem complaint_item;
    private String reason;
    private List<Topic> topics;

    public ComplaintItem getComplaint_item() {
        return complaint_item;
    }

    public String getReason() {
        return reason;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    public static class ComplaintItem implements Serializable {

        private String status;

        public String getStatus() {
            return status;
        }
    }

    public static class Topic implements Serializable {

        private String uuid;
        private String name;
        /**
         * Starts false unless filled. setSelected changes it in place, so the change shows in the
         * list that getTopics returns, because that getter hands back the stored list itself.
         */
        private boolean selected;

        public String getUuid() {
            return uuid;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
