// Stands in for OkGo's base Request: collects form params and posts them with OkHttp, reporting
// to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    private final String url;
    /** String or File values by name; a name given again replaces its value. */
    private final Map<String, Object> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** A null value leaves the param out. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** A file turns the form into a multipart one. */
    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        if (file != null) params.put(key, file);
        return (R) this;
    }

    /**
     * Posts the form. The callback gets onStart, then onSuccess with the body of a 2xx reply or
     * onError (error status, failed or invalid request), then onFinish, all on the main thread.
     * It is always a string callback, whatever this request's type argument.
     */
    @SuppressWarnings("unchecked")
    public void execute(Callback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onStart((Request<String, ? extends Request>) (Request) this));
        okhttp3.Request request;
        try {
            request = new okhttp3.Request.Builder().url(url).post(body()).build();
        } catch (IllegalArgumentException e) {
            finish(callback, false, null);
            return;
        }
        OkGo.client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, false, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    finish(callback, r.isSuccessful(), r.body().string());
                } catch (IOException e) {
                    finish(callback, false, null);
                }
            }
        });
    }

    private RequestBody body() {
        boolean multipart = false;
        for (Object v : params.values()) multipart |= v instanceof File;
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) form.add(e.getKey(), (String) e.getValue());
            return form.build();
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                form.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(file,
                        MediaType.parse(type != null ? type : "application/octet-stream")));
            } else {
                form.addFormDataPart(e.getKey(), (String) e.getValue());
            }
        }
        return form.build();
    }

    private static void finish(Callback<String> callback, boolean ok, String body) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) callback.onSuccess(new Response<>(body));
            else callback.onError(new Response<>(body));
            callback.onFinish();
        });
    }
}
