/*
 * Calls the ledger's static helpers directly, with no screen or server. Each test feeds one helper
 * hand-picked input and asserts its result, covering both the accepted and the refused or
 * unmatched cases. The items helper parses metal:code pairs through Gson, so the category check
 * gets parsed response objects.
 */
package com.seldelio.app.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.utils.GoldUtils;
import com.seldelio.app.utils.LunarCalendarUtils;
import com.seldelio.app.utils.NumberConvertUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The rules the ledger's screens rest on: input checks, names, category grouping, and the shared number helpers. */
@RunWith(RobolectricTestRunner.class)
public class GoldRulesTest {

    @Test
    public void numbersAreCheckedByIntegerAndDecimalDigits() {
        // With limits 3 and 2, a number may have at most 3 digits before the point and 2 after it.
        assertTrue(GoldUtils.isValidNumber("123.45", 3, 2));
        // A trailing point with no decimals is accepted.
        assertTrue(GoldUtils.isValidNumber("12.", 3, 2));
        assertFalse(GoldUtils.isValidNumber("1234", 3, 2));
        assertFalse(GoldUtils.isValidNumber("1.234", 3, 2));
        // A point with no digit before it is refused, and so is a minus sign on the next line.
        assertFalse(GoldUtils.isValidNumber(".5", 3, 2));
        assertFalse(GoldUtils.isValidNumber("-1", 3, 2));
    }

    @Test
    public void subcategoriesAreNamedPerMetalAndUnknownCodesStay() {
        assertEquals("18K", GoldUtils.getSubcategoryName("黄金", "AU750"));
        assertEquals("925银", GoldUtils.getSubcategoryName("白银", "AG925"));
        // Other has a name under 钯金 as well.
        assertEquals("其他纯度", GoldUtils.getSubcategoryName("钯金", "Other"));
        // A code the metal does not know comes back unchanged. A known code under an unlisted
        // metal also comes back as is, as the next line shows.
        assertEquals("XX1", GoldUtils.getSubcategoryName("黄金", "XX1"));
        assertEquals("AU999", GoldUtils.getSubcategoryName("铜", "AU999"));
    }

    /** Batch sell, merge and trade-in are offered only for records of one metal and one kind (bar/jewel, ETF, paper). */
    @Test
    public void sameCategoryMeansOneMetalAndOneKind() {
        assertTrue(GoldUtils.isSameCategory(items("黄金:AU999", "黄金:AU750")));
        // AU999 and AU750 share a kind, while AUETF is a different kind of the same metal.
        assertFalse(GoldUtils.isSameCategory(items("黄金:AU999", "黄金:AUETF")));
        assertFalse(GoldUtils.isSameCategory(items("黄金:AU999", "白银:AG999")));
        // A single record always counts as one category.
        assertTrue(GoldUtils.isSameCategory(items("白银:AGPaper")));
    }

    @Test
    public void scoresAreShortenedToThousandsAndMillions() {
        assertEquals("999", NumberConvertUtils.getProprietyScore("999"));
        // Values are cut down, not rounded: 1500 gives 1K, and 999999 gives 999K.
        assertEquals("1K", NumberConvertUtils.getProprietyScore("1500"));
        assertEquals("999K", NumberConvertUtils.getProprietyScore("999999"));
        // Values of a million and up switch to M, cut down the same way: 2500000 gives 2M.
        assertEquals("2M", NumberConvertUtils.getProprietyScore("2500000"));
    }

    @Test
    public void lunarMonthsAreFoundByTheirIndex() {
        List<Map<String, String>> months = LunarCalendarUtils.createLunarListMap(Arrays.asList(
                Arrays.asList("正月", "1"), Arrays.asList("闰正月", "-1"), Arrays.asList("二月", "2")));
        assertEquals(Arrays.asList("正月", "闰正月", "二月"), LunarCalendarUtils.getLunarList(months));
        // The result is the list position of the entry whose number matches. Month 2 is at
        // position 2, and the leap first month, stored as -1, is at position 1.
        assertEquals(2, LunarCalendarUtils.getLunarItemIndex(months, 2));
        assertEquals(1, LunarCalendarUtils.getLunarItemIndex(months, -1));
        // A number with no matching entry gives 0, the first position.
        assertEquals(0, LunarCalendarUtils.getLunarItemIndex(months, 7));
    }

    private static List<GoldInfoResponse> items(String... kinds) {
        StringBuilder json = new StringBuilder("[");
        for (String kind : kinds) {
            String[] parts = kind.split(":");
            // Once an object has been added the builder holds more than the opening bracket, so
            // each later object is preceded by a comma.
            json.append(json.length() > 1 ? "," : "").append("{\"category\":\"").append(parts[0])
                    .append("\",\"subcategory\":\"").append(parts[1]).append("\"}");
        }
        // Gson parses the array straight into GoldInfoResponse objects, which is the type
        // isSameCategory takes.
        return Arrays.asList(new Gson().fromJson(json.append("]").toString(), GoldInfoResponse[].class));
    }
}
