/*
 * Shows a trophy cabinet as a RecyclerView list of header rows and badge rows, and opens a
 * full-screen dialog for a tapped badge. getItemViewType maps each entry to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the entry at the same
 * position and binds it. Each row holder builds its badge cells once, then on bind shows one cell
 * per badge and passes each cell to a callback that loads the image, sets the count and attaches a
 * click listener leading to showBlurDialog.
 */
package com.welneLia.accare.badges

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.wellnessTasks.applyDynamicPaddingForBadgesCount
import com.welneLia.databinding.DialogBlurBinding
import com.welneLia.databinding.TrophyCabinetItemBinding
import com.welneLia.databinding.TrophyHeaderItemBinding
import com.welneLia.databinding.TrophyImagesContainerItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The list is read by position in getItemViewType, onBindViewHolder and TrophyRowViewHolder.bind,
 * so an entry's type must stay the same across all three for its casts to hold.
 */
class TrophyCabinetAdapter(
    private val listItem: List<TrophyListItem>,
    private val maxImageCountPerRow: Int,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER_TYPE = 0
        private const val TROPHY_ROW = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> {
                val binding = TrophyHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TrophyTitleViewHolder(binding)
            }

            TROPHY_ROW -> {
                val binding = TrophyImagesContainerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Every row holder gets the same per-row count, so all rows have the same number
                // of cells.
                TrophyRowViewHolder(binding, maxImageCount = maxImageCountPerRow)
            }

            else -> null!!
        }
    }

    override fun getItemCount(): Int = listItem.size

    /**
     * Dispatches on the holder's class and casts the entry at that position; the cast holds
     * because getItemViewType chose that holder type from the same entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrophyTitleViewHolder -> {
                val title = listItem[position] as TrophyHeaderItem
                holder.bind(title)
            }

            is TrophyRowViewHolder -> {
                val data = listItem[position] as TrophyRowItem
                // The callback runs once per shown badge, with that cell's binding and its badge.
                holder.bind(data, position) { binding, url ->
                    Glide.with(binding.root.context)
                        .load(url.badgeImg ?: "")
                        .placeholder(R.drawable.place_holder_default)
                        .into(binding.ivTrophy)
                    binding.tvBadgeCount.text = url.receivedCount.toString()
                    binding.tvBadgeCount.applyDynamicPaddingForBadgesCount()
                    // The count bubble is shown only for 2 or more; a null, 0 or 1 count hides it.
                    if (url.receivedCount != null && url.receivedCount.toInt() >= 2) {
                        binding.clBadgeCount.visibility = View.VISIBLE
                    } else {
                        binding.clBadgeCount.visibility = View.GONE
                    }
                    val clickableData = listItem[position] as TrophyRowItem
                    // This sits inside the per-badge callback, so the whole row's listeners are
                    // set again for every shown badge; each pass sets the same listeners.
                    holder.setClickListeners(clickableData) { item, _, ctx ->
                        showBlurDialog(ctx, item)
                    }
                }
            }
        }
    }

    /**
     * Builds a translucent full-screen dialog with the badge image, name and event date range over
     * looping confetti. The content starts transparent and fades in after show; a tap on the close
     * button or anywhere on the content fades it out, then dismisses it.
     */
    private fun showBlurDialog(context: Context, trophyBadge: TrophyBadgesItem) {
        val dialog =
            Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val dialogView = DialogBlurBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogView.root)

        dialog.window?.apply {
            setBackgroundDrawable(
                ColorDrawable(android.graphics.Color.TRANSPARENT)
            )
            setDimAmount(0.4f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            statusBarColor = android.graphics.Color.TRANSPARENT
            navigationBarColor = android.graphics.Color.TRANSPARENT

            // Window background blur needs API 31; on older versions only the 0.4 dim applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    setBackgroundBlurRadius(25)
                } catch (e: Exception) {
                    // no crash
                }
            }

            dialogView.winConfettiAnimation.apply {
                setAnimation(R.raw.anim_acoin_confetti)
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }

            Glide.with(context)
                .load(trophyBadge.badgeImg ?: "")
                .placeholder(R.drawable.place_holder_default)
                .into(dialogView.ivBadge)
        }

        // Starts hidden so the fade-in after show runs from 0 to 1.
        dialogView.root.alpha = 0f


        // Fades from 1 to 0 over 200 ms and dismisses only when the fade ends; each tap starts a
        // new animator.
        val animate = {
            val animator = ObjectAnimator.ofFloat(dialogView.root, "alpha", 1f, 0f).apply {
                duration = 200
                addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        dialog.dismiss()
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })
            }
            animator.start()
        }

        dialogView.btnClose.setOnClickListener {
            animate()
        }
        dialogView.root.setOnClickListener {
            animate()
        }

        dialogView.tvEventName.text = trophyBadge.badgeName
        // The Z is quoted as a literal, so the string is read in the formatter's default time
        // zone, not as UTC.
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.ENGLISH
        )

        // A null date becomes an empty string, which makes parse throw; that and any other
        // malformed input are caught, leaving tvEventDate as inflated. When both parse, each end
        // is shown as day, short month name and two-digit year, joined by a dash.
        try {
            val startData = dateFormat.parse(trophyBadge.startDate ?: "")
            val endData = dateFormat.parse(trophyBadge.endDate ?: "")
            if (endData == null || startData == null) {
                // nothing
            } else {
                val formatter = SimpleDateFormat("d MMM yy", Locale.getDefault())
                val formattedStart = formatter.format(startData)
                val formattedEnd = formatter.format(endData)
                val finalText = "$formattedStart - $formattedEnd"
                dialogView.tvEventDate.text = finalText
            }
        } catch (e: Exception) {
            // No Crash
        }
        // Shown first, then faded in from 0 to 1 over 300 ms after a 50 ms delay.
        dialog.show()

        ObjectAnimator.ofFloat(dialogView.root, "alpha", 0f, 1f).apply {
            duration = 300
            startDelay = 50
            start()
        }
    }

    /**
     * Entries that are neither header nor row map to -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listItem[position]) {
            is TrophyHeaderItem -> HEADER_TYPE
            is TrophyRowItem -> TROPHY_ROW
            else -> -1
        }
    }

    class TrophyTitleViewHolder(private val binding: TrophyHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TrophyHeaderItem) {
            binding.tvTitle.text = data.title
        }
    }

    /**
     * Inner so that bind can read the adapter's listItem size for the separator. Cells are built
     * once in init and reused across binds; only their visibility, content and listeners change.
     */
    inner class TrophyRowViewHolder(
        private val binding: TrophyImagesContainerItemBinding,
        private val maxImageCount: Int = 3
    ) : RecyclerView.ViewHolder(binding.root) {

        private val linearContainer: LinearLayout = binding.linearContainer
        private val fitnessBadgeViews = mutableListOf<TrophyCabinetItemBinding>()
        private val separatorLine: View = binding.sep1

        init {
            setupImageViews()
        }

        private fun setupImageViews() {
            // Clear existing views
            linearContainer.removeAllViews()
            fitnessBadgeViews.clear()

            // Calculate width for each view based on the screen width
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val containerPadding = 16.dpToPx()
            // Example: a 1080 px screen at density 3 with 3 cells gives 1080 - 48 - 72 = 960, so
            // viewWidth is 320 px.
            val availableWidth = screenWidth - containerPadding - (8.dpToPx() * maxImageCount)
            val viewWidth = availableWidth / maxImageCount

            // Create dynamic number of TrophyCabinetItemBinding based on maxImageCount
            for (i in 0 until maxImageCount) {
                val trophyBinding = TrophyCabinetItemBinding.inflate(
                    LayoutInflater.from(linearContainer.context),
                    linearContainer,
                    false
                )

                trophyBinding.root.id = View.generateViewId()
                // Cells start invisible, keeping their space, until bind shows them.
                trophyBinding.root.visibility = View.INVISIBLE

                // Set layout parameters for proper weight distribution
                val layoutParams = LinearLayout.LayoutParams(
                    0, // width = 0 for weight-based distribution
                    viewWidth,
                    1f // weight = 1 for each child
                ).apply {
                    marginStart = 4.dpToPx()
                    marginEnd = 4.dpToPx()
                }
                trophyBinding.root.layoutParams = layoutParams

                linearContainer.addView(trophyBinding.root)
                fitnessBadgeViews.add(trophyBinding)
            }
        }

        /**
         * Truncates toward zero, e.g. 4 dp at density 2.75 gives 11 px.
         */
        private fun Int.dpToPx(): Int {
            val density = linearContainer.context.resources.displayMetrics.density
            return (this * density).toInt()
        }

        fun bind(
            items: TrophyRowItem,
            position: Int,
            imageLoader: (TrophyCabinetItemBinding, TrophyBadgesItem) -> Unit,
        ) {

            // Reset all views
            fitnessBadgeViews.forEach { it.root.visibility = View.INVISIBLE }
            // Badges beyond maxImageCount are dropped; unused cells stay INVISIBLE, so a short row
            // keeps the same cell widths as a full one.
            items.trophyItems.take(maxImageCount).forEachIndexed { index, item ->
                val binding = fitnessBadgeViews[index]
                binding.root.visibility = View.VISIBLE

                imageLoader(
                    binding,
                    item
                )
            }
            // The separator is hidden only below the adapter's last entry.
            val isSeparatorVisible = position != listItem.size - 1
            separatorLine.visibility = if (isSeparatorVisible) View.VISIBLE else View.GONE
        }

        /**
         * Cells up to the badge count get a listener; the loop below clears the rest, an empty
         * range when the row has maxImageCount or more badges.
         */
        fun setClickListeners(items: TrophyRowItem, onItemClick: (TrophyBadgesItem, Int, Context) -> Unit) {
            items.trophyItems.take(maxImageCount).forEachIndexed { index, item ->
                fitnessBadgeViews[index].root.setOnClickListener {
                    onItemClick(item, index, fitnessBadgeViews[index].root.context)
                }
            }
            // Clear listeners for unused views
            for (i in items.trophyItems.size until maxImageCount) {
                fitnessBadgeViews[i].root.setOnClickListener(null)
            }
        }
    }

}
