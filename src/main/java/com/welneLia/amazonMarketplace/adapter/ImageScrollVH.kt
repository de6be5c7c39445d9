/*
 * Shows one image cell. It loads the item's large-image URL with a placeholder while loading, and
 * a tap opens a preview dialog for the same URL.
 */
package com.welneLia.amazonMarketplace.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.amazonMarketplace.Model.ImagesItem
import com.welneLia.databinding.ImageCellBinding
import com.welneLia.fragments.filter.ImagePreviewDialogFragment
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener

class ImageScrollVH(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = ImageCellBinding.bind(itemView)

    fun bind(context: Context, data: ImagesItem) {
        Glide.with(context).load(data.large?.url).placeholder(R.drawable.img_placeholder)
            .into(binding.ivProductImage)
        binding.ivProductImage.setSafeOnClickListener {
            val previewDialogFragment = ImagePreviewDialogFragment(data.large?.url)
            // The context must be an AppCompatActivity, or this cast throws, so the adapter must
            // be given an activity context.
            val ft = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            // Any fragment already under the tag "dialog" is removed in the same transaction, so
            // repeated taps leave one preview, and the back-stack entry lets Back close it.
            val prev: Fragment? = (context).supportFragmentManager.findFragmentByTag("dialog")
            prev?.let { ft.remove(it) }
            ft.addToBackStack(null)
            previewDialogFragment.show(ft, "dialog")
        }
    }

}
