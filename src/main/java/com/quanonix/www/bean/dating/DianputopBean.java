/*
 * Models shop statistics: a Boolean success flag, a message and a DataBean holding totals and
 * today's figures for shopping vouchers and coupons, plus counts of shops and experience stores.
 * All of these are Strings with plain accessors.
 */
package com.quanonix.www.bean.dating;

public class DianputopBean {

    //店铺统计信息
    private DataBean databm;
    //是否成功
    private Boolean success;
    //返回是否成功说明文字
    private String message;

    /**
     * getData and setData access the field databm, which stays null until set.
     */
    public DataBean getData() {
        return databm;
    }

    public void setData(DataBean shop) {
        this.databm = shop;
    }

    /**
     * success is a Boolean object, so isSuccess can return null; using it directly in an if
     * unboxes it and throws NullPointerException when null, so check for null first.
     */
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
     * Counts are Strings, so adding or comparing them needs parsing by the caller, and
     * Integer.parseInt would throw NumberFormatException on an empty or non-numeric value.
     */
    public static class DataBean {
        /**
         * 购物券总数
         */
        private String gouwuquan_zong;
        /**
         * 购物券今日
         */
        private String gouwuquan_jinri;
        /**
         * 店铺数量
         */
        private String dianpu_number;

        /**
         * 优惠券总数
         */
        private String youhuiquan_zong;
        /**
         * 优惠券今日
         */
        private String youhuiquan_jinri;

        //体验店
        private String tiyandian_number;

        /**
         * Each total and its today counterpart are separate fields; nothing here checks that
         * today's value stays within the total.
         */
        public String getGouwuquan_zong() {
            return gouwuquan_zong;
        }

        public void setGouwuquan_zong(String gouwuquan_zong) {
            this.gouwuquan_zong = gouwuquan_zong;
        }

        public String getGouwuquan_jinri() {
            return gouwuquan_jinri;
        }

        public void setGouwuquan_jinri(String gouwuquan_jinri) {
            this.gouwuquan_jinri = gouwuquan_jinri;
        }

        public String getDianpu_number() {
            return dianpu_number;
        }

        public void setDianpu_number(String dianpu_number) {
            this.dianpu_number = dianpu_number;
        }

        public String getYouhuiquan_zong() {
            return youhuiquan_zong;
        }

        public void setYouhuiquan_zong(String youhuiquan_zong) {
            this.youhuiquan_zong = youhuiquan_zong;
        }

        public String getYouhuiquan_jinri() {
            return youhuiquan_jinri;
        }

        public void setYouhuiquan_jinri(String youhuiquan_jinri) {
            this.youhuiquan_jinri = youhuiquan_jinri;
        }

        public String getTiyandian_number() {
            return tiyandian_number;
        }

        public void setTiyandian_number(String tiyandian_number) {
            this.tiyandian_number = tiyandian_number;
        }
    }


}
