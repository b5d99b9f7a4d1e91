// Stand-in for the WindMill (Sigmob bidding) ad SDK's WindMillError: a load error's code and message.
package com.windmill.sdk;

public class WindMillError {
    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
