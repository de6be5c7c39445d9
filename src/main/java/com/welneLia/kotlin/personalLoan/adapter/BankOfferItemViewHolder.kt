/*
 * Binds one bank loan offer to a row in the offers list and opens a details bottom sheet for it.
 * bind fills in the rate, fee and amount. It shows the vendor logo through Glide, or the vendor
 * name when no image URL is given, and toggles the exclusive-offer badge. Tapping the row, or the
 * sheet's apply button, starts PersonalLoanFormActivity with the offer's vendorId passed as a
 * string extra "vendor_id". Each tap on the details link builds a new BottomSheetDialog and stores
 * it in a field, so the sheet's close and apply handlers can dismiss it.
 */
package com.welneLia.kotlin.personalLoan.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.databinding.OfferItemBinding
import com.welneLia.databinding.ViewDetailsBottomSheetBinding
import com.welneLia.kotlin.personalLoan.form.PersonalLoanFormActivity
import com.welneLia.kotlin.personalLoan.model.ResultItem
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import androidx.recyclerview.widget.RecyclerView

class BankOfferItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Holds the most recently shown sheet; it is assigned only in showBottomSheetDialog, before
     * either click handler there can read it.
     */
    private lateinit var viewDetailsBottomSheet: BottomSheetDialog
    val binding = OfferItemBinding.bind(itemView)

    fun bind(data: ResultItem, context: Context) {
        binding.tvRoi.text = data.roi
        binding.tvProcessingFee.text = data.pf
        binding.tvAmount.text = data.loanAmt

        // A null or empty image falls back to text; INVISIBLE, not GONE, keeps the row's layout
        // size the same either way.
        if (data.img.isNullOrEmpty()) {
            binding.tvBankOfferName.visibility = View.VISIBLE
            binding.ivBankOffer.visibility = View.INVISIBLE
            binding.tvBankOfferName.text = data.vendorName
        } else {
            binding.tvBankOfferName.visibility = View.INVISIBLE
            binding.ivBankOffer.visibility = View.VISIBLE
            Glide.with(context)
                .load(data.img)
                .placeholder(R.drawable.place_holder_default)
                .into(binding.ivBankOffer)
        }

        // Comparing with true makes a null flag behave like false and hide the badge.
        if (data.exclusiveOffer == true) {
            binding.ivExclusiveOffer.visibility = View.VISIBLE
        } else {
            binding.ivExclusiveOffer.visibility = View.INVISIBLE
        }

        // Listeners are reassigned on every bind, so a recycled holder's lambdas capture the item
        // now shown rather than an earlier one.
        binding.tvShowBottomSheet.setSafeOnClickListener {
            showBottomSheetDialog(context, data)
        }
        binding.clParent.setSafeOnClickListener {
            val intent = Intent(context, PersonalLoanFormActivity::class.java)
            intent.putExtra("vendor_id", data.vendorId.toString())
            context.startActivity(intent)
        }
    }

    private fun showBottomSheetDialog(context: Context, bankData: ResultItem) {
        viewDetailsBottomSheet = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val viewDetailsBottomSheetBinding =
            ViewDetailsBottomSheetBinding.inflate(LayoutInflater.from(context))
        viewDetailsBottomSheet.setContentView(viewDetailsBottomSheetBinding.root)


        viewDetailsBottomSheetBinding.imgClose.setSafeOnClickListener {
            viewDetailsBottomSheet.dismiss()
        }


        // The description is parsed as HTML, so markup in it is rendered rather than shown as raw
        // tags.
        viewDetailsBottomSheetBinding.tvOfferDescription.text =
            Html.fromHtml(bankData.description)
        viewDetailsBottomSheetBinding.tvAmount.text = bankData.loanAmt
        viewDetailsBottomSheetBinding.tvMinAmount.text = bankData.minAmount
        viewDetailsBottomSheetBinding.tvMaxAmount.text = bankData.maxAmount
        viewDetailsBottomSheetBinding.tvRoi.text = bankData.roi
        viewDetailsBottomSheetBinding.tvProcessingFee.text = bankData.pf
        viewDetailsBottomSheetBinding.tvTenure.text = bankData.tenure

        // The exclusive section appears only when the flag is true and the offers list is
        // non-empty. Each offer becomes "offer. description" plus a newline, so offers
        // ("Cashback", "on disbursal") and ("Zero fee", "first month") give "Cashback. on
        // disbursal\nZero fee. first month\n".
        if (bankData.exclusiveOffer == true && !bankData.offers.isNullOrEmpty()) {
            viewDetailsBottomSheetBinding.ivExcOffer.visibility = View.VISIBLE
            val stringBuilder = StringBuilder()
            for (offer in bankData.offers) {
                stringBuilder.append(offer.offer).append(". ").append(offer.description)
                    .append("\n")
            }
            viewDetailsBottomSheetBinding.tvExclusiveOffer.text = stringBuilder.toString()
        } else {
            // Both the badge icon and its container are removed, so no empty block is left in the
            // sheet.
            viewDetailsBottomSheetBinding.ivExcOffer.visibility = View.GONE
            viewDetailsBottomSheetBinding.clExclusiveOffer.visibility = View.GONE
        }
        if (bankData.img.isNullOrEmpty()) {
            viewDetailsBottomSheetBinding.tvBankOfferName.text = bankData.vendorName
            viewDetailsBottomSheetBinding.tvBankOfferName.visibility = View.VISIBLE
            viewDetailsBottomSheetBinding.ivOfferLogo.visibility = View.INVISIBLE
        } else {
            // Unlike the row, the sheet uses GONE here, so the name takes no space when the logo
            // is shown.
            viewDetailsBottomSheetBinding.tvBankOfferName.visibility = View.GONE
            viewDetailsBottomSheetBinding.ivOfferLogo.visibility = View.VISIBLE
            Glide.with(context)
                .load(bankData.img)
                .placeholder(R.drawable.place_holder_default)
                .into(viewDetailsBottomSheetBinding.ivOfferLogo)
        }
        // The form is started before the sheet is dismissed, so the sheet closes behind the new
        // screen.
        viewDetailsBottomSheetBinding.tvApplyBtn.setSafeOnClickListener {
            val intent = Intent(context, PersonalLoanFormActivity::class.java)
            intent.putExtra("vendor_id", bankData.vendorId.toString())
            context.startActivity(intent)
            viewDetailsBottomSheet.dismiss()
        }
        viewDetailsBottomSheet.show()
    }
}
