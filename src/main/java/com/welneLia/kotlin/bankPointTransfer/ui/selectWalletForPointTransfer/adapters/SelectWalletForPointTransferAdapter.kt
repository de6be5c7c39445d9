/*
 * Shows the wallets available for a point transfer as RecyclerView rows. onCreateViewHolder
 * inflates each row, and onBindViewHolder passes the item at that position to the holder's bind. A
 * tap on a row opens BankPointTransferActivity with that wallet and finishes the hosting screen.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.welneLia.R
import com.welneLia.databinding.BankPointTransferWalletItemBinding
import com.welneLia.kotlin.bankPointTransfer.model.api.selectWallet.WalletItem
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.BankPointTransferActivity

class SelectWalletForPointTransferAdapter(
    private var walletItemList: List<WalletItem>,
) : RecyclerView.Adapter<SelectWalletForPointTransferAdapter.WalletItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.bank_point_transfer_wallet_item, parent, false)
        return WalletItemViewHolder(view)
    }

    inner class WalletItemViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * Bound once per holder, so a recycled row reuses the same view references.
         */
        val binding = BankPointTransferWalletItemBinding.bind(itemView)
        fun bind(walletData: WalletItem) {
            binding.tvWalletName.text = walletData.walletName
            binding.tvPoints.text = walletData.walletBalance
            binding.tvType.text = walletData.walletType
            // Set again on every bind, so a recycled row opens the wallet it currently shows.
            binding.root.setOnClickListener {
                binding.root.context.apply {
                    val intent = Intent(binding.root.context, BankPointTransferActivity::class.java)
                    // WalletItem must be Parcelable or Serializable for this putExtra overload to
                    // accept it.
                    intent.putExtra("bankAccountWalletItemData", walletData)
                    startActivity(intent)
                    // Close the wallet selection screen once the transfer screen is opened
                    (binding.root.context as AppCompatActivity).finish()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // Reads the list's size on each call, so an empty list shows no rows.
        return walletItemList.size
    }

    override fun onBindViewHolder(holder: WalletItemViewHolder, position: Int) {
        holder.bind(walletItemList[position])
    }
}
