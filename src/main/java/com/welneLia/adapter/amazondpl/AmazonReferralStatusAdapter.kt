/*
 * Shows a list of referral status records in a RecyclerView, one cell per record.
 * onCreateViewHolder inflates a view binding for each cell, and onBindViewHolder hands the record
 * at that position, plus the adapter's context, to the holder's bind. bind fills every text field
 * and picks the status badge's tint and text colour from the status string. The adapter never
 * calls a notify method, so the caller must tell it when the list changes.
 */
package com.welneLia.adapter.amazondpl

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.databinding.CellAmzrefStatusBinding
import com.welneLia.entity.amazondpl.AmazonReferralStatus

/**
 * The constructor context, not the parent's context, is what bind uses for drawable and colour
 * lookups.
 */
class AmazonReferralStatusAdapter(
        val context: Context, private val referralStatusList: ArrayList<AmazonReferralStatus>
) : RecyclerView.Adapter<AmazonReferralStatusAdapter.AmazonReferralStatusHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmazonReferralStatusHolder {
        val itemBinding = CellAmzrefStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return AmazonReferralStatusHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return referralStatusList.size
    }

    override fun onBindViewHolder(holder: AmazonReferralStatusHolder, position: Int) {
        // position indexes the list directly, so the list must not shrink unless the adapter is
        // told first.
        holder.bind(referralStatusList[position], context)
    }

    class AmazonReferralStatusHolder(private val itemBinding: CellAmzrefStatusBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Holders are recycled, so every field and the badge style are set again on each bind, and
         * no value from a previous row survives.
         */
        fun bind(item: AmazonReferralStatus, context: Context) {

            itemBinding.tvAmzrefStatusBlock.text = item.blocksCompleted.toString()
            itemBinding.tvAmzrefStatusEmail.text = item.refereeEmailID
            itemBinding.tvAmzrefStatusMobile.text = item.refereeMobileNumber
            itemBinding.tvAmzrefStatusRef.text = "Ref ID: ${item.referralCode}"
            itemBinding.tvAmzrefStatus.text = item.status
            itemBinding.tvAmzrefStatusIncentives.text = item.incentivesEarned.toString()

            // mutate() gives this cell its own drawable state, so setTint here does not change
            // badges in other cells that use bg_amz_status. If the resource is missing the result
            // is null, and the ?. calls skip the tint.
            val bgDrawable = ContextCompat.getDrawable(context, R.drawable.bg_amz_status)?.mutate()
            // Black is the default text colour; only the success and rejected branches switch it
            // to white.
            var textColor = ResourcesCompat.getColor(
                context.getResources(),
                R.color.colorBlack,
                null
            )

            // The match is exact and case-sensitive, so "Success" or "BGV green" falls to the else
            // branch and gets the pending tint.
            when (item.status) {
                "success", "BGV Green", "BGV success" -> {
                    bgDrawable?.setTint(
                            ResourcesCompat.getColor(
                                    context.getResources(),
                                    R.color.color_amz_ref_completed,
                                    null
                            )
                    )
                    textColor = ResourcesCompat.getColor(
                        context.getResources(),
                        R.color.colorWhite,
                        null
                    )
                    itemBinding.tvAmzrefStatus.background = bgDrawable
                    itemBinding.tvAmzrefStatus.setTextColor(textColor)

                }
                "BGV rejected", "rejected", "BGV Red" -> {
                    bgDrawable?.setTint(
                            ResourcesCompat.getColor(
                                    context.getResources(),
                                    R.color.color_amz_ref_rejected,
                                    null
                            )
                    )
                    textColor = ResourcesCompat.getColor(
                        context.getResources(),
                        R.color.colorWhite,
                        null
                    )
                    itemBinding.tvAmzrefStatus.background = bgDrawable
                    itemBinding.tvAmzrefStatus.setTextColor(textColor)
                }
                "BGV Amber" -> {
                    bgDrawable?.setTint(
                            ResourcesCompat.getColor(
                                    context.getResources(),
                                    R.color.color_amz_ref_inprogress,
                                    null
                            )
                    )
                    itemBinding.tvAmzrefStatus.background = bgDrawable
                    itemBinding.tvAmzrefStatus.setTextColor(textColor)
                }
                else -> {
                    bgDrawable?.setTint(
                        ResourcesCompat.getColor(
                            context.getResources(),
                            R.color.color_amz_ref_pending, null
                        )
                    )
                    itemBinding.tvAmzrefStatus.background = bgDrawable
                    itemBinding.tvAmzrefStatus.setTextColor(textColor)
                }
            }
        }
    }
}
