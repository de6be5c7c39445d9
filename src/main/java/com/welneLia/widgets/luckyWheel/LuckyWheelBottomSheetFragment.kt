/*
 * Shows a bottom sheet with a prize image, message and code taken from a CopyData callback, and
 * lets the user copy that code to the clipboard. The callback lives in a companion field set by
 * getInstance, so it is shared by every instance and must be set before onCreateView runs. When
 * the sheet is destroyed it calls the callback's showTimer, then drops the callback unless the
 * activity is only being recreated for a configuration change.
 */
package com.welneLia.widgets.luckyWheel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R

class LuckyWheelBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * Stored statically rather than in fragment arguments, so a fragment rebuilt after
         * rotation can still reach it, but only the callback from the latest getInstance call is
         * seen.
         */
        private var listener: CopyData? =null
        fun getInstance(callback : CopyData) : LuckyWheelBottomSheetFragment {
            val fragment = LuckyWheelBottomSheetFragment()
            listener = callback
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_lucky_wheel_bottom_sheet, container, false)

        // Outside taps no longer close the sheet, leaving the cross as the on-screen way to
        // dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        val cross: ImageView = view.findViewById(R.id.crossPrize)
        cross.setOnClickListener {
            dialog?.dismiss()
        }

        // With no callback set, the views keep their layout defaults and the copy icon gets no
        // click handler.
        listener?.let {copy->
            activity?.let {

                Glide.with(it).load(copy.prizeImg()).fitCenter()
                    .placeholder(R.drawable.place_holder_default).into(view.findViewById<ImageView>(R.id.prizeLogo))
            }
            val showText = copy.prizeCode()
            val showMessage : TextView = view.findViewById(R.id.voucher_text)
            showMessage.text = copy.prizeText()
            val prizeCode : TextView = view.findViewById(R.id.prizeCode)
            prizeCode.text = showText
            val copyPrizeCode : ImageView = view.findViewById(R.id.copyPrizeCode)
            copyPrizeCode.setOnClickListener {
            // The clipboard service is looked up at click time from whatever activity hosts the
            // fragment then.
            val clipboard: ClipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                val clip = ClipData.newPlainText("text label",showText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity,"Code $showText has been copied",Toast.LENGTH_SHORT).show()
            }
        }
        return view
    }

    override fun onDestroy() {
        listener?.let{
            // Runs on every destroy, including the one caused by a configuration change.
            it.showTimer()
        }
        // The callback is kept across configuration changes so the recreated sheet can read it
        // again.
        if (activity?.isChangingConfigurations != true) listener = null
        super.onDestroy()
    }
    override fun getTheme() = R.style.AppBottomSheetDialogTheme

}
