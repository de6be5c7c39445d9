/*
 * Hosts BmiUserInputFragment in one container and reports to the caller that BmiInputContract
 * launches. onCreate reads an optional BmiInputScreenSource extra and adds the fragment; the
 * fragment's callback calls setSuccessResult, which returns RESULT_OK and finishes, while a back
 * press returns RESULT_CANCELED.
 */
package com.welneLia.accare

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.welneLia.accare.healthFragments.BmiInputScreenSource
import com.welneLia.accare.healthFragments.BmiUserInputFragment
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityBmiUserInputBinding

class BmiUserInputActivity : AppBaseActivity() {

    private lateinit var binding: ActivityBmiUserInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBmiUserInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Uses the typed overload on API 33 and above and the deprecated one below it;
        // BmiInputContract.createIntent adds no such extra, so launches through it fall back to
        // NUTRITION_HOME.
        val inputSource: BmiInputScreenSource? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_BMI_INPUT_SOURCE, BmiInputScreenSource::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_BMI_INPUT_SOURCE)
        }

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            // Skipping to the health screen does nothing here; only the respond-back callback ends
            // the screen with a result.
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.containerBmi.id,
                    BmiUserInputFragment.getInstance(
                        1,
                        skipToHealthFragment = {},
                        respondBackToCallingActivity = {
                            setSuccessResult()
                        },
                        source = inputSource ?: BmiInputScreenSource.NUTRITION_HOME
                    )
                )
                .commit()
        }
    }

    /**
     * Sends EXTRA_BMI_RESULT = 1, which BmiInputContract.parseResult returns as 1 and not null.
     */
    private fun setSuccessResult() {
        val data = Intent().apply {
            putExtra(BmiInputContract.EXTRA_BMI_RESULT, 1)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        // An explicit cancel makes BmiInputContract.parseResult yield null.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_BMI_INPUT_SOURCE = "extra_bmi_input_source"
    }
}
