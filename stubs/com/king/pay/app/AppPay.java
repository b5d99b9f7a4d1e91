// Stands in for KingPay's AppPay (com.king.pay.app), a plain stand-in: no payment is made, so
// every request answers unpaid unless a test has called setPaidForTest(true). A paid request does
// what the payment service does after a payment: off the main thread it posts the order's
// out_trade_no and trade_status=TRADE_SUCCESS to the order string's notify_url, and only then
// answers the listener with paid. Unpaid posts nothing.
package com.king.pay.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.king.pay.alipay.AliPay;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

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

    /** Answers the listener on the main thread; a paid order is first reported to its notify_url. */
    public void sendAliPayReq(String orderInfo) {
        if (!paid) {
            answer(false);
            return;
        }
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) order.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        new Thread(() -> {
            // Alipay's own server, not the device, sends the real notify, signed and with more
            // fields than these two.
            Request notify = new Request.Builder().url(order.get("notify_url")).post(new FormBody.Builder()
                    .add("out_trade_no", order.get("out_trade_no")).add("trade_status", "TRADE_SUCCESS").build()).build();
            try {
                new OkHttpClient().newCall(notify).execute().close();
            } catch (java.io.IOException e) {
                // The payment is made; the server's notify is lost, as when the service can't reach it.
            }
            answer(true);
        }).start();
    }

    private void answer(boolean result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPayResult(result, result ? "支付成功" : "支付未完成");
        });
    }
}
