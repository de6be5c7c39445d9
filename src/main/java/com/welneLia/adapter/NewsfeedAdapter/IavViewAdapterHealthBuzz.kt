/*
 * Shows the media Uris a user has picked for a post as square tiles and lets them open, preview or
 * remove each one. The tile count is kept in sizeOfList, which setupSelectedData,
 * notifyNewItemInserted and removeMedia work out from the shared uriList. While the grid is
 * collapsed, at most MAX_ITEM_DISPLAY_COUNT media tiles are shown plus one extra "+N" tile, and
 * tapping that tile expands the grid for good. onBindViewHolder picks a tile layout from the Uri's
 * MIME type (image, audio or video), attaches an upload RequestObserver that matches uploads by
 * the id "ID" plus adapter position, and paints upload progress onto the tile's circular bar. The
 * context is cast to AppCompatActivity, LifecycleOwner, Activity and RewardsNewsFeedActivity on
 * different paths, so each path needs a context of that type.
 */
package com.welneLia.adapter.NewsfeedAdapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import com.welneLia.activity.RewardsNewsFeedActivity
import com.welneLia.audiorecording.AudioRecorderViewDialog
import com.welneLia.audiorecording.wavevisualizer.isPermsGranted
import com.welneLia.fragments.filter.ImagePreviewDialogFragment
import com.welneLia.interfaces.AudioVideoImageCallback
import com.welneLia.interfaces.TotalItemsPost
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.ExoPlayerFullScreen
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CircularProgressBar
import com.welneLia.utils.DebouncedOnClickListener

import java.io.File

import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.exceptions.UserCancelledUploadException
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate

import org.json.JSONObject

/**
 * uriList is shared with whoever builds the adapter: removeMedia removes from it in place, and
 * every binding reads it. callbackCount is told the new total after each add or remove.
 */
