/*
 * Shows a grid of attachments waiting to be sent, one square tile per entry, and lets the user
 * open, play or remove each one. Callers append entries through getData. Each entry is a
 * three-item list: a type tag, a string called sendType, and a preview object whose class depends
 * on the tag. onBindViewHolder chooses the tile's look from the tag and shows a size label from
 * one of the getFormattedFileSize overloads. Clicks open an image dialog, a full-screen video
 * activity or, after a permission round trip through callbackPermission, an audio dialog. The
 * close icon removes an entry and reports its sendType and type back to callback before the row is
 * dropped.
 */
package com.welneLia.adapter.NewsfeedAdapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import com.welneLia.accare.HealthFeedFragment
import com.welneLia.audiorecording.AudioRecorderViewDialog
import com.welneLia.audiorecording.wavevisualizer.isPermsGranted
import com.welneLia.fragments.filter.ImagePreviewDialogFragment
import com.welneLia.interfaces.AudioVideoImageCallback
import com.welneLia.interfaces.SetIavPermission
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.ExoPlayerFullScreen
import com.welneLia.utils.DebouncedOnClickListener

import java.io.File

/**
 * context must be an AppCompatActivity for the image dialogs and the audio dialog, and at least an
 * Activity for the activity-side permission request. The click handlers cast it when clicked, so
 * any other Context type fails with ClassCastException at that point.
 */
