/*
 * Maps the real-time gold price response: a list of Category groups, each with a title and its
 * GoldData rows, plus a comments map of notes keyed by group title. All members are public fields
 * with no accessors or logic, so callers read and write them directly. Every price figure is kept
 * as a String because the feed mixes numbers, signed changes, percentages and a dash for missing
 * values.
 */
package com.seldelio.app.mvp.model.entity.price;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * ================================================
 * 实时金价Json解析的Data类
 * ================================================
 */
public class RealTimeGoldData {


    /**
     * category : [{"data":[{"buy":"7139","last_update":"13:17","change":"-6","type":"品牌","sell":"\u2014","high":"7073","rate":"-0.61%","low":"7022","open":"7145"},{"buy":"\u2014","last_update":"13:17","change":"-6","type":"投资","sell":"7151","high":"7115","rate":"-0.07%","low":"7080","open":"7146"}],"title":"周大福"},{"data":[{"buy":"\u2014","last_update":"13:17","change":"-9","type":"品牌","sell":"7124","high":"7137","rate":"-0.13%","low":"7098","open":"7131"},{"buy":"\u2014","last_update":"13:17","change":"-23","type":"投资","sell":"7128","high":"7130","rate":"-0.01%","low":"7085","open":"7129"}],"title":"中国黄金"},{"data":[{"buy":"\u2014","last_update":"13:17","change":"-28","type":"品牌","sell":"7118","high":"7145","rate":"-0.00%","low":"7098","open":"7126"},{"buy":"\u2014","last_update":"13:17","change":"-38","type":"投资","sell":"7095","high":"7130","rate":"-0.00%","low":"7070","open":"7098"}],"title":"老凤祥"},{"data":[{"buy":"7083","last_update":"13:17","change":"-6","type":"现金","sell":"7095","high":"7099","rate":"-0.08%","low":"7061","open":"7096"},{"buy":"7093","last_update":"13:17","change":"-6","type":"对公","sell":"7101","high":"7112","rate":"-0.08%","low":"7080","open":"7103"}],"title":"上海水贝黄金"},{"data":[{"buy":"7039","last_update":"13:17","change":"+5","type":"西城","sell":"7083","high":"7078","rate":"+0.07%","low":"7022","open":"7067"},{"buy":"7094","last_update":"13:17","change":"+12","type":"东城","sell":"7101","high":"7139","rate":"+0.17%","low":"7065","open":"7081"}],"title":"北京金店黄金"},{"data":[{"buy":"7080","last_update":"13:17","change":"-6","type":"投资","sell":"7082","high":"7096","rate":"-0.08%","low":"7058","open":"7081"},{"buy":"\u2014","last_update":"13:17","change":"-6","type":"零通","sell":"7086","high":"7096","rate":"-0.07%","low":"7056","open":"7084"}],"title":"工商银行"},{"data":[{"buy":"7090","last_update":"13:17","change":"\u2014","type":"投资","sell":"7095","high":"7108","rate":"0.00%","low":"7085","open":"7095"}],"title":"招商银行"},{"data":[{"buy":"7090","last_update":"13:17","change":"-17","type":"积存金","sell":"7096","high":"7103","rate":"-0.07%","low":"7072","open":"7113"},{"buy":"\u2014","last_update":"13:17","change":"-5","type":"主题币","sell":"7097","high":"7100","rate":"-0.07%","low":"7061","open":"7102"}],"title":"中国银行"},{"data":[{"buy":"7081","last_update":"13:17","change":"-7","type":"投资","sell":"7087","high":"7100","rate":"-0.10%","low":"7058","open":"7094"}],"title":"建设银行"},{"data":[{"buy":"7096","last_update":"13:17","change":"+2","type":"金块","sell":"7106","high":"7107","rate":"+0.02%","low":"7080","open":"7104"},{"buy":"7114","last_update":"13:17","change":"+7","type":"金条","sell":"7120","high":"7125","rate":"+0.09%","low":"7100","open":"7113"}],"title":"农业银行"},{"data":[{"buy":"7095","last_update":"13:17","change":"-3","type":"纸黄金","sell":"7099","high":"7118","rate":"-0.05%","low":"7069","open":"7102"},{"buy":"7095","last_update":"13:17","change":"-3","type":"实物黄金","sell":"7099","high":"7121","rate":"-0.04%","low":"7051","open":"7102"}],"title":"汇丰"},{"data":[{"buy":"\u2014","last_update":"13:17","change":"+8","type":"金条","sell":"7120","high":"7100","rate":"+0.11%","low":"7050","open":"7112"},{"buy":"\u2014","last_update":"\u2014","change":"0","type":"实物黄金","sell":"\u2014","high":"\u2014","rate":"0.00%","low":"\u2014","open":"\u2014"},{"buy":"\u2014","last_update":"13:17","change":"-15","type":"如意金","sell":"7216","high":"7234","rate":"-0.08%","low":"7202","open":"7231"}],"title":"胤祥汇通"}]
     * comments : {"周大福":"北京周大福线下金店价格","招商银行":"该价格为招行金市黄金价格","中国黄金":"北京中国黄金线下金店价格","农业银行":"该价格为农行金条系列黄金价格","上海水贝黄金":"中国黄金协会认定的黄金价格","汇丰":"该价格为汇丰银行黄金价格","胤祥汇通":"国际贵金属现货价格折算人民币","北京金店黄金":"中国黄金协会认定的黄金价格","中国银行":"该价格为中行人民币账户黄金价格","工商银行":"该价格为工商贵金属投资黄金价格","建设银行":"该价格为建行投资金条价格","老凤祥":"北京老凤祥线下金店价格"}
     */
    //----------------------------------------------------------------------------------------------------------
    public List<Category> category;
    /**
     * LinkedHashMap iterates in the order entries were inserted; in the sample each key equals a
     * Category title, so comments.get(category.title) fetches that group's note, or null if it has
     * none.
     */
    public LinkedHashMap<String, String> comments;


    /**
     * Groups rows under one title; the sample has groups of one, two and three rows, so code must
     * not assume a fixed row count per group.
     */
    public static class Category {
        /**
         * data : [{"buy":"7139","last_update":"13:17","change":"-6","type":"品牌","sell":"\u2014","high":"7073","rate":"-0.61%","low":"7022","open":"7145"},{"buy":"\u2014","last_update":"13:17","change":"-6","type":"投资","sell":"7151","high":"7115","rate":"-0.07%","low":"7080","open":"7146"}]
         * title : 周大福
         */
        public List<GoldData> data;
        public String title;
    }

    /**
     * Only this nested class implements Serializable, so a single row can go through Java
     * serialization while Category and the outer class cannot.
     */
    public static class GoldData implements Serializable {
        /**
         * buy : 7139
         * last_update : 13:17
         * change : -6
         * type : 品牌
         * sell : —
         * high : 7073
         * rate : -0.61%
         * low : 7022
         * open : 7145
         */

        public String buy;
        /**
         * last_update is a clock time such as 13:17 with no date; in the sample a row with no data
         * has a dash here and in every price field.
         */
        public String last_update;
        /**
         * change is signed text such as "-6" or "+5", or a dash; Integer.parseInt accepts both
         * signed forms but throws NumberFormatException on the dash.
         */
        public String change;
        public String type;
        public String sell;
        public String high;
        /**
         * rate keeps its sign and percent sign, e.g. "-0.61%"; to get a number, strip the trailing
         * % and parse, giving -0.61. "0.00%" and a dash also occur.
         */
        public String rate;
        public String low;
        public String open;
    }
}
