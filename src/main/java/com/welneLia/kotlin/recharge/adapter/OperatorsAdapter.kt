/*
 * Lists operator names, narrows them by a case-insensitive substring query, and reports a tapped
 * name to an OperatorCallback together with the search type given in setData. setData replaces the
 * full list and points the visible list at it. The Filter from getFilter builds the matching
 * subset in performFiltering and swaps it in publishResults. Binding and the item count read only
 * the visible list. Taps are reported only after setCallback has registered a listener, and
 * getSelected returns the last tapped name, or the empty string before any tap.
 */
package com.welneLia.kotlin.recharge.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.recharge.OperatorCallback
import java.util.Locale

class OperatorsAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Full, unfiltered list; setData clears and refills this same object rather than replacing it.
     */
    private var dataList = ArrayList<String>()
    /**
     * Visible list; it may be dataList itself or a separate filtered copy.
     */
    private var dataListFiltered: ArrayList<String>? = ArrayList()
    private var callback: OperatorCallback? = null
    /**
     * Passed back unchanged with each selection, so the listener can tell which search produced
     * the name.
     */
    private var typeSearch = 0
    private var choosenValue: String = ""

    fun setData(myDataSet: ArrayList<String>, typeS: Int) {
        dataList.clear()
        dataList.addAll(myDataSet)
        // Both fields now refer to the same list, so an unfiltered view needs no copy.
        dataListFiltered = dataList
        typeSearch = typeS
        notifyDataSetChanged()
    }

    fun getSelected(): String {
        return choosenValue
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.mobikwik_operator_item, parent, false)
        return OperatorVH(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as OperatorVH
        val item: String = dataListFiltered!![position]
        vh.operatorName.text = item
        vh.operatorImage.visibility = View.VISIBLE
        vh.itemView.setOnClickListener {
            // Uses the position captured when the row was bound, indexing the visible list as it
            // stands at click time.
            choosenValue = dataListFiltered!![position]
            if (callback != null && choosenValue != null) {
                callback?.selected(choosenValue, typeSearch)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataListFiltered!!.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // Case-insensitive substring match; an empty query restores the full list
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns dataList itself, so the full list is shown again.
                val filtered = if (charString.isEmpty()) {
                    dataList
                } else {
                    val filteredList = ArrayList<String>()
                    for (i in dataList.indices) {
                        // Both sides are lowercased with the default locale, so the query "tel"
                        // matches "Airtel" and "TELENOR".
                        if (dataList[i].lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))) {
                            filteredList.add(dataList[i])
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Replaces the visible list with the filter's result and redraws every row.
                dataListFiltered = filterResults.values as? ArrayList<String>
                notifyDataSetChanged()
            }
        }
    }

    inner class OperatorVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var operatorName: TextView = itemView.findViewById(R.id.tv_operator_name)
        internal var operatorImage: ImageView = itemView.findViewById(R.id.img_mobikwik_operator)
    }

    fun setCallback(listener: OperatorCallback) {
        this.callback = listener
    }
}
