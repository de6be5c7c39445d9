/*
 * Measures every tab title after layout and shrinks them all to the smallest size found.
 * findTextView searches each tab view for the title's TextView.
 */
package com.welneLia.kotlin.utility

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** A TabLayout that can give every tab title the size of its smallest one, so no title stands out. */
class ConsistentFontTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    fun applyMinTextSizeToAllTabs() {
        // Posted so that it runs after the tabs are laid out and their titles sized; textSize is
        // in pixels, hence COMPLEX_UNIT_PX when writing it back.
        post {
            val titles = (0 until tabCount).mapNotNull { getTabAt(it)?.view?.let(::findTextView) }
            // With no tabs, or no tab holding a TextView, nothing changes.
            val minSize = titles.minOfOrNull { it.textSize } ?: return@post
            titles.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, minSize) }
        }
    }

    private fun findTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            // Searches depth-first, so the first TextView met in child order wins.
            for (i in 0 until view.childCount) findTextView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
