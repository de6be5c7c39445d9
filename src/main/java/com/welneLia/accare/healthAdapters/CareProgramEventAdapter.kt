/*
 * Shows one of two lists in a RecyclerView, and checkEvent picks which one for the whole adapter:
 * 0 shows careProgramEvents as program cards, and any other value shows careUpcomingEvent as event
 * forms. getItemViewType and getItemCount both read checkEvent, so every row has the same view
 * type and the row count comes from the chosen list. onBindViewHolder fills a row only when the
 * holder type matches checkEvent 0 or 1; with any other value, rows are sized from the upcoming
 * list but left unbound. Tapping tvSessionStart sends that row's EventsListModel to listener.
 */
package com.welneLia.accare.healthAdapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.healthDataModels.CareEventsModel
import com.welneLia.accare.healthDataModels.EventsListModel
import com.welneLia.accare.utils.orToZeroPointZero
import com.welneLia.databinding.CareEventFormBinding
import com.welneLia.databinding.CareProgramCardInfoBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener

/**
 * Both lists are kept as passed in, but only the one chosen by checkEvent is ever read.
 */
class CareProgramEventAdapter(
    private val context: Context,
    private val careProgramEvents: List<CareEventsModel>,
    private val careUpcomingEvent: List<EventsListModel>,
    private val checkEvent: Int,
    private val listener: (event: EventsListModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_CARE_PROGRAM = 0
        private const val TYPE_CARE_UPCOMING = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CARE_PROGRAM) {
            val binding =
                CareProgramCardInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CareProgramViewHolder(binding)
        } else {
            val binding =
                CareEventFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CareUpcomingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position indexes the same list that getItemCount measured, so it stays in range when
        // checkEvent is 0 or 1.
        if (holder is CareProgramViewHolder && checkEvent == 0) {
            val event = careProgramEvents[position]
            holder.bind(event)
        } else if (holder is CareUpcomingViewHolder && checkEvent == 1) {
            val event = careUpcomingEvent[position]
            holder.bind(event)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (checkEvent == 0) TYPE_CARE_PROGRAM else TYPE_CARE_UPCOMING
    }

    override fun getItemCount(): Int {
        return if (checkEvent == 0) careProgramEvents.size else careUpcomingEvent.size
    }

    inner class CareProgramViewHolder(private val binding: CareProgramCardInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(event: CareEventsModel) {

            binding.tvHours.text = event.hoursVolunteered.orToZeroPointZero()
            binding.tvCarePoints.text = event.carePoints.toString()
            binding.tvParticipateCareRate.text = event.startDate
            binding.tvTitle.text = event.name
            if (event.cardColor.isNullOrEmpty().not()) {
                try {
                    // A badly formed colour string makes parseColor throw
                    // IllegalArgumentException, which is caught so the card keeps its layout tint
                    // instead of failing the bind.
                    binding.clCareCard.backgroundTintList = ColorStateList.valueOf(Color.parseColor(event.cardColor))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    inner class CareUpcomingViewHolder(private val binding: CareEventFormBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(event: EventsListModel) {
            // The title is written only for a non-empty name; otherwise the view keeps whatever
            // text it already holds.
            if (event.eventFormName.isNullOrEmpty().not()) {
                binding.tvTitleEvent.text = event.eventFormName
            }
            if (event.startDate.isNullOrEmpty().not()) {
                binding.tvStartDateEventForm.text = "Start Date : ${event.startDate}"
            }
            if (event.cardColor.isNullOrEmpty().not()) {
                try {
                    binding.llEventFormParent.backgroundTintList = ColorStateList.valueOf(Color.parseColor(event.cardColor))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            if (event.eventFormCdn.isNullOrEmpty().not()) {
                // Glide loads the image into careEventImg, showing the default placeholder while
                // loading and also if the load fails.
                Glide.with(context)
                    .load(event.eventFormCdn)
                    .placeholder(R.drawable.place_holder_default)
                    .error(R.drawable.place_holder_default)
                    .into(binding.careEventImg)
            }

            // The click lambda captures this bind's event, and each rebind replaces it with the
            // current row's item.
            binding.tvSessionStart.setSafeOnClickListener {
                listener(event)
            }

        }
    }
}
