/*
 * Shows a screen with a toolbar and a four-column grid of recharge categories, and closes itself
 * when the toolbar's up arrow is pressed. onCreate sets the layout before setToolbar and initView,
 * because both look up views that exist only once that layout is set. initView builds a fixed list
 * of two labels, "Mobile" and "DTH", and hands it to RechargeOptionsAdapter, which opens the
 * matching screen when a label is tapped.
 */
package com.welneLia.kotlin.recharge.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.kotlin.recharge.adapter.RechargeOptionsAdapter
import com.welneLia.utils.SetActionBarLogo

class RechargeOptions : AppBaseActivity() {
    private var list = ArrayList<String>()
    private lateinit var rvOptions: RecyclerView
    private lateinit var optionsAdapter: RechargeOptionsAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val titleImg = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        title.visibility = View.VISIBLE
        titleImg.visibility = View.GONE
        title.text = "Recharge and Bill Payments"

        SetActionBarLogo.setImage(this, titleImg, title)
        setSupportActionBar(toolbar)
        // The `!!` holds because setSupportActionBar has just installed the toolbar as the support
        // action bar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mobikwik_recharge_options)
        setToolbar()
        initView()
    }

    fun initView() {
        rvOptions = findViewById(R.id.rv_recharge_options)
        optionsAdapter = RechargeOptionsAdapter(this)
        // Labels are appended to the field list, which is never cleared, and setData then copies
        // them into the adapter.
        list.add("Mobile")
        list.add("DTH")
        // With a span count of 4, the two labels fill the first two columns of a single row.
        gridLayoutManager = GridLayoutManager(this, 4)
        rvOptions.layoutManager = gridLayoutManager
        optionsAdapter.setData(list)
        rvOptions.adapter = optionsAdapter
    }

    /**
     * Every menu item, the home/up arrow included, is handled as a back press and reported as
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
