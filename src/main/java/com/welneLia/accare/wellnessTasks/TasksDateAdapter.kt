/*
 * Shows a list of DateItemTask days in rows of seven and keeps track of one selected day. Each
 * bind sizes the cell from the screen or from a supplied width, colours it by whether
 * completedTasks equals totalTasks, and outlines the selected cell. selectedPosition is an index
 * into the current list. submitList resets it to the index of defaultSelectedDate, a tap on a cell
 * moves it, and getCurrentSelectedDate, scrollToPos and updateSelectedTickVisibility read it. When
 * clickAction is given, every cell runs it instead of changing the selection.
 */
package com.welneLia.accare.wellnessTasks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.databinding.DateItemTasksBinding
import com.welneLia.utils.customCalendarFragment.utils.dpToPx

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class TasksDateAdapter(
    private val onDateSelected: (String) -> Unit,
    private val defaultSelectedDate: LocalDate = LocalDate.now(),
    private val areDatesSelectable: Boolean = true,
    private var availableWidth: Int = 0,
    private var clickAction: (() -> Unit)? = null
) : ListAdapter<DateItemTask, TasksDateAdapter.DateViewHolder>(DateDiffCallback()) {

    /**
     * Stored while the adapter is attached so scrollToPos can scroll it. It is cleared on detach
     * so a detached view is not kept.
     */
    private var recyclerView: RecyclerView? = null
    // Track selected position - this is separate from what's displayed in the list
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = DateItemTasksBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        // Calculate item width for grid
        val displayMetrics = holder.itemView.context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels - dpToPx(10f)

        // Use provided width or default to screen width
        val arrayWidth = if (availableWidth > 0) availableWidth else screenWidth

        // Calculate item width for 7 columns with spacing
        val spacing = (8 * displayMetrics.density).toInt()
        val itemMargin = (4 * displayMetrics.density).toInt()
        // Example on a 1080px-wide row at density 3: spacing is 24 and itemMargin is 12, so
        // itemWidth is (1080 - (84 + 48) - 48) / 7 = 900 / 7 = 128px (integer division).
        val itemWidth = (arrayWidth - (itemMargin * 7 + spacing * 2) - spacing * 2) / 7

        // Set item layout params for grid
        val layoutParams = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT)

        // The first column of each row of seven gets the wider spacing on its left edge, and the
        // last column gets it on its right edge.
        when (position % 7) {
            0 -> layoutParams.setMargins(spacing, itemMargin, itemMargin, itemMargin)
            6 -> layoutParams.setMargins(itemMargin, itemMargin, spacing, itemMargin)
            else -> layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
        }

        holder.itemView.layoutParams = layoutParams
        val date = getItem(position)
        holder.bind(date,position)
    }



    /**
     * Returns the index of the first item whose day parses to the given date. Days that are null
     * or fail to parse are skipped, and the exception is printed. If nothing matches, it returns
     * NO_POSITION.
     */
    private fun findDatePositionInList(date: LocalDate,currentList: List<DateItemTask>): Int {
        currentList.forEachIndexed { index, dateItem ->
            val day = dateItem.day
            if (day != null) {
                try {
                    if (convertToLocalDate(day).isEqual(date)) {
                        return index
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return RecyclerView.NO_POSITION
    }

    fun getCurrentSelectedDate(): LocalDate {
        // The size check covers a selectedPosition left over from a longer list. In that case, or
        // when nothing is selected, the default date is returned.
        return if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition < currentList.size) {
            convertToLocalDate(getItem(selectedPosition).day.orEmpty())
        } else {
            defaultSelectedDate
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun submitList(list: List<DateItemTask>?) {
        super.submitList(list)
        // Each new list moves the selection back to defaultSelectedDate's index, replacing any
        // date the user tapped earlier. A null list leaves selectedPosition as it was.
        list?.let { currentList ->
            selectedPosition = findDatePositionInList(defaultSelectedDate,currentList)
        }
    }

    /**
     * Scrolls to the row containing the selected position
     */
    fun scrollToPos() {
        if (selectedPosition != RecyclerView.NO_POSITION && recyclerView != null) {
            // Posting waits until the RecyclerView has handled pending layout, for example the
            // list just submitted.
            recyclerView?.post {
                // Integer division rounds down to the start of the row: a selected index of 10
                // scrolls to index 7.
                val rowStartPosition = (selectedPosition / 7) * 7 // Align with row start
                recyclerView?.scrollToPosition(rowStartPosition)
            }
        }
    }

    /**
     * Updates the "completed" state for a specific date item without changing selected date
     * @param position The position to update
     * @param showTick Whether to show the tick icon
     */
    private fun updateTickVisibility(position: Int, showTick: Boolean) {
        // Indices outside the list are ignored, including NO_POSITION.
        if (position in 0 until itemCount) {
            val item = getItem(position)

            if (showTick) {
                // The item in the current list is changed in place, and notifyItemChanged then
                // rebinds it. Making completedTasks equal to totalTasks gives the completed style
                // in bind. Otherwise completedTasks is set to one more than totalTasks (treating
                // null as 0), so the equality check fails.
                item.completedTasks = item.totalTasks
            }else{
                item.completedTasks = (item.totalTasks?:0) + 1
            }
            notifyItemChanged(position)
        }
    }

    /**
     * Sets the visibility of the tick icon for the currently selected date
     * This will NOT change which date is selected
     */
    fun updateSelectedTickVisibility(showTick: Boolean) {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            updateTickVisibility(selectedPosition, showTick)
        }
    }

    class DateDiffCallback : DiffUtil.ItemCallback<DateItemTask>() {
        override fun areItemsTheSame(oldItem: DateItemTask, newItem: DateItemTask): Boolean {
            // Items are matched by their day string, so two entries with the same day count as the
            // same item.
            return oldItem.day == newItem.day
        }

        override fun areContentsTheSame(oldItem: DateItemTask, newItem: DateItemTask): Boolean {
            return oldItem == newItem
        }
    }

    inner class DateViewHolder(
        private val binding: DateItemTasksBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position passed in is captured by the click listener below and stored as the
         * selection index when the cell is tapped.
         */
        fun bind(dateItemTask: DateItemTask,position: Int){
            val date = convertToLocalDate(dateItemTask.day.orEmpty())
            binding.tvDay.text = date.format(DateTimeFormatter.ofPattern("E"))
            binding.tvDate.text = date.format(DateTimeFormatter.ofPattern("d"))

            // Check if this is the selected position
            val isSelected = position == selectedPosition

            //Check if this date is after today
            val isFutureDate = date.isAfter(LocalDate.now())

            // Set clickable
            binding.root.isClickable = !isFutureDate
            binding.root.isEnabled = !isFutureDate

            binding.cvParent.alpha = if(isFutureDate) 0.5f else 1f
            binding.tvDay.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.black
                )
            )

            // If both counts are null they compare equal, so the cell also gets the completed
            // colours.
            if (dateItemTask.completedTasks == dateItemTask.totalTasks){
                binding.cvParent.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.wellness_task_date_completed_state
                    )
                )

                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.white
                    )
                )

                binding.tvDate.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.white
                    )
                )
                binding.ivTick.visibility = View.GONE
            }else{
                binding.cvParent.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.white
                    )
                )

                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.app_black_color
                    )
                )

                binding.tvDate.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.original_black
                    )
                )
                binding.ivTick.visibility = View.GONE
            }

            if (isSelected) {
                binding.cvParent.strokeWidth = dpToPx(2.5f)
                binding.cvParent.strokeColor = ContextCompat.getColor(binding.root.context, R.color.app_login_color)
            } else {
                binding.cvParent.strokeWidth = dpToPx(.5f)
                binding.cvParent.strokeColor = ContextCompat.getColor(
                    binding.root.context, R.color.original_black
                )
            }

            // With a custom action, every cell, including future ones, is clickable and runs only
            // that action. The selection and onDateSelected are left unchanged.
            if (clickAction != null) {
                // Custom click action - overrides all default behavior
                binding.root.isClickable = true
                binding.root.isEnabled = true

                // Clear any previous click listener
                binding.root.setOnClickListener(null)

                binding.root.setOnClickListener {
                    clickAction?.invoke()
                }
            } else {
                // Default behavior - only executed when no custom action
                binding.root.setOnClickListener(null)

                binding.root.setOnClickListener {
                    if (!isFutureDate && areDatesSelectable) {
                        val previousPosition = selectedPosition
                        selectedPosition = position // Store the position, not the date
                        // Both the old and the new cell are rebound so that only one outline is
                        // shown. Nothing is rebound for the old cell when there was no previous
                        // selection.
                        if (previousPosition != RecyclerView.NO_POSITION) {
                            notifyItemChanged(previousPosition)
                        }
                        notifyItemChanged(selectedPosition)
                        onDateSelected(dateItemTask.day.orEmpty())
                    }
                }
            }

        }
    }
}
