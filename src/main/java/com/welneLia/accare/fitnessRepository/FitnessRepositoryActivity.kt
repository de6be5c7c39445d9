/*
 * Shows a program's fitness resources as a tabbed grid or list, fetched from the server tab by
 * tab, and lets admins upload media files and links and delete entries. The admin flag from prefs
 * decides which tabs exist. Each tab selection calls getRepositoryData, whose response replaces
 * the list adapter and merges in uploads still listed in FitnessMediaDataSingleton's uploadMap for
 * the same programName. An upload runs from the upload sheet to the source dialog, then to the
 * camera (and crop) or the document picker, then onActivityResult, then startUploadForMediaFiles,
 * which starts background multipart uploads and inserts placeholder rows. Camera temp files and
 * the paths in thumbnailCache are deleted in onDestroy.
 */
package com.welneLia.accare.fitnessRepository

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.welneLia.R
import com.welneLia.accare.fitnessRepository.adapter.FitnessRepositoryItemAdapter
import com.welneLia.accare.fitnessRepository.model.Asset
import com.welneLia.accare.fitnessRepository.model.RepositoryFile
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityFitnessRepositoryBinding
import com.welneLia.databinding.AddLinksBottomsheetBinding
import com.welneLia.databinding.UploadBottomsheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.utils.FileUtils
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.AppPermissions
import com.welneLia.utils.CheckNetwork
import com.welneLia.webservices.ApiDeleteFitnessResource
import com.welneLia.webservices.ApiGetFitnessResources
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import org.json.JSONObject

/**
 * Acts as the SearchView's query listener, so typed text filters the current adapter, and as the
 * adapter's click listener for delete requests and search bar locking.
 */
