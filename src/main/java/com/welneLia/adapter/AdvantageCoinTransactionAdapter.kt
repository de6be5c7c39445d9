/*
 * Shows a list of coin transactions in a RecyclerView, with each row holding a reason, a signed
 * amount and an optional date. Callers replace the whole list through getTransactionData, which
 * redraws every row. onBindViewHolder then reads each entry by position and formats its UTC
 * timestamp through getLocalDate. getLocalDate reads a date-format preference each time it runs.
 */
package com.welneLia.adapter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.entity.AdvantageCoinTransaction

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdvantageCoinTransactionAdapter(val ctx: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position in onBindViewHolder and by getItemCount; it is replaced as a
     * whole rather than edited in place.
     */
    var data: ArrayList<AdvantageCoinTransaction> = ArrayList()
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx)

    /**
     * Keeps the given list reference as it is and redraws all rows, since notifyDataSetChanged
     * carries no finer change information; later edits to the same list show only after another
     * notify.
     */
    fun getTransactionData(data: ArrayList<AdvantageCoinTransaction>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.advantage_coin_transaction_item, parent, false)
        return AdvantageCoinTransactionHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        with(holder as AdvantageCoinTransactionHolder) {
            tvReason.text = data.get(position).reason.toString()

            // Null here means the timestamp could not be parsed, and that hides the date line
            // below.
            val date = getLocalDate(data.get(position).time.toString())

            // Only the exact string "credit" counts as a credit; any other type, including
            // different casing, falls through to the debit colour and a minus sign.
            if (data.get(position).type == "credit") {
                tvAmount.setTextColor(Color.parseColor("#008000"))
                val value = "+" + data.get(position).coins
                tvAmount.text = value
                if (date != null) {
                    // Visibility is set on both branches because holders are recycled, so a reused
                    // row that had a hidden date would otherwise stay hidden.
                    tvDate.visibility = View.VISIBLE
                    val dateVal = "Credited on $date"
                    tvDate.text = dateVal
                } else
                    tvDate.visibility = View.GONE
            } else {
                tvAmount.setTextColor(Color.parseColor("#FF0000"))
                val value = "-" + data.get(position).coins
                tvAmount.text = value
                if (date != null) {
                    tvDate.visibility = View.VISIBLE
                    val dateVal = "Debited on $date"
                    tvDate.text = dateVal
                } else
                    tvDate.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class AdvantageCoinTransactionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvAmount: TextView = view.findViewById(R.id.tv_amount)
        val tvReason: TextView = view.findViewById(R.id.tv_transaction_reason)
        val tvDate: TextView = view.findViewById(R.id.tv_date)
    }


    // Converts a UTC timestamp into a local date string in the user's preferred format
    private fun getLocalDate(timeStr: String): String? {
        // Input must match this pattern with no zone or fractional seconds; it is read as UTC and
        // printed in the device's default zone, so the shown day can differ from the UTC day near
        // midnight.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val dmy = prefs.getBoolean("dmy_date_format", false)
        // A true preference picks the month-first pattern; false or a missing key picks day-first.
        val dateFormat = if (dmy) "MMM dd, yyyy" else "dd MMM, yyyy"
        val fmtOut = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        try {
            val date: Date
            fmt.timeZone = TimeZone.getTimeZone("UTC")
            fmtOut.timeZone = TimeZone.getDefault()
            date = fmt.parse(timeStr)
            return fmtOut.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }
}
