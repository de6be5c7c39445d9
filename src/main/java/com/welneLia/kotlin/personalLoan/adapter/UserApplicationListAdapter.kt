/*
 * Shows a list of UserApplication entries in a RecyclerView, inflating one user_application_item
 * row per entry and passing that entry with the context to UserApplicationItemViewHolder.bind.
 */
package com.welneLia.kotlin.personalLoan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.personalLoan.model.UserApplication

class UserApplicationListAdapter(val context: Context, private var dataList: ArrayList<UserApplication>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserApplicationItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_application_item, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds UserApplicationItemViewHolder, so
     * the adapter keeps a single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UserApplicationItemViewHolder).bind(dataList[position], context)
    }
}
