/*
 * Binds one form section: its title, plus a nested vertical RecyclerView of the section's fields.
 * The non-null fields, the shared view model and the section's index are handed to
 * PersonalLoanFormAdapter.
 */
package com.welneLia.kotlin.personalLoan.form.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.PersonalLoanFormSectionItemBinding
import com.welneLia.kotlin.personalLoan.form.model.FormDataItem
import com.welneLia.kotlin.personalLoan.form.viewmodel.PersonalLoanFragmentViewModel

class PersonalLoanSectionItemViewHolder(
    val binding: PersonalLoanFormSectionItemBinding

)  : RecyclerView.ViewHolder(binding.root){

    fun bind(data: FormDataItem, viewModel: PersonalLoanFragmentViewModel, position: Int){
       // An empty name hides the title. A null name skips this block, so the title keeps whatever
       // state the recycled view last had.
       data.sectionName?.let { sectionName->
           if (sectionName.isEmpty()){
               binding.tvTitle.visibility =  View.GONE
           } else {
               binding.tvTitle.visibility = View.VISIBLE
           }
           binding.tvTitle.text = sectionName

       }
        // Each bind creates a fresh layout manager and adapter, dropping null field entries. If
        // fields is null, the nested list keeps its previous adapter.
        data.fields?.let { fields->
            binding.rvFieldData.apply {
                layoutManager = LinearLayoutManager(context)
                val fieldsAdapter = PersonalLoanFormAdapter(
                    fields.filterNotNull(),
                    viewModel,
                    position
                )
                adapter = fieldsAdapter
                setHasFixedSize(true)
            }
        }



    }

}
