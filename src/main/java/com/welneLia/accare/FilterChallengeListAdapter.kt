/*
 * Shows a list of leaderboard filters in a RecyclerView, in one of two modes: a single-choice list
 * of FitnessFilterObject rows where the chosen row is drawn bold and coloured, or a column of
 * DropdownFiltersItem spinners. The mode flag is set through isDropDownFiltersView and is read by
 * getItemViewType for every row, so it must be set before rows are bound. The selection lives in
 * the one-element selectedPos array, which is shared with whoever passed it in, and each spinner's
 * choice is kept in its item's currentSelectedFilter. Whenever a selection is bound or changed,
 * its dates go out through setupDatePickers.
 */
package com.welneLia.accare

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessFilterObject
import com.welneLia.accare.fitnessRepository.filters.DropdownFiltersItem
import com.welneLia.accare.fitnessRepository.filters.DropdownItem
import com.welneLia.accare.fitnessRepository.filters.LeaderboardFilterItem
import com.welneLia.databinding.FitnessFilterSpinnerItemBinding
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

/**
 * selectedPos is an array rather than an Int so that writes made here, including from the view
 * holders, are seen by the caller holding the same array.
 */
class FilterChallengeListAdapter(
    val context: Context, private var dataListArray: List<LeaderboardFilterItem>,
    private val selectedPos: IntArray,
    private val setupDatePickers: (preSelectedStartDate: String?, preSelectedEndDate: String?, isFreezeDate: Boolean) -> Unit,
    private val setFilteredByText: (String) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType chooses between this and TYPE_DROPDOWN_FILTER by mode alone, so all rows in
     * the list share one type.
     */
    private var TYPE_SINGLE_FILTER = 0
    private val TYPE_DROPDOWN_FILTER = 1

    /**
     * In list mode this is an adapter position. After the first spinner changes in dropdown mode,
     * it is the chosen option's id instead (0 when that id is null).
     */
    fun selectedPosition(): Int {
        return selectedPos[0]
    }

    /**
     * Starts false, so the adapter is in list mode until told otherwise.
     */
    private var isDropDownFilters = false

    fun isDropDownFiltersView(isDropDownOnly: Boolean) {
        this.isDropDownFilters = isDropDownOnly
    }

    /**
     * Returns null in list mode. In dropdown mode it gives one option per dropdown filter whose
     * saved name matches an option, in list order. Filters with an empty choice or no matching
     * name are skipped, so the result can be shorter than the item count. When names repeat, the
     * first match wins.
     */
    fun getSelectedDropdownItems(): ArrayList<DropdownItem>? {
        val selectedDropdownOptions = ArrayList<DropdownItem>()

        if (isDropDownFilters) {
            dataListArray.forEachIndexed { _, adapterItem ->
                if (adapterItem is DropdownFiltersItem) {
                    if (adapterItem.currentSelectedFilter.isNotEmpty()) {
                        val selectedDropdownOption =
                            adapterItem.dropdown?.find { it?.name == adapterItem.currentSelectedFilter }
                        selectedDropdownOption?.let { option ->
                            selectedDropdownOptions.add(option)
                        }
                    }
                }
            }
            return selectedDropdownOptions
        }
        return null
    }

    /**
     * Restores a saved choice in each dropdown filter by matching option fields. Every item must
     * be a DropdownFiltersItem, because the cast throws otherwise. No notify is sent, so spinners
     * show the choice only on their next bind.
     */
    fun setUserColumnAndScope(
        preSelectedScope: String,
        preSelectedUserColumn: String,
        preSelectedFitnessChallengeID: String
    ) {
        if (isDropDownFilters) {

            dataListArray.forEachIndexed { _, adapterItem ->
                (adapterItem as DropdownFiltersItem).let {
                    it.dropdown?.let { dropdownFilter ->
                        if (dropdownFilter.isNotEmpty()) {
                            for (item in dropdownFilter) {
                                val dropdownItem = item ?: continue

                                // An option whose id equals the challenge id and which has both
                                // dates counts only if its userColumn and scope also match, and
                                // only this branch reports the name through setFilteredByText. For
                                // example, id 12 with dates, challenge id "12" and equal scope and
                                // column selects it; if the scope differs, the loop moves on to
                                // later options. An id match without dates falls through to the
                                // scope and column check.
                                if (dropdownItem.id?.toString() == preSelectedFitnessChallengeID
                                    && isNotNullOrEmptyOrBlank(dropdownItem.startDate) && isNotNullOrEmptyOrBlank(
                                        dropdownItem.endDate
                                    )
                                ) {
                                    if (dropdownItem.userColumn == preSelectedUserColumn &&
                                        dropdownItem.scope == preSelectedScope
                                    ) {
                                        it.currentSelectedFilter = dropdownItem.name ?: ""
                                        setFilteredByText(dropdownItem.name ?: "")
                                        // Stops at the first match, so later options with the same
                                        // fields are ignored.
                                        break
                                    }
                                } else if (isNotNullOrEmptyOrBlank(dropdownItem.scope) && isNotNullOrEmptyOrBlank(
                                        dropdownItem.userColumn)
                                    && dropdownItem.scope == preSelectedScope
                                    && dropdownItem.userColumn == preSelectedUserColumn
                                ) {
                                    it.currentSelectedFilter = dropdownItem.name ?: ""
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * In dropdown mode each filter falls back to its first option's name, or "" when the list or
     * name is null. A non-null dropdown needs at least one option for get(0).
     */
    fun resetSelectedPos() {
        if (isDropDownFilters) {
            dataListArray.forEach {
                if (it is DropdownFiltersItem) {
                    it.currentSelectedFilter = it.dropdown?.get(0)?.name ?: ""
                }
            }
            notifyDataSetChanged()
        } else {
            // Redraws the old row unhighlighted before moving the index to 0, then redraws row 0
            // highlighted. Only those two rows rebind.
            notifyItemChanged(selectedPos[0])
            selectedPos[0] = 0
            notifyItemChanged(selectedPos[0])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DROPDOWN_FILTER -> {
                // Inflate dropdown layout
                val binding = FitnessFilterSpinnerItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                DropDownViewHolder(binding)
            }
            TYPE_SINGLE_FILTER -> {
                // Inflate single filter layout
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fitness_challenge_filter_item, parent, false)
                ChallengeFilterItemViewHolder(view)
            }
            else -> null!!
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isDropDownFilters) TYPE_DROPDOWN_FILTER else TYPE_SINGLE_FILTER
    }

    override fun getItemCount(): Int {
        return dataListArray.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Row 0 is the challenge-type filter, and its current choice decides whether the later
        // rows are shown.
        if (holder is DropDownViewHolder) {
            // Hide the other filters when a team challenge is selected
            if (position > 0 && isDropDownFilters) {
                val challengeTypeDropdownFilter = dataListArray[0] as? DropdownFiltersItem
                val selectedChallengeType = challengeTypeDropdownFilter?.currentSelectedFilter
                val selectedDropdownOption =
                    challengeTypeDropdownFilter?.dropdown?.find { it?.name == selectedChallengeType }
                // For a team challenge the later rows are hidden and given 0x0 layout params so
                // they take no space. The return skips the bind, so their spinners keep their old
                // state. The else branch restores the size, which is needed because a recycled
                // holder may still carry the 0x0 params.
                if (selectedDropdownOption?.challengeType == "team") {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                    return
                } else {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            val dataItem = dataListArray[position] as DropdownFiltersItem
            (holder as DropDownViewHolder).bind(dataItem, position, onItemSelected = {

            })
        } else {
            val dataItem = dataListArray[position] as FitnessFilterObject
            (holder as ChallengeFilterItemViewHolder).bind(dataItem)
            // The highlighted row re-sends its dates to setupDatePickers each time it is bound, so
            // scrolling it back into view fires the callback again.
            if (holder.bindingAdapterPosition == selectedPos[0]) {
                val typeface: Typeface? = Typeface.DEFAULT_BOLD
                holder.binding.tvChallengeName.setTextColor(
                    ColorStateList.valueOf(context.resources.getColor(R.color.app_login_color))
                )
                holder.binding.tvChallengeName.setTypeface(typeface)
                setupDatePickers(
                    (dataListArray[selectedPos[0]] as FitnessFilterObject).startDate,
                    (dataListArray[selectedPos[0]] as FitnessFilterObject).endDate,
                    (dataListArray[selectedPos[0]] as FitnessFilterObject).freezeDate
                )
            } else {
                holder.binding.tvChallengeName.setTextColor(Color.parseColor("#2C3333"))
                holder.binding.tvChallengeName.setTypeface(Typeface.DEFAULT)
            }
            holder.binding.parentView.setOnClickListener {
                // Tapping the row that is already selected does nothing. Otherwise the old row is
                // redrawn, the new position is stored, its dates are sent, and the new row is
                // redrawn.
                if (selectedPos[0] != holder.bindingAdapterPosition) {
                    notifyItemChanged(selectedPos[0])
                    selectedPos[0] = holder.bindingAdapterPosition
                    setupDatePickers(
                        (dataListArray[selectedPos[0]] as FitnessFilterObject).startDate,
                        (dataListArray[selectedPos[0]] as FitnessFilterObject).endDate,
                        (dataListArray[selectedPos[0]] as FitnessFilterObject).freezeDate
                    )
                    notifyItemChanged(selectedPos[0])
                }
            }
        }
    }

    /**
     * This is an inner class so the listener can reach the adapter's selectedPos, dataListArray
     * and setupDatePickers.
     */
    inner class DropDownViewHolder(private val binding: FitnessFilterSpinnerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            dataItem: DropdownFiltersItem,
            itemPosition: Int,
            onItemSelected: (Int) -> Unit = {}) {
            val adapter = this@FilterChallengeListAdapter
            binding.tvTitle.text = dataItem.title
            // Null names become "", so indices here stay aligned with dataItem.dropdown and with
            // spinner positions.
            val dropdownArr = dataItem.dropdown?.map { it?.name ?: "" } ?: emptyList()

            //  set the width of the dropdown
            binding.spFilters.post {
                val dropdownContainerView = binding.spFilters.parent as? View
                val parentWidth =
                    dropdownContainerView?.width
                        ?: context.resources.displayMetrics.widthPixels

                // margin on either side of the drop down
                val marginWidth =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,context.resources.displayMetrics)
                        .toInt()

                binding.spFilters.dropDownWidth = parentWidth - (marginWidth * 2)
            }

            val dataAdapter = CustomDropdownAdapter(binding.root.context,
                               dataItem.dropdown ?: emptyList())

            // show warning for notes
            if (isNotNullOrEmptyOrBlank(dataItem.warning)) {
                binding.tvWarning.visibility = View.VISIBLE
                binding.tvWarning.text = dataItem.warning
            } else {
                binding.tvWarning.visibility = View.GONE
            }

            binding.spFilters.adapter = dataAdapter

            // The choice is found by name. A name that is not present leaves the spinner at its
            // current position.
            if (dataItem.currentSelectedFilter.isNotEmpty()) {
                val index = dropdownArr.indexOf(dataItem.currentSelectedFilter)
                if (index != -1) {
                    binding.spFilters.setSelection(index)
                }
            }

            binding.spFilters.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes dropdownArr, which lines up with dataItem.dropdown.
                    val selectedItem = dropdownArr[position]
                    dataItem.currentSelectedFilter = selectedItem
                    // Only the first filter drives shared state. It stores the option's id, not
                    // its position, in selectedPos[0], and rebinds rows 1 to n-1 so the team check
                    // above runs again. It then passes the option's dates, with "" and false as
                    // defaults.
                    if(itemPosition == 0) {
                        adapter.selectedPos[0] =
                            (adapter.dataListArray[itemPosition] as DropdownFiltersItem).dropdown?.get(
                                position
                            )?.id
                                ?: 0// updating selected position for challenge type
                        val selectedDropdownItem = dataItem.dropdown?.get(position)
                        selectedDropdownItem?.let {
                            // updating other filters on updating challenge type
                            for (i in 1 until adapter.dataListArray.size) {
                                adapter.notifyItemChanged(i)
                            }
                        }
                        adapter.setupDatePickers.invoke(
                            (adapter.dataListArray[itemPosition] as DropdownFiltersItem).dropdown?.get(
                                position
                            )?.startDate.orEmpty(),
                            (adapter.dataListArray[itemPosition] as DropdownFiltersItem).dropdown?.get(
                                position
                            )?.endDate.orEmpty(),
                            (adapter.dataListArray[itemPosition] as DropdownFiltersItem).dropdown?.get(
                                position
                            )?.freezeDate ?: false
                        )
                    }
                }

                // Leaves currentSelectedFilter and selectedPos unchanged.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }
}
