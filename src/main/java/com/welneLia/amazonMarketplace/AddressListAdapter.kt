/*
 * Lists saved user addresses, each with a radio button. Only addresses whose pincode equals
 * currentPinCode can be picked; the rest are dimmed and their clicks do nothing. Choices and popup
 * menu actions go to the host through AddressListClickListener. The adapter reads selectedPosition
 * when it binds but never changes it, so the host must update it and rebind for the check mark to
 * move.
 */
package com.welneLia.amazonMarketplace

import android.app.Activity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.amazonMarketplace.Model.UserAddress
import com.welneLia.databinding.CellUserAddressBinding

class AddressListAdapter(
        val context: Activity,
        private var dataList: ArrayList<UserAddress>,
        private val addressListClickListener: AddressListClickListener,
        private var currentPinCode: String

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, so no radio button is checked until the host sets a value.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
                LayoutInflater.from(context).inflate(R.layout.cell_user_address, parent, false)
        return AddressListHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size;
    }

    /**
     * The cast always works because onCreateViewHolder only creates AddressListHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AddressListHolder).bind(
                context,
                dataList[position],
                position,
                selectedPosition,
                currentPinCode,
                addressListClickListener
        )
    }

    interface AddressListClickListener {
        fun onAddressSelected(userAddress: UserAddress, position: Int);
        fun onAddressUpdated(userAddress: UserAddress, isEdit: Boolean);
    }

    class AddressListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = CellUserAddressBinding.bind(itemView)

        fun bind(
                context: Activity,
                data: UserAddress,
                position: Int,
                selectedPosition: Int,
                pincode: String,
                addressListClickListener: AddressListClickListener
        ) {

            // A null fullName shows as an empty name, with " (Default Address)" still added for a
            // default address.
            var name: String = data.fullName ?: ""
            if (data.isDefault == true) {
                name += " (Default Address)"
            }
            binding.tvAddressUserName.text = name
            binding.tvAddressUserAddr.text =
                    data.flatHouseBuilding + ' ' + data.areaStreetSector
            binding.tvAddressUserPhone.text = data.phone.toString()
            // A row is checked only if it is at selectedPosition and its pincode matches. A stale
            // selectedPosition that points at an address in another pincode therefore shows as
            // unchecked.
            binding.rbAddressSelected.isChecked = selectedPosition.equals(position) && data.pincode.equals(pincode)

            binding.rbAddressSelected.setOnClickListener {
                if (data.pincode.equals(pincode)) {
                    addressListClickListener.onAddressSelected(data, position)
                } else {
                    // Clicking the radio button checks it by itself, so an address outside the
                    // pincode has to be unchecked here.
                    binding.rbAddressSelected.isChecked = false;
                }
            }

            // A click on the whole row uses the same pincode check as the radio button.
            binding.rlRootAddressCell.setOnClickListener {
                if (data.pincode.equals(pincode)) {
                    addressListClickListener.onAddressSelected(data, position)
                }
            }

            // Addresses outside the current pincode are dimmed
            if (!data.pincode.equals(pincode)) {
                // Alpha is set in both branches so a recycled cell does not keep the previous
                // row's dimming.
                binding.rlRootAddressCell.alpha = 0.6f
            } else {
                binding.rlRootAddressCell.alpha = 1.0f
            }

            binding.ivAddressOption.visibility = View.VISIBLE
            binding.ivAddressOption.setOnClickListener {
                // A new popup is built on every click of the options icon.
                var popup = PopupMenu(context, binding.ivAddressOption)
                popup.menuInflater.inflate(R.menu.popup_menu_address, popup.menu)
                // The edit item reports isEdit true and any other menu item reports false.
                // Returning true marks the click as handled.
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    if (item.itemId == R.id.action_address_edit) {
                        addressListClickListener.onAddressUpdated(data, true);
                    } else {
                        addressListClickListener.onAddressUpdated(data, false);
                    }
                    true
                }
                popup.show()
            }
        }
    }
}