class IavViewAdapterHealthBuzz(
    val context: Context,
    val callback: AudioVideoImageCallback,
    val uriList: ArrayList<Uri>,
    val callbackCount: TotalItemsPost
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one three-element entry [type, sendType, previewType] per getData call. getItemCount
     * does not read it, so entries added here do not change how many tiles are shown.
     */
    var list = ArrayList<ArrayList<Any>>(3)
    lateinit var videoListener: DebouncedOnClickListener
    lateinit var audioListener: DebouncedOnClickListener
    lateinit var imageListener: DebouncedOnClickListener
    /**
     * Number of media tiles shown while collapsed. With the overflow tile added, a collapsed grid
     * has at most four rows.
     */
    private var MAX_ITEM_DISPLAY_COUNT = 3
    /**
     * False means the grid is collapsed. The overflow tile's click sets it to true, and nothing in
     * this class sets it back to false.
     */
    private var countDisplayed = false

    /**
     * The value getItemCount returns. It may be smaller than uriList.size while collapsed, and it
     * is 0 until one of the sizing methods runs.
     */
    private var sizeOfList = 0

    /**
     * Sends a POST with no parameters, passing the stored authentication token in the map. The
     * response is only logged.
     */
    fun makeBackgroundApiCall(ctx: Context) {
        Log.d("TAG67", "IN API CALL FUNC")
        val map = HashMap<String, String>()
        // If no token is stored, an empty string is sent.
        map["token"] = ctx.getSharedPreferences(ctx.getString(R.string.preferences), Context.MODE_PRIVATE)
            .getString("authentication_token", "")!!
        val caller =
            object : ApiCaller() {

                override fun getURL(): String {
                    return "https://staging.example/api/v1/user_file_upload_sessions"
                }

                override fun getParams(): HashMap<String, Any> {
                    return HashMap()
                }
            }

        Net.getInstance(ctx).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            caller,
            map,
            object : SingleApiTaskDelegate {
                // JSONObject(response) throws JSONException when the body is not JSON.
                // onTaskCompleted does not catch it.
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    if (response != null) {
                        Log.d("TAG67", "CALL SUCCESS " + JSONObject(response))
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    error?.printStackTrace()
                }
            })
    }

    /**
     * Appends an entry to list, tells the callback its type, and reports an insertion at the
     * entry's new index in list.
     */
    fun getData(type: String, sendType: String, previewType: Any) {
        val tempList = ArrayList<Any>(3)
        tempList.add(0, type)
        tempList.add(1, sendType)
        tempList.add(2, previewType)
        list.add(tempList)
        callback.adapterDataAdded(type)
        notifyItemInserted(list.size - 1)
    }

    /**
     * The parameter shadows the uriList property. The count comes from the argument, but binding
     * reads the property, so the two lists should hold the same items. For example, 5 Uris while
     * collapsed give sizeOfList 4 (three media tiles plus a "+2" tile), and 2 Uris give 2.
     */
    fun setupSelectedData(uriList: ArrayList<Uri>) {

        if (!countDisplayed) {
            sizeOfList = if (uriList.size > MAX_ITEM_DISPLAY_COUNT)
                MAX_ITEM_DISPLAY_COUNT + 1
            else
                uriList.size
        } else {
            sizeOfList = uriList.size
        }

        notifyDataSetChanged()
    }

     /**
      * Called after new Uris were appended to the shared uriList. It reports the new total first,
      * then applies the same collapsed or expanded sizing as setupSelectedData and redraws every
      * row.
      */
     fun notifyNewItemInserted() {
        callbackCount.totalCountOfItemsToBePosted(uriList.size)
        if (!countDisplayed) {
            sizeOfList = if (uriList.size > MAX_ITEM_DISPLAY_COUNT)
                MAX_ITEM_DISPLAY_COUNT + 1
            else
                uriList.size
            notifyDataSetChanged()
        } else {
            sizeOfList = uriList.size
            notifyDataSetChanged()
        }
    }

    /**
     * While collapsed, a full refresh is used because the overflow tile's label and presence can
     * change. For example, going from 5 to 4 Uris shows four rows with "+1", and going from 4 to 3
     * shows three plain tiles. While expanded, only the removed row is animated out, and later
     * rows get new positions.
     */
    private fun removeMedia(position: Int) {
        uriList.removeAt(position)
        callbackCount.totalCountOfItemsToBePosted(uriList.size)
        if (!countDisplayed) {
            sizeOfList = if (uriList.size <= MAX_ITEM_DISPLAY_COUNT)
                uriList.size
            else
                MAX_ITEM_DISPLAY_COUNT + 1
            notifyDataSetChanged()
        } else {
            sizeOfList = uriList.size
            notifyItemRemoved(position)
        }
    }

    /**
     * Every row inflates the same container. viewType is ignored, and the tile's look is set
     * entirely in binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.post_container, parent, false)
        return BuzzPost(view)
    }

    /**
     * Binds the tile for the Uri at the holder's current adapter position, not the position
     * argument, and sets up upload tracking, click handling and the close button.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as BuzzPost

        // Holders are recycled, so the observer from an earlier binding is unregistered and
        // removed from the lifecycle first. Without this, uploads matched by the old binding would
        // keep moving this tile's progress bar.
        holder.requestObserver?.let {
            it.unregister()
            (context as LifecycleOwner).lifecycle.removeObserver(it)
        }
        holder.requestObserver = null

        // One delegate per binding, shared by the image, audio and video observers. Every event it
        // handles acts on this holder's progress bar.
        val delegate = object: RequestObserverDelegate {
            
            override fun onProgress(context: Context, uploadInfo: UploadInfo) {

                // The bar is made visible only for a non-negative percentage. Color and progress
                // are still set on every event.
                if (uploadInfo.progressPercent >= 0) {
                    (holder as BuzzPost).progressBar.visibility = View.VISIBLE
                }

                (holder as BuzzPost).progressBar.setProgressBarColor(ContextCompat.getColor(context, R.color.app_login_color))
                (holder as BuzzPost).progressBar.progress = uploadInfo.progressPercent.toFloat()
            }

            // A finished upload leaves the bar green at the final percentage and logs the server's
            // body.
            override fun onSuccess(
                context: Context,
                uploadInfo: UploadInfo,
                serverResponse: ServerResponse
            ) {

                (holder as BuzzPost).progressBar.setProgressBarColor(Color.GREEN)
                (holder as BuzzPost).progressBar.progress = uploadInfo.progressPercent.toFloat()

                Log.d("#TAG098", serverResponse.bodyString)
            }

            // A user cancel only shows a toast. Any other failure stops every running upload, not
            // just this one. In both cases the bar is filled red.
            override fun onError(context: Context, uploadInfo: UploadInfo, throwable: Throwable) {

                if (throwable is UserCancelledUploadException) {
                    Toast.makeText(context, "Cancelled Single Upload " + uploadInfo.uploadId, Toast.LENGTH_SHORT).show()
                } else {
                    UploadService.stopAllUploads()
                    Toast.makeText(context, "Failed to Post.\nPlease try again later", Toast.LENGTH_SHORT).show()

                    throwable.localizedMessage?.let { message ->
                        Log.d("#TAG00", message)
                    }
                }

                (holder as BuzzPost).progressBar.progress = 100F
                (holder as BuzzPost).progressBar.setProgressBarColor(Color.RED)
                Log.d("#TAG00", throwable.message.toString())
            }

            override fun onCompleted(context: Context, uploadInfo: UploadInfo) { }

            override fun onCompletedWhileNotObserving() {}
        }

        // When getType returns null or another MIME type, none of the three branches below runs,
        // and only the close listener is set.
        val uri = uriList[holder.bindingAdapterPosition]
        // Files picked from local storage are recorded audio clips
        val mimeType = if (uri.toString().startsWith("file"))
            "audio"
        else
            context.contentResolver.getType(uri)

        // The last visible tile shows how many more items are hidden
        if ((holder as BuzzPost).bindingAdapterPosition == this.MAX_ITEM_DISPLAY_COUNT && !countDisplayed) {

            (holder as BuzzPost).middleIcon.visibility = View.GONE
            (holder as BuzzPost).close.visibility = View.GONE
            (holder as BuzzPost).preview.visibility = View.VISIBLE
            (holder as BuzzPost).preview.setImageURI(uriList[(holder as BuzzPost).bindingAdapterPosition])
            (holder as BuzzPost).tvCount.visibility = View.VISIBLE
            (holder as BuzzPost).tvCount.text = "+" + (uriList.size - MAX_ITEM_DISPLAY_COUNT)
            (holder as BuzzPost).tvFileSize.visibility = View.GONE
            (holder as BuzzPost).progressBar.visibility = View.INVISIBLE

            (holder as BuzzPost).preview.setOnClickListener {
                // Expands the grid. For example, with 6 Uris the overflow tile showed "+3" (the
                // items from index 3 on), and sizeOfList now goes from 4 to 6. The fourth row then
                // rebinds as an ordinary media tile because countDisplayed is true.
                countDisplayed = true
                sizeOfList = uriList.size
                notifyDataSetChanged()
            }

        } else {

            // The image, audio and video checks are separate ifs, but their prefixes do not
            // overlap, so at most one runs. The "audio" marker given to file Uris matches only the
            // audio branch.
            if (null != mimeType && mimeType.startsWith("image/")) {

                (holder as BuzzPost).middleIcon.visibility = View.GONE
                (holder as BuzzPost).close.visibility = View.VISIBLE
                (holder as BuzzPost).preview.visibility = View.VISIBLE
                (holder as BuzzPost).tvCount.visibility = View.GONE

                (holder as BuzzPost).preview.setImageURI(uriList[(holder as BuzzPost).bindingAdapterPosition])
                val imageUri = uriList[(holder as BuzzPost).bindingAdapterPosition]
                // Returns -1 when the size cannot be found.
                val fileSize = getFileSize(imageUri)

                // Sizes use decimal megabytes. For example, 2,500,000 bytes shows "2.50 MB", while
                // 0 or -1 hides the label.
                if (fileSize > 0) {
                    (holder as BuzzPost).tvFileSize.visibility = View.VISIBLE
                    (holder as BuzzPost).tvFileSize.text = String.format("%.2f MB", fileSize / 1000.0 / 1000.0)
                } else {
                    (holder as BuzzPost).tvFileSize.visibility = View.GONE
                }

                // Rebuilt on every image binding and captures the uri read at bind time. The
                // listener actually attached to the preview is the one set just below.
                imageListener = object : DebouncedOnClickListener(1000) {
                    override fun onDebouncedClick(v: View) {
                        val imagePreviewDialog = ImagePreviewDialogFragment(uri)
                        val transaction =
                            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                        val prev =
                            (context as AppCompatActivity).supportFragmentManager.findFragmentByTag("dialog")
                        // Any dialog already under the "dialog" tag is removed in the same
                        // transaction, so only one preview is open. addToBackStack lets the back
                        // button undo the transaction.
                        if (prev != null) {
                            transaction.remove(prev)
                        }
                        transaction.addToBackStack(null)
                        imagePreviewDialog.show(transaction, "dialog")
                    }

                }

                (holder as BuzzPost).preview.setSafeOnClickListener {
                    // Reads the position at click time, so the preview follows the item even after
                    // earlier rows were removed.
                    val imagePreviewDialog =
                        ImagePreviewDialogFragment(uriList[(holder as BuzzPost).bindingAdapterPosition])
                    val transaction =
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    val prev =
                        (context as AppCompatActivity).supportFragmentManager.findFragmentByTag("dialog")
                    if (prev != null) {
                        transaction.remove(prev)
                    }
                    transaction.addToBackStack(null)
                    imagePreviewDialog.show(transaction, "dialog")
                }

                // Upload ids are expected to be "ID" followed by this tile's adapter
                // position. The close button uses the same form to cancel, so ids and positions
                // must stay in step.
                (holder as BuzzPost).requestObserver = RequestObserver(context.applicationContext, (context as LifecycleOwner), delegate) {
                    // The filter runs for each upload event and uses the holder's position at that
                    // moment, not at bind time.
                    it.uploadId == "ID" + (holder as BuzzPost).bindingAdapterPosition
                }

            }

            // Covers both the "audio" marker given to file Uris and real audio/ MIME types from
            // the content resolver.
            if (null != mimeType && mimeType.startsWith("audio")) {
                (holder as BuzzPost).requestObserver = RequestObserver(context.applicationContext, (context as LifecycleOwner), delegate) {
                    it.uploadId == "ID" + (holder as BuzzPost).bindingAdapterPosition
                }

                (holder as BuzzPost).preview.visibility = View.VISIBLE
                (holder as BuzzPost).preview.setImageResource(R.color.buzz_gray)
                (holder as BuzzPost).close.visibility = View.VISIBLE
                (holder as BuzzPost).middleIcon.visibility = View.VISIBLE
                (holder as BuzzPost).tvCount.visibility = View.GONE
                (holder as BuzzPost).middleIcon.setBackgroundResource(R.drawable.ic_audio_preview)
                val audioUri = uriList[(holder as BuzzPost).bindingAdapterPosition]
                // For file Uris this is the on-disk length of the recording.
                val fileSize = getFileSize(audioUri)

                if (fileSize > 0) {
                    (holder as BuzzPost).tvFileSize.visibility = View.VISIBLE
                    (holder as BuzzPost).tvFileSize.text = String.format("%.2f MB", fileSize / 1000.0 / 1000.0)
                } else {
                    (holder as BuzzPost).tvFileSize.visibility = View.GONE
                }

                (holder as BuzzPost).preview.setSafeOnClickListener {
                    (context as RewardsNewsFeedActivity).setPermsGranted(object : isPermsGranted {
                        // The dialog opens only when this callback receives true. Otherwise a
                        // permission toast is shown.
                        override fun permsGranted(access: Boolean) {
                            if (access) {
                                // toFile accepts only file-scheme Uris, which are the recordings
                                // marked "audio" above.
                                val dFragment = AudioRecorderViewDialog.getInstance(uriList[(holder as BuzzPost).bindingAdapterPosition].toFile(), false)
                                dFragment.show(
                                    (context as AppCompatActivity).supportFragmentManager,
                                    "AUDIO"
                                )
                            } else {
                                Toast.makeText(
                                    context,
                                    R.string.permission_not_granted,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })

                    // The callback is registered before the request so the activity has it when
                    // the result arrives. API 33 and up asks only for READ_MEDIA_AUDIO, API 23 to
                    // 32 asks for storage and microphone access, and below API 23 no request is
                    // made here. Both requests use code 110.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        (context as Activity).requestPermissions(
                            arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
                            110
                        )
                    } else {
                        (context as Activity).requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                            ), 110
                        )
                    }
                }
            }

            // Video tiles show a Glide frame with a play icon over it, and tapping the tile opens
            // a full-screen player.
            if (null != mimeType && mimeType.startsWith("video/")) {

                (holder as BuzzPost).requestObserver = RequestObserver(context.applicationContext, (context as LifecycleOwner), delegate) {
                    it.uploadId == "ID" + (holder as BuzzPost).bindingAdapterPosition
                }

                (holder as BuzzPost).preview.visibility = View.VISIBLE
                (holder as BuzzPost).close.visibility = View.VISIBLE
                (holder as BuzzPost).middleIcon.visibility = View.VISIBLE
                (holder as BuzzPost).middleIcon.setBackgroundResource(R.drawable.ic_buzz_play)
                (holder as BuzzPost).tvCount.visibility = View.GONE

                // thumbnail(0.1f) shows a tenth-size image first, and dontAnimate removes the
                // crossfade when the frame arrives.
                Glide.with(context)
                    .load(uriList[(holder as BuzzPost).bindingAdapterPosition])
                    .thumbnail(0.1f)
                    .placeholder(R.drawable.place_holder_default)
                    .dontAnimate()
                    .into(((holder as BuzzPost).preview))

                val videoUri = uriList[(holder as BuzzPost).bindingAdapterPosition]
                val fileSize = getFileSize(videoUri)

                if (fileSize > 0) {
                    (holder as BuzzPost).tvFileSize.visibility = View.VISIBLE
                    (holder as BuzzPost).tvFileSize.text = String.format("%.2f MB", fileSize / 1000.0 / 1000.0)
                } else {
                    (holder as BuzzPost).tvFileSize.visibility = View.GONE
                }

                // Rebuilt on every video binding. The click that opens the player is the one set
                // on the preview below.
                videoListener = object : DebouncedOnClickListener(1000) {
                    override fun onDebouncedClick(v: View) {
                        val videoUri1 = uriList[(holder as BuzzPost).bindingAdapterPosition]
                        val intent = Intent(context, ExoPlayerFullScreen::class.java)
                        intent.putExtra("videoUri", videoUri1.toString())
                        context.startActivity(intent)
                    }

                }

                (holder as BuzzPost).preview.setSafeOnClickListener {
                    // The Uri is passed as a string extra named "videoUri".
                    val videoUri1 = uriList[(holder as BuzzPost).bindingAdapterPosition]
                    val intent = Intent(context, ExoPlayerFullScreen::class.java)
                    intent.putExtra("videoUri", videoUri1.toString())
                    context.startActivity(intent)
                }
            }

        }

        (holder as BuzzPost).close.setOnClickListener {
            // A visible bar means an upload was reported for this tile, so the close button
            // cancels that upload by its position-based id instead of removing the tile.
            if ((holder as BuzzPost).progressBar.visibility == View.VISIBLE) {
                UploadService.stopUpload("ID" + (holder as BuzzPost).bindingAdapterPosition)
            } else if ((holder as BuzzPost).bindingAdapterPosition != RecyclerView.NO_POSITION) {
                removeMedia((holder as BuzzPost).getBindingAdapterPosition())
            }

        }
    }

    /**
     * Row count comes from sizeOfList, not from uriList or list.
     */
    override fun getItemCount(): Int {
       return sizeOfList
    }

    /**
     * File Uris use the file's length on disk, where a missing file gives 0. Other Uris are
     * queried for the "_size" column of the first row. Any failure, a missing column or an empty
     * cursor gives -1.
     */
    private fun getFileSize(uri: Uri): Long {
        if (uri.toString().startsWith("file")) {
            return try {
                uri.path?.let { File(it).length() } ?: -1L
            } catch (e: Exception) {
                e.printStackTrace()
                -1L
            }
        }
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex("_size")
                if (columnIndex != -1) {
                    return cursor.getLong(columnIndex)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including the early return inside try, so the cursor is always
            // closed.
            cursor?.close()
        }
        return -1L
    }

    /**
     * Holds one tile's views and the upload observer that this tile alone owns. It is an inner
     * class so it can use the adapter's context.
     */
    inner class BuzzPost(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var preview: ShapeableImageView
        var close: ImageView
        var middleIcon: ImageView
        var layout: RelativeLayout
        var tvCount: TextView
        var progressBar: CircularProgressBar
        var tvFileSize: TextView
        /**
         * Replaced on each binding, after the previous observer has been unregistered.
         */
        var requestObserver: RequestObserver? = null
        private val wm: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        init {

            preview = itemView.findViewById(R.id.img_preview)
            close = itemView.findViewById(R.id.img_close)
            middleIcon = itemView.findViewById(R.id.img_middle)
            layout = itemView.findViewById(R.id.rl_layout)
            tvCount = itemView.findViewById(R.id.tv_item_count)
            progressBar = itemView.findViewById(R.id.progress_bar)
            tvFileSize = itemView.findViewById(R.id.tv_file_size)

            val display = wm.defaultDisplay
            val size = Point()

            display.getSize(size)

            val width = size.x
            // Two square tiles fit across the screen. For example, a 1080 px wide screen at 3x
            // density loses 120 px for 40 dp, giving 480 px tiles.
            val widthNew = (width - context.dpToPx(40)) / 2

            val layoutParams = RelativeLayout.LayoutParams(
                widthNew,
                widthNew
            )
            // Right and bottom margins of 10 dp space out the tiles. This layout replaces any
            // params from the inflated XML.
            layoutParams.setMargins(
                0,
                0,
                context.dpToPx(10),
                context.dpToPx(10)
            )
            layout.layoutParams = layoutParams

        }
    }
}
