/*
 * Carries a response whose DataBean payload holds sixteen String values: integral and people,
 * warehouse and warehouseJinri, six numbered give slots, three integral-prefixed values, and
 * cumulative, task and aeward. The outer class and DataBean only store and return what is set,
 * without parsing or checking, so every value stays text and reads as null until assigned.
 */
package com.quanonix.www.bean.minenew;

/**
 * Response wrapper with a String code and msg.
 */
public class ShouYiBean {

    /**
     * Null until setData runs, so callers reading DataBean fields through getData() must expect
     * that.
     */
    private DataBean data;
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Each field has its own getter and setter pair and none is derived from another, so for
     * example integral and integralJinri are independent and nothing here sums or compares them.
     */
    public static class DataBean {

        private String integral;
        private String people;
        private String warehouse;
        /**
         * give1 through give6 are six separate fields, not an array, so code that walks them must
         * name each accessor, and a seventh slot would need its own field and accessor pair.
         */
        private String give1;
        private String give2;
        private String give3;
        private String give4;
        private String give5;
        private String give6;
        /**
         * The three integral-prefixed fields sit beside integral itself; each is set and read on
         * its own.
         */
        private String integralJinri;
        private String integralDaishifang;
        private String integralTuijian;
        private String warehouseJinri;
        private String cumulative;
        private String task;
        private String aeward;




        /**
         * Accessors follow the field declaration order, one getter then one setter per field,
         * which makes a missing pair easy to spot when adding a field.
         */
        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getPeople() {
            return people;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public String getWarehouse() {
            return warehouse;
        }

        public void setWarehouse(String warehouse) {
            this.warehouse = warehouse;
        }

        public String getGive1() {
            return give1;
        }

        public void setGive1(String give1) {
            this.give1 = give1;
        }

        public String getGive2() {
            return give2;
        }

        public void setGive2(String give2) {
            this.give2 = give2;
        }

        public String getGive3() {
            return give3;
        }

        public void setGive3(String give3) {
            this.give3 = give3;
        }

        public String getGive4() {
            return give4;
        }

        public void setGive4(String give4) {
            this.give4 = give4;
        }

        public String getGive5() {
            return give5;
        }

        public void setGive5(String give5) {
            this.give5 = give5;
        }

        public String getGive6() {
            return give6;
        }

        public void setGive6(String give6) {
            this.give6 = give6;
        }

        public String getIntegralJinri() {
            return integralJinri;
        }

        public void setIntegralJinri(String integralJinri) {
            this.integralJinri = integralJinri;
        }

        public String getIntegralDaishifang() {
            return integralDaishifang;
        }

        public void setIntegralDaishifang(String integralDaishifang) {
            this.integralDaishifang = integralDaishifang;
        }

        public String getIntegralTuijian() {
            return integralTuijian;
        }

        public void setIntegralTuijian(String integralTuijian) {
            this.integralTuijian = integralTuijian;
        }

        public String getWarehouseJinri() {
            return warehouseJinri;
        }

        public void setWarehouseJinri(String warehouseJinri) {
            this.warehouseJinri = warehouseJinri;
        }

        public String getCumulative() {
            return cumulative;
        }

        public void setCumulative(String cumulative) {
            this.cumulative = cumulative;
        }

        public String getTask() {
            return task;
        }

        public void setTask(String task) {
            this.task = task;
        }

        public String getAeward() {
            return aeward;
        }

        public void setAeward(String aeward) {
            this.aeward = aeward;
        }


    }
}
