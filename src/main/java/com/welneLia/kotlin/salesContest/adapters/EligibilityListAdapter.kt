/*
 * Shows one card per eligibility entry: each card gets the entry's name, plus one progress row for
 * each of its rules. Each row is filled from the first sub-rule of that rule. When the sub-rule's
 * targetType is "text", the row shows a chip and an achieved icon. When it is "numeric", the row
 * shows a progress bar set to achieved as a percentage of target. Target rows are built by hand
 * into a LinearLayout-style container on every bind, not by a nested adapter.
 */
package com.welneLia.kotlin.salesContest.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.EligibilityCardItemBinding
import com.welneLia.databinding.EligibilityProgressBarLayoutBinding
import com.welneLia.kotlin.salesContest.models.EligibilityData

class EligibilityListAdapter(
    private val context: Context, private val dataList: ArrayList<EligibilityData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.eligibility_card_item, parent, false)
        return EligibilityItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EligibilityItemViewHolder).bind(dataList[position])
    }

    inner class EligibilityItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder and reused each time the holder is rebound to another item.
         */
        private var binding: EligibilityCardItemBinding =
            EligibilityCardItemBinding.bind(itemView)

        fun bind(eligibilityData: EligibilityData) {
            // The inflater comes from the adapter's context rather than the parent, and it is
            // looked up again on each bind.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding.tvIncentiveName.text = eligibilityData.name
            // Holders are recycled, so rows from the previously bound item must be cleared first;
            // otherwise target rows would pile up across binds.
            binding.llEligibilityTargets.removeAllViews()
            // A null rules list leaves the container empty, and so does an empty one.
            eligibilityData.rules?.forEach { eligibility ->


                val eligibilityProgressBar = inflater.inflate(
                    R.layout.eligibility_progress_bar_layout,
                    binding.llEligibilityTargets, false
                )
                EligibilityProgressBarLayoutBinding.bind(eligibilityProgressBar).apply {
                    // toString on a null targetId gives the text "null", so that case, or a
                    // missing first sub-rule, is shown as an empty string instead.
                    targetId.text =
                        if (eligibility?.rules?.getOrNull(0)?.targetId.toString().equals("null", true)) {
                            ""
                        } else {
                            // Reached only when getOrNull(0) produced a non-null id, so index 0
                            // exists here.
                            eligibility?.rules?.get(0)?.targetId.toString()
                        }
                    tvTargetName.text = eligibility?.rules?.getOrNull(0)?.targetName.toString()
                    tvTarget.text = eligibility?.rules?.getOrNull(0)?.target.toString()
                    // The chip shows the same target value as tvTarget.
                    tvChipActive.text = eligibility?.rules?.getOrNull(0)?.target.toString()
                    tvAchievedValue.text = eligibility?.rules?.getOrNull(0)?.achieved.toString()
                    // Any other targetType runs neither branch, so the freshly inflated row keeps
                    // the visibility its layout declares.
                    if (eligibility?.rules?.getOrNull(0)?.targetType == "text") {
                        tvChipActive.visibility = View.VISIBLE
                        // A null isAchieved counts as not achieved and hides the icon.
                        ivIsAcheived.visibility = if (eligibility.rules?.get(0)?.isAchieved == true) {
                            View.VISIBLE
                        } else View.GONE
                    } else if (eligibility?.rules?.getOrNull(0)?.targetType == "numeric") {
                        targetTypeNumeric.visibility = View.VISIBLE
                        // Achieved as a percentage of the target, reading only the digits and decimal point of each value
                        val percentageTarget: Double = try {
                            // Non-digits are dropped before parsing: achieved "1,500" and target
                            // "2,000" give 1500 * 100 / 2000 = 75.0. A decimal point is kept,
                            // so "12.5" reads as 12.5. An unreadable target divides by 1.0; an
                            // unreadable achieved value gives 0.0.
                            eligibility.rules?.get(0)?.achieved?.filter { it.isDigit() || it == '.' }
                                ?.toDoubleOrNull()?.times(100)
                                ?.div(eligibility.rules?.get(0)?.target?.filter { it.isDigit() || it == '.' }
                                    ?.toDoubleOrNull() ?: 1.0) ?: 0.0
                        } catch (e: java.lang.Exception) {
                            // Any parsing or arithmetic failure is logged and falls back to an
                            // empty bar.
                            e.printStackTrace()
                            0.0
                        }

                        // Division can yield NaN, for example achieved "0" over target "0" gives
                        // 0/0. NaN is replaced by 0.0 before it reaches the bar.
                        seqCon.setProgressPercentage(
                            if ((percentageTarget).isNaN()) 0.0 else percentageTarget, false
                        )
                    }
                }
                // The row was inflated with attachToRoot false, so it receives the container's
                // layout params but is added only here, after it is filled.
                binding.llEligibilityTargets.addView(eligibilityProgressBar)
            }
        }
    }
}
