/*
 * Renders a list of doctor records as cards: each row shows name, qualification, speciality, a
 * partly bold experience line and a profile photo loaded with Glide. Tapping the row's book button
 * opens DoctorOPDWellbeingTimeSlotActivity with the tapped doctor's record and ids. The adapter
 * holds the list plus the id and opdCategory strings, and every row's booking intent reads those
 * shared values. Only one view type exists, so every holder the adapter creates is a
 * DoctorItemViewHolder.
 */
package com.welneLia.kotlin.eap_wellness_demo.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.DoctorListItemBinding
import com.welneLia.kotlin.eap_wellness_demo.doctorOPDWellbeingTimeSlot.DoctorOPDWellbeingTimeSlotActivity
import com.welneLia.kotlin.eap_wellness_demo.model.ResultItem
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener

/**
 * id and opdCategory are vars read by the click handler when it runs, so a new value assigned
 * after binding is what the next tap sends.
 */
class DoctorListAdapter(
    val context: Context, var doctorListArray: ArrayList<ResultItem>, var id :String, var opdCategory :String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class DoctorItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = DoctorListItemBinding.bind(itemView)
        fun bind(data: ResultItem, context: Context) {
            binding.tvName.text = data.doctorName
            binding.tvQualification.text = data.doctorQualification
            binding.tvSpeciality.text = data.doctorSpecialization

            // The bold span covers only the label; with "5" as experience the text becomes
            // "Experience: 5+ Years" and only the first 12 characters are bold.
            val builder = SpannableStringBuilder()
            builder.apply {
                val boldSpan = StyleSpan(Typeface.BOLD)
                var spanStart = length
                append("Experience: ")
                // SPAN_INCLUSIVE_EXCLUSIVE keeps the span from growing at its end, so text
                // appended afterwards stays regular weight.
                setSpan(boldSpan, spanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(data.doctorExperience).append("+ Years")

            }
            binding.tvExperience.text = builder

            Glide.with(context).load(data.doctorProfileImage).placeholder(R.drawable.ic_image_placeholder)
                .into(binding.ivProfileDoctor)

            // The handler captures this bind's data, so a recycled holder sends the item it was
            // last bound to.
            binding.bookCta.setSafeOnClickListener {

                val intent = Intent(context, DoctorOPDWellbeingTimeSlotActivity::class.java)
                val extras = Bundle()
                // The whole record goes as a Serializable extra under "doctor_data", next to the
                // separate doctor_id, id and opdCategory string extras.
                extras.putSerializable("doctor_data", data)
                intent.putExtras(extras)
                intent.putExtra("id", id)
                intent.putExtra("doctor_id", data.doctorId)
                intent.putExtra("opdCategory", opdCategory)
                context.startActivity(intent)
            }
            // Removes every child of the chip group on each bind; this adapter adds no chips back.
            binding.chipGroup.removeAllViews()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DoctorItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.doctor_list_item, parent, false)
        )
    }


    /**
     * The cast holds because onCreateViewHolder only returns DoctorItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = doctorListArray[position]
        (holder as DoctorItemViewHolder).bind(data, context)
    }

    override fun getItemCount(): Int {
        return doctorListArray.size
    }
}
