/*
 * Shows counseling sessions in a RecyclerView, with one MentalWellbeingPlanItemBinding row per
 * session. onCreateViewHolder inflates a row, and onBindViewHolder passes the session at that
 * position to the holder's bind. bind loads the photo, picks a status icon and date text, and
 * wires the action button to the optional callbacks. Timestamps arrive as UTC strings and are
 * shown in the device time zone. updateSessions replaces the whole list and redraws every row.
 */
package com.welneLia.kotlin.eap_wellness_demo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.MentalWellbeingPlanItemBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CounselingSessionAdapter(
    private var sessions: List<CounselingSessionData>,
    private val onModifyClick: ((CounselingSessionData) -> Unit)? = null,
    private val onFollowUpClick: ((CounselingSessionData) -> Unit)? = null
) : RecyclerView.Adapter<CounselingSessionAdapter.CounselingSessionViewHolder>() {
    inner class CounselingSessionViewHolder(
        private val binding: MentalWellbeingPlanItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field is set on each call because rows are recycled and would otherwise keep
         * values from an earlier session.
         */
        fun bind(session: CounselingSessionData) {
            Glide.with(binding.ivProfile.context)
                .load(session.counsellorPhoto)
                .placeholder(R.drawable.place_holder_default_card)
                .error(R.drawable.place_holder_default_card)
                .circleCrop()
                .into(binding.ivProfile)

            binding.tvType.apply {
                text = session.reason ?: ""
                // A null or empty reason hides the label, so the row leaves no blank line.
                visibility = if (session.reason.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            binding.tvName.text = session.counsellorName

            // The status is matched case-insensitively, so "Completed" and "completed" both take
            // the first branch. An unknown status clears both the icon and the text.
            when (session.status.lowercase()) {
                "completed" -> {
                    binding.tvDate.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_circle_green_tick, 0, 0, 0)
                    binding.tvDate.text = "Completed on ${formatDateTime(session.scheduleDateTime)}"
                }
                "noshow" -> {
                    binding.tvDate.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_profile_cross, 0, 0, 0)
                    binding.tvDate.text = "No show on ${formatDateTime(session.scheduleDateTime)}"
                }
                "confirmed" -> {
                    binding.tvDate.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_round_calendar_month, 0, 0, 0)
                    binding.tvDate.text = formatDateTime(session.scheduleDateTime, true)
                }
                "cancelled" -> {
                    binding.tvDate.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_circle_exclaimation, 0, 0, 0)
                    binding.tvDate.text = "Cancelled on ${formatDateTime(session.scheduleDateTime)}"
                }
                else -> {
                    binding.tvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvDate.text = ""
                }
            }

            // Handle button states based on stage and status
            binding.buttonAddNewMember.apply {
                // Stage and status are compared exactly here, so "Completed" gets the completed
                // date text above but falls to the else branch below.
                when {
                    session.stage == "upcoming" -> {
                        text = "Modify"
                        visibility = View.GONE
                        setOnClickListener { onModifyClick?.invoke(session) }
                    }
                    session.stage == "previous" && session.status == "completed" -> {
                        text = "Book a follow-up session"
                        visibility = View.GONE
                        setOnClickListener { onFollowUpClick?.invoke(session) }
                    }
                    else -> {
                        visibility = View.GONE
                        // Clearing the listener stops a recycled row from invoking a callback
                        // bound to another session.
                        setOnClickListener(null)
                    }
                }
            }
        }

        /**
         * Converts a UTC timestamp to "MMM dd, yyyy", or to "MMM dd, hh:mm a" (12-hour with AM/PM)
         * when includeTime is set, in the device zone. Any input it cannot parse is returned
         * unchanged.
         */
        private fun formatDateTime(dateTimeStr: String, includeTime: Boolean = false): String {
            return try {
                // The trailing Z is a quoted literal rather than a zone pattern, so the parser
                // must be told the time is UTC.
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                // A string without the ".SSS" milliseconds part does not match the pattern. It
                // throws a ParseException, which is caught below, and the raw string is shown.
                val date = parser.parse(dateTimeStr) ?: return dateTimeStr
                val formatter = SimpleDateFormat(
                    if (includeTime) "MMM dd, hh:mm a" else "MMM dd, yyyy",
                    Locale.getDefault()
                ).apply {
                    timeZone = TimeZone.getDefault()
                }
                formatter.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
                dateTimeStr
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CounselingSessionViewHolder {
        val binding = MentalWellbeingPlanItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CounselingSessionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CounselingSessionViewHolder,
        position: Int
    ) {
        holder.bind(sessions[position])
    }

    override fun getItemCount(): Int = sessions.size

    fun updateSessions(newSessions: List<CounselingSessionData>) {
        sessions = newSessions
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
