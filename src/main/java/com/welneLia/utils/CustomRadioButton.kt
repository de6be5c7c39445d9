/*
 * A compound view that inflates a radio button, an image and a label into this LinearLayout. The
 * checked state lives only in the inner RadioButton, which callers reach through the read-only
 * property or through setChecked and isChecked. The image can come from a resource, a drawable or
 * a URL loaded with Glide. Only the URL path also makes the image clickable, opening a full viewer
 * for that URL.
 */
package com.welneLia.utils

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welneLia.R
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.ui.activities.ImageViewerActivity
import com.welneLia.utils.customCalendarFragment.utils.convertDpToPixel

class CustomRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Readable from outside so the inner button itself can be used; only init assigns it.
     */
    var radioButton: RadioButton
        private set
    private var imageView: ImageView
    private var textView: TextView

    init {
        // Inflating with this as the root must come before the findViewById calls, or they find
        // nothing and the non-null assignments fail.
        inflate(context, R.layout.custom_radio_button, this)
        radioButton = findViewById(R.id.radio_button)
        imageView = findViewById(R.id.image_view)
        textView = findViewById(R.id.text_view)
        radioButton.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context,R.color.app_login_color))
    }

    fun setChecked(isChecked: Boolean) {
        radioButton.isChecked = isChecked
    }

    fun isChecked(): Boolean {
        return radioButton.isChecked
    }

    fun setImage(imageResId: Int) {
        imageView.setImageResource(imageResId)
    }

    fun setImage(drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }

    fun setText(string: String) {
        textView.text = string
    }

    fun setImageUrl(imageUrl:String?){
        // The placeholder shows while loading, and the error drawable replaces it if the load
        // fails; the corner radius is 10 dp converted to pixels for the current density.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.ic_placeholder_transaction_history)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(convertDpToPixel(context = context, 10f))))
            .error(R.drawable.ic_error)
            .into(imageView)

        // Each call replaces the previous click listener; the viewer gets the same URL, possibly
        // null, under the "image" extra.
        imageView.setSafeOnClickListener{
            Intent(context, ImageViewerActivity::class.java).apply {
                putExtra("image",imageUrl)
                context.startActivity(this)
            }
        }
    }
}
