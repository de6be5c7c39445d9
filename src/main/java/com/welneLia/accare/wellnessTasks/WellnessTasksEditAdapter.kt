/*
 * Shows an editable list of wellness tasks in a bottom sheet and lets the user step each task's
 * goal up or down between its minimum and maximum. The adapter keeps copies of the list it is
 * given and binds each row through the inner holder. The plus and minus listeners change the bound
 * task in place, refresh the row, and report the task and its position through the callback.
 * getModifiedList hands back fresh copies of the current state, so the caller can read the edits
 * without sharing the adapter's objects.
 */
package com.welneLia.accare.wellnessTasks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.WellnessTasksBottomsheetItemBinding

class WellnessTasksEditAdapter(
    private var originalTasksList: List<TasksItem>,
    private val isToday: Boolean,
    private val onTaskValueChanged: (TasksItem, Int) -> Unit
) : RecyclerView.Adapter<WellnessTasksEditAdapter.TaskViewHolder>() {

     /**
      * Built once from the constructor list, so clicks change these copies and not the caller's
      * items; updateTasks later replaces it with the given list as it is.
      */
     private var tasksList: List<TasksItem> = originalTasksList.map {
        it.copy()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = WellnessTasksBottomsheetItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder,  position: Int) {
        val task = tasksList[position]
        holder.bind(task, position)
    }

    override fun getItemCount(): Int = tasksList.size

    fun updateTasks(newTasks: List<TasksItem>) {
        this.tasksList = newTasks
        notifyDataSetChanged()
    }

    fun getModifiedList(): List<TasksItem> {
        return tasksList.map { it.copy() }
    }

    /**
     * Positions outside the list are ignored; otherwise the list is rebuilt with the one item
     * swapped and only that row is redrawn.
     */
    fun updateTask(updatedTask: TasksItem, position: Int) {
        if (position in tasksList.indices) {
            val updatedList = tasksList.toMutableList()
            updatedList[position] = updatedTask
            tasksList = updatedList
            notifyItemChanged(position)
        }
    }

    inner class TaskViewHolder(
        private val binding: WellnessTasksBottomsheetItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is captured in the click listeners, so callbacks report the position the
         * row had when it was bound.
         */
        fun bind(task: TasksItem, position: Int) {
            binding.tvTitle.text = task.title
            loadIcon(binding.ivIcon, task.icon)

            updateDisplayedValue(task)

            if (task.isEditable) {
                setupPlusButton(task, position)
                setupMinusButton(task, position)
                updateButtonStates(task)
                binding.cvCurrentStreak.visibility = View.VISIBLE
            } else {
                binding.cvCurrentStreak.visibility = View.GONE
            }
        }

        private fun updateDisplayedValue(task: TasksItem) {
            // When isIntervalAsUnit is set, the goal is shown as a count of intervals: a goal of
            // 30 with intervalValue 10 shows 3, and otherwise it shows 30. An intervalValue of 0
            // falls back to the raw goal, which avoids a division by zero.
            val countText = if (task.isIntervalAsUnit && task.intervalValue != 0)
                (task.goal / task.intervalValue).toInt().toString()
            else
                task.goal.toInt().toString()

            binding.tvCount.text = countText
        }

        private fun setupPlusButton(task: TasksItem, position: Int) {
            binding.ivPlus.setOnClickListener {
                // A step is applied only if it stays within maxValue: with goal 90, interval 10
                // and max 100, the goal goes to 100, and then the plus button is disabled.
                if (task.goal + task.intervalValue <= task.maxValue) {
                    task.goal += task.intervalValue
                    updateDisplayedValue(task)
                    updateButtonStates(task)

                    onTaskValueChanged(task, position)
                }
            }
        }

        private fun setupMinusButton(task: TasksItem, position: Int) {
            binding.ivMinus.setOnClickListener {
                // Follows the plus rule against minValue, so a click never takes the goal below
                // it.
                if (task.goal - task.intervalValue >= task.minValue) {
                    task.goal -= task.intervalValue
                    updateDisplayedValue(task)
                    updateButtonStates(task)

                    onTaskValueChanged(task, position)
                }
            }
        }

        private fun updateButtonStates(task: TasksItem) {
            binding.ivPlus.isEnabled = task.goal < task.maxValue
            binding.ivPlus.alpha = if (binding.ivPlus.isEnabled) 1.0f else 0.5f

            binding.ivMinus.isEnabled = task.goal > task.minValue
            binding.ivMinus.alpha = if (binding.ivMinus.isEnabled) 1.0f else 0.5f
        }

        private fun loadIcon(imageView: ImageView, iconKey: String) {
            Glide.with(binding.root.context)
                .load(iconKey)
                .placeholder(R.drawable.place_holder_default)
                .into(imageView)
        }
    }
}
