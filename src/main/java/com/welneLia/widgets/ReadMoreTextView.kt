package com.welneLia.widgets

import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.welneLia.R

/**
 * A TextView that shows the first readMoreMaxLine lines (4 unless the layout says otherwise)
 * ending in a coloured "read more"; a tap shows the whole text with "read less", and another tap
 * folds it again. The plain-text half of ReadMoreHybridView, with the same attributes.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var readMoreMaxLine = DEFAULT_MAX_LINE
    private var readMoreText: String = context.getString(R.string.read_more)
    private var readLessText: String = context.getString(R.string.read_less)
    private var readMoreColor: Int = ContextCompat.getColor(context, R.color.colorReadMore)

    private var expanded = false
    private var originalText: CharSequence = ""
    private var collapseText: CharSequence? = null
    private var expandedText: CharSequence? = null
    private var clickForced = false

    val isCollapsed get() = !expanded

    init {
        // Indices into R.styleable.ReadMoreTextView, as ReadMoreHybridView reads them:
        // 0 = read less text, 1 = color, 2 = max lines, 3 = read more text
        context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, defStyleAttr, 0).apply {
            readMoreMaxLine = getInt(2, readMoreMaxLine)
            getString(3)?.let { readMoreText = it }
            getString(0)?.let { readLessText = it }
            readMoreColor = getColor(1, readMoreColor)
            recycle()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (text != null && (text === collapseText || text === expandedText)) {
            super.setText(text, type)
            return
        }
        // New content: start folded and measure again once laid out.
        expanded = false
        collapseText = null
        expandedText = null
        super.setText(text, type)
        post { setupReadMore() }
    }

    fun toggle() {
        if (expanded) collapse() else expand()
    }

    fun collapse() {
        if (!expanded) return
        expanded = false
        collapseText?.let { setText(it) }
    }

    fun expand() {
        if (expanded) return
        expanded = true
        expandedText?.let { setText(it) }
    }

    /** Sets a click listener in place of the read more toggle. */
    fun forceSetOnClickListener(l: OnClickListener?) {
        clickForced = true
        super.setOnClickListener(l)
    }

    private fun setupReadMore() {
        val layout = layout ?: return
        if (lineCount <= readMoreMaxLine || collapseText != null) return
        originalText = text ?: return
        val cut = adjustCutCount()
        val visibleEnd = layout.getLineVisibleEnd(readMoreMaxLine - 1)
        val end = (visibleEnd - 1 - cut).coerceIn(0, originalText.length)
        collapseText = SpannedString(SpannableStringBuilder().apply {
            append(originalText.subSequence(0, end))
            val start = length
            append(readMoreText)
            setSpan(ForegroundColorSpan(readMoreColor), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        expandedText = SpannedString(SpannableStringBuilder().apply {
            append(originalText)
            append(" ")
            val start = length
            append(readLessText)
            setSpan(ForegroundColorSpan(readMoreColor), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        if (!clickForced) super.setOnClickListener { toggle() }
        setText(if (expanded) expandedText else collapseText)
    }

    /** How many characters of the last shown line give way so "read more" fits on it. */
    private fun adjustCutCount(): Int {
        val layout = layout ?: return 0
        val lineStart = if (readMoreMaxLine >= 2) layout.getLineVisibleEnd(readMoreMaxLine - 2) + 1 else 0
        val lineEnd = layout.getLineVisibleEnd(readMoreMaxLine - 1)
        if (lineStart >= lineEnd) return 0
        val zone = originalText.subSequence(lineStart, lineEnd).toString()
        val rect = Rect()
        var cut = -1
        do {
            cut++
            val candidate = zone.substring(0, zone.length - cut) + readMoreText
            paint.getTextBounds(candidate, 0, candidate.length, rect)
        } while (rect.width() > width && cut < zone.length)
        return cut
    }

    companion object {
        private const val DEFAULT_MAX_LINE = 4
    }
}
