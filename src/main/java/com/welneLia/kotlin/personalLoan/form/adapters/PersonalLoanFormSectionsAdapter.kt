/*
 * Lists the loan form's sections, one row per FormDataItem, using
 * PersonalLoanSectionItemViewHolder. The adapter only creates and binds rows. It passes the shared
 * view model and the section's adapter index down, and the row then builds its own nested list of
 * fields.
 */
package com.welneLia.kotlin.personalLoan.form.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.PersonalLoanFormSectionItemBinding
import com.welneLia.kotlin.personalLoan.form.model.FormDataItem
import com.welneLia.kotlin.personalLoan.form.viewmodel.PersonalLoanFragmentViewModel

class PersonalLoanFormSectionsAdapter(

    private val dataList:List<FormDataItem>,
    private val viewModel: PersonalLoanFragmentViewModel
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PersonalLoanFormSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PersonalLoanSectionItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
     return dataList.size
    }

    /**
     * The when skips any other holder type without error. The index passed on is the section's
     * position, for the nested field adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       when(holder){
            is PersonalLoanSectionItemViewHolder -> holder.bind(dataList[holder.bindingAdapterPosition],viewModel,holder.bindingAdapterPosition)
       }
    }


}
