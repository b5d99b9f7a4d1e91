/*
 * Models the response for the current user's profile: a success flag, a message and a nested
 * DataBean carrying the profile values. Every DataBean value is a String with a plain getter and
 * setter, so no parsing, trimming or range check happens here, and whatever a caller stores is
 * returned unchanged. Fields and accessors are interleaved, but each DataBean accessor reads or
 * writes only the field that shares its name.
 */
package com.quanonix.www.bean;

public class MineBean {

    /**
     * 我的信息
     */
    private DataBean dataao;
    /**
     * 是否成功
     */
    private boolean success;
    /**
     * 返回是否成功说明文字
     */
    private String message;

    /**
     * getData and setData are the accessors for dataao; until setData is called getData returns
     * null, so callers must check it before reading profile values.
     */
    public DataBean getData() {
        return dataao;
    }

    public void setData(DataBean data) {
        this.dataao = data;
    }

    /**
     * success is a primitive boolean, so it reads false until set and can never be null.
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
         * epoch_time is kept as text; any conversion to a number or date is left to the caller.
         */
        private String epoch_time;

        private String designation;


        public String getEpoch_time() {
            return epoch_time;
        }

        public void setEpoch_time(String epoch_time) {
            this.epoch_time = epoch_time;
        }

        /**
         * liaotian_token is stored and returned exactly as given; nothing here checks or refreshes
         * it.
         */
        private String liaotian_token;


        private String true_name;

        private String mobile;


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

        /**
         * 经验值
         */
        private String auspicious;

        /**
         * 力量值
         */
        private String forcedme;
        /**
         * 头像图片
         */
        private String img_url;

        /**
         * 蝴蝶币
         */
        private String chhzbi;

        /**
         * 魅力值
         */
        private String phistica;


        /**
         * gather and goodillustrate have no unit or format enforced here; both are plain Strings.
         */
        private String gather;

        private String goodillustrate;

        /**
         * 星级
         */
        private String nowdesignation;


        /**
         * The address is split into separate province, city and area names, with no combined form
         * kept in this bean.
         */
        private String province_name;

        private String city_name;

        private String area_name;

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getLiaotian_token() {
            return liaotian_token;
        }

        public void setLiaotian_token(String liaotian_token) {
            this.liaotian_token = liaotian_token;
        }

        public String getAuspicious() {
            return auspicious;
        }

        public void setAuspicious(String auspicious) {
            this.auspicious = auspicious;
        }

        public String getForcedme() {
            return forcedme;
        }

        public void setForcedme(String forcedme) {
            this.forcedme = forcedme;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getChhzbi() {
            return chhzbi;
        }

        public void setChhzbi(String chhzbi) {
            this.chhzbi = chhzbi;
        }

        public String getPhistica() {
            return phistica;
        }

        public void setPhistica(String phistica) {
            this.phistica = phistica;
        }

        public String getGather() {
            return gather;
        }

        public void setGather(String gather) {
            this.gather = gather;
        }

        public String getGoodillustrate() {
            return goodillustrate;
        }

        public void setGoodillustrate(String goodillustrate) {
            this.goodillustrate = goodillustrate;
        }

        public String getNowdesignation() {
            return nowdesignation;
        }

        public void setNowdesignation(String nowdesignation) {
            this.nowdesignation = nowdesignation;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        /**
         * vip is a String rather than a boolean, so any test on it is a text comparison made by
         * the caller.
         */
        private String vip;

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

    }
}
