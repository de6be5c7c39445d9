package com.welneLia.accare.badges

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.BadgeEventItemBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class BadgeEventListingAdapter(
    private val itemList: List<EventItem>
) : RecyclerView.Adapter<BadgeEventListingAdapter.BadgeEventViewHolder>() {

    inner class BadgeEventViewHolder(val binding: BadgeEventItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private var countDownTimer: CountDownTimer? = null
        /**
         * The pattern quotes Z as a literal, so the time zone is set to UTC explicitly. Each
         * holder keeps its own formatter instance.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

        /**
         * Holders are reused, so every bind starts by stopping the timer of whichever item this
         * holder showed before.
         */
        fun bind(eventItem: EventItem) {
            // Cancel any previous timer
            cancelTimer()

            val title = eventItem.name ?: ""
            // A missing date is read as an empty one, which fails to parse below like a
            // malformed one.
            val startDateStr = eventItem.startDate ?: ""
            val endDateStr = eventItem.endDate ?: ""

            // Set title
            binding.challengeTitle.text = title

            // Parse and set up timer and dates
            try {
                // Visibility is restored first, because a previous parse failure on this reused
                // holder may have hidden the timer.
                binding.tvTimer1.visibility = View.VISIBLE

                val endDate = dateFormat.parse(endDateStr)
                val startDate = dateFormat.parse(startDateStr)

                if (endDate != null && startDate != null) {
                    setupTimer(endDate)
                    setupDates(startDate, endDate)
                }
            } catch (e: Exception) {
                // A missing or malformed date throws, so the timer is hidden, the previous item's
                // dates are cleared, and the banner and colour steps still run.
                e.printStackTrace()
                binding.tvTimer1.visibility = View.GONE
                binding.challengeDates.text = ""
            }

            // Load banner image
            if (eventItem.eventImage != null) {
                Glide.with(binding.root.context)
                    .load(eventItem.eventImage)
                    .placeholder(R.drawable.place_holder_default)
                    .into(binding.bannerImage)
            } else {
                Glide.with(binding.root.context)
                    .load(R.drawable.place_holder_default)
                    .into(binding.bannerImage)
            }

            // Set background color
            try {
                val color = eventItem.backgroundColor
                if (color != null) {
                    // parseColor throws on an unrecognised string, and the catch below falls back
                    // to the same default colour.
                    binding.cardBg.setBackgroundColor(Color.parseColor(color))
                } else {
                    binding.cardBg.setBackgroundColor(Color.parseColor("#E5F2F3"))
                }
            } catch (e: Exception) {
                binding.cardBg.setBackgroundColor(Color.parseColor("#E5F2F3"))
            }

            // Click listener
            binding.root.setOnClickListener { v ->
                val context = v.context
                val intent = Intent(binding.root.context,BadgeDetailsActivity::class.java )
                // Create a Bundle object
                val bundle = Bundle()

                // A null id is sent as -1, so the details screen receives -1 rather than a missing
                // key.
                bundle.putInt("event_id", eventItem.id ?: -1)
                // Put the Bundle object in the intent
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        private fun setupDates(startDate: Date, endDate: Date) {
            val outputFormatter = SimpleDateFormat("d MMM yy", Locale.ENGLISH)
            val formattedStartDate = outputFormatter.format(startDate)
            val formattedEndDate = outputFormatter.format(endDate)
            binding.challengeDates.text = "$formattedStartDate - $formattedEndDate"
        }

        private fun setupTimer(endDate: Date) {
            val currentTime = System.currentTimeMillis()
            val endTime = endDate.time
            val timeRemaining = endTime - currentTime

            // An event that has already ended gets no timer, so nothing later overwrites this
            // text.
            if (timeRemaining <= 0) {
                binding.tvTimer1.text = "Event ended"
                return
            }

            // Calculate update interval based on remaining time
            val days = TimeUnit.MILLISECONDS.toDays(timeRemaining)
            // With 2 days left, the display refreshes every 30 s. With 5 hours left, it refreshes
            // every second. The interval is chosen once, when the timer starts.
            val updateInterval = if (days > 0) 30000L else 1000L

            countDownTimer = object : CountDownTimer(timeRemaining, updateInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    updateTimerDisplay(millisUntilFinished)
                }

                override fun onFinish() {
                    binding.tvTimer1.text = "Event ended"
                }
            }
            countDownTimer?.start()
        }

         /**
          * For example, 90,061,000 ms is 1 day, 1 hr, 1 min and 1 s, shown as "Ends in\n1 day : 1
          * hr: 1 min". Seconds appear only when less than a day remains.
          */
         fun updateTimerDisplay(millisUntilFinished: Long) {
            val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

            val timerText = when {
                days > 0 -> {
                    // At least one day: "Ends in\nX days : X hrs: X mins"
                    val daysText = if (days == 1L) "day" else "days"
                    val hoursText = if (hours == 1L) "hr" else "hrs"
                    val minutesText = if (minutes == 1L) "min" else "mins"
                    "Ends in\n$days $daysText : $hours $hoursText: $minutes $minutesText"
                }
                hours > 0 -> {
                    // At least one hour: "Ends in\nX hrs : X mins : X secs"
                    val hoursText = if (hours == 1L) "hr" else "hrs"
                    val minutesText = if (minutes == 1L) "min" else "mins"
                    val secondsText = if (seconds == 1L) "sec" else "secs"
                    "Ends in\n$hours $hoursText : $minutes $minutesText : $seconds $secondsText"
                }
                else -> {
                    // Less than 1 hour: "Ends in\nX mins : X secs"
                    val minutesText = if (minutes == 1L) "min" else "mins"
                    val secondsText = if (seconds == 1L) "sec" else "secs"
                    "Ends in\n$minutes $minutesText : $seconds $secondsText"
                }
            }
            binding.tvTimer1.text = timerText
        }

        fun cancelTimer() {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeEventViewHolder {
        val binding = BadgeEventItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BadgeEventViewHolder(binding)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: BadgeEventViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onViewRecycled(holder: BadgeEventViewHolder) {
        super.onViewRecycled(holder)
        // Clean up timer when view is recycled
        holder.cancelTimer()
    }
}
