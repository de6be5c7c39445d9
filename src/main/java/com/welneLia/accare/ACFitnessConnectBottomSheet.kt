/*
 * Fills the disclaimer sheet from a FitnessDisclaimerData and wires its two buttons. Both
 * constructor parameters have defaults, so the class also gets a no-argument constructor; a sheet
 * built that way shows empty texts, and its Proceed calls a listener that does nothing.
 */
package com.welneLia.accare

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.databinding.BottomsheetAcfitnessconnectBinding
import com.welneLia.entity.fitness.FitnessDisclaimerData

/**
 * The step tracker's disclaimer before Google Fit is connected: its header, body and icon from
 * the fitness home; Proceed hands on to the listener, the close icon only dismisses.
 */
class ACFitnessConnectBottomSheet(
    private val disclaimerData: FitnessDisclaimerData = FitnessDisclaimerData(),
    private val listener: FitnessConnectSheetListener = FitnessConnectSheetListener {}
) : BottomSheetDialogFragment() {

    fun interface FitnessConnectSheetListener {
        fun onProceed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomsheetAcfitnessconnectBinding.inflate(inflater, container, false)
        binding.tvFitconHeader.text = disclaimerData.header
        // A null body becomes an empty string, so fromHtml always gets text.
        binding.tvFitconBody.text = Html.fromHtml(disclaimerData.body ?: "", Html.FROM_HTML_MODE_COMPACT)
        // With a null or empty icon Glide is not called, and the image view keeps what the layout
        // gives it.
        if (!disclaimerData.icon.isNullOrEmpty()) Glide.with(this).load(disclaimerData.icon).into(binding.ivFitconIcon)
        binding.ivFitconClose.setOnClickListener { dismiss() }
        binding.btnFitconProceed.setOnClickListener {
            // The sheet is dismissed before the listener runs.
            dismiss()
            listener.onProceed()
        }
        return binding.root
    }
}
