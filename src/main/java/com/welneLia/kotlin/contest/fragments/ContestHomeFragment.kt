/*
 * Builds the contest home screen in one of two modes chosen by a boolean argument. In manager view
 * it shows a profile card for a user passed in the arguments and builds the tabs straight from the
 * passed colors, with no network call. Otherwise it asks ContestConfigViewModel for the config,
 * and the observer fills the role-based tabs, banner pager, earnings and colors before building
 * the same tabs. setUpView is the step both modes share: it wires two ViewPager and TabLayout
 * pairs plus the header toggle between them, and it needs colors and a set userId. MyPageAdapter
 * supplies the banner pages.
 */
package com.welneLia.kotlin.contest.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.android.volley.ui.NetworkImageView
import com.google.android.material.tabs.TabLayoutMediator
import com.welneLia.R
import com.welneLia.activity.RedeemActivity
import com.welneLia.activity.RedeemCategory
import com.welneLia.activity.SearchResultsActivity
import com.welneLia.databinding.ContestHomeBinding
import com.welneLia.databinding.ContestTeamListItemBinding
import com.welneLia.interfaces.SectionDealCallBack
import com.welneLia.kotlin.constants.SharedPrefsUtil
import com.welneLia.kotlin.contest.activity.ContestLeaderBoardBase
import com.welneLia.kotlin.contest.activity.PointStatement
import com.welneLia.kotlin.contest.entity.BannerImg
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.UserList
import com.welneLia.kotlin.contest.viewmodel.ContestConfigViewModel
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.MyFragmentPageAdapter
import com.welneLia.kotlin.utility.extensions.invisible
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.model.GetData
import com.welneLia.utils.CheckLocation
import com.welneLia.utils.StringOperations
import com.welneLia.utils.TwoDecimal
import java.util.ArrayList
import java.util.Locale

/**
 * Fields are first filled from the arguments in onCreate; the observer later overwrites user and
 * colorList with server data.
 */
class ContestHomeFragment: Fragment() {

