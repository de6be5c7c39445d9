/*
 * Renders a list of counsellors as cards with name, pronouns, languages, next free slot shown in
 * IST and a round-cornered photo. Tapping a card's book button opens
 * MentalWellbeingTimeSlotActivity and passes only that counsellor's id. The adapter keeps the
 * context and the list. Only one view type exists, so onBindViewHolder can cast every holder to
 * CounsellorViewHolder.
 */
package com.welneLia.kotlin.eap_wellness_demo.counsellorDetail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welneLia.R
import com.welneLia.databinding.CounsellorItemBinding
import com.welneLia.kotlin.eap_wellness_demo.counsellorDetail.model.Counsellor
import com.welneLia.kotlin.eap_wellness_demo.mentalWellbeingTimeSlot.MentalWellbeingTimeSlotActivity
import com.welneLia.kotlin.utility.DateFormat
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.customCalendarFragment.utils.convertDpToPixel

class CounsellorListAdapter(
    val context: Context, var counsellorListArray: ArrayList<Counsellor>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CounsellorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CounsellorItemBinding.bind(itemView)
        fun bind(data: Counsellor, context: Context) {
            binding.tvName.text = data.name
            // A null pronoun value shows an empty string, and "she/her" shows as "(she/her)".
            binding.tvPronouns.text = data.pronouns?.let { "($it)" } ?: ""
            // Adds a space after each comma, so "English,Hindi" becomes "English, Hindi". A null
            // value stays null.
            binding.tvLanguage.text = data.languagesKnown?.replace(",", ", ")
            data.expertise?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()

            // Parses nextSlot with the first pattern and formats it with the second through
            // DateFormat.getDateStringIST. The code appends " (IST)" to whatever that call
            // returns.
            binding.tvNextAvailableDate.text = DateFormat.getDateStringIST(
                data.nextSlot,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd MMM, hh:mm a"
            ) + " (IST)"
            // The 10 dp corner radius is turned into pixels with the row's context before the
            // transform is applied, so the rounding follows screen density.
            Glide.with(context).load(data.photo).placeholder(R.drawable.ic_image_placeholder)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(
                            convertDpToPixel(
                                binding.root.context,
                                10f
                            )
                        )
                    )
                )
                .into(binding.ivProfileDoctor)

            // The handler captures this bind's data, so the intent carries the counsellorId of the
            // item the row was last bound to.
            binding.bookCta.setSafeOnClickListener {
                val intent = Intent(context, MentalWellbeingTimeSlotActivity::class.java)
                intent.putExtra("counsellorId", data.counsellorId)
                context.startActivity(intent)
            }
            // Clears every child view of the chip group on each bind; no chips are added back
            // here.
            binding.chipGroup.removeAllViews()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CounsellorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.counsellor_item, parent, false)
        )
    }


    /**
     * The cast is valid because onCreateViewHolder only builds CounsellorViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = counsellorListArray[position]
        (holder as CounsellorViewHolder).bind(data, context)
    }

    override fun getItemCount(): Int {
        return counsellorListArray.size
    }
}
