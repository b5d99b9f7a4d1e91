package com.quanonix.www.bean.mine;

/**
 * Response for a transfer screen: the balance, a note and the fee.
 */
public class HuazhuanBean {
    private DataBean databm;
    private boolean success;
    private String message;

    public DataBean getData() {
        return databm;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * All three values are kept as the strings received. Parse the balance and the fee before
     * doing any arithmetic or comparison on them.
     */
    public static class DataBean {
        //余额
        private String kuamianbi;
        //温馨提示
        private String beizhu;
        //手续费
        private String sxf;

        public String getKuamianbi() {
            return kuamianbi;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public String getSxf() {
            return sxf;
        }
    }
}
