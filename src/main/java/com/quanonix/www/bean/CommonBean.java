package com.quanonix.www.bean;

/**
 * Response that only tells whether the request succeeded and the message to show.
 */
public class CommonBean {
    /**
     * A response without success reads as a failure, because the field defaults to false.
     */
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
