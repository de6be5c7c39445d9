/*
 * Lists selected wellness tests, each with a name, a price and a delete icon. Tapping the icon
 * only reports the position and the item to onDeleteClick. Removal happens when the caller then
 * calls deleteItem, which changes the caller's own list and rebinds every row.
 */
package com.welneLia.kotlin.wellness.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.databinding.ItemTestBinding
import com.welneLia.kotlin.wellness.productDetail.model.WellnessPackageData

class TestAdapter(
    private val testList: ArrayList<WellnessPackageData>,
    private val onDeleteClick: (position: Int, test: WellnessPackageData) -> Unit
) : RecyclerView.Adapter<TestAdapter.TestViewHolder>() {

    inner class TestViewHolder(view: View, private val binding: ItemTestBinding) : RecyclerView.ViewHolder(view) {
        val testName: TextView = binding.tvTestName
        val price: TextView = binding.tvPrice
        val deleteIcon: ImageView = binding.ivDelete
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteItem(position: Int) {
        // An index outside the list throws. The full refresh rebinds every row, so each click
        // lambda captures its new position.
        testList.removeAt(position) // Remove the item from the list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        val binding = ItemTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TestViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        val test = testList[position]
        holder.testName.text = test.testName
        // Currency and price are joined with no separator, e.g. "$" and 500 give "$500".
        holder.price.text = "${test.currencyUnicode}${test.testPrice}"
        holder.deleteIcon.setOnClickListener {
            onDeleteClick(position, test)
        }
    }

    override fun getItemCount() = testList.size
}
