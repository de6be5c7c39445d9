/*
 * Renders a row of daily check-in items, each with a coin or milestone icon, a day label and a
 * progress connector to the next item, and chains a fill-then-tick animation when today's check-in
 * is recorded. setPresentDayChecked flags one entry, and its rebind fills that row's connector
 * from 0 to 100. At 100, a listener marks the next entry's isLottieVisibleAndPlayed as (true,
 * true) and rebinds it. That rebind runs triggerTickAnim, which plays the tick once with the
 * shared ExoPlayer sound and resets the flag to (true, false), so later rebinds only show a still
 * frame.
 */
package com.welneLia.kotlin.advantageCoins.contests.adapters

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.github.windsekirun.naraeaudiorecorder.extensions.runOnUiThread
import com.google.android.exoplayer2.ExoPlayer
import com.welneLia.R
import com.welneLia.databinding.CheckInBarItemBinding
import com.welneLia.kotlin.advantageCoins.CheckInHistory
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener
import com.welneLia.utils.ProgressBarAnimation

/**
 * checkinArray is changed in place by bind and its listeners, so its flags are state shared
 * between rows. presentDay is compared directly with adapter positions, and mediaPlayerTick is the
 * single player every row's tick sound uses.
 */
class CheckInViewAdapter(
    val context: Context,
    var checkinArray: ArrayList<CheckInHistory>,
    var presentDay: Int = 0,
    val mediaPlayerTick: ExoPlayer,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The argument counts from one: setPresentDayChecked(3) flags index 2 and rebinds only that
     * row, and an argument of 0 throws IndexOutOfBoundsException.
     */
    fun setPresentDayChecked(presentDay: Int) {
        checkinArray[presentDay - 1].isTodayCheckedIn = true
        notifyItemChanged(presentDay - 1)
    }

    /**
     * Only a playing player is stopped and released; player exceptions are printed and swallowed.
     */
    fun stopAudio() {
        if (mediaPlayerTick != null && mediaPlayerTick.isPlaying) {
            try {
                mediaPlayerTick.stop()
                mediaPlayerTick.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every row is rebound because the Today and Tomorrow labels move with presentDay.
     */
    fun refreshDataWithNewDay(newCurrentDay: Int) {
        presentDay = newCurrentDay
        notifyDataSetChanged()
    }

    inner class CheckInViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CheckInBarItemBinding.bind(itemView)

        // Plays the tick animation once, or shows its final frame if it has already played
        private fun triggerTickAnim(
            position: Int, adapter: CheckInViewAdapter,
            holder: CheckInViewHolder, data: CheckInHistory,
        ) {
            // The last row has no next row, so its connector is hidden here as well as in bind.
            if (position == adapter.checkinArray.size - 1) {
                holder.binding.progress.visibility = View.GONE
            }
            // Any pair other than (true, true) lands here, including the (true, false) that bind
            // sets for the presentDay row; a min and max frame of 128 holds the animation on that
            // one frame.
            if (!data.isLottieVisibleAndPlayed.first
                || !data.isLottieVisibleAndPlayed.second!!
            ) {
                runOnUiThread {
                    holder.binding.milestoneImage.visibility = View.INVISIBLE
                    holder.binding.lottieCheckinSuccess.visibility = View.VISIBLE
                    holder.binding.lottieCheckinSuccess.setAnimation(R.raw.anim_tick_checkin)
                    holder.binding.lottieCheckinSuccess.setMinAndMaxFrame(128, 128)
                }
            } else {
                // The flag is reset before playing, so a later rebind of this row takes the
                // still-frame branch instead of replaying.
                adapter.checkinArray[position].isLottieVisibleAndPlayed =
                    Pair(true, false)
                runOnUiThread {
                    holder.binding.lottieCheckinSuccess.visibility = View.VISIBLE
                    holder.binding.lottieCheckinSuccess.setAnimation(R.raw.anim_tick_checkin)
                    holder.binding.lottieCheckinSuccess.speed = 1.5f
                    holder.binding.lottieCheckinSuccess.playAnimation()
                    holder.binding.lottieCheckinSuccess.addAnimatorListener(object :
                        Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                            try {
                                // seekTo takes milliseconds, so the tick sound starts 300 ms into
                                // its clip when the animation starts.
                                adapter.mediaPlayerTick.seekTo(300L)
                                adapter.mediaPlayerTick.play()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Ending or cancelling stops the shared sound so it does not run past the
                        // animation.
                        override fun onAnimationEnd(animator: Animator) {
                            try {
                                adapter.mediaPlayerTick.stop()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onAnimationCancel(animator: Animator) {
                            try {
                                adapter.mediaPlayerTick.stop()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                }
            }
        }

        /**
         * Later blocks overwrite earlier ones, so their order matters. For example, with
         * presentDay 3, row 3 reads Today, row 4 reads Tomorrow, other rows read Day plus
         * data.day, and row 0 is finally relabelled Start.
         */
        fun bind(data: CheckInHistory, context: Context, position: Int) {
            binding.image.text = data.coins!!.toString()
            when (position) {
                presentDay -> {
                    binding.tvCheckinStatus.setText("Today")
                    binding.image.setBackgroundResource(R.drawable.ic_today_coin)
                    binding.image.setTextColor(Color.parseColor("#C88419"))
                }

                presentDay + 1 -> {
                    binding.tvCheckinStatus.setText("Tomorrow")
                    binding.image.setBackgroundResource(R.drawable.ic_check_coin)
                    binding.image.setTextColor(Color.parseColor("#BA9760"))
                }

                else -> {
                    binding.tvCheckinStatus.setText("Day " + data.day)
                    binding.image.setBackgroundResource(R.drawable.ic_check_coin)
                    binding.image.setTextColor(Color.parseColor("#BA9760"))
                }
            }
            // A checked-in row swaps the coin for the tick icon. Its connector is full only when
            // the next row is also checked in, so the bar after the last checked row stays empty.
            if (data.isCheckedIn) {
                if (position < checkinArray.size && position + 1 < checkinArray.size) {
                    val nextCheckinHistory = checkinArray[position + 1]
                    if (!nextCheckinHistory.isCheckedIn) {
                        binding.progress.setProgress(0)
                    } else {
                        binding.progress.setProgress(100)
                    }
                } else {
                    binding.progress.setProgress(100)
                }
                binding.image.visibility = View.INVISIBLE
                binding.milestoneImage.visibility = View.VISIBLE
                binding.milestoneImage.setImageResource(R.drawable.checked_in_tick)
            } else {
                binding.progress.setProgress(0)
                binding.image.visibility = View.VISIBLE
                binding.milestoneImage.visibility = View.GONE
            }
            // An unchecked milestone row with an image link shows that image through Glide, with
            // the coin drawable shown until it loads.
            if (data.isMilestone!! && data.milestoneImgLink!!.isNotEmpty() && !data.isCheckedIn!!) {
                binding.milestoneImage.visibility = View.VISIBLE
                binding.image.visibility = View.INVISIBLE
                Glide
                    .with(context)
                    .load(data.milestoneImgLink)
                    .placeholder(R.drawable.ic_advclub_coin)
                    .into(binding.milestoneImage)
            } else if (!data.isCheckedIn!!) {
                binding.image.visibility = View.VISIBLE
                binding.milestoneImage.visibility = View.GONE
            }
            // Clearing the lottie view in the else branch matters because a recycled holder may
            // still show a tick from another position.
            if (data.isLottieVisibleAndPlayed.first) {
                triggerTickAnim(position, this@CheckInViewAdapter, this, data)
                binding.milestoneImage.visibility = View.GONE
            } else {
                binding.lottieCheckinSuccess.visibility = View.GONE
            }
            // Row 0 is the Start node: its icon follows row 1's state, so the list needs at least
            // two entries or checkinArray[1] throws.
            if (position == 0) {
                binding.image.text = ""
                if (checkinArray[1].isCheckedIn) {
                    binding.milestoneImage.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_start_checked
                        )
                    )
                } else {
                    binding.milestoneImage.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_start
                        )
                    )
                }
                binding.milestoneImage.visibility = View.VISIBLE
                binding.tvCheckinStatus.setText("Start")
            }
            if (position == checkinArray.size - 1) {
                binding.progress.visibility = View.GONE
            } else {
                binding.progress.visibility = View.VISIBLE
            }
            // Only a row flagged by setPresentDayChecked enters this block, and each return skips
            // the connector fill below.
            if (data.isTodayCheckedIn!! && position <= checkinArray.size) {
                if (position + 1 <= checkinArray.size) {
                    // For the presentDay row itself the flag becomes (true, false), so
                    // triggerTickAnim holds the still tick frame rather than playing it.
                    if (position == presentDay) {
                        runOnUiThread {
                            checkinArray[position].isLottieVisibleAndPlayed = Pair(true, false)
                            triggerTickAnim(position, this@CheckInViewAdapter, this@CheckInViewHolder, data)
                            binding.milestoneImage.visibility = View.GONE
                        }
                        return
                    } else if (position + 1 >= checkinArray.size || checkinArray[position + 1].isLottieVisibleAndPlayed.first) {
                        binding.progress.removeOnProgressBarChangeListener()
                        binding.progress.setProgress(100)
                        return
                    }
                    val anim = ProgressBarAnimation(binding.progress, 0f, 100f)
                    anim.duration = 1000L
                    binding.progress.startAnimation(anim)
                    binding.progress.setOnProgressBarChangeListener(object : ProgressBarWithChangeListener.OnProgressBarChangeListener {
                        override fun onProgressChanged(progressBarWithChangeListener: ProgressBarWithChangeListener) {
                            // At progress 0 on row 0, the Start icon turns checked and row 1 is
                            // marked checked in the shared list, without a rebind.
                            if (binding.progress.progress == 0 && position == 0) {
                                binding.milestoneImage.setImageDrawable(
                                    AppCompatResources.getDrawable(
                                        context,
                                        R.drawable.ic_start_checked
                                    )
                                )
                                checkinArray[1].isCheckedIn = true
                            }
                            // At 100 the next row is flagged (true, true) and rebound, which makes
                            // its tick play with sound; removing the listener stops later
                            // callbacks from repeating this.
                            if (binding.progress.progress == 100) {
                                runOnUiThread {
                                    checkinArray[position + 1].isLottieVisibleAndPlayed =
                                        Pair(true, true)
                                    binding.progress.removeOnProgressBarChangeListener()
                                    notifyItemChanged(position + 1)
                                }

                            }
                        }
                    })
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return checkinArray.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.check_in_bar_item, parent, false)
        return CheckInViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CheckInViewHolder).bind(checkinArray[position], context, position)
    }
}
