/*
 * Feeds a fixed list of AwardUsersItem into a RecyclerView, inflating the award row layout for
 * each holder and handing all row filling to AwardGivenToPeopleListItemViewHolder along with the
 * shared context and isFlag setting.
 */
package com.welneLia.bcg

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.bcg.Model.AwardUsersItem

class BCGAwardPeopleListAdapter(
    val context: Context,
    private var dataListArray:List<AwardUsersItem>,
    private var isFlag: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.bcg_award_given_cell, parent, false)

        return AwardGivenToPeopleListItemViewHolder(itemView)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AwardGivenToPeopleListItemViewHolder).bind(dataListArray[position], context, position, isFlag)
    }

    override fun getItemCount(): Int {
        return dataListArray.size
    }
}
