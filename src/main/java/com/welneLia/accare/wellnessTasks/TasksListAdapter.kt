/*
 * Shows TasksItem rows with a title, goal text, a circular progress ring and add and tick markers,
 * and DiffUtil works out the changes in each submitted list. Row and edit taps look up the item at
 * the holder's current position and pass it to the constructor callbacks. The add button is
 * rebound for each row and may also open the water or nutrition screen. isToday is read at bind
 * time, so it gates the add button only on rows bound after it changes.
 */
package com.welneLia.accare.wellnessTasks

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.accare.WaterTrackerActivity
import com.welneLia.accare.nutritionHome.ui.NutritionHomeActivity
import com.welneLia.databinding.WellnessTasksItemBinding
import com.welneLia.utils.customCalendarFragment.utils.toIntOrZero

class TasksListAdapter(
    private var isToday: Boolean,
    private val onItemClicked: (TasksItem) -> Unit,
    private val onEditClicked: (TasksItem) -> Unit,
    private val onAddClicked: (TasksItem) -> Unit
) : ListAdapter<TasksItem, TasksListAdapter.TaskViewHolder>(TasksDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = WellnessTasksItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class TaskViewHolder(private val binding: WellnessTasksItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These listeners are set once per holder, which is reused for other positions, so each
         * looks up the item when clicked; while the row has no adapter position, clicks are
         * ignored.
         */
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClicked(getItem(position))
                }
            }

            binding.tvEdit.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onEditClicked(getItem(position))
                }
            }

            binding.ivAdd.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onAddClicked(getItem(position))
                }
            }
        }

        fun bind(task: TasksItem) {
            binding.tvTaskTitle.text = task.title
            binding.tvTaskDesc.text = formatCountWithUnit(task, task.unit)

            // Percent of goal; a goal of zero or below gives 0 instead of dividing by zero, e.g.
            // current 3 and goal 8 gives 37.5.
            val progress = if (task.goal > 0) {
                (task.current / task.goal) * 100
            } else 0.0
            // Clamped so that overshooting, e.g. 12 of 8 (150%), draws a full ring and a negative
            // current draws an empty one.
            val progressFloat = progress.toFloat().coerceIn(0f, 100f)

            with(binding.circularProgressView) {
                setProgressForTasks(progressFloat)

                // parseColor throws on a malformed or empty string; on any failure both colours
                // revert to the TasksItem defaults together, even if only one was bad.
                try {
                    setBackgroundColorForTask(Color.parseColor(task.bgColor))
                    progressColor = Color.parseColor(task.pgColor)
                } catch (e: Exception) {
                    setBackgroundColorForTask(Color.parseColor("#FDE4E4"))
                    progressColor = Color.parseColor("#F82929")
                }

                centerText = getDisplayText(task)
            }

            binding.tvEdit.visibility = View.GONE
            binding.ivAdd.visibility = if (task.isAddable && isToday) View.VISIBLE else View.GONE
            // The tick appears once current reaches goal, so a task with goal 0 and current 0
            // shows as done.
            binding.ivTick.visibility = if (task.current >= task.goal) View.VISIBLE else View.GONE

            // This replaces the add listener set in init on every bind, so a tap on add calls
            // onAddClicked and then runs setupAction for the task bound here.
            binding.ivAdd.setOnClickListener {
                onAddClicked(task)
                setupAction(task.actionType)
            }
        }

        /**
         * Only "water" and "nutrition" open a screen, started from the row's context; any other
         * actionType does nothing.
         */
        fun setupAction(actionType: String) {
            if (actionType == "water") {
                binding.root.context.startActivity(Intent(binding.root.context, WaterTrackerActivity::class.java))
            } else if (actionType == "nutrition") {
                binding.root.context.startActivity(Intent(binding.root.context, NutritionHomeActivity::class.java))
            }
        }

        /**
         * With isIntervalAsUnit and a nonzero interval, current is counted in intervals (750 with
         * interval 250 gives 3). From 10000 up, whole thousands are shown truncated, so 12500
         * gives "12K".
         */
        private fun getDisplayText(task: TasksItem): String {
            val value = if(task.isIntervalAsUnit && task.intervalValue != 0) task.current / task.intervalValue else task.current
            return if (value >= 10000) {
                val kValue = (value / 1000).toInt()
                "${kValue}K"
            } else {
                value.toInt().toString()
            }
        }
    }

    /**
     * Items match only when every field is equal, so any edited task counts as a new item and is
     * removed and inserted, not changed in place.
     */
    class TasksDiffCallback : DiffUtil.ItemCallback<TasksItem>() {
        override fun areItemsTheSame(oldItem: TasksItem, newItem: TasksItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TasksItem, newItem: TasksItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Describes the goal, not current. With isIntervalAsUnit and a nonzero interval, the count is
     * goal in intervals with integer division (2000 over 300 gives 6). The type, which is the
     * task's unit here, picks the label: water 1 gives "1 Glass", and unknown types give the bare
     * number.
     */
    fun formatCountWithUnit(task: TasksItem, type: String): String {
        val count:Int = if (task.isIntervalAsUnit && task.intervalValue != 0) (task.goal.toInt()/task.intervalValue) else (task.goal.toIntOrZero())
        return when (type) {
            "water" -> {
                when (count) {
                    0 -> "0 Glass"
                    1 -> "$count Glass"
                    else -> "$count Glasses"
                }
            }
            "steps" -> {
                when (count) {
                    0 -> "0 Steps"
                    1 -> "$count Step"
                    else -> "$count Steps"
                }
            }
            "nutrition" -> {
                when (count) {
                    0 -> "0 Cal"
                    1 -> "$count Cal"
                    else -> "$count Cal"
                }
            }
            else -> count.toString()
        }
    }

    /**
     * Only stores the flag, without notifying the list, so visible rows keep their add button
     * until they are rebound.
     */
    fun setIsToday(isToday: Boolean) {
        this.isToday = isToday
    }
}