    /**
     * Shown in selectedZone; comes from argument "obj1" or from a later setTvZoneString call.
     */
    private var tvZoneString: String? = null
    /**
     * Comes from argument "obj2", the server response or built-in defaults; while null,
     * loadLeaderBoard does nothing and manager view builds no tabs.
     */
    private var colorList: ContestColors? = null
    /**
     * Must be set before setUpView runs, because the child fragment bundles unwrap it with !!.
     */
    private var userId: Int? = null
    /**
     * True selects the manager-view branch of initView; false selects the server-driven branch.
     */
    private var managerView = false
    private var user: UserList? = null
    /**
     * Assigned at the start of initView, before initSearchView reads the user's full name from it.
     */
    private lateinit var prefs: SharedPrefsUtil
    /**
     * Only initialized in the non-manager branch, so getConfig may only be called from there.
     */
    private lateinit var viewModel: ContestConfigViewModel
    private lateinit var binding: ContestHomeBinding
    /**
     * Alias for the included profile card binding.conParent, which manager view fills.
     */
    private lateinit var userBinding: ContestTeamListItemBinding
    private lateinit var contestPageAdapter: MyFragmentPageAdapter
    private lateinit var performancePageAdapter: MyFragmentPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each key is read only if present, so a missing key leaves the field at null or false.
        if (arguments != null) {
            if (requireArguments().containsKey("obj1")) {
                tvZoneString = requireArguments().getString("obj1")
            }
            if (requireArguments().containsKey("obj3")) {
                managerView = requireArguments().getBoolean("obj3")
            }
            if (requireArguments().containsKey("obj2")) {
                colorList = requireArguments().getParcelable("obj2")
            }
            if (requireArguments().containsKey("obj4")) {
                userId = requireArguments().getInt("obj4")
            }
            if (requireArguments().containsKey("obj5")) {
                user = requireArguments().getParcelable("obj5")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = ContestHomeBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here and not in onCreateView because the observer it registers needs
        // viewLifecycleOwner.
        initView()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {

        userBinding = binding.conParent
        prefs = SharedPrefsUtil(requireActivity())

        // Manager view hides search, zone, banner, balance and the empty state, and hides the
        // shimmer at once since nothing is loading.
        if (managerView) {
            binding.parentScrollable.show()
            binding.tvMyContest.text = "Contests"
            binding.tvTeamPerformance.text = "Team"

            binding.llZone.remove()
            binding.llSearch.remove()
            binding.bannerPager.remove()
            binding.cvBalance.remove()
            binding.noResultScreen.remove()
            setShimmer(false)

            // The role picks the header layout: "User" lowercases to "user", which hides and
            // disables the team tab. "manager", "admin" and "super_manager" show it, and any other
            // role leaves both tabs as laid out.
            user?.let { userList->
                when(userList.role?.lowercase(Locale.getDefault())){
                    "user" -> {
                        binding.tvTeamPerformance.invisible()
                        binding.tabDivider2.invisible()
                        binding.tvTeamPerformance.isEnabled = false
                        binding.tvMyContest.gravity = Gravity.CENTER_VERTICAL
                    }
                    "manager", "admin", "super_manager" -> {
                        binding.tvTeamPerformance.show()
                        binding.tabDivider2.show()
                    }
                }

                userBinding.conParent.show()
                // The image loads only when present, requested at 120 by 120 with
                // ic_user_no_img_icon as the placeholder.
                userList.image?.let { img ->
                    GetData._instance.downloadCategoryPicassoImage(userBinding.imgContest, img, context, R.drawable.ic_user_no_img_icon, 120, 120)
                }
                userBinding.tvName.text = userList.name
                userBinding.imgIsManager.remove()
                userBinding.divider.remove()

                // Builds "location (designation)"; for example location North and designation Lead
                // give "North (Lead)". With only a designation, trim turns " (Lead)" into
                // "(Lead)", and with neither field the text is empty.
                var locationText = ""
                if (userList.location != null) { locationText += userList.location }
                if (userList.designation != null) { locationText += " (" + userList.designation + ")" }
                userBinding.tvLocationPos.text = locationText.trim()

                // Points are turned into a Double and shown with one decimal; without actual
                // points the whole row is removed.
                if (userList.actualPoints != null) {
                    val actualPoints = java.lang.Double.valueOf(userList.actualPoints!!.toDouble())
                    userBinding.llActualPts.show()
                    userBinding.tvActualPts.text = TwoDecimal.singleDecimal(actualPoints) + " Points"
                    userBinding.tvActualPtsHeader.text = "Actual Points"
                } else {
                    userBinding.llActualPts.remove()
                }

                // There is no else branch, so null provisional points leave the laid-out text in
                // place.
                if (userList.provisionalPoints != null){
                    val provisionalPoints = java.lang.Double.valueOf(userList.provisionalPoints!!.toDouble())
                    userBinding.tvPoints.text = TwoDecimal.singleDecimal(provisionalPoints) + " Points"
                    userBinding.tvPointsHeader.text = "Provisional Points"
                }

                userBinding.btnPointStatement.show()
                userBinding.btnPointStatement.setTextColor(Color.parseColor(colorList?.theme))
                // The button background is taken as a GradientDrawable so that its stroke can be
                // recolored: 2 dp wide in the theme color.
                val drawableBtn = userBinding.btnPointStatement.background as GradientDrawable
                val strokeWidth = requireActivity().dpToPx(2)
                drawableBtn.setStroke(strokeWidth, Color.parseColor(colorList?.theme))
            }

            // Both dividers get one shared 80 dp LayoutParams. A role of "user" gets no
            // CENTER_HORIZONTAL rule, so its divider stays at the start. A null role fails equals
            // and goes to the centered else branch.
            if (user?.role.equals("user", ignoreCase = true)) {
                val widthPx = requireActivity().dpToPx(80)
                val relativeParam = RelativeLayout.LayoutParams(widthPx, RelativeLayout.LayoutParams.MATCH_PARENT)
                binding.tabDivider2.layoutParams = relativeParam
                binding.tabDivider1.layoutParams = relativeParam
            }
            else {
                val widthPx1 = requireActivity().dpToPx(80)
                val relativeParam1 = RelativeLayout.LayoutParams(widthPx1, RelativeLayout.LayoutParams.MATCH_PARENT)
                relativeParam1.addRule(RelativeLayout.CENTER_HORIZONTAL)
                binding.tabDivider2.layoutParams = relativeParam1
                binding.tabDivider1.layoutParams = relativeParam1
            }

            // The tab pagers are built only when colors came in the arguments.
            colorList?.let {
                setUpView(it)
            }

            // Opens the point statement with colors, id and user; unlike the non-manager button,
            // it passes no total earning.
            userBinding.btnPointStatement.setOnClickListener {
                val pointIntent = Intent(requireContext(), PointStatement::class.java)
                pointIntent.putExtra("obj1", colorList)
                pointIntent.putExtra("obj2", userId)
                pointIntent.putExtra("obj3", user)
                startActivity(pointIntent)
            }
        }
        else {
            // The non-manager branch loads everything from the server and shows the shimmer until
            // the first response arrives.
            binding.tvMyContest.text = "My Contests"
            binding.tvTeamPerformance.text = "Team Performance"

            // Needs prefs, which was set above.
            initSearchView()
            // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
            // recreation.
            viewModel = ViewModelProvider(this).get(ContestConfigViewModel::class.java)
            // The observer is tied to the fragment's view lifecycle, so it is removed when the
            // view is destroyed. The isAdded check keeps it from touching binding while detached.
            viewModel.response.observe(viewLifecycleOwner){ response ->
                if (isAdded){
                    // The shimmer is hidden for any response, whether it succeeded or failed.
                    setShimmer(false)
                    // On a null or unsuccessful response only the empty state shows; its retry
                    // button calls getConfig again.
                    if (response == null || !response.success){
                        binding.noResultScreen.show()
                        return@observe
                    }

                    binding.llZone.show()

                    binding.noResultScreen.remove()
                    // The server user replaces the argument user, so later role checks and the
                    // statement intents use it.
                    user = response.userDetails
                    // Header visibility follows response.role, while the divider layout below
                    // follows user?.role; the two can differ.
                    when(response.role.lowercase(Locale.getDefault())){
                        "user" -> {
                            binding.tvTeamPerformance.invisible()
                            binding.tabDivider2.invisible()
                            binding.tvTeamPerformance.isEnabled = false
                            binding.tvMyContest.gravity = Gravity.CENTER_VERTICAL
                        }
                        "manager", "admin", "super_manager" -> {
                            binding.tvTeamPerformance.show()
                            binding.tabDivider2.show()
                        }
                    }

                    // The dividers are 100 dp for tabDivider1 and 140 dp for tabDivider2. They are
                    // left-aligned when the user's role is "user" and centered for any other role.
                    if (user?.role.equals("user", ignoreCase = true)) {
                        val widthPx1 = requireActivity().dpToPx(100)
                        val relativeParam1 = RelativeLayout.LayoutParams(widthPx1, RelativeLayout.LayoutParams.MATCH_PARENT)
                        val widthPx2 = requireActivity().dpToPx(140)
                        val relativeParam2 = RelativeLayout.LayoutParams(widthPx2, RelativeLayout.LayoutParams.MATCH_PARENT)
                        binding.tabDivider2.layoutParams = relativeParam2
                        binding.tabDivider1.layoutParams = relativeParam1
                    }
                    else {
                        val widthPx1 = requireActivity().dpToPx(100)
                        val relativeParam1 = RelativeLayout.LayoutParams(widthPx1, RelativeLayout.LayoutParams.MATCH_PARENT)
                        relativeParam1.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        val widthPx2 = requireActivity().dpToPx(140)
                        val relativeParam2 = RelativeLayout.LayoutParams(widthPx2, RelativeLayout.LayoutParams.MATCH_PARENT)
                        relativeParam2.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        binding.tabDivider2.layoutParams = relativeParam2
                        binding.tabDivider1.layoutParams = relativeParam1
                    }

                    binding.parentScrollable.show()

                    // When the server sends no colors, a fixed palette is used, so colorList is
                    // non-null when setUpView runs below.
                    if (response.contestColors != null){
                        colorList = response.contestColors
                    }else{
                        colorList = ContestColors()
                        colorList?.theme ="#264798"
                        colorList?.subTheme ="#f7a720"
                        colorList?.percentageHigh ="#04A320"
                        colorList?.percentageLow ="#FF0000"
                        colorList?.percentageMedium ="#F8A42D"
                    }

                    // The banner pager is shown only for a non-empty list; a null or empty list
                    // removes it.
                    val bannerImg = response.bannerImgs
                    if (bannerImg != null && bannerImg.isNotEmpty()){
                        setUpBanner(bannerImg)
                    }else{
                        binding.bannerPager.remove()
                    }

                    // The three earning figures are formatted with TwoDecimal.convert.
                    binding.tvTotalEarning.text = TwoDecimal.convert(response.totalEarning)
                    binding.tvCurrentEarning.text = TwoDecimal.convert(response.currentBalance)
                    binding.tvMonthEarning.text = TwoDecimal.convert(response.currentMonthEarning)

                    // If the shared sectionsList has items, the redeem category screen opens.
                    // Otherwise RedeemActivity opens with an empty section, deal_type 0 and sort
                    // "Popularity".
                    binding.tvRedeemPoint.setOnClickListener{
                        if (GetData._instance.sectionsList != null && GetData._instance.sectionsList.size > 0) {
                            startActivity(Intent(activity, RedeemCategory::class.java))
                        } else {
                            val i = Intent(activity, RedeemActivity::class.java)
                            i.putExtra("section_id", "")
                            i.putExtra("section_name", "")
                            i.putExtra("deal_type", 0)
                            i.putExtra("sortBy", "Popularity")
                            startActivity(i)
                        }
                    }

                    // The listener captures this response, so its total earning goes out as "obj4"
                    // as a Double.
                    binding.tvViewStatement.setOnClickListener{
                        val pointIntent = Intent(requireContext(), PointStatement::class.java)
                        pointIntent.putExtra("obj1",colorList)
                        pointIntent.putExtra("obj2",userId)
                        pointIntent.putExtra("obj3",user)
                        pointIntent.putExtra("obj4",response.totalEarning.toDouble())
                        startActivity(pointIntent)
                    }

                    // Every successful response rebuilds both pagers with the current colors.
                    setUpView(colorList!!)
                }
            }

            getConfig()
            // Retry hides the empty state and then fetches again, which shows the shimmer.
            binding.btnRetryHome.setOnClickListener { binding.noResultScreen.remove(); getConfig() }
        }
    }

    /**
     * Builds two pages for each section: contests with obj1 false then true, and team performance
     * with the same. It then shows the contest section first and applies the theme colors.
     */
    private fun setUpView(colorList: ContestColors) {
        contestPageAdapter =  MyFragmentPageAdapter(requireActivity(), getContestFragments(colorList))
        binding.llContainerView.show()
        binding.viewpagerMyContest.adapter = contestPageAdapter
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        binding.viewpagerMyContest.offscreenPageLimit = 2
        contestPageAdapter.notifyDataSetChanged()

        val tabTitlesMyContest = ArrayList<String>()
        tabTitlesMyContest.add("On Going Contests")
        tabTitlesMyContest.add("Completed Contests")
        // The mediator names the tabs by position, in the same order as getContestFragments. The
        // callback also moves the pager to page 0 each time the tabs are filled.
        TabLayoutMediator(binding.tabMyContest, binding.viewpagerMyContest) { tab, position ->
            tab.view.isClickable = true
            tab.text = tabTitlesMyContest[position]
            binding.viewpagerMyContest.setCurrentItem(0, true)
        }.attach()

        performancePageAdapter =  MyFragmentPageAdapter(requireActivity(), getTPFragments(colorList))
        binding.viewpagerTeamPerformance.adapter = performancePageAdapter
        binding.viewpagerTeamPerformance.offscreenPageLimit = 2
        performancePageAdapter.notifyDataSetChanged()

        val tabTitlesTeam = ArrayList<String>()
        tabTitlesTeam.add("Current Contests")
        tabTitlesTeam.add("All Time Contests")
        TabLayoutMediator(binding.tabTeamPerformance, binding.viewpagerTeamPerformance) { tab, position ->
            tab.view.isClickable = true
            tab.text = tabTitlesTeam[position]
            binding.viewpagerTeamPerformance.setCurrentItem(0, true)
        }.attach()

        // The two header labels toggle the sections: the chosen one shows its container, pager and
        // divider in subTheme, and the other is removed and turns black.
        binding.tvMyContest.setOnClickListener {
            binding.llContainerTeam.remove()
            binding.llContainerView.show()
            binding.viewpagerMyContest.show()
            binding.viewpagerTeamPerformance.remove()
            binding.tabDivider1.show()
            binding.tabDivider2.remove()
            binding.tvTeamPerformance.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            binding.tvMyContest.setTextColor(Color.parseColor(colorList.subTheme))
        }

        binding.tvTeamPerformance.setOnClickListener {
            binding.llContainerTeam.show()
            binding.llContainerView.remove()
            binding.viewpagerTeamPerformance.show()
            binding.viewpagerMyContest.remove()
            binding.tabDivider1.remove()
            binding.tabDivider2.show()
            binding.tvMyContest.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            binding.tvTeamPerformance.setTextColor(Color.parseColor(colorList.subTheme))
        }

        // Initial state: the contest section is visible and the team section is removed, matching
        // a tap on tvMyContest.
        binding.llContainerTeam.remove()
        binding.viewpagerTeamPerformance.remove()
        binding.llContainerView.show()
        binding.viewpagerMyContest.show()
        binding.tabDivider1.show()
        binding.tabDivider2.remove()

        // theme colors the wallet, action texts and cards, while subTheme colors the dividers and
        // the selected label.
        binding.walletImg.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorList.theme))
        binding.tvRedeemPoint.setTextColor(Color.parseColor(colorList.theme))
        binding.tvViewStatement.setTextColor(Color.parseColor(colorList.theme))
        binding.tabDivider1.setBackgroundColor(Color.parseColor(colorList.subTheme))
        binding.cardContest.setCardBackgroundColor(Color.parseColor(colorList.theme))
        binding.tvMyContest.setTextColor(Color.parseColor(colorList.subTheme))
        binding.tvTeamPerformance.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
        binding.tabDivider2.setBackgroundColor(Color.parseColor(colorList.subTheme))
        binding.cardTeamPerformance.setCardBackgroundColor(Color.parseColor(colorList.theme))
    }

