/*
 * Runs a screen listing the user's ideas: a RecyclerView fed by IdeaGenerationTrackAdapter, a
 * search field and a progress bar, all driven by IdeaGenerationTrackVM. Search text and the
 * adapter's requests for more rows go to the view model. Its uiState flow comes back to
 * observeViewModel, which toggles the progress bar and the empty-list message, hands the rows to
 * the adapter, or shows an error dialog. The collector is launched before initialize is called
 * with the stored token.
 */
package com.welneLia.deloitte.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.deloitte.adapters.IdeaGenerationTrackAdapter
import com.welneLia.deloitte.ui.viewHolders.IdeaGenerationListState
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.utils.SetActionBarLogo

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * "Track my ideas": the user's logged ideas, searchable and paged, from the idea-generation card of
 * the Deloitte home.
 */
class IdeaGenerationTrackActivity : AppBaseActivity() {

    private val viewModel: IdeaGenerationTrackVM by viewModels()
    private lateinit var adapter: IdeaGenerationTrackAdapter
    private lateinit var progress: ProgressBar
    private lateinit var noData: TextView
    private lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_idea_generation_track)
        setToolbar()
        progress = findViewById(R.id.pb_ideas)
        noData = findViewById(R.id.tv_no_ideas)
        list = findViewById(R.id.rv_ideas)
        // Paging is started from here: each time the adapter invokes this lambda,
        // viewModel.loadMore() is called.
        adapter = IdeaGenerationTrackAdapter(this) { viewModel.loadMore() }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Each edit is forwarded from here as it happens, trimmed, with null text turned into an
        // empty string; for example "  tax  " is sent as "tax".
        findViewById<EditText>(R.id.et_search_ideas).doAfterTextChanged {
            viewModel.onSearchQueryChanged(it?.toString()?.trim().orEmpty())
        }
        observeViewModel()
        // The token is read from prefs under "authentication_token"; when it is missing, an empty
        // string is passed on.
        viewModel.initialize(prefs.getString("authentication_token", "").orEmpty())
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // With collectLatest, a newer state cancels the handling of an older one still in
            // progress. The collection is tied to lifecycleScope, so it ends with the activity.
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is IdeaGenerationListState.Initial -> {}
                    is IdeaGenerationListState.Loading -> {
                        progress.visibility = View.VISIBLE
                        noData.visibility = View.GONE
                    }
                    is IdeaGenerationListState.Success -> {
                        progress.visibility = View.GONE
                        // The empty message appears only after a successful load with no rows;
                        // Loading always hides it.
                        noData.visibility = if (state.data.isEmpty()) View.VISIBLE else View.GONE
                        adapter.submitList(state.data)
                    }
                    is IdeaGenerationListState.Error -> {
                        progress.visibility = View.GONE
                        // An error hides only the progress bar and leaves the current rows in
                        // place. The dialog has an empty title and falls back to the connection
                        // message when the state carries none.
                        this@IdeaGenerationTrackActivity.showAlertDialog(
                            "", state.message ?: getString(R.string.check_your_internet_connection_try_again)
                        )
                    }
                }
            }
        }
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val customLogo = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        toolbarTitle.visibility = View.GONE
        customLogo.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, customLogo, toolbarTitle)
        setSupportActionBar(toolbar)
        // The action bar was set on the line above, so the !! holds here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    /**
     * The toolbar's up arrow (android.R.id.home) acts as back; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
}
