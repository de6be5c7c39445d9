/*
 * Shows a paged, vertical list of announcements and opens a bottom sheet with the details of a
 * tapped one. onCreate builds the adapter over the shared announcements list and a view model made
 * from the repository and the stored token. init then sets up the RecyclerView, asks for page 1
 * and collects the view model's state. Each success appends its items to that list, and scrolling
 * near the end raises currentPage and asks for the next page, whose result comes back through the
 * same collector.
 */
package com.welneLia.announcements.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.announcements.model.Announcement
import com.welneLia.announcements.network.AnnouncementsError
import com.welneLia.announcements.network.AnnouncementsLoading
import com.welneLia.announcements.network.AnnouncementsSuccess
import com.welneLia.announcements.repository.AnnouncementsRepository
import com.welneLia.announcements.viewmodel.AnnouncementViewModel
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityAnnouncementsBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.utils.EndlessRecyclerViewScrollListener
import kotlinx.coroutines.launch

class AnnouncementsActivity : AppBaseActivity(), AnnouncementsListAdapter.AnnouncementViewListener {

    private lateinit var viewModel: AnnouncementViewModel
    /**
     * Next page to request, starting at 1; only onLoadMore raises it.
     */
    private var currentPage = 1
    lateinit var announcementAdapter: AnnouncementsListAdapter
    lateinit var binding:ActivityAnnouncementsBinding

    private val recyclerViewLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    /**
     * Backing list shared with the adapter; each successful page is added to the end, never
     * replaced.
     */
    val announcements = mutableListOf<Announcement>()

    private val paginationScroller = object : EndlessRecyclerViewScrollListener(recyclerViewLayoutManager) {
        // The page number passed in is ignored and the activity's own counter is used: after page
        // 1 fills the list, scrolling to the end asks for page 2.
        override fun onLoadMore( page: Int, totalItemsCount: Int, view: RecyclerView, firstVisiblePostion: Int, ) {
            // fewer than 5 items means there is no further page to request
            if (totalItemsCount < 5) {
                return
            }
            currentPage += 1
            viewModel.getAnnouncements(currentPage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityAnnouncementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val preferenceManager = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val toolbar=binding.toolbar.toolbar
        setToolbar(this, toolbar, "")

        announcementAdapter = AnnouncementsListAdapter(applicationContext, announcements, this)
        // The token comes from default shared preferences under "authentication_token", and an
        // empty string is used when it is absent.
        viewModel = ViewModelProvider(
            this, AnnouncementViewModel.provideFactory(
                AnnouncementsRepository, preferenceManager.getString("authentication_token", "") ?: ""
            )
        ).get(AnnouncementViewModel::class.java)

        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so all menu selections count as handled, not only Home.
        return true
    }

    private fun init() {
        binding.run {
            rcAnnouncements.also {
                it.layoutManager = recyclerViewLayoutManager
                it.adapter = announcementAdapter
                it.addOnScrollListener(paginationScroller)

            }
            viewModel.getAnnouncements(currentPage)

            // The collector runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                viewModel.announcementState.collect {
                    when (it) {
                        is AnnouncementsLoading -> {
                            binding.progressbar.visibility = View.VISIBLE
                        }
                        is AnnouncementsError -> {
                            // Errors only hide the spinner; the message is not shown.
                            binding.progressbar.visibility = View.GONE
                        }
                        is AnnouncementsSuccess -> {
                            binding.progressbar.visibility = View.GONE
                            // Both response and broadcastData are asserted non-null, so a null in
                            // either throws here.
                            with(it.response.response!!) {
                                // The empty view shows only when all three agree. An empty list
                                // with totalCount 3 falls through and shows the list with nothing
                                // added.
                                if (broadcastData!!.isEmpty() && totalCount == 0 && numberOfPages == 0) {
                                    binding.tvAnnouncementEmpty.visibility = View.VISIBLE
                                    binding.rcAnnouncements.visibility = View.GONE
                                    // Leaves only the with block; the collector keeps running.
                                    return@with
                                }

                                binding.tvAnnouncementEmpty.visibility = View.GONE
                                binding.rcAnnouncements.visibility = View.VISIBLE

                                announcements.addAll(broadcastData!!.filterNotNull())

                                // Refreshes the whole list because the number and position of the
                                // added rows are not tracked.
                                announcementAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAnnouncementViewClicked(announcement: Announcement) {

        AnnouncementsBottomSheet.newInstance(announcement).also {
            val fragmentManager = supportFragmentManager.beginTransaction()
            // Each tap shows a new sheet in its own transaction under the "AnnouncementDetails"
            // tag.
            it.show(fragmentManager, "AnnouncementDetails")
        }
    }
}
