/*
 * Holds a price-quote response for Gson mapping: account state (a CurrentAccount and a signed-in
 * flag), a status, and PriceQuotes, whose frontend_new array becomes a list of Frontend rows. Only
 * frontendNew, jumpType and jumpValue carry @SerializedName, so those three bind to their
 * snake_case JSON keys; the rest bind by field name as written. Values are stored as received with
 * no validation.
 */
package com.seldelio.app.mvp.model.entity.price;

import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceQuoteData {

    private CurrentAccount current_account;
    private String status;
    /**
     * Primitive, so a missing key leaves it false; it is not checked against whether
     * current_account is null.
     */
    private boolean account_signed_in;
    private PriceQuotes price_quotes;

    public CurrentAccount getCurrent_account() {
        return current_account;
    }

    public PriceQuotes getPrice_quotes() {
        return price_quotes;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAccount_signed_in() {
        return account_signed_in;
    }

    public void setAccount_signed_in(boolean account_signed_in) {
        this.account_signed_in = account_signed_in;
    }

    public void setCurrent_account(CurrentAccount current_account) {
        this.current_account = current_account;
    }

    public void setPrice_quotes(PriceQuotes price_quotes) {
        this.price_quotes = price_quotes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class PriceQuotes {
        /**
         * Maps the JSON key frontend_new onto a camel-case field. Changing the key string here
         * breaks binding, while renaming the field does not.
         */
        @SerializedName("frontend_new")
        private List<Frontend> frontendNew;

        public List<Frontend> getFrontendNew() {
            return frontendNew;
        }

        public void setFrontendNew(List<Frontend> frontendNew) {
            this.frontendNew = frontendNew;
        }

        public static class Frontend {

            private String name;
            /**
             * price, change and percentage_change are separate doubles. Nothing here derives
             * change or percentage from price, and each reads 0.0 when absent.
             */
            private double price;
            private double change;
            private double percentage_change;
            private String url;
            /**
             * jumpType and jumpValue have no access modifier, so code in the same package can read
             * them directly as well as through the getters.
             */
            @SerializedName("jump_type")
            String jumpType;
            @SerializedName("jump_value")
            String jumpValue;

            public double getChange() {
                return change;
            }

            public String getJumpType() {
                return jumpType;
            }

            public String getJumpValue() {
                return jumpValue;
            }

            public String getName() {
                return name;
            }

            public double getPercentage_change() {
                return percentage_change;
            }

            public double getPrice() {
                return price;
            }

            public String getUrl() {
                return url;
            }

            public void setChange(double change) {
                this.change = change;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public void setJumpValue(String jumpValue) {
                this.jumpValue = jumpValue;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPercentage_change(double percentage_change) {
                this.percentage_change = percentage_change;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
