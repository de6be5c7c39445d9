/*
 * Shows HTML content either as parsed text in a plain TextView or, when it contains a table, in a
 * WebView. It picks the child the same way HybridTextView does. Unlike that class, the WebView
 * keeps its normal touch handling and its horizontal scrollbar. setTextOnly skips HTML parsing and
 * enables link taps, and setTextColor styles only the text child.
 */
package com.welneLia.kotlin.wellness

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt

class HybridTextViewWithoutReadMore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context)
    private val webView = WebView(context).apply {
        with(settings) {
            javaScriptEnabled = false
            builtInZoomControls = false
            displayZoomControls = false
        }
        isClickable = false
        // Clearing the touch listener lets touches reach the WebView, unlike the consuming
        // listener in HybridTextView.
        setOnTouchListener(null)
        setOnLongClickListener { true }
        overScrollMode = View.OVER_SCROLL_NEVER
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = true
    }

    init {
        addView(textView)
        addView(webView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))
        webView.visibility = View.GONE
    }

    fun setHtmlText(htmlContent: String) {
        if (containsTable(htmlContent)) {
            textView.visibility = View.GONE
            webView.visibility = View.VISIBLE
            // Example: "<table>" becomes "<table style="width:97vw;">", so each table fits 97% of
            // the viewport width.
            val tableContent = htmlContent.replace(
                "<table",
                "<table style=\"width:97vw;\""
            )
            webView.loadDataWithBaseURL(null, tableContent, "text/html", "UTF-8", null)
        } else {
            webView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            textView.text = Html.fromHtml(htmlContent)

        }
    }
    /**
     * The string is shown as it is, with no HTML parsing. LinkMovementMethod lets any link spans
     * in the text respond to taps.
     */
    fun setTextOnly(text: String) {
        webView.visibility = View.GONE
        textView.visibility = View.VISIBLE
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Only the TextView is colored, so a table shown in the WebView keeps the colors from its
     * HTML.
     */
    fun setTextColor(@ColorInt color: Int) {
        textView.setTextColor(color)
    }

    /**
     * Needs both an opening and a closing tag, in any letter case.
     */
    private fun containsTable(html: String): Boolean {
        return html.contains("<table", true) && html.contains("</table>", true)
    }
}