class FitnessRepositoryActivity : AppBaseActivity(), SearchView.OnQueryTextListener,
    FitnessRepositoryItemAdapter.FileRepositoryClickListener {

    /**
     * Shadowed by local bindings of the same name inside the bottom sheet methods, where the name
     * refers to the sheet's views, not the activity's.
     */
    private lateinit var binding: ActivityFitnessRepositoryBinding
    /**
     * Set only by createImageFile; the camera flow through startCamera uses currentPhotoUri and
     * tempCameraFilesMap instead.
     */
    private var currentPhotoPath: String? = null
    /**
     * FileProvider URI the camera app writes to. It is saved in onSaveInstanceState and restored
     * in onCreate, so the camera result (request code 0) can still crop it if the activity was
     * recreated while the camera was open.
     */
    private var currentPhotoUri: Uri? = null
    private var isAdmin: Boolean = false
    /**
     * A tab position, not a tab id: for non-admins position 3 is Links (id 3), while admins only
     * have positions 0 and 1.
     */
    private var openTabByDefault: Int = 0
    /**
     * Caps how many items of a multi-select picker result are taken; with 12 picked files only the
     * first 10 are uploaded.
     */
    private var MAX_MEDIA_COUNT = 10
    private var progressDialog: ProgressDialog? = null
    /**
     * Insertion-ordered set of file paths shared with every adapter instance created here; each
     * path that still exists as a file is deleted in onDestroy.
     */
    private val thumbnailCache: MutableSet<String> = LinkedHashSet()
    private lateinit var repositoryAdapter: FitnessRepositoryItemAdapter
    /**
     * Remembers which source the user picked so onRequestPermissionsResult can resume that action
     * once the permissions are granted.
     */
    private var userChosenTask: String? = null

    /**
     * Maps each camera output URI to the absolute path of its temp file, so onDestroy can delete
     * every temp file the camera was pointed at.
     */
    private val tempCameraFilesMap = HashMap<Uri, String>()
    /**
     * Sent as the asset_category filter and upload parameter, and compared with each upload's
     * assetCategory to decide which background uploads belong to this screen.
     */
    var programName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before init so a pending camera result can still find the output URI after
        // recreation.
        currentPhotoUri = savedInstanceState?.getParcelable("current_photo_uri")
        binding = ActivityFitnessRepositoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.root, "Repository")
        init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("current_photo_uri", currentPhotoUri)
    }

    /**
     * Must run after the binding is inflated, since isUserAnAdmin builds the tabs and starts the
     * first fetch.
     */
    private fun init() {
        programName = intent.extras?.getString("program_name", "") ?: ""
        openTabByDefault = intent.extras?.getInt("openTabByDefault", 0) ?: 0
        progressDialog = ProgressDialog(this)
        // Not cancelable, so while showLoader has it up the user cannot dismiss it until the
        // request's callback hides it.
        progressDialog?.let {
            it.setMessage("Please wait...")
            it.setCancelable(false)
        }
        isAdmin = prefs.getBoolean("can_create_fitness_resources", false)
        isUserAnAdmin(isAdmin)

    }

    /**
     * Admins get two tabs, Files (id -1) and Links (id 3); everyone else gets Documents, Videos,
     * Photos and Links (ids 0 to 3). Only admins see the search box, the recent-order toggle and
     * the upload button. Tab ids, not positions, are what getRepositoryData switches on.
     */
    private fun isUserAnAdmin(isAdmin: Boolean) {
        if (isAdmin) {
            binding.searchView.visibility = View.VISIBLE
            binding.tvRecentFiles.visibility = View.VISIBLE
            binding.ivRecentArrow.visibility = View.VISIBLE
            binding.btnFloatingUpload.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.filterViewDivider.visibility = View.VISIBLE
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Files").setId(-1))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Links").setId(3))
            binding.btnFloatingUpload.setOnClickListener { showUploadBottomSheet() }
        } else {
            binding.searchView.visibility = View.GONE
            binding.tvRecentFiles.visibility = View.GONE
            binding.ivRecentArrow.visibility = View.GONE
            binding.btnFloatingUpload.visibility = View.GONE
            binding.tabLayout.visibility = View.VISIBLE
            binding.filterViewDivider.visibility = View.VISIBLE
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Documents").setId(0))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Videos").setId(1))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Photos").setId(2))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Links").setId(3))
        }
        // The tab is selected before the listener below is attached, so the selection triggers no
        // fetch of its own; the explicit fetch that follows loads it.
        if (openTabByDefault != 0) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(openTabByDefault))
        }

        // Loads the selected tab by its id, falling back to -1 (all files) if no tab is found.
        getRepositoryData(binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.id ?: -1)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                getRepositoryData(tab.id)
                // Clears the previous tab's search text, since the new fetch replaces the adapter
                // the filter worked on.
                binding.searchView.setQuery("", false)

                if (tab.id == 3) {
                    binding.searchView.queryHint = "Search links"
                    binding.tvRecentFiles.text = "Recent Links"
                } else {
                    binding.searchView.queryHint = "Search videos, images and documents"
                    binding.tvRecentFiles.text = "Recent Files"
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    // Tab ids: -1 all files, 0 documents, 1 videos, 2 photos, 3 links
    private fun getRepositoryData(tabType: Int) {
        // The shimmer hides the list and the tabs stay disabled until a callback below re-enables
        // both. When offline the method returns with both still in place, and the dialog's OK
        // button closes the activity.
        showShimmer(true)
        enableTabLayout(false)
        binding.ivRecentArrow.rotation = 0f
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        binding.tvNoItemMessage.visibility = View.GONE
        // The all-files and documents tabs ask for several types through a raw asset_type[] query
        // string; videos, photos and links ask for one type; any other id sends the request
        // without a type filter.
        val apiCall = when (tabType) {
            -1 -> {
                ApiGetFitnessResources().setMultiAssetType("?asset_type[]=pdf&asset_type[]=image&asset_type[]=video&asset_type[]=doc&asset_type[]=ppt")
            }

            0 -> {
                ApiGetFitnessResources().setMultiAssetType("?asset_type[]=pdf&asset_type[]=doc&asset_type[]=ppt")
            }

            1 -> {
                ApiGetFitnessResources().setAssetType("video")
            }

            2 -> {
                ApiGetFitnessResources().setAssetType("image")
            }

            3 -> {
                ApiGetFitnessResources().setAssetType("link")
            }

            else -> {
                ApiGetFitnessResources()
            }
        }

        // With an empty programName the request is not narrowed to a category.
        if (programName.isNotEmpty()) apiCall.setAssetCategory(programName)

        val mHeaders = HashMap<String, String>()
        mHeaders["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiCall, mHeaders,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let { Log.i(apiCall.javaClass.name, it) }
                    response?.let {
                        try {
                            val jsonResponse = JSONObject(it)
                            // A missing or false success flag shows the server's info text without
                            // closing the screen.
                            if (jsonResponse.optBoolean("success")) {
                                val dataArray = jsonResponse.optJSONArray("fitness_resources")
                                if (dataArray != null) {
                                    val data = Gson().fromJson<ArrayList<RepositoryFile>>(
                                        dataArray.toString(),
                                        object : TypeToken<ArrayList<RepositoryFile>>() {}.type
                                    )

                                    val size = data.size
                                    // The list is shown if the server returned items, or, on the
                                    // all-files tab, if any upload for this program is still in
                                    // uploadMap. Example: zero server items and one running upload
                                    // for this program shows a list holding only that upload's
                                    // row.
                                    if (size > 0 || (tabType == -1 && FitnessMediaDataSingleton.getInstance().uploadMap.values.any { it.assetCategory == programName })) {
                                        binding.tvNoItemMessage.visibility = View.GONE
                                        binding.rvRepository.visibility = View.VISIBLE
                                        // Each successful fetch builds a fresh adapter, so any
                                        // placeholders from earlier are dropped and re-added below
                                        // from uploadMap.
                                        setRepositoryAdapter(data, tabType)
                                        val uploadMap =
                                            FitnessMediaDataSingleton.getInstance().uploadMap
                                        if (uploadMap.isNotEmpty()) {
                                            val tabAt = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
                                            if (tabAt == null || tabAt.id == -1) {
                                                // The index only advances on a match, so this
                                                // program's uploads fill positions 0, 1, 2 ahead of
                                                // the server items. Example: map entries A (this
                                                // program), B (another), C (this program) put A at 0
                                                // and C at 1.
                                                var i = 0
                                                for ((_, value) in uploadMap) {
                                                    if (value.assetCategory == programName) {
                                                        repositoryAdapter.addFile(value, i++)
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        binding.tvNoItemMessage.visibility = View.VISIBLE
                                        binding.rvRepository.visibility = View.GONE
                                    }
                                } else showErrorDialogBox()
                            } else showAlertDialog(
                                "",
                                jsonResponse.optString("info"),
                                false
                            )
                        } catch (e: Exception) {
                            // A parse failure shows the error dialog, whose OK button closes the
                            // activity.
                            e.printStackTrace()
                            showErrorDialogBox()
                        }

                    }
                    // Runs whether or not there was a body, so the shimmer is hidden and the tabs
                    // come back after every completed call.
                    showShimmer(false)
                    enableTabLayout(true)
                }

                override fun onErrorOccured(errorMessage: Exception?) {
                    showShimmer(false)
                    enableTabLayout(true)
                    errorMessage?.message?.let { Log.e(apiCall.javaClass.name, it) }
                    showErrorDialogBox()
                }
            })


    }

    /**
     * Creates a new adapter on each call, sharing thumbnailCache and the admin flag. The links tab
     * uses one column and every other tab two. The search listener is only wired here, so query
     * callbacks cannot reach repositoryAdapter before it has been initialized.
     */
    private fun setRepositoryAdapter(data: ArrayList<RepositoryFile>, tabType: Int) {
        repositoryAdapter = FitnessRepositoryItemAdapter(this@FitnessRepositoryActivity, isAdmin, thumbnailCache, programName)
        binding.rvRepository.layoutManager =
            if (tabType == 3) GridLayoutManager(this@FitnessRepositoryActivity, 1) else GridLayoutManager(
                this@FitnessRepositoryActivity,
                2
            )
        binding.rvRepository.setHasFixedSize(true)
        repositoryAdapter.listener = this@FitnessRepositoryActivity
        binding.searchView.setOnQueryTextListener(this)
        repositoryAdapter.setData(data)
        binding.rvRepository.adapter = repositoryAdapter
        // data is the list this adapter was created with. When it is non-empty, each tap reverses
        // the adapter's order and flips the arrow between 0 and 180 degrees to show the current
        // direction.
        binding.tvRecentFiles.setSafeOnClickListener {
            if (data.isNotEmpty()) {
                repositoryAdapter.reverse()
                if (binding.ivRecentArrow.rotation == 180f) binding.ivRecentArrow.rotation = 0f else binding.ivRecentArrow.rotation =
                    180f
            }
        }
    }

    /**
     * Hiding the shimmer does not show the list again; callers set rvRepository's visibility
     * themselves.
     */
    private fun showShimmer(show: Boolean) {
        if (!show) binding.shimmer.visibility = View.GONE else {
            binding.rvRepository.visibility = View.GONE
            binding.shimmer.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles each tab's view, so taps are ignored while a fetch is in flight; every index below
     * tabCount is assumed to have a tab.
     */
    private fun enableTabLayout(enable: Boolean) {
        if (enable) for (i in 0 until binding.tabLayout.tabCount) binding.tabLayout.getTabAt(i)!!.view.isEnabled = true
        else for (i in 0 until binding.tabLayout.tabCount) binding.tabLayout.getTabAt(i)!!.view.isEnabled = false
    }

    /**
     * Not cancelable and finishes the activity on OK, so without a connection the screen can only
     * be left.
     */
    private fun showNetworkErrorDialog() {
        val builder = AlertDialog.Builder(this@FitnessRepositoryActivity)
        builder.setTitle(R.string.no_internet_connection)
            .setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Also closes the activity on OK; it is skipped when the activity is already finishing, so no
     * dialog is attached to a closing window.
     */
    private fun showErrorDialogBox() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this@FitnessRepositoryActivity)
        builder.setTitle("Error")
            .setMessage("Something went wrong. Please try again after some time")
            .setPositiveButton("OK") { _, _ ->
                finish()
            }
        val dialog = builder.create()
        dialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        if (!isFinishing) dialog.show()
    }

    /**
     * Every menu item, including the toolbar's home arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun showUploadBottomSheet() {
        val binding = UploadBottomsheetBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val uploadMap = FitnessMediaDataSingleton.getInstance().uploadMap
        binding.imgClose.setSafeOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }
        binding.uploadMediaFile.setSafeOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
            // Only the first entry of uploadMap is checked. If uploads are running for a different
            // program, the user is asked whether to cancel them first; with no uploads, or uploads
            // for this program, the source dialog opens at once.
            if (uploadMap.isNotEmpty() && uploadMap[uploadMap.keys.first()]?.assetCategory != programName)
                showAlertDialogForCancelUpload(
                    "",
                    "Some uploads are still running in background. Do you want to cancel them and proceed?"
                )
            else selectImageDialog()
        }
        binding.uploadLink.setSafeOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
            showAddLinksBottomSheet()
        }
    }

    /**
     * The sheet stays open after a validation toast or a failed request; it is closed only by the
     * close icon or a successful upload.
     */
    private fun showAddLinksBottomSheet() {
        val binding = AddLinksBottomsheetBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogFloat)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        binding.imgClose.setSafeOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }
        binding.tvSaveBtn.setSafeOnClickListener {
            if (binding.etLinkTitle.text.isEmpty()) {
                Toast.makeText(this, "Link title can't be empty.", Toast.LENGTH_SHORT).show()
            } else if (binding.etLinkUrl.text.isEmpty()) {
                Toast.makeText(this, "Link URL can't be empty.", Toast.LENGTH_SHORT).show()
            } else {
                uploadLink(binding.etLinkTitle.text.toString(),binding.etLinkUrl.text.toString(),dialog)
            }
        }
    }

    /**
     * Posts the link through UploadLinkCaller with the stored token and shows the blocking loader
     * until a callback hides it. On success a link entry is built from the returned asset_id and
     * the entered title and URL; any failure leaves the sheet open and shows a generic error.
     */
    private fun uploadLink(linkTitle: String, linkUrl: String, addLinksBottomSheet: BottomSheetDialog) {
        showLoader(true)
        val uploadLinkCaller = UploadLinkCaller(linkUrl, linkTitle,this)
        val mHeaders = HashMap<String, String>()
        mHeaders["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST,
            uploadLinkCaller, mHeaders, object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let { Log.i(uploadLinkCaller.javaClass.name, it) }
                    showLoader(false)
                    if (response != null) {
                        try {
                            val jsonResponse = JSONObject(response)
                            if (jsonResponse.optBoolean("success")) {
                                val repositoryFile = RepositoryFile(jsonResponse.optInt("asset_id"), linkTitle, "link", "", null, null, linkUrl ,false, -1)
                                repositoryFile.assetCategory = programName
                                val tabAt = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
                                // The entry is inserted at the top only when the Links tab is
                                // selected and its list is visible; on any other tab nothing
                                // changes locally.
                                if (tabAt != null && tabAt.id == 3 && binding.rvRepository.visibility == View.VISIBLE)
                                    repositoryAdapter.addFile(repositoryFile,0)
                                if (addLinksBottomSheet.isShowing)
                                addLinksBottomSheet.dismiss()
                                // When the Links tab is selected and its list is hidden, for example
                                // in the empty state, the links listing is fetched again so the new
                                // link shows up.
                                if (tabAt != null && tabAt.id == 3 && binding.rvRepository.visibility == View.GONE) getRepositoryData(3)
                                this@FitnessRepositoryActivity.showAlertDialog(
                                    "",
                                    jsonResponse.optString("info")
                                )
                            } else this@FitnessRepositoryActivity.showAlertDialog(
                                "",
                                jsonResponse.optString("info")
                            )

                        } catch (e: Exception) {
                            this@FitnessRepositoryActivity.showAlertDialog(
                                "",
                                getString(R.string.some_error_occured_standalone)
                            )
                            e.printStackTrace()
                        }

                    } else {
                        this@FitnessRepositoryActivity.showAlertDialog(
                            "",
                            getString(R.string.some_error_occured_standalone)
                        )
                    }
                }

                override fun onErrorOccured(errorMessage: Exception?) {
                    showLoader(false)
                    this@FitnessRepositoryActivity.showAlertDialog(
                        "",
                        getString(R.string.some_error_occured_standalone)
                    )
                    errorMessage?.message?.let { Log.e(uploadLinkCaller.javaClass.name, it) }
                }
            })
    }


    /**
     * Selects the first tab before showing the choices. For admins that is the all-files tab (id
     * -1), the only tab where startUploadForMediaFiles inserts placeholder rows. If that tab was
     * not already selected, the selection also triggers a fresh fetch.
     */
    private fun selectImageDialog() {
        binding.tabLayout.getTabAt(0)?.select()
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = androidx.appcompat.app.AlertDialog.Builder(this@FitnessRepositoryActivity)
        builder.setCancelable(false)
        builder.setTitle("Add Resources")
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Take Photo") {
                userChosenTask = "Take Photo"
                // From Android 13 the camera needs only the CAMERA permission; below that it also
                // asks for READ_EXTERNAL_STORAGE. When a permission is missing the action is not
                // started here but resumed from onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkCameraPermission())
                        startCamera()
                } else if (checkPermission())
                    startCamera()
            } else if (items[item] == "Choose from Gallery") {
                userChosenTask = "Choose from Gallery"
                // The document picker needs no permission from Android 13, so the check is made
                // only on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    galleryIntent()
                else if (checkPermission())
                    galleryIntent()

            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Opens the system document picker for images, videos, PDF, Word and PowerPoint files with
     * multi-select, under request code 1. The persistable grant flag allows onActivityResult to
     * call takePersistableUriPermission on the returned URIs.
     */
    private fun galleryIntent() {
        val intent = Intent()
        intent.type = "*/*"
        val mimeTypes = arrayOf(
            "image/*",
            "video/*",
            "application/pdf",
            "application/msword",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(Intent.createChooser(intent, "Select File"), 1)
    }

    /**
     * createImageFileUri sets currentPhotoUri as a side effect, so the URI read here belongs to
     * the file just created. The pair is recorded for cleanup before the camera is launched with
     * request code 0.
     */
    private fun startCamera() {
        createImageFileUri()?.let { photoPath ->
            currentPhotoUri?.let { photoUri ->
                tempCameraFilesMap[photoUri] = photoPath
                val intent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(intent, 0)
            }
        }

    }

    /**
     * Launches the camera only when some app can handle the capture intent. The file is created in
     * the app's pictures folder; if it cannot be created the IOException is swallowed and nothing
     * is launched.
     */
    private fun cameraIntent() {
        val takePictureIntent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "activity.welnelia.com.welnelia.provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 0)
            }
        }
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and an underscore; createTempFile adds
     * a unique suffix and ".jpg", so two captures in the same second still get separate files.
     */
    private fun createImageFile(): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName, ".jpg", storageDir
        )
        currentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Uses the external cache folder, creating it if missing, and exposes the file through the
     * FileProvider. It returns the absolute path for cleanup while currentPhotoUri holds the
     * shareable URI.
     */
    private fun createImageFileUri(): String? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_$timeStamp" + "_"
        val storageDir = externalCacheDir
        if (storageDir != null && !storageDir.exists()) {
            storageDir.mkdirs()
        }
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        currentPhotoUri = FileProvider.getUriForFile(
            this, "activity.welnelia.com.welnelia.provider",
            image
        )
        return image.absolutePath
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Camera result: the full photo is at currentPhotoUri, which is handed to the
                // cropper.
                0 -> try {
                    performCrop(currentPhotoUri)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                1 -> try {
                    val urisList = ArrayList<Uri>()
                    // A single pick arrives in data.data and a multi-pick in clipData, so exactly
                    // one of the two paths fills urisList.
                    if (data?.clipData == null || data.clipData!!.itemCount == 0) {
                        data?.data?.let {
                            // Taking the persistable grant keeps read access to the document after
                            // this callback returns, while the background upload still reads it.
                            contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            urisList.add(it)
                        }
                    }
                    val count = data?.clipData?.itemCount?.coerceAtMost(MAX_MEDIA_COUNT) ?: 0
                    for (i in 0 until count) {
                        data?.clipData?.getItemAt(i)?.let {
                            contentResolver.takePersistableUriPermission(
                                it.uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            urisList.add(it.uri)
                        }
                    }
                    startUploadForMediaFiles(urisList)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                // Crop result: the cropped file's path is wrapped in a FileProvider URI so it goes
                // through the same upload path as picked files.
                2 -> {
                    try {
                        val uriList = ArrayList<Uri>()
                        CropImage.getActivityResult(data).uri.path?.let { path ->
                            val cropUri =  FileProvider.getUriForFile(this, "activity.welnelia.com.welnelia.provider", File(path))
                            uriList.add(cropUri)
                            startUploadForMediaFiles(uriList)
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * For each URI this starts a background multipart upload tagged "RepositoryUpload" plus a
     * number from the singleton, then records a placeholder RepositoryFile under that number in
     * uploadMap. Each file has its own try, so one failing file does not stop the rest. A null
     * MIME type makes fileType!! throw, and that file is skipped.
     */
    private fun startUploadForMediaFiles(uriList: ArrayList<Uri>) {
        val uploadMap = FitnessMediaDataSingleton.getInstance().uploadMap
        try {
            uriList.forEachIndexed { index, uri ->
                val fileType = if (uri.scheme == "file") "file" else  contentResolver.getType(uri)
                val uploadNumber = FitnessMediaDataSingleton.getInstance().getUploadNumber()
                try {
                    MultipartUploadRequest(this, URLConstant.get().HEALTH_AND_FITNESS_RESOURCES)
                        .addFileToUpload(getPathFromUri(uri), "file", when {
                            fileType == "file" -> "image"
                            fileType!!.startsWith("image/") -> "image.jpg"
                            else -> "video." + getFileExtensionType(uri)
                        })
                        .addHeader("token", prefs.getString("authentication_token", "")!!)
                        .addParameter("asset_type", getAssetType(fileType!!))
                        .addParameter("asset_category", programName)
                        .addParameter("filename", getFileName(contentResolver, uri))
                        .addParameter("file_size", "%.2f MB".format((getFileSize(uri) / 1000.0) / 1000.0))
                        .setUploadID("RepositoryUpload$uploadNumber")
                        .startUpload()
                    val repositoryFile = RepositoryFile(
                        -1, getFileName(contentResolver, uri), getAssetType(fileType), "",
                        String.format("%.2f", (getFileSize(uri) / 1000.0) / 1000.0),
                        Asset(getPathFromUri(uri)), null, true, uploadNumber
                    )
                    repositoryFile.assetCategory = programName
                    // With no adapter yet, or a hidden list (empty state or shimmer), an empty
                    // all-files adapter is created so the placeholder has somewhere to go.
                    if (binding.rvRepository.adapter == null || binding.rvRepository.visibility != View.VISIBLE) {
                        binding.tvNoItemMessage.visibility = View.GONE
                        binding.rvRepository.visibility = View.VISIBLE
                        setRepositoryAdapter(ArrayList(), -1)
                    }
                    val tabAt = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
                    // Rows are inserted at their index in the batch, so a multi-pick keeps its
                    // order at the top of the all-files list.
                    if (tabAt == null || tabAt.id == -1)
                        repositoryAdapter.addFile(repositoryFile, index)
                    // Recorded even when the row was not shown, so a later all-files fetch can
                    // merge it back into the list.
                    uploadMap[uploadNumber] = repositoryFile
                    binding.rvRepository.layoutManager?.scrollToPosition(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.d("TAG00", e.toString())
        }
    }

    /**
     * Maps a MIME type, or the "file" marker, to the server's asset_type. Example:
     * "application/vnd.openxmlformats-officedocument.presentationml.presentation" contains
     * "presentationml" and gives "ppt". Anything not matched, including "application/pdf", gives
     * "pdf".
     */
    private fun getAssetType(type: String): String {
        return if (type == "file" || type.startsWith("image/")) "image"
        else if (type.startsWith("video/")) "video"
        else if (type.contains("powerpoint") || type.contains("presentationml")) "ppt"
        else if (type.contains("msword") || type.contains("wordprocessingml")) "doc"
        else "pdf"
    }

    /**
     * Reads DISPLAY_NAME from the first row of the query. A null cursor, an empty result or a
     * missing column throws, and the method then returns "File".
     */
    private fun getFileName(resolver: ContentResolver, uri: Uri): String {
        var fileName = "File"
        try {
            val cursor = resolver.query(uri, null, null, null, null)!!
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            fileName = cursor.getString(nameIndex)
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
            fileName = "File"
        }
        return fileName
    }

    /**
     * Returns the SIZE column in bytes, or 0 when there is no cursor, no row, no such column, or
     * the query throws.
     */
    private fun getFileSize(uri: Uri): Long {
        var cursor: Cursor? = null
        return try {
            cursor = contentResolver.query(uri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex != -1) {
                    val size = cursor.getLong(sizeIndex)
                    cursor.close()
                    size
                } else {
                    cursor.close()
                    0
                }
            } else {
                cursor?.close()
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cursor?.close()
            0
        }
    }

    /**
     * File URIs give their path directly. Other URIs use the path from FileUtils.getPath when that
     * names an existing file, and otherwise the URI string itself, which is what addFileToUpload
     * then receives.
     */
    private fun getPathFromUri(uri: Uri): String {
        return if (uri.scheme == "file") uri.path.toString()
        else try {
            val file = FileUtils.getPath(this, uri)?.let { File(it) }
            if (file != null && file.exists())
                FileUtils.getPath(this, uri)!!
            else uri.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            uri.toString()
        }
    }

     /**
      * Falls back to "mp4" when the MIME type is unknown or has no registered extension.
      */
     private fun getFileExtensionType(uri: Uri): String {
        return try {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))?: "mp4"
        } catch (e: Exception) {
            e.printStackTrace()
            "mp4"
        }
    }

    /**
     * Requested together before Android 13 for both the camera and the gallery; CAMERA_PERMISSIONS
     * alone is used for the camera from Android 13.
     */
    var PERMISSIONS = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )
    var CAMERA_PERMISSIONS = arrayOf(android.Manifest.permission.CAMERA)
    /**
     * Returns true when running below Android 6 or when all permissions are already held.
     * Otherwise it requests them with code 123 and returns false, so the caller waits for
     * onRequestPermissionsResult instead of acting now.
     */
    fun checkPermission(): Boolean {

        var isGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this@FitnessRepositoryActivity, *PERMISSIONS)) {
                ActivityCompat.requestPermissions(
                    this@FitnessRepositoryActivity,
                    PERMISSIONS,
                    123
                )
                isGranted = false
            }
        }
        return isGranted
    }

    /**
     * Same flow as checkPermission, limited to the camera permission and sharing request code 123.
     */
    fun checkCameraPermission(): Boolean {

        var isGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this@FitnessRepositoryActivity, *CAMERA_PERMISSIONS)) {
                ActivityCompat.requestPermissions(
                    this@FitnessRepositoryActivity,
                    CAMERA_PERMISSIONS,
                    123
                )
                isGranted = false
            }
        }
        return isGranted
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            var isGranted = true
            // A cancelled request returns empty arrays, and the pending action is then neither
            // resumed nor reported. It resumes only if every returned result is a grant.
            if (grantResults.size > 0 && permissions.size == grantResults.size) {
                for (grantResult: Int in grantResults) {
                    if ((grantResult != PackageManager.PERMISSION_GRANTED)) isGranted = false
                }
                if (isGranted) {
                    if (userChosenTask == "Take Photo") startCamera()
                    else if (userChosenTask == "Choose from Gallery") galleryIntent()
                }

            }
        }
    }

    /**
     * Decodes the cropped image with ImageDecoder on Android 9 and up, or MediaStore on older
     * versions. The bitmap is not kept, and only an IOException is caught.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = CropImage.getActivityResult(result).uri
        resultUri?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(contentResolver, it)
                    ImageDecoder.decodeBitmap(source)
                } else {
                    MediaStore.Images.Media.getBitmap(applicationContext.contentResolver, it)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the cropper on the camera photo with guidelines and a black border, with flipping and
     * rotation turned off, under request code 2.
     */
    private fun performCrop(picUri: Uri?) {
        val intent = CropImage.activity(picUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setBorderLineColor(Color.BLACK)
            .setGuidelinesColor(Color.TRANSPARENT)
            .setInitialCropWindowPaddingRatio(0f)
            .setAllowFlipping(false)
            .setAllowRotation(false)
            .setBorderLineThickness(resources.getDimensionPixelSize(R.dimen.feed_item_border_width))
            .getIntent(this@FitnessRepositoryActivity)
        startActivityForResult(intent, 2)
    }

    /**
     * Both callbacks pass the text to the adapter's Filter and return false, so the SearchView
     * keeps its own default handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        repositoryAdapter.filter.filter(query)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        repositoryAdapter.filter.filter(newText)
        return false
    }

    override fun onDeleteClicked(fileID: Int, position: Int) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this@FitnessRepositoryActivity)
        builder.setTitle("Delete?")
            .setMessage("Do you want to remove this from repository?")
            .setPositiveButton("Yes") { _, _ ->
                removeFile(fileID, position)
            }
            .setNegativeButton("No") { mDialog, _ -> mDialog.dismiss() }
        val dialog = builder.create()
        dialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        if (!isFinishing) dialog.show()
    }

    /**
     * Called by the adapter. It dims the search box, blocks typing and makes the recent-order
     * label unclickable, or restores all three.
     */
    override fun disableSearchBar(toDisable: Boolean) {
        if (toDisable) {
            binding.searchView.alpha = 0.5f
            binding.searchView.inputType = InputType.TYPE_NULL
            binding.tvRecentFiles.isClickable = false
        } else {
            binding.searchView.alpha = 1F
            binding.searchView.inputType = InputType.TYPE_CLASS_TEXT
            binding.tvRecentFiles.isClickable = true
        }
    }

    /**
     * Sends a DELETE for the id and, on success, removes the row at the adapter position given by
     * the click. A non-empty query is then submitted again so the filtered results are rebuilt
     * without the removed item.
     */
    private fun removeFile(fileID: Int, position: Int) {
        showLoader(true)
        val apiDeleteFile = ApiDeleteFitnessResource().setId(fileID)
        val mHeaders = HashMap<String, String>()
        mHeaders["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this@FitnessRepositoryActivity)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.DELETE,
                apiDeleteFile, mHeaders, object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        showLoader(false)
                        response?.let { Log.i(apiDeleteFile.javaClass.name, it) }
                        if (response != null) {
                            try {
                                val jsonResponse = JSONObject(response)
                                if (jsonResponse.optBoolean("success")) {
                                    repositoryAdapter.removeFile(position)
                                    // An empty query needs no refresh, since the adapter already
                                    // shows its full list.
                                    if (binding.searchView.query.isNotEmpty())
                                        binding.searchView.setQuery(binding.searchView.query, true)
                                } else showAlertDialog(
                                    "", jsonResponse.optString("info"), false
                                )
                            } catch (e: Exception) {
                                showErrorDialogBox()
                                e.printStackTrace()
                            }

                        } else showErrorDialogBox()
                    }

                    override fun onErrorOccured(errorMessage: Exception?) {
                        showErrorDialogBox()
                        showLoader(false)
                        errorMessage?.message?.let { Log.e(apiDeleteFile.javaClass.name, it) }
                    }
                }
            )
    }

    /**
     * Nothing is shown or dismissed once the activity is finishing, so no dialog is attached to a
     * window that is going away.
     */
    private fun showLoader(show: Boolean) {
        if (!this.isFinishing) {
            if (show) progressDialog?.show() else progressDialog?.dismiss()
        }
    }

    /**
     * The title is set only when non-empty, and OK closes the activity when isFinish is true.
     * isFinish has no default, so calls with only a title and message, as in uploadLink, do not
     * match this member and resolve to the imported showAlertDialog extension.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        if (title.isNotEmpty()) builder.setTitle(title)
        builder.setMessage(msg)
            .setPositiveButton("OK") { dialog, _ ->
                if (isFinish) finish() else dialog?.dismiss()
            }
        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showAlertDialogForCancelUpload(title: String = "", msg: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        if (title.isNotEmpty()) builder.setTitle(title)
        builder.setMessage(msg)
            .setPositiveButton("Yes") { dialog, _ ->
                UploadService.stopAllUploads()
                selectImageDialog()
                dialog?.dismiss()
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog?.dismiss()
            }
        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Deletes each temp camera file and each path in thumbnailCache that still exists. Each loop
     * has its own try, so a failure in the first does not skip the second.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            tempCameraFilesMap.forEach { (_, filePath) ->
                val currentPhotoFile = File(filePath)
                if (currentPhotoFile.exists())
                    currentPhotoFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            thumbnailCache.forEach { s ->
                if (File(s).exists()) File(s).delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
