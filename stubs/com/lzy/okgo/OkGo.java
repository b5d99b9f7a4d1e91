// Stands in for OkGo (com.lzy.okgo): the entry point of the form-posting HTTP client, on OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    /** One client for every request, so connections and threads are shared. */
    public static final OkHttpClient client = new OkHttpClient();

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
