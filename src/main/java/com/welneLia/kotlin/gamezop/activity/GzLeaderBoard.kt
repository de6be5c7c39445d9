/*
 * Shows a game's leaderboard as swipeable tabs, one GzLeaderboardFragment per tab, after fetching
 * the available filter keys from GzFilterVM. onCreate sets the toolbar title from the "gameName"
 * extra and calls initView, which reads the game code, starts tracking the visible page and calls
 * getFilters. When the filters LiveData emits, setMenu builds the dropdown and sets
 * selectedFilter, and then setUpLeaderBoard turns selectedFilter into pages and tab labels.
 * Picking a different dropdown entry stores the new key and rebuilds the pager and tabs from
 * scratch.
 */
package com.welneLia.kotlin.gamezop.activity

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.GzLeaderboardBinding
import com.welneLia.kotlin.gamezop.fragments.GzLeaderboardFragment
import com.welneLia.kotlin.gamezop.viewmodel.GzFilterVM
import com.welneLia.kotlin.utility.extensions.StringUtils
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show

class GzLeaderBoard : AppBaseActivity() {

    private lateinit var binding: GzLeaderboardBinding
    /**
     * Last page shown, recorded by the page-change callback and reapplied at the end of each pager
     * rebuild.
     */
    private var currentPageItem: Int = 0

    private lateinit var pageAdapter: MyFragmentPageAdapter
    /**
     * tabString and timeline are parallel by index: tab i is labelled tabString[i] and its
     * fragment gets timeline[i] as "obj1".
     */
    private val tabString =
        arrayOf("Overall", "Last Month", "Last Week")
    private val timeline = arrayOf("general", "last_month", "last_week")
    /**
     * Two-tab set used only when selectedFilter is "intercorporate"; filterInter[i] becomes tab
     * i's "obj2", so "Overall" is paired with "intercorporate" and the second tab with "general".
     */
    private val tabStringInter = arrayOf("Overall", "Intra-Corporate")
    private val filterInter = arrayOf("intercorporate", "general")
    private val filter = arrayOf("general", "general", "general")
    private val timelineInter = arrayOf("general", "general")
    private var gameCode: String? = null
    private var tabLayoutMediator: TabLayoutMediator? = null


