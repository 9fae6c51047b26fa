/*
 * Models a sell-related reply: data holds a sell summary, a transfer summary and a list of history
 * entries. Sell and transfer figures are plain strings read through getters. HistoryBean is the
 * only nested type that implements Parcelable, so it can be passed between Android components. It
 * is built empty, from a parcel, or by copying a GoldInfoResponse in fromGoldInfoResponse, and its
 * parcel read and write must stay in step field by field.
 */
package com.seldelio.app.mvp.model.entity.gold;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoldSellResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Groups the three parts of the reply; the fields have no initializer, so each is null when
     * not filled.
     */
    public static class DataBean {

        private SellBean sell;
        private TransferBean transfer;
        private List<HistoryBean> history;

        public SellBean getSell() {
            return sell;
        }

        public TransferBean getTransfer() {
            return transfer;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }
    }

    /**
     * Sale totals as strings: weight, buy and sell price, total sold and total profit; nothing
     * here parses or derives them.
     */
    public static class SellBean {

        private String weight;
        private String buyPrice;
        private String sellPrice;
        private String totalSell;
        private String totalProfit;

        public String getWeight() {
            return weight;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public String getTotalSell() {
            return totalSell;
        }

        public String getTotalProfit() {
            return totalProfit;
        }
    }

    /**
     * Transfer-side figures as strings: weight, buy price, current total and cost, with no derived
     * values computed here.
     */
    public static class TransferBean {

        private String weight;
        private String buyPrice;
        private String currentTotal;
        private String cost;

        public String getWeight() {
            return weight;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getCurrentTotal() {
            return currentTotal;
        }

        public String getCost() {
            return cost;
        }
    }

    /**
     * One sale history row. Its sixteen string fields are written to and read from a Parcel in one
     * fixed order.
     */
    public static class HistoryBean implements Parcelable {

        private String id;
        private String collect_id;
        private String sell_type;
        private String sell_date;
        private String sell_price;
        private String sell_to;
        private String sell_weight;
        private String weight;
        private String buy_price;
        private String category;
        private String subcategory;
        private String pure;
        private String img_id;
        private String profit;
        private String current_value;
        private String accountname;

        /**
         * No-argument constructor used by fromGoldInfoResponse, which then fills fields directly;
         * until then every field is null.
         */
        public HistoryBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
         * names, so swapping or skipping one read here shifts every later value into the wrong
         * field. A new field has to be added at the same position in both methods.
         */
        protected HistoryBean(Parcel in) {
            id = in.readString();
            collect_id = in.readString();
            sell_type = in.readString();
            sell_date = in.readString();
            sell_price = in.readString();
            sell_to = in.readString();
            sell_weight = in.readString();
            weight = in.readString();
            buy_price = in.readString();
            category = in.readString();
            subcategory = in.readString();
            pure = in.readString();
            img_id = in.readString();
            profit = in.readString();
            current_value = in.readString();
            accountname = in.readString();
        }

        /**
         * Android looks up this static CREATOR field to rebuild HistoryBean objects from a parcel,
         * and unparceling fails without it. newArray only allocates an array of the given size
         * filled with nulls.
         */
        public static final Creator<HistoryBean> CREATOR = new Creator<HistoryBean>() {
            @Override
            public HistoryBean createFromParcel(Parcel in) {
                return new HistoryBean(in);
            }

            @Override
            public HistoryBean[] newArray(int size) {
                return new HistoryBean[size];
            }
        };

        /**
         * Builds a sell history entry from a stored gold record, for editing it on the sell screen.
         * The record's first reference, when present, is the collection the sale was made from.
         */
        public static HistoryBean fromGoldInfoResponse(GoldInfoResponse info) {
            // Field-by-field copy with no conversion or null checks, so a null value in info stays
            // null here.
            HistoryBean bean = new HistoryBean();
            bean.id = info.getId();
            // Both checks are needed: a null list would throw on isEmpty, and an empty list would
            // throw on get(0). In either case collect_id stays null. Only the first reference is
            // used, and later ones are ignored.
            if (info.getReference() != null && !info.getReference().isEmpty()) {
                bean.collect_id = info.getReference().get(0).getId();
            }
            bean.sell_type = info.getSell_type();
            bean.sell_date = info.getSell_date();
            bean.sell_price = info.getSell_price();
            bean.sell_to = info.getSell_to();
            bean.sell_weight = info.getSell_weight();
            bean.weight = info.getWeight();
            bean.buy_price = info.getBuy_price();
            bean.category = info.getCategory();
            bean.subcategory = info.getSubcategory();
            bean.pure = info.getPure();
            bean.img_id = info.getImg_id();
            bean.profit = info.getProfit();
            bean.current_value = info.getCurrent_value();
            bean.accountname = info.getAccountname();
            return bean;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel carries only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(collect_id);
            dest.writeString(sell_type);
            dest.writeString(sell_date);
            dest.writeString(sell_price);
            dest.writeString(sell_to);
            dest.writeString(sell_weight);
            dest.writeString(weight);
            dest.writeString(buy_price);
            dest.writeString(category);
            dest.writeString(subcategory);
            dest.writeString(pure);
            dest.writeString(img_id);
            dest.writeString(profit);
            dest.writeString(current_value);
            dest.writeString(accountname);
        }

        public String getId() {
            return id;
        }

        public String getCollect_id() {
            return collect_id;
        }

        public String getSell_type() {
            return sell_type;
        }

        public String getSell_date() {
            return sell_date;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getSell_to() {
            return sell_to;
        }

        public String getSell_weight() {
            return sell_weight;
        }

        public String getWeight() {
            return weight;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public String getCategory() {
            return category;
        }

        public String getSubcategory() {
            return subcategory;
        }

        public String getPure() {
            return pure;
        }

        public String getImg_id() {
            return img_id;
        }

        /**
         * Returns an empty string instead of null, so callers can use the result directly; the
         * other getters return null as stored.
         */
        public String getProfit() {
            return profit == null ? "" : profit;
        }

        public String getCurrent_value() {
            return current_value;
        }

        public String getAccountname() {
            return accountname;
        }
    }
}
