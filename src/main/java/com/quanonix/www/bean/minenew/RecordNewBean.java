/*
 * Holds a page of ledger entries behind getData, which returns the databm field, with the success
 * flag and message.
 */
package com.quanonix.www.bean.minenew;

import java.util.List;

/**
 * Response for a page of ledger records.
 */
public class RecordNewBean {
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

    public static class DataBean {
        private String remark;
        /**
         * number is a raw String; this class neither parses it nor attaches a sign to it, and
         * leaves the direction to type.
         */
        private String number;
        /**
         * create_time likewise stays unparsed.
         */
        private String create_time;
        //"正" = credit
        private String type;

        public String getRemark() {
            return remark;
        }

        public String getNumber() {
            return number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getType() {
            return type;
        }
    }
}
