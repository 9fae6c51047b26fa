package com.seldelio.app.mvp.model.entity.gold;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Carries one gold record with purchase, sale, profit, valuation and transfer values, plus a list
 * of referenced records. It implements Parcelable by writing its 37 string fields and then the
 * reference list in one fixed order. The Parcel constructor, which CREATOR calls, reads them back
 * in that same order. Six getters turn null into an empty string, and the rest return null as
 * stored. All numbers are strings, so callers parse them.
 */
public class GoldInfoResponse implements Parcelable {

    private String id;
    private String account_id;
    private String accountname;
    private String userId;
    private String category;
    private String subcategory;
    private String subcategoryName;
    private String total_price;
    private String buy_price;
    private String sell_to;
    /**
     * Kept as a string here, while BatchSellModel holds the sell type as an int, so moving a value
     * between the two needs a parse.
     */
    private String sell_type;
    private String sell_date;
    private String sell_weight;
    private String sell_price;
    private String sell_cost;
    private String sell_price_pre_gram;
    private String weight;
    private String remaining_weight;
    private String purchase_channel;
    private String processing_fee;
    private String express_fee;
    private String purchase_date;
    private String additional_fee;
    private String remark;
    private String pure;
    private String img_id;
    private String profit;
    private String profit_rate;
    private String average;
    private String type;
    private String status;
    private String status_code;
    private String transfer_cost;
    private String current_value;
    private String current_cost;
    private String avg_price_per_gram;
    private String record_type;
    /**
     * May be null, since nothing here creates the list and getReference returns it as is. Its
     * elements are parcelled through GoldRecordReferenceInfo's own CREATOR.
     */
    private List<GoldRecordReferenceInfo> reference;

    /**
     * Null becomes an empty string, so callers can compare or display the value without a null
     * check. Only the getters for current_cost, avg_price_per_gram, total_price, remaining_weight
     * and profit share this fallback.
     */
    public String getRecord_type() {
        return record_type == null ? "" : record_type;
    }

    public void setRecord_type(String record_type) {
        this.record_type = record_type;
    }

    public String getCurrent_cost() {
        return current_cost == null ? "" : current_cost;
    }

    public void setCurrent_cost(String current_cost) {
        this.current_cost = current_cost;
    }

    /**
     * Public no-argument constructor, separate from the Parcel one, for creating an empty instance
     * that the setters then fill.
     */
    public GoldInfoResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so a value read out of place silently lands in the wrong field. For example, swapping
     * the reads of weight and remaining_weight would load each with the other's value. Any new
     * field must be added at the same position in both methods.
     */
    protected GoldInfoResponse(Parcel in) {
        id = in.readString();
        account_id = in.readString();
        accountname = in.readString();
        userId = in.readString();
        category = in.readString();
        subcategory = in.readString();
        subcategoryName = in.readString();
        total_price = in.readString();
        buy_price = in.readString();
        sell_to = in.readString();
        sell_type = in.readString();
        sell_date = in.readString();
        sell_weight = in.readString();
        sell_price = in.readString();
        sell_cost = in.readString();
        sell_price_pre_gram = in.readString();
        weight = in.readString();
        remaining_weight = in.readString();
        purchase_channel = in.readString();
        processing_fee = in.readString();
        express_fee = in.readString();
        purchase_date = in.readString();
        additional_fee = in.readString();
        remark = in.readString();
        pure = in.readString();
        img_id = in.readString();
        profit = in.readString();
        profit_rate = in.readString();
        average = in.readString();
        type = in.readString();
        status = in.readString();
        status_code = in.readString();
        transfer_cost = in.readString();
        current_value = in.readString();
        current_cost = in.readString();
        avg_price_per_gram = in.readString();
        record_type = in.readString();
        // Read last because it is written last. createTypedArrayList rebuilds each element through
        // GoldRecordReferenceInfo.CREATOR and gives null if a null list was written.
        reference = in.createTypedArrayList(GoldRecordReferenceInfo.CREATOR);
    }

