/*
 * Shows a dots indicator on a RecyclerView only when the list has more than one item, and adds it
 * at most once across repeated calls.
 */
package com.welneLia.kotlin.utility.extensions

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.model.GetData
import com.welneLia.utils.DotsIndicatorDecoration

/**
 * Set ItemDecoration
 *
 * @param rv
 * @param ctx
 * @param array
 */
fun Context.setItemDecoration(rv: RecyclerView, ctx: Context, array: ArrayList<Any>) {
    val radius = GetData._instance.convertDpToPixel(ctx, 4.0.toFloat())
    val padding = GetData._instance.convertDpToPixel(ctx, 20.0.toFloat())
    val colorActive = ContextCompat.getColor(ctx, R.color.app_login_color)
    val colorInactive = ContextCompat.getColor(ctx, R.color.app_bg_light)
    val decoration: RecyclerView.ItemDecoration = DotsIndicatorDecoration(
        radius, radius * 2, padding, colorInactive, colorActive
    )
    rv.setHasFixedSize(true)

    rv.invalidateItemDecorations()

    // A second call with several items finds a count of 1, so no second decoration is stacked.
    // With one or zero items, the decoration is removed only when it is the sole one present; any
    // other count leaves all decorations in place.
    if (array.size > 1) {
        if (rv.itemDecorationCount == 0) rv.addItemDecoration(decoration)
    } else {
        rv.invalidateItemDecorations()
        if (rv.itemDecorationCount == 1) //its remove all ItemDecorations
            rv.removeItemDecorationAt(0)
    }
}
