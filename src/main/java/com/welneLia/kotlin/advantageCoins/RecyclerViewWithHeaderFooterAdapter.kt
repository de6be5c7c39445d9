/*
 * Shows contest tickets in a RecyclerView as a header row, the ticket rows and an optional footer
 * row. It starts with at most four tickets in data. Tapping the footer refills data with every
 * ticket from ticketsData and sets isViewAll, which removes the footer from getItemCount.
 * getItemCount and getItemViewType agree on the layout: header at position 0, tickets at 1 to
 * data.size, footer at data.size + 1. With no tickets, only the header appears, in its no-tickets
 * state.
 */
package com.welneLia.kotlin.advantageCoins

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R

class RecyclerViewWithHeaderFooterAdapter(private val context: Context, private val ticketsData: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    companion object {
        private const val FOOTER_VIEW = 1
        private const val HEADER_VIEW = 2
        private const val NORMAL_VIEW = 3
    }
    /**
     * Tickets currently displayed; init assigns it from assignInitialTickets, so it is non-null
     * after construction.
     */
    private val data: ArrayList<String>?
    private var isViewAll = false
    fun getTicketsData(): ArrayList<String> {
        return ticketsData
    }

    /**
     * With more than four tickets this returns a copy of the first four, so 10 tickets give 4 rows
     * plus a footer. Otherwise it returns the same list and marks everything as shown, so no
     * footer appears.
     */
    private fun assignInitialTickets(data: ArrayList<String>): ArrayList<String> {
        val newData: java.util.ArrayList<String>
        if (data.size > 4) {
            newData = ArrayList<String>(data.subList(0, 4))
        } else {
            newData = data
            isViewAll = true
        }
        return newData
    }

    /**
     * Replaces the displayed tickets with arr and redraws the whole list; arr must be non-null.
     */
    fun addData(arr: ArrayList<String>?) {
        if (data != null) data.clear()
        if (data != null) data.addAll(arr!!)
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {
        init {
            itemView.setOnClickListener { }
        }

        /**
         * Passing true reveals the empty-state container and swaps the header background; passing
         * false leaves both as they are.
         */
        fun showNoTicketsAvailable(show: Boolean) {
            if (show) {
                itemView.findViewById<ConstraintLayout>(R.id.no_tickets_container).visibility =
                    View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.root_contest_header)
                    .background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_crect_white)
            }
        }

    }

    inner class FooterViewHolder(itemView: View) : ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // Here data is a separate copy, because the footer exists only when more than four
                // tickets were trimmed.
                addData(ticketsData)
                isViewAll = true
            }
        }
    }

    inner class NormalViewHolder(itemView: View) : ViewHolder(itemView) {
        fun initData(data: String, position: Int) {
            itemView.findViewById<TextView>(R.id.ticket_number).text = data
            itemView.findViewById<TextView>(R.id.ticket_serial_no).text =
               "Ticket $position"
        }

    }

    open inner class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        fun bindView(position: Int) {}
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == HEADER_VIEW) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.contest_tickets_header, parent, false)
            HeaderViewHolder(view)
        } else if (viewType == FOOTER_VIEW) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.contest_tickets_footer, parent, false)
            FooterViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.contest_tickets_item, parent, false)
            NormalViewHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        try {
            if (holder is NormalViewHolder) {
                if (data != null)
                    // Positions are offset by one for the header, and serial numbers count down:
                    // with 10 tickets, position 1 shows data[0] as Ticket 10 and position 4 shows
                    // data[3] as Ticket 7.
                    holder.initData(data[position - 1], ticketsData.size - position + 1)
            } else if (holder is FooterViewHolder) {
            } else if (holder is HeaderViewHolder) {
                if(ticketsData.isEmpty()){
                    holder.showNoTicketsAvailable(true)
                } else{
                    holder.showNoTicketsAvailable(false)
                }
            }
        } catch (e: java.lang.Exception) {
            // Binding errors are printed rather than rethrown.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        if (data == null) return 0
        // Counts header plus tickets when all are shown, header plus tickets plus footer when
        // trimmed, and the header alone when empty. For example, 6 tickets trimmed to 4 give 4 + 2
        // = 6 rows.
        return if (isViewAll && data.size != 0) {
            data.size + 1
        } else if (data.size != 0) {
            data.size + 2
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position data.size + 1 lies within getItemCount only when the footer is counted, so it
        // marks the footer row.
        return if (position == 0) HEADER_VIEW else if (position == data!!.size + 1) FOOTER_VIEW else NORMAL_VIEW
    }

    /**
     * This block runs after isViewAll's initializer, so a true set by assignInitialTickets is not
     * reset to false.
     */
    init {
        data = assignInitialTickets(ticketsData)
    }
}
