/*
 * Holds the values of a single gold holding as plain string fields, each with a getter and a
 * setter. The fields keep snake_case names, and the accessors repeat those underscores. No getter
 * substitutes a default, so any field that was never set comes back null. Numeric values such as
 * weight or the fees stay strings for callers to parse.
 */
package com.seldelio.app.mvp.model.entity.gold;

/**
 * This class is neither Serializable nor Parcelable, unlike the other gold entity types here. It
 * cannot be passed as a Serializable or Parcelable extra as a whole object.
 */
public class GoldInfo {

    private String id;
    private String category;
    private String subcategory;

    /**
     * Kept as text, and no arithmetic is done on it here, so its format is whatever the setter was
     * given.
     */
    private String total_price;
    private String weight;
    private String purchase_channel;
    private String processing_fee;
    private String express_fee;
    private String purchase_date;
    private String additional_fee;
    private String remark;
    private String pure;
    private String account_id;
    private String fx_version;
    private String img_id;

    /**
     * Like every getter in this class, this returns the stored value unchanged, null included.
     */
    public String getFx_version() {
        return fx_version;
    }

    public void setFx_version(String fx_version) {
        this.fx_version = fx_version;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }


    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPurchase_channel() {
        return purchase_channel;
    }

    public void setPurchase_channel(String purchase_channel) {
        this.purchase_channel = purchase_channel;
    }

    public String getProcessing_fee() {
        return processing_fee;
    }

    public void setProcessing_fee(String processing_fee) {
        this.processing_fee = processing_fee;
    }

    public String getExpress_fee() {
        return express_fee;
    }

    public void setExpress_fee(String express_fee) {
        this.express_fee = express_fee;
    }

    public String getPurchase_date() {
        return purchase_date;
    }

    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    public String getAdditional_fee() {
        return additional_fee;
    }

    public void setAdditional_fee(String additional_fee) {
        this.additional_fee = additional_fee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPure() {
        return pure;
    }

    public void setPure(String pure) {
        this.pure = pure;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }
}
