/*
 * Shows appreciation flags in a RecyclerView, one row per entry with its description and number.
 * The list is passed in through setDataList, which has to be called before the RecyclerView asks
 * for the item count or binds a row. Each row's holder binds its views once and fills them on
 * every bind.
 */
package com.welneLia.bcg.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.bcg.models.BCGAppreciationFlagsData
import com.welneLia.databinding.BcgAppreciationFlagItemBinding

class BCGAppreciationFlagsAdapter(val ctx: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Being lateinit, any read before setDataList throws UninitializedPropertyAccessException.
     */
    private lateinit var dataList: ArrayList<BCGAppreciationFlagsData>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(ctx).inflate(R.layout.bcg_appreciation_flag_item, parent, false);
        return VHListItem(view);
    }

    /**
     * Keeps the caller's list itself and notifies nothing, so the caller must refresh the adapter
     * after changing it.
     */
    fun setDataList(dataList: ArrayList<BCGAppreciationFlagsData>) {
        this.dataList = dataList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VHListItem).bind(dataList[holder.getBindingAdapterPosition()])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    inner class VHListItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: BcgAppreciationFlagItemBinding = BcgAppreciationFlagItemBinding.bind(itemView);
        fun bind(data: BCGAppreciationFlagsData) {
            binding.tvFlagDesc.text = data.flagDesc
            binding.tvFlagNum.text = data.flagNum.toString()
        }
    }

}
