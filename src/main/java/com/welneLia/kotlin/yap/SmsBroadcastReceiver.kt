/*
 * Receives SMS Retriever broadcasts from Google Play services. For the SMS retrieved action it
 * reads the status from the extras and passes the result to the registered listener: on success it
 * forwards the consent intent, and on timeout it reports a failure. The listener has to be
 * assigned before a broadcast arrives.
 */
package com.welneLia.kotlin.yap

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * Both the SUCCESS and TIMEOUT branches dereference this with !!, so it must be set before
     * either status is delivered.
     */
    var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null
    
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras: Bundle? = intent.extras
            val status: Status? = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status?

            when (status!!.statusCode) {

                CommonStatusCodes.SUCCESS -> {
                    // Consent intent that lets the user share the received SMS
                    val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsBroadcastReceiverListener!!.onSuccess(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for SMS timed out
                    smsBroadcastReceiverListener!!.onFailure()
                }
            }

        }
    }

    /**
     * onSuccess receives the consent intent, which may be null, and onFailure signals a timeout.
     * Any other status code calls neither method.
     */
    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }

}
