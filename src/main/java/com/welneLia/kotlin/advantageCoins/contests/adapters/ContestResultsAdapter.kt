/*
 * Shows a mixed list in a RecyclerView where each element is either a ClaimNow, drawn as a
 * view-prize row, or a ContestResult, drawn as a result card. getItemViewType picks the row kind
 * from the element's runtime class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the element back to fill the row. View-prize taps are passed to the
 * supplied listener, while the check-winners link starts WinnersListActivity directly with the
 * ContestResult as an extra. Dates use the preformatted text when present and otherwise are
 * reformatted locally.
 */
package com.welneLia.kotlin.advantageCoins.contests.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.databinding.ContestResultItemBinding
import com.welneLia.databinding.ContestViewPrizeItemBinding
import com.welneLia.kotlin.advantageCoins.contests.ClaimNow
import com.welneLia.kotlin.advantageCoins.contests.ContestResult
import com.welneLia.kotlin.advantageCoins.contests.WinnersListActivity

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * resultData is read by position on every count, type and bind call, so a caller that replaces or
 * changes it must notify the adapter.
 */
class ContestResultsAdapter(
    val context: Context,
    var resultData: ArrayList<Any>,
    val listener: ACResultViewPrizeClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ACResultViewPrizeClickListener {
        fun onViewPrizeClicked(item: ClaimNow)
    }

    // 1: view-prize row, 2: contest result row
    override fun getItemViewType(position: Int): Int {
        return when {
            resultData[position] is ClaimNow -> 1
            resultData[position] is ContestResult -> 2
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var vh: RecyclerView.ViewHolder
        when (viewType) {
            1 -> {
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // still using the parent's layout params.
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.contest_view_prize_item, parent, false)
                vh = ViewPrizeVH(view)
            }

            2 -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.contest_result_item, parent, false)
                vh = ResultsVH(view)
            }
        }
        return vh
    }

    override fun getItemCount() = resultData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class matches the element class because both come from the same position's
        // view type, so each cast succeeds for list entries typed 1 or 2.
        if (holder is ViewPrizeVH)
            holder.bind(resultData[position] as ClaimNow)

        if (holder is ResultsVH)
            holder.bind(resultData[position] as ContestResult)
    }

    inner class ViewPrizeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ContestViewPrizeItemBinding.bind(itemView)

        fun bind(data: ClaimNow) {
            // The click listener is set again on every bind so that a recycled row reports the
            // item now bound to it, not an earlier one.
            binding.btnViewPrize.setOnClickListener {
                listener.onViewPrizeClicked(data)
            }

        }

    }

    inner class ResultsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ContestResultItemBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(data: ContestResult) {
            binding.tvContestName.text = data.contestName.toString();
            // The raw startContestTime is only parsed when the preformatted text is null or empty.
            if (data.formattedStartContestTime.isNullOrEmpty()) {
                binding.tvContestDate.text = "Contest Date: ${getDateFormat(data.startContestTime)}"
            } else {
                binding.tvContestDate.text = "Contest Date: ${data.formattedStartContestTime}"
            }
            binding.contestWinnerNo.text = data.maxWinner.toString()
            try {
                // colourCode is used without a leading hash, so a value like FF5722 becomes
                // #FF5722. An unparsable code throws, the error is printed, and the background
                // keeps whatever it had before.
                binding.clWinnerContainer.setBackgroundColor(Color.parseColor("#" + data.colourCode))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.tvCheckWinners.setOnClickListener {
                val intent = Intent(context, WinnersListActivity::class.java)
                // putExtra with this object compiles only because ContestResult is Serializable or
                // Parcelable, and WinnersListActivity reads it back under the key contestResObj.
                intent.putExtra("contestResObj", data)
                context.startActivity(intent)
            }

            // Both branches set all three views' visibility, because a recycled holder may still
            // show the state of a previously bound result.
            if (data.resultsAnnounced) {
                binding.tvCheckWinners.visibility = View.VISIBLE
                binding.tvAnnouncementDate.visibility = View.VISIBLE
                binding.tvAnnouncementPending.visibility = View.GONE
                val content = SpannableString("Check Winners")
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                binding.tvCheckWinners.text = content
                if (data.formattedEndContestTime.isNullOrEmpty()) {
                    binding.tvAnnouncementDate.text =
                        "Announced On: ${getDateFormat(data.endContestTime)}"
                } else {
                    binding.tvAnnouncementDate.text =
                        "Announced On: ${data.formattedEndContestTime}"
                }
            } else {
                binding.tvAnnouncementPending.visibility = View.VISIBLE
                binding.tvCheckWinners.visibility = View.GONE
                binding.tvAnnouncementDate.visibility = View.GONE
            }

        }

        private fun getDateFormat(dateStr: String): String {
            // Both formats use Locale.ENGLISH so that month names and parsing do not change with
            // the device locale. A parse failure returns an empty string, which leaves the label
            // text ending after its colon.
            val originalFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val targetFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            return try {
                val date: Date? = originalFormat.parse(dateStr)
                targetFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

    }

}
