/*
 * Supplies the offers RecyclerView, inflating offer_item for each row and delegating filling to
 * BankOfferItemViewHolder. It passes its own context to bind, which needs it for Glide and for
 * starting the form screen.
 */
package com.welneLia.kotlin.personalLoan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.personalLoan.model.ResultItem

class BankOffersAdapter (
    val context: Context,
    private var dataList: ArrayList<ResultItem>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.offer_item, parent, false)
        return BankOfferItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates BankOfferItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BankOfferItemViewHolder).bind(dataList[position], context)
    }
}
