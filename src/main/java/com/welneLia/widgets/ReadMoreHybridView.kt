/*
 * Shows text with a tap-to-toggle read more/read less control, using an inner AppCompatTextView
 * for plain text and a WebView for text that contains a recognised HTML tag. setText chooses the
 * mode, then either waits for the TextView layout to build truncated and full spanned strings, or
 * loads a page whose embedded script clips the content by CSS max-height and toggles it. The state
 * property is the single switch point: its setter pushes the new state to whichever view is active
 * and then notifies changeListener. The page reports its own toggles back through a JavaScript
 * interface that assigns the same property.
 */
package com.welneLia.widgets

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.welneLia.R

/**
 * A smart ReadMoreTextView that automatically detects HTML content and renders it with full styling support.
 * Use this view when your content may contain either plain text or HTML.
 * 
 * - For plain text: Uses efficient TextView with SpannableString
 * - For HTML content: Uses WebView to preserve all styling (bullet points, colors, fonts, etc.)
 */
class ReadMoreHybridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives every assignment to state, including ones triggered from the page script, after the
     * active view has been updated.
     */
    interface ChangeListener {
        fun onStateChange(state: State)
    }

    enum class State {
        EXPANDED, COLLAPSED
    }

    /**
     * Number of lines kept when collapsed; starts at DEFAULT_MAX_LINE (4) and can be replaced by
     * the styled attribute at index 2.
     */
    private var readMoreMaxLine = DEFAULT_MAX_LINE
    
    /**
     * Text displayed for the read more button when the content is collapsed.
     */
    private var readMoreText: String = context.getString(R.string.read_more)

    /**
     * Text displayed for the read less button when the text is expanded.
     */
    private var readLessText: String = context.getString(R.string.read_less)

    /**
     * Color of the read more and read less text.
     */
    private var readMoreColor: Int = ContextCompat.getColor(context, R.color.colorReadMore)

    /**
     * Listener to listen expand/collapse state change
     */
    var changeListener: ChangeListener? = null

    /**
     * The setter is the only path that applies a state to a view: it routes by isHtmlContent to
     * the page script or to the prepared TextView strings, then notifies changeListener. It does
     * not compare with the old value; collapse() and expand() return early on repeats, while the
     * page callback assigns directly.
     */
    var state = State.COLLAPSED
    private set(value) {
        field = value
        if (isHtmlContent) {
            updateWebViewState(value)
        } else {
            updateTextViewState(value)
        }
        changeListener?.onStateChange(value)
    }
    
    val isExpanded
    get() = state == State.EXPANDED
    
    val isCollapsed
    get() = state == State.COLLAPSED

    // Internal views
    private val textView: AppCompatTextView
    /**
     * Hidden until setText finds HTML; only one of the two inner views is visible at a time.
     */
    private val webView: WebView
    
    // State variables
    private var isHtmlContent = false
    /**
     * Snapshot of the TextView text taken when truncation is built; both the collapsed and
     * expanded strings are derived from it.
     */
    private var originalText: CharSequence = ""
    /**
     * Built by setupTextViewReadMore; while empty, updateTextViewState leaves the TextView text as
     * it is.
     */
    private var collapseText: CharSequence = ""
    private var expandedText: CharSequence = ""
    private var htmlContent: String = ""
    private var plainTextContent: String = ""

    /**
     * Used both as the CSS max-height in px and as the script's overflow threshold.
     */
    private var collapsedMaxHeight = 0

    init {
        // Initialize internal components
        textView = AppCompatTextView(context, attrs, defStyleAttr).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        addView(textView)

        webView = WebView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            
            // Configure WebView for better HTML rendering
            settings.apply {
                // Required by the embedded toggle script and by the evaluateJavascript calls that
                // drive it.
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = false
            }
            
            visibility = GONE
            webViewClient = object : WebViewClient() {
                // Web and mail links open through an external ACTION_VIEW intent and are consumed
                // by returning true. Any other scheme, or a missing request URL, returns false so
                // the WebView handles it itself.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val urlString = request?.url?.toString() ?: return false
                    
                    if (urlString.startsWith("http://") || urlString.startsWith("https://") || urlString.startsWith("mailto:")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // Reached when no installed activity handles the intent; the link
                            // still counts as consumed.
                            Toast.makeText(context, "No Apps available to handle the action", Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                        return true
                    }
                    
                    return false
                }
                
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs after each page load so that a view which is already expanded
                    // re-applies that state to the freshly collapsed page.
                    setupWebViewReadMore()
                }
            }
        }
        addView(webView)

        // Must follow creation of textView, because its textSize feeds collapsedMaxHeight.
        setupAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Reads the ReadMoreTextView styleable and keeps current values for missing attributes. It
     * then derives collapsedMaxHeight as textSize divided by density, times 1.5, truncated, times
     * readMoreMaxLine. For example, 42px text at density 3 gives 14 * 1.5 = 21, and 21 * 4 = 84.
     */
    private fun setupAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Indices into R.styleable.ReadMoreTextView:
        // 0 = read less text, 1 = color, 2 = max lines, 3 = read more text
        context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, defStyleAttr, 0).apply {
            readMoreMaxLine = getInt(2, readMoreMaxLine)
            getString(3)?.let {
                readMoreText = it
            }
            getString(0)?.let {
                readLessText = it
            }
            readMoreColor = getColor(1, readMoreColor)
            // Releases the TypedArray; all values must be read before this call.
            recycle()
        }
        
        // Calculate max height for collapsed state
        collapsedMaxHeight = (textView.textSize / context.resources.displayMetrics.density * 1.5).toInt() * readMoreMaxLine
    }

    /**
     * Goes through collapse() and expand() so their repeat checks apply.
     */
    fun toggle() {
        when (state) {
            State.EXPANDED -> collapse()
            State.COLLAPSED -> expand()
        }
    }

    fun collapse() {
        if (isCollapsed) return
        state = State.COLLAPSED
    }

    fun expand() {
        if (isExpanded) return
        state = State.EXPANDED
    }

    /**
     * Set text that will be displayed with a read more button.
     * Automatically detects if the content is HTML or plain text and renders accordingly.
     */
    fun setText(charSequence: CharSequence?) {
        // Null becomes an empty string, which has no tags and so takes the plain-text path.
        val textString = charSequence?.toString() ?: ""
        
        // Tag-based HTML detection
        isHtmlContent = isHtml(textString)
        
        if (isHtmlContent) {
            htmlContent = textString
            plainTextContent = ""
            textView.visibility = GONE
            webView.visibility = VISIBLE
            loadHtmlContent()
        } else {
            plainTextContent = textString
            htmlContent = ""
            // Cleared so that needSkipSetupReadMore and updateTextViewState do not reuse strings
            // built for earlier text.
            collapseText = ""
            expandedText = ""
            textView.visibility = VISIBLE
            webView.visibility = GONE
            textView.text = charSequence
            
            // Setup read more for plain text
            if (textView.isLaidOut && !textView.isLayoutRequested) {
                // Layout is already valid here; the work is still posted so it runs after the
                // current call returns.
                post { setupTextViewReadMore() }
            } else {
                // Otherwise wait for the next layout pass. The listener removes itself on its
                // first call, so truncation is set up once per setText.
                textView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        textView.removeOnLayoutChangeListener(this)
                        post { setupTextViewReadMore() }
                    }
                })
            }
        }
    }

    /**
     * Treats text as HTML when it has an opening tag from the listed set, matched
     * case-insensitively with any attributes. A lone closing tag such as </p> does not match,
     * because only whitespace may follow '<'. For example, 'Tap <b>here</b>' is HTML, while 'a <
     * b' is not because no '>' follows.
     */
    private fun isHtml(text: String): Boolean {
        // HTML detection including common formatting tags
        val htmlTagPattern = "<\\s*(?:p|div|span|br|strong|em|b|i|u|a|h[1-6]|ul|ol|li|table|tr|td|th|img|blockquote|pre|code)[^>]*>"
        return Regex(htmlTagPattern, RegexOption.IGNORE_CASE).containsMatchIn(text)
    }

    private fun loadHtmlContent() {
        // Calculate the max height for collapsed state in pixels
        val maxHeightPx = collapsedMaxHeight
        
        // Masks off the alpha byte so CSS gets six hex digits; 0xFF3366CC becomes #3366CC.
        val primaryColorHex = String.format("#%06X", 0xFFFFFF and readMoreColor)
        
        // The content starts with the collapsed class. On window load, checkNeedReadMore either
        // shows the button or switches to expanded when scrollHeight does not exceed
        // collapsedMaxHeight. The labels used inside the script pass through jsQuote because they
        // sit in single-quoted JS strings.
        val styledHtml = """
    <!DOCTYPE html>
    <html>
    <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
        <style>
            html * {
                font-size: 14px !important;
                font-family: 'system-ui, -apple-system, sans-serif' !important;
            }
            body {
                margin: 0;
                padding: 8px;
                line-height: 1.5;
                color: #000;
                word-wrap: break-word;
                overflow-wrap: break-word;
            }
            .content {
                transition: max-height 0.3s ease-out;
                overflow: hidden;
            }
            .content.collapsed {
                max-height: ${maxHeightPx}px;
            }
            .content.expanded {
                max-height: none;
            }
            .read-more-container {
                text-align: left;
                margin-top: 8px;
            }
            .read-more-button {
                color: ${primaryColorHex};
                text-decoration: none;
                font-weight: 500;
                cursor: pointer;
            }
        </style>
    </head>
    <body>
        <div id="content" class="content collapsed">
            $htmlContent
        </div>
        <div id="readMoreContainer" class="read-more-container" style="display: none;">
            <a href="#" id="readMoreButton" class="read-more-button" onclick="toggleReadMore(); return false;">$readMoreText</a>
        </div>
        <script>
            var isExpanded = false;
            var content = document.getElementById('content');
            var container = document.getElementById('readMoreContainer');
            var button = document.getElementById('readMoreButton');
            
            function checkNeedReadMore() {
                var contentHeight = content.scrollHeight;
                if (contentHeight > $collapsedMaxHeight) {
                    container.style.display = 'block';
                } else {
                    container.style.display = 'none';
                    content.classList.remove('collapsed');
                    content.classList.add('expanded');
                }
            }
            
            function toggleReadMore() {
                isExpanded = !isExpanded;
                if (isExpanded) {
                    content.classList.remove('collapsed');
                    content.classList.add('expanded');
                    button.innerText = '${jsQuote(readLessText)}';
                    window.AndroidInterface.onStateChanged('expanded');
                } else {
                    content.classList.remove('expanded');
                    content.classList.add('collapsed');
                    button.innerText = '${jsQuote(readMoreText)}';
                    window.AndroidInterface.onStateChanged('collapsed');
                }
            }
            
            window.onload = function() {
                checkNeedReadMore();
            };
        </script>
    </body>
    </html>
""".trimIndent()

        // JavascriptInterface methods are called off the UI thread, so the state change is posted
        // back to it. Assigning state runs updateWebViewState, whose isExpanded guard makes this
        // echo a no-op instead of a second toggle.
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onStateChanged(state: String) {
                post {
                    this@ReadMoreHybridView.state = if (state == "expanded") State.EXPANDED else State.COLLAPSED
                }
            }
        }, "AndroidInterface")

        // Loads the page from the string with no base URL; navigation from its links goes through
        // shouldOverrideUrlLoading.
        webView.loadDataWithBaseURL(null, styledHtml, "text/html", "UTF-8", null)
    }

    /**
     * Escapes backslashes before quotes; in the reverse order, the backslash added for a quote
     * would itself be doubled. For example, it's becomes it\'s.
     */
    private fun jsQuote(text: String): String =
        text.replace("\\", "\\\\").replace("'", "\\'")

    /**
     * The page always loads collapsed, so an expanded view replays one toggle. The script then
     * reports 'expanded' back, and the listener hears it.
     */
    private fun setupWebViewReadMore() {
        // WebView content will automatically check if read more is needed via JavaScript
        // Auto-expand if previously expanded
        if (state == State.EXPANDED) {
            webView.evaluateJavascript("toggleReadMore();", null)
        }
    }

    /**
     * Each script first checks the page's own isExpanded flag, so it toggles only when the page
     * and the view disagree.
     */
    private fun updateWebViewState(state: State) {
        when (state) {
            State.EXPANDED -> webView.evaluateJavascript("if (!isExpanded) toggleReadMore();", null)
            State.COLLAPSED -> webView.evaluateJavascript("if (isExpanded) toggleReadMore();", null)
        }
    }

    /**
     * Before setupTextViewReadMore has built both strings, they are empty and the TextView keeps
     * its original text.
     */
    private fun updateTextViewState(state: State) {
        val newText = when (state) {
            State.EXPANDED -> expandedText
            State.COLLAPSED -> collapseText
        }
        if (newText.isNotEmpty()) textView.text = newText
    }

    /**
     * Runs after layout so line ends are known. The collapsed string keeps text up to the last
     * allowed line's visible end, minus one character and the count from getAdjustCutCount, then
     * adds the colored read more label. For example, a line end of 200 with a count of 6 keeps the
     * first 193 characters. The expanded string is the full text, a space and the colored read
     * less label, and the current state is reapplied at the end.
     */
    private fun setupTextViewReadMore() {
        if (needSkipSetupReadMore()) {
            // Text that fits, hidden text or text already truncated gets no toggle; clearing the
            // listener stops taps from calling toggle.
            setOnClickListener(null)
            return
        }

        originalText = textView.text
        // Goes through the override, which installs it only while in plain-text mode.
        setOnClickListener {
            toggle()
        }
        val adjustCutCount =
            getAdjustCutCount(readMoreMaxLine, readMoreText)
        val visibleEnd = textView.layout.getLineVisibleEnd(readMoreMaxLine - 1)
        val collapseText = originalText.subSequence(0, visibleEnd - 1 - adjustCutCount).toString()
        val collapseSpannableString = SpannableStringBuilder().apply {
            append(collapseText)
            val start = length
            append(readMoreText)
            setSpan(
                ForegroundColorSpan(readMoreColor),
                start,
                this.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Stored as an immutable copy so the equality test in needSkipSetupReadMore can recognise
        // it while shown.
        this.collapseText = SpannedString(collapseSpannableString)
        textView.text = this.collapseText
        val expandedSpannableString = SpannableStringBuilder().apply {
            append(originalText)
            append(" ")
            val start = length
            append(readLessText)
            setSpan(
                ForegroundColorSpan(readMoreColor),
                start,
                this.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        expandedText = SpannedString(expandedSpannableString)
        // Keeps an expanded view expanded after new text; when collapsed, it reassigns the
        // collapsed string just set.
        updateTextViewState(state)
    }

    private fun needSkipSetupReadMore(): Boolean {
        // Comparing with collapseText stops a relayout of already truncated text from truncating
        // it again.
        return textView.visibility == INVISIBLE ||
                textView.lineCount <= readMoreMaxLine ||
                textView.text == null ||
                textView.text == collapseText
    }

    /**
     * Takes the last allowed line, from just past the previous line's visible end (or 0 for a
     * one-line limit) to its own visible end. It then removes trailing characters one at a time
     * until the rest plus readMoreText fits the TextView width. Returns 0 when there is no layout
     * yet.
     */
    private fun getAdjustCutCount(
        readMoreMaxLine: Int,
        readMoreText: String,
    ): Int {
        // Check if layout exists yet
        val layout = textView.layout ?: return 0
        
        // Starts at -1 so the first loop pass tests the line with nothing removed.
        var adjustCutCount = -1
        val disposableEnd =
            if (readMoreMaxLine >= 2) layout.getLineVisibleEnd(readMoreMaxLine - 2) + 1 else 0
        val disposableEnd2 = layout.getLineVisibleEnd(readMoreMaxLine - 1)
        val disposableZone =
            textView.text.subSequence(disposableEnd, disposableEnd2)
        val rect = Rect()
        textView.paint.getTextBounds(
            disposableZone.toString(),
            0,
            disposableZone.toString().length,
            rect
        )
        // Trim characters from the last visible line until it fits together with the read more text
        do {
            adjustCutCount++
            var disposableText = disposableZone.subSequence(
                0,
                disposableZone.toString().length - adjustCutCount
            ).toString()
            disposableText += readMoreText
            textView.paint.getTextBounds(
                disposableText,
                0,
                disposableText.length,
                rect
            )
        } while (rect.width() > textView.width)
        
        return adjustCutCount
    }

    /**
     * The choice uses isHtmlContent at the moment of the call; while HTML is shown, any listener
     * is replaced by null because taps belong to the page.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // For HTML content, clicks are handled within WebView
        // For text content, use the toggle behavior
        if (isHtmlContent) {
            super.setOnClickListener(null)
        } else {
            super.setOnClickListener(l)
        }
    }

    /**
     * Force set the OnClickListener even for HTML content.
     * Use this if you need custom click handling for HTML content.
     */
    fun forceSetOnClickListener(l: OnClickListener?) {
        // Bypasses the HTML check in the override above.
        super.setOnClickListener(l)
    }

    companion object {
        private const val DEFAULT_MAX_LINE = 4
    }
}
