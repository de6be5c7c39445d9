package com.welneLia.turnerMarketPlace.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.amazonMarketplace.AddressListAdapter
import com.welneLia.amazonMarketplace.Model.UserAddress

/**
 * The Turner store's saved addresses: the same rows as the Amazon store's list (AddressListHolder),
 * one selectable within the current pincode, each with edit and delete.
 */
class TurnerAddressListAdapter(
    val context: Activity,
    private val dataList: ArrayList<UserAddress>,
    private val addressListClickListener: AddressListClickListener,
    private val currentPinCode: String
) : RecyclerView.Adapter<AddressListAdapter.AddressListHolder>() {

    interface AddressListClickListener : AddressListAdapter.AddressListClickListener

    /** -1 means no row is selected. */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddressListAdapter.AddressListHolder(
        LayoutInflater.from(context).inflate(R.layout.cell_user_address, parent, false)
    )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: AddressListAdapter.AddressListHolder, position: Int) {
        holder.bind(context, dataList[position], position, selectedPosition, currentPinCode.ifEmpty { dataList[position].pincode.orEmpty() }, addressListClickListener)
    }
}
