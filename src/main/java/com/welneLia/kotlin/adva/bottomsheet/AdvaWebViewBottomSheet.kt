/*
 * Shows a full-height bottom sheet dialog that displays the WebView from AdvaWebViewManager in
 * place of the one inflated in the layout. onCreate registers close and loading callbacks with the
 * manager and takes its WebView. onViewCreated moves that WebView into the placeholder's slot,
 * locks the sheet expanded and undraggable, and installs an inset listener that resizes the
 * WebView around the keyboard. A Lottie animation covers page loads, and loading updates that
 * arrive before the view exists wait in pendingLoadingState. Pause, resume and token refresh are
 * forwarded to the manager, and the WebView is detached from its parent when the view is
 * destroyed.
 */
package com.welneLia.kotlin.adva.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R
import com.welneLia.databinding.FragmentAdvaWebviewBinding
import com.welneLia.utils.customCalendarFragment.utils.dpToPx

class AdvaWebViewBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FragmentAdvaWebviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!
    private lateinit var behavior: BottomSheetBehavior<View>
    private var keyboardVisible = false
    private var previousHeight = 0
    private var spacerView: View? = null
    /**
     * WebView taken from AdvaWebViewManager and placed into this sheet's layout; it is detached in
     * onDestroyView, not destroyed.
     */
    private var retainedWebView: WebView? = null
    /**
     * Latest loading flag reported while no binding existed; null means nothing is pending.
     */
    private var pendingLoadingState: Boolean? = null

    companion object {
        const val TAG = "WebViewBottomSheet"
        fun newInstance(): AdvaWebViewBottomSheet {
            return AdvaWebViewBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // onLoading can fire before onCreateView inflates the binding, so the flag is buffered
            // instead of touching views.
            AdvaWebViewManager.initialize(it,
                onClose = { dialog?.dismiss() },
                onLoading = { isLoading ->
                    if (_binding != null) {
                        handleLoadingState(isLoading)
                    } else {
                        pendingLoadingState = isLoading
                    }
                }
            )
        }
        // If this is null, setupWebView initializes the manager again and retries.
        retainedWebView = AdvaWebViewManager.getWebView()
    }

    private fun handleLoadingState(isLoading: Boolean) {
        // Drops callbacks that arrive after the fragment is detached or its view is destroyed.
        if (!isAdded || _binding == null) return

        binding.lottieAnim.apply {
            visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) playAnimation() else cancelAnimation()
        }

        // INVISIBLE rather than GONE keeps the WebView's layout space while the animation plays.
        retainedWebView?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdvaWebviewBinding.inflate(inflater, container, false)
        // The animation loops from inflation until the first handleLoadingState(false) stops and
        // hides it.
        binding.lottieAnim.setAnimation(R.raw.adva_ai_anim)
        binding.lottieAnim.visibility = View.VISIBLE
        binding.lottieAnim.repeatCount = LottieDrawable.INFINITE
        binding.lottieAnim.playAnimation()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupWebView runs first so the retained WebView sits in the layout, with
        // ConstraintLayout params, before the show listener and inset listener cast and resize it.
        setupWebView()
        setupBottomSheet()
        setupKeyboardListener()

        // Applies and clears any loading state reported before the binding existed.
        pendingLoadingState?.let {
            handleLoadingState(it)
            pendingLoadingState = null
        }
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialog

    private fun setupKeyboardListener() {
        dialog?.window?.decorView?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                // Runs on each inset dispatch to the decor view; the insets are returned
                // unconsumed so children still receive them.
                val visible = insets.isVisible(WindowInsetsCompat.Type.ime())

                if (visible) {
                    retainedWebView?.let { webView ->
                        val lp = webView.layoutParams as ConstraintLayout.LayoutParams
                        // Keyboard shown: window height minus keyboard minus drag handle plus 16
                        // px, e.g. 2000 - 800 - (24 + 16) = 1160; the bottom constraint is dropped
                        // so bottomMargin lifts the view above the keyboard.
                        lp.height = view.height - imeInsets.bottom -
                                (binding.dragHandle.height + 16)
                        lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        lp.bottomMargin = imeInsets.bottom
                        webView.layoutParams = lp
                        webView.requestLayout()
                    }
                    // behavior is assigned only in the show listener, so this needs the dialog
                    // shown before the keyboard opens.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = view.height
                } else {
                    retainedWebView?.let { webView ->
                        val lp = webView.layoutParams as ConstraintLayout.LayoutParams
                        // Keyboard hidden: full height less the handle, e.g. 2000 - 40 = 1960,
                        // pinned back to the parent bottom with no margin.
                        lp.height = view.height - (binding.dragHandle.height + 16)
                        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        lp.bottomMargin = 0
                        webView.layoutParams = lp
                        webView.requestLayout()
                    }
                }
                insets
            }
        }
    }

    /**
     * Removes any keyboard spacer, then sizes the WebView for screenHeight less the drag handle.
     */
    private fun handleKeyboardHidden(screenHeight: Int) {
        spacerView?.let {
            binding.bottomSheetContainer.removeView(it)
            spacerView = null
        }
        updateWebViewHeight(screenHeight)
    }

    /**
     * Adds a full-width spacer of keyboardHeight only once, chained below binding.webView, then
     * sizes the WebView for screen height minus keyboard.
     */
    private fun handleKeyboardVisible(keyboardHeight: Int) {
        if (spacerView == null) {
            spacerView = View(requireContext()).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    -1,
                    keyboardHeight
                )
            }
            binding.bottomSheetContainer.addView(spacerView)

            spacerView?.let {
                (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = binding.webView.id
                    startToStart = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.PARENT_ID
                }
            }
        }

        // Account for drag handle height in webview height calculations
        updateWebViewHeight(resources.displayMetrics.heightPixels - keyboardHeight)
    }

    private fun setupWebView() {
        retainedWebView?.let {
            // The inflated binding.webView is only a placeholder; the retained WebView takes its
            // parent and layout params.
            val container = binding.webView.parent as ViewGroup
            val originalParams = binding.webView.layoutParams

            // The retained WebView is detached from any earlier parent first, because addView
            // throws if the child already has one.
            container.removeView(binding.webView)
            (it.parent as? ViewGroup)?.removeView(it)

            // Start hidden
            it.visibility = View.INVISIBLE

            container.addView(it, originalParams)
            container.requestLayout()
            it.requestLayout()
        } ?: run {
            // Fallback when onCreate got no WebView; the binding exists here, so the callback
            // updates the loading state directly.
            context?.let {
                AdvaWebViewManager.initialize(
                    it,
                    onClose = { dialog?.dismiss() },
                    onLoading = { isLoading ->
                        handleLoadingState(isLoading)
                    }
                )
                retainedWebView = AdvaWebViewManager.getWebView()
                // After initialize fills AdvaWebViewManager.getWebView(), this re-enters the
                // re-parenting branch.
                setupWebView()
            }
        }
    }

    private fun setupBottomSheet() {
        // Sizing is done on show, once the dialog's sheet container can be found and its behavior
        // taken.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams

                behavior = BottomSheetBehavior.from(it)

                // Calculate full screen height
                val screenHeight = resources.displayMetrics.heightPixels

                // A screen-high peekHeight with dragging and hiding disabled keeps the sheet fully
                // expanded and stops swipe dismissal.
                behavior.apply {
                    peekHeight = screenHeight
                    isDraggable = false
                    isHideable = false
                    isFitToContents = true
                    expandedOffset = 0
                    state = BottomSheetBehavior.STATE_EXPANDED
                }

                retainedWebView?.let { webView ->
                    val params = webView.layoutParams as ConstraintLayout.LayoutParams
                    // e.g. screenHeight 2000 with a 24 px handle gives 2000 - 40 = 1960.
                    params.height = screenHeight - (binding.dragHandle.height + 16) // Leave room for drag handle
                    params.topMargin = 8f.dpToPx()
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    webView.layoutParams = params
                    webView.requestLayout()
                }

                bottomSheetDialog.window?.apply {
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Transparent decor lets the sheet's own rounded or clear background show
                    // through.
                    decorView.setBackgroundResource(android.R.color.transparent)
                }
            }
        }
    }

    private fun updateWebViewHeight(bottomSheetHeight: Int) {
        // e.g. bottomSheetHeight 1200 with a 24 px handle gives 1200 - 40 = 1160.
        val availableHeight = bottomSheetHeight - (binding.dragHandle.height + 16) // Account for drag handle

        // Posted so the change lands after the current layout pass; maxOf clamps a negative
        // result, from a height smaller than the handle plus 16, to 0.
        retainedWebView?.post {
            retainedWebView?.let { webView ->
                (webView.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.height = maxOf(0, availableHeight)
                    webView.layoutParams = params
                }
                webView.requestLayout()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        AdvaWebViewManager.resumeWebView()
        // The token is refreshed on every resume, not only the first.
        context?.let { AdvaWebViewManager.refreshToken(it) }
    }

    override fun onPause() {
        super.onPause()

        AdvaWebViewManager.pauseWebView()
    }

    override fun onDestroyView() {
        (retainedWebView?.parent as? ViewGroup)?.removeView(retainedWebView)
        super.onDestroyView()
        _binding = null

    }

    override fun onDestroy() {
        // Drops only the fragment's reference; nothing here destroys the WebView.
        retainedWebView = null
        super.onDestroy()
    }

}
