/*
 * Starts liveness detection as soon as the screen opens and shows the captured photo. The submit
 * button appears only when the capture is judged live; otherwise an error text shows instead. The
 * retry button reopens PhotoCaptureActivity, and the toolbar up button goes back.
 */
package com.welneLia.kotlin.lending.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.LenConfirmPhotoBinding
import com.welneLia.kotlin.lending.extensions.setToolbar

class ConfirmPhoto : AppBaseActivity() {

    private lateinit var binding : LenConfirmPhotoBinding
    var result= false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LenConfirmPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "Confirm Photo", true)
        val detector = MLLivenessCapture.getInstance()
        detector.startDetect(this, callback)

        binding.btnRetry.setOnClickListener{
            startActivity(Intent(this,PhotoCaptureActivity::class.java))
        }
    }

  /**
   * This is set up when the object is constructed, so it already exists when onCreate hands it to
   * startDetect. Each success overwrites the image and both visibilities left by an earlier
   * result.
   */
  private val callback: MLLivenessCapture.Callback = object : MLLivenessCapture.Callback {
        override fun onSuccess(result: MLLivenessCaptureResult) {
            binding.imgCaptured.setImageBitmap(result.bitmap)
            // Submit and error text are always switched in opposite directions, so only one of
            // them is visible.
            if(result.isLive){
                binding.btnSubmit.visibility= View.VISIBLE
                binding.textError.visibility= View.GONE
            }else{
                binding.btnSubmit.visibility= View.GONE
                binding.textError.visibility= View.VISIBLE
            }
        }

        override fun onFailure(errorCode: Int) {

        }
    }


    /**
     * Any menu item, including the up arrow, is treated as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // call on back pressed directly
        onBackPressed()
        return true
    }
}
