package com.quanonix.www.bean.dating;

import java.util.List;

/**
 * Response for the task hall's task list (index 0 the left task, index 1 the right).
 */
public class DatinglistinfoBean {
    /**
     * Null when the response has no list. Entries are read by position, 0 for the left task and 1
     * for the right.
     */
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
        private String name;
        //完成进度, e.g. "6/6"
        private String remark;
        private String beizhu;
        //"1" = a reward video must be watched first
        private String shipin;

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public String getShipin() {
            return shipin;
        }
    }
}
