/*
 * Holds one page of article records behind getData, which returns the databm field, plus the
 * success flag and message. There are no setters, so the fields are filled only from outside.
 */
package com.quanonix.www.bean.index;

import java.util.List;

/**
 * Response for a page of business-school (商学院) articles.
 */
public class ShangxueyuanBean {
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
     * One article; cabinet is its summary and sentient its HTML body.
     */
    public static class DataBean {
        private String name;
        private String img_url;
        /**
         * The creation time and image address stay raw Strings; nothing here parses or validates
         * them.
         */
        private String create_time;
        private String cabinet;
        private String sentient;

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCabinet() {
            return cabinet;
        }

        public String getSentient() {
            return sentient;
        }
    }
}
