/*
 * Holds a page of product records behind getData, which returns the databm field, along with the
 * success flag and message.
 */
package com.quanonix.www.bean.index;

import java.util.List;

/**
 * Response for a page of goods.
 */
public class shoplistBean {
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
     * One product; massive is the old price, shown struck through.
     */
    public static class DataBean {
        /**
         * id is a String too, usable as an opaque key.
         */
        private String id;
        private String img_url;
        private String name;
        /**
         * price and massive are both Strings, so showing or comparing them as amounts requires
         * parsing by the caller.
         */
        private String price;
        private String massive;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getMassive() {
            return massive;
        }
    }
}
