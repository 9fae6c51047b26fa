/*
 * Shortens a numeric score string for display, using integer division so values are truncated,
 * never rounded.
 */
package com.seldelio.app.utils;

public class NumberConvertUtils {

    /**
     * 得到适当的积分显示数值（K/M）
     * @param score    积分
     * @return         少于1000，原样显示；少于1000000，以 K 为单位；否则以 M 为单位
     */
    public static String getProprietyScore(String score) {
        // Example: "12345" gives 12, then "12K", and "2500000" gives "2M". Non-numeric input
        // throws NumberFormatException.
        Long sc = Long.valueOf(score);
        if (sc < 1000) {
            return score;
        } else if (sc < 10000) {
            return sc / 1000 + "K";
        } else if (sc < 100000) {
            return sc / 1000 + "K";
        } else if (sc < 1000000) {
            return sc / 1000 + "K";
        } else {
            return sc / 1000000 + "M";
        }
    }
}
