/*
 * Holds one reply made of a success flag, a message and a single DataBean record of String fields
 * grouped by prefix: bank, wx and zfb, each group with its own path and URL strings, plus
 * card_name. Every value is stored and returned as given with no checks, so unset fields are null
 * and success is false.
 */
package com.quanonix.www.bean.mine;

/**
 * Response wrapper that holds a single record, a message and a boolean success flag.
 */
public class ShoukuanBean {
    /**
     * The field is databm, and its only accessors are getData and setData.
     */
    private DataBean databm;
    private String message;
    private boolean success;

    public DataBean getData() {
        return databm;
    }

    public void setData(DataBean databm) {
        this.databm = databm;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Nothing ties the groups together: setting a zfb value leaves the wx and bank fields
     * untouched, so a record may hold any mix of filled and null groups.
     */
    public static class DataBean {
        private String bank;
        private String bank_number;
        private String wx_file_path;
        private String wx_hao;
        private String wx_icon_path;
        private String wximage_url;
        private String zfb;
        private String zfb_file_path;
        private String zfb_icon_path;

        /**
         * card_name is declared after these accessors, and its position does not change how Java
         * resolves the field.
         */
        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        private String card_name;

        public String getZfb() {
            return zfb;
        }

        public void setZfb(String zfb) {
            this.zfb = zfb;
        }

        /**
         * Spelled zfbimage_url, without the underscore used in zfb_file_path, matching wximage_url
         * below, so callers must use these exact names.
         */
        public String getZfbimage_url() {
            return zfbimage_url;
        }

        public void setZfbimage_url(String zfbimage_url) {
            this.zfbimage_url = zfbimage_url;
        }

        private String zfbimage_url;

        public String getZfb_file_path() {
            return zfb_file_path;
        }

        public void setZfb_file_path(String zfb_file_path) {
            this.zfb_file_path = zfb_file_path;
        }

        public String getZfb_icon_path() {
            return zfb_icon_path;
        }

        public void setZfb_icon_path(String zfb_icon_path) {
            this.zfb_icon_path = zfb_icon_path;
        }

        public String getWximage_url() {
            return wximage_url;
        }

        public void setWximage_url(String wximage_url) {
            this.wximage_url = wximage_url;
        }

        public String getWx_file_path() {
            return wx_file_path;
        }

        public void setWx_file_path(String wx_file_path) {
            this.wx_file_path = wx_file_path;
        }

        public String getWx_icon_path() {
            return wx_icon_path;
        }

        public void setWx_icon_path(String wx_icon_path) {
            this.wx_icon_path = wx_icon_path;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        /**
         * bank_number is a String, so leading zeros and any separators are kept as given and not
         * lost to a numeric conversion.
         */
        public String getBank_number() {
            return bank_number;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public String getWx_hao() {
            return wx_hao;
        }

        public void setWx_hao(String wx_hao) {
            this.wx_hao = wx_hao;
        }
    }
}
