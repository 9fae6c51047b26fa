/*
 * Describes one sell entry filled through setters: id, related collection id, sell type, weight,
 * price, buyer, dates and image id. Only id also has a getter.
 */
package com.seldelio.app.mvp.model.entity.gold;

import java.io.Serializable;

public class SellRecord implements Serializable {

    private String id;
    /**
     * Identifier string for the related collection; it is not validated here.
     */
    private String collect_id;
    private String sell_type;
    private String weight;
    private String sell_price;
    private String sell_to;
    private String sell_date;
    private String purchase_date;
    private String img_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }

    public void setSell_type(String sell_type) {
        this.sell_type = sell_type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public void setSell_to(String sell_to) {
        this.sell_to = sell_to;
    }

    public void setSell_date(String sell_date) {
        this.sell_date = sell_date;
    }

    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }
}
