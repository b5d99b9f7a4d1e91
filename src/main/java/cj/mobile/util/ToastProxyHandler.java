package cj.mobile.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A dynamic proxy that forwards calls to target, except for toasts whose text contains "uni-AD".
 */
public class ToastProxyHandler implements InvocationHandler {
    public Object target;

    public Object createProxy(Context context, Object targetObj) {
        target = targetObj;
        // The proxy exposes only the interfaces the target class itself declares, not those of its
        // superclasses.
        return Proxy.newProxyInstance(targetObj.getClass().getClassLoader(),
                targetObj.getClass().getInterfaces(), this);
    }

    // Swallows toasts whose text contains "uni-AD", forwards all other calls
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        StringBuilder toastText = null;
        try {
            Log.i("ToastProxy", "invoke: method == " + method.getName());

            if (method.getName().equals("enqueueToast")) {//传参是对象
                if (args != null && args.length > 0) {
                    // Assumes the second argument holds a View field named "mNextView". Any
                    // reflection failure is caught below, and the call is then forwarded as it is.
                    Field mViewField = args[1].getClass().getDeclaredField("mNextView");
                    mViewField.setAccessible(true);
                    View view = (View) mViewField.get(args[1]);
                    if (view instanceof LinearLayout) {
                        LinearLayout rl = (LinearLayout) view;
                        // The text is read only when the toast view is a LinearLayout whose first
                        // child is a TextView.
                        TextView mTextView = (TextView) rl.getChildAt(0);
                        toastText = new StringBuilder(mTextView.getText().toString());
                        LogUtil.logInfo("uni-text", toastText + "");
                        if (!toastText.toString().contains("uni-AD")) {
                        } else {
                            return null;
                        }
                    }
                }
            } else if (method.getName().equals("enqueueTextToast") && args != null) {//传参是字符串
                for (int i = 0; i < args.length; i++) {
                    String s = String.valueOf(args[i]);
                    LogUtil.logInfo("uni-toast-aaa", s);
                    boolean res = s.contains("uni-AD");
                    if (res) {
                        LogUtil.logInfo("uni-toast-uni", "arfs-index=" + i);
                        LogUtil.logInfo("uni-toast-uni", s);
                        // The third argument, where there is one, is cleared, and then the call is
                        // not forwarded anyway.
                        if (args.length > 2) args[2] = "";
                        return null;
                    }
                }
            }
            // The target's return value is handed back. Exceptions from the target are printed,
            // not rethrown.
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            // The toast could not be inspected: the call goes to the target unchanged
            try {
                return method.invoke(target, args);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
