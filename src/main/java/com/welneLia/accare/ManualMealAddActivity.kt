/*
 * Lets the user log a food item by hand: name, calories, weight, a gram or ml unit, three
 * macronutrient rows built at runtime, and optional camera photos. The camera path runs from the
 * permission check to openCamera, which stores a FileProvider URI in currentPhotoUri.
 * onActivityResult then adds that URI to imageUri and previews it. On submit, the macro values are
 * read from the inflated rows by their label, all required fields are checked, and postManualMeal
 * sends a multipart request through Retrofit. On success it passes a MealItem to FoodItemChange.
 * currentPhotoUri and imageUri are saved in the instance state so a pending capture survives
 * recreation of the activity.
 */
package com.welneLia.accare

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.accare.nutritionHome.model.MealItem
import com.welneLia.accare.nutritionHome.model.NutritionConst
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityManualMealAddBinding
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.utility.extensions.setToolbar

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.math.BigDecimal
import java.math.MathContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManualMealAddActivity:AppBaseActivity() {
    private  lateinit var binding : ActivityManualMealAddBinding
    /**
     * Set in openCamera just before the camera app starts, and restored from the bundle.
     * onActivityResult reads it to know which file the capture was written to.
     */
    private  lateinit var currentPhotoUri : Uri
    /**
     * The two request codes keep the permission callback and the camera result apart in their
     * shared override methods.
     */
    private  val CAMERA_PERMISSION_CODE = 100
    private  val CAMERA_REQUEST_CODE = 101
    private lateinit var progressDialog: ProgressDialog
    /**
     * Starts as "gram" and is changed only by the radio group. It is sent as measure_type and also
     * goes into the MealItem on success.
     */
    private var measureType="gram"
    /**
     * Collects every successful capture in order and is not cleared after an upload. A later
     * submit therefore sends all photos taken in this activity instance.
     */
    private val imageUri = ArrayList<Uri>()
    /**
     * These three hold the trimmed raw text of the nutrient rows. They are reset to null on every
     * submit tap before the rows are read again.
     */
    private var proteinAdded : String ?= null
    private var carbsAdded : String ?= null
    private var fatsAdded : String ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ActivityManualMealAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading")
        val toolbar: Toolbar=binding.toolbar.toolbar
        setToolbar(this,toolbar,"Add Food Manually")
        // The camera app may run long enough for this activity to be recreated, so the pending URI
        // and the captured list are restored before init wires up the views.
        savedInstanceState?.let { state ->
            state.getParcelable<Uri>("current_photo_uri")?.let { currentPhotoUri = it }
            state.getParcelableArrayList<Uri>("image_uris")?.let { imageUri.addAll(it) }
        }
        init()


    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading a lateinit before any photo was taken would throw, so it is saved only once
        // openCamera has set it.
        if (::currentPhotoUri.isInitialized) outState.putParcelable("current_photo_uri", currentPhotoUri)
        outState.putParcelableArrayList("image_uris", imageUri)
    }

         /**
          * Every toolbar menu item, including home, is treated as back.
          */
         override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun init() {
        val llContainerNutrients = binding.llContainerNutrients
        // The label text passed here is matched later in lowercase to route each value. Changing
        // "Protein", "Carbs" or "Fat" means changing the when branches too.
        addNutrientItem(llContainerNutrients, R.drawable.protein, "Protein", "g")

// Carbs
        addNutrientItem(llContainerNutrients, R.drawable.carbs, "Carbs", "g")

// Fat
        addNutrientItem(llContainerNutrients, R.drawable.fats, "Fat", "g")


        binding.llMealImageUpload.setOnClickListener { checkCameraPermissionAndOpenCamera() }


        binding.btnTrackManualMeal.setOnClickListener {
            // Clearing first means a row that is missing or unmatched leaves its value null, so
            // validation fails instead of reusing the value from the previous tap.
            proteinAdded = null
            carbsAdded = null
            fatsAdded = null

            for (i in 0 until llContainerNutrients.childCount) {
                val nutrientView = llContainerNutrients.getChildAt(i)

                val nutrientName = nutrientView.findViewById<TextView>(R.id.tv_nutrient)
                val nutrientValue = nutrientView.findViewById<EditText>(R.id.et_value_manual)

                val name =nutrientName.text.toString().trim()
                val value = nutrientValue.text.toString().trim()

                // The match is on "fat", the row label, and not on the "fats" key used in the
                // request.
                when (name.lowercase()) {
                    "protein" -> proteinAdded = value
                    "carbs" -> carbsAdded = value
                    "fat" -> fatsAdded = value
                }
            }
            // All six values are required. Photos are optional, and an empty imageUri still posts
            // with no image parts.
            if (binding.etFoodNameManual.text.isNullOrEmpty() || binding.etCalculatedCalories.text.isNullOrEmpty() || binding.etWeightManual.text.isNullOrEmpty() || proteinAdded.isNullOrEmpty() || carbsAdded.isNullOrEmpty() || fatsAdded.isNullOrEmpty()) {
                Toast.makeText(this,"Please fill out all entry fields labelled with an asterisk *.", Toast.LENGTH_SHORT).show()
            }else{
                postManualMeal(imageUri)
            }



        }
        binding.rgFoodWeight.setOnCheckedChangeListener { group, checkedId ->
            measureType = when (checkedId) {
                // The button with this id maps to "gram". Any id that is not matched also falls
                // back to "gram".
                R.id.radio_button_kg_food -> "gram"
                R.id.radio_button_ml_food -> "ml"
                else -> "gram"
            }
            Log.d("UnitSelected", "Selected unit: $measureType")
        }









    }

    private fun postManualMeal(imageUri: ArrayList<Uri>) {
        Log.d("ddddd",imageUri.toString())
        progressDialog.show()
        val imageParts = mutableListOf<MultipartBody.Part>()

        // A photo that cannot be opened or compressed is logged and skipped, and the upload goes
        // on with the rest.
        imageUri.forEach { uri ->
            try {
                val inputStream = getInputStreamFromUri(uri)
                if (inputStream != null) {
                    // If decodeStream returns null for unreadable data, the compress call throws.
                    // The catch below then drops that one image.
                    val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    val outputStream = ByteArrayOutputStream()
                    // Quality 50 only shrinks the JPEG encoding; the pixel size stays the same.
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream) // Compress to 50% quality
                    val compressedImageBytes = outputStream.toByteArray()
                    val requestBody = compressedImageBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
                    // Every image shares the form field "media[]". The file name comes from the
                    // current millisecond, so two photos encoded in the same millisecond get the
                    // same name.
                    val multipartBodyPart = MultipartBody.Part.createFormData(
                        "media[]",
                        "compressed_image_${System.currentTimeMillis()}.jpg",
                        requestBody
                    )
                    imageParts.add(multipartBodyPart)

                } else {
                    Log.e("ManualSessionAdd", "Failed to get InputStream from URI")
                }
            } catch (e: Exception) {
                Log.e("ManualSessionAdd", "Error compressing image: ${e.message}", e)
            }
        }

        // The first argument is the divisor despite its name. For example, safeDivide(100.0,
        // "250") gives "2.5" and safeDivide(100.0, "200") gives "2" once trailing zeros are
        // stripped. A zero divisor, a null text or text that BigDecimal cannot parse all give "0".
        // The quotient uses 34 significant digits, so 1/3 does not throw for being
        // non-terminating.
        fun safeDivide(denominator: Double, numerator: String?): String {
            return try {
                val num = BigDecimal(numerator)
                val den = BigDecimal(denominator)

                if (den.compareTo(BigDecimal.ZERO) != 0) {
                    // Perform division and strip trailing zeros
                    val result = num.divide(den, MathContext.DECIMAL128)
                    result.stripTrailingZeros().toPlainString()
                } else "0"
            } catch (e: Exception) {
               "0"
            }
        }

        // Weight text that cannot be parsed becomes 1.0, so the values are sent undivided. For
        // example, "abc" as the weight with 250 calories sends "250".
        val calculatedValue = binding.etWeightManual.text.toString().toDoubleOrNull()?:1.00
        // Calories and macros are sent per unit of weight, while recommended_weight is sent as the
        // raw text the user typed.
        val params = HashMap<String, Any>().apply {
            put("name", binding.etFoodNameManual.text.toString())
            put("measure_type", measureType)
            put("recommended_weight", binding.etWeightManual.text.toString())
            put("calories", safeDivide(calculatedValue, binding.etCalculatedCalories.text.toString()))

            put("protein", safeDivide(calculatedValue, proteinAdded.toString()))
            put("fats", safeDivide(calculatedValue, fatsAdded.toString()))
            put("carbs", safeDivide(calculatedValue, carbsAdded.toString()))
        }
        Log.d("params", params.toString())
        // Each parameter is sent as its own text/plain part, using the value's toString.
        val partMap = HashMap<String, RequestBody>()
        params.forEach { (key, value) ->
            val requestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), value.toString())
            partMap[key] = requestBody
        }
        val retrofit = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create<ApiInterface>(
            ApiInterface::class.java
        )
        // The auth token comes from prefs, with an empty string as the default.
        retrofit.saveManualFoodItem(
            prefs.getString("authentication_token",""),
            partMap,imageParts
        )
            .enqueue(BodyLoggingCallback(object : Callback<JsonElement> {
                // The body is turned back into JSON text and parsed as a JSONObject. A null body
                // becomes "null", which JSONObject rejects, so the catch shows the generic error.
                override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                    val gson: Gson = GsonBuilder().setLenient().create()
                    try {
                        val jsonObject = JSONObject(gson.toJson(response.body()))
                        if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                            // The MealItem is built from the field values at the time the response
                            // arrives, with macros divided the same way as in the request.
                            // Calories text that does not parse as a double lands in the catch and
                            // shows the generic error.
                            FoodItemChange.executeFoodItemChangeListener(
                                MealItem(

                                    jsonObject.optInt("food_id"),
                                    binding.etFoodNameManual.text.toString(),
                                    "${binding.etCalculatedCalories.text} Cal",
                                    binding.etCalculatedCalories.text.toString().toDouble(),
                                    binding.etWeightManual.text.toString(),
                                    measureType,
                                    "measure",
                                    safeDivide(calculatedValue, proteinAdded).toDouble(),
                                    safeDivide(calculatedValue, carbsAdded).toDouble(),
                                    safeDivide(calculatedValue, fatsAdded).toDouble()

                                    ), NutritionConst.FoodModifyOption.ADD
                            )
                            this@ManualMealAddActivity.showAlertDialog("",jsonObject.optString("info"),true)
                        }
                        else{
                            this@ManualMealAddActivity.showAlertDialog("",getString(R.string.some_error_occured))

                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        this@ManualMealAddActivity.showAlertDialog("",getString(R.string.some_error_occured))
                    }
                    // The dialog is dismissed after the success, error and exception paths alike.
                    progressDialog.dismiss()
                }

                // Called when no HTTP response was received. It dismisses the dialog, logs the
                // request body and shows the generic error.
                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    progressDialog.dismiss()
                    val requestBody = call.request().body
                    Log.d("TAG11", "onFailure: $requestBody")
                    this@ManualMealAddActivity.showAlertDialog("",getString(R.string.some_error_occured))
                }


            }))
    }

    /**
     * openInputStream may return null or throw. postManualMeal handles both by skipping the image.
     */
    private fun getInputStreamFromUri(uri: Uri): InputStream? {
        return contentResolver.openInputStream(uri)
    }

    /**
     * Copies the whole stream into a new uniquely named .jpg in cacheDir. The caller still owns
     * and closes the input stream.
     */
    private fun createTemporaryFileFromInputStream(inputStream: InputStream): File {
        val tempFile = File.createTempFile("temp_image", ".jpg", cacheDir) // Create a temporary file
        tempFile.outputStream().use { outputStream ->
            inputStream.copyTo(outputStream) // Copy from InputStream to OutputStream
        }
        return tempFile
    }


    /**
     * If permission is already granted the camera opens at once. Otherwise
     * onRequestPermissionsResult opens it once permission is granted.
     */
    private fun checkCameraPermissionAndOpenCamera() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_CODE) {
            // grantResults can be empty when the request is interrupted, so that case is treated
            // as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openCamera() {
        val intent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File? = createImageFile()
        if (photoFile != null) {
            // The authority must match a FileProvider declared for this package. The URI lets the
            // camera app write into this app's private pictures directory.
            val photoURI = FileProvider.getUriForFile(
                this,
                "${packageName}.provider",
                photoFile
            )
            // Stored before the launch because the result intent carries no URI when EXTRA_OUTPUT
            // is used.
            currentPhotoUri = photoURI
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, currentPhotoUri)
            startActivityForResult(intent, CAMERA_REQUEST_CODE)
        }
    }

    private fun createImageFile(): File? {
        // The timestamp prefix plus the random suffix from createTempFile keeps each capture in
        // its own file.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_$timestamp",
            ".jpg",
            storageDir
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture leaves imageUri unchanged. The preview shows only the latest photo,
        // although every photo is uploaded.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            imageUri.add(currentPhotoUri)
            Glide.with(this)
                .load(currentPhotoUri)
                .centerCrop()
                .placeholder(R.drawable.place_holder_default)
                .into(binding.ivMealManualAdd)
        }
    }

     /**
      * Inflates one macro_nutrient_item row with attachToRoot false and then adds it to the parent
      * explicitly. The layout params come from the parent, and the row is attached only once.
      */
     fun addNutrientItem(parent: LinearLayout, iconRes: Int, nutrient: String, unit: String) {
        val inflater = LayoutInflater.from(this)
        val nutrientView = inflater.inflate(R.layout.macro_nutrient_item, parent, false)

        val icon = nutrientView.findViewById<ImageView>(R.id.img_icon_nutrients)
        val nutrientText = nutrientView.findViewById<TextView>(R.id.tv_nutrient)
        val unitText = nutrientView.findViewById<TextView>(R.id.tv_unit)

        icon.setImageResource(iconRes)
        nutrientText.text = nutrient
        unitText.text = unit

        parent.addView(nutrientView)
    }

}
