/*
 * Shows a list of suggestion strings in a bottom sheet, where tapping a row hands its string to
 * the setSuggestion callback and then dismisses the given BottomSheetDialog. The adapter only
 * reads the list and never changes it.
 */
package com.welneLia.kotlin.adva.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.databinding.AdvaSuggestionsItemBinding

class AdvaSuggestionsAdapter(
    private val itemsList: ArrayList<String>,
    private val setSuggestion: (String) -> Unit,
    private val bottomSheet : BottomSheetDialog
) :
    RecyclerView.Adapter<AdvaSuggestionsAdapter.AdvaSuggestionsViewHolder>() {

    inner class AdvaSuggestionsViewHolder(private val binding: AdvaSuggestionsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String) {
            binding.tvSuggestion.text = data
            // The click listener is set again on every bind, so a reused view always reports the
            // string of the row it now shows; the callback runs before the sheet is dismissed.
            binding.root.setOnClickListener {
                setSuggestion(data)
                bottomSheet.dismiss()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemsList.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvaSuggestionsViewHolder {
        return AdvaSuggestionsViewHolder(
            AdvaSuggestionsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AdvaSuggestionsViewHolder, position: Int) {
        // The string is looked up by bindingAdapterPosition rather than by the position parameter.
        val data = itemsList[holder.bindingAdapterPosition]
        holder.bind(data)
    }
}
