/*
 * Backs a RecyclerView list of repository entries, drawing each entry as a link row or a file row
 * depending on its assetType, and narrowing the list by name through a Filter. The adapter keeps
 * the full list in data and the shown list in dataListFiltered; every bind, count and view-type
 * lookup reads dataListFiltered. File rows pick an icon or a Glide image per type and open a
 * matching viewer on tap. While an upload is running, a file row attaches a RequestObserver that
 * moves its progress bar and clears the entry from the shared upload map in
 * FitnessMediaDataSingleton. Deletes and search-bar locking go to the FileRepositoryClickListener,
 * and the context must be a FitnessRepositoryActivity that is also a LifecycleOwner.
 */
package com.welneLia.accare.fitnessRepository.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.fitnessRepository.FitnessMediaDataSingleton
import com.welneLia.accare.fitnessRepository.FitnessRepositoryActivity
import com.welneLia.accare.fitnessRepository.model.CurrentUploadStatus
import com.welneLia.accare.fitnessRepository.model.RepositoryFile
import com.welneLia.activity.WebViewActivity
import com.welneLia.databinding.FitnessRepositoryFileItemBinding
import com.welneLia.databinding.FitnessRepositoryLinkItemBinding
import com.welneLia.kotlin.utility.ExoPlayerFullScreen
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
import com.welneLia.utils.FileUtils
import com.welneLia.ui.activities.FAQsDetailActivity
import com.welneLia.ui.activities.ImageViewerActivity
import com.welneLia.utils.DocViewerActivity

import java.io.File
import java.io.FileOutputStream
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.exceptions.UserCancelledUploadException
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate

import org.json.JSONObject

import kotlin.math.roundToInt

/**
 * Takes the rows' host context, the admin flag that shows delete buttons and sizes, and a
 * thumbnail set that is handed on to each holder's bind.
 */
