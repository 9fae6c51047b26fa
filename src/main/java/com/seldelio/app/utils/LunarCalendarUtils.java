/*
 * Turns pairs of strings into two-key maps and finds the list position whose index matches a month
 * number. It can also pull just the display values back out as a flat string list in the same
 * order.
 */
package com.seldelio.app.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LunarCalendarUtils {

    // 数据键
    public static final String LUNAR_INDEX = "lunar_index";
    public static final String LUNAR_VALUE = "lunar_value";

    /**
     * 生成数据列表
     */
    public static List<Map<String, String>> createLunarListMap(List<List<String>> lists) {
        List<Map<String, String>> resLists = new ArrayList<>();
        for (List<String> listString : lists) {
            Map<String, String> map = new HashMap<>(2);
            // Each inner list needs at least two items, or get throws: item 0 is the display value
            // and item 1 the index. For example, ["First", "1"] becomes {lunar_value: "First",
            // lunar_index: "1"}.
            map.put(LUNAR_VALUE, listString.get(0));
            map.put(LUNAR_INDEX, listString.get(1));
            resLists.add(map);
        }
        return resLists;
    }

    /**
     * 匹配农历索引下标
     */
    public static int getLunarItemIndex(List<Map<String, String>> lists, int month) {
        Map<String, String> itemMonth = null;
        int itemIndex = 0;
        for (Map<String, String> map : lists) {
            // The month is compared as text, so "1" matches month 1 but "01" does not. A map
            // without a LUNAR_INDEX entry throws a NullPointerException here.
            if (map.get(LUNAR_INDEX).equals(month + "")) {
                itemMonth = map;
                break;
            }
        }
        // When nothing matches, 0 is returned, which looks the same as a match at the first
        // position.
        if (itemMonth != null) {
            itemIndex = lists.indexOf(itemMonth);
        }
        return itemIndex;
    }

    /**
     * 获取农历数据列表
     */
    public static List<String> getLunarList(List<Map<String, String>> lists) {
        List<String> resLists = new ArrayList<>();
        for (Map<String, String> listString : lists) {
            resLists.add(listString.get(LUNAR_VALUE));
        }
        return resLists;
    }

}
