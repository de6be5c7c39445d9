/*
 * Shows the wellness landing screen: a toolbar with the logo and a vertical list of sections. The
 * sections come from the GetData singleton, filtered by id, and LandingPageComponentAdapter turns
 * them into list items. Every options item acts as back.
 */
package com.welneLia.kotlin.wellness

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityWellnessLandingPageBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.wellness.adapter.LandingPageComponentAdapter
import com.welneLia.model.GetData

class WellnessLandingPageActivity: AppBaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var binding: ActivityWellnessLandingPageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessLandingPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An empty title makes setToolbar show the logo instead of text.
        setToolbar(binding.toolbar.root,"")
        recyclerView  = binding.recyclerViewWellnessLanding
        recyclerView.layoutManager = LinearLayoutManager(this)
        val sectionsList = GetData._instance.sectionsList
        // Keeps the sections whose id converts to an Int from 266 to 269 inclusive, so 268 stays
        // and 270 is dropped. An id that toInt() cannot convert throws here.
        val wellnessList = sectionsList.filter { it.id.toInt() in 266..269 }
        recyclerView.adapter = LandingPageComponentAdapter(this, wellnessList)
    }
    /**
     * Any item, including the home arrow, goes back, and then the superclass result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
