/*
 * Shows a screen with a toolbar titled "All" above a vertical list of team members. onCreate
 * inflates the view binding and sets it as content before the toolbar is set up and the adapter is
 * attached, because both steps reach their views through that binding.
 */
package com.welneLia.kotlin.teamAppreciation.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityTeamAppreciationBinding
import com.welneLia.kotlin.teamAppreciation.adapter.TeamAppreciationAdapter
import com.welneLia.utils.SetActionBarLogo

class TeamAppreciationActivity : AppBaseActivity() {
    private lateinit var binding:ActivityTeamAppreciationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamAppreciationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        init()

    }

    /**
     * Makes the custom toolbar the action bar, with an up button and no built-in title, then hides
     * the logo, points, avatar and other extra views so only the text title shows.
     */
    private fun setToolbar() {
        SetActionBarLogo.setImage(this, binding.toolbar.toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        // The !! holds because setSupportActionBar was just given the toolbar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitleImg.visibility = View.GONE
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.toolbarPoints.visibility = View.GONE
        binding.toolbar.toolbar.findViewById<View>(R.id.toolbar_avatar_img).visibility = View.GONE
        binding.toolbar.toolbar.findViewById<View>(R.id.toolbar_points).visibility = View.GONE
        binding.toolbar.icAflRules.visibility = View.GONE
        binding.toolbar.icAflLeaderboard.visibility = View.GONE
        binding.toolbar.tvAdvantageCoins.visibility = View.GONE
        binding.toolbar.mainLayoutAfl.visibility = View.GONE
        binding.toolbar.toolbarTitle.text = "All"
    }

    fun init() {
        setAdapter()
    }

    /**
     * The adapter gets a new empty list, and the shimmer is hidden before the list receives its
     * vertical LinearLayoutManager and adapter.
     */
    private fun setAdapter() {
        val adapter = TeamAppreciationAdapter(this, ArrayList())
        val manager =LinearLayoutManager(this)
        binding.shimmer.visibility = View.GONE
        binding.rvMemberList.layoutManager = manager
        binding.rvMemberList.adapter = adapter
    }
}
