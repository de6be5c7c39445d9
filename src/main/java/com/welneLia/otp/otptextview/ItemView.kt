/*
 * Builds a single OTP digit box: a FrameLayout holding a centred TextView and, when bar_enabled is
 * set, a bar View along the bottom. All three constructors call init, which reads the OtpTextView
 * styleable attributes once and stores the bar colours and box backgrounds for each state in
 * fields. After that, callers drive the box through setText, which shows the digit or a mask, and
 * setViewState, which changes the bar colour and the box background together for one of the four
 * state constants.
 */
package com.welneLia.otp.otptextview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.welneLia.R

class ItemView : FrameLayout {
    private var textView: TextView? = null
    /**
     * Stays null unless bar_enabled is true, so every later use goes through a safe call.
     */
    private var view: View? = null

    @ColorInt
    private var barInactiveColor = 0

    @ColorInt
    private var barActiveColor = 0

    @ColorInt
    private var barErrorColor = 0

    @ColorInt
    private var barSuccessColor = 0
    private var defaultOTPDrawable = 0

    @DrawableRes
    private var boxBackgroundColorInactive = 0

    @DrawableRes
    private var boxBackgroundColorError = 0

    @DrawableRes
    private var boxBackgroundColorActive = 0

    @DrawableRes
    private var boxBackgroundColorSuccess = 0
    /**
     * Read once during init, so changing the attribute later has no effect on an existing box.
     */
    private var hideOTP = false
    private var hideOTPDrawable = 0


    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {

        // The TypedArray is recycled right after generateViews finishes reading it and must not be
        // touched after that.
        val styles = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        generateViews(styles)
        styles.recycle()
    }

