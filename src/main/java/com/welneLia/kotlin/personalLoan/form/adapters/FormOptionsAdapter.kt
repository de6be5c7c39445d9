/*
 * Lists plain string options in a RecyclerView and reports the tapped one. Each row is inflated
 * from the options bottom-sheet item layout and bound to one string of dataList. A tap first
 * passes that string to selectAction and then calls dismissSheet, so the selection is delivered
 * before the sheet closes.
 */
package com.welneLia.kotlin.personalLoan.form.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.PersonalLoanOptionsBottomSheetItemBinding

class FormOptionsAdapter(
    private val dataList: List<String>,
    private val context: Context,
    private val selectAction: (data: String) -> Unit,
    private val dismissSheet:()->Unit

): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PersonalLoanOptionsBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FormOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates FormOptionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       (holder as FormOptionViewHolder).bind(dataList[holder.bindingAdapterPosition],selectAction,dismissSheet)
    }
    class FormOptionViewHolder(
        private val binding: PersonalLoanOptionsBottomSheetItemBinding

    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String, selectAction: (data: String) -> Unit,dismissSheet:()->Unit){
          binding.tvOption.text = data

            // The listener captures this row's data, so a recycled holder reports whatever string
            // it was last bound to.
            binding.tvOption.setOnClickListener {
                selectAction.invoke(data)
                dismissSheet()
            }
        }
    }

}
