/*
 * Lists announcements as cards showing the title, publish date, HTML description, a Glide-loaded
 * icon and a row of up to three media previews followed by a count of the rest. A click on the
 * card, its view-more label or any preview goes to the same AnnouncementViewListener callback with
 * that card's announcement. The preview row is rebuilt by hand in a LinearLayout on every bind
 * rather than through a nested adapter. Unlike the bottom sheet, it keeps null media entries.
 */
package com.welneLia.announcements.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.announcements.model.Announcement
import com.welneLia.databinding.CellAnnouncementItemBinding
import com.welneLia.model.GetData

/**
 * The listener is held for the adapter's whole life and passed to every holder on bind.
 */
class AnnouncementsListAdapter(
    val context: Context,
    val announcements: List<Announcement>,
    val listener: AnnouncementViewListener
) : RecyclerView.Adapter<AnnouncementsListAdapter.AnnouncementItemViewHolder>() {

    class AnnouncementItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: CellAnnouncementItemBinding = CellAnnouncementItemBinding.bind(itemView)
        fun bind(context: Context, announcement: Announcement, listener: AnnouncementViewListener) {
            binding.tvAnnouncementTitle.text = announcement.title
            // publishedDate is shown exactly as given, with no formatting.
            binding.tvAnnouncementDate.text = announcement.publishedDate
            binding.tvAnnouncementDescription.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(announcement.description, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(announcement.description)
                }
            binding.tvAnnouncementViewMore.setOnClickListener {
                listener.onAnnouncementViewClicked(announcement)
            }
            binding.cvRootAnnouncement.setOnClickListener {
                listener.onAnnouncementViewClicked(announcement)
            }

            // The placeholder shows while the icon loads, and also when nothing loads.
            Glide.with(context).load(announcement.icon)
                .placeholder(R.drawable.ic_announcement_header).into(binding.ivAnnouncement)

            // Entries among the first three may be null; a null entry gets the fixed document icon.
            val media = announcement.media
            if (media != null && media.isNotEmpty()) {
                binding.llAnnouncementImages.visibility = View.VISIBLE
                // Holders are recycled, so the row is cleared first; without this, previews from
                // earlier announcements would pile up.
                binding.llAnnouncementImages.removeAllViews()
                // Up to three previews, then a "+N more" label
                for (index in media.indices) {
                    // With five media entries, indices 0 to 2 get previews, index 3 adds "+2
                    // more", and index 4 matches neither branch and adds nothing.
                    when {
                        index < 3 -> {
                            val layout = LayoutInflater.from(context)
                                .inflate(R.layout.cell_announcement_image, binding.llAnnouncementImages, false)

                            val image = layout.findViewById<ImageView>(R.id.iv_announcement_image)

                            when (media[index]?.type) {
                                "img" -> {
                                    Glide.with(context).load(media[index]?.src).centerCrop()
                                        .into(image)
                                }
                                "video" -> {
                                    Glide.with(context).load(media[index]?.src).centerCrop()
                                        .into(image)
                                }
                                "audio" -> {
                                    image.setImageResource(R.drawable.ic_audio_preview)
                                }
                                else -> image.setImageResource(R.drawable.ic_doc_file)
                            }

                            // A preview opens nothing itself; it reports the whole announcement,
                            // just as the card does.
                            image.setOnClickListener {
                                listener.onAnnouncementViewClicked(announcement)
                            }

                            // Each preview is a quarter of the screen width less the converted 10f
                            // value; on a 1080-pixel-wide display that is 270 minus it. Its height
                            // is that width less the same converted value.
                            val imgSize: Int =
                                context.resources.displayMetrics.widthPixels / 4 - GetData._instance
                                    .convertDpToPixel(context, 10f)
                            val imgHeight: Int =
                                imgSize - GetData._instance.convertDpToPixel(context, 10f)
                            val lparam = LinearLayout.LayoutParams(imgSize, imgHeight)
                            // Margins are raw pixels, not dp.
                            lparam.setMargins(10, 10, 10, 10)
                            layout.layoutParams = lparam
                            binding.llAnnouncementImages.addView(layout)
                        }
                        index == 3 -> {
                            val view = LayoutInflater.from(context)
                                .inflate(android.R.layout.simple_list_item_1, binding.llAnnouncementImages, false)
                            val moreText = view.findViewById<TextView>(android.R.id.text1)
                            // This branch is reached only when a fourth entry exists, so the count
                            // is at least 1.
                            moreText.text = "+${media.size - 3} more"
                            moreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            // A fixed blue, not a theme color.
                            moreText.setTextColor(Color.parseColor("#0000ff"))
                            // The label takes a full quarter width with no dp subtraction, and its
                            // height is that width less the converted 50f value.
                            val imgSize: Int =
                                context.resources.displayMetrics.widthPixels / 4
                            val imgHeight: Int =
                                imgSize - GetData._instance.convertDpToPixel(context, 50f)
                            val lparam = LinearLayout.LayoutParams(imgSize, imgHeight)
                            lparam.setMargins(10, 10, 10, 10)
                            view.layoutParams = lparam
                            binding.llAnnouncementImages.addView(view)
                        }
                    }
                }
            } else {
                // The row is hidden but not cleared; its old child views stay until a later bind
                // with media removes them.
                binding.llAnnouncementImages.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementItemViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cell_announcement_item, parent, false)
        return AnnouncementItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return announcements.size
    }

    override fun onBindViewHolder(holder: AnnouncementItemViewHolder, position: Int) {
        holder.bind(context, announcements[position], listener)
    }

    /**
     * A single callback for every click route in a card; it receives the full Announcement, not
     * the clicked media item.
     */
    interface AnnouncementViewListener {
        fun onAnnouncementViewClicked(announcement: Announcement)
    }
}
