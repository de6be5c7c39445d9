/*
 * Shows a paged fitness challenge leaderboard. The top three entries fill a podium, later entries
 * go into a RecyclerView list, and the viewer's own rank appears in a bar below. onCreate reads
 * the request parameters from the arguments bundle. initView asks FitnessLeaderBoardVM for page 1
 * and observes its responses, and a scroll listener on the NestedScrollView asks for further pages
 * once the bottom is reached. startPageIndex, isLastPage and pageLoading are shared by the
 * request, scroll and response paths and decide when another page may be asked for. The first page
 * rebuilds the podium and the adapter data; later pages are appended after the trailing progress
 * row is removed.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.ChallengeDetailsActivity
import com.welneLia.accare.fitnessChallengeLeaderboard.adapter.FitnessLeaderBoardAdapter
import com.welneLia.accare.fitnessChallengeLeaderboard.sealed.SealedFitnessLeaderBoard
import com.welneLia.accare.fitnessChallengeLeaderboard.viewmodel.FitnessLeaderBoardVM
import com.welneLia.accare.utils.removeTrailingS
import com.welneLia.databinding.FitnessLeaderboardFragmentBinding
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.utility.extensions.showAlertDialogFragment
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.ProgressBarAnimation
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

/**
 * Holds the paging state and the request parameters between the request (nextPage), the scroll
 * listener and the response observer. All three run on the main thread through view callbacks and
 * the observer.
 */
class FitnessLeaderboardFragment : Fragment() {

    /**
     * Read from the "obj1" argument and passed to every leaderboard request. nextPage unwraps it
     * with !!, so it must be non-null by the time the first request is made.
     */
    private var timeline: String? = null
    /**
     * Filled from "obj3", then overwritten by "challenge_id_dropdown" if that key is present. It
     * is sent with each request and handed to the adapter. openChallengeDetails parses it as an
     * Int, so on that path it must hold an integer string.
     */
    private var fitnessChallengeId: String = ""
    /**
     * Used both as a request parameter and as the key under which the ViewModel is stored in this
     * fragment's ViewModelStore.
     */
    private var filter: String = ""
    /**
     * Read from the default shared preferences in onCreate and only forwarded to the adapter with
     * each first-page setData call.
     */
    private var showIntercorporateName: Boolean = false
    private lateinit var adapter: FitnessLeaderBoardAdapter
    /**
     * Set to true by nextPage and cleared by the observer when any response arrives. The scroll
     * listener checks it so that a second request is not started while one is in flight.
     */
    private var pageLoading: Boolean = false
    private lateinit var viewModel: FitnessLeaderBoardVM
    /**
     * The 1-based number of the page the next request will ask for. It only advances after a
     * non-empty page arrives and more pages remain. While it is still 1, no page has been shown
     * yet, and empty or failed responses switch to the full-screen empty state.
     */
    private var startPageIndex: Int = 1
    /**
     * Recomputed from totalCount on each successful response, and forced to true by an empty,
     * missing or failed result so that scrolling stops asking for pages.
     */
    private var isLastPage: Boolean = false
    /**
     * Page size used both in the request and in the last-page test. For example, with 50 per page
     * and a totalCount of 120, pages 1 and 2 leave isLastPage false, and page 3 gives 150 >= 120,
     * which sets it true.
     */
    private var PAGE_SIZE: Int = 50
    private var comingFromHomeScreen: Boolean = false
    private var userColumn: String = ""
    /**
     * Replaced by the isTeamChallenge flag of every successful response. It picks between the team
     * layout (progress bars, member counts) and the individual layout, and is read later by
     * openChallengeDetails.
     */
    private var isTeamLeaderBoard: Boolean = false
    private var scope: String = ""
    private var startDate = ""
    private var endDate = ""
    /**
     * The value "team_avg_steps" switches team entries, and the user's own bar, from steps and
     * progress to participation and average-step figures. It also disables opening challenge
     * details from the podium.
     */
    private var leaderboardType = ""
    /**
     * Inflated in onCreateView. Any method touching views must therefore run after that point.
     */
    private lateinit var binding: FitnessLeaderboardFragmentBinding

