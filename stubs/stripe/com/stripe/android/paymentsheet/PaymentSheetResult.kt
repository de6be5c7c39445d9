// Stand-in for Stripe PaymentSheet (com.stripe:paymentsheet, a payment SDK): answers Canceled, unpaid, unless a test's own call sets the next answer; only the members the app calls.
package com.stripe.android.paymentsheet

/** How a PaymentSheet ended. */
sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