    /**
     * Left and right padding of 20 dp, with clipToPadding off, lets the neighbouring banners peek
     * in. pageMargin is 20 px, not dp.
     */
    private fun setUpBanner(bannerImgs: List<BannerImg>) {
        binding.bannerPager.show()
        binding.bannerPager.clipToPadding = false
        binding.bannerPager.setPadding(requireActivity().dpToPx(20), requireActivity().dpToPx(5), requireActivity().dpToPx(20), requireActivity().dpToPx(5))
        binding.bannerPager.pageMargin = 20
        // Width is known only after layout, so this listener sets the height once from it and then
        // removes itself. At 3x density with width 1080: (1080 − (120 + 40)) × 490 / 1250 = 360 in
        // integer math, plus 2 × 15 gives a height of 390.
        binding.bannerPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                val width: Int = binding.bannerPager.getWidth()
                val heightImg1 = ((width - (2 * requireActivity().dpToPx(20) + 2 * 20)) * 490) / 1250
                val height = (heightImg1 + 2 * requireActivity().dpToPx(5)).toInt()
                // A single banner gets 40 px of extra width, which widens the pager.
                params.width = if (bannerImgs.size == 1) width + 2 * 20 else width
                params.height = height
                binding.bannerPager.layoutParams = params
                binding.bannerPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The banner pages turn every 7000 ms, with the scroll animation stretched by a factor of
        // 3.
        binding.bannerPager.interval = 7000
        binding.bannerPager.setScrollDurationFactor(3.0)
        binding.bannerPager.offscreenPageLimit = 2
        binding.bannerPager.startAutoScroll()
        binding.bannerPager.adapter = MyPageAdapter(requireActivity(), bannerImgs)
        binding.bannerPager.currentItem = 0
    }

