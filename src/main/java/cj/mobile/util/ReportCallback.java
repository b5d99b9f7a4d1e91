/*
 * OkHttp callback for reports whose outcome is ignored: a failure does nothing and a response is
 * closed unread.
 */
package cj.mobile.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 上报结果不处理，失败时丢弃
 */
public class ReportCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Closing releases the response body and its connection; without it each report would hold
        // them open.
        response.close();
    }
}
