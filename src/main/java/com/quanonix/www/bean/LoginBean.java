/*
 * Plain holder for a login response with no setters; values reach the private fields only from
 * outside, by reflection.
 */
package com.quanonix.www.bean;

/**
 * 登录返回：用户 id、token 和手机号。
 */
public class LoginBean {
    private boolean success;
    private String message;
    private DataBean databm;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the databm field; the getter and field names differ.
     */
    public DataBean getData() {
        return databm;
    }

    public static class DataBean {
        private String id;
        private String token;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
