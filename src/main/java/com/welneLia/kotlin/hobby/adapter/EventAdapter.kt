/*
 * Displays hobby events as coloured cards in a RecyclerView and opens the event details page when
 * a card is tapped. setData replaces the whole list and redraws it. onBindViewHolder hides each
 * text field that is null and uses black for a missing or unparseable colour. Two date helpers
 * reformat a server timestamp for display and check whether a timestamp is already past.
 */
package com.welneLia.kotlin.hobby.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.kotlin.hobby.EventDetailsPage
import com.welneLia.kotlin.hobby.entity.Events
import com.welneLia.utils.GMTDeviation
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class EventAdapter(
    private val context: Context,
    private val hobbyId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataList: ArrayList<Events>
    private var mDisposable: CompositeDisposable? = null
    private var dialog: AlertDialog

    init {

        dataList = ArrayList()

        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setView(R.layout.progress_loading)
        dialog = builder.create()
    }

    /**
     * Copies the items into the adapter's own list, so later changes to myDataSet do not show
     * until setData is called again; every row is redrawn.
     */
    fun setData(myDataSet: ArrayList<Events>) {
        dataList.clear()
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.hobby_events_items, parent, false)
        return EventVH(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val mEvent = dataList[position]

        val holder = holder as EventVH
        if (mEvent.color != null) {
            // parseColor throws IllegalArgumentException for strings it cannot read, which is
            // caught here to fall back to black.
            holder.card.setCardBackgroundColor(try { Color.parseColor(mEvent.color) } catch (e: IllegalArgumentException) { Color.BLACK })
        } else {
            holder.card.setCardBackgroundColor(Color.BLACK)
        }

        // Rows are recycled, so each field sets both text and visibility; otherwise a reused row
        // could keep a previous event's hidden or shown state.
        if (mEvent.day != null) {
            holder.tvDay.text = mEvent.day
            holder.tvDay.visibility = View.VISIBLE
        } else {
            holder.tvDay.visibility = View.GONE
        }

        if (mEvent.title != null) {
            holder.tvTitle.text = mEvent.title
            holder.tvTitle.visibility = View.VISIBLE
        } else {
            holder.tvTitle.visibility = View.GONE
        }
        if (mEvent.description != null) {
            holder.tvDesc.text = mEvent.description
            holder.tvDesc.visibility = View.VISIBLE
        } else {
            holder.tvDesc.visibility = View.GONE
        }

        holder.tvTime.visibility = View.GONE

        // The listener captures the event bound at this position and passes both ids as string
        // extras.
        holder.itemView.setOnClickListener {

            val intent = Intent(context, EventDetailsPage::class.java)
            intent.putExtra("hobby_id", hobbyId.toString())
            intent.putExtra("event_id", mEvent.eventId.toString())
            // No new-task flag is set, so the context is expected to be an Activity.
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Parses a yyyy-MM-dd'T'HH:mm:ss timestamp in the device's default zone and returns the month
     * abbreviation, day and year, then " at " and a 12-hour time with AM/PM; unparseable input
     * returns an empty string.
     */
    fun getDate(oldDateString: String): String {

        try {
            val oldDate: Date? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(oldDateString)

            var newStringDate: String? = null

            var newDate = SimpleDateFormat("MMM d, yyyy")
            newStringDate = newDate.format(oldDate)

            newDate = SimpleDateFormat("hh:mm a")
            newStringDate += " at " + newDate.format(oldDate)

            return newStringDate
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
    }

    // Compares the given date with the current time shifted by the timezone offset
    fun isExpired(oldDateString: String?): Boolean? {
        // Null input and unparseable text both return false; otherwise the result is true when the
        // parsed time is before the shifted current time.
        try {
            val currentTimezoneOffset = GMTDeviation.getCurrentTimezoneOffset()
            val c = Date()
            c.time = c.time + currentTimezoneOffset

            if (oldDateString != null) {
                val oldDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(oldDateString)
                return oldDate?.before(c)
            }

            return false
        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }
    }


    /**
     * Looks up the row's views once per holder, so later binds reuse them without new findViewById
     * calls.
     */
    inner class EventVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvDay: TextView = itemView.findViewById(R.id.event_day)
        internal var tvTitle: TextView = itemView.findViewById(R.id.event_title)
        internal var tvDesc: TextView = itemView.findViewById(R.id.event_desc)
        internal var tvTime: TextView = itemView.findViewById(R.id.event_time)
        internal var card: CardView = itemView.findViewById(R.id.event_parent)
    }
}
