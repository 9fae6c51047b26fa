/*
 * Holds one record referenced by a GoldInfoResponse, with weight, cost, date and naming fields
 * kept as strings. It is Parcelable so it can travel inside that response's reference list.
 * writeToParcel writes its 16 fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. Getters and setters are plain, with no null
 * fallback, so unset fields come back null.
 */
package com.seldelio.app.mvp.model.entity.gold;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Many fields share names with GoldInfoResponse, but none of these getters replace null.
 * GoldInfoResponse.getRemaining_weight and getTotal_price, by contrast, return an empty string for
 * null.
 */
public class GoldRecordReferenceInfo implements Parcelable {

    private String id;
    private String remaining_weight;
    private String pure;
    private String total_price;
    private String current_cost;
    private String purchase_date;
    private String img_id;
    private String category;
    private String subcategory;
    private String accountname;
    private String last_transfer_weight;
    private String last_transfer_cost;
    private String subcategoryName;
    private String weight;
    private String cost;
    private String average;

    /**
     * Must read in the same order writeToParcel writes. A mismatch shifts values between fields
     * without any error, because each is read as a plain string. Adding a field means one read and
     * one write at matching positions. Since GoldInfoResponse reads these records inside its own
     * Parcel data, a mismatch here also misaligns that response's reference list.
     */
    protected GoldRecordReferenceInfo(Parcel in) {
        id = in.readString();
        remaining_weight = in.readString();
        pure = in.readString();
        total_price = in.readString();
        current_cost = in.readString();
        purchase_date = in.readString();
        img_id = in.readString();
        category = in.readString();
        subcategory = in.readString();
        accountname = in.readString();
        last_transfer_weight = in.readString();
        last_transfer_cost = in.readString();
        subcategoryName = in.readString();
        weight = in.readString();
        cost = in.readString();
        average = in.readString();
    }

    /**
     * GoldInfoResponse passes this to createTypedArrayList, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<GoldRecordReferenceInfo> CREATOR = new Creator<GoldRecordReferenceInfo>() {
        @Override
        public GoldRecordReferenceInfo createFromParcel(Parcel in) {
            return new GoldRecordReferenceInfo(in);
        }

        @Override
        public GoldRecordReferenceInfo[] newArray(int size) {
            return new GoldRecordReferenceInfo[size];
        }
    };

    /**
     * Returns 0 because the data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. Null strings are written as null and come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(remaining_weight);
        dest.writeString(pure);
        dest.writeString(total_price);
        dest.writeString(current_cost);
        dest.writeString(purchase_date);
        dest.writeString(img_id);
        dest.writeString(category);
        dest.writeString(subcategory);
        dest.writeString(accountname);
        dest.writeString(last_transfer_weight);
        dest.writeString(last_transfer_cost);
        dest.writeString(subcategoryName);
        dest.writeString(weight);
        dest.writeString(cost);
        dest.writeString(average);
    }

    /**
     * Empty constructor for building an instance through the setters. The Parcel constructor is
     * protected and is reached through CREATOR.
     */
    public GoldRecordReferenceInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemaining_weight() {
        return remaining_weight;
    }

    public void setRemaining_weight(String remaining_weight) {
        this.remaining_weight = remaining_weight;
    }

    public String getPure() {
        return pure;
    }

    public void setPure(String pure) {
        this.pure = pure;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCurrent_cost() {
        return current_cost;
    }

    public void setCurrent_cost(String current_cost) {
        this.current_cost = current_cost;
    }

    public String getPurchase_date() {
        return purchase_date;
    }

    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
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

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getLast_transfer_weight() {
        return last_transfer_weight;
    }

    public void setLast_transfer_weight(String last_transfer_weight) {
        this.last_transfer_weight = last_transfer_weight;
    }

    public String getLast_transfer_cost() {
        return last_transfer_cost;
    }

    public void setLast_transfer_cost(String last_transfer_cost) {
        this.last_transfer_cost = last_transfer_cost;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }
    
}
