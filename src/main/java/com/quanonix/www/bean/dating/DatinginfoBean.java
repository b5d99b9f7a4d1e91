package com.quanonix.www.bean.dating;

/**
 * Task hall info; only its nested type is named.
 */
public class DatinginfoBean {

    /**
     * Has no fields, so it carries no values from the response.
     */
    public static class DataBean {
    }
}
