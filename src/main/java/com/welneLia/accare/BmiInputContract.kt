/*
 * Activity Result contract that opens BmiUserInputActivity with no input and turns its reply into
 * an Int: the EXTRA_BMI_RESULT value when the result is RESULT_OK, otherwise null.
 */
package com.welneLia.accare

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class BmiInputContract : ActivityResultContract<Unit, Int?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, BmiUserInputActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        if (resultCode == RESULT_OK && intent != null) {
            val result = intent.getIntExtra(EXTRA_BMI_RESULT, -1)
            // -1 marks a missing extra, so a returned -1 also becomes null; BmiUserInputActivity
            // only sends 1, which comes back as 1.
            if (result != -1) return result
        }
        return null
    }

    companion object {
        const val EXTRA_BMI_RESULT = "extra_bmi_result"
    }
}
