/*
 * Holds one reply as three plain values: a text code, a message and a list of DataBean entries,
 * each entry carrying six String fields read and written through getters and setters. No method
 * checks or converts anything, so every field is null until its setter runs, and values come back
 * exactly as they were stored.
 */
package com.quanonix.www.bean.index;

import java.util.List;

/**
 * Response wrapper that holds a status code, a list of entries and a message.
 */
public class DongTaiNewBean {
    /**
     * Unlike the other response classes here, status is kept as text instead of a boolean success
     * flag.
     */
    private String code;
    private List<DataBean> data;
    private String msg;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean; it is
     * null until setData runs.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Returns the raw code String rather than a boolean, so callers must compare text. It is null
     * when no code was received.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Each entry's six values, including limitStar and limitEnd, are free text, with no checks on
     * their format or on any order between them.
     */
    public static class DataBean {
        private String avatar;
        private String limitEnd;
        private String limitStar;
        private String name;
        private String phone;
        private String tourismName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTourismName() {
            return tourismName;
        }

        public void setTourismName(String tourismName) {
            this.tourismName = tourismName;
        }

        public String getLimitStar() {
            return limitStar;
        }

        public void setLimitStar(String limitStar) {
            this.limitStar = limitStar;
        }

        public String getLimitEnd() {
            return limitEnd;
        }

        public void setLimitEnd(String limitEnd) {
            this.limitEnd = limitEnd;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
