/*
 * Holds a response as a String code, a msg text and a nested DataBean with five String fields; the
 * outer accessors store and return exactly what was set.
 */
package com.quanonix.www.bean.minenew;

/**
 * Unlike MineNewBean, the status here is the String code and the text is msg.
 */
public class PayInfoNewBean {

    private DataBean data;
    /**
     * Kept as text, so a numeric status arrives as a string, and it is null while unset.
     */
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

    public static class DataBean {

        private String headimgurl;
        private String authorization;
        private String dengji;
        private String integral;
        private String people;
    }
}
