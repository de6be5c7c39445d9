// Stand-in for Stripe PaymentSheet (com.stripe:paymentsheet, a payment SDK): answers Canceled, unpaid, unless a test's own call sets the next answer; only the members the app calls.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

/**
 * The payment sheet. No payment can be taken here: presenting it answers Canceled on the main
 * thread, unless a test has called answerNextWith to choose the next answer.
 */
class PaymentSheet(activity: ComponentActivity, private val callback: PaymentSheetResultCallback) {

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        val result = nextResult ?: PaymentSheetResult.Canceled
        nextResult = null
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    data class Configuration(val merchantDisplayName: String) {
        class Builder(private val merchantDisplayName: String) {
            fun build() = Configuration(merchantDisplayName)
        }
    }

    companion object {
        private var nextResult: PaymentSheetResult? = null

        /** For tests only: the answer of the next presentWithPaymentIntent. */
        @JvmStatic
        fun answerNextWith(result: PaymentSheetResult) {
            nextResult = result
        }
    }
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
