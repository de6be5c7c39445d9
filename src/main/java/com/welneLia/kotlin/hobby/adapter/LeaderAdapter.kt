/*
 * Shows a list of hobby leaders in a RecyclerView, one row per entry in dataList. Rows are
 * inflated as LeaderVH holders and bound by position, each with a labelled name and a photo. The
 * photo is loaded through GetData's image download when the leader has an image, and set to a
 * placeholder otherwise.
 */
package com.welneLia.kotlin.hobby.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.hobby.entity.HobbyLeader
import com.welneLia.model.GetData

class LeaderAdapter(private val context: Context, val dataList: List<HobbyLeader>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.hobby_leader_pager_items, parent, false)
        return LeaderVH(v)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates LeaderVH.
            val viewHolder = holder as LeaderVH
            val person = dataList[position]
            // The label puts the leader's name on a second line after the fixed prefix.
            val text = "Location Leader: \n" + person.name
            viewHolder.tvHobbyLeaderDesignation.text = text
            // Visibility is set on every bind rather than left to the layout's default.
            viewHolder.tvHobbyLeaderDesignation.visibility = View.VISIBLE
            if (person.leaderImage != null) {
                // Passes the placeholder drawable and a 60 by 60 size to the download helper.
                GetData._instance.downloadSectionImages(viewHolder.imgHobbyLeader, person.leaderImage, R.drawable.profile_place_holder,
                    context, 60, 60)
            } else
                viewHolder.imgHobbyLeader.setImageResource(R.drawable.profile_place_holder)

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class LeaderVH (itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var imgHobbyLeader: ImageView = itemView.findViewById(R.id.leader_img)
        internal var tvHobbyLeaderDesignation: TextView = itemView.findViewById(R.id.hobby_leader_designation)
    }
}
