/*
 * Wraps a list of recycling entries, each a read-only set of string fields describing one gold
 * record: type, category, price, weight, purity, channel, remark, fees, profit, date, image and
 * account name. Nothing here parses or checks the values, so amounts arrive as text, and a field
 * left unset stays null.
 */
package com.seldelio.app.mvp.model.entity.gold;

import java.util.List;

public class RecyclingResponse {

    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {

        private String id;
        /**
         * record_type is a plain string; no fixed set of values is enforced here.
         */
        private String record_type;
        private String category;
        private String subcategory;
        private String total_price;
        private String weight;
        private String pure;
        private String purchase_channel;
        private String remark;
        /**
         * processing_fee and additional_fee are kept apart from total_price; nothing here adds
         * them together or derives profit from them.
         */
        private String processing_fee;
        private String additional_fee;
        private String profit;
        private String purchase_date;
        private String img_id;
        private String accountname;

        public String getId() {
            return id;
        }

        public String getRecord_type() {
            return record_type;
        }

        public String getCategory() {
            return category;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getWeight() {
            return weight;
        }

        public String getPure() {
            return pure;
        }

        public String getPurchase_channel() {
            return purchase_channel;
        }

        public String getRemark() {
            return remark;
        }

        public String getProcessing_fee() {
            return processing_fee;
        }

        public String getAdditional_fee() {
            return additional_fee;
        }

        public String getProfit() {
            return profit;
        }

        public String getPurchase_date() {
            return purchase_date;
        }

        public String getImg_id() {
            return img_id;
        }

        public String getAccountname() {
            return accountname;
        }
    }
}
