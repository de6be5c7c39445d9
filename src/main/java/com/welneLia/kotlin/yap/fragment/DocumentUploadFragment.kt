/*
 * Shows a list of document fields in a RecyclerView and lets the user attach a photo, image or PDF
 * to each row. The adapter calls chooseImageFrag with a row index, which is stored and leads to a
 * choice dialog, permission checks and then a camera or file-picker activity. Picked files go
 * straight to uploadFile, while camera photos go through a crop screen and then handleCropResult.
 * Both paths end in adapter.changeDocumentData with a name, a size text and a URI string for the
 * stored row. runValidations and getDocData work on the same companion list that the adapter was
 * given.
 */
package com.welneLia.kotlin.yap.fragment

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.welneLia.R
import com.welneLia.databinding.FragmentDocumentUploadBinding
import com.welneLia.kotlin.yap.activity.DetailsAndDocumentActivity
import com.welneLia.kotlin.yap.activity.FormOperations
import com.welneLia.kotlin.yap.activity.GenericFields
import com.welneLia.kotlin.yap.adapter.DynamicDocUploadAdapter
import com.welneLia.utils.AppPermissions
import com.welneLia.utils.FileUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The form list and the edit flag live in the companion object, so every instance shares them.
 * getInstance also keeps them in the arguments (the list as JSON); a fragment the system builds
 * again after the process was ended, with the companion list null, reads them back from there.
 */
class DocumentUploadFragment : Fragment(), FormOperations {

    /**
     * Set by createImageFile and read when the camera result arrives. It is saved in
     * onSaveInstanceState and restored in onCreate, so a fragment rebuilt while the camera app was
     * in front still finds the photo.
     */
    private var currentPhotoPath: String? = null
    private lateinit var binding: FragmentDocumentUploadBinding
    /**
     * Holds the label string of the dialog item that was picked. onRequestPermissionsResult
     * compares it with the same string resources to decide which action to resume.
     */
    private var userChosenTask: String? = null
    /**
     * Both permission requests use this one code, the camera-plus-storage set and the camera-only
     * set, so a single branch in onRequestPermissionsResult handles both answers.
     */
    private val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123
    /**
     * REQUEST_CAMERA (0), REQUEST_GALLERY (1) and REQUEST_CROP (2) must stay distinct, because
     * onActivityResult picks its branch by this code alone.
     */
    private val REQUEST_GALLERY = 1
    private val REQUEST_CROP = 2
    /**
     * Row index of the item being filled, set in chooseImageFrag before the dialog opens. The crop
     * and permission paths read it with !!, so chooseImageFrag must have run on this instance
     * first.
     */
    private var positionAdapterDocItem: Int? = null
    private lateinit var adapter: DynamicDocUploadAdapter


    /**
     * Requested below Android 13 for both the photo and the gallery action.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Requested from Android 13 on, and only before taking a photo.
     */
    val CAMERA_PERMISSION = arrayOf(
        Manifest.permission.CAMERA
    )