    /**
     * The shimmer shows until the observer hides it; the view model is asked for data with the
     * argument 1.
     */
    private fun getConfig() {
        setShimmer(true)
        viewModel.getData(1)
    }

    private fun setShimmer(bool: Boolean) {
        if (bool) {
            binding.shimmerViewContainer.show()
        } else {
            binding.shimmerViewContainer.remove()
        }
    }

    /**
     * Must be called only after onCreateView, since it writes to binding.
     */
    fun setTvZoneString(stateName: String?) {
        tvZoneString = stateName
        binding.selectedZone.text = tvZoneString
    }

    /**
     * Does nothing until colors are known, from the arguments or the first successful response.
     */
    fun loadLeaderBoard() {
        if (colorList!=null){
            val leaderIntent = Intent(requireActivity(), ContestLeaderBoardBase::class.java)
            leaderIntent.putExtra("obj1", colorList)
            leaderIntent.putExtra("obj3", userId)
            startActivity(leaderIntent)
        }
    }

    private fun initSearchView() {
        binding.selectedZone.text = tvZoneString
        // The hint greets the first word of the trimmed full name: "  first second " gives
        // "first", which is passed to capitalizeFirstLetter.
        binding.edtSearchLoc.hint = "Hi " + StringOperations().capitalizeFirstLetter((prefs.fullName).trim{ it <= ' ' }.split(" ".toRegex()).toTypedArray()[0]) + ", what are you looking for today?"
        binding.edtSearchLoc.setOnClickListener {
            // The location flag is read at tap time, so it reflects the current setting.
            val flag = CheckLocation.isLocationEnabled(context)
            val intent = Intent(context, SearchResultsActivity::class.java)
            intent.putExtra("loc_flag", flag)
            intent.putExtra("sectionId", "")
            intent.putExtra("sectionName", "")
            intent.putExtra("default_search", tvZoneString)
            activity?.startActivity(intent)
        }
        // Zone taps go to the hosting activity through SectionDealCallBack, with code 1050;
        // nothing happens if the activity is null.
        binding.selectedZone.setOnClickListener {
            (activity as SectionDealCallBack?)?.sectionClicked("", 1050, "", false)
        }
    }

