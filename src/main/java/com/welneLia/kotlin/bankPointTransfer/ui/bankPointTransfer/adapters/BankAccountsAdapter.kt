/*
 * Shows bank accounts in a RecyclerView and sizes each item to an equal share of the parent's
 * width. Tapping an unselected row calls updateSelection. That method flips isItemSelected on the
 * data objects themselves and asks for those rows to rebind, so bind redraws the radio icon and
 * background from the flag. The edit icon launches AddBankAccountActivity through the supplied
 * result launcher and passes that row's data. Callers read the chosen account through
 * currentSelectedBankAccount.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.BankPointTransferBankAccountItemBinding
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.AddBankAccountActivity
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.model.BankAccountDetails

class BankAccountsAdapter(
    private val dataList: List<BankAccountDetails>,
    private val itemCountPerRow: Int,
    private val activityContract: ActivityResultLauncher<Intent>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until the first updateSelection call, so currentSelectedBankAccount returns null
     * before any tap.
     */
    private var currentSelectedItem : BankAccountDetails? = null
    /**
     * Position of the last row selected through updateSelection; null means this adapter has not
     * recorded an earlier selection to clear.
     */
    private var previousSelectedItem : Int? = null
    inner class BankAccountViewHolder(private val binding :BankPointTransferBankAccountItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BankAccountDetails) {
            Glide.with(binding.ivWallet.context).load(data.bankLogoImg)
                .placeholder(R.drawable.place_holder_default).into(binding.ivWallet)
            binding.tvHolderName.text = data.holderName
            binding.tvAccountNumber.text = data.accountNumber
            binding.tvBankName.text = data.bankName
            binding.tvBranchLocation.text = data.ifsc

            if(data.isItemSelected){
                binding.ivSelectionStatusIcon.setImageResource(R.drawable.radio_icon)
                binding.clContainer.setBackgroundResource(R.drawable.bank_point_transfer_wallet_item_bg)
            } else {
                binding.ivSelectionStatusIcon.setImageResource(R.drawable.ic_unselected_item)
                binding.clContainer.setBackgroundResource(R.drawable.bank_point_transfer_wallet_item_unselected_bg)

            }
            // The guard ignores taps on a row that is already selected, so it is not rebound
            // needlessly.
            binding.root.setOnClickListener {
                if (!data.isItemSelected) updateSelection(bindingAdapterPosition)
            }

            binding.ivEdit.setOnClickListener {
                val intent = Intent(binding.root.context, AddBankAccountActivity::class.java)
                intent.putExtra("isFromEdit", true)
                intent.putExtra("bankAccountData", data)
                activityContract.launch(intent)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Uses integer division: a 1080 px parent with 2 items per row gives 540 px items. An
        // itemCountPerRow of 0 throws ArithmeticException.
        val width: Int = parent.measuredWidth / itemCountPerRow
        val view = BankPointTransferBankAccountItemBinding.inflate(LayoutInflater.from(parent.context) ,parent,false)
        view.root.layoutParams.width = width
        return BankAccountViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankAccountViewHolder -> holder.bind(dataList[holder.bindingAdapterPosition])
        }
    }

    fun updateSelection(position: Int) {
        // Changes the shared list element itself, so the new state lives in the data objects that
        // bind reads.
        dataList[position].isItemSelected = true
        currentSelectedItem = dataList[position]
        // Example: with row 0 selected, selecting row 2 clears row 0, rebinds rows 0 and 2, and
        // records 2 as the previous row.
        previousSelectedItem?.let { previousPos ->
            dataList[previousPos].isItemSelected = false
            notifyItemChanged(previousPos)
        }
        notifyItemChanged(position)
        previousSelectedItem = position
    }

    val currentSelectedBankAccount: BankAccountDetails?
        get() = currentSelectedItem
}
