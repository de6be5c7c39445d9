/*
 * Builds each media page in code: a 250 dp frame with a center-cropped preview and a centered play
 * icon over it. onBindViewHolder uses the item's type string to decide whether the icon shows,
 * whether a preview loads and which screen a tap opens, passing dataUrl in every case.
 */
package com.welneLia.adapter.NewsfeedAdapter

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.entity.MediaItemData
import com.welneLia.kotlin.utility.ExoPlayerFullScreen
import com.welneLia.ui.activities.ImageViewerActivity

/**
 * The swipeable media of one feed post: images open in ImageViewerActivity, videos and audio in
 * ExoPlayerFullScreen (its "videoUri" extra).
 */
class HorizontalMediaScrollAdapter(
    private val media: List<MediaItemData?>,
    private val context: Context,
    private val feedId: Int
) : RecyclerView.Adapter<HorizontalMediaScrollAdapter.MediaViewHolder>() {

    class MediaViewHolder(val frame: FrameLayout, val image: ImageView, val playIcon: ImageView) :
        RecyclerView.ViewHolder(frame)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val frame = FrameLayout(context)
        /**
         * Width is the parent's once it has been measured (width > 0), else match_parent; height
         * is 250 dp in pixels, e.g. 500 px at density 2.0.
         */
        frame.layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT,
            (250 * context.resources.displayMetrics.density).toInt())
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        frame.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val playIcon = ImageView(context)
        playIcon.setImageResource(R.drawable.ic_audio_preview)
        frame.addView(playIcon, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return MediaViewHolder(frame, image, playIcon)
    }

    override fun getItemCount(): Int = media.size

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = media[position] ?: return
        // Both "image" and "img" count as images; every other type, video or audio, gets the play
        // icon and the player screen.
        val isImage = item.type == "image" || item.type == "img"
        holder.playIcon.visibility = if (isImage) android.view.View.GONE else android.view.View.VISIBLE
        holder.image.contentDescription = "${item.type} $feedId/$position"
        // Audio has no frame to show, so the Glide load is cleared and the drawable removed;
        // otherwise a recycled holder would keep an earlier item's picture.
        if (item.type != "audio") Glide.with(context).load(item.dataUrl).into(holder.image)
        else { Glide.with(context).clear(holder.image); holder.image.setImageDrawable(null) }
        holder.frame.setOnClickListener {
            val intent = if (isImage) Intent(context, ImageViewerActivity::class.java).putExtra("image", item.dataUrl)
            else Intent(context, ExoPlayerFullScreen::class.java).putExtra("videoUri", item.dataUrl)
            // NEW_TASK is added because the context passed in need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
