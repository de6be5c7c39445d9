package com.welneLia.otp.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * A one-time-code entry shown as a row of boxes (ItemView, styled by the OtpTextView attributes
 * of the layout): typing goes into a hidden field, each box shows its digit, and the box next in
 * line is marked active. app:length sets the number of boxes (4 when not set).
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val length = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "length", 4) ?: 4
    private val boxes = List(length) { ItemView(context, attrs) }
    private val input = EditText(context).apply {
        alpha = 0f
        isCursorVisible = false
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(length))
    }
    var otpListener: OTPListener? = null

    init {
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        boxes.forEach { row.addView(it, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        addView(row)
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                show(s?.toString().orEmpty())
            }
        })
        show("")
    }

    val otp: String get() = input.text.toString()

    fun setOTP(value: CharSequence) = input.setText(value)

    private fun show(value: String) {
        boxes.forEachIndexed { i, box ->
            box.setText(value.getOrNull(i)?.toString() ?: "")
            box.setViewState(if (i == value.length) ItemView.ACTIVE else ItemView.INACTIVE)
        }
        otpListener?.onInteractionListener()
        if (value.length == length) otpListener?.onOTPComplete(value)
    }
}
