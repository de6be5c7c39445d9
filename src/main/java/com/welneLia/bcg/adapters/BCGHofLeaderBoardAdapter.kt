/*
 * Supplies a RecyclerView with one award cell per AwardsItem, inflating bcg_award_cell for every
 * position whatever the view type, and hands each item to BCGAwardItemViewHolder.bind with the
 * context, the startAnim callback, the list size and isFlag.
 */
package com.welneLia.bcg.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.bcg.Model.AwardsItem

import java.util.ArrayList

class BCGHofLeaderBoardAdapter(val context: Context, private var dataListArray: ArrayList<AwardsItem>, private var isFlag: Boolean, private var startAnim: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bcg_award_cell, parent, false)
        return BCGAwardItemViewHolder(itemView)

    }

    /**
     * The cast holds because onCreateViewHolder never returns any other holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BCGAwardItemViewHolder).bind( dataListArray[position], context, startAnim, dataListArray.size, isFlag)
    }

    override fun getItemCount(): Int {
        return dataListArray.size
    }


}
