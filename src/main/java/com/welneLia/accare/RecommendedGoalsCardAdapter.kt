/*
 * Shows recommended goals in a RecyclerView, one recommended_goal_item row per goal with its
 * display name and value. onCreateViewHolder inflates a row and caches its two text views in
 * GoalViewHolder. onBindViewHolder fills them from goals[position], and getItemCount bounds the
 * positions. The list is a var so updateGoals can swap it out as a whole.
 */
package com.welneLia.accare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R

class RecommendedGoalsCardAdapter(private var goals: List<GoalScreenDataModel.GoalsItem>) : RecyclerView.Adapter<RecommendedGoalsCardAdapter.GoalViewHolder>() {

    class GoalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val displayNameTextView: TextView = itemView.findViewById(R.id.text_display_name)
        val valueTextView: TextView = itemView.findViewById(R.id.text_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recommended_goal_item, parent, false)
        return GoalViewHolder(view)
    }

    override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {
        val goal = goals[position]
        holder.displayNameTextView.text = goal.displayName
        holder.valueTextView.text = goal.value
    }

    override fun getItemCount(): Int = goals.size

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row is rebound even
     * when only some goals changed.
     */
    fun updateGoals(newGoals: List<GoalScreenDataModel.GoalsItem>) {
        goals = newGoals
        notifyDataSetChanged()
    }
}
