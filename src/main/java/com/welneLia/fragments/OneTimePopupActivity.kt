/*
 * Shows an image popup as an untitled, transparent dialog that cannot be cancelled. A tap on the
 * image or on the close button is reported to a PopupClickListener. getInstance stores the image
 * URL, flag, event flag, position and listener in companion fields, so it must be called before
 * the dialog is shown, and every instance reads the most recent values. onDestroy drops the
 * listener unless the host activity is changing configuration.
 */
package com.welneLia.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.pkmmte.view.CircularImageView
import com.welneLia.R

class OneTimePopupActivity : DialogFragment() {

    /**
     * Shared static state; a second getInstance call overwrites what an earlier popup will read.
     */
    companion object {
        var popupImg: String? = null
        var flagName: String? = null
        var isEvent: Boolean? = false
        var currentPos: Int? = -1
        var popupClickListener: PopupClickListener? = null
        private var current: OneTimePopupActivity? = null

        @JvmStatic
        fun getInstance(
            imgUrl: String, flagname: String, isEvent: Boolean, currentPos:Int,  popupClickListener: PopupClickListener
        ): OneTimePopupActivity {
            this.popupImg = imgUrl
            this.flagName = flagname
            this.isEvent = isEvent
            this.currentPos = currentPos
            this.popupClickListener = popupClickListener
            // current records the latest instance, so that onDestroy can tell whether it owns the
            // shared state.
            return OneTimePopupActivity().also { current = it }
        }
    }


    interface PopupClickListener {
        fun onOnetTimePopupClicked(
            flagName: String,
            event: Boolean,
            currentPos: Int
        )
        fun onPopupDismissed(
            currentPos: Int
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =  inflater.inflate(R.layout.activity_one_time_popup, container, false)

        // When popupImg is null, no click handlers are attached, so no button or tap dismisses the
        // popup.
        if(popupImg != null) {
            activity?.let { Glide.with(it).load(popupImg).into(view.findViewById<ImageView>(R.id.one_time_img)) }

            // The whole root view is the click target. It dismisses first and then reports the
            // flag, event flag and position.
            view.setOnClickListener {
                dialog?.dismiss()

                if(flagName != null && isEvent != null && currentPos != null)
                    popupClickListener!!.onOnetTimePopupClicked(flagName!!, isEvent!!, currentPos!!)
            }

            // The close button reports only the position, through onPopupDismissed.
            view.findViewById<CircularImageView>(R.id.cancel_popup).setOnClickListener {
                dialog?.dismiss()

                if(currentPos != null)
                    popupClickListener!!.onPopupDismissed(currentPos!!)
            }
        }


        return  view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older instance being destroyed from clearing state set for a
        // newer one.
        if (current === this && activity?.isChangingConfigurations != true) {
            popupClickListener = null
            current = null
        }
    }

    /**
     * Overriding onCreateDialog which is
     * called when the DialogFragment gets created
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Making the Background of the
        // Dialog as transparent
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // Setting cancelable to be false for
        // the dialog so that when clicked
        // outside the dialog does not disappear
        dialog.setCanceledOnTouchOutside(false)
        // Also blocks the back button from dismissing, so only the two click handlers close the
        // popup.
        isCancelable = false

        return dialog
    }
}
