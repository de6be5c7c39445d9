/*
 * Shows a chart marker for the highlighted entry, giving its date and value.
 */
package com.welneLia.accare.healthFragments

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.welneLia.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    private val tvContent: TextView = findViewById(R.id.tvContent)

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The format uses the device's default time zone, so the day shown can change with the
        // zone.
        val format = SimpleDateFormat("dd MMM", Locale.ENGLISH)
        // x is read as days since the epoch; for example, x = 2.5 becomes 216,000,000 ms before
        // formatting. y is added unchanged after "w: ".
        tvContent.text = ("h: " + format.format(Date((e.x.toDouble() * 24 * 60 * 60 * 1000).toLong())) + ", w: " + e.y)
    }

    override fun getOffset(): MPPointF {
        // This centres the marker on the point; for width 200 and height 80, the offset is (-100,
        // -40).
        return MPPointF((-(width / 2)).toFloat(), (-height / 2).toFloat())
    }
}
