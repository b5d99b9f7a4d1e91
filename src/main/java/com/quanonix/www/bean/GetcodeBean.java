package com.quanonix.www.bean;

/**
 * Response whose payload is a plain string: a verification id, an order string, a URL or a state.
 */
public class GetcodeBean {
    /**
     * getData() returns this field. It stays null when the response carries no payload.
     */
    private String databm;
    private boolean success;
    private String message;

    public String getData() {
        return databm;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
