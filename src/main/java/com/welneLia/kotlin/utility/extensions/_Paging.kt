/*
 * Adds endless-scroll paging to a RecyclerView that uses a LinearLayoutManager. It checks each
 * scroll, and when the last visible item is near the end it calls the listener. Local variables
 * captured by the scroll listener keep the state between scrolls. The loading flag stops repeat
 * calls until the item count grows past the previously recorded total.
 */
package com.welneLia.kotlin.utility.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.interfaces.OnLoadMoreListener

fun RecyclerView.setPagination(onLoadMoreListener: OnLoadMoreListener?){
    var loading = false
    var previousTotal = 0
    var totalItemCount = 0
     var lastVisibleItem = 0
    // Any other layout manager gets no scroll listener, so paging never happens for it.
    if (this.layoutManager is LinearLayoutManager) {
        val linearLayoutManager = this.layoutManager as LinearLayoutManager?
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.getItemCount()
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // Loading clears only once the adapter holds more items than previousTotal, which
                // starts at 0.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                }
                // Example: with 20 items and the last visible position 17, 20 <= 20 holds and a
                // load is requested.
                if (!loading &&  totalItemCount <=  lastVisibleItem + 3) {
                    // End has been reached
                    onLoadMoreListener?.onLoadMore()
                    loading = true
                }
            }
        })
    }
}
