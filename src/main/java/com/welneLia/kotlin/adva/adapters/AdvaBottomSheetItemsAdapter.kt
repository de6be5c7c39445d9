/*
 * Renders a bottom-sheet form from a list of AdvaBottomsheetItemsData, showing each entry either
 * as a spinner when its inputType is "select" or as an EditText otherwise. User input is written
 * straight back into the same list objects: typed text goes to localSavedTextOption and spinner
 * choices go to localSavedItemSelection, and both also set isValid, so the caller can read the
 * list afterwards. Choosing a "custom" option on the "occasion" row inserts an extra text row
 * right after it, and choosing another option removes that row again. Both changes call
 * notifyDataSetChanged, so every holder is rebound with fresh positions.
 */
package com.welneLia.kotlin.adva.adapters

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.databinding.AdvaBottomsheetItemsBinding
import com.welneLia.kotlin.adva.models.AdvaBottomsheetItemsData
import com.welneLia.kotlin.adva.models.AdvaCitationsOptionDetail
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

/**
 * The list is shared with the caller and changed in place by the listeners and by the insert and
 * remove helpers.
 */
class AdvaBottomSheetItemsAdapter(private val bottomsheetItemsData: ArrayList<AdvaBottomsheetItemsData>) :
    RecyclerView.Adapter<AdvaBottomSheetItemsAdapter.AdvaItemViewHolder>() {

    inner class AdvaItemViewHolder(val binding: AdvaBottomsheetItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * bindingHolderPosition is captured by the spinner listener and used to index
         * bottomsheetItemsData, so it must match the row's current index; the full rebinds after
         * an insert or a remove keep it current.
         */
        fun bind(data: AdvaBottomsheetItemsData, bindingHolderPosition: Int) {
            binding.tvTitle.text = data.labelName
            // The comparison ignores case, so "Select" also takes the spinner branch; any other
            // value, including null, falls to the text branch.
            if (data.inputType.equals("select",true)) {
                binding.clSpContainer.visibility = View.VISIBLE
                binding.etInput.visibility = View.GONE
                // Tapping the arrow icon forwards the click to the spinner, so the icon also opens
                // the dropdown.
                binding.ivSpinnerDropdownIcon.setOnClickListener {
                    binding.spinnerFilterList.performClick()
                }
                // Missing options become an empty list, and a missing placeholder becomes
                // "Select"; the placeholder replaces whatever option sits at index 0 in the closed
                // spinner.
                setupSpinner(
                    binding.root.context,
                    data.options ?: arrayListOf(),
                    data.placeholder ?: "Select"
                )

                // -1 means nothing was saved, so the spinner keeps its default selection; a saved
                // index such as 3 restores the fourth option when the row is rebound.
                if (data.localSavedItemSelection != -1) {
                    binding.spinnerFilterList.setSelection(data.localSavedItemSelection)
                }
                // The listener is attached after the saved selection is restored, and its first
                // callback is skipped.
                setupFilterClickListener(bindingHolderPosition, data.options ?: arrayListOf())
            } else {
                binding.etInput.clearTextChangedListeners()
                binding.clSpContainer.visibility = View.GONE
                binding.etInput.visibility = View.VISIBLE
                // A saved text is restored; otherwise the field is explicitly emptied so a reused
                // view does not show stale text.
                if (isNotNullOrEmptyOrBlank(data.localSavedTextOption)) {
                    binding.etInput.setText(data.localSavedTextOption)
                } else {
                    binding.etInput.setText("")
                }
                binding.etInput.hint = data.placeholder
                // Only "text" and "number" (in any case) are recognised; every other value gets
                // plain text input.
                binding.etInput.inputType =
                    if (data.inputType.equals("text",true)) InputType.TYPE_CLASS_TEXT
                    else if (data.inputType.equals("number",true)) InputType.TYPE_CLASS_NUMBER
                    else InputType.TYPE_CLASS_TEXT
                
                // The watcher writes into the data object bound at this moment, so the text
                // survives scrolling and rebinds.
                binding.etInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable?) {
                        // Validity follows isNotNullOrEmptyOrBlank on the current text, so typing
                        // "Birthday" saves it and marks the row valid; a null Editable marks the
                        // row invalid without touching the saved text.
                        s?.let {
                            data.isValid = isNotNullOrEmptyOrBlank(it.toString())
                            data.localSavedTextOption = it.toString()
                        } ?: run { data.isValid = false }
                    }
                })
            }
        }

        /**
         * Builds an adapter whose index 0 acts as a placeholder that cannot be selected, while
         * every other index shows its option's displayName.
         */
        private fun setupSpinner(
            context: Context,
            itemList: List<AdvaCitationsOptionDetail>,
           placeHolderText : String
        ) {
            binding.spinnerFilterList.adapter =
                object : ArrayAdapter<AdvaCitationsOptionDetail>(
                    context,
                    R.layout.adva_assistance_dropdown_item,
                    itemList
                ) {
                    private val inflater: LayoutInflater = LayoutInflater.from(context)

                    override fun getCount(): Int {
                        return itemList.size
                    }

                    override fun getItem(position: Int): AdvaCitationsOptionDetail {
                        return itemList[position]
                    }

                    override fun getView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        // Position 0 gets a fresh disabled TextView with the placeholder instead
                        // of the option's text. For example, with options [header, Birthday,
                        // Custom], the closed spinner reads "Select" until Birthday is chosen.
                        return if (position == 0) {
                            TextView(context).apply {
                                // Set the hint for the selected item
                                text = placeHolderText
                                isEnabled = false
                            }
                        } else {
                            val view =
                                inflater.inflate(
                                    R.layout.adva_assistance_dropdown_item,
                                    parent,
                                    false
                                ) as TextView
                            view.text = itemList[position].displayName
                            view
                        }
                    }

                    override fun getDropDownView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        // Dropdown rows use a different layout from the closed view, and
                        // convertView is ignored, so each row is inflated anew.
                        val view =
                            inflater.inflate(
                                R.layout.amzn_spinner_dropdown_item,
                                parent,
                                false
                            ) as TextView
                        view.text = itemList[position].displayName
                        if (position == 0) {
                            view.isEnabled = false
                        }
                        return view
                    }

                    // Disabling position 0 keeps the placeholder from being picked in the
                    // dropdown.
                    override fun isEnabled(position: Int): Boolean {
                        return position != 0
                    }
                }
        }

        /**
         * Each bind replaces the earlier listener on this spinner, so every bind starts with a
         * fresh initialRender flag.
         */
        private fun setupFilterClickListener(
            bindingHolderPosition: Int,
            optionsItemList: ArrayList<AdvaCitationsOptionDetail>
        ) {
            binding.spinnerFilterList.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    private var initialRender = true
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The first onItemSelected after attaching is ignored, so the selection
                        // the spinner reports while it is set up does not overwrite isValid or the
                        // saved index.
                        if (initialRender) {
                            initialRender = false
                            return
                        }

                        // Index 0 is the placeholder, so only a later index counts as a valid
                        // answer; the index is saved either way, so a rebind restores it.
                        if (position != 0) {
                            bottomsheetItemsData[bindingHolderPosition].isValid = true
                        } else {
                            bottomsheetItemsData[bindingHolderPosition].isValid = false
                        }
                        bottomsheetItemsData[bindingHolderPosition].localSavedItemSelection = position
                        // keyName must equal "occasion" exactly, while the option value "custom"
                        // is matched ignoring case; checking the next row's regex stops a second
                        // custom row from being inserted. Example: the occasion row is at index 2
                        // and the user picks Custom, so a text row is inserted at index 3; picking
                        // Birthday later finds regex "custom" at index 3 and removes that row.
                        if (bottomsheetItemsData[bindingHolderPosition].keyName.equals("occasion") &&
                            optionsItemList[position].value.equals("custom",true) && bottomsheetItemsData.getOrNull(bindingHolderPosition + 1)?.regex != "custom"
                        ) {
                            addItemAtPositionPlusOne(bindingHolderPosition)
                        } else if (bottomsheetItemsData.getOrNull(bindingHolderPosition + 1)?.regex == "custom") {
                            // Check if a TextWatcher is attached before removing it
                            val currentTextWatcher = binding.etInput.tag as? TextWatcher
                            if (currentTextWatcher != null) {
                                binding.etInput.removeTextChangedListener(currentTextWatcher)
                            }
                            // Focus is cleared and the keyboard hidden before the custom text row
                            // disappears.
                            binding.etInput.hideKeyboard()
                            removeItemAtPosition(bindingHolderPosition + 1)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        }

        /**
         * Clears focus first, then asks the input method to hide the keyboard using this field's
         * window token.
         */
        fun EditText.hideKeyboard() {
            clearFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }


    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The inserted row is a required text field keyed "occasion" with regex "custom", which is how
     * the spinner listener later recognises it; it starts with empty text and isValid set to true.
     */
    private fun addItemAtPositionPlusOne(position: Int) {
        bottomsheetItemsData.add(
            position + 1,
            AdvaBottomsheetItemsData(
                inputType = "text",
                labelName = "Enter Occasion",
                keyName = "occasion",
                placeholder = "Enter the occasion",
                regex = "custom",
                onErrorMessage = "Please enter the Occasion",
                isRequired = true,
                isValid = true,
                options = null,
                localSavedTextOption = "",
                localSavedItemSelection = 0
            )
        )

        // Rebinding every row refreshes the positions that holders captured for rows after the
        // inserted one.
        notifyDataSetChanged()
    }

    private fun removeItemAtPosition(position: Int) {
        // Removing a row shifts the later rows down by one; the full notify rebinds them with
        // their new indices.
        bottomsheetItemsData.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = bottomsheetItemsData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvaItemViewHolder {
        return AdvaItemViewHolder(
            AdvaBottomsheetItemsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AdvaItemViewHolder, position: Int) {
        // The position is passed along so the holder's listeners can index the shared list.
        val data = bottomsheetItemsData[position]
        holder.bind(data, position)
    }
}