    private fun generateViews(styles: TypedArray) {
        val defaultBarHeight = Utils.getPixels(context, DEFAULT_BAR_HEIGHT)
        // This value is used only below, as the fallback box text size, not as a margin.
        val defaultBarMargin = Utils.getPixels(context, DEFAULT_OTP_TEXT_SIZE)
        val otpTextColor = styles.getColor(R.styleable.OtpTextView_view_none_color,
            ResourcesCompat.getColor(context.resources, R.color.black, null))
        val barHeight = styles.getDimension(R.styleable.OtpTextView_bar_height, defaultBarHeight)
        var barMargin = styles.getDimension(R.styleable.OtpTextView_bar_margin, Utils.getPixels(context, 0).toFloat())
        // These side margins fall back to the raw DEFAULT_BAR_HEIGHT value, which is not passed
        // through Utils.getPixels the way barHeight's default is.
        var barMarginBottom = styles.getDimension(R.styleable.OtpTextView_bar_margin_bottom, DEFAULT_BAR_HEIGHT)
        var barMarginRight = styles.getDimension(R.styleable.OtpTextView_bar_margin_right, DEFAULT_BAR_HEIGHT)
        val barMarginLeft = styles.getDimension(R.styleable.OtpTextView_bar_margin_left, DEFAULT_BAR_HEIGHT)
        var barMarginTop = styles.getDimension(R.styleable.OtpTextView_bar_margin_top, DEFAULT_BAR_HEIGHT)
        hideOTP = styles.getBoolean(R.styleable.OtpTextView_hide_otp, false)
        // Used by setText as the mask shown for a filled digit when hide_otp is on.
        hideOTPDrawable = styles.getResourceId(R.styleable.OtpTextView_hide_otp_drawable, R.drawable.bg_pin)
        defaultOTPDrawable = ResourcesCompat.getColor(context.resources, R.color.original_black, null)
        val hasBar = styles.getBoolean(R.styleable.OtpTextView_bar_enabled, false)
        val textSize = styles.getDimension(R.styleable.OtpTextView_box_text_size, defaultBarMargin)
        val fontPath = styles.getString(R.styleable.OtpTextView_box_font_path)

        // Box backgrounds fall back to the shared box background
        val defaultBoxResource = styles.getResourceId(R.styleable.OtpTextView_box_background,
            ResourcesCompat.getColor(context.resources, R.color.transparent, null))
        // Each state's background uses its own attribute if one is set and otherwise falls back to
        // defaultBoxResource; setViewState later applies the matching one.
        boxBackgroundColorActive = styles.getResourceId(R.styleable.OtpTextView_box_color_active, defaultBoxResource)
        boxBackgroundColorInactive = styles.getResourceId(R.styleable.OtpTextView_box_color_inactive, defaultBoxResource)
        boxBackgroundColorSuccess = styles.getResourceId(R.styleable.OtpTextView_box_background_color_success, defaultBoxResource)
        boxBackgroundColorError = styles.getResourceId(R.styleable.OtpTextView_box_background_color_error, defaultBoxResource)
        barActiveColor = styles.getColor(R.styleable.OtpTextView_bar_active_color,
            ResourcesCompat.getColor(context.resources, R.color.black, null))
        barInactiveColor = styles.getColor(R.styleable.OtpTextView_bar_inactive_color,
            ResourcesCompat.getColor(context.resources, R.color.grey, null))
        barErrorColor = styles.getColor(R.styleable.OtpTextView_bar_error_color,
            ResourcesCompat.getColor(context.resources, R.color.red, null))
        barSuccessColor = styles.getColor(R.styleable.OtpTextView_bar_success_color,
            ResourcesCompat.getColor(context.resources, R.color.black, null))

        // This background stays in place until setViewState is first called.
        setBackgroundResource(R.drawable.bg_edit_text_addr)

        // The text fills the whole box, so Gravity.CENTER centres the digit both ways.
        val textViewParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textViewParams.gravity = Gravity.CENTER
        textView = TextView(context).apply { this.gravity = Gravity.CENTER }

        if (fontPath != null) {
            // If the asset cannot be loaded, the exception is printed and the TextView keeps its
            // default typeface.
            try {
                val typeFace = Typeface.createFromAsset(context.assets, fontPath)
                textView?.typeface = typeFace
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        textView?.setTextColor(otpTextColor)
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        addView(textView, textViewParams)
        if (hasBar) {
            // The bar spans the full width at the bottom, and its height is barHeight truncated to
            // an int.
            val viewParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight.toInt())
            viewParams.gravity = Gravity.BOTTOM
            // A non-zero overall margin overrides the individual side margins
            if (barMargin == 0f) {
                // For example, with bar_margin 0, left 3 and right 5, the margins become left 3
                // and right 5, while top and bottom keep their own values. With bar_margin 4, all
                // four sides become 4.
                barMargin = barMarginLeft
            } else {
                // The chained assignments copy barMargin into top, then bottom, then right.
                barMarginTop = barMargin
                barMarginBottom = barMarginTop
                barMarginRight = barMarginBottom
            }
            viewParams.leftMargin = barMargin.toInt()
            viewParams.rightMargin = barMarginRight.toInt()
            viewParams.bottomMargin = barMarginBottom.toInt()
            viewParams.topMargin = barMarginTop.toInt()
            view = View(context)
            addView(view, viewParams)
        }
    }

    /**
     * With hideOTP on, the digit is never shown as text: an empty value gets the desc_text colour
     * background, and any other value gets the hideOTPDrawable mask.
     */
    fun setText(value: String) {
        if (!hideOTP){
            textView?.text = value
        }else{
            textView?.text = ""
            if (value == ""){
                textView?.setBackgroundResource(R.color.desc_text)
            }else{
                textView?.setBackgroundResource(hideOTPDrawable)
            }

        }

    }


    /**
     * An unknown state value matches no branch and leaves the box unchanged. Without a bar, only
     * the box background changes.
     */
    fun setViewState(state: Int) {
        when (state) {
            INACTIVE -> {
                view?.setBackgroundColor(barInactiveColor)
                setBackgroundResource(boxBackgroundColorInactive)
            }
            ACTIVE -> {
                view?.setBackgroundColor(barActiveColor)
                setBackgroundResource(boxBackgroundColorActive)
            }
            ERROR -> {
                view?.setBackgroundColor(barErrorColor)
                setBackgroundResource(boxBackgroundColorError)
            }
            SUCCESS -> {
                view?.setBackgroundColor(barSuccessColor)
                setBackgroundResource(boxBackgroundColorSuccess)
            }
        }

    }

    companion object {
        /**
         * These are the state codes accepted by setViewState.
         */
        const val INACTIVE = 0
        const val ACTIVE = 1
        const val ERROR = -1
        const val SUCCESS = 2
        private const val DEFAULT_OTP_TEXT_SIZE = 24f
        private const val DEFAULT_BAR_HEIGHT = 2f

        private const val DEFAULT_BAR_MARGIN = 2
    }
}
