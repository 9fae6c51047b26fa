/*
 * Carries gold statistics: a list of named summary rows plus profit series by day, month and year.
 * Every figure, including counts and rates, is held as a string, so callers parse before doing
 * arithmetic. The three detail types have identical date and profit fields but are separate
 * classes, so a list of one cannot be assigned to a list of another.
 */
package com.seldelio.app.mvp.model.entity.gold;

import java.util.List;

public class GoldStatisticsResponseData {

    private List<Statistics> statistics;
    private List<DailyDetail> dailyDetail;
    private List<MonthlyDetail> monthlyDetail;
    private List<YearlyDetail> yearlyDetail;

    public List<Statistics> getStatistics() {
        return statistics;
    }

    public List<DailyDetail> getDailyDetail() {
        return dailyDetail;
    }

    public List<MonthlyDetail> getMonthlyDetail() {
        return monthlyDetail;
    }

    public List<YearlyDetail> getYearlyDetail() {
        return yearlyDetail;
    }

    /**
     * One summary row, labelled by name, with weight, quantity, return rate, cost, value, sale,
     * revenue, per-gram prices, extra expenses, duration and equivalent weight; none is computed
     * from the others here.
     */
    public static class Statistics {

        private String name;
        private String totalWeight;
        private String productQuantity;
        private String rateOfReturn;
        private String averagePricePerGram;
        private String currentValue;
        private String totalCost;
        private String expectedRevenue;
        private String totalSell;
        private String totalRevenue;
        private String sellPricePerGram;
        private String additionalExpenses;
        private String duration;
        private String totalEquivalentWeight;

        public String getName() {
            return name;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public String getProductQuantity() {
            return productQuantity;
        }

        public String getRateOfReturn() {
            return rateOfReturn;
        }

        public String getAveragePricePerGram() {
            return averagePricePerGram;
        }

        public String getCurrentValue() {
            return currentValue;
        }

        public String getTotalCost() {
            return totalCost;
        }

        public String getExpectedRevenue() {
            return expectedRevenue;
        }

        public String getTotalSell() {
            return totalSell;
        }

        public String getTotalRevenue() {
            return totalRevenue;
        }

        public String getSellPricePerGram() {
            return sellPricePerGram;
        }

        public String getAdditionalExpenses() {
            return additionalExpenses;
        }

        public String getDuration() {
            return duration;
        }

        public String getTotalEquivalentWeight() {
            return totalEquivalentWeight;
        }
    }

    /**
     * One day's profit as a date string and a profit string; the format of neither is checked
     * here.
     */
    public static class DailyDetail {

        private String date;
        private String profit;

        public String getDate() {
            return date;
        }

        public String getProfit() {
            return profit;
        }
    }

    /**
     * Same shape as DailyDetail, keyed by a month date string.
     */
    public static class MonthlyDetail {

        private String date;
        private String profit;

        public String getDate() {
            return date;
        }

        public String getProfit() {
            return profit;
        }
    }

    /**
     * Same shape again, keyed by a year date string.
     */
    public static class YearlyDetail {

        private String date;
        private String profit;

        public String getDate() {
            return date;
        }

        public String getProfit() {
            return profit;
        }
    }
}
