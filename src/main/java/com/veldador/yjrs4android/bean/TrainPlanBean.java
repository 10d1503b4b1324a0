/*
 * One day of a training plan: weekday label, day of month, task count, status flags, tips and its
 * Tasks list. select is the only field with a setter, so it is the one value code can change after
 * the object is filled.
 */
package com.veldador.yjrs4android.bean;

import java.util.List;

public class TrainPlanBean {

    private String dayOfWeek;
    private int dayOfMonth;
    /**
     * taskNum is stored separately and is not computed from tasks.size(), so the two can differ.
     */
    private int taskNum;
    private boolean today;
    private boolean select;
    private boolean allFinish;
    private boolean canSign;
    private String tips;
    private List<Tasks> tasks;

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public boolean isToday() {
        return today;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Setting select on one day does not clear it on any other day; if only one day may be
     * selected, the caller must enforce that.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAllFinish() {
        return allFinish;
    }

    public boolean isCanSign() {
        return canSign;
    }

    public String getTips() {
        return tips;
    }

    public List<Tasks> getTasks() {
        return tasks;
    }

    public static class Tasks {

        private String taskName;
        private String taskContent;
        private boolean finish;

        public String getTaskName() {
            return taskName;
        }

        public String getTaskContent() {
            return taskContent;
        }

        public boolean isFinish() {
            return finish;
        }
    }
}
