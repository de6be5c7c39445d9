/*
 * Hosts the water tracker screen. It inflates the layout, sets the toolbar with an empty title and
 * puts a WaterTrackerFragment into fragment_container. Its refresh callback from RefreshBMIData
 * does nothing.
 */
package com.welneLia.accare

import android.os.Bundle
import android.view.MenuItem
import com.welneLia.R
import com.welneLia.adapter.RefreshBMIData
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityWaterTrackerBinding
import com.welneLia.kotlin.utility.extensions.setToolbar

class WaterTrackerActivity : AppBaseActivity(), RefreshBMIData {
    private lateinit var binding: ActivityWaterTrackerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbar.toolbar
        setToolbar(toolbar, "")
        initUI(savedInstanceState)
    }

    /**
     * Any menu item navigates back, and returning true marks the selection as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        this.onBackPressed()
        return true
    }

    private fun initUI(savedInstanceState: Bundle?) {
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // adding one again would stack a second copy.
        if (savedInstanceState == null) initFragment()
    }

    private fun initFragment() {
        // Passes this activity and true to the fragment's factory.
        val instance = WaterTrackerFragment.getInstance(
            this, true
        )

        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, instance)
            .commit()
    }

    /**
     * Required by RefreshBMIData. The body is empty, so calls have no effect here.
     */
    override fun refresh(value: Double) {
    }
}
