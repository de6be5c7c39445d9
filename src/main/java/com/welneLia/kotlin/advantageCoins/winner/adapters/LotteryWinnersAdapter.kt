/*
 * Shows lottery tickets as RecyclerView rows, tints each row with ticketColor and writes each
 * ticket's first seven characters into the digit cells. The adapter changes the caller's ArrayList
 * in place, and row 0 is styled differently from the other rows.
 */
package com.welneLia.kotlin.advantageCoins.winner.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.kotlin.advantageCoins.winner.WinnerTicketsData

class LotteryWinnersAdapter(
    val context: Context, val ticketsData: ArrayList<WinnerTicketsData>,
    val ticketsSize: Int, val ticketColor:String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When false, addData ignores new tickets; addAllData does not check this flag.
     */
    var canAdd=true


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TempVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.winner_lottery_ticket_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TempVH) {
            val tempVH = holder

            // Color.parseColor throws IllegalArgumentException unless ticketColor is a color
            // string it can parse, such as "#RRGGBB".
            tempVH.llTicketBg.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(ticketColor.toString()))

            val ticketWinnerNo=ticketsData[position].ticket

            // Shows the ticket's counter id rather than the row position; for example, id 3 is
            // shown as "3.".
            tempVH.sNo.text=ticketsData[position].id.toString()+"."

            // each ticket shows seven digits
            for (i in 0 until 7){

                (tempVH.llLotteryNo[i] as TextView).text=ticketWinnerNo[i].toString()

                if (position==0){
                    (tempVH.llLotteryNo[i] as TextView).setBackgroundResource(R.drawable.bg_lottery_digit)
                }else{
                    (tempVH.llLotteryNo[i] as TextView).setBackgroundResource(R.drawable.bg_lottery_digit_stroke)
                }

            }



        }
    }

    override fun getItemCount(): Int {
        return ticketsData.size
    }

    inner class TempVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var llTicketBg: LinearLayout =itemView.findViewById(R.id.ll_ticket_bg)
        var sNo:TextView=itemView.findViewById(R.id.tv_sno)
        var llLotteryNo:LinearLayout=itemView.findViewById(R.id.ll_lottery_no)

    }


    fun addData(data: WinnerTicketsData){
        if (canAdd){
            ticketsData.add(0,data)
            notifyItemInserted(0)
            // The row that was first is now at position 1 and must be rebound so that its digits
            // switch from the position-0 background to the stroke background.
            notifyItemChanged(1)
        }
    }

    /**
     * Clears the list before copying, so passing ticketsData itself as data leaves the list empty.
     */
    fun addAllData(data:ArrayList<WinnerTicketsData>){
        ticketsData.clear()
        ticketsData.addAll(data)
        notifyDataSetChanged()
    }

}
