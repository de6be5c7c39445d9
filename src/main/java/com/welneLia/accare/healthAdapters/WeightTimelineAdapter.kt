/*
 * Draws a vertical weight timeline in which each row shows a weight, its date and an optional
 * progress photo, all tinted with one color. onBindViewHolder passes each row its index and the
 * last index, so the connecting line is hidden below the final entry. Tapping the camera asks the
 * SelectImageDialog to pick an image for that position. setImageOnPosition then writes the chosen
 * Uri into that row's progressImg JSON and rebinds it, so it shows as a preview that opens through
 * previewImage.
 */
package com.welneLia.accare.healthAdapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.healthDataModels.WeightTimelineData
import com.welneLia.accare.healthFragments.SelectImageDialog
import com.welneLia.databinding.WeightInfoItemBinding
import com.welneLia.model.GetData

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * colorCode is parsed with Color.parseColor on every bind, so it must be a valid color string such
 * as "#RRGGBB"; otherwise parseColor throws IllegalArgumentException.
 */
class WeightTimelineAdapter(
    private val context: Context,
    private val weightData: ArrayList<WeightTimelineData>,
    private val selectImageListener: SelectImageDialog,
    private val colorCode : String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class WeightTimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = WeightInfoItemBinding.bind(itemView)

        fun bind(
            context: Context,
            data: WeightTimelineData,
            position: Int,
            last: Int,
            selectImageListener: SelectImageDialog,
            colorCode: String
        ) {
            // The last row hides its line with INVISIBLE, which keeps the layout spacing. Other
            // rows set VISIBLE explicitly because recycled views can carry the hidden state.
            if (position == last) {
                binding.verticalLine.visibility = View.INVISIBLE
            } else {
                binding.verticalLine.visibility = View.VISIBLE
            }
            binding.tvWeight.setTextColor(Color.parseColor(colorCode))
            binding.ivCamera.setColorFilter(Color.parseColor(colorCode))
            binding.dotStart.setColorFilter(Color.parseColor(colorCode))
            binding.verticalLine.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorCode)))
            // Weights are shown in kg unless the global unit is something else, in which case they
            // are multiplied by 2.2 and labeled lbs. For example, 70.0 becomes "154.0".
            if (GetData._instance.userWeightUnit.equals("kg")){
                binding.tvWeight.text = String.format("%.1f", data.userWeight)
                binding.tvWeightUnit.text = "kg"
            }else{
                binding.tvWeight.text = String.format("%.1f", data.userWeight * 2.2)
                binding.tvWeightUnit.text = "lbs"
            }
            data.userWeight.toString()
            binding.tvWeightDate.text = getFormattedDate(context, data.weightDate)

            binding.ivCamera.setOnClickListener {
                // Sends the position captured at this bind, which setImageOnPosition later uses to
                // locate the row.
                selectImageListener.selectImage("Add Photo", position)
            }

            // A photo counts as present only when "url" exists, is not JSON null and is not empty.
            // Then the preview replaces the camera icon.
            if (data.progressImg.has("url") && !data.progressImg.get("url").isJsonNull && !TextUtils.isEmpty(
                    data.progressImg.get("url").asString
                )
            ) {
                val url = data.progressImg.get("url").asString
                binding.ivImgPreview.visibility = View.VISIBLE
                binding.ivCamera.visibility = View.GONE
                Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .placeholder(R.drawable.place_holder_default)
                    .into(binding.ivImgPreview)

                binding.ivImgPreview.setOnClickListener {
                    val urlImg = data.progressImg.get("url").asString
                    selectImageListener.previewImage(urlImg)
                }

            } else {
                binding.ivImgPreview.visibility = View.GONE
                binding.ivCamera.visibility = View.VISIBLE
                // Clears the preview click handler so a recycled view cannot open an earlier row's
                // image.
                binding.ivImgPreview.setOnClickListener(null)
            }
        }

        /**
         * Parses an ISO-style timestamp without a zone, such as "yyyy-MM-dd'T'HH:mm:ss", and
         * renders it as "dd MMM yyyy" with English month names. Input in any other shape fails in
         * parse.
         */
        private fun getFormattedDate(context: Context, date: String): String {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val targetFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            return targetFormat.format(format.parse(date))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.weight_info_item, parent, false)
        return WeightTimelineViewHolder(view)
    }

    /**
     * Overwrites the row's "url" with the Uri string, so the next bind of that row loads it
     * through Glide as a preview.
     */
    fun setImageOnPosition(position: Int, image: Uri) {
        weightData[position].progressImg.remove("url")
        weightData[position].progressImg.addProperty("url", image.toString())
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return weightData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? WeightTimelineViewHolder)?.bind(
            context,
            weightData[position],
            position,
            weightData.size - 1,
            selectImageListener,
            colorCode
        )
    }
}
