package com.welneLia.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.databinding.BottomsheetAccReadmoreBinding
import com.welneLia.entity.Sections

/**
 * "Read more" of a benefits tile (CategoryFragment, RedeemCategoryFragment): the section's name and
 * description; Explore opens the section through the listener, and any dismissal tells the listener so it
 * can open the sheet again. Accenture users read the description as the web page it is written as, others
 * as text.
 */
class AccentureBenefitsBottomSheet(
    private val sections: Sections = Sections(),
    private val listener: AccentureBenefitsBottomSheetItemClickListener = object : AccentureBenefitsBottomSheetItemClickListener {
        override fun onExploreBenefitsClicked(sections: Sections) {}
        override fun onDialogDismissed() {}
    }
) : BottomSheetDialogFragment() {

    interface AccentureBenefitsBottomSheetItemClickListener {
        fun onExploreBenefitsClicked(sections: Sections)
        fun onDialogDismissed()
    }

    private var isAccenture = false

    fun setIsAccenture(isAccenture: Boolean) {
        this.isAccenture = isAccenture
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomsheetAccReadmoreBinding.inflate(inflater, container, false)
        binding.tvAccBenTitle.text = sections.name
        val description = sections.description ?: ""
        if (isAccenture) {
            binding.tvBenefits.visibility = View.GONE
            binding.wbBenefits.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null)
        } else {
            binding.wbBenefits.visibility = View.GONE
            binding.tvBenefits.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        }
        binding.ivBenefitsClose.setOnClickListener { dismiss() }
        binding.tvBenefitsExplore.setOnClickListener {
            listener.onExploreBenefitsClicked(sections)
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDialogDismissed()
    }
}
