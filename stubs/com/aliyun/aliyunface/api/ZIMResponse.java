// Stands in for Aliyun face verification's ZIMResponse: the result code of a verification.
package com.aliyun.aliyunface.api;

public class ZIMResponse {
    /** 1000 when the face verification passed. */
    public int code;
}
