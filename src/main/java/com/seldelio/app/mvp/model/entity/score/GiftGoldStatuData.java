/*
 * Wraps one GiftGoldStatus holding an enable flag, an integer min and max, a result string, a
 * retry shift and unit, and a reason; every value is read-only.
 */
package com.seldelio.app.mvp.model.entity.score;

import java.io.Serializable;

public class GiftGoldStatuData implements Serializable {

    private GiftGoldStatus gift_gold_status;

    public GiftGoldStatus getGift_gold_status() {
        return gift_gold_status;
    }

    public static class GiftGoldStatus implements Serializable {

        private boolean enable;
        /**
         * Both bounds are plain ints and read 0 when not set.
         */
        private int min;
        private int max;
        private String result;
        /**
         * The retry delay is split into a shift and a unit, both strings, so any numeric use needs
         * parsing by the caller.
         */
        private String retry_shift;
        private String retry_unit;
        private String reason;

        public boolean isEnable() {
            return enable;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public String getResult() {
            return result;
        }

        public String getRetry_shift() {
            return retry_shift;
        }

        public String getRetry_unit() {
            return retry_unit;
        }

        public String getReason() {
            return reason;
        }
    }
}
