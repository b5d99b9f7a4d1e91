/*
 * Holds a single address record behind getData, which returns the databm field, with the success
 * flag and message.
 */
package com.quanonix.www.bean.mine;

/**
 * Response for one shipping address.
 */
public class AddressInfoBean {
    private DataBean databm;
    private boolean success;
    private String message;

    public DataBean getData() {
        return databm;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unlike AddressListBean.DataBean, this record carries no id field.
     */
    public static class DataBean {
        private String name;
        private String phone;
        //街道地址
        private String subdue;
        /**
         * The region arrives already resolved as separate province, city and area name strings.
         */
        private String province_name;
        private String city_name;
        private String area_name;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSubdue() {
            return subdue;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
