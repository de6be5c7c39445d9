/*
 * Lists wallet drivers in a RecyclerView and routes row actions back to the hosting screen.
 * onBindViewHolder fills a row through the holder's bind and wires two buttons. The send-money
 * button opens an amount bottom sheet for that driver. The transactions button starts the
 * transaction screen with the driver id passed as an extra. bind replaces literal "null" names and
 * RC text with blanks, dims and disables controls for disabled drivers, and opens a menu whose
 * edit and disable items call DriverWalletActivity. The context must be that activity, because
 * both the adapter and bind cast it.
 */
package com.welneLia.kotlin.yap.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.DriverWalletItemBinding
import com.welneLia.kotlin.yap.activity.DriverTransactionActivity
import com.welneLia.kotlin.yap.activity.DriverWalletActivity
import com.welneLia.kotlin.yap.activity.DriverWalletAmountBottomSheet
import com.welneLia.kotlin.yap.entity.DriverWalletData
import java.util.ArrayList

class DriverWalletAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private var driverList: ArrayList<DriverWalletData> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.driver_wallet_item, parent, false)
        return DriverWalletViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DriverWalletViewHolder
        val data = driverList[position]
        viewHolder.bind(data, mContext)
        // Each bind replaces the row's earlier listeners, and each click reads driverList at the
        // position captured when the row was bound.
        viewHolder.binding.btnSendMoney.setOnClickListener {
            val bottomSheet = DriverWalletAmountBottomSheet(
                mContext,
                driverList[position].driverId,
            )
            // The context must be an AppCompatActivity to supply the fragment manager, and the
            // sheet is tagged "AMOUNT".
            bottomSheet.show((mContext as AppCompatActivity).getSupportFragmentManager(), "AMOUNT")
        }
        viewHolder.binding.btnTransactions.setOnClickListener {
            // The intent's target is the runtime class of the object returned by getInstance, and
            // the same driver id is also sent as the "driverId" extra.
            val intent = Intent(mContext, DriverTransactionActivity.getInstance(driverList[position].driverId).javaClass).putExtra("driverId", driverList[position].driverId)
            (mContext as DriverWalletActivity).startActivity(intent)

        }
    }

    override fun getItemCount(): Int {
        return driverList.size
    }

    class DriverWalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: DriverWalletItemBinding

        init {
            binding = DriverWalletItemBinding.bind(itemView)
        }

        fun bind(data: DriverWalletData, context: Context) {
            // Compares against the four-letter text "null" and writes the blank back into the data
            // item, so the change stays in the adapter's list.
            if(data.driverFirstName == "null"){
                data.driverFirstName = ""
            }
            if(data.driverLastName == "null"){
                data.driverLastName = ""
            }
            if(data.driverRCDetail == "null"){
                data.driverRCDetail = ""
            }
            binding.tvDriverName.text = data.driverFirstName + " " + data.driverLastName
            binding.tvVehicleRc.text = data.driverRCDetail
            // Both branches set alpha and enabled state on the same three views, so a recycled row
            // never keeps the previous driver's look. btnTransactions is left untouched and stays
            // usable for disabled drivers.
            if(data.isDriverEnabled){
                binding.linearLayout3.setAlpha(1f)
                binding.dotsMenu.setAlpha(1f)
                binding.btnSendMoney.setAlpha(1f)
                binding.linearLayout3.setEnabled(true)
                binding.dotsMenu.setEnabled(true)
                binding.btnSendMoney.setEnabled(true)
            } else {
                binding.linearLayout3.setAlpha(0.3f)
                binding.dotsMenu.setAlpha(0.3f)
                binding.btnSendMoney.setAlpha(0.3f)
                binding.linearLayout3.setEnabled(false)
                binding.dotsMenu.setEnabled(false)
                binding.btnSendMoney.setEnabled(false)
            }

            // Throws ClassCastException if the row is bound with any other kind of context.
            val driverWalletActivity : DriverWalletActivity =  context as DriverWalletActivity
            binding.dotsMenu.setOnClickListener {
                val popup = PopupMenu(context, binding.dotsMenu)
                popup.menuInflater.inflate(R.menu.driver_item_menu, popup.menu)
                val popupMenu: MenuBuilder = popup.menu as MenuBuilder
                val menuHelper = MenuPopupHelper(context, popupMenu, binding.dotsMenu)
                // The helper displays popup's own menu with icons forced on, and it is shown in
                // place of popup.show().
                menuHelper.setForceShowIcon(true)
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.edit_driver -> {
                            driverWalletActivity.editDriver(data.driverId)

                        }
                        R.id.disable_driver -> {
                            driverWalletActivity.disableDriver(data.driverId)
                        }


                    }
                    // Every item click is reported as handled, including ids that match neither
                    // branch.
                    true
                }

                menuHelper.show()
            }
        }
    }

    /**
     * Appends to the existing rows without clearing them, so passing the same drivers twice lists
     * each driver twice.
     */
    fun setData(myDataSet: ArrayList<DriverWalletData>) {
        driverList.addAll(myDataSet)
        notifyDataSetChanged()
    }

}
