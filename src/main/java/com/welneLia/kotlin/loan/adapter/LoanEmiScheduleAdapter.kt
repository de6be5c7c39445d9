/*
 * Shows a loan's EMI installment schedule, one row per Schedule. Each installment date is
 * reformatted from yyyy-MM-dd to dd-MM-yyyy, and each amount is prefixed with the rs string
 * resource. A null field shows "-". The divider is hidden under the final row only.
 */
package com.welneLia.kotlin.loan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.loan.entity.Schedule
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class LoanEmiScheduleAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataList = ArrayList<Schedule>()
    fun setData(myDataSet: ArrayList<Schedule>) {
        this.dataList.clear()
        this.dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.loan_emi_schedule_item, parent, false)
        return EmiVH(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val sch = dataList[position]
        val vh = viewHolder as EmiVH
        if (sch.installmentDate != null) {
            vh.date.text = getDateFormat(sch.installmentDate)
        }
        else{
            vh.date.text = "-"
        }
        if (sch.emiAmount != null) {
            // The amount is appended as it stands, with no number formatting.
            vh.emi.text = context.resources.getString(R.string.rs)+sch.emiAmount
        }
        else{
            vh.emi.text = "-"
        }
        // Example: with 4 rows, only position 3 hides its divider. INVISIBLE keeps the divider's
        // space, so row heights stay equal, and other rows reset it to VISIBLE after recycling.
        if (position == itemCount - 1) vh.divider.visibility = View.INVISIBLE else vh.divider.visibility = View.VISIBLE
    }
    /**
     * Returns an empty string for null input and for text that fails to parse. A date that is
     * present but malformed therefore shows blank, not "-".
     */
    fun getDateFormat(oldDateString: String?): String {
        var sdf: SimpleDateFormat?
        if (oldDateString != null) {
            sdf = SimpleDateFormat("yyyy-MM-dd")
            var d: Date?
            try {
                // DateFormat.parse reads from the start of the text and may stop before its end,
                // so trailing text after the day, such as a time, is ignored.
                d = sdf.parse(oldDateString)
                sdf = SimpleDateFormat("dd-MM-yyyy")
                return sdf.format(d!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Looks up the date, amount and divider views once per row, so binding does not search the
     * layout again.
     */
    class EmiVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var date: TextView = itemView.findViewById(R.id.tv_date_of_installment)
        internal var emi: TextView = itemView.findViewById(R.id.tv_emi)
        internal var divider = itemView.findViewById<View>(R.id.view_divider)
    }
}
