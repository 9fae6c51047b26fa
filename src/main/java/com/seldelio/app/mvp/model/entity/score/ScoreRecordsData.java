/*
 * A page of score records together with the tabs that filter them. Each Tab is a key and a display
 * name, and each ScoreRecord holds a cursor, description, outline, status and creation time, all
 * as strings.
 */
package com.seldelio.app.mvp.model.entity.score;

import java.io.Serializable;
import java.util.List;

public class ScoreRecordsData implements Serializable {

    private List<Tab> tabs;
    private List<ScoreRecord> score_records;

    public List<Tab> getTabs() {
        return tabs;
    }

    public List<ScoreRecord> getScore_records() {
        return score_records;
    }

    public static class Tab implements Serializable {

        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }

    public static class ScoreRecord implements Serializable {

        /**
         * Opaque string kept per record alongside the text fields.
         */
        private String cursor;
        private String desc;
        private String outline;
        private String status;
        /**
         * Creation time is kept as a raw string, so formatting or ordering by time is left to
         * callers.
         */
        private String created_at;

        public String getCursor() {
            return cursor;
        }

        public String getDesc() {
            return desc;
        }

        public String getOutline() {
            return outline;
        }

        public String getStatus() {
            return status;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
