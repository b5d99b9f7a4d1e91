/*
 * Models a server response as a Boolean success flag, a message text and one nested DataBean
 * payload. DataBean holds eleven account fields, every one a String, so numeric-looking values
 * reach callers as text and must be parsed where they are used. Both classes only store and return
 * what was set; nothing is validated, defaulted or converted.
 */
package com.quanonix.www.bean.minenew;

/**
 * Response wrapper whose payload sits in databm.
 */
public class MineNewBean {

    private DataBean databm;
    private String message;
    /**
     * A Boolean object, not a primitive: it is null until set, and using isSuccess() directly as
     * an if condition unboxes it and throws NullPointerException in that case.
     */
    private Boolean success;




    /**
     * The accessor pair is named data while the field is databm, so renaming one does not rename
     * the other; getData returns null until setData has run.
     */
    public DataBean getData() {
        return databm;
    }

    public void setData(DataBean databm) {
        this.databm = databm;
    }

    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Every field defaults to null and is returned exactly as stored, so a caller sees null, not
     * an empty string, for a field that was never set.
     */
    public static class DataBean {

        private String img_url;
        private String dikouquanbi;
        private String kuamianbi;
        private String jifenb;
        private String industrial;
        private String vip;
        private String true_name;
        private String mobile;
        private String slippage;
        private String sxf;
        private String trifling;

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSlippage() {
            return slippage;
        }

        public void setSlippage(String slippage) {
            this.slippage = slippage;
        }

        public String getSxf() {
            return sxf;
        }

        public void setSxf(String sxf) {
            this.sxf = sxf;
        }

        public String getTrifling() {
            return trifling;
        }

        public void setTrifling(String trifling) {
            this.trifling = trifling;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getKuamianbi() {
            return kuamianbi;
        }

        public void setKuamianbi(String kuamianbi) {
            this.kuamianbi = kuamianbi;
        }

        public String getJifenb() {
            return jifenb;
        }

        public void setJifenb(String jifenb) {
            this.jifenb = jifenb;
        }

        public String getIndustrial() {
            return industrial;
        }

        public void setIndustrial(String industrial) {
            this.industrial = industrial;
        }

        public String getDikouquanbi() {
            return dikouquanbi;
        }

        public void setDikouquanbi(String dikouquanbi) {
            this.dikouquanbi = dikouquanbi;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

    }
}
