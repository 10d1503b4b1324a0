/*
 * Read-only holder pairing a date string with its list of Plans, each a title, content and finish
 * flag.
 */
package com.veldador.yjrs4android.bean;

import java.util.List;

public class HomePlanBean {

    private String date;
    /**
     * There is no setter, so plans stays null rather than empty when nothing fills it; callers
     * must check before iterating.
     */
    private List<Plans> plans;

    public String getDate() {
        return date;
    }

    public List<Plans> getPlans() {
        return plans;
    }

    public static class Plans {

        private String title;
        private String content;
        private boolean finish;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isFinish() {
            return finish;
        }
    }
}
