/*
 * Binds one image URL into a RecyclerView cell: Glide loads it center-cropped with a placeholder,
 * and a tap opens a preview dialog for the same URL. Before showing the dialog, the click handler
 * removes any fragment already tagged "dialog" in the same transaction, so repeated taps do not
 * stack previews.
 */
package com.welneLia.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.ImageCellBinding
import com.welneLia.fragments.filter.ImagePreviewDialogFragment
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener

class ImageScrollVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ImageCellBinding.bind(itemView)

    fun bind(context: Context, data: String){
        Glide.with(context).load(data).centerCrop().placeholder(R.drawable.img_placeholder).into(binding.ivProductImage)
        binding.ivProductImage.setSafeOnClickListener {
            val dialog = ImagePreviewDialogFragment(data)
            // The context passed to bind must be an AppCompatActivity, or this cast throws when
            // the image is tapped.
            val ft = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            val prev: Fragment? = (context as AppCompatActivity).supportFragmentManager.findFragmentByTag("dialog")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            dialog.show(ft, "dialog")

        }
    }
}