class IavViewAdapter(val context: Context, val callback: AudioVideoImageCallback, val callbackPermission: SetIavPermission) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry holds [type, sendType, preview]. "Image" keeps a URI string at index 1 and a
     * Bitmap at index 2. "Audio" keeps a File at index 2, "Video" a Uri, and "ImagePreview" any
     * value that Glide can load. Indexes 0 and 1 are cast to String when an entry is removed.
     */
    var list: ArrayList<ArrayList<Any?>> = arrayListOf()
    /**
     * These three listeners are reassigned on every bind of a matching row, so each holds the
     * listener built for the last row of that type that was bound. Reading one before any such
     * bind throws UninitializedPropertyAccessException.
     */
    lateinit var imageListener: DebouncedOnClickListener
    lateinit var videoListener: DebouncedOnClickListener
    lateinit var audioListener: DebouncedOnClickListener
    /**
     * When this is set, audio permission requests go through this fragment instead of the
     * activity, so the result is delivered to the fragment's permission callback.
     */
    private var ctxFragment: HealthFeedFragment? = null

    /**
     * Appends at the end and notifies only that slot. For example, with two entries the new one
     * sits at index 2 and notifyItemInserted(2) fires. callback hears the type before the
     * insertion is notified. previewType must match the class that the bind step casts to for that
     * type, or the cast there throws.
     */
    fun getData(type: String, sendType: String, previewType: Any) {
        list.add(arrayListOf(type, sendType, previewType))
        callback.adapterDataAdded(type)
        notifyItemInserted(list.size - 1)
    }

    /**
     * Stores the fragment, then rebinds every row.
     */
    fun setFragmentContext(ctxFragment: HealthFeedFragment){
        this.ctxFragment = ctxFragment
        notifyDataSetChanged()
    }

    /**
     * The caller must pass a valid index; the close handler filters out NO_POSITION before calling
     * this.
     */
    private fun removeData(position: Int) {

        // Reports sendType (index 1) and type (index 0) while the entry still exists, so the
        // listener is told what is about to go.
        callback.adapterDataRemoved(list[position][1] as String, list[position][0] as String)

        list.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one shift down by one index, and this call rebinds from the
        // removed slot onward so their positions refresh. For three entries and position 1, the
        // size after removal is 2, and the calls are notifyItemRemoved(1) then
        // notifyItemRangeChanged(1, 2).
        notifyItemRangeChanged(position, list.size)
    }

    /**
     * A single view type serves every entry; each tile is specialised by type in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BuzzPost(inflater.inflate(R.layout.post_container, parent, false))
    }

    /**
     * The type is tested with position, while the data and every click lambda read
     * bindingAdapterPosition. The lambdas read it at click time, so after a removal they reach the
     * entry this holder now shows. A tag matching no branch keeps whatever visibility and preview
     * click handler the recycled holder last had.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as BuzzPost).apply {

            // A still image shows no overlay icon, and Glide draws the Bitmap cropped to the
            // square.
            if (list[position][0] == "Image") {
                middleIcon.visibility = View.GONE
                close.visibility = View.VISIBLE
                preview.visibility = View.VISIBLE

                try{
                    // Index 1 is parsed as a Uri, so the size comes from the file or content
                    // provider rather than from the bitmap's memory. A failed cast hides the
                    // label.
                    fileSize.text = getFormattedFileSize(Uri.parse(list[bindingAdapterPosition][1] as String))
                    fileSize.visibility = View.VISIBLE
                }catch (e: Exception){
                    fileSize.visibility = View.GONE
                }

                // Index 2 must be a Bitmap here, or the cast throws during the bind.
                Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .load(list[bindingAdapterPosition][2] as Bitmap)
                    .into(preview)

                imageListener = object : DebouncedOnClickListener(1000) {
                    override fun onDebouncedClick(v: View?) {
                        val uri = Uri.parse(list[bindingAdapterPosition][1] as String)
                        val imagePreviewDialog = ImagePreviewDialogFragment(uri)
                        val ft = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                        val prev = (context).supportFragmentManager.findFragmentByTag("dialog")
                        if (prev != null) {
                            ft.remove(prev)
                        }
                        ft.addToBackStack(null)
                        imagePreviewDialog.show(ft, "dialog")
                    }
                }
                // Opens a full preview of the in-memory Bitmap. Any fragment already tagged
                // "dialog" is removed in the same transaction, so at most one such preview is
                // showing. addToBackStack lets Back undo the transaction, and show(ft, tag)
                // commits it.
                preview.setOnClickListener {
                    val bitmap = list[bindingAdapterPosition][2] as Bitmap
                    val imagePreviewDialog = ImagePreviewDialogFragment(bitmap)
                    val ft = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    val prev = (context).supportFragmentManager.findFragmentByTag("dialog")
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    ft.addToBackStack(null)
                    imagePreviewDialog.show(ft, "dialog")
                }
            }

            // Audio has no thumbnail: the tile is filled with a gray colour and the audio icon is
            // drawn over it.
            if (list[position][0] == "Audio") {
                preview.visibility = View.VISIBLE
                // Setting the resource replaces any bitmap a recycled holder was showing.
                preview.setImageResource(R.color.buzz_gray)
                close.visibility = View.VISIBLE
                middleIcon.visibility = View.VISIBLE
                middleIcon.setBackgroundResource(R.drawable.ic_audio_preview)

                try{
                    // Shows the size of the recorded File; a file that no longer exists shows
                    // "0.00 MB".
                    fileSize.text = getFormattedFileSize(list[bindingAdapterPosition][2] as File)
                    fileSize.visibility = View.VISIBLE
                }catch (e: Exception){
                    fileSize.visibility = View.GONE
                }
                
                audioListener = object : DebouncedOnClickListener(1000) {
                    override fun onDebouncedClick(v: View?) {
                        val file = list[bindingAdapterPosition][2] as File
                        if (file.exists()) {
                            // Follows the same grant-then-request flow as the preview click
                            // handler below.
                            callbackPermission.setPermission(object : isPermsGranted {
                                override fun permsGranted(access: Boolean) {
                                    if (access) {
                                        AudioRecorderViewDialog.getInstance(file, false).show((context as AppCompatActivity).supportFragmentManager, "AUDIO")
                                    } else {
                                        Toast.makeText(context, R.string.permission_not_granted, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            })

                            // The branches mirror the preview click handler: fragment first when
                            // set, otherwise the activity.
                            if (ctxFragment != null) {
                                //check if the version is Marshmallow or above
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    //Android version 13
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        ctxFragment?.requestPermissions(
                                            arrayOf(
                                                Manifest.permission.READ_MEDIA_AUDIO,
                                                Manifest.permission.RECORD_AUDIO
                                            ),
                                            110
                                        )

                                    } else {
                                        ctxFragment?.requestPermissions(
                                            arrayOf(
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.RECORD_AUDIO
                                            ),
                                            110
                                        )
                                    }
                                }
                            } else {
                                //check if the version is Marshmallow or above
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    //Android version 13
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        (context as Activity).requestPermissions(
                                            arrayOf(
                                                Manifest.permission.READ_MEDIA_AUDIO,
                                                Manifest.permission.RECORD_AUDIO
                                            ),
                                            110
                                        )

                                    } else {
                                        (context as Activity).requestPermissions(
                                            arrayOf(
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.RECORD_AUDIO

                                            ),
                                            110
                                        )
                                    }

                                }
                            }
                        }
                    }
                }

                // Does nothing when the file is gone. Otherwise it first registers the grant
                // callback with callbackPermission, then issues the system request. The audio
                // dialog opens only when permsGranted receives true; false shows a toast.
                preview.setOnClickListener {
                    val file = list[bindingAdapterPosition][2] as File
                    if (file.exists()) {
                        callbackPermission.setPermission(object : isPermsGranted {
                            override fun permsGranted(access: Boolean) {
                                if (access) {
                                    AudioRecorderViewDialog.getInstance(file, false).show((context as AppCompatActivity).supportFragmentManager, "AUDIO")
                                } else {
                                    Toast.makeText(context, R.string.permission_not_granted, Toast.LENGTH_SHORT).show()
                                }
                            }
                        })

                            // Request code 110 is used on every path. On Android 13 (TIRAMISU) and
                            // above, READ_MEDIA_AUDIO and RECORD_AUDIO are requested. From M up to
                            // 12, the two external storage permissions plus RECORD_AUDIO are
                            // requested. Below M, no request is made here. The fragment is used
                            // when set; otherwise context is cast to Activity.
                            if (ctxFragment != null) {
                                //check if the version is Marshmallow or above
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    //Android version 13
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        ctxFragment?.requestPermissions(
                                            arrayOf(
                                                Manifest.permission.READ_MEDIA_AUDIO,
                                                Manifest.permission.RECORD_AUDIO
                                            ),
                                            110
                                        )

                                    } else {
                                        ctxFragment?.requestPermissions(
                                            arrayOf(
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.RECORD_AUDIO
                                            ),
                                            110
                                        )
                                    }
                                }
                            } else {
                                //check if the version is Marshmallow or above
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    //Android version 13
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        (context as Activity).requestPermissions(
                                            arrayOf(
                                                Manifest.permission.READ_MEDIA_AUDIO,
                                                Manifest.permission.RECORD_AUDIO
                                            ),
                                            110
                                        )

                                    } else {
                                        (context as Activity).requestPermissions(
                                            arrayOf(
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.RECORD_AUDIO

                                            ),
                                            110
                                        )
                                    }

                                }
                            }
                    }
                }
            }


            // A video tile shows the play icon over a frame that Glide decodes from the Uri.
            if (list[position][0] == "Video") {
                preview.visibility = View.VISIBLE
                close.visibility = View.VISIBLE
                middleIcon.visibility = View.VISIBLE
                middleIcon.setBackgroundResource(R.drawable.ic_buzz_play)

                try{
                    // The Uri overload handles the file and content schemes; any other scheme
                    // shows "0.00 MB".
                    fileSize.text = getFormattedFileSize(list[bindingAdapterPosition][2] as Uri)
                    fileSize.visibility = View.VISIBLE
                }catch (e: Exception){
                    fileSize.visibility = View.GONE
                }
                
                // Index 2 must be a Uri; the same value feeds the size label, the thumbnail and
                // the player.
                Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .load(list[bindingAdapterPosition][2] as Uri)
                    .into(preview)

                // Builds the same player intent as the preview click handler below.
                videoListener = object : DebouncedOnClickListener(1000) {
                    override fun onDebouncedClick(v: View?) {
                        val videoUri = list[bindingAdapterPosition][2] as Uri
                        val intent = Intent(context, ExoPlayerFullScreen::class.java)
                        intent.putExtra("videoUri", videoUri.toString())
                        context.startActivity(intent)
                    }
                }
                // Starts the full-screen player and passes the Uri as a string extra under
                // "videoUri".
                preview.setOnClickListener {
                    val videoUri = list[bindingAdapterPosition][2] as Uri
                    val intent = Intent(context, ExoPlayerFullScreen::class.java)
                    intent.putExtra("videoUri", videoUri.toString())
                    context.startActivity(intent)
                }
            }

            // A generic preview hands index 2, untyped, to Glide and to
            // ImagePreviewDialogFragment, so it must be a value both accept.
            if (list[position][0] == "ImagePreview") {
                middleIcon.visibility = View.GONE
                close.visibility = View.VISIBLE
                preview.visibility = View.VISIBLE


                // Unlike the Image branch, no asBitmap is requested, so Glide picks the decoding
                // from the value's type.
                Glide.with(context)
                    .load(list[bindingAdapterPosition][2])
                    .centerCrop()
                    .into(preview)

                imageListener = object : DebouncedOnClickListener(1000) {
                    override fun onDebouncedClick(v: View?) {
                        val imagePreviewDialog = ImagePreviewDialogFragment(list[bindingAdapterPosition][2])
                        val ft = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                        val prev = (context).supportFragmentManager.findFragmentByTag("dialog")
                        if (prev != null) {
                            ft.remove(prev)
                        }
                        ft.addToBackStack(null)
                        imagePreviewDialog.show(ft, "dialog")
                    }
                }
                // Uses the same single-dialog, back-stacked transaction as the Image branch.
                preview.setOnClickListener {
                    val imagePreviewDialog = ImagePreviewDialogFragment(list[bindingAdapterPosition][2])
                    val ft = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    val prev = (context).supportFragmentManager.findFragmentByTag("dialog")
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    ft.addToBackStack(null)
                    imagePreviewDialog.show(ft, "dialog")
                }
            }

            // Reads the position at click time. NO_POSITION means the holder is being removed or
            // is not yet laid out, so the click is ignored.
            close.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                removeData(pos)
            }
        }

    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each tile is sized once, when the holder is created, not on every bind.
     */
    inner class BuzzPost(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var close: ImageView = itemView.findViewById(R.id.img_close)
        var preview: ShapeableImageView = itemView.findViewById(R.id.img_preview)
        var middleIcon: ImageView = itemView.findViewById(R.id.img_middle)
        /**
         * Used only in init to read the display size in pixels.
         */
        private val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var layout: RelativeLayout = itemView.findViewById(R.id.rl_layout)
        var fileSize: TextView = itemView.findViewById(R.id.tv_file_size)

        init {
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            val padding = 20 * 2
            // Takes half the screen width after subtracting dpToPx(40), which is 20 per side. For
            // example, a 1080 px wide screen where dpToPx(40) returns 110 gives (1080 - 110) / 2 =
            // 485 px tiles. Integer division drops any odd pixel.
            val width = (size.x - context.dpToPx(padding)) / 2

            // Makes the tile square. The right and bottom margins of dpToPx(10) separate it from
            // its neighbours.
            val layoutParams = RelativeLayout.LayoutParams(width, width)
            val margin = context.dpToPx(10)
            layoutParams.setMargins(0, 0, margin, margin)
            layout.layoutParams = layoutParams
        }
    }

    /**
     * Divides by 1,048,576 and keeps two decimals: 5,242,880 bytes gives "5.00 MB", and 1,572,864
     * gives "1.50 MB". String.format without a locale uses the default one, so the decimal
     * separator may be a comma.
     */
    private fun formatFileSize(sizeInBytes: Long): String {
        return String.format("%.2f MB", (sizeInBytes.toDouble() / (1024 * 1024)))
    }

    /**
     * A file that does not exist reports "0.00 MB" instead of throwing.
     */
    private fun getFormattedFileSize(file: File): String {
        if (file.exists()) {
            return formatFileSize(file.length())
        }
        return "0.00 MB"
    }

    /**
     * Reports the bitmap's allocated pixel memory, not an on-disk size. A null or recycled bitmap
     * gives "0.00 MB".
     */
    private fun getFormattedFileSize(bitmap: Bitmap?): String {
        if (bitmap != null && !bitmap.isRecycled) {
            val sizeInBytes = bitmap.allocationByteCount.toLong()
            return formatFileSize(sizeInBytes)
        }
        return "0.00 MB"
    }

    /**
     * Any exception here, including one from the provider query, yields "0.00 MB". The caller's
     * catch is therefore reached only by the cast made before this call.
     */
    private fun getFormattedFileSize(uri: Uri): String {
        return try {
            // This return leaves the whole function, not just the try expression.
            val scheme = uri.scheme ?: return "0.00 MB"

            // A file URI is measured through its path on disk.
            if (scheme == "file") {
                val path = uri.path ?: return "0.00 MB"
                val file = File(path)
                if (file.exists()) {
                    formatFileSize(file.length())
                } else {
                    "0.00 MB"
                }
            } else if (scheme == "content") {
                // Reads SIZE from the first row, and use closes the cursor. A null cursor, an
                // empty result or a missing column all map to "0.00 MB".
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                        if (sizeIndex != -1) formatFileSize(it.getLong(sizeIndex)) else "0.00 MB"
                    } else {
                        "0.00 MB"
                    }
                } ?: "0.00 MB"
            } else {
                "0.00 MB"
            }
        } catch (e: Exception) {
            "0.00 MB"
        }
    }
}
