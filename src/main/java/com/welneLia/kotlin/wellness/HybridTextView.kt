/*
 * Shows HTML content in one of two children, with only one visible at a time. Text without a table
 * goes into a ReadMoreTextView as parsed HTML. Content that contains a table goes into a WebView
 * that shows it but does not respond to input. Each setHtmlText call picks the child and switches
 * their visibility.
 */
package com.welneLia.kotlin.wellness

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.welneLia.widgets.ReadMoreTextView

class HybridTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = ReadMoreTextView(context)
    private val webView = WebView(context).apply {
        with(settings) {
            javaScriptEnabled = false
            builtInZoomControls = false
            displayZoomControls = false
        }
        isClickable = false
        // Returning true consumes every touch, so the WebView cannot scroll or react.
        // onPageFinished sets this again after each load.
        setOnTouchListener { _, _ -> true }
        setOnLongClickListener { true }
        overScrollMode = View.OVER_SCROLL_NEVER
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.setOnTouchListener { _, _ -> true }
                view?.isClickable = false
            }
        }
    }

    init {
        addView(textView)
        addView(webView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))
        // The WebView starts hidden, so until the first call only the text view shows.
        webView.visibility = View.GONE
    }

    fun setHtmlText(htmlContent: String) {
        if (containsTable(htmlContent)) {
            textView.visibility = View.GONE
            webView.visibility = View.VISIBLE
            // Example: "<table border=1>" becomes "<table style="width:97vw;" border=1>", which
            // sizes each table to 97% of the viewport width.
            val tableContent = htmlContent.replace(
                "<table",
                "<table style=\"width:97vw;\""
            )
            webView.loadDataWithBaseURL(null, tableContent, "text/html", "UTF-8", null)
        } else {
            webView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            // Html.fromHtml renders only simple markup into spans, which is why table content goes
            // to the WebView.
            textView.text = Html.fromHtml(htmlContent)

        }
    }

    /**
     * The match ignores case and needs both tags, so "<TABLE>…</Table>" counts but an unclosed
     * "<table" does not.
     */
    private fun containsTable(html: String): Boolean {
        return html.contains("<table", true) && html.contains("</table>", true)
    }
}
