/*
 * Read-only training statistics: a list of canlenderData strings, today and total train counts,
 * totalSign and allSign counts, the hasSign and canSign flags, and barChartData bars that each
 * hold one train count.
 */
package com.veldador.yjrs4android.bean;

import java.util.List;

public class TrainStatisticsBean {

    private List<String> canlenderData;
    private int todayTrain;
    private int totalTrain;
    private int totalSign;
    private int allSign;
    private boolean hasSign;
    private boolean canSign;
    private List<BarChartData> barChartData;

    public List<String> getCanlenderData() {
        return canlenderData;
    }

    public int getTodayTrain() {
        return todayTrain;
    }

    public int getTotalTrain() {
        return totalTrain;
    }

    public int getTotalSign() {
        return totalSign;
    }

    public int getAllSign() {
        return allSign;
    }

    public boolean isHasSign() {
        return hasSign;
    }

    public boolean isCanSign() {
        return canSign;
    }

    public List<BarChartData> getBarChartData() {
        return barChartData;
    }

    /**
     * A BarChartData holds only its value, so its position in barChartData is all that orders the
     * bars.
     */
    public static class BarChartData {

        private int train;

        public int getTrain() {
            return train;
        }
    }
}
