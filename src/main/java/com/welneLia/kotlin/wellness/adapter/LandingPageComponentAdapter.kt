/*
 * Shows wellness landing sections as RecyclerView cards, each with an image, an expandable
 * description and an action button. Binding picks the image from a fallback chain. The card button
 * and a tap on the description share the same section-id and corporate-id routing: some sections
 * open WellnessDealDetailScreenActivity with the section id, and all others go to the listener
 * given to setListener. A tap on a non-blank description opens a sheet built by openBottomSheet;
 * its button runs that routing and then closes the sheet.
 */
package com.welneLia.kotlin.wellness.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import com.welneLia.adapter.AccentureBenefitsAdapter
import com.welneLia.databinding.WellnessLandingItemLayoutBinding
import com.welneLia.databinding.WellnessPackageItemDetailsBottomsheetBinding
import com.welneLia.entity.Sections
import com.welneLia.kotlin.wellness.WellnessDetailScreen.WellnessDealDetailScreenActivity
import com.welneLia.utils.SetCorporateTheme
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.widgets.ReadMoreTextView

class LandingPageComponentAdapter(
    private val context: Context,
    private val cardItems: List<Sections>
) : RecyclerView.Adapter<LandingPageComponentAdapter.CardViewHolder>() {

    /**
     * Receives every click that no special-case rule handles. It is null until setListener is
     * called, and until then such clicks do nothing.
     */
    private var listener: AccentureBenefitsAdapter.AccentureBenefitsItemClickListener? = null
    /**
     * Read on each click, so routing follows the font_corporate_id stored at tap time; a missing
     * key reads as an empty string and matches no rule.
     */
    private var prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = WellnessLandingItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }
    fun setListener(listener: AccentureBenefitsAdapter.AccentureBenefitsItemClickListener) {
        this.listener = listener
    }

    inner class CardViewHolder(val binding: WellnessLandingItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ShapeableImageView = binding.imageCard
        val descriptionTextView: ReadMoreTextView = binding.textDescription
        val actionButton: Button = binding.buttonAction
        val parentItemLayout: LinearLayout = binding.llParentItem
    }


    /**
     * Builds a new dialog on every call. The action button repeats the title as its label, and
     * shouldShowButton only hides the button, so its click handler is still attached.
     */
    fun openBottomSheet(title: String, details: String, action: () -> Unit, shouldShowButton: Boolean = true) {
        // Use ViewBinding to inflate the layout
        val bottomSheetBinding = WellnessPackageItemDetailsBottomsheetBinding.inflate(LayoutInflater.from(context))

        // Initialize BottomSheetDialog
        val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)

        // Handle close button
        bottomSheetBinding.ivClose.setOnClickListener {
            if (bottomSheetDialog.isShowing)
                bottomSheetDialog.dismiss()
        }

        // Set content in the TextViews using the binding
        bottomSheetBinding.tvTitle.text = title
        bottomSheetBinding.tvDetails.setTextColor(context.resources.getColor(R.color.app_black_color))
        bottomSheetBinding.tvDetails.setTextOnly(details)
        bottomSheetBinding.buttonActionInfo.text = title
        // The caller's action runs first and the sheet is dismissed only after it returns.
        bottomSheetBinding.buttonActionInfo.setOnClickListener {
            action()
            bottomSheetDialog.dismiss()
        }
        if (shouldShowButton)
            bottomSheetBinding.buttonActionInfo.visibility = View.VISIBLE
        else
            bottomSheetBinding.buttonActionInfo.visibility = View.GONE

        // Show bottom sheet dialog
        bottomSheetDialog.show()
        SetCorporateTheme.changeButtonTint(context, bottomSheetBinding.buttonActionInfo)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val cardItem = cardItems[position]
        var mobileTitleImage = ""
        // Image fallback is mobileTitleImage if set, else tileImage, else sectionBanner with no
        // further check; e.g. a blank mobileTitleImage and a tileImage of "a.png" loads "a.png".
        if (cardItem.mobileTitleImage.isNotNullOrEmptyOrBlank()) {
            mobileTitleImage = cardItem.mobileTitleImage
        } else if (cardItem.tileImage.isNotNullOrEmptyOrBlank()) {
            mobileTitleImage = cardItem.tileImage
        } else {
            mobileTitleImage = cardItem.sectionBanner
        }

        // Each bind starts a new Glide load into the recycled view, replacing the previous card's
        // request; the placeholder shows until the load finishes.
        Glide.with(holder.imageView.context)
            .load(mobileTitleImage)
            .placeholder(R.drawable.dafault_banner_list_item)
            .into(holder.imageView)

        holder.descriptionTextView.text = cardItem.description
        holder.actionButton.text = cardItem.name

        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // the last card's state.
        if (cardItem.shouldShowButton)
            holder.actionButton.visibility = View.VISIBLE
        else
            holder.actionButton.visibility = View.GONE

        holder.actionButton.setOnClickListener {
            // && binds tighter than ||, so this matches id 275 for any corporate id, or id 301
            // only when the stored corporate id is one of three values; e.g. id 301 with corporate
            // id 1633 fails here and, not being 310, falls through to the listener.
            if (cardItem.id=="275" || (prefs.getString("font_corporate_id", "") == "1646" || prefs.getString("font_corporate_id", "").equals(
                    "1729") || prefs.getString("font_corporate_id", "").equals(
                    "1659")) && cardItem.id=="301") {
                context.startActivity(
                    Intent(context, WellnessDealDetailScreenActivity::class.java).putExtra(
                        "section_id",
                        cardItem.id
                    )
                )
            } else if (cardItem.id == "310" && prefs.getString("font_corporate_id", "") == "1633") {
                // Section 310 opens the detail screen for only one corporate id; in every other
                // case the card goes to the listener with false.
                context.startActivity(
                    Intent(context, WellnessDealDetailScreenActivity::class.java).putExtra(
                        "section_id",
                        cardItem.id
                    )
                )
            } else listener?.onCellClicked(cardItem, false)


        }
        // A tap with a null or blank description does nothing; otherwise the sheet uses the card
        // name as both its title and its button label.
        holder.descriptionTextView.forceSetOnClickListener {
            if (cardItem.description.isNotNullOrEmptyOrBlank()) {
                openBottomSheet(cardItem.name, cardItem.description, {
                    // Same 275/301/310 rules as the card button. The sheet's button shows only when the
                    // card's button does.
                    if (cardItem.id=="275" || (prefs.getString("font_corporate_id", "") == "1646" || prefs.getString("font_corporate_id", "").equals(
                            "1729") || prefs.getString("font_corporate_id", "").equals(
                            "1659")) && cardItem.id=="301") {
                        context.startActivity(
                            Intent(context, WellnessDealDetailScreenActivity::class.java).putExtra(
                                "section_id",
                                cardItem.id
                            )
                        )
                    } else if (cardItem.id == "310" && prefs.getString("font_corporate_id", "") == "1633") {
                        context.startActivity(
                            Intent(context, WellnessDealDetailScreenActivity::class.java).putExtra(
                                "section_id",
                                cardItem.id
                            )
                        )
                    } else listener?.onCellClicked(cardItem, false)
                }, cardItem.shouldShowButton)

            }

        }

        // Theme calls run on every bind, after the content is set, so recycled holders are
        // re-themed too.
        SetCorporateTheme.changeButtonTint(context, holder.actionButton)
        SetCorporateTheme.changeWalletBackground(context, holder.parentItemLayout)
    }

    override fun getItemCount(): Int = cardItems.size
}
