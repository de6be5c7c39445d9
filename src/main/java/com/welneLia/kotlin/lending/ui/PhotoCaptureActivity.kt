/*
 * Runs the selfie capture: the capture button launches the camera preview contract when camera
 * permission is held, or else asks for permission and launches from the permission answer. The
 * contract's callback writes the returned bitmap as a JPEG into the output directory, then moves
 * on; a null bitmap only shows a toast.
 */
package com.welneLia.kotlin.lending.ui

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.LenCapturePhotoBinding
import com.welneLia.kotlin.lending.extensions.allPermissionsGranted
import com.welneLia.kotlin.lending.extensions.getOutputDirectory
import com.welneLia.kotlin.lending.extensions.setToolbar
import java.io.File
import java.io.FileOutputStream

/**
 * Takes the selfie with the device camera once the camera permission is granted, saves it in the
 * output directory and goes on to ConfirmPhoto, which runs the liveness check.
 */
class PhotoCaptureActivity : AppBaseActivity() {

    companion object {
        const val REQUEST_CODE_PERMISSIONS = 10
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    private lateinit var binding: LenCapturePhotoBinding

    /**
     * This is a field initializer so the launcher exists before the activity starts, which the
     * Activity Result API requires. launch(null) passes no input.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) {
            // The millisecond timestamp gives each capture its own file name, so earlier selfies
            // are not overwritten.
            val photoFile = File(getOutputDirectory(), "selfie_${System.currentTimeMillis()}.jpg")
            // Writes JPEG at quality 90. use closes the stream even when compress throws.
            FileOutputStream(photoFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            startActivity(Intent(this, ConfirmPhoto::class.java))
            // Finishing here means Back from ConfirmPhoto does not return to the capture screen.
            finish()
        } else {
            Toast.makeText(this, "Photo capture failed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LenCapturePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "Take a Selfie", true)
        binding.btnCapture.setOnClickListener {
            if (allPermissionsGranted()) {
                takePicture.launch(null)
            } else {
                ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Checks the permission again rather than reading grantResults, so a denial or a
            // dismissed dialog ends in the toast branch.
            if (allPermissionsGranted()) {
                takePicture.launch(null)
            } else {
                Toast.makeText(this, "Camera permission is needed to take the photo", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
