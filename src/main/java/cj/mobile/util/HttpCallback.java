package cj.mobile.util;

import java.io.IOException;

/**
 * Callbacks from the ApiClient requests. They run on the OkHttp background thread (onFailure for
 * an invalid url runs on the caller's thread).
 */
public interface HttpCallback {
    public void onSuccess(String result);

    public void onFailure(IOException exception);
}
