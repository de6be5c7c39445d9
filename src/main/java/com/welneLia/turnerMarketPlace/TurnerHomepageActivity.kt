/*
 * Shows the Turner home page: it inflates the layout through view binding, sets a toolbar with an
 * empty title, then puts a TurnerHomePageFragment into the frame container.
 */
package com.welneLia.turnerMarketPlace

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityTurnerHomepageBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.turnerMarketPlace.fragment.TurnerHomePageFragment

class TurnerHomepageActivity : AppBaseActivity() {

    private lateinit var binding: ActivityTurnerHomepageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTurnerHomepageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.root, "")

        // The transaction is not added to the back stack, so back closes the activity rather than
        // removing the fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, TurnerHomePageFragment())
            .commit()
    }

    /**
     * Any selected item, including the up arrow, triggers a back press before the base handling
     * runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

}
