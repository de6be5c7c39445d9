/*
 * Shows the documents a user has already uploaded for a loan and lets them pick, crop and send
 * images for the documents still required. On creation it loads requirements through
 * RequirementViewModel using the SingletonUserDetails session id, parses the "data" and "required"
 * parts of the response, then loads the option list and fills up to five document cards, each with
 * a spinner of document types. Picking an image runs through a chooser dialog, a permission
 * request when needed, the camera or gallery, then a crop screen. The dummy* fields carry the
 * target card across these steps. Cropped bitmaps collect in docItem, and the upload button posts
 * them all in one Volley request.
 */
package com.welneLia.kotlin.loan.activity

import android.Manifest
import android.app.Activity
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
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.LoanUploadDocBinding
import com.welneLia.kotlin.loan.SingletonUserDetails
import com.welneLia.kotlin.loan.adapter.UploadedDocAdapter
import com.welneLia.kotlin.loan.entity.Document
import com.welneLia.kotlin.loan.entity.Option
import com.welneLia.kotlin.loan.entity.UploadedDataResponse
import com.welneLia.kotlin.loan.entity.UploadedDocument
import com.welneLia.kotlin.loan.viewmodel.RequirementViewModel
import com.welneLia.kotlin.utility.extensions.capitalizeWords
import com.welneLia.kotlin.utility.extensions.replaceInPairs
import com.welneLia.utils.AppPermissions
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.ScaleImage
import com.welneLia.utils.SetActionBarLogo

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DocumentUploadActivity : AppBaseActivity() {
    lateinit var prefs: SharedPreferences
    lateinit var binding: LoanUploadDocBinding
    /**
     * Filled from the "phone" intent extra in initView and sent as a query parameter on upload;
     * stays empty when the activity has no extras.
     */
    private var phone: String = ""
    private lateinit var viewModel: RequirementViewModel
    /**
     * Remembers which dialog choice started the flow, so onRequestPermissionsResult can resume the
     * camera or gallery once the permissions are granted.
     */
    private var userChosenTask: String? = null
    /**
     * The dummy* fields hold the card chosen in selectImageDialog until addImages consumes them
     * after cropping. All but the ImageView are written to the saved state, because the activity
     * can be recreated while the camera or gallery is in front.
     */
    private var dummyDocCategory: String? = null
    private var dummyDocumentType: String? = null
    private var dummyDocumentId: Int? = null
    private var dummyImageView: ImageView? = null
    /**
     * Selected images keyed by document id. Picking a new image for the same id replaces the
     * earlier one, while different ids add up; the upload button sends every entry.
     */
    var docItem: HashMap<Int, UploadDocItem> = HashMap()


    /**
     * Absolute path of the file the camera writes to. It is set in createImageFile and read back
     * in onActivityResult, because the camera result carries no data for an EXTRA_OUTPUT capture.
     */
    private var currentPhotoPath: String? = null

    /**
     * Documents taken from every entry of the requirements response's "data" array, shown in the
     * three-column grid.
     */
    private var previouslyUploadedList: ArrayList<UploadedDocument> = ArrayList()


    private fun setToolbar() {
        SetActionBarLogo.setImage(
            this,
            binding.toolbar.toolbarTitleImg,
            binding.toolbar.toolbarTitle
        )
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    /**
     * The saved-state keys read here must match the ones written in onSaveInstanceState. "doc_id"
     * is checked with containsKey because getInt would turn a missing id into 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoanUploadDocBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = PreferenceManager.getDefaultSharedPreferences(this.applicationContext)
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("current_photo_path")
            dummyDocCategory = savedInstanceState.getString("doc_category")
            dummyDocumentType = savedInstanceState.getString("doc_type")
            if (savedInstanceState.containsKey("doc_id")) {
                dummyDocumentId = savedInstanceState.getInt("doc_id")
            }
        }
        setToolbar()
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("current_photo_path", currentPhotoPath)
        outState.putString("doc_category", dummyDocCategory)
        outState.putString("doc_type", dummyDocumentType)
        // The id is stored only when set, so the containsKey check in onCreate leaves it null
        // after a restore that had no id.
        dummyDocumentId?.let { outState.putInt("doc_id", it) }
    }

    /**
     * Every menu item, including the toolbar up arrow turned on in setToolbar, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }


    private fun initView() {
        if (intent.extras != null) {
            phone = intent.extras!!.getString("phone").toString()
        }
        // The title is set here but hidden on the next lines; buildOptionUI shows it only when
        // there is at least one requirement.
        binding.sortLayout.dealCatName.text = "Upload Your Documents"
        binding.sortLayout.dealCatDesc.visibility = View.GONE
        binding.sortLayout.filterDrop.visibility = View.GONE
        binding.sortLayout.dealCatName.visibility = View.GONE
        binding.loanProgressbar.visibility = View.VISIBLE
        binding.btnLoanDocUpload.visibility = View.GONE
        viewModel = ViewModelProvider(this)[RequirementViewModel::class.java]
        // The sessionId is force-unwrapped, so opening this screen with no session throws.
        viewModel.getListOfRequirements(SingletonUserDetails.getInstance().sessionId!!)
            .observe(this) {
                if (it != null) {
                    try {
                        // The response body is turned back into JSON with Gson so its "data" and
                        // "required" fields can be checked by their runtime type, array or object,
                        // before parsing.
                        val jsonObject = JSONObject(Gson().toJson(it.body()))
                        Log.e("json object", jsonObject.toString())
                        if (jsonObject.has("data") && jsonObject["data"] is JSONArray) {
                            val jsonArray = jsonObject.getJSONArray("data")
                            for (i in 0 until jsonArray.length()) {
                                val jsonObjectData = jsonArray.getJSONObject(i)
                                val type = object : TypeToken<UploadedDataResponse>() {}.type
                                val uploadedDataResponse = Gson().fromJson<UploadedDataResponse>(
                                    jsonObjectData.toString(),
                                    type
                                )

                                // Entries whose uploadedDocuments is null add nothing.
                                uploadedDataResponse.uploadedDocuments?.forEach { document ->
                                    previouslyUploadedList.add(document)
                                }
                            }

                        }


                        // A "required" array lists the document keys still needed and goes on to
                        // the option request. A "required" object means nothing is needed, so only
                        // the uploaded grid is shown. With no "required" key, only the progress
                        // bar is hidden.
                        if (jsonObject.has("required")) {
                            if (jsonObject["required"] is JSONArray) {
                                val docRequirement = Gson().fromJson<ArrayList<String>>(
                                    jsonObject["required"].toString(),
                                    object : TypeToken<ArrayList<String>>() {}.type
                                )
                                getOptions(docRequirement)

                            } else if (jsonObject["required"] is JSONObject) {
                                Log.e("json object", "no requirement")
                                binding.loanProgressbar.visibility = View.GONE
                                if (previouslyUploadedList.size > 0) {
                                    binding.rvUploadedDoc.setHasFixedSize(true)
                                    binding.rvUploadedDoc.layoutManager = GridLayoutManager(this, 3)
                                    val uploadedDocAdapter = UploadedDocAdapter(this)
                                    uploadedDocAdapter.setData(previouslyUploadedList)
                                    binding.rvUploadedDoc.adapter = uploadedDocAdapter
                                    binding.rvUploadedDoc.visibility = View.VISIBLE
                                    binding.tvHeaderDocs.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            binding.loanProgressbar.visibility = View.GONE
                        }
                    } catch (e: JSONException) {
                        binding.loanProgressbar.visibility = View.GONE
                        e.printStackTrace()
                    }
                } else {
                    // Handle error
                    binding.loanProgressbar.visibility = View.GONE
                }
            }

        binding.btnLoanDocUpload.setOnClickListener {
            // The body has the form {"docs":[{"name","document_type_id","image"}]}, one entry per
            // docItem key, with each bitmap turned into a string by ScaleImage.bitMapToString.
            if (docItem.keys.size > 0) {
                val jsonObject = JSONObject()
                val jsonArray = JSONArray()
                for (key in docItem.keys) {
                    val item = docItem[key]
                    val jsonObjectItem = JSONObject()
                    // A null item still adds an empty object to the array.
                    if (item != null) {
                        jsonObjectItem.put("name", item.documentName)
                        jsonObjectItem.put("document_type_id", item.documentTypeId)
                        jsonObjectItem.put(
                            "image",
                            ScaleImage.bitMapToString(item.bitmap, 400)
                        )
                    }
                    jsonArray.put(jsonObjectItem)
                }
                jsonObject.put("docs", jsonArray)
                uploadDocuments(jsonObject, phone)
            } else {
                MessageDialog.showSnackBar(
                    "Kindly select at least one image to proceed",
                    this
                )
            }
        }
    }

    /**
     * The progress bar is hidden on any result. An empty option list still builds the cards so
     * their headers appear, with spinners hidden; a null list only logs, and no card is shown.
     */
    private fun getOptions(docRequirement: ArrayList<String>) {
        viewModel.getListOfOptions(SingletonUserDetails.getInstance().sessionId!!)
            .observe(this) {
                binding.loanProgressbar.visibility = View.GONE
                if (it != null) {
                    if (it.size > 0) {
                        buildOptionUI(docRequirement, it)
                    } else {
                        buildOptionUI(docRequirement, ArrayList())
                        Log.e("params", "no requirements")
                    }
                } else {
                    Log.e("params", "error")
                }
            }
    }

    /**
     * Each required key is matched in lower case to one of five fixed cards, doc1 to doc5, and its
     * spinner is given header position 0 to 4. Keys outside these five are ignored. The uploaded
     * grid is shown after the cards, whether or not any requirement matched.
     */
    private fun buildOptionUI(
        docRequirement: ArrayList<String>,
        docList: ArrayList<Document>
    ) {
        val docSize = docRequirement.size
        if (docSize > 0) {
            binding.btnLoanDocUpload.visibility = View.VISIBLE
            binding.sortLayout.dealCatName.visibility = View.VISIBLE

            docRequirement.forEach {
                when (it.lowercase(Locale.getDefault())) {
                    "pan" -> {
                        binding.doc1.parent.visibility = View.VISIBLE
                        binding.doc1.tvHeader.text = "Pan Card"
                        setSpinner(docList, it, binding.doc1.spImgCategory, 0)
                    }

                    "user_photo" -> {
                        binding.doc2.parent.visibility = View.VISIBLE
                        binding.doc2.tvHeader.text = "User Photo"
                        setSpinner(docList, it, binding.doc2.spImgCategory, 1)
                    }

                    "permanent_address_proof" -> {
                        binding.doc3.parent.visibility = View.VISIBLE
                        binding.doc3.tvHeader.text = "Permanent Address Proof"
                        setSpinner(docList, it, binding.doc3.spImgCategory, 2)
                    }

                    "current_address_proof" -> {
                        binding.doc4.parent.visibility = View.VISIBLE
                        binding.doc4.tvHeader.text = "Current Address Proof"
                        setSpinner(docList, it, binding.doc4.spImgCategory, 3)
                    }

                    "cancelled_cheque" -> {
                        binding.doc5.parent.visibility = View.VISIBLE
                        binding.doc5.tvHeader.text = "Cancelled Cheque"
                        setSpinner(docList, it, binding.doc5.spImgCategory, 4)
                    }
                }
                //0-Pan
                //1-User Photo
                //2-Permanent Address Proof
                //3-Current Address Proof
                //4-Cancelled Cheque

            }
        }
        if (previouslyUploadedList.size > 0) {
            binding.rvUploadedDoc.setHasFixedSize(true)
            binding.rvUploadedDoc.layoutManager = GridLayoutManager(this, 3)
            val uploadedDocAdapter = UploadedDocAdapter(this)
            uploadedDocAdapter.setData(previouslyUploadedList)
            binding.rvUploadedDoc.adapter = uploadedDocAdapter
            binding.rvUploadedDoc.visibility = View.VISIBLE
            binding.tvHeaderDocs.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the options of the first Document whose category equals docType, ignoring case, or
     * null when no Document matches. The returned list is the Document's own list, so setSpinner's
     * removals change it.
     */
    private fun getOptionDocs(
        docList: ArrayList<Document>,
        docType: String
    ): ArrayList<Option>? {
        docList.forEach {
            if (it.documentCategory.equals(docType, ignoreCase = true)) {
                return it.options
            }
        }
        return null
    }

    /**
     * Builds one label per option and binds the spinner to a SpinnerItemSelectedListener that gets
     * the same filtered list. Labels and options therefore stay index-aligned, so position i in
     * the spinner refers to optionDocs[i].
     */
    private fun setSpinner(
        docList: ArrayList<Document>,
        requiredItem: String,
        spinner: Spinner,
        docHeaderPosition: Int
    ) {
        val optionDocs = getOptionDocs(docList, requiredItem)

        if (optionDocs != null && optionDocs.size > 0) {
            // Aadhaar XML options are not offered for upload
            for (i in optionDocs.indices.reversed()) {
                if (optionDocs[i].members?.firstOrNull()?.documentType.equals(
                        "aadhaar_xml",
                        ignoreCase = true
                    )
                ) {
                    optionDocs.removeAt(i)
                }
            }
            val options = ArrayList<String>()
            var documentType: String?
            optionDocs.forEach {
                // The label comes from the first member's documentType, formatted and then
                // capitalized. An option with no members gets an empty label, so the option list
                // keeps its length.
                documentType = if ((it.members?.size ?: 0) > 0) {
                    it.members?.get(0)?.documentType?.formatTitle()?.capitalizeWords()
                } else {
                    ""
                }
                options.add(documentType ?: "")
            }
            spinner.visibility = View.VISIBLE
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, options)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            spinner.onItemSelectedListener = SpinnerItemSelectedListener(optionDocs, docHeaderPosition, this)
        } else {
            spinner.visibility = View.GONE
        }
    }

    /**
     * Stores the target view, category, type and id for the later image result, then asks for the
     * source. The dialog cannot be cancelled from outside, so it closes only when the user picks
     * one of the three items.
     */
    fun selectImageDialog(
        imageView: ImageView,
        category: String,
        docType: String,
        docId: Int
    ) {
        dummyImageView = imageView
        dummyDocCategory = category
        dummyDocumentType = docType
        dummyDocumentId = docId
        val items = arrayOf<CharSequence>(
            "Take Photo",
            "Choose from Gallery",
            "Cancel"
        )
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Add Photo!")
        builder.setItems(items) { dialog, which ->
            if (items[which] == "Take Photo") {
                userChosenTask = "Take Photo"
                // On API 33 and above the camera needs only the CAMERA permission, and the gallery
                // needs none because ACTION_GET_CONTENT hands back a content URI. Older versions
                // ask for camera and storage access for both sources. When a check returns false,
                // the request continues in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (checkCameraPermission())
                        cameraIntent()
                } else {
                    if (checkPermission())
                        cameraIntent()
                }
            } else if (items[which] == "Choose from Gallery") {
                userChosenTask = "Choose from Gallery"
                if (Build.VERSION.SDK_INT >= 33) {
                    galleryIntent()
                } else {
                    if (checkPermission())
                        galleryIntent()
                }
            } else if (items[which] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Opens a system chooser for any image type. The picked content URI comes back to
     * onActivityResult under SELECT_FILE.
     */
    private fun galleryIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        val chooserIntent = Intent.createChooser(intent, "Select File")
        startActivityForResult(chooserIntent, SELECT_FILE)
    }

    private fun cameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Does nothing when no app can handle image capture, or when the temp file cannot be
        // created. In both cases the user gets no feedback.
        if (intent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            if (photoFile != null) {
                // The authority string must match a FileProvider declared in the manifest,
                // otherwise getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "activity.welnelia.com.welnelia.provider", photoFile
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, REQUEST_CAMERA)
            }
        }
    }


    /**
     * Creates an empty .jpg in the app's external Pictures folder with a timestamp prefix;
     * createTempFile adds a random part to the name. Its path is stored as a side effect for the
     * camera result. The date is formatted in the default locale.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val image = File.createTempFile(imageFileName, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES))

        currentPhotoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored. The three request codes lead to crop from the
        // camera file, crop from the gallery URI, or reading the cropped image. A null path or
        // null data throws a NullPointerException, which is caught and only printed.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == REQUEST_CAMERA) {
                    val uri = Uri.fromFile(File(currentPhotoPath!!))
                    performCrop(uri)
                } else if (requestCode == SELECT_FILE) {
                    val uri = data!!.data
                    performCrop(uri)
                } else if (requestCode == CROP_PIC) {
                    handleCropResult(data!!)
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Requested together on older versions for both the camera and the gallery.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    var CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    /**
     * One request code is shared by both permission checks, and onRequestPermissionsResult tells
     * them apart through userChosenTask.
     */
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 123

    /**
     * The activity-result codes 0, 1 and 2 must stay distinct, because onActivityResult routes on
     * them.
     */
    private val SELECT_FILE = 1
    private val REQUEST_CAMERA = 0

    private val CROP_PIC = 2


    /**
     * Returns true when the permissions are already held, or on versions before M, where they are
     * granted at install. Otherwise it starts the runtime request and returns false, leaving the
     * caller to wait for the callback.
     */
    fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (AppPermissions.hasPermissions(this, *PERMISSIONS)) {
                true
            } else {
                ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_ID_MULTIPLE_PERMISSIONS)
                false
            }
        } else {
            return true
        }
    }


    fun checkCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return if (AppPermissions.hasPermissions(this, *CAMERA_PERMISSIONS)) {
                true
            } else {
                ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, REQUEST_ID_MULTIPLE_PERMISSIONS)
                false
            }
        } else {
            return true
        }
    }

    /**
     * An empty result array, which the platform sends when the request is interrupted, or a length
     * mismatch leaves the task unresumed. The pending task runs only when every permission in the
     * request was granted. A denial does nothing more.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        var allgranted = true

        when (requestCode) {
            REQUEST_ID_MULTIPLE_PERMISSIONS -> {
                if (grantResults.isNotEmpty() && permissions.size == grantResults.size) {
                    for (i in permissions.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            allgranted = false
                        }
                    }

                    if (allgranted) {
                        if (userChosenTask == "Take Photo") {
                            cameraIntent()
                        } else if (userChosenTask == "Choose from Gallery") {
                            galleryIntent()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Decodes the cropped URI with ImageDecoder on API 28 and above and with MediaStore on older
     * versions. A decode IOException leaves the bitmap null, so nothing is added and the card
     * preview stays unchanged.
     */
    private fun handleCropResult(data: Intent) {
        val result = CropImage.getActivityResult(data)
        val resultUri = result.uri
        var bitmapPic: Bitmap? = null


        if (resultUri != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source: ImageDecoder.Source =
                        ImageDecoder.createSource(this.contentResolver, resultUri)
                    bitmapPic = ImageDecoder.decodeBitmap(source)
                } else {
                    bitmapPic = MediaStore.Images.Media.getBitmap(
                        this.applicationContext.contentResolver,
                        resultUri
                    )
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        if (bitmapPic != null) {
            addImages(bitmapPic)
        }
    }


    /**
     * Crop window starts at the full image (padding ratio 0) and flipping and rotation are turned
     * off. The result returns under CROP_PIC.
     */
    private fun performCrop(picUri: Uri?) {
        val intent = CropImage.activity(picUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setBorderLineColor(Color.BLACK)
            .setGuidelinesColor(Color.TRANSPARENT)
            .setInitialCropWindowPaddingRatio(0f)
            .setAllowFlipping(false)
            .setAllowRotation(false)
            .setBorderLineThickness(
                resources.getDimensionPixelSize(R.dimen.feed_item_border_width)
            ).getIntent(this)

        startActivityForResult(intent!!, CROP_PIC)
    }


    /**
     * One pending upload. documentName holds the document type string and documentTypeId holds the
     * id chosen in selectImageDialog.
     */
    class UploadDocItem {
        var documentName: String? = null
        var documentTypeId: Int? = null
        var bitmap: Bitmap? = null

    }

    private fun addImages(image: Bitmap) {
        // dummyImageView is not kept in the saved state, so after a recreation the preview is
        // skipped while the item is still stored under the restored id. A null dummyDocumentId
        // throws here.
        dummyImageView?.setImageBitmap(image)
        val uploadDocItem = UploadDocItem()
        uploadDocItem.bitmap = image
        uploadDocItem.documentName = dummyDocumentType
        uploadDocItem.documentTypeId = dummyDocumentId
        docItem[dummyDocumentId!!] = uploadDocItem
    }


    /**
     * Shows a loading dialog that cannot be cancelled, then posts the prebuilt JSON with the
     * application's externalRequestQueue. Both listeners check isFinishing before touching the
     * dialog, so a closed screen gets no dialog calls.
     */
    private fun uploadDocuments(requestBody: JSONObject, phone: String) {

        // Creating the alert dialog builder
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)

        // Inflating the progress_loading layout
        val dialogView = layoutInflater.inflate(R.layout.progress_loading, null)
        builder.setView(dialogView)

        // Creating the AlertDialog object
        val dialog = builder.create()
        val tvLoading = dialogView.findViewById<TextView>(R.id.tv_loading)
        tvLoading.text = "Uploading, please wait ..."

        // Displaying the dialog
        dialog.show()
        val body = requestBody.toString()
        val url = URLConstant.get().PAYSENSE_UPLOAD_DOC + "?phone=" + phone
        val response = Response.Listener<JSONObject> { response ->
            if (!isFinishing) {
                dialog.dismiss()
                Log.e("Response", response.toString())
                try {
                    // A response without a "success" key only closes the loader and shows no
                    // message.
                    if (response.has("success")) {
                        if (response.getBoolean("success")) {
                            MessageDialog.createDialog(this@DocumentUploadActivity,"Successfully uploaded your documents.",true)
                        } else {
                            MessageDialog.createDialog(this@DocumentUploadActivity,"Unable to upload your documents.",false)
                        }
                    }
                } catch (e: JSONException) {
                    MessageDialog.createDialog(
                        this@DocumentUploadActivity,
                        getString(R.string.default_error),
                        false
                    )
                }
            }
        }

        val responseError = Response.ErrorListener { e ->
            if (!isFinishing) {
                dialog.dismiss()
                Log.e("Response", "error")
                MessageDialog.createDialog(
                    this@DocumentUploadActivity,
                    getString(R.string.default_error),
                    false
                )
            }
        }
        val acApplication = applicationContext as ACApplication
        val requestQueue = acApplication.externalRequestQueue
        // The request is built with a null JSON body, and getBody is overridden to send the
        // prebuilt string encoded by Kotlin's default UTF-8.
        val request = object : JsonObjectRequest(
            Request.Method.POST, url, null, response, responseError
        ) {
            override fun getBody(): ByteArray {
                return body.toByteArray()
            }
        }
        request.setShouldCache(false)
        // Timeout is 180000 ms (three minutes) with zero retries, so a slow upload is not posted
        // twice.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                180000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        requestQueue.add(request)
    }

    /**
     * Turns a document type key into label text by passing underscore to space, "front" to empty
     * and "back" to empty to replaceInPairs; an empty input returns an empty string. Only
     * replaceInPairs' return value is used, and setSpinner capitalizes it afterwards.
     */
    private fun String.formatTitle(): String {
        capitalizeWords()
        return if (this.isNotEmpty()) {
            replaceInPairs(
                Pair("_", " "),
                Pair("front", ""),
                Pair("back", "")
            )
        } else {
            ""
        }
    }
}
