/*
 * Shows one card per date with hours worked, normal runs, power play state, sixes, free hits and
 * total runs, plus a runs breakdown and one row per station. onBindViewHolder passes each
 * DPLScoreDateWise with the Context to DPLScoreListHolder.bind. That method sets the text, starts
 * six looping Lottie animations, and shows or hides breakdown lines from the counts. The
 * per-station rows are inflated into llAdhScores on each bind rather than through a nested
 * adapter.
 */
package com.welneLia.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.welneLia.R
import com.welneLia.databinding.CellAdplScoreBinding
import com.welneLia.entity.amazondpl.DPLScoreDateWise

/**
 * ctx is used to inflate the per-station rows, and items is read in place by position and size.
 */
class DPLScoreListAdapter(val ctx: Context, val items: ArrayList<DPLScoreDateWise>) :
    RecyclerView.Adapter<DPLScoreListAdapter.DPLScoreListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DPLScoreListHolder {
        return DPLScoreListHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cell_adpl_score,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DPLScoreListHolder,
        position: Int
    ) {
        val model = items[position]
        holder.bind(ctx, model)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DPLScoreListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CellAdplScoreBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(ctx: Context, item: DPLScoreDateWise) {
            binding.tvAdhScoreDate.text = item.date
            // Hours and runs get unit suffixes, so for example 8 hours reads '8 hrs'.
            binding.tvAdhScoreTotalHours.text = "${item.totalHoursWorked} hrs"
            binding.tvAdhScoreRunsscored.text = "${item.normalRuns} Runs"
            // The power play cell reads '2x' when power play is active and '-' otherwise.
            binding.tvAdhScorePp.text = if (item.isPowerPlayActive) "2x" else "-"
            binding.tvAdhScoreTotalSixes.text = item.totalSix.toString()
            binding.tvAdhScoreFreeHits.text = item.totalFreeHit.toString()
            binding.tvAdhScoreTotalRuns.text = "${item.totalRunsScored} Runs"

            binding.llDplScorePp.visibility = if (item.isPowerPlayActive) View.VISIBLE else View.GONE

            // Each animation is loaded, set to repeat forever and started again on every bind.
            // setAnimation comes before playAnimation so that the newly loaded file is the one
            // that plays.
            with(binding) {
                ivScoreHours.visibility = View.VISIBLE
                ivScoreHours.setAnimation(R.raw.anim_dplscore_hrsworked)
                ivScoreHours.repeatCount = LottieDrawable.INFINITE
                ivScoreHours.playAnimation()

                ivScoreRunsscored.visibility = View.VISIBLE
                ivScoreRunsscored.setAnimation(R.raw.anim_dplscore_runsscored)
                ivScoreRunsscored.repeatCount = LottieDrawable.INFINITE
                ivScoreRunsscored.playAnimation()

                ivScorePp.visibility = View.VISIBLE
                ivScorePp.setAnimation(R.raw.anim_dplscore_powerplay)
                ivScorePp.repeatCount = LottieDrawable.INFINITE
                ivScorePp.playAnimation()

                ivScoreSixhits.visibility = View.VISIBLE
                ivScoreSixhits.setAnimation(R.raw.anim_dplscore_sixhits)
                ivScoreSixhits.repeatCount = LottieDrawable.INFINITE
                ivScoreSixhits.playAnimation()

                ivScoreFreehits.visibility = View.VISIBLE
                ivScoreFreehits.setAnimation(R.raw.anim_dplscore_freehits)
                ivScoreFreehits.repeatCount = LottieDrawable.INFINITE
                ivScoreFreehits.playAnimation()

                ivScoreTotalRuns.visibility = View.VISIBLE
                ivScoreTotalRuns.setAnimation(R.raw.anim_dplscore_totalruns)
                ivScoreTotalRuns.repeatCount = LottieDrawable.INFINITE
                ivScoreTotalRuns.playAnimation()
            }

            // The power play bonus is half of totalRunsScored, shown with a leading '+'; for
            // example, 40 total runs give a bonus of 20.
            if (item.isPowerPlayActive) {
                val floatVal = item.totalRunsScored/2
                val strVal = "+"+ floatVal
                binding.tvAdhScorePpRuns.text = strVal
            }

            binding.tvDplscoreRunsscored.text = "${item.normalRuns} Runs"
            // The power play line in the breakdown shows the same half of the total and is hidden
            // when power play is off.
            if (item.isPowerPlayActive) {
                binding.llDplscorePpRuns.visibility = View.VISIBLE
                binding.tvDplscorePpRuns.text = "${item.totalRunsScored/2} Runs"
            } else
                binding.llDplscorePpRuns.visibility = View.GONE
            binding.tvDplscoreTotalRuns.text = "${item.totalRunsScored} Runs"

            // The subtotal row and its divider need both sixes and free hits above zero. With 6
            // sixes and no free hits they are hidden, while the six line below still shows.
            binding.llDplscoreSubtotal.visibility = if (item.totalSix > 0 && item.totalFreeHit > 0) View.VISIBLE else View.GONE
            binding.vwDplscoreSubtotal.visibility = if (item.totalSix > 0 && item.totalFreeHit > 0) View.VISIBLE else View.GONE
            if (item.totalSix > 0) {
                binding.llDplscoreSix.visibility = View.VISIBLE
                binding.tvDplscoreSixhitRuns.text = "${item.totalSix} Runs"
            } else
                binding.llDplscoreSix.visibility = View.GONE
            if (item.totalFreeHit > 0) {
                binding.llDplscoreFreehit.visibility = View.VISIBLE
                binding.tvDplscoreFreehitRuns.text = "${item.totalFreeHit} Runs"
            } else
                binding.llDplscoreFreehit.visibility = View.GONE
            // This separator needs only one of the two counts above zero, so in the 6-sixes case
            // it stays visible.
            binding.vwDplscoreSixfreehit.visibility = if (item.totalSix > 0 || item.totalFreeHit > 0) View.VISIBLE else View.GONE

            // Rows are cleared on every bind, so a recycled holder drops the previous day's rows,
            // and rebuilt only when scoresData has entries.
            binding.llAdhScores.removeAllViews()
            if (item.scoresData.isNotEmpty()) {
                // One row is added per scoresData entry, in list order.
                for (i in 0 until item.scoresData.size) {
                    // Rows are inflated with no parent, so the row root's own layout attributes
                    // are dropped and addView gives it the default layout params of llAdhScores.
                    val view: View =
                        LayoutInflater.from(ctx).inflate(R.layout.cell_adh_detail_scores, null)

                    val tv_adh_scoredet_station_name =
                        view.findViewById<View>(R.id.tv_adh_scoredet_station_name) as TextView
                    val tv_adh_scoredet_hours_worked =
                        view.findViewById<View>(R.id.tv_adh_scoredet_hours_worked) as TextView
                    val tv_adh_scoredet_runs_per_hour =
                        view.findViewById<View>(R.id.tv_adh_scoredet_runs_per_hour) as TextView
                    val tv_adh_scoredet_runs_total =
                        view.findViewById<View>(R.id.tv_adh_scoredet_runs_total) as TextView

                    val scores = item.scoresData[i]
                    tv_adh_scoredet_station_name.text = scores.stationName
                    // Each row labels hours with ' Hour' and runs with ' Runs', so for example 3
                    // hours reads '3 Hour'.
                    tv_adh_scoredet_hours_worked.text = "${scores.hoursWorked} Hour"
                    tv_adh_scoredet_runs_per_hour.text = "${scores.runsPerHour} Runs"
                    tv_adh_scoredet_runs_total.text = "${scores.normalRuns} Runs"

                    binding.llAdhScores.addView(view)
                }
            }
        }
    }
}
