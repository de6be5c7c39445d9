// Stand-in for Stripe PaymentSheet (com.stripe:paymentsheet, a payment SDK): answers Canceled, unpaid, unless a test's own call sets the next answer; only the members the app calls.
package com.stripe.android

import android.content.Context

/** Holds the publishable key given by the app. */
class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }
    }
}
