/*
 * Spinner adapter for leaderboard filters. The closed spinner shows the item name in the base
 * layout. Each open dropdown row uses its own layout, with the name and a team indicator icon.
 * Null items show as blank text in both views.
 */
package com.welneLia.accare

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.welneLia.R
import com.welneLia.accare.fitnessRepository.filters.DropdownItem

/**
 * The superclass gets a matching list of names, with null items mapped to empty strings, so its
 * positions line up one to one with dropdownItems.
 */
class CustomDropdownAdapter(
    private val context: Context,
    private val dropdownItems: List<DropdownItem?>
) : ArrayAdapter<String>(
    context,
    R.layout.spinner_item_fitness_leaderboard,
    dropdownItems.map { it?.name ?: "" }
) {

    init {
        setDropDownViewResource(R.layout.dropdown_item_filters_leaderboard)
    }

    // For showing selected view
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val tv = view.findViewById<TextView>(android.R.id.text1)

        val item = dropdownItems[position]
        tv.text = item?.name ?: ""

        return view
    }

    // For showing dropdown items

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is reused when given, so the text and the indicator visibility must both be
        // set on every call, or a recycled row keeps its old state.
        val view: View = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.dropdown_item_filters_leaderboard, parent, false)

        val text = view.findViewById<TextView>(R.id.tvDropdownText)
        val ivTeamIndicator = view.findViewById<ImageView>(R.id.ivTeamIndicator)

        val item = dropdownItems[position]
        text.text = item?.name ?: ""

        if (dropdownItems[position]?.challengeType.equals("team")) {
            ivTeamIndicator.visibility = View.VISIBLE
        } else {
            ivTeamIndicator.visibility = View.GONE
        }

        return view
    }
}
