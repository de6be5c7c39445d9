package com.welneLia.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EndlessRecyclerViewScrollListenerTest {

    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1000)
    }

    @Test
    fun asksForTheNextPageOnceNearTheEndAndAgainAfterItArrives() {
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        val manager = LinearLayoutManager(list.context)
        list.layoutManager = manager
        val items = Items(30)
        list.adapter = items
        val calls = mutableListOf<List<Int>>()
        val listener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView, firstVisiblePosition: Int) {
                calls.add(listOf(page, totalItemsCount, firstVisiblePosition))
            }
        }
        list.addOnScrollListener(listener)
        layOut(list)

        // Ten rows show; the first page of 30 is far from its end.
        list.scrollBy(0, 500)
        assertEquals(0, calls.size)

        // Within five rows of the end: page 1 is asked for, once, however often the list moves.
        list.scrollBy(0, 1400)
        list.scrollBy(0, 10)
        assertEquals(listOf(listOf(1, 30, 19)), calls)

        // The page arrives; scrolling to the new end asks for page 2.
        items.count = 40
        items.notifyDataSetChanged()
        layOut(list)
        list.scrollBy(0, 1000)
        assertEquals(listOf(2, 40), calls.last().take(2))

        // A new filter clears the list: counting starts again from the first page.
        listener.resetState()
        items.count = 30
        items.notifyDataSetChanged()
        list.scrollToPosition(0)
        layOut(list)
        list.scrollBy(0, 1900)
        assertEquals(listOf(1, 30), calls.last().take(2))
    }
}