    companion object {
        var documentDataList: ArrayList<GenericFields>? = null
        var isFromEdit: Boolean = false
        // This must run before the view is created, because initView reads documentDataList with
        // !! (or, when it is null, the copy kept in the arguments).
        fun getInstance(
            formData: ArrayList<GenericFields>,
            isFromEdit: Boolean
        ): DocumentUploadFragment {
            // The JSON copy of the list in the arguments is what initView reads back when the
            // companion list is null.
            val docUploadFragment = DocumentUploadFragment().apply { arguments = Bundle().apply { putString("documents", Gson().toJson(formData)); putBoolean("isFromEdit", isFromEdit) } }
            documentDataList = formData
            this.isFromEdit = isFromEdit
            return docUploadFragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state, the current value is kept, which is null for a new instance.
        currentPhotoPath = savedInstanceState?.getString("currentPhotoPath") ?: currentPhotoPath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        if (documentDataList == null) {
            // The TypeToken subclass keeps the generic ArrayList<GenericFields> type for Gson. A
            // plain class literal would lose the element type.
            documentDataList = Gson().fromJson(requireArguments().getString("documents"), object : TypeToken<ArrayList<GenericFields>>() {}.type)
            isFromEdit = requireArguments().getBoolean("isFromEdit")
        }
        adapter = DynamicDocUploadAdapter(requireContext(), this, isFromEdit)
        adapter.setDocumentData(documentDataList!!)
        (activity as DetailsAndDocumentActivity)
        binding.rvDocUploadCard.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvDocUploadCard.adapter = adapter
        binding.rvDocUploadCard.setHasFixedSize(true)
    }

    private val REQUEST_CAMERA = 0

    fun checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                130
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE -> {
                // A denied permission that the chosen task needs ends the flow silently. When
                // those are granted, the task picked in the dialog is started again for the
                // stored position.
                if (grantResults.isNotEmpty() && permissions.size == grantResults.size) {
                    // Example: gallery chosen below Android 13 with CAMERA denied and
                    // READ_EXTERNAL_STORAGE granted. The camera entry is skipped, the storage
                    // entry passes, and galleryIntent runs. If the same denial follows a photo
                    // choice, the method returns.
                    for ((index, element) in grantResults.withIndex()) {
                        if (element != PackageManager.PERMISSION_GRANTED &&
                            !(permissions[index] == Manifest.permission.CAMERA &&
                                userChosenTask == getString(R.string.rewardNewsFeed_chooseGallary))
                        ) {
                            return
                        }
                    }
                    // Only the two action labels restart anything. Any other value of
                    // userChosenTask does nothing here.
                    if (userChosenTask == getString(R.string.rewardNewsFeed_takePhoto))cameraIntent(positionAdapterDocItem!!) else if (userChosenTask == getString(R.string.rewardNewsFeed_chooseGallary))galleryIntent(
                        positionAdapterDocItem!!
                    )
                }
            }
        }
    }

    private fun selectImage(position: Int) {
        val items = arrayOf<CharSequence>(
            getString(R.string.rewardNewsFeed_takePhoto),
            getString(R.string.rewardNewsFeed_chooseGallary), getString(R.string.rewardNewsFeed_cancel)
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // Back press and outside taps can't close the dialog, so the user must pick an item,
        // Cancel included.
        builder.setCancelable(false)
        builder.setTitle(R.string.rewardNewsFeed_addPhoto)

        builder.setItems(items) { dialog, item ->
            run {
                // Items are told apart by comparing their text with the string resources, not by
                // index.
                if (items[item] == getString(R.string.rewardNewsFeed_takePhoto)) {
                    userChosenTask = getString(R.string.rewardNewsFeed_takePhoto)
                    // If a check fails, it requests the permissions and returns false, so nothing
                    // starts now. The flow picks up again in onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (checkPermissionFrag()) cameraIntent(position)
                    } else {
                        if(checkCameraPermissionFrag())cameraIntent(position)
                    }
                } else if (items[item] == getString(R.string.rewardNewsFeed_chooseGallary)) {
                    userChosenTask = getString(R.string.rewardNewsFeed_chooseGallary)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (checkPermissionFrag()) galleryIntent(position)
                    } else {
                        // From Android 13 on, the picker starts with no permission check.
                        galleryIntent(position)
                    }
                } else if (items[item] == getString(R.string.rewardNewsFeed_cancel)) {
                    dialog.dismiss()
                }
            }
        }
        builder.show()
    }

    private fun galleryIntent(position: Int) {
        val intent = Intent()
        intent.type = "*/*"
        val mimeTypes = arrayOf("image/*", "application/pdf")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY)
    }

    private fun cameraIntent(position: Int) {
        val takePictureIntent = Intent(
            MediaStore.ACTION_IMAGE_CAPTURE
        )
        // The capture only starts if some app can handle it and the target file was created. A
        // failure in createImageFile shows a toast and leaves photoFile null.
        if (context?.let { takePictureIntent.resolveActivity(it.packageManager) } != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (e: IOException) {
                Toast.makeText(requireContext(), "Unable to create image file", Toast.LENGTH_SHORT)
                    .show()
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    context?.let {
                        // FileProvider turns the file into a content URI that the camera app may
                        // write to. The authority string must match a provider declared in the app
                        // manifest.
                        FileProvider.getUriForFile(
                            it,
                            "activity.welnelia.com.welnelia.provider",
                            photoFile!!
                        )
                    }
                );
                // The camera writes to the EXTRA_OUTPUT file, so onActivityResult finds the photo
                // through currentPhotoPath rather than the result intent.
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts random digits between the timestamp prefix and ".jpg", so two photos
        // taken in the same second still get different names. With a null storageDir it falls back
        // to the default temp directory. An IOException goes up to cameraIntent.
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // Remember the path so the camera result can be cropped
        currentPhotoPath = image.absolutePath
        return image
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker or camera, are ignored and
        // leave the row unchanged.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            when (requestCode) {
                REQUEST_GALLERY -> {
                    if (data != null && data.data != null) {
                        Log.d("TAGmine", "onActivityResult: ")
                        // If no row index is set, the picked file is dropped without notice.
                        positionAdapterDocItem?.let { uploadFile(data, it) }
                    }
                }

                REQUEST_CAMERA -> {
                    performCrop(Uri.fromFile(currentPhotoPath?.let { File(it) }))
                }
                REQUEST_CROP -> {
                    data?.let { handleCropResult(it) }
                }
            }
        }
    }

    /**
     * The size text is decimal megabytes from the cursor's SIZE string. For example, "2345678" /
     * 1000000 formats to "Size - 2.35MB". A null size gives "Size - 0.00MB". String.format uses
     * the default locale, so some locales show a decimal comma.
     */
    private fun uploadFile(data: Intent, position: Int) {
        val filePath = data.data

        // Element 0 is the display name and element 1 is the size in bytes as text, or null.
        val fileName = getFileNameAndSize(filePath!!)
        val fileSize =
            "Size - " + (String.format(
                "%.2f",
                fileName[1]?.toDouble()?.div(1000000) ?: 0.0
            )) + "MB"

        // The list order is name, size text, URI string, and the same order is built in
        // handleCropResult.
        val list = arrayListOf<String>(
            fileName.get(0)!!,
            fileSize,
            data.data.toString()
        )

        adapter.changeDocumentData(list, position)
    }

    /**
     * Flipping and rotation are turned off in the crop screen. The border width comes from a
     * dimension resource. No intent is built when the fragment has no context, and then no crop
     * starts.
     */
    private fun performCrop(picUri: Uri?) {
        val cropIntent: Intent? = context?.let {
            CropImage.activity(picUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setBorderLineColor(Color.BLACK)
                .setGuidelinesColor(Color.TRANSPARENT)
                .setInitialCropWindowPaddingRatio(0f)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setBorderLineThickness(
                    resources.getDimensionPixelSize(R.dimen.feed_item_border_width)
                        .toFloat()
                )
                .getIntent(it)
        }
        if (cropIntent != null) {
            startActivityForResult(cropIntent, REQUEST_CROP)
        }

    }

    private fun handleCropResult(data: Intent) {
        // A null result URI leaves the row unchanged.
        val result = CropImage.getActivityResult(data)
        val resultUri = result.uri

        if (resultUri != null) {
            val fileName = getFileNameAndSize(resultUri)
            // Unlike uploadFile, the size here comes from the file's length on disk, found through
            // FileUtils.getPath. File.length returns 0 for a missing file, which gives "Size -
            // 0.00MB".
            val file = File(FileUtils.getPath(getContext(), resultUri))
            val length: Long = file.length()
            val fileSize =
                "Size - " + (String.format("%.2f", (length.toDouble().div(1000000)))) + "MB"

            val list = arrayListOf<String>(
                fileName.get(0)!!,
                fileSize,
                resultUri.toString()
            )
            adapter.changeDocumentData(list, positionAdapterDocItem!!)
        }

    }

    /**
     * Returns true below API 23 or when every permission is already held. Otherwise it returns
     * false, and it requests the permissions only while an activity is attached.
     */
    private fun checkPermissionFrag(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(
                    context,
                    *PERMISSIONS
                )
            ) {
                if (activity != null) {
                    requestPermissions(
                        PERMISSIONS,
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                    )
                }
                return false
            }
        }
        return true
    }

    /**
     * Same flow as checkPermissionFrag, for the camera alone. It shares the request code, so the
     * answer resumes in the same branch.
     */
    private fun checkCameraPermissionFrag(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(
                    context,
                    *CAMERA_PERMISSION
                )
            ) {
                if (activity != null) {
                    requestPermissions(
                        CAMERA_PERMISSION,
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                    )
                }
                return false
            }
        }
        return true
    }

    /**
     * Stores the row index before the dialog opens, because the picker, camera, crop and
     * permission results all arrive later and need to know which row to update.
     */
    fun chooseImageFrag(position: Int) {
        positionAdapterDocItem = position
        selectImage(position)
    }

    /**
     * For a content URI, it reads DISPLAY_NAME and SIZE from the first row of the query, and the
     * cursor is closed in finally. Otherwise, or when no name was found, the name is the last path
     * segment. Example: a file URI ending "/JPEG_x.jpg" gives name "JPEG_x.jpg" and size null.
     */
    fun getFileNameAndSize(uri: Uri): Array<String?> {
        var result: String? = null
        var size: String? = null

        if (uri.scheme.equals("content")) {
            val cursor = getContext()?.contentResolver?.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    size = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE))
                }
            } finally {
                cursor?.close()
            }
        }

        if (result == null) {
            result = uri.path
            // If the URI has no path, the !! throws. If the path has no slash, the whole path is
            // kept as the name.
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }

        return arrayOf<String?>(result, size)
    }

    /**
     * Returns the shared companion list itself, and throws if it was never set.
     */
    fun getDocData(): ArrayList<GenericFields> {
        return documentDataList!!
    }

    /**
     * Stops at the first entry with no upload and shows a toast naming it. In edit mode, an entry
     * that already has a text value also counts as filled. Example: isFromEdit with uploadFields
     * null and fieldTextValue set passes. A null or empty list returns true.
     */
    override fun runValidations(): Boolean {
        documentDataList?.let {
            if (it.isNotEmpty()) {
                for (i in it) {
                    if (isFromEdit) {
                        if (i.uploadFields == null && i.fieldTextValue == null) {
                            Toast.makeText(
                                requireContext(),
                                "${i.name} is required",
                                Toast.LENGTH_SHORT
                            ).show()
                            return false
                        }
                    } else {
                        if (i.uploadFields == null) {
                            Toast.makeText(
                                requireContext(),
                                "${i.name} is required",
                                Toast.LENGTH_SHORT
                            ).show()
                            return false
                        }
                    }

                }
            }

        }
        return true
    }

    /**
     * Casts the context to DetailsAndDocumentActivity and hands the link and name to it, so this
     * only works while hosted by that activity.
     */
    fun showDocPreview(docLink: String, docName: String) {
        (context as DetailsAndDocumentActivity).showDocPreview(docLink, docName)
    }
}
