/*
 * Holds one set of precious-metal holding figures as eight plain strings, with no parsing,
 * checking or formatting of its own. Values go in through the constructor or setters and come out
 * through the public fields or the matching getters, which read the same storage.
 */
package com.seldelio.app.mvp.model.entity.gold;

public class MetalStats {

    public String type;
    /**
     * Stored as text like every field here, so totals or comparisons need the caller to parse it
     * first.
     */
    public String totalWeight;
    public String baobeiCount;
    public String shouYiLu;  // 收益率
    public String keJia;
    public String zongZiChan;   // 总资产

    public String zongChengBen;

    public String yuJiFuYun;   // 预计浮盈

    /**
     * All eight arguments are Strings taken by position in field order, type first and yuJiFuYun
     * last, so swapping two of them still compiles and stores figures under the wrong field. Nulls
     * are stored as given.
     */
    public MetalStats(String type, String totalWeight, String baobeiCount, String shouYiLu, String keJia, String zongZiChan, String zongChengBen, String yuJiFuYun) {
        this.type = type;
        this.totalWeight = totalWeight;
        this.baobeiCount = baobeiCount;
        this.shouYiLu = shouYiLu;
        this.keJia = keJia;
        this.zongZiChan = zongZiChan;
        this.zongChengBen = zongChengBen;
        this.yuJiFuYun = yuJiFuYun;
    }

    // Getter 和 Setter 方法

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getBaobeiCount() {
        return baobeiCount;
    }

    public void setBaobeiCount(String baobeiCount) {
        this.baobeiCount = baobeiCount;
    }

    public String getShouYiLu() {
        return shouYiLu;
    }

    public void setShouYiLu(String shouYiLu) {
        this.shouYiLu = shouYiLu;
    }

    public String getKeJia() {
        return keJia;
    }

    public void setKeJia(String keJia) {
        this.keJia = keJia;
    }

    public String getZongZiChan() {
        return zongZiChan;
    }

    public void setZongZiChan(String zongZiChan) {
        this.zongZiChan = zongZiChan;
    }

    public String getZongChengBen() {
        return zongChengBen;
    }

    public void setZongChengBen(String zongChengBen) {
        this.zongChengBen = zongChengBen;
    }

    public String getYuJiFuYun() {
        return yuJiFuYun;
    }

    public void setYuJiFuYun(String yuJiFuYun) {
        this.yuJiFuYun = yuJiFuYun;
    }
}
