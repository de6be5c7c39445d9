// Stand-in for Razorpay Checkout (com.razorpay:checkout, a payment SDK whose payments need its servers): answers unpaid through onPaymentError, unless a test's own call makes it pay; only the members the app calls.
package com.razorpay;

/** Implemented by the activity that opens Checkout. */
public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
