/*
 * Holds a response with a String code, a msg text and a DataBean of four String values that are
 * stored and returned unchanged.
 */
package com.quanonix.www.bean.minenew;

public class ZhuanZBean {

    /**
     * Null until setData runs, and every DataBean field is likewise null until its own setter
     * runs.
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
     * Shares integral, transferGuize and sxf with TiXianNewBean.DataBean and adds transferTishi;
     * the classes are unrelated types, so one cannot be passed where the other is expected.
     */
    public static class DataBean {

        private String integral;
        private String transferTishi;
        private String transferGuize;
        private String sxf;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getTransferTishi() {
            return transferTishi;
        }

        public void setTransferTishi(String transferTishi) {
            this.transferTishi = transferTishi;
        }

        public String getTransferGuize() {
            return transferGuize;
        }

        public void setTransferGuize(String transferGuize) {
            this.transferGuize = transferGuize;
        }

        public String getSxf() {
            return sxf;
        }

        public void setSxf(String sxf) {
            this.sxf = sxf;
        }
    }
}
