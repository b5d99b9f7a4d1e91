/*
 * Native template ad callbacks: loadSuccess delivers the ready views, and later events name the
 * view they concern.
 */
package cj.mobile.listener;

import android.view.View;

import java.util.List;

/**
 * 原生模板广告回调
 */
public interface CJNativeExpressListener {
    void loadSuccess(List<View> list);

    void onShow(View view);

    void onClick(View view);

    void onClose(View view);

    void onError(String errorCode, String errorMsg);
}
