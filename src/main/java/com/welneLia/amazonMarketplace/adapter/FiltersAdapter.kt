/*
 * Shows one row per product dimension, each with a spinner of that dimension's values, and maps
 * the combination of chosen values to a product ASIN. The current choice per dimension is kept in
 * productDimVarDesc as entries of the form filterPos+valueIndex, and joining them with hyphens
 * gives the key into productItemVariationMap. When the user picks a value whose combination
 * exists, the ASIN is passed to changeSelectedFilter; otherwise a toast is shown and the row rolls
 * back to its earlier value.
 */
package com.welneLia.amazonMarketplace.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.amazonMarketplace.Model.DimensionValuesItem
import com.welneLia.amazonMarketplace.Model.DimensionsItem
import com.welneLia.amazonMarketplace.Model.ProductVariations
import com.welneLia.databinding.AmazonMarketplaceFilterItemBinding

class FiltersAdapter(
    private val filters: ProductVariations,
    private val preSelectedProductAsin: ArrayList<String>,
    private val productItemVariationMap: HashMap<String, String>,
    private val changeSelectedFilter: (productAsin: String) -> Unit
) :
    RecyclerView.Adapter<FiltersAdapter.FilterViewHolder>() {
    inner class FilterViewHolder(val binding: AmazonMarketplaceFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DimensionsItem, currentFilterPos: Int) {
            binding.tvFilterName.text = data.displayString
            // The !! throws if a dimension has no values list; null values inside the list are
            // dropped before they reach the spinner.
            val spinnerData = data.dimensionValues?.filterNotNull()!!
            setupSpinnerAdapter(spinnerData, currentFilterPos)
        }

        private fun setupSpinnerAdapter(
            spinnerData: List<DimensionValuesItem>,
            currentFilterPos: Int
        ) {
            val arrayAdapter = object :
                ArrayAdapter<DimensionValuesItem>(
                    binding.root.context,
                    R.layout.amzn_spinner_dropdown_item,
                    spinnerData
                ) {
                // Both view overrides replace the default toString text with displayString.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent) as TextView
                    view.text = spinnerData[position].displayString
                    return view
                }

                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view = super.getDropDownView(position, convertView, parent) as TextView
                    view.text = spinnerData[position].displayString
                    return view
                }

                private fun adjustDropDownWidth(spinner: Spinner, view: View) {
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val itemWidth = view.measuredWidth
                    if (itemWidth > spinner.getDropDownWidth()) {
                        spinner.setDropDownWidth(itemWidth)
                    }
                }
            }
            // Single-element list handed to the spinner; once the view is laid out, the post
            // inserts the container width at index 0, so the list then holds the width followed by
            // 0.
            val defaultParentWidth = arrayListOf(0)
            binding.spinnerFilterList.post {
                defaultParentWidth.add(0, binding.llSpinnerContainer.width)
            }
            arrayAdapter.setDropDownViewResource(R.layout.amzn_spinner_dropdown_item)
            binding.spinnerFilterList.setParentWidth(defaultParentWidth)
            // The number after the plus sign in this dimension's stored entry becomes the initial
            // spinner position; a malformed entry throws when it is split or parsed.
            binding.spinnerFilterList.adapter = arrayAdapter
            // entries have the form "<filterPos>+<valueIndex>"
            binding.spinnerFilterList.setSelection(
                preSelectedProductAsin[currentFilterPos].split(
                    "+"
                )[1].toInt()
            )

            // Tapping the arrow icon opens the spinner as if the spinner itself had been tapped.
            binding.ivSpinnerDropdownIcon.setOnClickListener {
                binding.spinnerFilterList.performClick()
            }
            binding.spinnerFilterList.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                // A spinner calls onItemSelected once when its adapter and selection are first
                // applied; this flag swallows that call so the pre-selected value does not trigger
                // a lookup.
                private var initialRender = true
                // prevSelectedPos keeps the pre-selected position; selecting that position again,
                // including the rollback below, is ignored by the comparison.
                private var prevSelectedPos =
                    preSelectedProductAsin[currentFilterPos].split(
                        "+"
                    )[1].toInt()

                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    if (initialRender) {
                        initialRender = false
                    } else {
                        if (prevSelectedPos != position) {
                            // Example: with entries 0+1 and 1+0, choosing value index 2 in row 1
                            // gives the key 0+1-1+2; if the map has that key, its ASIN goes to
                            // changeSelectedFilter.
                            val prevSelectVal = productDimVarDesc[currentFilterPos]
                            productDimVarDesc.set(
                                currentFilterPos,
                                "" + currentFilterPos + "+${spinnerData[position].index}"
                            )
                            val key = productDimVarDesc.joinToString("-")
                            if (productItemVariationMap.containsKey(key)) {
                                changeSelectedFilter(productItemVariationMap[key]!!)
                            } else {
                                Toast.makeText(
                                    binding.root.context,
                                    "Selected Product Style Not Available",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // The entry is restored first so the stored combination stays
                                // valid, then the spinner is reset; the callback fired by that
                                // reset sees position equal to prevSelectedPos and does nothing.
                                productDimVarDesc.set(currentFilterPos, prevSelectVal)
                                binding.spinnerFilterList.setSelection(prevSelectedPos)
                            }
                        }
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }
        }
    }


    /**
     * This is the same list object as preSelectedProductAsin, not a copy, so edits made in
     * onItemSelected show up in the caller's list and in every row's later reads.
     */
    private var productDimVarDesc: ArrayList<String> = preSelectedProductAsin

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            AmazonMarketplaceFilterItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    /**
     * A null dimensions list yields zero rows.
     */
    override fun getItemCount(): Int = filters.dimensions?.size ?: 0
    /**
     * bindingAdapterPosition both picks the dimension and indexes productDimVarDesc, so row order
     * must match the entry order of the pre-selected list.
     */
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val dimensionVar = filters.dimensions?.get(holder.bindingAdapterPosition)
        holder.bind(dimensionVar!!, holder.bindingAdapterPosition)
    }

}
