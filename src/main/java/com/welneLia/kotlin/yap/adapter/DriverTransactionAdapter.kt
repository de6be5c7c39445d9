/*
 * Lists driver transactions in a RecyclerView. setData replaces the adapter's own list and
 * refreshes every row. onCreateViewHolder inflates a row, and onBindViewHolder passes the item at
 * that position to the holder's bind. bind shows the driver's full name, the amount as negative
 * points, a reformatted timestamp and a status flair chosen by the exact status text. The adapter
 * copies items into its own list, so later changes to the list passed to setData do not reach it.
 */
package com.welneLia.kotlin.yap.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.DriverTxnItemBinding
import com.welneLia.kotlin.yap.activity.DriverTransactionDetails
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class DriverTransactionAdapter (val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    private var driverTransactionsList: ArrayList<DriverTransactionDetails> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.driver_txn_item, parent, false)
        return DriverTxnViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only DriverTxnViewHolder instances.
        val viewHolder = holder as DriverTxnViewHolder
        val data = driverTransactionsList[position]
        viewHolder.bind(data, mContext)
    }

    override fun getItemCount(): Int {
        return driverTransactionsList.size
    }

    class DriverTxnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: DriverTxnItemBinding

        init {
            binding = DriverTxnItemBinding.bind(itemView)
        }

        fun bind(data: DriverTransactionDetails, context: Context) {
            binding.tvDriverName.text = data.driver_first_name + " " + data.driver_last_name
            // The minus sign is always prefixed, so an amount of 250 shows as -250 Pts.
            binding.tvTxnPts.text = "-" + data.amount + " Pts"
            binding.tvTimestamp.text = getDateFormat(data.created_at)
            // Any other status clears the flair so a recycled row shows none.
            if(data.status=="pending"){
                binding.ivStatusFlair.setImageResource(R.drawable.ic_pending_flair)
                binding.ivStatusFlair.setBackgroundTintList(
                    AppCompatResources.getColorStateList(context, R.color.pendingFlairColor))
            }
            else if(data.status=="successful"){
                binding.ivStatusFlair.setImageResource(R.drawable.ic_success_flair)
                binding.ivStatusFlair.setBackgroundTintList(
                    AppCompatResources.getColorStateList(context, R.color.successfulFlairColor))
            }
            else{
                binding.ivStatusFlair.setImageDrawable(null)
                binding.ivStatusFlair.setBackgroundTintList(null)
            }
        }

        /**
         * Reads the leading year-month-day, hour and minute part and renders it as a month
         * abbreviation with a 12-hour clock, so hour 14 and minute 05 become 02:05PM. Text after
         * the minutes, such as seconds, is ignored by parse. Both formats use the default time
         * zone, so the clock time is not shifted. If parsing fails, the method returns an empty
         * string.
         */
        private fun getDateFormat(dateStr: String): String {
            var formattedDate = ""
            val datOutputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH)
            try {
                val d = datOutputFormat.parse(dateStr)
                val sdf = SimpleDateFormat("MMM dd, yyyy - hh:mma", Locale.ENGLISH)
                formattedDate = sdf.format(d)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return formattedDate
        }
    }

    /**
     * Clearing before copying makes this a full replacement, and notifyDataSetChanged redraws
     * every row.
     */
    fun setData(myDataSet: ArrayList<DriverTransactionDetails>) {
        driverTransactionsList.clear()
        driverTransactionsList.addAll(myDataSet)
        notifyDataSetChanged()
    }

}
