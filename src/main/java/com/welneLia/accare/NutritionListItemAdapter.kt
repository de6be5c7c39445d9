/*
 * Feeds a RecyclerView with a paged list of meal items. Each entry in data is either a MealItem,
 * shown as a food row, or a String, shown as a progress row. A scroll listener is attached only
 * when the layout manager is a LinearLayoutManager. It calls onLoadMore when the last visible row
 * comes within visibleThreshold of the end. It then holds loading true until a later scroll sees
 * more rows than previousTotal. deleteLastData removes a trailing String row and addNewData
 * appends rows. reset clears the paging state, so loading can start over after setData or
 * clearData replaces the list.
 */
package com.welneLia.accare

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.accare.nutritionHome.model.MealItem
import com.welneLia.interfaces.OnLoadMoreListener

class NutritionListItemAdapter(private val context: Context, private val recyclerView: RecyclerView, private val listener: (Int) -> Unit) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // String entries mark the paging progress row
    private var data: ArrayList<Any> = ArrayList()
    /**
     * getItemViewType picks between these two values by the runtime type of the entry, not by a
     * stored type field.
     */
    private var TYPE_PROGRESS = 0
    private val TYPE_ITEM = 1
    private var pageSize = 10

    /**
     * Both values are refreshed from the layout manager on every scroll event.
     */
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private val visibleThreshold = 3
    private var prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * True from the moment a load is triggered until a scroll sees an item count above
     * previousTotal; while true, no further onLoadMore call is made.
     */
    private var loading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var previousTotal = 0



    init {
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager!!.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // For example, with previousTotal 10 and 10 rows, reaching last visible
                    // position 7 gives 10 <= 7 + 3, so a load starts; a later scroll that sees 20
                    // rows clears loading and sets previousTotal to 20.
                    if (loading && totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                    if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener!!.onLoadMore()
                        }
                        // Set even when no listener is attached, so a listener added later is not
                        // called until the item count grows past previousTotal.
                        loading = true
                    }
                }
            })
        }
    }

    fun setData(myDataSet: ArrayList<Any>) {
        data.clear()
        data.addAll(myDataSet)
        notifyDataSetChanged()
    }

    fun addNewData(myDataSet: ArrayList<Any>) {
        data.addAll(myDataSet)
        notifyDataSetChanged()
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    fun deleteLastData() {
        var size = data.size
        // Removes the last entry only when it is a String progress row, so a call with no progress
        // row at the end leaves data unchanged but still refreshes the list.
        if (data.size > 0 && data[size - 1] is String) {
            data.removeAt(size - 1)
        }
        notifyDataSetChanged()
    }

    /**
     * Without this, a large previousTotal left from an earlier list keeps loading true until the
     * new list grows past it, and no more pages are requested until then.
     */
    fun reset() {
        loading = false
        previousTotal = 0
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is String) TYPE_PROGRESS else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder : RecyclerView.ViewHolder
        viewHolder = if (viewType == TYPE_ITEM) {
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_nutrition_food, parent, false
                )
            )
        } else {
            ProgressViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.paging_progress_layout, parent, false
                )
            )
        }

        return viewHolder
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Reads the entry at bindingAdapterPosition, so the String check and the cast below must
        // agree with getItemViewType for the same entry.
        if (data[viewHolder.bindingAdapterPosition] is String) {
            (viewHolder as ProgressViewHolder).progress.visibility = View.VISIBLE
        } else {
            viewHolder as ViewHolder
            val item = data[viewHolder.bindingAdapterPosition] as MealItem
            viewHolder.tvFoodTitle.text =item.name
            viewHolder.tvFoodDesc.text =item.description

            viewHolder.itemView.setOnClickListener {
                // Nothing is reported when the item's id is null.
                item.id?.toInt()?.let { listener(it) }
            }

            // The delete icon in this shared row layout is hidden for every food row in this list.
            viewHolder.imgDelete.visibility = View.GONE


        }
    }


    override fun getItemCount(): Int {
        return data.size
    }

    inner class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: ProgressBar = view.findViewById(R.id.award_progressbar)

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvFoodTitle: TextView = view.findViewById(R.id.tv_food_title)
        val tvFoodDesc: TextView = view.findViewById(R.id.tv_food_desc)
        val imgDelete : ImageView = view.findViewById(R.id.img_delete)
    }
}
