/*
 * Holds a shop-list response: a success flag, a message and a list of shop records read through
 * getData, which returns the databm field. Nothing here assigns or checks the fields, so a missing
 * list stays null.
 */
package com.quanonix.www.bean.dating;

import java.util.List;

/**
 * Response for a list of shops (店铺) or experience stores (体验店).
 */
public class DianpulistBean {
    private List<DataBean> databm;
    private boolean success;
    private String message;

    public List<DataBean> getData() {
        return databm;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One shop; every value is kept as a String.
     */
    public static class DataBean {
        private String id;
        private String name;
        //拥有上限
        private String duties;
        //已拥有数量
        private String duties_number;
        /**
         * Counts such as capacitycount arrive as Strings, so any comparison or arithmetic on them
         * needs parsing by the caller first.
         */
        private String capacitycount;
        private String liveness;
        private String period;
        private String kuamianbi;
        /**
         * open_time and end_time are raw strings; no format, parsing or ordering between them is
         * enforced here.
         */
        private String open_time;
        private String end_time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDuties() {
            return duties;
        }

        public String getDuties_number() {
            return duties_number;
        }

        public String getCapacitycount() {
            return capacitycount;
        }

        public String getLiveness() {
            return liveness;
        }

        public String getPeriod() {
            return period;
        }

        public String getKuamianbi() {
            return kuamianbi;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
