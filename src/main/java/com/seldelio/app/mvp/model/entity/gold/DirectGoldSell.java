/*
 * Collects the fields of a direct gold sale as strings, each set through its own setter; the class
 * itself has no getters.
 */
package com.seldelio.app.mvp.model.entity.gold;

import java.io.Serializable;

public class DirectGoldSell implements Serializable {

    /**
     * account_id stays null until setAccount_id is called, as do the other fields until their
     * setters run.
     */
    private String account_id;
    private String category;
    private String subcategory;
    /**
     * Prices, weight, purity and dates are kept as text; nothing here parses or checks them, so a
     * caller must supply values already in the expected format.
     */
    private String total_price;
    private String weight;
    private String sell_price;
    private String purchase_date;
    private String sell_date;
    private String sell_to;
    private String pure;
    /**
     * Image identifier as a string; no check here links it to an existing image.
     */
    private String img_id;
    private String sell_type;

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    public void setSell_date(String sell_date) {
        this.sell_date = sell_date;
    }

    public void setSell_to(String sell_to) {
        this.sell_to = sell_to;
    }

    public void setPure(String pure) {
        this.pure = pure;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public void setSell_type(String sell_type) {
        this.sell_type = sell_type;
    }
}
