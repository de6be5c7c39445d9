/*
 * Lets the user fill three image slots with a camera photo or a gallery pick, crops each one,
 * shows it in the tapped slot, and passes twice the incoming amount to the next screen. Tapping a
 * slot stores it in dummyImageView and opens a choice dialog; the choice is kept in userChosenTask
 * so that a permission grant under request code 123 can resume it. Results come back to
 * onActivityResult by request code. Codes 0 (camera, read from currentPhotoPath) and 1 (gallery)
 * go to performCrop, and its result under code 2 is decoded and drawn into the stored slot.
 */
package com.welneLia.kotlin.lending.ui

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.MenuItem
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.preference.PreferenceManager

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.LenUploadDocBinding
import com.welneLia.kotlin.loan.activity.DocumentUploadActivity
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.utils.AppPermissions

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class LendingDocUpload : AppBaseActivity() {
    private lateinit var prefs: SharedPreferences
    /**
     * Holds the last dialog choice so onRequestPermissionsResult knows whether to launch the
     * camera or the gallery after a grant; it is null until a slot has been tapped.
     */
    private var userChosenTask: String? = null
    var PERMISSIONS = arrayOf(CAMERA, READ_EXTERNAL_STORAGE)
    var CAMERA_PERMISSIONS = arrayOf(CAMERA)
    /**
     * Set by createImageFile just before the camera is launched, and read back by onActivityResult
     * for request code 0, because the camera writes to that file instead of returning image data.
     */
    private var currentPhotoPath: String? = null
    /**
     * The slot that the next cropped bitmap is drawn into; every slot tap replaces it, so only the
     * most recently tapped slot receives the result.
     */
    private var dummyImageView: ImageView? = null
    private lateinit var binding: LenUploadDocBinding
    private var amount: String= ""
    /**
     * Twice the parsed amount; it stays 0 when the extra is missing or is not an integer.
     */
    private var eligibleAmount = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = LenUploadDocBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setToolbar(this, binding.toolbar.toolbar, "")

        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        initView()
    }

    private fun initView(){
        val b = intent.extras
        if (b != null){
            // A missing extra becomes the text "null", which fails toInt and leaves eligibleAmount
            // at 0; "25000" gives 50000.
            amount = b.getString("amount").toString()
            try {
                eligibleAmount = amount.toInt() * 2
            }catch (e : NumberFormatException) {
                e.printStackTrace()
            }
        }

        binding.btnLoanDocUpload.setOnClickListener{
            // The screen is finished after starting EligibleActivity, so pressing back from there
            // does not return to this upload screen.
            val intent = Intent(this, EligibleActivity::class.java)
            intent.putExtra("eligible_amount", eligibleAmount.toString())
            intent.putExtra("is_eligible", true)
            startActivity(intent)
            finish()
        }

        binding.addImage1.setOnClickListener {
            selectImageDialog(binding.addImage1)
        }

        binding.addImage2.setOnClickListener {
            selectImageDialog(binding.addImage2)
        }
        binding.addImage3.setOnClickListener {
            selectImageDialog(binding.addImage3)
        }

    }

    /**
     *
     * This method is used to allow hidden back button on toolbar
     *
     * @param  item MenuItem
     *
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every toolbar item, including the home/up arrow, is treated as back.
        onBackPressed()
        return true
    }

    /**
     * On API 33 and above, the camera needs only CAMERA and the gallery asks for nothing. Below
     * 33, both actions need CAMERA and READ_EXTERNAL_STORAGE together. When a check fails, a
     * request is made instead and the action resumes from onRequestPermissionsResult.
     */
    private fun selectImageDialog(view: ImageView){
        dummyImageView = view
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(this)

        builder.setCancelable(false)
        builder.setTitle("Add Photo!")
        // Choices are matched by their label text, so renaming a label in items means changing
        // these comparisons and userChosenTask's checks too.
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Take Photo") {
                userChosenTask = "Take Photo"
                if (Build.VERSION.SDK_INT >= 33) {
                    val result = checkCameraPermission()
                    if (result) {
                        cameraIntent()
                    }
                } else {
                    val result = checkPermission()
                    if (result) {
                        cameraIntent()
                    }
                }
            } else if (items[item] == "Choose from Gallery") {
                userChosenTask = "Choose from Gallery"
                if (Build.VERSION.SDK_INT >= 33) {
                    galleryIntent()
                } else {
                    val result = checkPermission()
                    if (result) {
                        galleryIntent()
                    }
                }
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()

    }

    private fun galleryIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // Request code 1 sends the picked content Uri to performCrop.
        startActivityForResult(Intent.createChooser(intent, "Select File"), 1)
    }

    private fun cameraIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle capture, or createImageFile throws IOException, no camera is
        // launched and the tap has no visible effect.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            if (photoFile != null) {
                // The authority string must match a FileProvider configured for this app,
                // otherwise getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "activity.welnelia.com.welnelia.provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // With EXTRA_OUTPUT set, the full image is written to photoURI, and the result
                // intent's data is not used for code 0.
                startActivityForResult(takePictureIntent, 0)
            }
        }
    }

    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts random digits between the prefix and ".jpg", so two captures in the
        // same second still get different files; a null storageDir falls back to the system temp
        // directory.
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir      /* directory */
        )

        currentPhotoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored and leave the slot unchanged.
        if (resultCode == RESULT_OK) {
            try {
                // A null data intent, Uri or photo path makes the !! throw, which is caught below
                // and only logged.
                when (requestCode) {
                    0 -> performCrop(Uri.fromFile(File(currentPhotoPath!!)))
                    1 -> performCrop(data!!.data)
                    2 -> handleCropResult(data!!)
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true at once when both permissions are held (or before API 23). Otherwise it starts
     * request 123 and returns false, and the action is retried from onRequestPermissionsResult.
     */
    fun checkPermission(): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, *PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 123)
                result = false
            }
        }
        return result
    }

    /**
     * Same flow as checkPermission but asks only for CAMERA, used on API 33 and above.
     */
    fun checkCameraPermission(): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, *CAMERA_PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 123)
                result = false
            }
        }
        return result
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            var allgranted = true
            // An empty result, as when the request is interrupted, or mismatched lengths resumes
            // nothing.
            if (grantResults.size > 0 && permissions.size == grantResults.size) {
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allgranted = false
                    }
                }
                if (allgranted) {
                    // If any permission is denied, nothing is resumed and the user must tap the
                    // slot again.
                    if (userChosenTask == "Take Photo") cameraIntent() else if (userChosenTask == "Choose from Gallery") galleryIntent()
                }
            }
        }
    }

    private fun handleCropResult(result: Intent) {
        var bitmap: Bitmap? = null
        // The cropped image's Uri is read from the crop library's result; a null Uri leaves bitmap
        // null so nothing is shown.
        val resultUri = CropImage.getActivityResult(result).uri
        if (resultUri != null) {
            try {
                // ImageDecoder is used from API 28; older versions use MediaStore.getBitmap. An
                // IOException from either is logged and the slot is left as it was.
                bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(
                        this.contentResolver, resultUri
                    )
                    ImageDecoder.decodeBitmap(source)
                } else {
                    MediaStore.Images.Media.getBitmap(
                        applicationContext.contentResolver,
                        resultUri
                    )
                }
            } catch (e : IOException) {
                e.printStackTrace()
            }
        }
        if (bitmap != null) {
            addImages(bitmap)
        }
    }

    private fun performCrop(picUri: Uri?) {
        // The crop window starts over the whole image (padding ratio 0), guidelines are
        // transparent and flip/rotate are disabled. The result returns under request code 2.
        val intent = CropImage.activity(picUri).setGuidelines(CropImageView.Guidelines.ON)
            .setBorderLineColor(Color.BLACK).setGuidelinesColor(Color.TRANSPARENT)
            .setInitialCropWindowPaddingRatio(0f).setAllowFlipping(false).setAllowRotation(false)
            .setBorderLineThickness(
                resources
                    .getDimensionPixelSize(R.dimen.feed_item_border_width)
            )
            .getIntent(this)
        startActivityForResult(intent, 2)
    }

    private fun addImages(bitmap: Bitmap) {
        // The bitmap goes into whichever slot was tapped last; with no slot stored, nothing is
        // drawn.
        dummyImageView?.setImageBitmap(bitmap)
        val newDoc = DocumentUploadActivity.UploadDocItem()
        newDoc.bitmap = bitmap
    }

}
