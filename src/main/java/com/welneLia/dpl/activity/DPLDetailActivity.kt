/*
 * Shows a detail screen for one DPLHomePage passed in the launching intent, along with a screen
 * type that picks which fragment first fills fl_dpl_detail. It also fills the score, sixes and
 * upcoming date tiles, starts four looping Lottie animations, and loads the calculator image with
 * Glide. The city, category, last-updated time and total runs are copied into locals that the tile
 * click listeners capture, so those listeners rebuild the same fragments with the same arguments.
 * The calculator tile opens DPLBenefitsCalculatorActivity and closes this screen.
 */
package com.welneLia.dpl.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityDplDetailBinding
import com.welneLia.dpl.fragments.DPLPowerPlayFragment
import com.welneLia.dpl.fragments.DPLRewardsFragment
import com.welneLia.dpl.fragments.DPLScoresFragment
import com.welneLia.entity.amazondpl.DPLHomePage
import com.welneLia.kotlin.utility.extensions.setToolbar

class DPLDetailActivity : AppBaseActivity() {

    lateinit var binding: ActivityDplDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDplDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "")
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            // The method returns true for every item, so all menu selections are consumed here and
            // none reach the superclass.
            onBackPressed()
        return (true)
    }

    fun initView() {
        val extras = intent.extras
        // These defaults stay in place when the intent has no extras: the rewards tile then passes
        // empty strings, and the scores tile never responds because the run count stays 0.
        var city = ""
        var category = ""
        var updatedTill = ""
        var totalRunsScored = 0
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, which falls to the else branch and opens
            // the power play fragment with type 2.
            val screenType = extras.getInt("SCREEN_TYPE")
            // The extras must carry a DPLHomePage under this key; the cast throws otherwise.
            val data: DPLHomePage = extras.getSerializable("DPLHOME") as DPLHomePage
            city = data.city
            category = data.category
            updatedTill = data.lastUpdatedAt
            // Screen type 1 opens scores and 2 opens rewards. Type 3 opens the power play fragment
            // with its own type set to 1, and any other value opens it with type 2.
            when (screenType) {
                1 -> {
                    val fragment = DPLScoresFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.fl_dpl_detail, fragment).commit()
                }
                2 -> {
                    val fragment = DPLRewardsFragment()
                    val dataBundle = Bundle()
                    dataBundle.putString("CITY_NAME", city)
                    dataBundle.putString("CATEGORY", category)
                    dataBundle.putString("UPDATED_TILL", updatedTill)
                    fragment.arguments = dataBundle
                    supportFragmentManager.beginTransaction().replace(R.id.fl_dpl_detail, fragment).commit()
                }
                3 -> {
                    val fragment = DPLPowerPlayFragment()
                    val dataBundle = Bundle()
                    dataBundle.putInt("SCREEN_TYPE", 1)
                    fragment.arguments = dataBundle
                    supportFragmentManager.beginTransaction().replace(R.id.fl_dpl_detail, fragment).commit()
                }
                else -> {
                    val fragment = DPLPowerPlayFragment()
                    val dataBundle = Bundle()
                    dataBundle.putInt("SCREEN_TYPE", 2)
                    fragment.arguments = dataBundle
                    supportFragmentManager.beginTransaction().replace(R.id.fl_dpl_detail, fragment).commit()
                }
            }

            binding.tvAdhSixes.text = data.noOfSixes.toString() + " Six"
            // Only a positive run count reveals the score, runs and last-updated views. At zero,
            // those views are hidden and the title is reused to show a pending message.
            if (data.totalRunsScored > 0) {
                // This is the only place the local run count changes, and it gates the scores tile
                // click below.
                totalRunsScored = data.totalRunsScored
                binding.tvAdhTotalScore.visibility = View.VISIBLE
                binding.tvDplhomeCurrentScoreTitle.visibility = View.VISIBLE
                binding.tvDplhomeScoreRuns.visibility = View.VISIBLE
                binding.tvAdhLastUpdated.visibility = View.VISIBLE
                binding.tvAdhTotalScore.text = data.totalRunsScored.toString()
                binding.tvAdhLastUpdated.text = "Updated till: " + data.lastUpdatedAt
            } else {
                binding.tvAdhTotalScore.visibility = View.GONE
                binding.tvDplhomeCurrentScoreTitle.visibility = View.VISIBLE
                binding.tvAdhLastUpdated.visibility = View.GONE
                binding.tvDplhomeScoreRuns.visibility = View.GONE
                binding.tvDplhomeCurrentScoreTitle.text = "Your score is currently getting updated. Please check back later"
            }
            binding.tvDplUpcomingDay.text = data.upcomingPowerPlayDate.date
            binding.tvDplUpcomingFreehit.text = data.upcomingFreeHitDate.date
        }
        // These four animations start whether or not extras were present, and they repeat without
        // end.
        binding.ivDplScoreAnim.apply {
            visibility = View.VISIBLE
            setAnimation(R.raw.anim_dplhome_score)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        binding.ivAdhPp.apply {
            visibility = View.VISIBLE
            setAnimation(R.raw.anim_dplhome_pp)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        binding.ivAdhFreeHit.apply {
            visibility = View.VISIBLE
            setAnimation(R.raw.anim_dplhome_freehit)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        binding.ivDplRewardsAnim.apply {
            visibility = View.VISIBLE
            setAnimation(R.raw.anim_dplhome_rewards)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        // Glide loads the raw resource directly into the image view.
        Glide.with(applicationContext).load(R.raw.anim_benefit_calculator).into(binding.ivDplBenefitsCalculator)
        // While the run count is 0, tapping the scores tile does nothing.
        binding.rlAdhScores.setOnClickListener {
            if (totalRunsScored > 0) {
                val fragment = DPLScoresFragment()
                supportFragmentManager.beginTransaction().replace(R.id.fl_dpl_detail, fragment).commit()
            }
        }
        // This builds the same fragment and arguments as screen type 3 above.
        binding.rlAdhPp.setOnClickListener {
            val fragment = DPLPowerPlayFragment()
            val dataBundle = Bundle()
            dataBundle.putInt("SCREEN_TYPE", 1)
            fragment.arguments = dataBundle
            supportFragmentManager.beginTransaction().replace(R.id.fl_dpl_detail, fragment).commit()
        }
        // These are the same rewards arguments as screen type 2, taken from the captured locals.
        binding.rlAdhRewards.setOnClickListener {
            val fragment = DPLRewardsFragment()
            val dataBundle = Bundle()
            dataBundle.putString("CITY_NAME", city)
            dataBundle.putString("CATEGORY", category)
            dataBundle.putString("UPDATED_TILL", updatedTill)
            fragment.arguments = dataBundle
            supportFragmentManager.beginTransaction().replace(R.id.fl_dpl_detail, fragment).commit()
        }
        // This builds the same fragment and arguments as the else branch above.
        binding.rlAdhFreehit.setOnClickListener {
            val fragment = DPLPowerPlayFragment()
            val dataBundle = Bundle()
            dataBundle.putInt("SCREEN_TYPE", 2)
            fragment.arguments = dataBundle
            supportFragmentManager.beginTransaction().replace(R.id.fl_dpl_detail, fragment).commit()
        }
        binding.rlAdhBenefitsCalculator.setOnClickListener {
            startActivity(Intent(applicationContext, DPLBenefitsCalculatorActivity::class.java))
            // Finishing here removes this screen from the back stack, so leaving the calculator
            // does not return to it.
            finish()
        }
    }
}
