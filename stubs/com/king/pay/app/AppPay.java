// Stands in for KingPay's AppPay (com.king.pay.app), a plain stand-in: no payment is made, so
// every request answers unpaid unless a test has called setPaidForTest(true).
package com.king.pay.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.king.pay.alipay.AliPay;

public class AppPay {
    private static boolean paid;
    private AliPay.OnPayListener listener;

    public AppPay(Context context) {
    }

    /** For tests only: makes later requests answer paid (true) or unpaid (false, the default). */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public void setOnAliPayListener(AliPay.OnPayListener listener) {
        this.listener = listener;
    }

    /** Answers the listener on the main thread. */
    public void sendAliPayReq(String orderInfo) {
        boolean result = paid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPayResult(result, result ? "支付成功" : "支付未完成");
        });
    }
}
