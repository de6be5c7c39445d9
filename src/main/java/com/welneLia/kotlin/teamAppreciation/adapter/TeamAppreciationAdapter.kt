/*
 * Feeds TeamMember entries into a RecyclerView. Each row is inflated from team_appreciation_item
 * into a TeamMemberItemViewHolder, and binding hands that holder the entry at its position along
 * with the stored context.
 */
package com.welneLia.kotlin.teamAppreciation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.teamAppreciation.entity.TeamMember

class TeamAppreciationAdapter(val context: Context,private var teamListArray:ArrayList<TeamMember>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TeamMemberItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.team_appreciation_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only TeamMemberItemViewHolder,
        // whatever the viewType.
        val dataPos = teamListArray[position]
        (holder as TeamMemberItemViewHolder).bind(dataPos, context)
    }

    override fun getItemCount() = teamListArray.size
}
