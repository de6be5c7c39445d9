/*
 * Lists contests by name and keeps one highlighted as selected; tapping a different row moves the
 * highlight and reports that contest's id through getKpi. The selected index lives in element 0 of
 * selectedPos, an array passed in by the caller. Because the caller holds the same array, it sees
 * every change, and the selection outlives this adapter instance.
 */
package com.welneLia.kotlin.salesContest.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.FitnessChallengeFilterItemBinding
import com.welneLia.kotlin.salesContest.models.SaleContestIdData

class FilterContestListAdapter(
    val context: Context,
    private var dataListArray: List<SaleContestIdData>,
    private val selectedPos: IntArray,
    private val getKpi: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Returns the shared index, which stays 0 until a row is tapped or the caller writes to the
     * array.
     */
    fun selectedPosition(): Int {
        return selectedPos[0]
    }

    /**
     * The old row is notified before the index changes. Rebinding happens later and reads the new
     * value, so the old row then redraws plain while row 0 redraws highlighted.
     */
    fun resetSelectedPos() {
        notifyItemChanged(selectedPos[0])
        selectedPos[0] = 0
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fitness_challenge_filter_item, parent, false)
        return ContestFilterItemViewHolder(view)

    }

    override fun getItemCount(): Int {
        return dataListArray.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContestFilterItemViewHolder).bind(dataListArray[position])
        // Example: with selectedPos[0] = 2, row 2 gets app_login_color in bold, and every other
        // row gets #2C3333 in regular weight.
        if (holder.bindingAdapterPosition == selectedPos[0]) {
            holder.binding.tvChallengeName.setTextColor(ColorStateList.valueOf(context.resources.getColor(R.color.app_login_color)))
            holder.binding.tvChallengeName.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.binding.tvChallengeName.setTextColor(Color.parseColor("#2C3333"))
            holder.binding.tvChallengeName.typeface = Typeface.DEFAULT
        }


        // Each bind replaces the listener. NO_POSITION guards rows being removed, and tapping the
        // row that is already selected does nothing, so getKpi is not called again.
        holder.binding.parentView.setOnClickListener {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && selectedPos[0] != holder.bindingAdapterPosition) {
                notifyItemChanged(selectedPos[0])
                selectedPos[0] = holder.bindingAdapterPosition
                // Example: selection at 0, tap row 3. Rows 0 and 3 are rebound, and getKpi
                // receives the id of item 3 as a string, which is "null" if that id is null.
                getKpi(dataListArray[selectedPos[0]].id.toString())
                notifyItemChanged(selectedPos[0])
            }
        }

    }

    inner class ContestFilterItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = FitnessChallengeFilterItemBinding.bind(itemView)
        fun bind(data: SaleContestIdData) {
            binding.tvChallengeName.text = data.name
            // The team icon from the shared item layout is always hidden in this list.
            binding.ivTeamChallenge.visibility = View.GONE

        }

    }

}
