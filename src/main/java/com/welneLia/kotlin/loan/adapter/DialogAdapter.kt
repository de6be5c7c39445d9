/*
 * Shows AutoCompleteResult rows in a RecyclerView and remembers which one the user tapped. setData
 * replaces the rows, and each bind fills the label and an optional icon. A tap stores the row as
 * the selection and forwards it to the listener given to setCallback. Until a row is tapped,
 * getSelected returns the empty AutoCompleteResult created with the adapter.
 */
package com.welneLia.kotlin.loan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.loan.AutoCompleteCallback
import com.welneLia.kotlin.loan.entity.AutoCompleteResult
import com.welneLia.model.GetData

class DialogAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList = ArrayList<AutoCompleteResult>()
    /**
     * Starts as a blank result, so getSelected has a value to return before any tap.
     */
    private var chosenValue= AutoCompleteResult()

    /**
     * Clears and then copies the entries into the adapter's own list, so later changes to the
     * caller's list do not reach the adapter until setData is called again.
     */
    fun setData(myDataSet: ArrayList<AutoCompleteResult>) {
        this.dataList.clear()
        this.dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }
    fun getSelected(): AutoCompleteResult {
        return chosenValue
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.loan_autocomplete_list_item, parent, false)
        return AutocompleteVH(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

            val vh = viewHolder as AutocompleteVH
            val results = dataList[position]
            // A null label clears whatever text the recycled row already held.
            if (results.label != null) {
                vh.name.text = results.label
            } else {
                vh.name.text = ""
            }
            // Visibility is set on both branches because a recycled row may still carry the
            // previous row's state. GONE also lets the label take the icon's space.
            if (results.iconUrl != null) {
                vh.imgIcon.visibility = View.VISIBLE
                GetData._instance.downloadPicassoImage(vh.imgIcon, results.iconUrl, context, R.drawable.place_holder_default)
            } else {
                vh.imgIcon.visibility = View.GONE
            }

            // Each bind replaces the listener, so a recycled row reports the result bound to it
            // last.
            vh.itemView.setOnClickListener {
                chosenValue=results
                // The selection is stored even when no callback has been set.
                callback?.selected(results)
            }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class AutocompleteVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var name: TextView = itemView.findViewById(R.id.tv_autocomplete_label)
        internal var imgIcon: ImageView = itemView.findViewById(R.id.img_autocomplete_icon)
    }

    private var callback: AutoCompleteCallback? = null
    fun setCallback(listener: AutoCompleteCallback) {
        this.callback = listener
    }


}
