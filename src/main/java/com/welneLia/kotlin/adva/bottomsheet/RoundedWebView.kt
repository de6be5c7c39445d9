/*
 * Clips every frame of the web view to its bounds with the top two corners rounded by 16dp and the
 * bottom corners left square.
 */
package com.welneLia.kotlin.adva.bottomsheet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.webkit.WebView

/** The assistant's web view (AdvaWebViewManager), its top corners clipped round to fit the bottom sheet. */
class RoundedWebView(context: Context) : WebView(context) {
    private val radius = 16 * resources.displayMetrics.density
    private val path = Path()

    override fun draw(canvas: Canvas) {
        path.reset()
        // The rect is offset by the scroll position because the canvas is scrolled during draw;
        // without it, the clip would scroll away with the content.
        val rect = RectF(scrollX.toFloat(), scrollY.toFloat(), (scrollX + width).toFloat(), (scrollY + height).toFloat())
        path.addRoundRect(rect, floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f), Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
