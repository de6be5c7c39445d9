/*
 * Lists wallets with a title-cased name, a two-decimal balance and an image, and turns a tap into
 * navigation or a message. A click does nothing when isHideDeals is null. When deals are not
 * hidden, the literal name "Wallet Balance" opens RedeemCategory if GetData holds sections, and
 * otherwise RedeemActivity opens. Any other wallet opens RedeemActivity with its id and name. When
 * deals are hidden, a dialog shows the wallet's own message or a default built from its name.
 */
package com.welneLia.kotlin.yap.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.activity.RedeemActivity
import com.welneLia.activity.RedeemCategory
import com.welneLia.databinding.YapWalletItemBinding
import com.welneLia.kotlin.yap.entity.YapWalletResponse
import com.welneLia.model.GetData
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.TwoDecimal

import java.util.Locale

class YapWalletAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; setData copies into it instead of keeping the caller's list.
     */
    private var walletList = ArrayList<YapWalletResponse>()

    fun setData(myDataSet: ArrayList<YapWalletResponse>) {
        walletList.clear()
        walletList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WalletVH(
            LayoutInflater.from(context)
                .inflate(R.layout.yap_wallet_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return walletList.size
    }

    /**
     * The click listener is set again on each bind so it always refers to the wallet now shown in
     * this row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = walletList[position]
        (holder as WalletVH).bind(data)
        holder.itemView.setOnClickListener {
            if (data.isHideDeals != null) {
                if (!data.isHideDeals!!) {
                    if (data.walletName == "Wallet Balance") {
                        if (GetData._instance.sectionsList != null && GetData._instance.sectionsList.size > 0) {
                            context.startActivity(
                                Intent(context, RedeemCategory::class.java)
                            )
                        } else {
                            val myIntent = Intent(context, RedeemActivity::class.java)
                            // A balance of -1.0 is treated as absent, so the wallet_balance extra
                            // is left out.
                            if (data.balance != -1.0) {
                                myIntent.putExtra("wallet_balance", data.balance)
                            }
                            myIntent.putExtra("section_id", "")
                            myIntent.putExtra("section_name", "")
                            myIntent.putExtra("deal_type", 0)
                            myIntent.putExtra("sortBy", "Popularity")
                            context.startActivity(myIntent)
                        }
                    } else {
                        // Other wallets pass the same defaults plus wallet_id, wallet_name and
                        // wallet_clicked so RedeemActivity knows which wallet was chosen.
                        val myIntent = Intent(context, RedeemActivity::class.java)
                        if (data.balance != -1.0) {
                            myIntent.putExtra("wallet_balance", data.balance)
                        }
                        myIntent.putExtra("section_id", "")
                        myIntent.putExtra("section_name", "")
                        myIntent.putExtra("deal_type", 0)
                        myIntent.putExtra("sortBy", "Popularity")
                        myIntent.putExtra("wallet_id", data.id)
                        myIntent.putExtra("wallet_clicked", true)
                        myIntent.putExtra("wallet_name", data.walletName)
                        context.startActivity(myIntent)
                    }
                } else {
                    // Empty and null hideDealMessage both fall back to the generated text naming
                    // the wallet.
                    if (data.hideDealMessage.isNullOrEmpty()) {
                        MessageDialog.createDialog(
                            context, data.walletName + " balance can be used at online and offline outlets using card.",
                            false
                        )
                    } else {
                        MessageDialog.createDialog(context, data.hideDealMessage, false)
                    }
                }
            }
        }
    }

    inner class WalletVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: YapWalletItemBinding = YapWalletItemBinding.bind(itemView)

        fun bind(data: YapWalletResponse) {
            binding.tvWalletCat.text = titleize(data.walletName!!)
            binding.tvWalletBalance.text = "Balance: ${TwoDecimal.convert(data.balance)}"
            GetData._instance.downloadPicassoImage(
                binding.imgWalletCat, data.imageUrl, context, R.drawable.place_holder_default
            )
        }

        /**
         * Lowercases the whole string, then uppercases the first character of each run after
         * whitespace, so "GIFT card" becomes "Gift Card".
         */
        fun titleize(source: String): String {
            val sb = StringBuilder(source.lowercase(Locale.getDefault()))
            var upperCase = true
            val length = source.length
            for (pos in 0 until length) {
                if (Character.isWhitespace(sb[pos])) upperCase = true else if (upperCase) {
                    sb.setCharAt(pos, Character.toUpperCase(sb[pos]))
                    upperCase = false
                }
            }
            return sb.toString()
        }
    }
}