class FitnessRepositoryItemAdapter(
    private val context: Context,
    private val isAdmin: Boolean,
    val thumbnailCache: MutableSet<String>,
    assetCategory: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Full list as last set by setData; the filter always searches this one.
     */
    private var data: ArrayList<RepositoryFile> = arrayListOf()
    /**
     * Rows currently displayed. After setData, or after a filter with an empty query, this is the
     * very same list object as data, so edits made through it also change data.
     */
    private var dataListFiltered: ArrayList<RepositoryFile> = arrayListOf()
    private var programName = assetCategory
    /**
     * Filled in onCreateViewHolder and zero before the first holder is created; each bind follows
     * a create, so it is set by the time it is read.
     */
    private var screenWidth = 0

    /**
     * Replaces the contents with the given rows and drops any active filter.
     */
    fun setData(myDataSet: ArrayList<RepositoryFile>) {
        data.clear()
        dataListFiltered.clear()
        this.data.addAll(myDataSet)
        // Aliases the two lists rather than copying them; removeFile checks this identity so that
        // an item is not removed twice.
        this.dataListFiltered = data
        notifyDataSetChanged()

    }

    /**
     * Set by the host; while it is null, delete clicks and search-bar changes are skipped.
     */
    var listener: FileRepositoryClickListener? = null


    interface FileRepositoryClickListener {

        /**
         * fileID is the asset id stored on the row; position is the row's current index in
         * dataListFiltered.
         */
        fun onDeleteClicked(fileID: Int, position: Int)
        /**
         * Called with true when a row starts observing a live upload, and with false once the
         * upload service has no tasks left.
         */
        fun disableSearchBar(toDisable: Boolean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Measured on every create; half of this width later sizes the file cards.
        val displayMetrics = DisplayMetrics()
        (context as FitnessRepositoryActivity).windowManager.defaultDisplay.getMetrics(
            displayMetrics
        )
        screenWidth = displayMetrics.widthPixels
        return when (viewType) {
            // view type 3 is a link item
            3 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fitness_repository_link_item, parent, false)
                LinkItemVH(view)
            }

            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fitness_repository_file_item, parent, false)
                FileItemVH(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Half the screen width less the margin returned by convertDpToPixel; for example, a 1080
        // px screen and a 72 px margin give 540 - 72 = 468.
        val width: Int =
            screenWidth / 2 - GetData._instance.convertDpToPixel(context, 24f)
        if (holder is FileItemVH) {
            // Keeping the holder out of the recycle pool leaves its RequestObserver tied to one
            // row instead of being reused for another upload.
            holder.setIsRecyclable(false)


            // The list is indexed by bindingAdapterPosition, while the position parameter is what
            // is passed on to bind.
            val fileData = dataListFiltered[holder.bindingAdapterPosition]
            holder.bind(
                fileData,
                context,
                position,
                listener,
                isAdmin,
                dataListFiltered,
                thumbnailCache,
                programName
            )

            var cardLayoutParams = holder.binding.parentContainer.layoutParams
            // Card height follows the width, for example 468 * 1.0387 = 486.1, rounded to 486 px.
            val height = (width * 1.0387).roundToInt()
            cardLayoutParams.height = height
            holder.binding.parentContainer.layoutParams = cardLayoutParams


        } else if (holder is LinkItemVH) {
            val fileData = dataListFiltered[holder.bindingAdapterPosition]
            holder.bind(
                fileData,
                context,
                holder.bindingAdapterPosition,
                listener,
                isAdmin,
                dataListFiltered,
                thumbnailCache
            )
        }
    }

    /**
     * One holder per file row; requestObserver is the upload observer currently attached to it, if
     * any.
     */
    class FileItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = FitnessRepositoryFileItemBinding.bind(itemView)
        var requestObserver: RequestObserver? = null

        /**
         * Keeps digits only, so "RepositoryUpload12" becomes "12" and "a1b2" becomes "12"; the
         * callers turn the result into the Int key of the upload map.
         */
        fun extractNumbers(input: String): String {
            return input.filter { it.isDigit() }
        }

        /**
         * Fills the row from data, sets the tap and delete actions, and attaches or drops upload
         * observation according to data.isUploading and the upload map. Upload state such as the
         * percent, status and fileID is written back onto data, so a later bind shows the same
         * state.
         */
        fun bind(
            data: RepositoryFile,
            context: Context,
            adapterPosition: Int,
            listener: FileRepositoryClickListener?,
            isAdmin: Boolean,
            dataListFiltered: ArrayList<RepositoryFile>,
            thumbnailCache: MutableSet<String>,
            programName: String,
        ) {

            binding.tvFileTitle.text = data.name
            binding.tvFileSize.text = "${data.size} MB"
            // Shared map of running uploads keyed by the numeric upload id; an entry here means
            // the upload can still be observed or stopped.
            val map =
                FitnessMediaDataSingleton.getInstance().uploadMap

            // Built on every bind but only registered below when this row has a live upload.
            val observerDelegate = object : RequestObserverDelegate {
                override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                    // The bar appears once any percent arrives; the percent is also stored on data
                    // so that a rebind restores it.
                    if (uploadInfo.progressPercent >= 0) {
                        binding.progress.visibility = View.VISIBLE
                    }
                    binding.progress.progress = uploadInfo.progressPercent
                    data.currentUploadPercent = uploadInfo.progressPercent
                }

                override fun onSuccess(
                    context: Context,
                    uploadInfo: UploadInfo,
                    serverResponse: ServerResponse
                ) {

                    // Removes the finished upload from the shared map, using the digits of its id
                    // as the key.
                    if (map.containsKey(extractNumbers(uploadInfo.uploadId).toInt())) {
                        map.remove(extractNumbers(uploadInfo.uploadId).toInt())
                    }
                    binding.progress.progress = 0
                    try {
                        val jsonObj = JSONObject(serverResponse.bodyString)
                        // Success needs both the flag and a nonzero asset_id. Only then does the
                        // row stop counting as uploading and gain the fileID that later deletes
                        // use; otherwise its state is left as it was.
                        if (jsonObj.optBoolean("success") && jsonObj.optInt("asset_id") != 0) {
                            data.isUploading = false
                            data.currentUploadStatus = CurrentUploadStatus.SUCCESS
                            data.fileID = jsonObj.optInt("asset_id")
                            Log.d("#TAG00", serverResponse.bodyString)
                        }
                    } catch (e: Exception) {
                        // A body that is not valid JSON marks the row failed and removes it from
                        // the shown list.
                        e.printStackTrace()
                        binding.tvFileTitle.text = "Error Occurred"
                        binding.ivDelete.visibility = View.GONE
                        dataListFiltered.remove(data)
                        bindingAdapter?.notifyDataSetChanged()
                        data.currentUploadStatus = CurrentUploadStatus.FAILED
                    }
                    // Unlocks the search bar only after the last task in the upload service ends,
                    // so parallel uploads keep it locked.
                    if(UploadService.taskList.isEmpty()) {
                        listener?.disableSearchBar(false)
                    }
                }

                override fun onError(
                    context: Context,
                    uploadInfo: UploadInfo,
                    throwable: Throwable
                ) {
                    // The error is logged only when it is not a UserCancelledUploadException.
                    if (throwable !is UserCancelledUploadException) {
                        val errorMessageOnly = throwable.localizedMessage
                        if (errorMessageOnly != null) {
                            Log.d("#TAG00", errorMessageOnly)

                        }
                    }
                    // Same cleanup as on success, so a failed upload is no longer offered for
                    // observing or stopping.
                    if (map.containsKey(extractNumbers(uploadInfo.uploadId).toInt())) {
                        map.remove(extractNumbers(uploadInfo.uploadId).toInt())
                    }

                    // Marks the failure on this row's views and hides delete before the row is
                    // dropped from the list.
                    binding.tvFileTitle.text = "Error Occurred"
                    binding.ivDelete.visibility = View.GONE
                    // The row's own entry is removed, whatever its current position.
                    dataListFiltered.remove(data)
                    bindingAdapter?.notifyDataSetChanged()

                    data.currentUploadStatus = CurrentUploadStatus.FAILED

                    // Logged for every error, cancellations included, unlike the log above.
                    Log.d("#TAG00", throwable.message.toString())
                    if(UploadService.taskList.isEmpty()) {
                        listener?.disableSearchBar(false)
                    }

                }

                // Only logged; the map cleanup and row state changes happen in onSuccess and
                // onError.
                override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
                    Log.d("TAG00", "COMPLETED")
                }

                override fun onCompletedWhileNotObserving() {
                    Log.d("TAG00", "NOT OBS")
                }
            }




            // Document types get a fixed icon after any Glide request on the view is cleared; an
            // assetType not listed here leaves the image view as it was.
            when (data.assetType) {
                "pdf" -> {
                    Glide.with(context).clear(binding.ivFile)
                    binding.ivFile.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.ivFile.setImageResource(R.drawable.pdf_file)
                    binding.ivVideoPlay.visibility = View.GONE
                }
                "ppt" -> {
                    Glide.with(context).clear(binding.ivFile)
                    binding.ivFile.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.ivFile.setImageResource(R.drawable.ic_ppt_file)
                    binding.ivVideoPlay.visibility = View.GONE
                }
                "doc" -> {
                    Glide.with(context).clear(binding.ivFile)
                    binding.ivFile.scaleType = ImageView.ScaleType.FIT_CENTER
                    binding.ivFile.setImageResource(R.drawable.ic_doc_file)
                    binding.ivVideoPlay.visibility = View.GONE
                }
                "image" -> {
                        binding.ivFile.scaleType = ImageView.ScaleType.CENTER_CROP

                        // Images load their url through Glide, showing a thumbnail at 10 percent
                        // of full size first and a placeholder before that.
                        Glide
                            .with(context)
                            .load(data.asset?.url)
                            .thumbnail(0.1f)
                            .placeholder(R.drawable.place_holder_section_page_card)
                            .into(binding.ivFile)
                    binding.ivVideoPlay.visibility = View.GONE
                }
                "video" -> {
                    Glide.with(context).clear(binding.ivFile)
                    binding.ivFile.scaleType = ImageView.ScaleType.FIT_CENTER
                    // Videos get a black fill and a play overlay; no frame is drawn here.
                    binding.ivFile.setImageResource(R.color.black)
                    binding.ivVideoPlay.visibility = View.VISIBLE

                }

            }

            // The tap action is chosen by assetType at click time.
            binding.parentContainer.setSafeOnClickListener {
                when (data.assetType) {
                    "pdf" -> {
                        if (data.isUploading || data.currentUploadStatus == CurrentUploadStatus.SUCCESS) {
                            previewDoc(data, context)
                        } else {
                            val i = Intent(context, FAQsDetailActivity::class.java)
                            i.putExtra("url", data.asset?.url)
                            context.startActivity(i)
                        }
                    }
                    "ppt" -> {
                        if (data.isUploading || data.currentUploadStatus == CurrentUploadStatus.SUCCESS) {
                            previewDoc(data, context)
                        } else {
                            val i = Intent(context, FAQsDetailActivity::class.java)
                            i.putExtra("url", data.asset?.url)
                            context.startActivity(i)
                        }
                    }
                    "doc" -> {
                        if (data.isUploading || data.currentUploadStatus == CurrentUploadStatus.SUCCESS) {
                            previewDoc(data, context)
                        } else {
                            // Word files outside upload state are shown through DocViewerActivity,
                            // with the url appended to a viewer address.
                            val intent = Intent(context, DocViewerActivity::class.java)
                            intent.putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + data.asset?.url)
                            context.startActivity(intent)
                        }
                    }
                    "image" -> {
                        val i = Intent(context, ImageViewerActivity::class.java)
                        i.putExtra("image", data.asset?.url)
                        context.startActivity(i)
                    }
                    "video" -> {
                        val intent = Intent(context, ExoPlayerFullScreen::class.java)
                        intent.putExtra("videoUri",data.asset?.url)
                        context.startActivity(intent)
                    }
                }
            }
            // Delete and size are admin-only.
            if (isAdmin) {
                binding.ivDelete.visibility = View.VISIBLE
                binding.tvFileSize.visibility = View.VISIBLE
            } else {
                binding.ivDelete.visibility = View.GONE
                binding.tvFileSize.visibility = View.GONE
            }

            // Failed rows never get a delete button, even for admins.
            if(data.currentUploadStatus==CurrentUploadStatus.FAILED){
                binding.ivDelete.visibility = View.GONE
            }


            // Observing needs a live upload with a real id (-1 means none) that is still in the
            // shared map. A row marked uploading whose id is no longer in the map is left
            // unchanged here.
            if (data.isUploading && data.uploadID != -1) {
                if (map.containsKey(data.uploadID)) {

                    // The previous observer is released first, so one holder never listens to two
                    // uploads.
                    releaseObserver(context)
                    val observerTask = RequestObserver(
                        context.applicationContext,
                        context as LifecycleOwner,
                        observerDelegate
                    ) {
                        // Upload ids must equal "RepositoryUpload" followed by this row's
                        // uploadID.
                        it.component1() ==
                            "RepositoryUpload${data.uploadID}"
                    }
                    // Kept so that releaseObserver can detach it on the next bind.
                    requestObserver = observerTask
                    binding.progress.progress = data.currentUploadPercent
                    // The search bar stays locked while any row shows an upload in progress.
                    listener?.disableSearchBar(true)
                }

            } else {
                // Rows without a live upload drop any observer left from an earlier bind and show
                // an empty bar.
                releaseObserver(context)
                binding.progress.progress = 0
            }

            // Replaces title and size on failed rows; it runs after the admin check, so the size
            // text is cleared for admins too.
            if (data.currentUploadStatus == CurrentUploadStatus.FAILED) {
                binding.tvFileTitle.text = "Error Occurred"
                binding.tvFileSize.text = ""
            }
            binding.ivDelete.setSafeOnClickListener {

                // A row still uploading is stopped through the upload service, using the same id
                // format the observer filter matches; uploads absent from the map are ignored.
                if (data.isUploading) {
                    if (map.containsKey(data.uploadID)) {
                        (UploadService.stopUpload("RepositoryUpload${data.uploadID}"))
                    }
                } else {
                    // Finished rows report their fileID and position; a null fileID sends nothing.
                    val fileId = dataListFiltered[bindingAdapterPosition].fileID
                    fileId?.let { it1 ->
                        listener?.onDeleteClicked(
                            it1,
                            bindingAdapterPosition
                        )
                    }
                }
            }
        }

        /**
         * Detaches the observer from the activity lifecycle and calls unregister only when the
         * lifecycle is at least RESUMED. The field is cleared in every case.
         */
        private fun releaseObserver(context: Context) {
            requestObserver?.let {
                val lifecycle = (context as LifecycleOwner).lifecycle
                lifecycle.removeObserver(it)
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) it.unregister()
            }
            requestObserver = null
        }

        /**
         * Opens the document with whichever app handles ACTION_VIEW for its MIME type.
         */
        private fun previewDoc(m: RepositoryFile, context: Context) {
            var path: String? = m.asset?.url
            val file: File?
            file = if (path!=null && path.contains("content://")){
                null
            } else{
                path?.let { File(it) }
            }
            val target = Intent(Intent.ACTION_VIEW)
            val apkURI: Uri
            apkURI = if (path!=null && path.contains("content://")){
                Uri.parse(path)
            } else {
                FileUtils.getUri(file)
            }
            target.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Read permission travels with the intent so the viewer app can open the URI.
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            target.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            target.setDataAndType(apkURI, context.contentResolver.getType(apkURI))

            // When no app can handle the type, startActivity throws and a toast is shown instead.
            try {
                context.startActivity(target)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Sorry, preview not available", Toast.LENGTH_SHORT).show()
            }

        }


        /**
         * Reads the sync frame closest to 1,000,000 microseconds, which is 1 second, on the IO
         * dispatcher. A bad source or a retriever failure gives null, and the retriever is
         * released either way.
         */
        suspend fun getVideoThumbnail(videoUrl: String): Bitmap? = withContext(Dispatchers.IO) {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(videoUrl, HashMap())
                mediaMetadataRetriever.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            } catch (e: RuntimeException) {
                e.printStackTrace()
                null
            } finally {
                try {
                    mediaMetadataRetriever.release()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        }


        /**
         * Returns a cached JPEG thumbnail named from the url's hashCode, or creates one at quality
         * 90 from the frame closest to 10 microseconds.
         */
        suspend fun fetchVideoThumbnail(context: Context, videoUrl: String): File? = withContext(Dispatchers.IO) {

                Log.d("VideoThumbnail","Fetching thumbnail for $videoUrl")
                try {
                    // Urls with equal hashCode share one file, and an existing file is returned
                    // without its contents being checked.
                    val outputFile = File(context.cacheDir, "thumb_${videoUrl.hashCode()}.jpg")
                    if (outputFile.exists()) {
                        Log.d("VideoThumbnail","Returning thumbnail file")
                        return@withContext outputFile
                    }
                    val retriever = MediaMetadataRetriever()
                    return@withContext try {
                        Log.d("VideoThumbnail","Setting data source")
                        retriever.setDataSource(videoUrl, HashMap())
                        Log.d("VideoThumbnail","Fetching frame")
                        val frameAtTime = retriever.getFrameAtTime(10, MediaMetadataRetriever.OPTION_CLOSEST)
                        // A source with no decodable frame yields null, and no file is written.
                        if (frameAtTime == null) {
                            Log.d("VideoThumbnail","Bitmap is null")
                            return@withContext null
                        }
                        Log.d("VideoThumbnail","Compressing bitmap")
                        val out = FileOutputStream(outputFile)
                        frameAtTime.compress(Bitmap.CompressFormat.JPEG, 90, out)
                        out.close()
                        Log.d("VideoThumbnail","Returning thumbnail file")

                        outputFile
                    } catch (e: Exception) {
                        Log.e("VideoThumbnail", "Error fetching thumbnail", e)
                        null
                    } finally {
                        retriever.release()
                    }
                } catch (e: Exception) {
                    Log.e("VideoThumbnail", "Error thumbnail thumbnail", e)
                    return@withContext null
                }
        }
    }

    /**
     * Holder for rows whose assetType is "link"; it shows the name and link and takes no part in
     * uploads.
     */
    class LinkItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = FitnessRepositoryLinkItemBinding.bind(itemView)
        fun bind(
            data: RepositoryFile,
            context: Context,
            adapterPosition: Int,
            listener: FileRepositoryClickListener?,
            isAdmin: Boolean,
            dataListFiltered: ArrayList<RepositoryFile>,
            thumbnailCache: MutableSet<String>
        ) {

            binding.tvFileTitle.text = data.name
            binding.tvLinkUrl.text = data.link



            if (isAdmin) {
                binding.ivDelete.visibility = View.VISIBLE
            } else {
                binding.ivDelete.visibility = View.GONE
            }

            // A tap opens the link in WebViewActivity.
            binding.parentContainer.setSafeOnClickListener {
                val i = Intent(context, WebViewActivity::class.java)
                i.putExtra("url", data.link)
                context.startActivity(i)
            }

            // A long press copies the link to the clipboard; returning true consumes the press, so
            // the tap action does not also run.
            binding.parentContainer.setOnLongClickListener { view: View? ->

                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text label", data.link)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show()
                true
            }

            binding.ivDelete.setSafeOnClickListener {

                // Delete reports the row's fileID and current position; a null fileID sends
                // nothing.
                val fileId = dataListFiltered[bindingAdapterPosition].fileID
                fileId?.let { it1 ->
                    listener?.onDeleteClicked(
                        it1,
                        bindingAdapterPosition
                    )
                }
            }
        }
    }


    override fun getItemCount(): Int {
        // The count follows the shown list, so a filter changes it.
        return dataListFiltered.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty or null query returns data itself. Any other query builds a new list of
             * rows whose name contains it, ignoring case, and leaves out rows with a null name;
             * for example, "yoga" matches "Morning Yoga".
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString().orEmpty()
                val filtered =
                    if (query.isEmpty()) data
                    else ArrayList(data.filter { it.name?.contains(constraint ?: "", true)== true})

                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A result that is not an ArrayList yields an empty list rather than a crash.
                dataListFiltered = results?.values as? ArrayList<RepositoryFile> ?: arrayListOf()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Inserts only into the shown list. While that list is aliased to data, the row joins data
     * too; under an active filter, data is not changed.
     */
    fun addFile(file: RepositoryFile, index: Int) {
        dataListFiltered.add(index, file)
        notifyItemInserted(index)
    }

    /**
     * Removes the shown row at position and its match in data, found by fileID. When both lists
     * are the same object, the first removal already took the item, so the second is skipped. A
     * null fileID leaves data untouched.
     */
    fun removeFile(position: Int) {
        val item: RepositoryFile = dataListFiltered.get(position)
        val positionInData = item.fileID?.let { findPositionInData(it) }
        positionInData?.let { data.removeAt(it) }
        if (dataListFiltered !== data) dataListFiltered.remove(item)
        notifyDataSetChanged()
    }

    /**
     * Linear scan that returns the first index holding that fileID, or null.
     */
    private fun findPositionInData(id: Int): Int? {
        val dataSize = data.size
        for (i in 0 until dataSize) {
            val item = data[i]
            if (item.fileID == id) {
                return i
            }
        }
        return null
    }

    override fun getItemViewType(position: Int): Int {
        // Link rows get type 3; any other assetType, including null, gets -1 and a file row.
        if (dataListFiltered[position].assetType == "link") return 3
        else return -1
    }


    /**
     * Reverses the shown order in place. When aliased, data is reversed too, so a later empty
     * filter keeps the new order.
     */
    fun reverse() {
        dataListFiltered.reverse()
        notifyDataSetChanged()
    }

}
