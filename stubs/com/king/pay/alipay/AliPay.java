// Stands in for KingPay's AliPay (com.king.pay.alipay): holds the payment result listener.
package com.king.pay.alipay;

public class AliPay {
    public interface OnPayListener {
        void onPayResult(boolean isSuccess, String msg);
    }
}
