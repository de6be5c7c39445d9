/*
 * Shows the members of one fitness challenge in a paged list, with a search box for non-team
 * challenges, driven by a view model's UI state. onCreate reads the challenge id and type from the
 * intent and checks connectivity. If the device is online, it wires the view model, adapter and
 * search listeners, then collects uiState. Each state switches between the shimmer placeholder,
 * the list and the no-data text. The setup order matters because the adapter and search listeners
 * call into the view model, and the collector writes to the adapter.
 */
package com.welneLia.accare.fitnessChallengeParticipants

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.accare.fitnessChallengeParticipants.adapters.ChallengeParticipantsAdapter
import com.welneLia.accare.fitnessChallengeParticipants.api.ParticipantsApiService
import com.welneLia.accare.fitnessChallengeParticipants.repository.FitnessChallengeParticipantsRepository
import com.welneLia.accare.fitnessChallengeParticipants.repository.FitnessChallengeParticipantsRepositoryImpl
import com.welneLia.accare.fitnessChallengeParticipants.states.ParticipantsUiState
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityFitnessChallengeParticipantsListBinding
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FitnessChallengeParticipantsListActivity : AppBaseActivity() {

    /**
     * Lateinit fields are assigned only on the online branch of onCreate, so code that runs after
     * the offline dialog must not touch viewModel or adapter.
     */
    private lateinit var binding: ActivityFitnessChallengeParticipantsListBinding
    private lateinit var viewModel: FitnessChallengeParticipantsViewModel
    private lateinit var adapter: ChallengeParticipantsAdapter
    private var challengeFitnessId: Int = -1
    private var challengeType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFitnessChallengeParticipantsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()

        // A missing extra becomes the literal text "null", not "team", so the screen then treats
        // the challenge as individual and shows search.
        challengeType = intent.getStringExtra("challenge_type") ?: "null"
        // Overrides the -1 initial value, so a missing id reaches the view model as 0.
        challengeFitnessId = intent.getIntExtra("id", 0)
        if (!CheckNetwork.isNetworkAvailable(this)) {
            val title = getString(R.string.no_internet_connection)
            val msg = getString(R.string.check_your_internet_connection_try_again)
            showAlertDialog(title, msg)
        } else {
            // setupViewModel must run first: the adapter callback and search listeners created
            // next dereference viewModel.
            setupViewModel()
            setupUI()
            setupSearchBar()
            observeViewModel()
        }
    }

    /**
     * ViewModelProvider hands back the same instance across configuration changes, but initialize
     * is still called on every onCreate.
     */
    private fun setupViewModel() {
        val repository = getRepository()
        viewModel = ViewModelProvider(
            this,
            FitnessChallengeParticipantsViewModel.provideFactory(repository)
        )[FitnessChallengeParticipantsViewModel::class.java]

        val isTeam = challengeType == "team"
        val authToken = prefs.getString("authentication_token", "")!!
        viewModel.initialize(challengeFitnessId, isTeam, authToken)

        // Search is offered only for individual challenges; a team challenge hides the whole
        // search card.
        binding
            .cardViewSearch
            .visibility = if (challengeType == "team") {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun getRepository(): FitnessChallengeParticipantsRepository {
        val apiService = ApiClient.getRxClient().create(ParticipantsApiService::class.java)
        return FitnessChallengeParticipantsRepositoryImpl(apiService)
    }

    private fun setupUI() {
        // The lambda given to the adapter forwards to viewModel.loadMore, so paging requests reach
        // the view model through the adapter.
        adapter = ChallengeParticipantsAdapter(this) {
            viewModel.loadMore()
        }
        binding
            .rvParticipantsList
            .layoutManager = LinearLayoutManager(
            this
        )
        binding
            .rvParticipantsList
            .adapter = adapter
    }

    private fun setupSearchBar() {
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is shown only while the field has text, e.g. typing "a" shows
                // it and deleting it hides it again.
                binding.buttonClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Every keystroke is forwarded, with a null sequence mapped to an empty query.
                viewModel.onSearchQueryChanged(s?.toString().orEmpty())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The IME search key only hides the keyboard and returns true to consume the action;
        // filtering is already driven by onTextChanged.
        binding.editTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editTextSearch.windowToken, 0)
                true
            } else false
        }

        binding.buttonClear.setOnClickListener {
            // Clearing the text fires onTextChanged, so the view model receives an empty query
            // before resetAndLoad below is called.
            binding.editTextSearch.text.clear()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editTextSearch.windowToken, 0)
            binding.editTextSearch.clearFocus()
            viewModel.resetAndLoad()
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of a previous state when a newer one arrives;
            // lifecycleScope ends collection when the activity is destroyed.
            viewModel.uiState.collectLatest { state ->
                when (state) {
                    is ParticipantsUiState.Initial -> {
                        // nothing to show before the first load
                    }
                    is ParticipantsUiState.Loading -> {
                        binding.shimmer.visibility = View.VISIBLE
                        binding.tvNoData.visibility = View.GONE
                        binding.rvParticipantsList.visibility = View.GONE

                        // Emptying the adapter while loading keeps stale rows from showing when
                        // the list becomes visible again.
                        adapter.submitList(emptyList())
                    }
                    is ParticipantsUiState.Success -> {
                        binding.shimmer.visibility = View.GONE
                        // An empty result picks its message by query: a non-empty query shows the
                        // no-match text, and a blank one shows the check-back-later text.
                        if (state.listItems.isEmpty()) {
                            binding.rvParticipantsList.visibility = View.GONE
                            binding.tvNoData.text =
                                if (state.searchQuery.isNotEmpty()) getString(R.string.no_members_matching_search)
                                else getString(R.string.no_members_right_now_please_check_this_space_after_some_time)
                            binding.tvNoData.visibility = View.VISIBLE
                        } else {
                            binding.rvParticipantsList.visibility = View.VISIBLE
                            binding.tvNoData.visibility = View.GONE
                            adapter.submitList(state.listItems)
                        }
                    }
                    is ParticipantsUiState.Error -> {
                        binding.shimmer.visibility = View.GONE
                        binding.rvParticipantsList.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE

                        val title = getString(R.string.some_error_occured_standalone)
                        // A null message falls back to the connectivity hint.
                        val description = state.message
                            ?: getString(R.string.check_your_internet_connection_try_again)
                        showErrorDialog(title, description)
                    }
                }
            }
        }
    }

    /**
     * Hides the text title and shows the logo image instead; the action bar title is also
     * disabled, so only the logo and up arrow appear.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarTitleImg = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        toolbarTitle.visibility = View.GONE
        toolbarTitleImg.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, toolbarTitleImg, toolbarTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
        toolbarTitle.text = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    /**
     * Used for the offline case: both the OK button and any dismissal, including back, finish the
     * activity. Touches outside the dialog are ignored.
     */
    fun showAlertDialog(title: String, msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton(
            getString(R.string.alert_positive_ok)
        ) { dialogInterface, which ->
            finish()
        }
        builder.setOnDismissListener {
            finish()
        }
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        // Skips showing the dialog if the activity is already finishing.
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Unlike showAlertDialog, this error dialog leaves the activity open; OK or an outside touch
     * simply closes it.
     */
    fun showErrorDialog(title: String, msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(msg)


        builder.setPositiveButton(
            getString(R.string.alert_positive_ok),
            null
        )
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(true)
        if (!isFinishing) {
            alertDialog.show()
        }
    }
}
