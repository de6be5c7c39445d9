// Stand-in for Razorpay Checkout (com.razorpay:checkout, a payment SDK whose payments need its servers): answers unpaid through onPaymentError, unless a test's own call makes it pay; only the members the app calls.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * The checkout. No payment can be taken here: open() reports PAYMENT_CANCELED to the activity
 * (a PaymentResultListener) on the main thread, unless a test has called payNextWith.
 */
public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    private static String nextPaymentId;
    private String keyId;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        String paymentId = nextPaymentId;
        nextPaymentId = null;
        if (!(activity instanceof PaymentResultListener)) return;
        PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null) listener.onPaymentSuccess(paymentId);
            else listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled by user");
        });
    }

    /** For tests only: the next open() pays, with this payment id. */
    public static void payNextWith(String paymentId) {
        nextPaymentId = paymentId;
    }
}