    /**
     * The order must match the tab titles: obj1 false is the first tab and true the second. A
     * fresh Bundle is made for the second fragment so the first keeps its own arguments.
     */
    private fun getContestFragments(colorList: ContestColors): List<Fragment> {
        val list = java.util.ArrayList<Fragment>()
        var bundle = Bundle()
        bundle.putBoolean("obj1", false)
        bundle.putParcelable("obj2", colorList)
        bundle.putInt("obj3",userId!!)
        list.add(ContestListFragment.getInstance(bundle))
        bundle = Bundle()
        bundle.putBoolean("obj1", true)
        bundle.putParcelable("obj2", colorList)
        bundle.putInt("obj3",userId!!)
        list.add(ContestListFragment.getInstance(bundle))
        return list
    }

    /**
     * Same layout as getContestFragments, but the pages are TeamPerformanceListFragment for the
     * Current and All Time tabs.
     */
    private fun getTPFragments(colorList: ContestColors): List<Fragment> {
        val list = java.util.ArrayList<Fragment>()
        var bundle = Bundle()
        bundle.putBoolean("obj1", false)
        bundle.putParcelable("obj2", colorList)
        bundle.putInt("obj3",userId!!)
        list.add(TeamPerformanceListFragment.getInstance(bundle))
        bundle = Bundle()
        bundle.putBoolean("obj1", true)
        bundle.putParcelable("obj2", colorList)
        bundle.putInt("obj3",userId!!)
        list.add(TeamPerformanceListFragment.getInstance(bundle))
        return list
    }

