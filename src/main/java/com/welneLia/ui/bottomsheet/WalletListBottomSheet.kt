/*
 * The host fills the sheet through chained setters before showing it. onCreateView builds a
 * private adapter over the stored list and reruns the filter on every text change. Picking a row
 * calls the stored callback and then dismisses the sheet.
 */
package com.welneLia.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.databinding.BottomsheetChooseWalletBinding
import com.welneLia.databinding.CellWalletTransferBinding
import com.welneLia.entity.WalletTransferModel

/**
 * The prepaid-card wallets points can move to (WalletTransferActivity): the search field filters
 * them by name, a tap hands the wallet to the listener and closes the sheet.
 */
class WalletListBottomSheet : BottomSheetDialogFragment() {

    private var walletList: List<WalletTransferModel> = emptyList()
    /**
     * Defaults to a no-op, so a sheet shown without setListener just closes on a tap.
     */
    private var listener: (WalletTransferModel) -> Unit = {}

    /**
     * Returns the sheet itself, so calls chain, as in setWalletList(list).setListener { ... }.
     */
    fun setWalletList(list: List<WalletTransferModel>) = apply { walletList = list }

    fun setListener(listener: (WalletTransferModel) -> Unit) = apply { this.listener = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomsheetChooseWalletBinding.inflate(inflater, container, false)
        val adapter = WalletAdapter()
        binding.rcWtrWallets.layoutManager = LinearLayoutManager(requireContext())
        binding.rcWtrWallets.adapter = adapter
        binding.ivCloseWtr.setOnClickListener { dismiss() }
        // Filters from the full walletList each time rather than from the shown rows, so deleting
        // characters widens the result again. Empty text matches every wallet, and "pay" matches
        // "Gift Pay".
        binding.etWtrWallet.doAfterTextChanged { text ->
            adapter.show(walletList.filter { it.name.contains(text.toString().trim(), ignoreCase = true) })
        }
        adapter.show(walletList)
        return binding.root
    }

    private inner class WalletAdapter : RecyclerView.Adapter<WalletAdapter.Holder>() {
        private var shown: List<WalletTransferModel> = emptyList()

        /**
         * Replaces the shown list and rebinds all rows.
         */
        fun show(list: List<WalletTransferModel>) {
            shown = list
            notifyDataSetChanged()
        }

        inner class Holder(val binding: CellWalletTransferBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellWalletTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = shown.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val wallet = shown[position]
            holder.binding.tvWtrWalletName.text = wallet.name
            // The click captures the wallet bound to this row, and the callback runs before the
            // sheet closes.
            holder.binding.llRootWtr.setOnClickListener {
                listener(wallet)
                dismiss()
            }
        }
    }
}
