/*
 * Lists contest winners using one row type: onCreateViewHolder inflates the winner row layout and
 * wraps it in WinnerItemViewHolder, and onBindViewHolder hands that holder the winner at its
 * position together with the adapter's context.
 */
package com.welneLia.kotlin.advantageCoins.contests.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.advantageCoins.contests.Winners
import java.util.ArrayList

class WinnersListAdapter(val context: Context, var winnersListArray: ArrayList<Winners>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WinnerItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.contest_winner_item, parent, false)
        )
    }


    /**
     * The cast holds because onCreateViewHolder only ever creates WinnerItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WinnerItemViewHolder).bind(winnersListArray[position], context)
    }

    override fun getItemCount(): Int {
        return winnersListArray.size
    }

}
