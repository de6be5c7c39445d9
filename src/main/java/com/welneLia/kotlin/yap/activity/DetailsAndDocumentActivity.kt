/*
 * Runs a two-step flow for adding or editing a driver. On start it fetches the form definition and
 * splits page_one into titled field groups for DetailsFormFragment and page_two into document
 * fields, then shows the form. Continue validates the form, swaps in DocumentUploadFragment on the
 * back stack and advances the step indicator. On the document step it validates, disables itself
 * and posts the values and base64 files through ApiDriverData. Every reply reaches the user
 * through showAlertDialog, whose OK button re-enables Continue and may finish with a result; edit
 * mode and the driver id live in companion fields.
 */
package com.welneLia.kotlin.yap.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.net.toUri
import androidx.core.view.isVisible

import com.welneLia.R
import com.welneLia.adapter.TouchImageAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityDetailsAndDocumentBinding
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.yap.fragment.DetailsFormFragment
import com.welneLia.kotlin.yap.fragment.DocumentUploadFragment
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.webservices.ApiDriverForm

import java.io.ByteArrayOutputStream

import org.json.JSONArray
import org.json.JSONObject

class DetailsAndDocumentActivity : AppBaseActivity() {

    private lateinit var binding: ActivityDetailsAndDocumentBinding
    /**
     * Holds GenericTitles headers mixed with GenericFields rows in display order, so the element
     * type is Any; it is filled by getDetailFields and handed to DetailsFormFragment.
     */
    private val docPageOneDetails = ArrayList<Any>()
    /**
     * Holds the page_two document fields with no headers; it is passed to DocumentUploadFragment
     * when Continue leaves the form step.
     */
    private val docPageTwoDetails = ArrayList<GenericFields>()
    val formTitles = arrayListOf(GenericTitles("Driver's Information"), GenericTitles("Vehicle RC Details"), GenericTitles("Bank Details"))
    /**
     * Key/value pairs that uploadDriverData sends as plain form parameters; this file only reads
     * it.
     */
    var savedGenericFields : ArrayList<Pair<String, String>> = arrayListOf()
    /**
     * Set to true after each upload reply so that the OK button of the next dialog turns Continue
     * back on and clears the flag again.
     */
    var enableContinue = false
    var isFromBackStack = false

