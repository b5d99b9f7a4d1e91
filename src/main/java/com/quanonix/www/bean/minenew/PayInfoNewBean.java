package com.quanonix.www.bean.minenew;

/**
 * Unlike MineNewBean, success here is the String code and the text is msg, though the accessor
 * names are the same.
 */
public class PayInfoNewBean {

    private DataBean data;
    private String code;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the raw code string, not a boolean, so callers compare it to a value themselves.
     */
    public String isSuccess() {
        return code;
    }

    public void setSuccess(String code) {
        this.code = code;
    }

    public String getMessage() {
        return msg;
    }

    public void setMessage(String msg) {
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
