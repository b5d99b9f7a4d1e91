/*
 * This is an OkGo string callback that turns a successful response body into an object of the
 * subclass's type argument T using Gson. Success goes to mySuccess, and failures, including
 * unparsable or null results, go to myError. Loading hooks run at start and finish, but only
 * onStart honours showDialog.
 */
package com.quanonix.www.http;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.ls.mylibrary.utils.ToastUtil;
import com.ls.mylibrary.view.DialogLoading;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class OkGoCallBack<T> extends StringCallback {
    //Android的上下文对象，用于显示错误提示
    Activity mActivity;
    // 自定义加载对话框
    DialogLoading mLoadingDialog;
    /**
     * Holds the raw body of the most recent successful response; it stays empty until onSuccess
     * runs.
     */
    String result = "";
    //是否显示自带对话框，true 显示对话框
    boolean showDialog = true;

    public String getResultString() {
        return result;
    }

    /**
     * 成功的回调
     */
    protected abstract void mySuccess(final T data);

    /**
     * 失败的回调
     */
    protected abstract void myError(final Response<String> response);

    /**
     * 获取结果的数据类型
     */
    private Class<T> getResultType() {
        //通过反射获取类型
        Type type = getClass().getGenericSuperclass();
        // This works when the concrete class extends OkGoCallBack<Foo> directly, as an anonymous
        // subclass does. For new OkGoCallBack<LoginBean>(act, true){...}, types[0] is LoginBean. A
        // type argument that is itself generic, such as List<Foo>, is not a Class, so the cast
        // throws inside onSuccess, which then falls back to onError.
        if (type != null && type instanceof ParameterizedType) {
            final Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            return (Class<T>) types[0];
        }
        // 非泛型类使用这里的逻辑
        final Type rvt = getResultValueType();
        // Subclasses that do not pass a type argument reach this point and must override
        // getResultValueType, or the parse fails.
        if (rvt != null) {
            return (Class<T>) rvt;
        }
        return null;
    }

    // 非泛型子类可重写以提供结果类型
    protected Type getResultValueType() {
        return null;
    }

    /**
     * 开始加载
     */
    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        // 调用loading
        if (showDialog) showLoading(true);
    }

    /**
     * 加载结束
     */
    @Override
    public void onFinish() {
        super.onFinish();
        //结束loading
        showLoading(false);
    }

    @Override
    public void onError(final Response<String> response) {
        super.onError(response);
        ToastUtil.show(mActivity, "Error");//错误提示
        showLoading(false);
        myError(response);//这里回调的是子类中重写的方法

    }

    /**
     * 请求成功的回调，将返回的JSON转换为结果类型
     */
    @Override
    public void onSuccess(final Response<String> response) {
        // Any parse exception and any null result from Gson, such as from an empty body, are
        // handled as errors. The user then sees the Error toast and myError receives the original
        // response.
        showLoading(false);
        try {
            result = response.body().toString();
            Log.i("onSuccess", result);//网络返回数
            final Class<T> rType = getResultType();
            final Gson gson = new Gson();
            T res = gson.fromJson(result, rType);
            if (res != null) {
                mySuccess(res);//这里回调的是子类中重写的方法
            } else {
                onError(response);
            }
        } catch (Exception e) {
            Log.i("onErr", e.toString());
            onError(response);//无法解析时按失败回调
        }
    }

    /**
     * The body is empty, so every showLoading call in this class does nothing unless a subclass
     * overrides it.
     */
    public void showLoading(boolean show) {
    }

    public OkGoCallBack(Activity context, boolean showDialog) {
        this.mActivity = context;
        this.showDialog = showDialog;
    }
}