    private fun setToolbar() {
        SetActionBarLogo.setImage(this, binding.toolbar.toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitle.remove()
        binding.toolbar.toolbarTitleImg.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsAndDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras default to the current companion values, so a launch without extras keeps
        // whatever getInstance last stored.
        isFromEdit = intent.getBooleanExtra("isFromEdit", isFromEdit)
        driverId = intent.getIntExtra("driverId", driverId)
        setToolbar()
        getDetailFields()
        // The step is chosen by which fragment is visible; if neither is found or visible, no
        // branch matches and the code falls through to the document step just as a valid form
        // does.
        binding.btnContinue.setOnClickListener {
            val formFragmentReference = supportFragmentManager.findFragmentByTag("DriverFormFragment") as DetailsFormFragment?
            val docFragmentReference = supportFragmentManager.findFragmentByTag("DriverDocumentsFragment") as DocumentUploadFragment?
            when {
                formFragmentReference?.isVisible == true -> {
                    // A valid form falls through to the replace below; an invalid one stays on the
                    // form.
                    if (!formFragmentReference.runValidations()) return@setOnClickListener
                }
                docFragmentReference?.isVisible == true -> {
                    // On the document step the listener always returns here, and the button stays
                    // disabled until the reply dialog's OK re-enables it.
                    if (docFragmentReference.runValidations()) {
                        it.isClickable = false
                        it.isEnabled = false
                        uploadDriverData()
                    }
                    return@setOnClickListener
                }
            }
            // The document fragment goes on the back stack, so back pops it and shows the form
            // again.
            supportFragmentManager.beginTransaction().replace(R.id.form_fragment_container, DocumentUploadFragment.getInstance(docPageTwoDetails, isFromEdit),
                "DriverDocumentsFragment").setReorderingAllowed(true).addToBackStack(null).commit()
            binding.scrollDetailDoc.scrollTo(0,0)
            binding.ivStateOne.setImageResource(R.drawable.ic_state_tick)
            // The animated setProgress overload exists only from API 24 (N); older devices set the
            // value without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.stateProgress.setProgress(100, true)
            else binding.stateProgress.progress = 100
            binding.ivStateTwo.setImageResource(R.drawable.ic_current)
            binding.tvDocumentUpload.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvDocumentUpload.setTextColor(Color.parseColor("#098C94"))
        }

    }

    private fun uploadDriverData() {
        // The dialog cannot be cancelled, so the user waits until one of the two callbacks
        // dismisses it.
        val pd = ProgressDialog(this)
        pd.setMessage("Please wait...")
        pd.setCancelable(false)
        pd.show()
        val params = HashMap<String, Any>()
        params["token"] = prefs!!.getString("authentication_token", "")!!
        // The cast has no null check; it is only reached from the Continue branch where this
        // fragment was found and visible.
        val docFragment = supportFragmentManager.findFragmentByTag("DriverDocumentsFragment") as DocumentUploadFragment
        val request = ApiDriverData(savedGenericFields, (docFragment).getDocData())
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, request, params, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(successResponse: String?) {
                pd.dismiss()
                successResponse?.let {
                    try {
                        val json = JSONObject(it)
                        // Only a success flag of true closes the screen with a result; any other
                        // reply shows the server's info text and keeps the user on the document
                        // step.
                        if (json.optBoolean("success")) {
                            showAlertDialog(msg = json.optString("info"), isFinish = true, isDriverAdded = true)
                        } else {
                            showAlertDialog(msg = json.optString("info"), isFinish = false, isDriverAdded = false)
                        }
                    } catch (e: Exception) {
                        if (!CheckNetwork.isNetworkAvailable(this@DetailsAndDocumentActivity)) {
                            showAlertDialog("No Internet Connection", getString(R.string.some_error_occured), false, false)
                        } else {
                            showAlertDialog(msg = getString(R.string.some_error_occured), isFinish = false, isDriverAdded = false)
                        }
                    }
                } ?: run {
                    if (!CheckNetwork.isNetworkAvailable(this@DetailsAndDocumentActivity)) {
                        showAlertDialog("No Internet Connection", getString(R.string.some_error_occured), false, false)
                    } else {
                        showAlertDialog(msg = getString(R.string.some_error_occured), isFinish = false, isDriverAdded = false)
                    }
                }
                // Set after the dialog is created but before the user can press OK, so the OK
                // handler sees it as true.
                enableContinue = true
            }
            override fun onErrorOccured(error: Exception) {
                Log.d("#TEST", "$error")
                pd.dismiss()
                if (!CheckNetwork.isNetworkAvailable(this@DetailsAndDocumentActivity)) {
                    showAlertDialog("No Internet Connection", getString(R.string.some_error_occured), false, false)
                } else {
                    showAlertDialog(msg = getString(R.string.some_error_occured), isFinish = false, isDriverAdded = false)
                }
                enableContinue = true
            }
        })
    }

    /**
     * Inner so that it can read contentResolver; the URL and the driver id come from the companion
     * fields.
     */
    inner class ApiDriverData(private val formData: ArrayList<Pair<String, String>>, private val docData: ArrayList<GenericFields>) : ApiCaller() {

        override fun getURL(): String {
            // Edit mode posts to the update URL, otherwise to the add URL.
            return if (isFromEdit) URLConstant.get().UPDATE_DRIVER
            else URLConstant.get().ADD_NEW_DRIVER
        }

        override fun getParams(): HashMap<String, Any> {
            val params = HashMap<String, Any>()
            // The driver id is sent only when editing.
            if (isFromEdit) params["driver_detail_id"] = driverId
            formData.forEach {
                // Empty values are left out and the others are trimmed, so ("name", " Ram ") sends
                // "Ram" and ("name", "") sends nothing.
                if (it.second.isNotEmpty()) params[it.first] = it.second.trim()
            }
            docData.forEach {
                val obj = JSONObject()
                // Index 2 of uploadFields holds the picked file's URI string; a document with no
                // entry there is not sent.
                it.uploadFields?.apply {
                    this[2]?.let { tag ->
                        obj.put("content_type", if(contentResolver.getType(tag.toUri()) == "application/pdf") ".pdf" else ".jpeg")
                        obj.put("driver_document_type", it.parameter)
                        // NO_WRAP keeps the base64 text on one line without newline characters.
                        obj.put("file_base64", Base64.encodeToString(getBytesFromUri(tag.toUri()), Base64.NO_WRAP))
                        // Each document is keyed by its parameter, so two documents with the same
                        // parameter leave only the later one.
                        params[it.parameter] = obj
                    }
                }
            }
            return params
        }

        /**
         * Reads the whole stream into memory in reads of up to 1024 bytes; a 2500-byte file is
         * copied as 1024, 1024 and 452 bytes before read returns -1.
         */
        private fun getBytesFromUri(uri: Uri): ByteArray {
            val byteBuffer = ByteArrayOutputStream()
            val b = ByteArray(1024)
            var n: Int
            // If the resolver returns no stream, the !! throws instead of returning an empty
            // array.
            contentResolver.openInputStream(uri)!!.use { inputStream ->
                while (inputStream.read(b).also { n = it } != -1) {
                    byteBuffer.write(b, 0, n)
                }
            }
            return byteBuffer.toByteArray()
        }
    }

    private fun getDetailFields() {
        val params = HashMap<String, Any>()
        params["token"] = prefs!!.getString("authentication_token", "")!!
        // In edit mode the request carries driverId so that the reply includes the current values.
        val request = if(isFromEdit) ApiDriverForm(driverId) else ApiDriverForm()
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, request, params, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(successResponse: String?) {
                successResponse?.let {
                    try {
                        val json = JSONObject(it)
                        // If success is false or the attributes object is missing, nothing is
                        // added, the shimmer stays up and no dialog is shown.
                        if (json.optBoolean("success") && json.optJSONObject("driver_default_attributes") != null) {
                            json.optJSONObject("driver_default_attributes")?.optJSONObject("page_one")?.let { data ->
                                data.keys()?.run {
                                    // The i-th key visited gets formTitles[i] as its header; a
                                    // fourth key indexes past the three titles, throws and ends in
                                    // the catch below, which closes the screen.
                                    var i = 0
                                    while (hasNext()) {
                                        val key = next()
                                        (data.get(key) as JSONArray).apply {
                                            docPageOneDetails.add(formTitles[i])
                                            for (j in 0 until length()) {
                                                val itemObj = get(j) as JSONObject
                                                docPageOneDetails.add(GenericFields(itemObj.optString("name"), itemObj.optString("attribute"),
                                                    itemObj.optString("parameter"), itemObj.optString("checks"), itemObj.optBoolean("is_capital"),
                                                    itemObj.optString("keyboard_type"), null, null, true).apply {
                                                    // Only edit mode copies the saved value and the
                                                    // is_editable flag into the field.
                                                    if (isFromEdit){
                                                        fieldTextValue = itemObj.optString("value")
                                                        is_editable = itemObj.optBoolean("is_editable")
                                                    }
                                                })
                                            }
                                        }
                                        i++
                                    }
                                }
                            }
                            json.optJSONObject("driver_default_attributes")?.optJSONObject("page_two")?.let { data ->
                                data.keys()?.run {
                                    while (hasNext()) {
                                        val key = next()
                                        (data.get(key) as JSONArray).apply {
                                            for (j in 0 until length()) {
                                                val itemObj = get(j) as JSONObject
                                                // Document fields are never capitalised and get no
                                                // keyboard type, unlike the page_one fields.
                                                docPageTwoDetails.add(GenericFields(itemObj.optString("name"), itemObj.optString("attribute"),
                                                    itemObj.optString("parameter"), itemObj.optString("checks"), false,
                                                    "", null, null, true).apply {
                                                    if (isFromEdit){
                                                        fieldTextValue = itemObj.optString("value")
                                                        is_editable = itemObj.optBoolean("is_editable")
                                                    }
                                                })
                                            }
                                        }
                                    }
                                }
                            }
                            // The form fragment is added only after both lists are built, since
                            // docPageTwoDetails is passed on when Continue is pressed.
                            supportFragmentManager.beginTransaction().setReorderingAllowed(true).add(R.id.form_fragment_container, DetailsFormFragment.getInstance(docPageOneDetails),
                                "DriverFormFragment").commit()
                            hideShimmer()
                        }
                    } catch (e: Exception) {
                        if (!CheckNetwork.isNetworkAvailable(this@DetailsAndDocumentActivity)) {
                            showAlertDialog("No Internet Connection", getString(R.string.some_error_occured), true, false)
                        } else {
                            // Load failures pass isFinish = true, so OK closes the screen, while
                            // upload failures keep it open.
                            showAlertDialog(msg = getString(R.string.some_error_occured), isFinish = true, isDriverAdded = false)
                        }
                    }
                } ?: run {
                    if (!CheckNetwork.isNetworkAvailable(this@DetailsAndDocumentActivity)) {
                        showAlertDialog("No Internet Connection", getString(R.string.some_error_occured), true, false)
                    } else {
                        showAlertDialog(msg = getString(R.string.some_error_occured), isFinish = true, isDriverAdded = false)
                    }
                }
            }
            override fun onErrorOccured(error: Exception) {
                if (!CheckNetwork.isNetworkAvailable(this@DetailsAndDocumentActivity)) {
                    showAlertDialog("No Internet Connection", getString(R.string.some_error_occured), true, false)
                } else {
                    showAlertDialog(msg = getString(R.string.some_error_occured), isFinish = true, isDriverAdded = false)
                }
            }
        })
    }

    private fun hideShimmer() {
        binding.shimmerViewContainerDriver.visibility = View.GONE
        binding.stateProgressbar.visibility = View.VISIBLE
        binding.scrollDetailDoc.visibility = View.VISIBLE
    }

    /**
     * The title is optional, and the dialog cannot be cancelled, so OK is its only way out.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean, isDriverAdded: Boolean) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        if (title.isNotEmpty()) builder.setTitle(title)
        builder.setMessage(msg)
            .setPositiveButton("OK") { dialog, _ ->
                if (enableContinue){
                    binding.btnContinue.isClickable = true
                    binding.btnContinue.isEnabled = true
                    enableContinue = false
                }
                // A successful add or update returns RESULT_OK with "isDriverAdded"; isFinish
                // alone closes the screen without setting a result; otherwise only the dialog
                // closes.
                if (isDriverAdded){
                    dialog?.cancel()
                    val intent = Intent()
                    intent.putExtra("isDriverAdded", isDriverAdded)
                    setResult(RESULT_OK, intent)
                    this@DetailsAndDocumentActivity.finish()
                } else  if (isFinish) this@DetailsAndDocumentActivity.finish() else dialog?.cancel()
            }
        val alert: androidx.appcompat.app.AlertDialog = builder.create()
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation
        alert.setCancelable(false)
        // Showing a dialog on a finishing activity is skipped.
        if (!this@DetailsAndDocumentActivity.isFinishing) alert.show()
    }

    /**
     * Every menu item, including the home/up arrow, goes through onBackPressed, so an open image
     * viewer closes before the screen does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * These values live on the class, not on an instance. getInstance only stores the flags; the
     * returned object is not the activity the system starts. The flags keep their values until the
     * next getInstance call, or until onCreate takes them from the launching intent's "isFromEdit"
     * and "driverId" extras where it carries them (so an edit form the system builds again stays
     * one).
     */
    companion object {
        var isFromEdit = false
        var driverId = -1
        fun getInstance(isFromEdit: Boolean, driverId: Int = -1): DetailsAndDocumentActivity {
            val activity = DetailsAndDocumentActivity()
            this.isFromEdit = isFromEdit
            this.driverId = driverId
            return activity
        }
    }

    fun showDocPreview(docLink: String, docName : String) {
        // Checks the name, not the link, for ".pdf", ignoring case; a match is handed to an
        // external viewer and every other name opens in the built-in image pager.
        if (docName.contains(".pdf", true)){
            val uri = Uri.parse(docLink)
            Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(uri, "application/pdf")
            }.apply {
                try {
                    startActivity(this)
                } catch (e : Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@DetailsAndDocumentActivity, "Sorry, preview not available", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // The pager gets a one-item list holding only this link.
            val images = arrayListOf<Any>(docLink)
            val frescoAdapter = TouchImageAdapter(this, images)
            binding.imageViewer.fullScreeenViewpager.adapter = frescoAdapter
            // The transition must begin before the visibility changes so that it animates them.
            showTransition()
            binding.imageViewer.fullScreenImageViewer.visibility = View.VISIBLE
            setDocScreenVisible(View.GONE)
            binding.imageViewer.imagePagerClose.setOnClickListener {
                showTransition()
                // Hides the view with id image_viewer, the same view the slide transition targets.
                findViewById<View>(R.id.image_viewer).visibility = View.GONE
                setDocScreenVisible(View.VISIBLE)
            }
        }
    }

    override fun onBackPressed() {
        // While the full-screen viewer is open, back only closes it; otherwise the default
        // handling pops the document fragment or closes the screen.
        if (binding.imageViewer.fullScreenImageViewer.isVisible){
            showTransition()
            binding.imageViewer.fullScreenImageViewer.visibility = View.GONE
            setDocScreenVisible(View.VISIBLE)
            return
        }
        super.onBackPressed()
    }

    private fun showTransition(){
        // A 200 ms slide from the bottom applied only to the image_viewer view.
        val transition = Slide(Gravity.BOTTOM)
        transition.duration = 200
        transition.addTarget(R.id.image_viewer)
        TransitionManager.beginDelayedTransition(binding.root, transition)
    }

    /**
     * Takes a View visibility constant such as View.GONE, not a Boolean, and applies it to the
     * step bar, the scroll content and the toolbar together.
     */
    private fun setDocScreenVisible(isVisible : Int) {
        binding.stateProgressbar.visibility = isVisible
        binding.scrollDetailDoc.visibility = isVisible
        binding.toolbar.root.visibility = isVisible
    }
}
