/*
 * Fills each row with a savings category's name, image and brand list, and turns the amount typed
 * into the row's edit field into a savings range from the category's min and max percentages. Each
 * holder keeps one text watcher at a time and replaces it on every bind, so typing only affects
 * the item currently shown. Every non-empty edit reports the computed maximum saving and the row
 * position back through the listener interface.
 */
package com.welneLia.dpl.adapter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.CellDplCalculatorBinding
import com.welneLia.dpl.model.DPLCalculatorData

class DPLCalculatorAdapter(val context: Context, val items: ArrayList<DPLCalculatorData> = arrayListOf(), val listener : DPLCalculatorSavingsListener) :
    RecyclerView.Adapter<DPLCalculatorAdapter.DPLCalculatorHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DPLCalculatorHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_dpl_calculator, parent, false)
        return DPLCalculatorHolder(v)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DPLCalculatorHolder, position: Int) {
        val data = items.get(position)
        holder.bind(context,data,position,listener)
    }

    class DPLCalculatorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: CellDplCalculatorBinding = CellDplCalculatorBinding.bind(itemView)
        /**
         * Holds the watcher added on the last bind so the next bind can detach it before adding
         * its own.
         */
        private var amountWatcher: TextWatcher? = null

        fun bind(context: Context, data: DPLCalculatorData, position: Int, listener: DPLCalculatorSavingsListener) {
            binding.tvDplCalCategories.text = data.categoryName
            Glide.with(context).load(data.categoryImage).into(binding.ivDplCalSavings)

            // Brand names are joined with commas and a final "and", e.g. ["A","B","C"] gives "A, B
            // and C" and a single brand gives just "A"; with no brands the subtitle is hidden.
            if(data.brands.size > 0){
                binding.tvDplCalSubText.visibility = View.VISIBLE
                var brands: String = ""
                for (i in 0..<data.brands.size) {
                    brands = if (i == 0) {
                        data.brands[i]
                    } else if (i == data.brands.size - 1) {
                        "$brands and ${data.brands[i]}"
                    } else {
                        "$brands, ${data.brands[i]}"
                    }
                }

                val text = context.getText(R.string.dpl_ben_awards).toString() + " " + brands
                val spannableText: Spannable = SpannableString(text)
                // Colours only the first character of the resource text red; the rest of the line
                // keeps the view's colour.
                spannableText.setSpan(
                    ForegroundColorSpan(Color.RED), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvDplCalSubText.text = spannableText
            }else{
                binding.tvDplCalSubText.visibility = View.GONE
            }

            binding.etDplCalAmount.hint = "0"

            // These values persist across edits within one bind, and a side whose percentage is
            // not above zero stays 0.
            var minSavingAmount = 0
            var maxSavingAmount = 0
            // A recycled holder still carries the watcher from its previous item; removing it
            // stops edits from updating that old item's data and position.
            amountWatcher?.let { binding.etDplCalAmount.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // An empty field returns early, so the last saving text and the last listener
                    // report stay as they were.
                    if (s == null || s.isEmpty()) {
                        return
                    }
                    // Integer arithmetic truncates: input 1000 with 5% and 10% gives "50 - 100",
                    // while input 15 at 10% gives 1.
                    val input = s.toString().toInt()
                    if (data.minSavingsPercent > 0) {
                        minSavingAmount = data.minSavingsPercent * input / 100
                    }

                    if (data.maxSavingsPercent > 0) {
                        maxSavingAmount = (data.maxSavingsPercent * input) / 100
                    }

                    val savingText: String =
                        if (minSavingAmount > 0 || maxSavingAmount > 0) {
                            "$minSavingAmount - $maxSavingAmount"
                        } else {
                            "0"
                        }

                    // report the maximum saving to the listener
                    listener.onSavingsModified(maxSavingAmount,position)

                    binding.tvDplCalSaving.text = savingText
                }
            }
            binding.etDplCalAmount.addTextChangedListener(watcher)
            amountWatcher = watcher
        }
    }

    interface DPLCalculatorSavingsListener {
        fun onSavingsModified(savings: Int, position: Int)
    }

}
