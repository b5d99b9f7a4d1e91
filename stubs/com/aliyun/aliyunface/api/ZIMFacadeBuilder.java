// Stands in for Aliyun face verification's ZIMFacadeBuilder: makes the facade for a context.
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
