/*
 * Shows one user's points summary card above two swipeable tabs of point statements, "Primary
 * Points" and "Provisional Points". onCreate inflates the layout, sets the toolbar and hands off
 * to initView. initView reads the launching intent's extras into fields, fills the card, and then
 * builds the pager through getFragments, which needs userId and colors already set. The options
 * menu hides search and shows a leaderboard item, which opens ContestLeaderBoardBase with the same
 * colors and user id; any other item goes back.
 */
package com.welneLia.kotlin.contest.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ContestPointStatementBinding
import com.welneLia.databinding.ContestTeamListItemBinding
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.UserList
import com.welneLia.kotlin.contest.fragments.PointStatementFragment
import com.welneLia.kotlin.utility.MyFragmentPageAdapter
import com.welneLia.kotlin.utility.extensions.invisible
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.model.GetData
import com.welneLia.utils.SetCorporateTheme
import com.welneLia.utils.TwoDecimal
import java.util.ArrayList

class PointStatement : AppBaseActivity() {

    private var pageAdapter: MyFragmentPageAdapter? = null
    private var colors: ContestColors? = null
    private var user: UserList? = null
    private var userId: Int? = null
    private var points: Double? = null
    private lateinit var binding: ContestPointStatementBinding
    private lateinit var userBinding: ContestTeamListItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContestPointStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.apply {
            setToolbar(this@PointStatement, toolbar, "Points Statement")
        }
        // The summary card is an included layout, so it must be bound before initView writes to
        // its views.
        userBinding = binding.conParent
        initView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(SetCorporateTheme.setMenu(this), menu)
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.contest_leaderboard).isVisible = true
        return super.onCreateOptionsMenu(menu)
    }

    private fun initView() {
        val extras = intent.extras
        if (extras != null) {
            // Extras use the keys obj1 for colors, obj2 for the user id, obj3 for the user and
            // obj4 for the points. A missing key leaves its field null. obj2, and obj1 with a
            // subTheme, are needed, because the later !! reads throw on null.
            if (extras.containsKey("obj1")) {
                colors = extras.getParcelable("obj1")
            }
            if (extras.containsKey("obj2")) {
                userId = extras.getInt("obj2")
            }
            if (extras.containsKey("obj3")) {
                user = extras.getParcelable("obj3")
            }
            if (extras.containsKey("obj4")) {
                points = extras.getDouble("obj4")
            }
        }

        user?.let {
            userBinding.conParent.show()
            it.image?.let { it1 ->
                GetData._instance.downloadCategoryPicassoImage(
                    userBinding.imgContest,
                    it1,
                    this@PointStatement,
                    R.drawable.ic_user_no_img_icon,120,120
                )
            }
            it.name?.let { it1 -> userBinding.tvName.text = it1 }
            userBinding.imgIsManager.remove()
            userBinding.divider.invisible()

            // The location comes first, then the designation in brackets. For example, a null
            // location and the designation "Lead" give " (Lead)", which is trimmed to "(Lead)"
            // below.
            var locationPosition = ""
            if (it.location != null) {
                locationPosition += it.location
            }
            it.designation?.let { it1 ->
                locationPosition += " ($it1)"
            }
            // A points extra alone fills the main points line. Only when it is absent does the
            // card use the user's own values: the actual points row shows or is removed, and
            // provisional points relabel the main line.
            points?.let { it1 ->
                userBinding.tvPoints.text = TwoDecimal.singleDecimal(it1) + " Points"
            } ?: run {
                it.actualPoints?.let { it1 ->
                    userBinding.llActualPts.show()
                    userBinding.tvActualPts.text =
                        TwoDecimal.singleDecimal(it1) + " Points"
                    userBinding.tvActualPtsHeader.text = "Actual Points"
                } ?: run { userBinding.llActualPts.remove() }
                it.provisionalPoints?.let { it1 ->
                    userBinding.tvPoints.text = TwoDecimal.singleDecimal(it1) + " Points"
                    userBinding.tvPointsHeader.text = "Provisional Points"
                }
            }
            // If neither location nor designation is present, the string is blank after trimming
            // and the line is removed.
            if (locationPosition.trim().isNotEmpty()) {
                userBinding.tvLocationPos.text = locationPosition.trim()
                userBinding.tvLocationPos.show()
            } else {
                userBinding.tvLocationPos.remove()
            }
            userBinding.tvPointsHeader.show()
        }

        userBinding.btnPointStatement.remove()

        pageAdapter = MyFragmentPageAdapter(this@PointStatement, getFragments())
        binding.viewpagerPointStatements.adapter = pageAdapter
        // With two pages, a limit of 2 keeps both statement fragments alive while the user swipes.
        binding.viewpagerPointStatements.offscreenPageLimit = 2
        pageAdapter!!.notifyDataSetChanged()

        val titleList: MutableList<String> = ArrayList()
        titleList.add("Primary Points")
        titleList.add("Provisional Points")
        TabLayoutMediator(
            binding.tabPointStatements,
            binding.viewpagerPointStatements
        ) { tab: TabLayout.Tab, position: Int ->
            tab.view.isClickable = true
            tab.text = titleList[position]
            // This runs each time the mediator configures a tab, so the pager returns to the first
            // page.
            binding.viewpagerPointStatements.setCurrentItem(0, true)
        }.attach()
        // subTheme is parsed as a color string, and parseColor throws on a value it cannot parse.
        binding.tabPointStatements.setSelectedTabIndicatorColor(
            Color.parseColor(
                colors!!.subTheme!!
            )
        )
        binding.tabPointStatements.setTabTextColors(
            ContextCompat.getColor(this, R.color.black),
            Color.parseColor(colors!!.subTheme)
        )
    }

    private fun getFragments(): MutableList<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()
        // Both fragment bundles share the key layout obj1 for the statement type, obj2 for colors
        // and obj3 for the user id. They differ only in the type string, primary or provisional,
        // which matches the tab title order.
        val primary = Bundle()
        primary.putString("obj1", "primary")
        primary.putParcelable("obj2", colors)
        primary.putInt("obj3", userId!!)
        fragments.add(PointStatementFragment.getInstance(primary))
        val provisional = Bundle()
        provisional.putString("obj1", "provisional")
        provisional.putParcelable("obj2", colors)
        provisional.putInt("obj3", userId!!)
        fragments.add(PointStatementFragment.getInstance(provisional))
        return fragments
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The leaderboard item returns the superclass result. Every other item, including the
        // toolbar's up button, goes back and is reported as handled.
        if (item.itemId == R.id.contest_leaderboard) {
            val intent = Intent(this, ContestLeaderBoardBase::class.java)
            intent.putExtra("obj1", colors)
            intent.putExtra("obj3", userId)
            startActivity(intent)
            return super.onOptionsItemSelected(item)
        } else {
            onBackPressed()
        }
        return true
    }
}
