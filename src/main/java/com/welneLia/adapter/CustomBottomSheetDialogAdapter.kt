/*
 * Renders a fixed list of strings as uniformly styled text rows. Text size, colour and background
 * are applied on every bind rather than taken from the layout. The list is given at construction,
 * and no method here replaces it.
 */
package com.welneLia.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R

import java.util.ArrayList

class CustomBottomSheetDialogAdapter(
    val ctx: Context, val data: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(ctx)
        val view = inflater.inflate(R.layout.layout_view, parent, false)
        return ViewHolder(view)
    }

    /**
     * Styling is reapplied on every bind, so a recycled row always matches the others whatever its
     * earlier state; the cast relies on onCreateViewHolder returning the inner ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
        holder.textView.setTextColor(ctx.resources.getColor(R.color.app_black_color))
        holder.textView.setBackgroundColor(Color.parseColor("#F5F6F9"))
        holder.textView.text = data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tv_display)
    }
}
