/*
 * Holds the form values for selling one or more gold holdings at once, kept in one serializable
 * object whose fields map to JSON keys through Gson's SerializedName. Fields without the
 * annotation, account_id and sell_to, use their own names as keys. Amounts, weights and dates are
 * all kept as strings, so callers parse them. Some getters swap null for a default: an empty
 * string, a new empty list, or "0" for totalPrice. The other getters return whatever was stored,
 * null included.
 */
package com.seldelio.app.mvp.model.entity.gold;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable works here because every field is a String, an int, a boolean or a List of strings.
 * Setting a List implementation that is not itself serializable would make writing this object
 * fail.
 */
public class BatchSellModel implements Serializable {

    /**
     * Has no SerializedName, so Gson uses the key account_id. The getter turns null into an empty
     * string.
     */
    private String account_id; //资金账户ID
    /**
     * This is a primitive int, so it reads 0 when never set or when the key is absent from the
     * JSON.
     */
    @SerializedName("sell_type")
    private int sellType; //卖出方式
    /**
     * This is a primitive boolean, so an absent key leaves it false.
     */
    @SerializedName("merged")
    private boolean merged; //合并货品
    @SerializedName("sell_date")
    private String sellDate; //卖出时间
    @SerializedName("sell_price")
    private String sellPrice; //卖出价
    /**
     * Like account_id, this is serialized under its own field name, sell_to.
     */
    private String sell_to; //公司名称
    @SerializedName("img_id")
    private String imgId; //截图证明ID
    /**
     * Unlike the snake_case keys around it, this maps to the camelCase key collectIds.
     */
    @SerializedName("collectIds")
    private List<String> collectIds; //合并货品
    @SerializedName("remark")
    private String remark; //备注信息
    @SerializedName("category")
    private String category;
    @SerializedName("subcategory")
    private String subcategory;
    @SerializedName("weight")
    private String weight;
    @SerializedName("pure")
    private String pure;
    @SerializedName("return_weight")
    private String returnWeight;
    @SerializedName("purchase_date")
    private String purchaseDate;
    @SerializedName("purchase_channel")
    private String purchaseChannel;
    @SerializedName("processing_fee")
    private String processingFee;
    @SerializedName("express_fee")
    private String expressFee;
    @SerializedName("additional_fee")
    private String additionalFee;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("additional_fee2")
    private String additionalFee2;

    public String getAdditionalFee2() {
        return additionalFee2 == null ? "" : additionalFee2;
    }

    public void setAdditionalFee2(String additionalFee2) {
        this.additionalFee2 = additionalFee2;
    }

    public String getAccount_id() {
        return account_id == null ? "" : account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getSell_to() {
        return sell_to == null ? "" : sell_to;
    }

    public void setSell_to(String sell_to) {
        this.sell_to = sell_to;
    }

    public String getImgId() {
        return imgId == null ? "" : imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    /**
     * A null field gives a fresh empty ArrayList that is not stored back. While the field is null,
     * adding to the returned list changes nothing in this object, so call setCollectIds to keep
     * entries.
     */
    public List<String> getCollectIds() {
        return collectIds == null ? new ArrayList<String>() : collectIds;
    }

    public void setCollectIds(List<String> collectIds) {
        this.collectIds = collectIds;
    }

    public int getSellType() {
        return sellType;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }

    public String getSellPrice() {
        return sellPrice == null ? "" : sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    /**
     * Returns the raw value, so it can be null, unlike getSellPrice just above.
     */
    public String getSellDate() {
        return sellDate;
    }

    public void setSellDate(String sellDate) {
        this.sellDate = sellDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isMerged() {
        return merged;
    }

    public void setMerged(boolean merged) {
        this.merged = merged;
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

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * This is the only getter whose null fallback is "0" rather than an empty string. Code that
     * parses the result as a number therefore gets zero instead of failing on an empty string.
     */
    public String getTotalPrice() {
        return totalPrice == null ? "0" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPurchaseChannel() {
        return purchaseChannel;
    }

    public void setPurchaseChannel(String purchaseChannel) {
        this.purchaseChannel = purchaseChannel;
    }

    public String getPure() {
        return pure;
    }

    public void setPure(String pure) {
        this.pure = pure;
    }

    public String getReturnWeight() {
        return returnWeight;
    }

    public void setReturnWeight(String returnWeight) {
        this.returnWeight = returnWeight;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getProcessingFee() {
        return processingFee;
    }

    public void setProcessingFee(String processingFee) {
        this.processingFee = processingFee;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    public String getAdditionalFee() {
        return additionalFee == null ? "" : additionalFee;
    }

    public void setAdditionalFee(String additionalFee) {
        this.additionalFee = additionalFee;
    }
    
}
