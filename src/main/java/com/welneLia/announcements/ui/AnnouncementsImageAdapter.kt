/*
 * Fills a grid with one cell per media item and turns a tap on a cell into a viewer launch chosen
 * by the item's type. Each cell's size is computed from the screen width on every bind. Images and
 * videos get a Glide thumbnail of src, while audio and any other type get fixed icons. Taps open
 * ExoPlayerFullScreen for audio and video, ImageViewerActivity for images and an ACTION_VIEW
 * intent for everything else, each started with the new-task flag.
 */
package com.welneLia.announcements.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.announcements.model.MediaItem
import com.welneLia.databinding.CellAnnouncementImageBinding
import com.welneLia.kotlin.utility.ExoPlayerFullScreen
import com.welneLia.model.GetData
import com.welneLia.ui.activities.ImageViewerActivity

class AnnouncementsImageAdapter(
    val context: Context,
    private val mediaItems: List<MediaItem>
) : RecyclerView.Adapter<AnnouncementsImageAdapter.AnnouncementImageViewHolder>() {

    class AnnouncementImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound once per inflated cell and reused for every item the holder later shows.
         */
        private val binding: CellAnnouncementImageBinding = CellAnnouncementImageBinding.bind(view)
        fun bind(context: Context, mediaItem: MediaItem) {
            // Width is a third of the screen less the converted 20f value; on a 1080-pixel-wide
            // display that is 360 minus it. Height is that width less the converted 30f value.
            val imgsize: Int =
                context.resources.displayMetrics.widthPixels / 3 - GetData._instance
                    .convertDpToPixel(context, 20f)
            val imgHeight: Int =
                imgsize - GetData._instance.convertDpToPixel(context, 30f)
            val lparam = FrameLayout.LayoutParams(imgsize, imgHeight)
            // setMargins takes raw pixels, not dp, so the visible gap changes with screen density.
            lparam.setMargins(15, 15, 15, 15)
            binding.cvAnnouncementImage.layoutParams = lparam

            // Type strings are matched exactly, so any other value falls through to the document
            // icon.
            when (mediaItem.type) {
                "img", "video" -> Glide.with(context).load(mediaItem.src).centerCrop()
                    .into(binding.ivAnnouncementImage)
                "audio" -> {
                    binding.ivAnnouncementImage.setImageResource(R.drawable.ic_audio_preview)
                }
                else -> binding.ivAnnouncementImage.setImageResource(R.drawable.ic_doc_file)
            }

            // The listener is replaced on each bind, so it always refers to the item currently
            // shown.
            binding.ivAnnouncementImage.setOnClickListener {
                when (mediaItem.type) {
                    "audio", "video" -> {
                        // Audio shares the video player and is passed under the same videoUri
                        // extra.
                        val i = Intent(context, ExoPlayerFullScreen::class.java)
                        i.putExtra("videoUri", mediaItem.src)
                        // The new-task flag lets startActivity work when the stored Context is not
                        // an Activity.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(i)
                    }
                    "img" -> {
                        val i = Intent(context, ImageViewerActivity::class.java)
                        i.putExtra("image", mediaItem.src)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(i)
                    }
                    else -> {
                        // Any type other than audio, video or img is opened by whichever app
                        // handles a web viewer URL that wraps src.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("http://docs.google.com/gview?embedded=true&url=" + mediaItem.src)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementImageViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cell_announcement_image, parent, false)
        return AnnouncementImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        Log.i("Size", "${mediaItems.size}")
        return mediaItems.size
    }

    override fun onBindViewHolder(holder: AnnouncementImageViewHolder, position: Int) {
        if (mediaItems.isNotEmpty()) holder.bind(context, mediaItems[position])
    }
}
