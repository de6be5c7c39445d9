/*
 * Builds each page on demand as an ImageView loaded through Glide, and uses that view itself as
 * the pager's page key.
 */
package com.welneLia.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

/**
 * ViewImageActivity's pager: one page per image address.
 */
class ImagesPagerAdapter(private val context: Context, private val images: List<String>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the view as the key, so an identity comparison is enough.
     */
    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(context).load(images[position]).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView(page as View)
    }
}
