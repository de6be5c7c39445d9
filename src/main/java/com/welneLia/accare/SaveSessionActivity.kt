/*
 * Saves a recorded activity session. The user adds a title, description, visibility, mood, stat
 * visibility and photos, and everything is uploaded as one multipart request. onCreate reads the
 * session figures from the launching intent, then getInitialData fetches the mood icons and stat
 * names that addIconsToLayout and addStatsToLayout turn into views. Photos go through the
 * permission check, the picker dialog and onActivityResult. On save, collectStatsSwitchStates
 * reads the switches into statsList, and postSessionData copies each image to the cache and sends
 * everything. Success deletes those copies, sets result 99 and opens the feed; confirming a
 * discard also sets 99 and finishes.
 */
package com.welneLia.accare

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.mixpanel.android.java_websocket.util.Base64
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.accare.healthDataModels.SessionMood
import com.welneLia.activity.BaseActivity
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivitySaveSessionBinding
import com.welneLia.databinding.AddPhotosContainerBinding
import com.welneLia.databinding.FragmentBottomsheetdiscardBinding
import com.welneLia.kotlin.utility.extensions.filterEmoji
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveSessionActivity : AppBaseActivity(), OnClick {

    companion object {
        private var resetCallback: ResetPreviousActivityVariables? = null

        /**
         * Keeps only the latest callback, in a companion field that is shared by all instances of
         * this activity and outlives any single one.
         */
        fun addCallback(callback: ResetPreviousActivityVariables) {
            resetCallback = callback
        }
    }

    private lateinit var bindings : ActivitySaveSessionBinding
    private lateinit var binding : AddPhotosContainerBinding
    private lateinit var progressDialog: ProgressDialog
    private var selectedEmoji: ImageView? = null
    private var selectedVisibility: ArrayList<String> = ArrayList()
    private var selected: String = ""
    /**
     * Copied from the session_flag extra and sent unchanged as the flagged field.
     */
    private var sessionflag: Boolean = false

    /**
     * Request codes that match permission and activity results back to the call that started them.
     */
    private val REQUEST_CAMERA_PERMISSION = 100
    private val REQUEST_GALLERY_PERMISSION = 101
    private val REQUEST_IMAGE_CAPTURE = 102
    private val REQUEST_IMAGE_PICK = 103
    private val MAX_PHOTOS_LIMIT = 3  // Define maximum photo limit

    private lateinit var imageAdapter: ImageAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Declared as Any, but this class adds only Uri values to it, which the cast before
     * postSessionData depends on.
     */
    private var images = ArrayList<Any>()
    private lateinit var bottomSheetDiscard: BottomSheetDialog
    private var sportstype = ""
    private var pace = ""
    private var speed = ""
    private lateinit var pathCordinates: Routes
    private var distance = ""
    private var time = ""
    private var location = ""
    private var steps = ""
    /**
     * Defaults to "0" but is overwritten in onCreate from the required maxspeed extra.
     */
    private var maxspeed = "0"
    /**
     * Holds the Uri the camera was told to write to, because onActivityResult needs it to find the
     * captured photo.
     */
    private var cameraFileUri: Uri? = null

    /**
     * Maps each lowercased stat name to whether its switch is on. It is rebuilt on each save and
     * sent as show_stats.
     */
    val statsList = hashMapOf<String, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = ActivitySaveSessionBinding.inflate(layoutInflater)
        binding = AddPhotosContainerBinding.inflate(layoutInflater)

        setContentView(bindings.root)

        setToolbar(this, bindings.toolbar.root, "Save Activity")

        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading")

        sessionflag = intent.getBooleanExtra("session_flag", false)

        // Each !! makes its extra mandatory. The launching intent must carry maxspeed, sport_type,
        // pace, speed, distance, time and formatted_address as strings, or onCreate throws
        // NullPointerException. steps is optional and becomes an empty string when absent.
        maxspeed = intent.getStringExtra("maxspeed")!!

        sportstype = intent.getStringExtra("sport_type")!!
        bindings.spinnerSports.setText(sportstype)
        pace = intent.extras?.getString("pace")!!
        speed = intent.getStringExtra("speed")!!
        distance = intent.getStringExtra("distance")!!
        time = intent.getStringExtra("time")!!
        location = intent.getStringExtra("formatted_address")!!
        steps = if(intent.extras!!.containsKey("steps")) intent.extras!!.getString("steps")!! else ""
        val imageUri = intent.getStringExtra("map_image")

        // The optional map snapshot becomes the first entry in images. It is uploaded with the
        // photos and counts toward the photo limit.
        if (imageUri != null) {
            images.add(Uri.parse(imageUri))
        }

        // A missing route extra yields an empty Routes, which Gson later writes as {"routes":[]}.
        pathCordinates =
            intent.extras?.getParcelable("meters_array") ?: Routes(emptyList())

        // The selected string is sent verbatim as visibility_type, so these labels are also the
        // values the server receives.
        selectedVisibility.add("corporate")
        selectedVisibility.add("personal")

        val adapter = ArrayAdapter(
            applicationContext,
            android.R.layout.simple_spinner_dropdown_item,
            selectedVisibility
        )

        bindings.spinnerEveryone.adapter = adapter

        bottomSheetDiscard = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        // This local binding shadows the field of the same name, which is why the photo setup
        // below reaches the field through this.binding.
        val binding = FragmentBottomsheetdiscardBinding.inflate(layoutInflater)

        bottomSheetDiscard.setContentView(binding.root)

        binding.bottomSheetClose.setOnClickListener {
            bottomSheetDiscard.dismiss()
        }

        binding.cancel.setOnClickListener {
            bottomSheetDiscard.dismiss()
        }

        // Confirming the discard returns result code 99 to the caller, the same code that a
        // successful save sets.
        binding.yesConfirm.setOnClickListener {
            bottomSheetDiscard.dismiss()
            setResult(99)
            finish()
        }

        bindings.tvDiscardText.setOnClickListener {
            bottomSheetDiscard.show()
        }

        // Add Photos Layout and RecyclerView Setup
        val addPhotosLayout = this.binding.addPhotos
        // Thumbnails, the map snapshot included, scroll in one horizontal row.
        recyclerView = bindings.rvMapImages
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imageAdapter = ImageAdapter(this, this, images, 0)
        recyclerView.adapter = imageAdapter

        // Click Listener for Adding Photos
        addPhotosLayout.setOnClickListener {
            showImagePickerDialog()
        }

        bindings.saveActivity.setOnClickListener {

            // The title is required unless the session_title_off preference is true. The same flag
            // picks the label text further down.
            if(!prefs.getBoolean("session_title_off", false)) {
                val titleText = bindings.etTitleName.text
                if (titleText.isNullOrEmpty()) {
                    showAlertDialog(msg = "Please provide the title")
                    return@setOnClickListener
                }
            }

            // Must run before the upload so that statsList reflects the switches as they are at
            // the moment of saving.
            collectStatsSwitchStates()

            Log.d("statsList", statsList.toString())
            // The cast assumes every entry is a Uri, which holds for every entry this class adds.
            postSessionData(images as ArrayList<Uri>)
        }

        getInitialData()

        bindings.etTitleName.filterEmoji()

        if(!prefs.getBoolean("session_title_off", false)) {
            bindings.tvTitleText.setText("Title *")
        } else {
            bindings.tvTitleText.setText("Title")
        }

        bindings.etDescription.filterEmoji()

    }

    /**
     * Returns null when decoding throws IllegalArgumentException. BitmapFactory also returns null
     * when the bytes are not an image it can read.
     */
    private fun base64ToBitmap(base64Str: String): Bitmap? {
        return try {
            val decodedBytes = Base64.decode(base64Str)
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Back never leaves directly. It opens the discard sheet, and only that sheet's confirm button
     * finishes the activity.
     */
    override fun onBackPressed() {
        bottomSheetDiscard.show()
    }

    /**
     * Loads mood icons and stat names using the stored token. The progress dialog shown here is
     * dismissed in both callbacks.
     */
    private fun getInitialData() {
        progressDialog.show()

        val caller = InitialDataCaller()
        val params = HashMap<String, Any>()
        params["token"] = prefs!!.getString("authentication_token", "")!!
        Net.getInstance(this@SaveSessionActivity)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, params, object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    progressDialog.dismiss()

                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }

                    if (response != null) {
                        try {
                            val jsonObj = JSONObject(response)
                            if (jsonObj.optBoolean("success")) {
                                Log.d("TAG", "onTaskCompleted: $response")

                                val dataObj = jsonObj.optJSONObject("data")
                                var sessionMoodArray :ArrayList<SessionMood> = arrayListOf()
                                // A missing data object or session_mood array gives an empty list,
                                // which leaves the mood row empty.
                                sessionMoodArray = dataObj?.optJSONArray("session_mood")?.let{
                                    val gson = Gson()
                                    gson.fromJson(
                                        it.toString(),
                                        SessionMoodListType().getType())

                                } ?: arrayListOf()

                                val dataObjSessionStats = jsonObj.optJSONObject("data")
                                // session_stats is parsed into the same SessionMood class as the
                                // moods. addStatsToLayout reads only displayName from each entry.
                                val sessionStatsArray: ArrayList<SessionMood> = dataObjSessionStats?.optJSONArray("session_stats")?.let {
                                    val gson = Gson()
                                    gson.fromJson(it.toString(), SessionStatsListType().getType()) ?: arrayListOf()
                                } ?: arrayListOf()

                                Log.d("sessionStats", "${sessionStatsArray}")

                                // Both layouts are rebuilt from scratch, because each method first
                                // removes any earlier views.
                                addIconsToLayout(sessionMoodArray)
                                addStatsToLayout(sessionStatsArray)

                            } else {
                                this@SaveSessionActivity.showAlertDialog("", jsonObj.optString("info"), true)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            this@SaveSessionActivity.showAlertDialog("", getString(R.string.some_error_occured), true)
                        }
                    } else {
                        this@SaveSessionActivity.showAlertDialog("", getString(R.string.some_error_occured), true)
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    progressDialog.dismiss()
                    this@SaveSessionActivity.showAlertDialog("", getString(R.string.some_error_occured), true)
                }
            })
    }

    /**
     * Builds one ImageView per mood that has a non-null icon URL; moods without one are skipped.
     * Width 0 with weight 1 splits the row evenly, so four moods with icons each take a quarter of
     * it. Each view stores its mood name in contentDescription for the click listener.
     */
    private fun addIconsToLayout(sessionMoodArray: ArrayList<SessionMood>) {
        val linearLayout = bindings.moodIconLayout

        // Clear existing views if any
        linearLayout.removeAllViews()

        // Define click listener
        val emojiClickListener = View.OnClickListener { view ->
            // Unselect the previously selected emoji
            selectedEmoji?.isSelected = false

            // Set the current emoji as selected
            val currentEmoji = view as ImageView
            // Only one emoji is selected at a time, since the previous one was cleared above. The
            // mood name kept in contentDescription is copied into selected, which postSessionData
            // sends as mood.
            selectedEmoji = currentEmoji
            selectedEmoji!!.isSelected = true

            selected = selectedEmoji?.contentDescription.toString()

        }

        // Dynamically add icons to the LinearLayout
        for (sessionMood in sessionMoodArray) {
            val iconUrl = sessionMood.icon
            if (iconUrl != null) {
                // Create a new ImageView
                val safeContext = this
                val imageView = ImageView(safeContext).apply {
                    // Set the emoji selector background
                    setBackgroundResource(R.drawable.emoji_selector)

                    // Set size, padding, etc.
                    val layoutParams = LinearLayout.LayoutParams(
                        0,  // Width 0 so that layout_weight works
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f // Layout weight to distribute space evenly among the icons
                    );
                    layoutParams.setMargins(0, 0, 0, 0)
                    setLayoutParams(layoutParams)
                    val padding = GetData._instance
                        .convertDpToPixel(safeContext, 8f)
                    setPadding(padding, padding, padding, padding);
                    contentDescription = sessionMood.name
                    setOnClickListener(emojiClickListener)
                }

                // Load the image using Glide
                Glide.with(this)
                    .load(iconUrl)
                    .placeholder(R.drawable.profile_place_holder) // Optional placeholder
                    .error(R.drawable.error_image) // Optional error image
                    .into(imageView)

                // Add ImageView to LinearLayout
                linearLayout.addView(imageView)
            }
        }
    }

    /**
     * Inflates one hide_stats row per stat and labels it with displayName. Each switch starts in
     * whatever state the layout defines. collectStatsSwitchStates later reads these rows back
     * through the same view ids.
     */
    private fun addStatsToLayout(sessionStatsArray: ArrayList<SessionMood>) {
        val linearLayout = bindings.hideStatsLayout
        linearLayout.removeAllViews()
        val inflater = LayoutInflater.from(this)
        for (sessionStats in sessionStatsArray) {
            val statsItemView = inflater.inflate(R.layout.hide_stats, linearLayout, false) as View
            val statsDisplayNameView = statsItemView.findViewById<TextView>(R.id.stats_text)
            statsDisplayNameView.text = sessionStats.displayName
            linearLayout.addView(statsItemView)
        }
    }

    private fun collectStatsSwitchStates() {
        val linearLayout = bindings.hideStatsLayout
        statsList.clear()
        for(i in 0 until linearLayout.childCount) {
            val child = linearLayout.getChildAt(i) as View
            val statsName = child.findViewById<TextView>(R.id.stats_text).text.toString()
            val statsSwitch = child.findViewById<SwitchCompat>(R.id.stats_switch)
            // Keys are the row labels lowercased with the device's default locale. Rows with the
            // same label collapse into one key, and the later row wins. For example, a checked row
            // labelled Pace gives pace → true.
            statsList[statsName.lowercase(Locale.getDefault())] = statsSwitch.isChecked
        }
    }

    // Function to check camera and gallery permissions
    fun checkpermission() {
        // Below API 23 there are no runtime permission checks, so the picker opens directly. From
        // 23 on, CAMERA and READ_EXTERNAL_STORAGE must both already be granted; otherwise both are
        // requested together and onRequestPermissionsResult carries on the flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val safeContext = this
            if (ContextCompat.checkSelfPermission(
                    safeContext,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    safeContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permissions already granted, show image picker dialog
                showImagePickerDialog()
            } else {
                // Request permissions if not granted
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), REQUEST_CAMERA_PERMISSION
                )
            }
        } else {
            // If the SDK version is lower than Marshmallow, permissions are granted at install time
            showImagePickerDialog()
        }
    }

    // Function to show image picker dialog (Camera or Gallery)
    fun showImagePickerDialog() {
        // Check if the image limit is reached
        if (images.size == MAX_PHOTOS_LIMIT) {
            // MAX_PHOTOS_LIMIT is 3 and the check uses ==. With the map snapshot plus two photos
            // the picker stops here and shows this alert.
            showAlertDialog(msg = "Maximum images allowed are added")
            return
        }

        // Proceed with showing image picker options
        val options = arrayOf("Camera", "Gallery")
        AlertDialog.Builder(this).apply {
            setTitle("Choose an option")
            setItems(options) { _, which ->
                when (which) {
                    // The cases follow the order of options: index 0 is Camera and index 1 is
                    // Gallery.
                    0 -> openCamera()  // Option 0: Camera
                    1 -> openGallery() // Option 1: Gallery
                }
            }
        }.show()
    }

    // Function to open the camera
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, only a toast is shown.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // If external storage is unavailable, the method returns without any message.
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return
            // The timestamp gives each capture its own file.
            val photoFile = File(storageDir, "IMG${System.currentTimeMillis()}.png")

            // Ensure we use FileProvider to securely share the file
            cameraFileUri = FileProvider.getUriForFile(
                this,
                "${applicationContext.packageName}.provider",
                photoFile
            )

            // The authority built above must match a FileProvider declared under that name, or
            // getUriForFile throws. With EXTRA_OUTPUT set, the camera app writes to this Uri and
            // need not return it in the result Intent, which is why the field keeps it.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri)

            // Grant temporary permissions to camera apps to access the Uri
            val resInfoList = packageManager.queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
            // Each app that can handle the capture gets read and write access, because a
            // FileProvider Uri refuses other apps without a grant.
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(
                    packageName,
                    cameraFileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }

            // Start the activity
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        } else {
            Toast.makeText(this, "Camera not available", Toast.LENGTH_SHORT).show()
        }
    }

    // Function to open the gallery
    private fun openGallery() {
        // Open the gallery
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The picked image's content Uri comes back in data.data under REQUEST_IMAGE_PICK.
        startActivityForResult(galleryIntent, REQUEST_IMAGE_PICK)
    }

    // Handle permission results
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is tested, which matches CAMERA in the order requested in
        // checkpermission.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Check if all permissions were granted
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImagePickerDialog() // Show image picker again if permissions are granted
            } else {
                Toast.makeText(
                    this,
                    "Camera and storage permissions are required",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Handle Camera and Gallery Results in onActivityResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. A null Uri from either source is logged and not
        // added.
        if (resultCode == RESULT_OK) {
            val imageUri: Uri?
            when (requestCode) {
                REQUEST_IMAGE_CAPTURE -> {
                    // Use the URI from the camera
                    imageUri = cameraFileUri
                    imageUri?.let {
                        imageAdapter.addImage(it) // Add image using the adapter
                    } ?: run {
                        Log.e("SaveSessionActivity", "Failed to get image URI from camera result")
                    }
                }
                REQUEST_IMAGE_PICK -> {
                    // Use data's URI from the gallery
                    imageUri = data?.data // Get the URI from data
                    imageUri?.let {
                        imageAdapter.addImage(it) // Add image using the adapter
                    } ?: run {
                        Log.e("SaveSessionActivity", "Failed to get image URI from gallery result")
                    }
                }
            }
        }
    }

    /**
     * Callback from the OnClick interface. It goes through the permission check before the picker
     * opens.
     */
    override fun onClickListener() {
        checkpermission()
    }

    /**
     * A null stream makes postSessionData skip that image.
     */
    private fun getInputStreamFromUri(uri: Uri): InputStream? {
        return contentResolver.openInputStream(uri)
    }

    /**
     * Copies the whole stream into a new temp_image*.jpg file in cacheDir. The caller closes the
     * input stream, and deleteTempFiles removes these files after a successful save.
     */
    private fun createTemporaryFileFromInputStream(inputStream: InputStream): File {
        val tempFile = File.createTempFile("temp_image", ".jpg", cacheDir)
        tempFile.outputStream().use { output ->
            inputStream.copyTo(output)
        }
        return tempFile
    }

    /**
     * Builds one media[] part per readable image from its cache copy, turns every field into a
     * text/plain part through toString, then posts them with Retrofit. For example, flagged false
     * becomes "false", show_stats becomes text like {"pace":true}, and path_coordinates is Gson's
     * JSON of Routes, such as {"routes":[]} for an empty route.
     */
    private fun postSessionData(imageUri: ArrayList<Uri>) {
        progressDialog.show()

        val imageParts: MutableList<MultipartBody.Part> = ArrayList()

        for(i in 0 until imageUri.size) {
            val uri = imageUri[i] // Get URI from ArrayList
            val inputStream = getInputStreamFromUri(uri)
            if (inputStream != null) {
                val tempFile = inputStream.use { createTemporaryFileFromInputStream(it) }
                val requestBody = tempFile
                    .asRequestBody("image/jpeg".toMediaTypeOrNull())
                imageParts.add(
                    MultipartBody.Part.createFormData(
                        "media[]",
                        tempFile.name,
                        requestBody
                    )
                )
            } else {
                Log.e("SaveSessionActivity", "Failed to get InputStream from URI")
            }
        }
        val gson = Gson()

        val pathCordinatesJson = gson.toJson(pathCordinates)
        Log.d("params_before", pathCordinatesJson)

        val statsPrepare = Gson().toJson(statsList)

        // Construct parameters
        val params = HashMap<String, Any?>().apply {
            put("title", bindings.etTitleName.text)
            put("description", bindings.etDescription.text)
            put("visibility_type", bindings.spinnerEveryone.selectedItem)
            put("session_type", sportstype)
            put("speed", speed)
            put("pace", pace)
            put("max_speed", maxspeed)
            put("flagged", sessionflag)
            put("mood", selected)
            put("distance", distance)
            put("duration", time)
            put("location", location)
            // The Gson string is parsed back into a JSONObject, so this part's text is the plain
            // JSON object.
            put("show_stats", JSONObject(statsPrepare))
            put("path_coordinates", pathCordinatesJson)
            // steps is sent only when the intent supplied it, so sessions without steps leave the
            // field out.
            if(steps.length > 0) {
                put("steps", steps)
            }
        }

        Log.d("params", params.toString())

        // Convert parameters to RequestBody map
        val partMap: MutableMap<String, RequestBody> = HashMap()
        // Every value becomes text through toString. Editable fields give their text, and a null
        // value would give "null".
        for ((key, value) in params) {
            val body =
                value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            partMap[key] = body
        }

        // Retrofit call
        val apiService = ApiClient.getExternalClient(URLConstant.get().BASE_URL)!!.create(ApiInterface::class.java)
        val response = apiService.saveSessionData(prefs.getString("authentication_token", ""), partMap, imageParts)

        response.enqueue(BodyLoggingCallback(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>, response: Response<JsonElement>
            ) {
                val gson = GsonBuilder().setLenient().create()
                try {
                    // A null body becomes the text null, which JSONObject rejects, so the catch
                    // shows the generic error toast.
                    val jObject = JSONObject(gson.toJson(response.body()))
                    if (jObject.has("success") && jObject.getBoolean("success")) {
                        // Cache copies are deleted only on success. After a failure they stay
                        // until a later successful save.
                        deleteTempFiles(this@SaveSessionActivity)
                        // The result code and the redirect run from the lambda passed to
                        // showAlertDialog, not before the dialog is shown.
                        this@SaveSessionActivity.showAlertDialog("", jObject.optString("info")) {
                            setResult(99)
                            handleBuzzRedirect()
                        }
                    } else {
                        this@SaveSessionActivity.showAlertDialog("", jObject.optString("info"))
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this@SaveSessionActivity,
                        getString(R.string.some_error_occured),
                        Toast.LENGTH_SHORT
                    ).show()
                } finally {
                    // The progress dialog is dismissed whether or not the response could be
                    // parsed.
                    progressDialog.dismiss()
                }
            }

            // Failures where no HTTP response arrived land here instead of in onResponse. The
            // request body is logged before the toast.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressDialog.dismiss()
                var requestBody = call.request().body
                Log.d("TAG11", "onFailure: $requestBody")
                Toast.makeText(
                    this@SaveSessionActivity,
                    getString(R.string.some_error_occured),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }))
    }

    /**
     * Any menu item, including the toolbar's up arrow, opens the discard sheet through
     * onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Starts BaseActivity with CLEAR_TOP and SINGLE_TOP. When BaseActivity is already in the task,
     * this closes the activities above it, this one included. SessionBuzzFeed is started second so
     * that it lands above BaseActivity.
     */
    private fun handleBuzzRedirect()  {
        val intent = Intent(this, BaseActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        startActivity(Intent(this, SessionBuzzFeed::class.java))
    }

    /**
     * Only files directly in cacheDir are checked. listFiles returns null when the directory
     * cannot be read, and then nothing is deleted.
     */
    private fun deleteTempFiles(context: Context) {
        // Cache files whose names start with "imgMap" are removed, along with the "temp_image"
        // upload copies.
        val files = context.cacheDir.listFiles { file -> file.isFile && (file.name.startsWith("imgMap") || file.name.startsWith("temp_image")) }
        files?.forEach { it.delete() }
    }
}

/**
 * Executes the call synchronously, so it blocks and must not run on the main thread. A Retrofit
 * Call can be executed only once, so a call that was already enqueued or executed cannot be passed
 * in. Returns null when the response has no error body.
 */
@Throws(IOException::class)
private fun getErrorBodyString(call: Call<JsonElement>): String? {
    val response = call.execute() // Force execute the call to get error body
    return response.errorBody()?.string()
}
