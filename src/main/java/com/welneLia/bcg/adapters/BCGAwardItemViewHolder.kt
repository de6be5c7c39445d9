/*
 * Binds one award row: its name, a collapsible group holding a nested list of awardees, and a
 * no-awardees message shown only when that list is empty and the group is open. A click calls
 * startAnim first, then toggles the group and turns the dropdown arrow between 0 and 180 degrees.
 * The group starts open only when listSize is 1 and closed otherwise. Each bind builds a new
 * nested adapter and layout manager from the award's users and isFlag.
 */
package com.welneLia.bcg.adapters

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.bcg.BCGAwardPeopleListAdapter
import com.welneLia.bcg.Model.AwardsItem
import com.welneLia.databinding.BcgAwardCellBinding

class BCGAwardItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding = BcgAwardCellBinding.bind(itemView)

    fun bind(data: AwardsItem, context: Context, startAnim: () -> Unit, listSize: Int, isFlag: Boolean) {
        binding.tvAwardName.text = data.awardName
        binding.container.setOnClickListener {
            startAnim()
            if (binding.grp.visibility == View.VISIBLE) {
                binding.grp.visibility = View.GONE
                binding.ivDropDown.rotation = 0F
                binding.tvNoAwardeesText.visibility = View.GONE
            } else {
                binding.grp.visibility = View.VISIBLE
                binding.ivDropDown.rotation = 180F
                if (data.awardUsers.isEmpty())
                    binding.tvNoAwardeesText.visibility = View.VISIBLE
            }
        }
        // Sets the open or closed state on every bind because holders are recycled; without the
        // else branch a reused row could keep another award's open state.
        if (listSize == 1) {
                binding.grp.visibility = View.VISIBLE
                binding.ivDropDown.rotation = 180F
                if (data.awardUsers.isEmpty())
                    binding.tvNoAwardeesText.visibility = View.VISIBLE
        }
        else{
            binding.grp.visibility = View.GONE;
            binding.ivDropDown.rotation = 0F;
            binding.tvNoAwardeesText.visibility = View.GONE
        }
        val adapter: BCGAwardPeopleListAdapter = BCGAwardPeopleListAdapter(context, data.awardUsers, isFlag)
        val manager = LinearLayoutManager(context)
        binding.rvAwardsGivenToPeopleList.layoutManager = manager
        binding.rvAwardsGivenToPeopleList.adapter = adapter
    }
}