    /**
     * Parcel readers and Intent extras use this to rebuild instances, so it must stay a public
     * static field named CREATOR.
     */
    public static final Creator<GoldInfoResponse> CREATOR = new Creator<GoldInfoResponse>() {
        @Override
        public GoldInfoResponse createFromParcel(Parcel in) {
            return new GoldInfoResponse(in);
        }

        // Allocates arrays of this type for the framework, and the slots start null.
        @Override
        public GoldInfoResponse[] newArray(int size) {
            return new GoldInfoResponse[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. Every field is written as a string, nulls included, so the reader restores
     * nulls as nulls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(account_id);
        dest.writeString(accountname);
        dest.writeString(userId);
        dest.writeString(category);
        dest.writeString(subcategory);
        dest.writeString(subcategoryName);
        dest.writeString(total_price);
        dest.writeString(buy_price);
        dest.writeString(sell_to);
        dest.writeString(sell_type);
        dest.writeString(sell_date);
        dest.writeString(sell_weight);
        dest.writeString(sell_price);
        dest.writeString(sell_cost);
        dest.writeString(sell_price_pre_gram);
        dest.writeString(weight);
        dest.writeString(remaining_weight);
        dest.writeString(purchase_channel);
        dest.writeString(processing_fee);
        dest.writeString(express_fee);
        dest.writeString(purchase_date);
        dest.writeString(additional_fee);
        dest.writeString(remark);
        dest.writeString(pure);
        dest.writeString(img_id);
        dest.writeString(profit);
        dest.writeString(profit_rate);
        dest.writeString(average);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeString(status_code);
        dest.writeString(transfer_cost);
        dest.writeString(current_value);
        dest.writeString(current_cost);
        dest.writeString(avg_price_per_gram);
        dest.writeString(record_type);
        // writeTypedList calls writeToParcel on each GoldRecordReferenceInfo, so that class's
        // write and read order must match as well.
        dest.writeTypedList(reference);
    }

    public String getId() {
        return id;
    }

    /**
     * Falls back to an empty string for null, while neighbouring getters such as getId return null
     * unchanged.
     */
    public String getAvg_price_per_gram() {
        return avg_price_per_gram == null ? "" : avg_price_per_gram;
    }

    public void setAvg_price_per_gram(String avg_price_per_gram) {
        this.avg_price_per_gram = avg_price_per_gram;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    /**
     * Returns an empty string for null, so a numeric parse of the result must still handle the
     * empty case.
     */
    public String getTotal_price() {
        return total_price == null ? "" : total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getSell_to() {
        return sell_to;
    }

    public void setSell_to(String sell_to) {
        this.sell_to = sell_to;
    }

    public String getSell_type() {
        return sell_type;
    }

    public void setSell_type(String sell_type) {
        this.sell_type = sell_type;
    }

    public String getSell_date() {
        return sell_date;
    }

    public void setSell_date(String sell_date) {
        this.sell_date = sell_date;
    }

    public String getSell_weight() {
        return sell_weight;
    }

    public void setSell_weight(String sell_weight) {
        this.sell_weight = sell_weight;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getSell_cost() {
        return sell_cost;
    }

    public void setSell_cost(String sell_cost) {
        this.sell_cost = sell_cost;
    }

    public String getSell_price_pre_gram() {
        return sell_price_pre_gram;
    }

    public void setSell_price_pre_gram(String sell_price_pre_gram) {
        this.sell_price_pre_gram = sell_price_pre_gram;
    }

    /**
     * Same empty-string fallback as getTotal_price, so the empty case must be handled before
     * parsing.
     */
    public String getRemaining_weight() {
        return remaining_weight == null ? "" : remaining_weight;
    }

    public void setRemaining_weight(String remaining_weight) {
        this.remaining_weight = remaining_weight;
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

    public String getImg_id() {
        return img_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getProfit() {
        return profit == null ? "" : profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getProfit_rate() {
        return profit_rate;
    }

    public void setProfit_rate(String profit_rate) {
        this.profit_rate = profit_rate;
    }

    public String getTransfer_cost() {
        return transfer_cost;
    }

    public void setTransfer_cost(String transfer_cost) {
        this.transfer_cost = transfer_cost;
    }

    public String getCurrent_value() {
        return current_value;
    }

    public void setCurrent_value(String current_value) {
        this.current_value = current_value;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object, and
     * it may be null.
     */
    public List<GoldRecordReferenceInfo> getReference() {
        return reference;
    }

    public void setReference(List<GoldRecordReferenceInfo> reference) {
        this.reference = reference;
    }
    
}
