/*
 * Shows a list of FAQ resources as cards, each titled with its file name and carrying a thumbnail
 * loaded through Glide, and reports taps on a card through FAQClickListener. Callers replace the
 * whole list at once through setData, which redraws every row. Binding casts the generic holder
 * back to FaqCardViewHolder, the only holder type this adapter creates.
 */
package com.welneLia.kotlin.accenture.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.CellFaqAccItemBinding
import com.welneLia.kotlin.accenture.FaqResource

class FaqsAdapter(
    val context: Context,
    val nestedScrollView: NestedScrollView,
    val listener: FAQClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list: setData empties and refills it from the caller's list, so later
     * changes to the caller's list only show after setData runs again.
     */
    private var faqList = ArrayList<FaqResource>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_faq_acc_item, parent, false)
        return FaqCardViewHolder(inflatedView)
    }

    override fun getItemCount() = faqList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a FaqCardViewHolder for every view
        // type.
        val myHolder = holder as FaqCardViewHolder
        val item = faqList[position]
        myHolder.bind(item, context, nestedScrollView, listener)
    }

    class FaqCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CellFaqAccItemBinding.bind(itemView)

        fun bind(
            data: FaqResource,
            context: Context,
            nestedScrollView: NestedScrollView,
            listener: FAQClickListener,
        ) {
            binding.tvFaqTitle.text = data.fileName

            // The default placeholder drawable shows until the thumbnail loads, and also when the
            // thumbnail address gives no image.
            Glide.with(context)
                .load(data.thumbnail)
                .placeholder(R.drawable.place_holder_default).into(binding.ivFaqThumb)

            // The click listener is set again on every bind, so a recycled card reports the item
            // it now shows and not the one it showed before.
            binding.root.setOnClickListener { listener.onFAQClicked(data) }
        }
    }

    /**
     * Every row is redrawn because the list is swapped without working out which items changed,
     * which is why the lint warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(myDataSet: ArrayList<FaqResource>) {
        this.faqList.clear()
        this.faqList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    interface FAQClickListener {
        fun onFAQClicked(item: FaqResource)
    }
}