    /**
     * Null until the filters observer sets it, and getFragments yields no pages while it is null;
     * otherwise it holds a key from the response, "general" or "intercorporate".
     */
    var selectedFilter: String? = null
    private lateinit var viewModel: GzFilterVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GzLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbar.setBackgroundColor(Color.WHITE)
        setToolbar(
            this,
            binding.toolbar.toolbar,
            intent?.extras?.getString("gameName", "") + " (Leaderboard)"
        )
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every toolbar item, including the up arrow, is handled as a back press.
        onBackPressed()
        return true
    }

    fun initView() {
        intent.extras?.let {
            if (it.containsKey("obj1")) {
                gameCode = it.getString("obj1")
            }
        }
        binding.viewpagerLeaderboard.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPageItem = position
            }
        })
        binding.viewpagerLeaderboard.show()
        if (tabString.size > 1) binding.leaderboardTab.show()
        else binding.leaderboardTab.remove()
        getFilters()
    }

    private fun setUpLeaderBoard() {
        val fragments: List<Fragment> = getFragments()
        pageAdapter = MyFragmentPageAdapter(this, fragments)
        // With at most three pages, a limit of 2 keeps every page alive from any position, so
        // switching tabs does not recreate fragments.
        binding.viewpagerLeaderboard.offscreenPageLimit = 2

        binding.viewpagerLeaderboard.adapter = pageAdapter
        pageAdapter.notifyDataSetChanged()
        // setUpLeaderBoard runs again on every filter change, so the previous mediator is detached
        // before a new one binds the same TabLayout.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.leaderboardTab!!,
            binding.viewpagerLeaderboard
        ) { tab: TabLayout.Tab, position: Int ->
            tab.view.isClickable = true
            // Uses the same test as getFragments, so two labels go with two pages and three labels
            // with three pages.
            if (selectedFilter == "intercorporate") {
                tab.setText(tabStringInter[position])
            } else {
                tab.setText(tabString[position])
            }
            // Each tab configuration moves the pager to page 0; the assignment after attach() then
            // moves it to currentPageItem.
            binding.viewpagerLeaderboard.setCurrentItem(0, true)
        }
        tabLayoutMediator?.attach()
        binding.viewpagerLeaderboard.currentItem = currentPageItem
    }

    /**
     * Builds one fragment per tab with "obj1" = timeline key, "obj2" = filter key and "obj3" =
     * game code when known. For example, "general" gives three fragments with obj1
     * general/last_month/last_week and obj2 "general". "intercorporate" gives two fragments with
     * obj1 "general" for both and obj2 "intercorporate" then "general".
     */
    private fun getFragments(): List<Fragment> {
        val fList: MutableList<Fragment> = ArrayList<Fragment>()
        if (selectedFilter != null) {
            var filterLocal: Array<String> = filter
            var timelineLocal: Array<String> = timeline
            var size = 3
            if (selectedFilter == "intercorporate") {
                size = 2
                filterLocal = filterInter
                timelineLocal = timelineInter
            }
            for (i in 0 until size) {
                val fragObj: Bundle = Bundle()
                fragObj.putString("obj1", timelineLocal[i]);
                if (selectedFilter != null)
                    fragObj.putString("obj2", if (selectedFilter == "intercorporate") filterLocal[i] else selectedFilter);
                if (gameCode != null)
                    fragObj.putString("obj3", gameCode)
                val fragment = GzLeaderboardFragment.newInstance(fragObj)
                fList.add(fragment)
            }
        }
        return fList
    }

    /**
     * Serves the fragments built in advance by position; a new adapter is made on each rebuild.
     */
    class MyFragmentPageAdapter(
        fm: FragmentActivity?,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(fm!!) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * filterItems are the display titles and filterItemsKey the raw keys at the same indices; the
     * menu starts with entry 0 selected.
     */
    private fun setMenu(filterItems: Array<String>, filterItemsKey: Array<String>) {

        val ctx = this
        val items = ArrayList<PowerMenuItem>()

        for (teamName in filterItems) {
            items.add(PowerMenuItem(teamName))
        }

        val powerMenu = PowerMenu.Builder(ctx)
            .addItemList(items)
            .setTextSize(14)
            .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
            .setSelectedTextColor(ContextCompat.getColor(ctx, R.color.white))
            .setSelectedMenuColor(Color.parseColor("#3390B5"))
            .setTextColor(Color.parseColor("#000000"))
            .setSelectedEffect(true)
            .setMenuColor(Color.parseColor("#ffffff"))
            .build()

        powerMenu.setOnMenuItemClickListener { position, item ->
            if (powerMenu.selectedPosition != position) {
                powerMenu.selectedPosition = position
                binding.tvFilterText.text = item?.title
                binding.tvFilterText.text = item?.title
                selectedFilter = filterItemsKey[position]
                powerMenu.dismiss()
                setUpLeaderBoard()
            }
        }

        binding.llFilter.setOnClickListener {
            powerMenu.showAsDropDown(binding.imgArrowFilter)
        }
        // Preselecting entry 0 gives selectedFilter a key before getFilters calls
        // setUpLeaderBoard.
        powerMenu.selectedPosition = 0
        binding.tvFilterText.text = filterItems[0]

        selectedFilter = filterItemsKey[0]

    }


    /**
     * Shows the loader and observes the filters. Each emission hides the loader and ends in
     * setUpLeaderBoard. A null response, a null list or an empty list falls back to "general" and
     * removes the selector.
     */
    private fun getFilters() {
        viewModel = ViewModelProvider(this)[GzFilterVM::class.java]
        showLoader(true)
        val filters = viewModel.getFilters()
        filters.observe(this, Observer { response ->
            response?.let {
                showLoader(false)
                it.filters?.let { filter ->
                    if (filter.isNotEmpty()) {
                        val filterListKey = filter.toTypedArray()
                        var filterListValue = ArrayList<String>()
                        filterListKey.forEach {
                            // The display title is the key with underscores turned into spaces,
                            // passed through StringUtils.capitalizeWords; `it!!` throws on a null
                            // key.
                            filterListValue.add(StringUtils.capitalizeWords(it!!.replace("_", " ")))
                        }
                        binding.llFilter.show()
                        setMenu(filterListValue.toTypedArray(), filterListKey.requireNoNulls())
                        // Intercorporate mode hides the filter selector and forces that filter
                        if (prefs.getBoolean("is_intercorporate_leaderboard_on", false)) {
                            binding.llFilter.visibility = View.GONE
                            // Overrides the key chosen in setMenu so that getFragments takes the
                            // two-tab branch.
                            selectedFilter = "intercorporate"
                        }
                    } else {
                        selectedFilter = "general"
                        binding.llFilter.remove()
                    }


                    setUpLeaderBoard()

                } ?: let {
                    showLoader(false)
                    selectedFilter = "general"
                    binding.llFilter.remove()
                    setUpLeaderBoard()
                }
            } ?: let {
                showLoader(false)
                selectedFilter = "general"
                binding.llFilter.remove()
                setUpLeaderBoard()
            }
        })
    }

    /**
     * Shows either the content or the progress bar, never both at once.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            binding.llParent.remove()
            binding.progressBar.show()
        } else {
            binding.llParent.show()
            binding.progressBar.remove()
        }
    }

}