    companion object {
        /**
         * Callers pass the obj1 to obj5 keys in the bundle, and onCreate reads them back.
         */
        fun getInstance(bundle: Bundle): ContestHomeFragment {
            val contestPageViewFragment = ContestHomeFragment()
            contestPageViewFragment.setArguments(bundle)
            return contestPageViewFragment
        }
    }

   /**
    * Inflates one features_viewpager_item per banner; the view itself is the page key.
    */
   private class MyPageAdapter(var context: Context, private val images: List<BannerImg>) : PagerAdapter() {
        var inflater: LayoutInflater? = null
        override fun getCount(): Int {
            return images.size
        }

        /**
         * Pages are matched by identity, because instantiateItem returns the inflated view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * The image is requested at 1250 by 490, the same ratio setUpBanner uses to size the
         * pager.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val fView: View = inflater!!.inflate(R.layout.features_viewpager_item, container, false)
            val imgSide1 = fView.findViewById<NetworkImageView>(R.id.networkImageView)
            GetData._instance.downloadCategoryPicassoImage(imgSide1, images[position].bannerImg, context, R.drawable.place_holder_small_banner, 1250, 490)
            container.addView(fView)
            imgSide1.setOnClickListener {
                // banner taps do nothing
            }
            return fView
        }

        /**
         * Removes the page view that instantiateItem added to the container.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as CardView)
        }
    }
}
