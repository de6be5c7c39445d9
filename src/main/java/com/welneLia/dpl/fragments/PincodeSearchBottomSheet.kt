/*
 * Bottom sheet that filters a fixed list of strings as the user types and passes the tapped one to
 * onItemSelected. The list and the callback come in through the constructor and default to empty
 * and a no-op. onCreateView builds the adapter from the full list, and every text change swaps in
 * a filtered copy. onStart forces the sheet to open at full height.
 */
package com.welneLia.dpl.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R
import com.welneLia.dpl.adapter.PincodeSearchAdapter

class PincodeSearchBottomSheet(
    private val items: List<String> = emptyList(),
    private val onItemSelected: (String) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var adapter: PincodeSearchAdapter

    // Runs after the dialog is shown, so design_bottom_sheet exists. MATCH_PARENT height with
    // STATE_EXPANDED makes the sheet fill the screen. skipCollapsed makes a downward drag hide it
    // instead of stopping at the collapsed height.
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.let {
            val bottomSheet = it.findViewById<android.view.View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_searchable, container, false)

        val searchInput = view.findViewById<EditText>(R.id.et_search_pincode)
        val recycler = view.findViewById<RecyclerView>(R.id.rc_pincodes)

        // Kept in a field so the text watcher can push filtered lists to the same adapter.
        adapter = PincodeSearchAdapter(items, onItemSelected)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each change filters the full items list, not the last result, by a case-insensitive
            // substring match on the trimmed query. For example, "56" keeps both "560001" and
            // "411056". An empty query matches every item because contains("") is true.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString().trim()
                val filtered = items.filter { it.contains(query, ignoreCase = true) }
                adapter.updateList(filtered)
            }
        })

        return view
    }
}