    /**
     * Copies the arguments into fields once per instance. Keys that are absent keep the field
     * defaults (empty strings and false).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Read without a containsKey check, so timeline stays null when "obj1" is missing.
            timeline = requireArguments().getString("obj1")
            if (requireArguments().containsKey("coming_from_homescreen")) {
                comingFromHomeScreen = requireArguments().getBoolean("coming_from_homescreen")
            }
            if (requireArguments().containsKey("obj2")) {
                // containsKey only proves the key exists. If a null string is stored under "obj2",
                // the !! throws here. The same holds for "obj3", "scope", "user_column" and
                // "challenge_id_dropdown" below.
                filter = requireArguments().getString("obj2")!!
            }
            if (requireArguments().containsKey("obj3")) {
                fitnessChallengeId = requireArguments().getString("obj3")!!
            }
            // This preference comes from the activity's default SharedPreferences, not from the
            // bundle, so it reflects whatever was last stored there when the fragment was created.
            showIntercorporateName =
                PreferenceManager.getDefaultSharedPreferences(requireActivity())
                    .getBoolean("is_intercorporate_leaderboard_on", false)

            if (requireArguments().containsKey("scope")) {
                scope =requireArguments().getString("scope")!!
            }
            if (requireArguments().containsKey("user_column")) {
                userColumn = requireArguments().getString("user_column")!!
            }
            // The two-argument getString returns the default only when the key is missing or its
            // value is null, so these three fields are never null. newInstance always puts all
            // three keys.
            startDate = requireArguments().getString("start_date", "")
            endDate = requireArguments().getString("end_date", "")
            leaderboardType = requireArguments().getString("leaderboard_type", "")
            // Read after "obj3" on purpose: when both keys are present, the dropdown id wins.
            if (requireArguments().containsKey("challenge_id_dropdown")) {
                fitnessChallengeId =
                    requireArguments().getString("challenge_id_dropdown")!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FitnessLeaderboardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup happens after the view exists, because initView touches the binding and
        // observes with viewLifecycleOwner.
        initView()
    }

    /**
     * Sets up paging and rendering only when a network is available. It requests page 1, installs
     * the bottom-of-scroll trigger, builds the adapter and then observes responses.
     */
    fun initView() {
        // When offline the method returns before the ViewModel, adapter and listeners are created.
        // Those lateinit fields stay unset, and the dialog's OK button finishes the host activity.
        if (!CheckNetwork.isNetworkAvailable(requireContext())) {
            showNetworkAlertDialog()
            return
        }

        // The two-argument get stores the ViewModel under the filter string within this fragment's
        // own store, so a ViewModel of this type saved under a different filter key is a separate
        // instance.
        viewModel = ViewModelProvider(this).get(filter, FitnessLeaderBoardVM::class.java)
        // The first request is issued before the adapter and observer are set up below. Its
        // response is handled by the observer attached further down.
        nextPage()
        // Load the next page once the scroll view reaches its bottom
        binding.nsvParentView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // The three nested checks require that page 1 has already been shown and that more
                // pages remain (startPageIndex only grows when isLastPage is false). They also
                // require that no request is in flight, so one bottom hit starts at most one
                // request.
                if (startPageIndex > 1) {
                    if (!isLastPage) {
                        if (!pageLoading) nextPage()
                    }
                }
            }

        })

        // The adapter is created here. Every response branch below calls its methods, so the
        // observer must stay after this line.
        adapter = FitnessLeaderBoardAdapter(requireActivity())
        binding.rvLeaderboardScores.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvLeaderboardScores.adapter = adapter
        // Shows the progress bar for the first load. nextPage already did this for page 1, and the
        // observer hides it when any response arrives.
        setShimmer(true)
        // The fragment's view is the lifecycle owner here. The isAdded check drops any response
        // that arrives after the fragment is detached.
        viewModel.observeResponse().observe(viewLifecycleOwner) { response ->
            if (isAdded) {
                // Both the progress bar and the in-flight flag are reset before the branch is
                // chosen, so each kind of response, including null and failures, unblocks the
                // scroll trigger.
                setShimmer(false)
                pageLoading = false
                if (response != null) {
                    if (response.success) {
                        response.totalCount?.let {
                            // Uses startPageIndex before this response's increment, i.e. the
                            // number of the page just received. If totalCount is null, isLastPage
                            // keeps its previous value.
                            isLastPage = PAGE_SIZE * startPageIndex >= it
                        }

                        // Collects the non-podium rows for the first page. Later pages use their
                        // own list in the else branch below.
                        val list = arrayListOf<SealedFitnessLeaderBoard>()
                        // Set before rendering because every podium slot and the user bar branch
                        // on it.
                        isTeamLeaderBoard = response.isTeamChallenge
                        response.leaderBoard?.let {
                            if (it.isNotEmpty()) {
                                // Page 1 resets and rebuilds the podium and replaces the adapter
                                // data. Any later page only appends rows.
                                if (startPageIndex == 1) {
                                    // showTopThree decides between showing the list area and
                                    // playing the looping Lottie animation. Either way, the list
                                    // area is hidden again a few lines below and is only shown
                                    // again for a fourth entry when showTopThree is false.
                                    if (!response.showTopThree) {
                                        binding.rlRvLayout.visibility = View.VISIBLE
                                        binding.lottieViewSteps.visibility = View.GONE
                                    } else {
                                        binding.rlRvLayout.visibility = View.GONE

                                        binding.lottieViewSteps.apply {
                                            setAnimation(R.raw.leaderboard)
                                            repeatCount = LottieDrawable.INFINITE
                                            playAnimation()
                                        }
                                        binding.lottieViewSteps.visibility = View.VISIBLE

                                    }
                                    // Hides the whole podium first. Slots with no entry stay
                                    // INVISIBLE, so they keep their space in the layout. With two
                                    // entries, for example, the third slot stays blank while the
                                    // first two show.
                                    binding.llLeaderBoardRanks.visibility = View.GONE
                                    binding.clLeaderFirst.visibility = View.INVISIBLE
                                    binding.clLeaderSecond.visibility = View.INVISIBLE
                                    binding.clLeaderThird.visibility = View.INVISIBLE
                                    // This overrides the earlier choice. The list area only
                                    // becomes visible again in the else branch below, and only if
                                    // an entry beyond the first three exists and showTopThree is
                                    // false.
                                    binding.rlRvLayout.visibility = View.GONE
                                    var item: Int

                                    // The first three entries fill the podium, the rest go to the list
                                    for (index in 0 until it.size) {
                                        item = index
                                        when (item) {
                                            // The first place slot. Because the list is non-empty
                                            // here, this slot and the rank row around it always
                                            // become visible on page 1.
                                            0 -> {
                                                binding.llLeaderBoardRanks.visibility =
                                                    View.VISIBLE
                                                binding.clLeaderFirst.visibility = View.VISIBLE
                                                binding.tvFirstUserName.text = it[index].name
                                                // The corporate name view is always hidden on the
                                                // podium, whatever showIntercorporateName holds.
                                                // That flag only reaches the adapter.
                                                binding.tvFirstUserNameCorporate.visibility =
                                                    View.GONE
                                                when {
                                                    // Team entries show an animated progress bar, a
                                                    // member count and a formatted score. Individual
                                                    // entries show the raw score with a unit label.
                                                    isTeamLeaderBoard -> {
                                                        binding.clTeamProgressFirst.visibility =
                                                            View.VISIBLE
                                                        binding.progressIndicatorFirst.text =
                                                            "${it[index].teamProgress}%"
                                                        // Animates the bar from 0 to teamProgress over one
                                                        // second. For example, a teamProgress of 75 gives
                                                        // "75%" on the label and a bar that ends at 75.
                                                        val progressBarAnimation =
                                                            ProgressBarAnimation(
                                                                binding.progressBarFirst,
                                                                0f,
                                                                it[index].teamProgress.toFloat()
                                                            )
                                                        progressBarAnimation.duration = 1000
                                                        binding.progressBarFirst.startAnimation(
                                                            progressBarAnimation
                                                        )

                                                        // The singular form is used for counts of 1 or less,
                                                        // so 0 members reads "0 Member" and 5 reads "5
                                                        // Members".
                                                        if (it[index].totalMembers <= 1) binding.tvFirstUserNameSteps.text =
                                                            String.format(
                                                                "%d Member",
                                                                it[index].totalMembers
                                                            )
                                                        else binding.tvFirstUserNameSteps.text =
                                                            String.format(
                                                                "%d Members",
                                                                it[index].totalMembers
                                                            )

                                                        // The score label has four forms. A score of 1 or
                                                        // less uses the singular unit ("1 Step"), with the
                                                        // trailing s stripped from metricText or the "Step"
                                                        // fallback. A score from 2 to 999,999 prints the
                                                        // full number ("1500 Steps"). An exact multiple of a
                                                        // million prints a whole number of millions ("3M
                                                        // Steps"). Anything else prints millions to two
                                                        // decimals, so 2,500,000 gives "2.50M Steps" and
                                                        // 1,234,567 gives "1.23M Steps".
                                                        if (it[index].totalScores <= 1) binding.tvStepsFirst.text =
                                                            String.format(
                                                                "%d ${
                                                                    response.metricText?.removeTrailingS()
                                                                        ?: "Step"
                                                                }", it[index].totalScores
                                                            )
                                                        else if (it[index].totalScores in 2..999999)
                                                            binding.tvStepsFirst.text =
                                                                String.format(
                                                                    "%d ${
                                                                        response.metricText
                                                                            ?: "Steps"
                                                                    }", it[index].totalScores
                                                                )
                                                        else if (it[index].totalScores % 1000000 == 0)
                                                            binding.tvStepsFirst.text =
                                                                String.format(
                                                                    "%.0fM ${
                                                                        response.metricText
                                                                            ?: "Steps"
                                                                    }",
                                                                    it[index].totalScores / 1000000f
                                                                )
                                                        else
                                                            binding.tvStepsFirst.text =
                                                                String.format(
                                                                    "%.2fM ${
                                                                        response.metricText
                                                                            ?: "Steps"
                                                                    }",
                                                                    it[index].totalScores / 1000000f
                                                                )
                                                        // For average-step team boards, the score, member
                                                        // count and progress views are replaced by the
                                                        // participation block. The progress animation above
                                                        // still starts on the now-hidden bar.
                                                        if (leaderboardType == "team_avg_steps") {
                                                            binding.tvFirstUserNameSteps.visibility =
                                                                View.GONE
                                                            binding.tvStepsFirst.visibility =
                                                                View.GONE
                                                            binding.clTeamProgressFirst.visibility =
                                                                View.GONE
                                                            binding.llFirstUserSiteParticipation.visibility =
                                                                View.VISIBLE

                                                            // participationPercentage gets a percent sign, while
                                                            // totalActiveParticipation is assigned as it is, as
                                                            // text. The member and average-step counts are
                                                            // converted with toString.
                                                            binding.tvFirstUserParticipateRate.text =
                                                                "${it[index].participationPercentage}%"
                                                            binding.tvFirstUserRegisteredGc.text =
                                                                it[index].totalActiveParticipation

                                                            binding.tvFirstUserTotalGc.text =
                                                                it[index].totalMembers.toString()
                                                            binding.tvFirstUserAvgSteps.text =
                                                                it[index].averageSteps.toString()
                                                        }
                                                    }
                                                    else -> {
                                                        // Individual entries: the "steps" text view holds
                                                        // the raw score number and the steps view holds only
                                                        // the unit word. A score of 1 or less takes the
                                                        // singular unit.
                                                        binding.clTeamProgressFirst.visibility =
                                                            View.GONE
                                                        binding.tvFirstUserNameSteps.text =
                                                            it[index].totalScores.toString()
                                                        if (it[index].totalScores <= 1) binding.tvStepsFirst.text =
                                                            response.metricText?.removeTrailingS()
                                                                ?: "Step"
                                                        else
                                                            binding.tvStepsFirst.text =
                                                                response.metricText ?: "Steps"
                                                    }
                                                }

                                                // Images with a non-empty URL are loaded by Glide,
                                                // which ties the request to this fragment's
                                                // lifecycle and crops the image to a circle.
                                                // Otherwise a round drawable is built from the
                                                // entry's initials.
                                                if (it[index].image != null && it[index].image != "") {
                                                    Glide.with(this)
                                                        .load(it[index].image)
                                                        .placeholder(R.drawable.profile_place_holder)
                                                        .circleCrop()
                                                        .into(binding.imgUserFirst)
                                                } else try {
                                                    // The initials drawable takes its colour from
                                                    // TextDrawable.getColor(index), so each podium slot
                                                    // gets a colour chosen by its position rather than
                                                    // by the entry. The font size of 100 is the largest
                                                    // of the three slots.
                                                    val drawable: TextDrawable =
                                                        TextDrawable.builder().beginConfig()
                                                            .fontSize(100).endConfig()
                                                            .buildRound(
                                                                GetInitials.getInitialChars(it[index].name),
                                                                TextDrawable.getColor(index)
                                                            )
                                                    binding.imgUserFirst.setImageDrawable(drawable)
                                                } catch (e: Exception) {
                                                    binding.imgUserFirst.setImageResource(R.drawable.profile_place_holder)
                                                }
                                                // Tapping the avatar calls openChallengeDetails,
                                                // which only acts for team boards opened from the
                                                // home screen that are not "team_avg_steps". In
                                                // every other case the tap does nothing.
                                                binding.imgUserFirst.setSafeOnClickListener {
                                                    openChallengeDetails()
                                                }
                                            }
                                            // The second place slot follows the first place logic
                                            // with its own views. Unlike slot 0, it does not touch
                                            // the rank row, which slot 0 has already made visible.
                                            1 -> {
                                                binding.clLeaderSecond.visibility = View.VISIBLE
                                                binding.tvSecondUserName.text = it[index].name
                                                binding.tvSecondUserNameCorporate.visibility =
                                                    View.GONE
                                                // Same team and individual split as first place,
                                                // applied to the second place views.
                                                when {
                                                    isTeamLeaderBoard -> {
                                                        binding.clTeamProgressSecond.visibility =
                                                            View.VISIBLE
                                                        binding.progressIndicatorSecond.text =
                                                            "${it[index].teamProgress}%"
                                                        val progressBarAnimation =
                                                            ProgressBarAnimation(
                                                                binding.progressBarSecond,
                                                                0f,
                                                                it[index].teamProgress.toFloat()
                                                            )
                                                        progressBarAnimation.duration = 1000
                                                        binding.progressBarSecond.startAnimation(
                                                            progressBarAnimation
                                                        )

                                                        if (it[index].totalMembers <= 1) binding.tvSecondUserNameSteps.text =
                                                            String.format(
                                                                "%d Member",
                                                                it[index].totalMembers
                                                            )
                                                        else binding.tvSecondUserNameSteps.text =
                                                            String.format(
                                                                "%d Members",
                                                                it[index].totalMembers
                                                            )

                                                        // Same four-form score label as first place. For
                                                        // example, exactly 1,000,000 gives "1M Steps" and
                                                        // 999,999 stays "999999 Steps".
                                                        if (it[index].totalScores <= 1) binding.tvStepsSecond.text =
                                                            String.format(
                                                                "%d ${
                                                                    response.metricText?.removeTrailingS()
                                                                        ?: "Step"
                                                                }", it[index].totalScores
                                                            )
                                                        else if (it[index].totalScores in 2..999999)
                                                            binding.tvStepsSecond.text =
                                                                String.format(
                                                                    "%d ${
                                                                        response.metricText
                                                                            ?: "Steps"
                                                                    }", it[index].totalScores
                                                                )
                                                        else if (it[index].totalScores % 1000000 == 0)
                                                            binding.tvStepsSecond.text =
                                                                String.format(
                                                                    "%.0fM ${
                                                                        response.metricText
                                                                            ?: "Steps"
                                                                    }",
                                                                    it[index].totalScores / 1000000f
                                                                )
                                                        else
                                                            binding.tvStepsSecond.text =
                                                                String.format(
                                                                    "%.2fM ${
                                                                        response.metricText
                                                                            ?: "Steps"
                                                                    }",
                                                                    it[index].totalScores / 1000000f
                                                                )

                                                        // Swaps the second place score and progress views
                                                        // for the participation block on average-step team
                                                        // boards.
                                                        if (leaderboardType == "team_avg_steps") {
                                                            binding.tvSecondUserNameSteps.visibility =
                                                                View.GONE
                                                            binding.tvStepsSecond.visibility =
                                                                View.GONE
                                                            binding.clTeamProgressSecond.visibility =
                                                                View.GONE
                                                            binding.llSecondUserSiteParticipation.visibility =
                                                                View.VISIBLE

                                                            binding.tvSecondUserParticipateRate.text =
                                                                "${it[index].participationPercentage}%"
                                                            binding.tvSecondUserRegisteredGc.text =
                                                                it[index].totalActiveParticipation

                                                            binding.tvSecondUserTotalGc.text =
                                                                it[index].totalMembers.toString()
                                                            binding.tvSecondUserAvgSteps.text =
                                                                it[index].averageSteps.toString()
                                                        }
                                                    }
                                                    else -> {
                                                        // Individual second place entry: raw score number
                                                        // plus a unit word chosen by the one-or-fewer rule.
                                                        binding.clTeamProgressSecond.visibility =
                                                            View.GONE
                                                        binding.tvSecondUserNameSteps.text =
                                                            it[index].totalScores.toString()
                                                        if (it[index].totalScores <= 1) binding.tvStepsSecond.text =
                                                            response.metricText?.removeTrailingS()
                                                                ?: "Step"
                                                        else
                                                            binding.tvStepsSecond.text =
                                                                response.metricText ?: "Steps"
                                                    }
                                                }
                                                // Same image choice as first place. Here the
                                                // initials font size is 70, to fit the smaller
                                                // avatar.
                                                if (it[index].image != null && it[index].image != "") {
                                                    Glide.with(this)
                                                        .load(it[index].image)
                                                        .placeholder(R.drawable.profile_place_holder)
                                                        .circleCrop()
                                                        .into(binding.imgUserSecond)
                                                } else try {
                                                    val drawable: TextDrawable =
                                                        TextDrawable.builder().beginConfig()
                                                            .fontSize(70).endConfig()
                                                            .buildRound(
                                                                GetInitials.getInitialChars(it[index].name),
                                                                TextDrawable.getColor(index)
                                                            )
                                                    binding.imgUserSecond.setImageDrawable(drawable)
                                                } catch (e: Exception) {
                                                    binding.imgUserSecond.setImageResource(R.drawable.profile_place_holder)
                                                }
                                                // The second place avatar opens challenge details
                                                // under the same conditions as first place.
                                                binding.imgUserSecond.setSafeOnClickListener {
                                                    openChallengeDetails()
                                                }
                                            }

                                            // The third place slot, built the same way as the
                                            // second.
                                            2 -> {
                                                binding.clLeaderThird.visibility = View.VISIBLE
                                                binding.tvThirdUserName.text = it[index].name
                                                binding.tvThirdUserNameCorporate.visibility =
                                                    View.GONE
                                                when {
                                                    isTeamLeaderBoard -> {
                                                        binding.clTeamProgressThird.visibility =
                                                            View.VISIBLE
                                                        binding.progressIndicatorThird.text =
                                                            "${it[index].teamProgress}%"
                                                        val progressBarAnimation =
                                                            ProgressBarAnimation(
                                                                binding.progressBarThird,
                                                                0f,
                                                                it[index].teamProgress.toFloat()
                                                            )
                                                        progressBarAnimation.duration = 1000
                                                        binding.progressBarThird.startAnimation(
                                                            progressBarAnimation
                                                        )

                                                        if (it[index].totalMembers <= 1) binding.tvThirdUserNameSteps.text =
                                                            String.format(
                                                                "%d Member",
                                                                it[index].totalMembers
                                                            )
                                                        else binding.tvThirdUserNameSteps.text =
                                                            String.format(
                                                                "%d Members",
                                                                it[index].totalMembers
                                                            )

                                                        // Same four-form score label as the other podium
                                                        // slots, written into the third place views.
                                                        if (it[index].totalScores <= 1) binding.tvStepsThird.text =
                                                            String.format(
                                                                "%d ${
                                                                    response.metricText?.removeTrailingS()
                                                                        ?: "Step"
                                                                }", it[index].totalScores
                                                            )
                                                        else if (it[index].totalScores in 2..999999)
                                                            binding.tvStepsThird.text =
                                                                String.format(
                                                                    "%d ${
                                                                        response.metricText
                                                                            ?: "Steps"
                                                                    }", it[index].totalScores
                                                                )
                                                        else if (it[index].totalScores % 1000000 == 0)
                                                            binding.tvStepsThird.text =
                                                                String.format(
                                                                    "%.0fM ${
                                                                        response.metricText
                                                                            ?: "Steps"
                                                                    }",
                                                                    it[index].totalScores / 1000000f
                                                                )
                                                        else
                                                            binding.tvStepsThird.text =
                                                                String.format(
                                                                    "%.2fM ${
                                                                        response.metricText
                                                                            ?: "Steps"
                                                                    }",
                                                                    it[index].totalScores / 1000000f
                                                                )
                                                        // Average-step team boards: hide the third place
                                                        // score and progress and fill the participation
                                                        // block instead.
                                                        if (leaderboardType == "team_avg_steps") {
                                                            binding.tvThirdUserNameSteps.visibility =
                                                                View.GONE
                                                            binding.tvStepsThird.visibility =
                                                                View.GONE
                                                            binding.llThirdUserSiteParticipation.visibility =
                                                                View.VISIBLE
                                                            binding.clTeamProgressThird.visibility =
                                                                View.GONE

                                                            binding.tvThirdUserParticipateRate.text =
                                                                "${it[index].participationPercentage}%"
                                                            binding.tvThirdUserRegisteredGc.text =
                                                                it[index].totalActiveParticipation

                                                            binding.tvThirdUserTotalGc.text =
                                                                it[index].totalMembers.toString()
                                                            binding.tvThirdUserAvgSteps.text =
                                                                it[index].averageSteps.toString()
                                                        }
                                                    }
                                                    else -> {
                                                        // Individual third place entry: raw score with its
                                                        // unit word.
                                                        binding.clTeamProgressThird.visibility =
                                                            View.GONE
                                                        binding.tvThirdUserNameSteps.text =
                                                            it[index].totalScores.toString()
                                                        if (it[index].totalScores <= 1) binding.tvStepsThird.text =
                                                            response.metricText?.removeTrailingS()
                                                                ?: "Step"
                                                        else
                                                            binding.tvStepsThird.text =
                                                                response.metricText ?: "Steps"
                                                    }
                                                }
                                                // Third place avatar: a Glide load when a URL is
                                                // present, otherwise initials at font size 60, with
                                                // the placeholder if building the drawable throws.
                                                if (it[index].image != null && it[index].image != "") {
                                                    Glide.with(this)
                                                        .load(it[index].image)
                                                        .placeholder(R.drawable.profile_place_holder)
                                                        .circleCrop()
                                                        .into(binding.imgUserThird)
                                                } else try {
                                                    val drawable: TextDrawable =
                                                        TextDrawable.builder().beginConfig()
                                                            .fontSize(60).endConfig()
                                                            .buildRound(
                                                                GetInitials.getInitialChars(it[index].name),
                                                                TextDrawable.getColor(index)
                                                            )
                                                    binding.imgUserThird.setImageDrawable(drawable)
                                                } catch (e: Exception) {
                                                    binding.imgUserThird.setImageResource(R.drawable.profile_place_holder)
                                                }
                                                // The third place avatar uses the same conditional
                                                // click action as the other podium slots.
                                                binding.imgUserThird.setSafeOnClickListener {
                                                    openChallengeDetails()
                                                }
                                            }

                                            else -> {
                                                // Reached only for the fourth entry onward, and the
                                                // list area is shown only when showTopThree is
                                                // false. A page of three or fewer entries, or one
                                                // with showTopThree set, leaves the list area
                                                // hidden.
                                                if (!response.showTopThree) binding.rlRvLayout.visibility =
                                                    View.VISIBLE
                                                list.add(SealedFitnessLeaderBoard.DataObj(it[index]))
                                            }
                                        }
                                    }
                                    // While more pages remain, a ProgressObj is appended as the
                                    // last row. Each later page, and each empty or failed
                                    // response, removes it with deleteLastData. The page counter
                                    // is advanced here, together with adding that row.
                                    if (!isLastPage) {
                                        val item2: SealedFitnessLeaderBoard =
                                            SealedFitnessLeaderBoard.ProgressObj(
                                                "abc"
                                            )
                                        list.add(item2)
                                        startPageIndex++
                                    }
                                    // Stays empty when the response has no userObject. It is
                                    // passed to the adapter together with the rows.
                                    var userId: String = ""
                                    // The user's own bar is filled only from the first page's
                                    // response. Later pages never update it.
                                    response.userObject?.let { data ->
                                        Log.d("#Data", data.rank.toString())
                                        binding.tvRank.text =
                                            getString(R.string.your_ranking) + " " + data.rank
                                        // In team mode the points block gives way to a progress
                                        // bar and a combined member and score line.
                                        if (isTeamLeaderBoard) {
                                            binding.llPoints.visibility = View.GONE
                                            binding.clTeamProgress.visibility = View.VISIBLE
                                            binding.tvMember.visibility = View.VISIBLE
                                            binding.progressIndicator.text =
                                                "${data.teamProgress}%"
                                            if (data.totalMembers <= 1) binding.tvMember.text =
                                                String.format(
                                                    "%d Member",
                                                    data.totalMembers
                                                )
                                            else binding.tvMember.text = String.format(
                                                "%d Members",
                                                data.totalMembers
                                            )

                                            // Builds on the member text set just above, so the
                                            // member line must be written first. For example, 4
                                            // members and 1,200 steps read "4 Members | 1200
                                            // Steps". Scores here are never shortened to millions.
                                            if (data.totalScores <= 1) binding.tvMember.text =
                                                String.format(
                                                    "%s | %d ${
                                                        response.metricText?.removeTrailingS()
                                                            ?: "Step"
                                                    }",
                                                    binding.tvMember.text.toString(),
                                                    data.totalScores
                                                )
                                            else
                                                binding.tvMember.text = String.format(
                                                    "%s | %d ${response.metricText ?: "Steps"}",
                                                    binding.tvMember.text.toString(),
                                                    data.totalScores
                                                )

                                            // Animates the user's team progress bar from 0 to
                                            // teamProgress over one second, like the podium bars.
                                            val progressBarAnimation =
                                                ProgressBarAnimation(
                                                    binding.progressBar,
                                                    0f,
                                                    data.teamProgress.toFloat()
                                                )
                                            progressBarAnimation.duration = 1000
                                            binding.progressBar.startAnimation(
                                                progressBarAnimation
                                            )
                                            // On average-step team boards the points block is
                                            // shown again with an "Avg Steps" label and
                                            // averageSteps, the rank label becomes "Team
                                            // Ranking:", and the member line and progress bar are
                                            // hidden.
                                            if (leaderboardType == "team_avg_steps") {
                                                binding.llPoints.visibility = View.VISIBLE
                                                binding.tvRank.text =
                                                    "Team Ranking: " + data.rank
                                                binding.tvMember.visibility = View.GONE
                                                binding.tvPointsUnit.text = "Avg Steps"
                                                binding.tvPoints.text =
                                                    data.averageSteps
                                                binding.clTeamProgress.visibility = View.GONE

                                            }
                                        } else {
                                            // Individual mode shows the user's score with a unit
                                            // word. A score of 1 or less takes the singular form,
                                            // as on the podium.
                                            binding.llPoints.visibility = View.VISIBLE
                                            binding.clTeamProgress.visibility = View.GONE
                                            binding.tvMember.visibility = View.GONE
                                            binding.tvPoints.text = data.totalScores.toString()
                                            if (data.totalScores <= 1) binding.tvPointsUnit.text =
                                                response.metricText?.removeTrailingS() ?: "Step"
                                            else binding.tvPointsUnit.text =
                                                response.metricText ?: "Steps"
                                        }

                                        // A rank of 0 hides the whole ranking bar. Any other rank
                                        // shows it.
                                        if (data.rank == 0) binding.llUserRankingBar.visibility =
                                            View.GONE
                                        else binding.llUserRankingBar.visibility =
                                            View.VISIBLE
                                        // The user id is kept as a string to hand to the adapter
                                        // below.
                                        userId=data.userId.toString()
                                    }

                                    // The metric text is given to the adapter before setData, so
                                    // it is already in place when the first page's rows arrive.
                                    adapter.setMetricType(response.metricText)
                                    // Replaces the adapter contents with this page's rows, which
                                    // exclude the podium entries, plus the optional progress row.
                                    // The other arguments carry the display flags the adapter
                                    // needs.
                                    adapter.setData(
                                        list,
                                        userId,
                                        showIntercorporateName,
                                        comingFromHomeScreen,
                                        fitnessChallengeId,
                                        isTeamLeaderBoard,
                                        leaderboardType
                                    )

                                    // After a non-empty first page, the scroll container is shown
                                    // and the remove extension is called on the empty-state text.
                                    binding.nsvParentView.visibility = View.VISIBLE
                                    binding.tvNoData.remove()
                                } else {
                                    // Later pages: the trailing progress row from the previous
                                    // page is dropped first. Every entry of the new page then
                                    // becomes a list row, since only page 1 feeds the podium.
                                    adapter.deleteLastData()
                                    adapter.notifyDataSetChanged()
                                    val list = arrayListOf<SealedFitnessLeaderBoard>()
                                    for (i in 0 until it.size) {
                                        list.add(SealedFitnessLeaderBoard.DataObj(it[i]))
                                    }
                                    // Same rule as on page 1: append a new progress row and
                                    // advance the page counter only while more pages are expected.
                                    if (!isLastPage) {
                                        val item2: SealedFitnessLeaderBoard =
                                            SealedFitnessLeaderBoard.ProgressObj("abc")
                                        list.add(item2)
                                        startPageIndex++
                                    }
                                    // Appends instead of replacing, so rows from earlier pages
                                    // stay in place.
                                    adapter.addData(list)

                                }
                            } else {
                                // An empty leaderBoard array ends paging and removes the trailing
                                // progress row. Only on page 1 does it switch to the full empty
                                // state.
                                isLastPage = true
                                adapter.deleteLastData()
                                adapter.notifyDataSetChanged()
                                if (startPageIndex == 1) {
                                    binding.tvNoData.show()
                                    binding.llUserRankingBar.visibility = View.GONE
                                    binding.nsvParentView.visibility = View.GONE
                                    // The server's info text is shown when it is non-empty. An
                                    // empty or missing info falls back to the default
                                    // empty-leaderboard string.
                                    response.info?.let { info ->
                                        if (info.length > 0) binding.tvNoData.text = info
                                        else binding.tvNoData.text =
                                            getString(R.string.games_empty_leaderboard)
                                    } ?: kotlin.run {
                                        binding.tvNoData.text =
                                            getString(R.string.games_empty_leaderboard)
                                    }
                                }
                            }
                        } ?: kotlin.run {
                            // A missing leaderBoard array is handled like an empty one, except
                            // that any info text is ignored.
                            isLastPage = true
                            adapter.deleteLastData()
                            adapter.notifyDataSetChanged()
                            if (startPageIndex == 1) {
                                binding.tvNoData.show()
                                binding.nsvParentView.visibility = View.GONE
                                binding.llUserRankingBar.visibility = View.GONE
                                binding.tvNoData.text =
                                    getString(R.string.games_empty_leaderboard)
                            }
                        }
                    } else {
                        // A response with success false also ends paging. Its info text, if not
                        // blank, is shown in an alert dialog on any page, not only the first.
                        isLastPage = true
                        adapter.deleteLastData()
                        adapter.notifyDataSetChanged()
                        if (startPageIndex == 1) {
                            binding.tvNoData.show()
                            binding.nsvParentView.visibility = View.GONE
                            binding.llUserRankingBar.visibility = View.GONE
                            binding.tvNoData.text = getString(R.string.games_empty_leaderboard)
                        }
                        if (response.info.isNotNullOrEmptyOrBlank()) {
                            showAlertDialogFragment("", response.info!!, true)
                        }
                    }
                } else {
                    // A null response ends paging the same way and shows the default empty message
                    // on page 1.
                    isLastPage = true
                    adapter.deleteLastData()
                    adapter.notifyDataSetChanged()
                    if (startPageIndex == 1) {
                        binding.tvNoData.show()
                        binding.nsvParentView.visibility = View.GONE
                        binding.llUserRankingBar.visibility = View.GONE
                        binding.tvNoData.text = getString(R.string.games_empty_leaderboard)
                    }
                }
            }
        }
    }

    /**
     * Starts a request for startPageIndex. It marks a request as in flight first, so the scroll
     * listener cannot start another before the observer clears the flag.
     */
    private fun nextPage() {
        pageLoading = true
        // Only the first page shows the progress bar. Later pages show loading through the
        // progress row at the end of the list.
        if (startPageIndex == 1) {
            setShimmer(true)
        }
        // Every request carries the same filters and dates. Only the page index changes between
        // calls, and timeline is unwrapped here.
        viewModel.getLeaderBoard(
            filter,
            timeline!!,
            fitnessChallengeId,
            startPageIndex,
            PAGE_SIZE,
            startDate,
            endDate,
            leaderboardType,
            scope,
            userColumn
        )
    }

    /**
     * Shows the progress bar for true and calls the remove extension on it for false.
     */
    private fun setShimmer(boolean: Boolean) {
        if (boolean) binding.pbLeaderboard.show()
        else binding.pbLeaderboard.remove()
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which finishes the host activity.
     * The cast assumes the fragment's context is an Activity.
     */
    private fun showNetworkAlertDialog() {
        val builder = AlertDialog.Builder(
            requireContext()
        )
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { dialog, id -> (requireContext() as Activity).finish() }
        val alertDialog = builder.create()
        // Dialog windows exist once create() has returned, which is why the window is read only
        // after create().
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation //style id
        alertDialog.setCancelable(false)

        // The dialog is shown only while the fragment is attached and the activity is not
        // finishing, since showing it on a finishing activity would fail.
        if (isAdded && !(requireContext() as Activity).isFinishing) {
            alertDialog.show()
        }
    }

    private fun checkForPluralUnits() {
    }

    /**
     * Opens ChallengeDetailsActivity for the current challenge only for team leaderboards reached
     * from the home screen, and not for "team_avg_steps". All other taps do nothing. It checks the
     * network again before leaving.
     */
    private fun openChallengeDetails() {
        if (comingFromHomeScreen && isTeamLeaderBoard && leaderboardType != "team_avg_steps") {
            if (!CheckNetwork.isNetworkAvailable(requireContext())) {
                showNetworkAlertDialog()
                return
            }

            val intent = Intent(context, ChallengeDetailsActivity::class.java)
            // toInt throws NumberFormatException when fitnessChallengeId is empty or not numeric,
            // so the id passed in the arguments must be an integer string on this path.
            intent.putExtra("id", fitnessChallengeId.toInt())
            intent.putExtra("challenge_status", 0)
            intent.putExtra("is_coming_from_leader_board", true)
            context?.startActivity(intent)
        }
    }

    companion object {
        /**
         * Builds a fragment around the caller's bundle and adds the dates and leaderboard type,
         * which onCreate reads with empty defaults.
         */
        fun newInstance(
            bundle: Bundle,
            startDate: String,
            endDate: String,
            leaderboardType: String
        ): FitnessLeaderboardFragment {
            val fragment = FitnessLeaderboardFragment()
            // The bundle is attached before the puts below. It is the same object, so the later
            // putString calls still reach the fragment's arguments.
            fragment.arguments = bundle
            // The dates and leaderboard type join the bundle, so each instance keeps its own and a
            // recreated fragment gets them back with its saved arguments.
            bundle.putString("start_date", startDate)
            bundle.putString("end_date", endDate)
            bundle.putString("leaderboard_type", leaderboardType)
            return fragment
        }


    }



}
