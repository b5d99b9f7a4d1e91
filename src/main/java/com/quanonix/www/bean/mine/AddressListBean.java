/*
 * Holds the list of address records of a list response behind getData, which returns the databm
 * field, plus the success flag and message.
 */
package com.quanonix.www.bean.mine;

import java.util.List;

/**
 * Response for the user's shipping addresses.
 */
public class AddressListBean {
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
        /**
         * id is the one field this entry has beyond AddressInfoBean.DataBean, so it is what tells
         * list entries apart.
         */
        private String id;
        private String name;
        private String phone;
        /**
         * Province, city and area come as three separate name strings, so composing a full address
         * is left to the caller.
         */
        private String province_name;
        private String city_name;
        private String area_name;
        //街道地址
        private String subdue;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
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

        public String getSubdue() {
            return subdue;
        }
    }
}
