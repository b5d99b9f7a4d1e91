/*
 * Holds one reply made of a success flag, a message and a list of DataBean records, one per entry,
 * each with eleven String fields reached through getters and setters. The list is stored and
 * handed back by reference, so a caller that changes it changes the bean. No field is parsed or
 * checked, so unset Strings and the list are null and success is false.
 */
package com.quanonix.www.bean.mine;

import java.util.List;

/**
 * Response wrapper that holds a list of records, a message and a boolean success flag.
 */
public class TeamListBean {
    /**
     * The field is databm while the accessors say data. A null list here differs from an empty
     * one, and callers iterating it must check for null first.
     */
    private List<DataBean> databm;
    private String message;
    private boolean success;

    public List<DataBean> getData() {
        return databm;
    }

    public void setData(List<DataBean> databm) {
        this.databm = databm;
    }

    /**
     * False by default, so a bean whose flag was never set reads the same as an explicit failure.
     */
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

    public static class DataBean {
        /**
         * create_time is kept as raw text, and no date format is assumed or enforced here.
         */
        private String create_time;
        private String img_url;
        private String industrial;
        private String mobile;
        private String slippage;
        /**
         * The five fields ending in _number are Strings, so summing or comparing them needs
         * parsing, and the caller must handle empty or null values.
         */
        private String stiffen_number;
        private String stiffengrhygr_number;
        private String stiffenname_number;
        private String stiffennametd_number;
        private String stiffentd_number;
        private String user_name;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStiffen_number() {
            return stiffen_number;
        }

        public void setStiffen_number(String stiffen_number) {
            this.stiffen_number = stiffen_number;
        }

        /**
         * stiffentd_number and stiffennametd_number are separate fields with independent setters,
         * and nothing keeps them consistent.
         */
        public String getStiffentd_number() {
            return stiffentd_number;
        }

        public void setStiffentd_number(String stiffentd_number) {
            this.stiffentd_number = stiffentd_number;
        }

        public String getStiffenname_number() {
            return stiffenname_number;
        }

        public void setStiffenname_number(String stiffenname_number) {
            this.stiffenname_number = stiffenname_number;
        }

        public String getStiffennametd_number() {
            return stiffennametd_number;
        }

        public void setStiffennametd_number(String stiffennametd_number) {
            this.stiffennametd_number = stiffennametd_number;
        }

        public String getSlippage() {
            return slippage;
        }

        public void setSlippage(String slippage) {
            this.slippage = slippage;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getIndustrial() {
            return industrial;
        }

        public void setIndustrial(String industrial) {
            this.industrial = industrial;
        }

        public String getStiffengrhygr_number() {
            return stiffengrhygr_number;
        }

        public void setStiffengrhygr_number(String stiffengrhygr_number) {
            this.stiffengrhygr_number = stiffengrhygr_number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
