/*
 * Shows wellness package tests in a RecyclerView. The list starts collapsed to four items plus a
 * show-more row, until the user expands it or searches. The row layout depends on the collapse
 * state and on isFamilyPlan, which picks a radio-style row over a card with a select button.
 * search filters dataSet by test name off the main thread, then swaps filteredItems on the main
 * thread. Both item holders read filteredItems but clear selection flags across the whole dataSet,
 * so at most one item is selected after any click, and every selection or details tap is reported
 * through dataChangesInCallingActivity.
 */
package com.welneLia.kotlin.wellness.productDetail.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.RadioButtonItemBinding
import com.welneLia.databinding.ShowMoreWellnessItemBinding
import com.welneLia.databinding.WellnessPackageTestItemBinding
import com.welneLia.kotlin.wellness.productDetail.model.WellnessPackageData
import com.welneLia.kotlin.wellness.productDetail.states.ActivityStateChanges
import com.welneLia.kotlin.wellness.productDetail.states.OpenBottomSheet
import com.welneLia.kotlin.wellness.productDetail.states.TotalAmountChanged
import com.welneLia.kotlin.wellness.productDetail.states.ViewChanges
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * dataSet is changed in place, since its isSelectedByUser flags are written by the click handlers.
 * The callback receives OpenBottomSheet, TotalAmountChanged and ViewChanges values from this
 * adapter.
 */
