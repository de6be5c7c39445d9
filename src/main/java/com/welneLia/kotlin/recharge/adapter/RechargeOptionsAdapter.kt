/*
 * Shows recharge category labels and, on tap, opens the MobileRecharge or DTHRecharge screen
 * according to the label. setData copies the given labels into the adapter's own list.
 * onBindViewHolder writes each label into its row and attaches a listener that compares the row's
 * displayed text with "Mobile" and "DTH", ignoring case. A label that matches neither opens
 * nothing.
 */
package com.welneLia.kotlin.recharge.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.recharge.activity.DTHRecharge
import com.welneLia.kotlin.recharge.activity.MobileRecharge

class RechargeOptionsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataList = ArrayList<String>()

    /**
     * Copies the entries, so later changes to the caller's list are not shown until setData is
     * called again.
     */
    fun setData(myDataSet: ArrayList<String>) {
        dataList.clear()
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionsVH(
            LayoutInflater.from(parent.context).inflate(R.layout.mobikwik_recharge_options_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as OptionsVH
        val item: String = dataList[position]
        vh.tvOptionName.text = item

        vh.itemView.setOnClickListener {
            // Routing follows the text shown in the row when it is clicked, so "mobile" or
            // "MOBILE" also open MobileRecharge.
            if (vh.tvOptionName.text.toString().equals("Mobile", true)) {
                context.startActivity(Intent(context, MobileRecharge::class.java))
            } else if (vh.tvOptionName.text.toString().equals("DTH", true))
                context.startActivity(Intent(context, DTHRecharge::class.java))
        }
    }
    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class OptionsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgOptions: ImageView = itemView.findViewById(R.id.img_option)
        internal var tvOptionName: TextView = itemView.findViewById(R.id.tv_option_name)
    }
}
