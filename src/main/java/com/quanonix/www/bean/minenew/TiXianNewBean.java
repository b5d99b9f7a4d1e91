/*
 * Holds a response with a String code, a msg text and a DataBean of three String values, integral,
 * transferGuize and sxf, each stored and returned as set.
 */
package com.quanonix.www.bean.minenew;

public class TiXianNewBean {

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
     * Same three fields as ZhuanZBean.DataBean minus transferTishi; the two classes are separate,
     * so a change to one leaves the other as it is.
     */
    public static class DataBean {

        private String integral;
        private String transferGuize;
        private String sxf;


        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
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
