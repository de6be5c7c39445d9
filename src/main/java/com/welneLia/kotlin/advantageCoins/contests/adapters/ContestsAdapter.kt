/*
 * Shows a list of contests as cards, each with a banner, colours, a ticket count and a live
 * countdown, and opens a details screen when a card is tapped. onBindViewHolder binds the fixed
 * fields through ContestVH.bind, then turns the contest end time into milliseconds left and passes
 * that to runTimer. runTimer either counts down to the end, hides the timer, or calls contestOver;
 * contestOver shows the ended state and may start runAnnouncementTimer, whose finish calls
 * contestOver again. Both countdowns share the holder's single countDownTimer slot, so starting
 * one cancels whichever was running on a recycled holder. The context must be an Activity, because
 * clicks and ticks cast it to one.
 */
package com.welneLia.kotlin.advantageCoins.contests.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.welneLia.R
import com.welneLia.databinding.ContestAcoinsItemBinding
import com.welneLia.kotlin.advantageCoins.ContestDetailsActivity
import com.welneLia.kotlin.advantageCoins.contests.ContestResultActivity
import com.welneLia.kotlin.advantageCoins.contests.data.ContestsData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

class ContestsAdapter(val context: Context, var contestsData: ArrayList<ContestsData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View holder for one contest card; it keeps the data binding and the countdown for whichever
     * item it currently shows.
     */
    inner class ContestVH(val binding: ContestAcoinsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One timer per holder: runTimer and runAnnouncementTimer cancel and replace it, and each
         * onFinish clears it.
         */
        var countDownTimer: CountDownTimer? = null

        /**
         * onBindViewHolder passes the same item as both parameters; clicks use data for the id and
         * contestsData for the extras and the declared check.
         */
        fun bind(data: ContestsData, contestsData: ContestsData) {
            binding.contestDataVar = data

            binding.container.setOnClickListener {
                onNoteClick(data.contestID, binding.container, data, contestsData)
            }

            // The banner opens the results screen only once winners are declared; before that, a
            // tap does nothing.
            binding.llWinnerAnnounce.setOnClickListener {
                if (contestsData.isDeclared) {
                    context.startActivity(Intent(context, ContestResultActivity::class.java))
                }
            }

            // Colour codes are stored without the leading hash; a malformed code makes parseColor
            // throw, which is caught so the view keeps its current background.
            try {
                binding.container.setCardBackgroundColor(Color.parseColor("#" + data.colourCode))

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                binding.llWinnerAnnounce.setBackgroundColor(Color.parseColor("#" + data.announcementColour))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                binding.tvTicketBought.setBackgroundColor(Color.parseColor("#" + data.bottomColour))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.tvTitle.text = data.description

            Glide.with(context)
                .load(data.bannerImage)
                .placeholder(R.drawable.bg_contest_placeholder)
                .into(binding.ivContestImg)

            // Singular only for exactly one: 1 gives "You Have 1 ticket" and 3 gives "You Have 3
            // tickets"; zero or less hides the label.
            if (data.ticketBought > 0) {
                val s = if (data.ticketBought == 1) "ticket" else "tickets"
                binding.tvTicketBought.visibility = View.VISIBLE
                binding.tvTicketBought.text = "You Have " + data.ticketBought + " " + s

            } else {
                binding.tvTicketBought.visibility = View.GONE
            }
            binding.tvPrice.text = "Get your Ticket for " + data.price
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ContestAcoinsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ContestVH(binding)
    }

    override fun getItemCount() = contestsData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContestVH) {

            // Fixed fields are bound first; the timer step below then sets the visibility of the
            // timer, the disable overlay and the winner banner.
            holder.bind(contestsData[position], contestsData[position])

            // Milliseconds left until the end. A parse failure yields 0, so subtracting the
            // current time makes the result negative and the card shows as over.
            var timeDiff = getTimeInMilliSeconds(contestsData[position].endContestTime)
            timeDiff -= System.currentTimeMillis()
            runTimer(timeDiff, holder, contestsData[position], position)
        }
    }

    /**
     * Starts the details screen with a shared-element transition from the tapped card. The target
     * class comes from the object that ContestDetailsActivity.getInstance returns, the card's
     * transition name is the contest id as a string, and the result comes back under request code
     * 101.
     */
    fun onNoteClick(
        id: Int,
        noteCard: MaterialCardView,
        data: ContestsData,
        contestsData: ContestsData
    ) {
        val intent = Intent(context, ContestDetailsActivity.getInstance(data).javaClass)
        val optionsCompat: ActivityOptionsCompat
        optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            context as Activity, noteCard, id.toString() // For element identification
        )
        intent.putExtra("noteId", id)
        intent.putExtra("colorCode", contestsData.colourCode)
        intent.putExtra("contestType", contestsData.contestType)
        intent.putExtra("subDescription", contestsData.subDescription)
        intent.putExtra("price", contestsData.price)
        (context as Activity).startActivityForResult(intent, 101, optionsCompat.toBundle())
    }

    /**
     * Picks the card state from the milliseconds left: non-negative with isShowTimer starts a
     * countdown that ticks each second, non-negative without it hides the timer and overlays, and
     * negative goes straight to contestOver.
     */
    private fun runTimer(timeDiff: Long, holder: ContestVH, contestsData: ContestsData, position: Int) {


        // More than 3,600,000 ms (one hour) left uses the first colour, otherwise the second; the
        // colour is chosen once, so it does not change while the timer ticks past the hour mark.
        val endTimeColor = if (timeDiff > 1 * 60 * 60 * 1000) {
            Color.parseColor("#008000")
        } else {
            Color.parseColor("#FF0000")
        }

        // A recycled holder may still be running the previous item's timer; cancelling it stops
        // that timer from writing into this card.
        if (holder.countDownTimer != null) {
            holder.countDownTimer!!.cancel()
            holder.countDownTimer = null
        }

        val hours = timeDiff / 1000 / 60 / 60


        if (timeDiff >= 0 && contestsData.isShowTimer) {

            holder.binding.disableView.visibility = View.GONE
            holder.binding.llWinnerAnnounce.visibility = View.GONE
            val countDownTimer = object : CountDownTimer(timeDiff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining time into fields: 90,061,000 ms is 90,061 s, which
                    // gives 1 day, 1 hour, 1 minute and 1 second and shows as "Ends in 01d : 01h :
                    // 01m : 01sec".
                    var millisUntilFinished = millisUntilFinished
                    val format = "%1\$02d"
                    millisUntilFinished /= 1000
                    val seconds = millisUntilFinished % 60
                    val minutes = millisUntilFinished / 60 % 60
                    val hours = millisUntilFinished / (60 * 60) % 24
                    val days = millisUntilFinished / (60 * 60 * 24)
                    // Ticks stop touching views once the Activity is finishing or destroyed; the
                    // timer is then cancelled and the label hidden.
                    if (!(context as Activity).isFinishing && !context.isDestroyed()) {

                        val daysStr = min2Digit(days)
                        val hrsStr = java.lang.String.format(Locale.ENGLISH, format, hours)
                        val minsStr = java.lang.String.format(Locale.ENGLISH, format, minutes)
                        val secsStr = java.lang.String.format(Locale.ENGLISH, format, seconds)
                        val cs: CharSequence =
                            "Ends in ${daysStr}d : ${hrsStr}h : ${minsStr}m : ${secsStr}sec"
                        val str = SpannableString(cs)
                        // Index 8 skips "Ends in " (eight characters), so only the time part takes
                        // the colour.
                        str.setSpan(ForegroundColorSpan(endTimeColor), 8, str.length, 33)
                        holder.binding.tvTimer.text = str
                        holder.binding.tvTimer.visibility = View.VISIBLE

                    } else {
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer!!.cancel()
                        }
                        holder.binding.tvTimer.visibility = View.GONE
                    }
                }

                override fun onFinish() {
                    holder.countDownTimer = null
                    holder.binding.tvTimer.text = "Contest is Over"
                    // Passes -1 so that contestOver takes its ended branch whatever the real time
                    // difference is now.
                    contestOver(-1, holder, contestsData, position)
                }
            }.start()
            holder.countDownTimer = countDownTimer
        } else if (timeDiff >= 0 && !contestsData.isShowTimer) {
            holder.binding.disableView.visibility = View.GONE
            holder.binding.llWinnerAnnounce.visibility = View.GONE
            holder.binding.tvTimer.visibility = View.GONE
        } else if (timeDiff < 0) {
            contestOver(timeDiff, holder, contestsData, position)
        }
    }

    /**
     * A negative timeDiff shows the ended state and then reads announceTime. A declared contest
     * shows the results message, a future announcement starts runAnnouncementTimer, a past one
     * shows "Soon" with no timer, and exactly zero hides the overlay and banner. A non-negative
     * timeDiff hides both.
     */
    private fun contestOver(timeDiff: Long, holder: ContestVH, contestsData: ContestsData, position: Int) {

        if (timeDiff < 0) {

            holder.binding.disableView.visibility = View.VISIBLE
            holder.binding.llWinnerAnnounce.visibility = View.VISIBLE
            holder.binding.tvTimer.text = "Contest is Over"
            holder.binding.tvTimer.visibility = View.VISIBLE

            // Uses the same conversion as the end time, so an unparseable announceTime also counts
            // as past and shows the "Soon" text.
            var announceTimeDiff = getTimeInMilliSeconds(contestsData.announceTime)
            announceTimeDiff -= System.currentTimeMillis()

            // Declared status overrides any announcement time, so no timer starts.
            if (contestsData.isDeclared) {
                holder.binding.tvAnnouncementStatus.text = "Winners Announced"
                holder.binding.tvAnnouncementTimer.text = "Please Check Winners in Results Section"
                holder.binding.tvAnnouncementTimer.visibility = View.VISIBLE
                return
            }

            if (announceTimeDiff > 0) {
                holder.binding.tvAnnouncementStatus.text = "Winners will be Announced in"
                holder.binding.tvAnnouncementTimer.visibility = View.VISIBLE
                runAnnouncementTimer(
                    announceTimeDiff, holder, contestsData, position, timeDiff
                )
            } else if (announceTimeDiff < 0) {
                holder.binding.tvAnnouncementStatus.text = "Winners will be Announced Soon"
                holder.binding.tvAnnouncementTimer.visibility = View.GONE
            } else {
                holder.binding.disableView.visibility = View.GONE
                holder.binding.llWinnerAnnounce.visibility = View.GONE
            }
        } else {
            holder.binding.disableView.visibility = View.GONE
            holder.binding.llWinnerAnnounce.visibility = View.GONE
        }
    }

    /**
     * Counts down to the announcement in the holder's shared timer slot; timeDiff is carried only
     * so onFinish can hand it back to contestOver.
     */
    private fun runAnnouncementTimer(
        announceTimeDiff: Long,
        holder: ContestVH,
        contestsData: ContestsData,
        position: Int,
        timeDiff: Long
    ) {

        if (holder.countDownTimer != null) {
            holder.countDownTimer!!.cancel()
            holder.countDownTimer = null
        }

        if (announceTimeDiff >= 0) {
            val countDownTimer = object : CountDownTimer(announceTimeDiff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    var millisUntilFinished = millisUntilFinished
                    val format = "%1\$02d"
                    // Same split as the end countdown, but with no "Ends in" prefix and no colour
                    // span.
                    millisUntilFinished /= 1000
                    val seconds = millisUntilFinished % 60
                    val minutes = millisUntilFinished / 60 % 60
                    val hours = millisUntilFinished / (60 * 60) % 24
                    val days = millisUntilFinished / (60 * 60 * 24)
                    if (!(context as Activity).isFinishing && !context.isDestroyed()) {

                        val daysStr = min2Digit(days)
                        val hrsStr = java.lang.String.format(Locale.ENGLISH, format, hours)
                        val minsStr = java.lang.String.format(Locale.ENGLISH, format, minutes)
                        val secsStr = java.lang.String.format(Locale.ENGLISH, format, seconds)
                        val cs: CharSequence =
                            "${daysStr}d : ${hrsStr}h : ${minsStr}m : ${secsStr}sec"
                        holder.binding.tvAnnouncementTimer.text = cs

                    } else {
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer!!.cancel()
                        }
                    }
                }

                // timeDiff is still negative here, so contestOver re-runs its ended branch and
                // re-reads isDeclared and announceTime to choose the next text.
                override fun onFinish() {
                    holder.countDownTimer = null
                    contestOver(timeDiff, holder, contestsData, position)
                }
            }.start()
            holder.countDownTimer = countDownTimer
        } else {
            holder.binding.disableView.visibility = View.GONE
            holder.binding.llWinnerAnnounce.visibility = View.GONE
        }
    }

    /**
     * Parses a yyyy-MM-dd'T'HH:mm:ss string as UTC into epoch milliseconds and returns 0 on a
     * ParseException. dateStr must not be null, because the !! throws and only ParseException is
     * caught.
     */
    private fun getTimeInMilliSeconds(dateStr: String?): Long {
        val endContestTime: Long
        endContestTime = try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse((dateStr)!!)
            date!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
        return endContestTime
    }

    /**
     * Pads single digits with a leading zero: 5 gives "05", while 123 stays "123".
     */
    private fun min2Digit(value: Long): String {
        var returnStr = ""
        if (value < 10) {
            returnStr = "0$value"
        } else {
            returnStr = value.toString()
        }
        return returnStr
    }

}