class WellnessItemDetailsAdapter(
    private val dataSet: ArrayList<WellnessPackageData>,
    private val isFamilyPlan:Boolean,
    private val dataChangesInCallingActivity: (action: ActivityStateChanges) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_SHOW_MORE = 2
        private const val VIEW_TYPE_ITEM_RADIO_BUTTON = 5
        /**
         * This is both the number of items shown before the button and the adapter position of the
         * show-more row, which is why getItemCount caps the collapsed list at this value plus one.
         */
        private const val INITIAL_LOAD_SIZE = 4
    }

    private var showingAll = false      //Show more button state
    private var isSearchActive = false  // Search item state

    /**
     * It starts as the same list object as dataSet, so flag changes made through either are
     * visible in both. search later replaces it with a new filtered ArrayList, or with dataSet
     * again.
     */
    private var filteredItems = dataSet // Filtered data based on search query

    /**
     * With seven items and neither flag set, the count is five: rows 0–3 are items and row 4 is
     * the button. With three items the count is three and no button row exists. Once expanded or
     * searching, all seven rows are counted.
     */
    override fun getItemCount(): Int {      //Controlling out of bound item in list
        return when {
            isSearchActive -> filteredItems.size
            showingAll -> filteredItems.size
            else -> minOf(5, filteredItems.size)
        }
    }

    fun refreshDataset() {
        notifyDataSetChanged()
    }

    /**
     * This must be called from a coroutine. The filter runs on Dispatchers.Default, while every
     * adapter field change and notify call is made back on Dispatchers.Main, where RecyclerView
     * expects them.
     */
    suspend fun search(query: String) {     //Searching Item bases on Test name
        withContext(Dispatchers.Default){
            val newItems = if (query.isEmpty()) {
                dataSet
            } else {
                // The filter result is wrapped in a new ArrayList because filteredItems is typed
                // as ArrayList, which a plain List from filter cannot fill.
                ArrayList(dataSet.filter { it.testName.contains(query, ignoreCase = true) }) // Filter based on query
            }
            withContext(Dispatchers.Main){
                isSearchActive = query.isNotEmpty() // Change state based on query
                filteredItems = newItems
                // This callback runs on Dispatchers.Main, just before the list is redrawn.
                dataChangesInCallingActivity.invoke(ViewChanges(filteredItems.isNotEmpty()))    //Show no result found when search didn't found result

                // A search shows every match with no button. Clearing the query sets this back to
                // false, so the list collapses again even if it had been expanded before the
                // search.
                showingAll = isSearchActive // Change the "showingAll" var when user searching
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The show-more check runs before the isFamilyPlan check, so family-plan lists also get the
     * button at position 4 while collapsed.
     */
    override fun getItemViewType(position: Int): Int {      //View items based on position
        return if (!showingAll && !isSearchActive && position == INITIAL_LOAD_SIZE) {
            VIEW_TYPE_SHOW_MORE             // Show more button
        } else if(isFamilyPlan){
            VIEW_TYPE_ITEM_RADIO_BUTTON     //Family plan adapter item
        }else {
            VIEW_TYPE_ITEM                  // Normal items
        }
    }

    /**
     * These three cases cover every value getItemViewType can return.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val binding = WellnessPackageTestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WellnessPackageViewHolder(binding)
            }

            VIEW_TYPE_SHOW_MORE -> {
                val binding = ShowMoreWellnessItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShowMoreViewHolder(binding)
            }

            VIEW_TYPE_ITEM_RADIO_BUTTON -> {
                val binding = RadioButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WellnessPackageChooseFamilyMemberViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WellnessPackageViewHolder) {
            // This turns the adapter position into an index in filteredItems. While collapsed, it
            // subtracts one for positions past the show-more row.
            val dataPosition = if (position >= INITIAL_LOAD_SIZE && !showingAll && !isSearchActive) {
                position - 1
            } else {
                position
            }
            holder.bind(filteredItems[dataPosition]) {
                dataChangesInCallingActivity.invoke(it)
            }
        }else if (holder is WellnessPackageChooseFamilyMemberViewHolder) {
            val dataPosition = if (position >= INITIAL_LOAD_SIZE && !showingAll && !isSearchActive) {
                position - 1
            } else {
                position
            }
            holder.bind(filteredItems[dataPosition]) {
                dataChangesInCallingActivity.invoke(it)
            }
        } else if (holder is ShowMoreViewHolder) {
            holder.bind {
                onPressShowMore()
            }
        }
    }

    /**
     * After this, getItemCount returns the full size and getItemViewType stops returning the
     * button type, so position 4 becomes a normal item.
     */
    private fun onPressShowMore() {
        showingAll = true
        notifyDataSetChanged()
    }

    class ShowMoreViewHolder(private val binding: ShowMoreWellnessItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(onButtonPressed: () -> Unit) {
            binding.buttonContainer.setOnClickListener {
                onButtonPressed.invoke()
            }
        }
    }

    inner class WellnessPackageViewHolder(private val binding: WellnessPackageTestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each state-dependent view (selection text, colours, price visibility) is set in both
         * branches, so a recycled row never keeps the previous item's look.
         */
        fun bind(wellnessPackageItem: WellnessPackageData, activityChanges: (action: ActivityStateChanges) -> Unit) {
            binding.tvTestName.text = wellnessPackageItem.testName
            binding.tvFastingState.text =
                if (wellnessPackageItem.fastingReq) "Fasting Required" else "Fasting not required"
            binding.tvViewDetails.setOnClickListener {
                activityChanges.invoke(
                    OpenBottomSheet(
                        wellnessPackageItem.testName,
                        wellnessPackageItem.testDescription
                    )
                )
            }
            binding.tvReportTime.text =
                "Reports in ${wellnessPackageItem.estimatedReportTimeInHours} Hrs"
            binding.tvInclTests.text =
                "Incl. ${wellnessPackageItem.includedTestsNumber} Tests"
            binding.tvSelection.text =
                if (wellnessPackageItem.isSelectedByUser) "Selected" else "Select"
            if (wellnessPackageItem.isSelectedByUser) {
                binding.cvButton.backgroundTintList =
                    ColorStateList.valueOf(
                        binding.root.context.resources.getColor(R.color.app_login_color)
                    )
                binding.tvSelection.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.cvButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#CCE6E6"))
                binding.tvSelection.setTextColor(Color.parseColor("#515151"))
            }

            try {
                // The actual price is shown only when it is higher than the price being charged.
                // Otherwise it is hidden.
                if(wellnessPackageItem.actualTestPrice > wellnessPackageItem.testPrice){
                    binding.tvTestActualPrice.visibility = View.VISIBLE
                }else{
                    binding.tvTestActualPrice.visibility = View.GONE
                }
            }catch (e:Exception){}

            // These are string concatenations, so a currency symbol "₹" and a price of 500 display
            // as "₹500".
            binding.tvTestPrice.text = wellnessPackageItem.currencyUnicode+wellnessPackageItem.testPrice
            binding.tvTestActualPrice.text = wellnessPackageItem.currencyUnicode+wellnessPackageItem.actualTestPrice

            binding.cvButton.setOnClickListener {
                // This clears every other item in the full dataSet, including items hidden by the
                // current search. Their prices are not reported back when they are cleared.
                dataSet.forEach{
                    if (it !== wellnessPackageItem) it.isSelectedByUser=false
                }
                wellnessPackageItem.isSelectedByUser =
                    !wellnessPackageItem.isSelectedByUser
                // Selecting an item with testPrice 500 sends TotalAmountChanged(500). Tapping it
                // again deselects it and sends TotalAmountChanged(-500).
                var priceToPassOnActivity = 0
                if (wellnessPackageItem.isSelectedByUser) {
                    binding.cvButton.backgroundTintList =
                        ColorStateList.valueOf(
                            binding.root.context.resources.getColor(R.color.app_login_color)
                        )
                    binding.tvSelection.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvSelection.text = "Selected"
                    priceToPassOnActivity = wellnessPackageItem.testPrice
                } else {
                    binding.tvSelection.text = "Select"
                    binding.cvButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#CCE6E6"))
                    binding.tvSelection.setTextColor(Color.parseColor("#515151"))
                    priceToPassOnActivity = 0 - wellnessPackageItem.testPrice
                }
                activityChanges.invoke(TotalAmountChanged(priceToPassOnActivity))
                // This redraws every row so that items whose flag was just cleared lose their
                // selected styling.
                notifyDataSetChanged()
            }
        }
    }

    inner class WellnessPackageChooseFamilyMemberViewHolder(private val binding: RadioButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(wellnessPackageItem: WellnessPackageData, activityChanges: (action: ActivityStateChanges) -> Unit) {
            binding.memberRb.text = wellnessPackageItem.testName
            // The details link is hidden when the item has no description to show.
            binding.tvViewDetails.visibility = if(wellnessPackageItem.testDescription.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvViewDetails.setOnClickListener {
                activityChanges.invoke(
                    OpenBottomSheet(
                        wellnessPackageItem.testName,
                        wellnessPackageItem.testDescription
                    )
                )
            }

            if (wellnessPackageItem.isSelectedByUser) {
                binding.ivSelectionStatusIcon.setImageResource(R.drawable.radio_icon)
            }else{
                binding.ivSelectionStatusIcon.setImageResource(R.drawable.ic_unselected_item)
            }

            binding.tvPrice.text = "${wellnessPackageItem.currencyUnicode}${wellnessPackageItem.testPrice}"
            binding.tvActualPrice.text = "${wellnessPackageItem.currencyUnicode}${wellnessPackageItem.actualTestPrice}"

            try {
                if(wellnessPackageItem.actualTestPrice > wellnessPackageItem.testPrice){
                    binding.tvActualPrice.visibility = View.VISIBLE
                }else{
                    binding.tvActualPrice.visibility = View.GONE
                }
            }catch (e:Exception){
                Log.d("TAG", "bind: $e")
            }

            // Both the radio button and the status icon go through handleClick, so either tap
            // toggles the same item.
            binding.memberRb.setOnClickListener {
                handleClick(wellnessPackageItem,this,activityChanges)
            }

            binding.ivSelectionStatusIcon.setOnClickListener {
                handleClick(wellnessPackageItem,this,activityChanges)
            }
        }

        /**
         * The holder is passed in so the icon of the tapped row can be updated right away, before
         * the requested redraw rebinds it.
         */
        private fun handleClick(data:WellnessPackageData,holder: WellnessPackageChooseFamilyMemberViewHolder, function: (action: ActivityStateChanges) -> Unit) {
            var priceToOnPressed = 0

            dataSet.forEach{
                if (it !== data) it.isSelectedByUser = false
            }
            // The redraw requested here is carried out in a later layout pass, after this handler
            // returns, so the rows are rebound with the toggled flag below.
            this@WellnessItemDetailsAdapter.refreshDataset()

            data.isSelectedByUser = !data.isSelectedByUser

            if(data.isSelectedByUser){
                holder.binding.ivSelectionStatusIcon.setImageResource(R.drawable.radio_icon)
                priceToOnPressed = data.testPrice
            }else{
                holder.binding.ivSelectionStatusIcon.setImageResource(R.drawable.ic_unselected_item)
            }

            // For a price of 300, selecting sends TotalAmountChanged(300) and deselecting sends
            // TotalAmountChanged(0). The card holder, by contrast, sends a negative amount on
            // deselect.
            function(TotalAmountChanged(priceToOnPressed))
        }
    }
}
