/*
 * Shows template images in a RecyclerView, keeps one position selected, outlines it with a
 * coloured stroke and passes its word limit to the host through setupTextFieldsCharacterLimit.
 * onCreateViewHolder records the screen width, and onBindViewHolder uses it to size each cell. A
 * click on a different item moves the selection, rebinds both rows and calls the callback with
 * showAlert true. Rebinding the selected row calls it again with false.
 */
package com.welneLia.kotlin.atcWish.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.welneLia.R
import com.welneLia.kotlin.atcWish.StarAtcActivity
import com.welneLia.kotlin.atcWish.model.Template
import com.welneLia.model.GetData
import com.welneLia.utils.SVGUtils
import kotlin.math.roundToInt

class AtcWishTemplateAdapter(
    var data : ArrayList<Template>,
    var ctx: Context,
    var setupTextFieldsCharacterLimit : (wordLimit: Int, showAlert :Boolean) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Selected index, read through selectedImage(). It starts at 0, so the first template is
     * selected and outlined before any click. With empty data it points at no item.
     */
    private var selectedImagePos = 0
    private var screenWidth = 0
    fun selectedImage() :Int{
        return selectedImagePos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val displayMetrics = DisplayMetrics()
        (ctx as StarAtcActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels

        val view = LayoutInflater.from(parent.context).inflate(R.layout.atc_wish_template_image_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(ctx)
        val viewHolder = holder as ViewHolder

        // Two cells per screen width after removing an 80 dp margin. For example, if the screen is
        // 1080 px and convertDpToPixel gives 160, the width is (1080 - 160) / 2 = 460 px and the
        // height is round(460 * 0.8) = 368 px.
        val imageViewWidth = (screenWidth - GetData._instance.convertDpToPixel(ctx, 80f)) / 2.0

        val params = viewHolder.parentView.layoutParams
        params.width = imageViewWidth.toInt()
        params.height = (imageViewWidth*0.8).roundToInt()
        viewHolder.parentView.layoutParams = params

        // Highlight colour comes from the stored "font_corporate_id". One fixed id gets the
        // primary colour, and any other value, including a missing one read as "", gets the login
        // colour.
        val color = if(preferences.getString("font_corporate_id", "").equals("1312")) ColorStateList.valueOf(ctx.resources.getColor(R.color.atc_india_primary_color)) else ColorStateList.valueOf(ctx.resources.getColor(R.color.app_login_color))
        if(position==selectedImagePos) {
            // Runs on every bind of the selected row, so recycling or rebinding it repeats the
            // callback without an alert.
            setupTextFieldsCharacterLimit(data[position].wordLimit, false)
            viewHolder.imageView.strokeColor = color
        }else viewHolder.imageView.strokeColor = ColorStateList.valueOf(ctx.resources.getColor(R.color.transparent))

        // position is captured at bind time. Tapping the row that is already selected does
        // nothing.
        viewHolder.parentView.setOnClickListener {
            val prev  = selectedImagePos
            if(prev != position){
                // The old row is notified before the index changes. Both rows then rebind,
                // dropping the old stroke and drawing the new one.
                notifyItemChanged(prev)
                selectedImagePos = position
                notifyItemChanged(position)
                setupTextFieldsCharacterLimit(data[position].wordLimit, true)
            }
        }
        //Load Image
        val imageUrl = data[position].url.toString()
        // Any URL containing ".svg" anywhere, not only at the end, goes to SVGUtils, and all
        // others load through Glide.
        if(!imageUrl.contains(".svg")) {
            Glide.with(ctx).load(imageUrl).into(viewHolder.imageView)
        } else {
            SVGUtils.fetchSvg(ctx, imageUrl, viewHolder.imageView)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView : ShapeableImageView = itemView.findViewById(R.id.img_view)
        var parentView : RelativeLayout = itemView.findViewById(R.id.main_view)
        val imgPicker : ImageView = itemView.findViewById(R.id.pick_choose)
    }
}
