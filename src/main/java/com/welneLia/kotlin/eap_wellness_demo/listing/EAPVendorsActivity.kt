/*
 * Hosts the EAP vendor list. It inflates its layout, sets an untitled toolbar and places a
 * MentalWellbeingListingFragment in frame_container. Any options-menu selection, such as the
 * toolbar's up arrow, goes back.
 */
package com.welneLia.kotlin.eap_wellness_demo.listing

import android.os.Bundle
import android.view.MenuItem

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityEapvendorsBinding
import com.welneLia.kotlin.utility.extensions.setToolbar

class EAPVendorsActivity : AppBaseActivity() {
    private lateinit var binding: ActivityEapvendorsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityEapvendorsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.root, "")
        // This runs on every onCreate, so a recreated activity swaps in a fresh listing fragment
        // in place of any restored one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, MentalWellbeingListingFragment())
            .commit()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
