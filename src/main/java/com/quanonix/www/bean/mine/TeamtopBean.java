/*
 * Holds one reply made of a success flag, a message and a single DataBean record with seventeen
 * String fields. The record pairs the user's own values, such as user_name, img_url and slippage,
 * with four pid_-prefixed fields, plus ten fields whose names start with stiffen. Access is only
 * through plain getters and setters that store and return values as given, so unset fields read as
 * null and success reads as false.
 */
package com.quanonix.www.bean.mine;

/**
 * Response wrapper that holds a single record, a message and a boolean success flag.
 */
public class TeamtopBean {
    /**
     * The field is databm, with getData and setData as its only accessors; getData returns null
     * until a record is set.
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

    /**
     * Reads false both when the reply said so and when setSuccess was never called, and this bean
     * cannot tell the two cases apart.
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

    /**
     * Only the Strings stored through setters come back, and no getter computes a value from other
     * fields.
     */
    public static class DataBean {
        private String img_url;
        private String pid_img_url;
        /**
         * The pid_ fields are independent of user_name, img_url and slippage, so filling one side
         * leaves the other null.
         */
        private String pid_mobile;
        private String pid_name;
        private String pid_slippage;
        private String slippage;
        /**
         * The ten stiffen fields are all Strings ending in _number, so any total or comparison
         * across them has to parse each one and decide how to treat null or empty text.
         */
        private String stiffen_number;
        private String stiffendqhydq_number;
        private String stiffengrhygr_number;
        private String stiffenname_number;
        private String stiffennamedq_number;
        private String stiffennametd_number;
        private String stiffennamexq_number;
        private String stiffentd_number;
        private String stiffentdhytd_number;
        private String stiffenxqhyxq_number;
        private String user_name;

        public String getStiffen_number() {
            return stiffen_number;
        }

        public void setStiffen_number(String stiffen_number) {
            this.stiffen_number = stiffen_number;
        }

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

        public String getStiffentdhytd_number() {
            return stiffentdhytd_number;
        }

        public void setStiffentdhytd_number(String stiffentdhytd_number) {
            this.stiffentdhytd_number = stiffentdhytd_number;
        }

        public String getStiffengrhygr_number() {
            return stiffengrhygr_number;
        }

        public void setStiffengrhygr_number(String stiffengrhygr_number) {
            this.stiffengrhygr_number = stiffengrhygr_number;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getPid_name() {
            return pid_name;
        }

        public void setPid_name(String pid_name) {
            this.pid_name = pid_name;
        }

        public String getPid_mobile() {
            return pid_mobile;
        }

        public void setPid_mobile(String pid_mobile) {
            this.pid_mobile = pid_mobile;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getPid_img_url() {
            return pid_img_url;
        }

        public void setPid_img_url(String pid_img_url) {
            this.pid_img_url = pid_img_url;
        }

        public String getPid_slippage() {
            return pid_slippage;
        }

        public void setPid_slippage(String pid_slippage) {
            this.pid_slippage = pid_slippage;
        }

        /**
         * stiffendqhydq_number and stiffenxqhyxq_number follow the same pattern as
         * stiffentdhytd_number and stiffengrhygr_number: each is set on its own, and no method
         * keeps them in step.
         */
        public String getStiffendqhydq_number() {
            return stiffendqhydq_number;
        }

        public void setStiffendqhydq_number(String stiffendqhydq_number) {
            this.stiffendqhydq_number = stiffendqhydq_number;
        }

        public String getStiffenxqhyxq_number() {
            return stiffenxqhyxq_number;
        }

        public void setStiffenxqhyxq_number(String stiffenxqhyxq_number) {
            this.stiffenxqhyxq_number = stiffenxqhyxq_number;
        }

        public String getStiffennamedq_number() {
            return stiffennamedq_number;
        }

        public void setStiffennamedq_number(String stiffennamedq_number) {
            this.stiffennamedq_number = stiffennamedq_number;
        }

        public String getStiffennamexq_number() {
            return stiffennamexq_number;
        }

        public void setStiffennamexq_number(String stiffennamexq_number) {
            this.stiffennamexq_number = stiffennamexq_number;
        }

        /**
         * slippage here and pid_slippage are stored separately, so changing one never updates the
         * other.
         */
        public String getSlippage() {
            return slippage;
        }

        public void setSlippage(String slippage) {
            this.slippage = slippage;
        }
    }
}
