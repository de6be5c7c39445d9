/*
 * Shows one modal bottom sheet that renders consent HTML in a web view, with a header and an
 * optional icon read from DataUpdateManager, and runs a caller's callback when the user confirms.
 * A single stored dialog reference blocks a second sheet from opening. It is set before the sheet
 * is shown and cleared by the dismiss listener. The sheet and web view heights are fixed fractions
 * of the screen height.
 */
package com.welneLia.accare.utils

import android.content.Context
import android.util.Base64
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.databinding.ChallengeConsentBottomSheetBinding
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

object ChallengeConsentBottomSheet {

    /**
     * Holds the sheet while it is open. The guard at the start of openBottomSheet reads it, so
     * this object shows at most one sheet at a time.
     */
    private var currentDialog: BottomSheetDialog? = null

    /**
     * openAction runs only from the save button, after the dismiss. Closing with the close icon or
     * any other dismissal never invokes it.
     */
    fun openBottomSheet(
        context: Context, htmlContent: String, openAction: () -> Unit
    ) {
        if (currentDialog?.isShowing == true) return // Don't open if already showing

        val binding = ChallengeConsentBottomSheetBinding.inflate(LayoutInflater.from(context))
        val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(binding.root)
        currentDialog = bottomSheetDialog  // Store reference

        // Sheet takes 75% of the screen height, the web view 55%
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        // For example, a 2000px screen gives a 1500px sheet and a 1100px web view, leaving 400px
        // for the header, icon and buttons.
        val bottomSheetHeight = (screenHeight * 0.75).toInt()
        val webViewHeight = (screenHeight * 0.55).toInt()

        // The root only has this parent after setContentView has run, so this cast depends on the
        // order of the steps above.
        val parentLayout =
            binding.root.parent as View

        val bottomSheetBehavior = BottomSheetBehavior.from(parentLayout)
        // A peek height equal to the sheet height, with the collapsed state, opens the sheet at
        // its full 75% at once. Dragging is off, so a swipe cannot resize it.
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.peekHeight = bottomSheetHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        val layoutParams = binding.root.layoutParams
        layoutParams.height = bottomSheetHeight
        binding.root.layoutParams = layoutParams

        val webViewParams = binding.webview.layoutParams
        webViewParams.height = webViewHeight
        binding.webview.layoutParams = webViewParams

        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            isNestedScrollingEnabled = true
            // Prepends a style block that forces 14px text on every element.
            val htmlContentModified = htmlContent.htmlAttributed(fontSizePx = 14f)
            // Base64 encoding keeps characters such as '#' or '%' in the HTML from being read as
            // URL syntax by loadData.
            loadData(
                Base64.encodeToString(
                    htmlContentModified.toByteArray(Charsets.UTF_8), Base64.NO_PADDING
                ), "text/html", "base64"
            )
        }
        binding.tvFitconHeader.text = DataUpdateManager.challengeDetailHeader
        binding.ivIcon.isVisible =
            DataUpdateManager.challengeDetailIcon.isNotNullOrEmptyOrBlank()
        // Any exception thrown while starting the image load is swallowed, so the sheet still
        // opens.
        if (DataUpdateManager.challengeDetailIcon.isNotNullOrEmptyOrBlank()) {
            try {
                Glide.with(context).load(DataUpdateManager.challengeDetailIcon)
                    .placeholder(R.drawable.place_holder_default).into(binding.ivIcon)
            } catch (_: Exception) {
            }
        }
        binding.imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        binding.tvSaveBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
            openAction.invoke()
        }
        // Both buttons go through dismiss, so every close path reaches this reset and lets the
        // next openBottomSheet call proceed.
        bottomSheetDialog.setOnDismissListener {
            currentDialog = null // Clear reference when dismissed
        }

        bottomSheetDialog.show()
    }
}
