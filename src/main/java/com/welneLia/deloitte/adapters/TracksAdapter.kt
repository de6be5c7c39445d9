/*
 * Shows one card per TrackerListData, each with a title, a date line and a nested vertical list
 * built by TracksSectionAdapter from its tracksData. The adapter keeps each card's open or shut
 * state, keyed by adapter position. Tapping the collapse icon flips that entry and calls
 * notifyItemChanged, and the rebind then hides or shows the nested list and turns the icon. The
 * info icon opens an alert with the card's infoDesc, but only when the view's context is an
 * AppBaseActivity.
 */
package com.welneLia.deloitte.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.DeloitteTracksItemBinding
import com.welneLia.deloitte.model.TrackerListData
import com.welneLia.kotlin.utility.extensions.showAlertDialog

class TracksAdapter(
    private var programs: List<TrackerListData>,
    private val onInfoClicked: (String) -> Unit,
    private val onCtaButtonClick: (String) -> Unit
) : RecyclerView.Adapter<TracksAdapter.TracksViewHolder>() {

    // Track expanded state for each program
    private val expandedStates = mutableMapOf<Int, Boolean>()

    init {
        // Initialize all programs as expanded by default
        programs.indices.forEach { index ->
            expandedStates[index] = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TracksViewHolder {
        return TracksViewHolder.create(parent)
    }


    override fun onBindViewHolder(holder: TracksViewHolder, position: Int) {
        val isExpanded = expandedStates[position] ?: true
        // The lambda captures this bind's position, so a tap toggles the row that was bound here.
        holder.bind(isExpanded, programs[position]) {
            //  on collapse click
            toggleExpansion(position)
        }
    }

    override fun getItemCount(): Int = programs.size

    private fun toggleExpansion(position: Int) {
        val currentState = expandedStates[position] ?: true
        expandedStates[position] = !currentState
        // Rebinding this row through onBindViewHolder is what applies the new visibility and icon
        // angle; the map change alone shows nothing.
        notifyItemChanged(position)
    }


    class TracksViewHolder(
        private val binding: DeloitteTracksItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(
            isExpanded: Boolean,
            tracksData: TrackerListData,
            onCollapseClick: () -> Unit
        ) {
            // A fresh layout manager and TracksSectionAdapter are made on every bind, so a
            // recycled holder shows only the current card's tracks.
            binding.rvTracks.layoutManager= LinearLayoutManager(binding.root.context)
            binding.rvTracks.adapter = TracksSectionAdapter(tracksData.tracksData)
            binding.tvTitle.text = tracksData.cardTitle
            binding.tvDates.text = tracksData.planDate

            updateVisibility(isExpanded)

            binding.ivCollapse.setOnClickListener {
                onCollapseClick.invoke()
            }

            binding.ivInfo.setOnClickListener {
                val context = binding.root.context
                if (context is AppBaseActivity) {
                    context.showAlertDialog("", tracksData.infoDesc)
                }
            }
        }
        /**
         * GONE rather than INVISIBLE, so a collapsed card gives up the list's space; the icon sits
         * at 0 degrees when open and 180 when shut.
         */
        private fun updateVisibility(isExpanded: Boolean) {
            if (isExpanded) {
                binding.rvTracks.visibility = View.VISIBLE
                animateCollapseIcon(0f)
            } else {
                binding.rvTracks.visibility = View.GONE
                animateCollapseIcon(180f)
            }
        }

        private fun animateCollapseIcon(targetRotation: Float) {
            // Rotates about the icon's centre, as an offset from the stored rotation that winds
            // down to zero once the target angle is stored below.
            val animation = RotateAnimation(
                binding.ivCollapse.rotation - targetRotation,
                0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = 300
            animation.fillAfter = true
            binding.ivCollapse.startAnimation(animation)
            // Collapsing with a stored 0 and a target of 180 starts the offset at -180 on a view
            // now turned 180, so the icon visibly moves from 0 to 180; rebinding with an unchanged
            // angle gives a 0 to 0 offset and no spin.
            binding.ivCollapse.rotation = targetRotation
        }


        companion object {
            fun create(parent: ViewGroup): TracksViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DeloitteTracksItemBinding.inflate(inflater, parent, false)
                return TracksViewHolder(binding)
            }
        }
    }
}
