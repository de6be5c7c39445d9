/*
 * Screen that hosts ApprovalsFragment under a custom toolbar. onCreate inflates ApprovalsBinding,
 * sets up the toolbar, then initFrag clears the back stack and swaps in a fresh ApprovalsFragment
 * at once. Any options item, including the home arrow, runs back navigation.
 */
package com.welneLia.kotlin.approvals

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ApprovalsBinding
import com.welneLia.utils.SetActionBarLogo

class PendingApprovalActivity : AppBaseActivity() {
    private lateinit var binding: ApprovalsBinding
    private var ft: FragmentTransaction? = null

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarImg = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        // Text title is the default here; SetActionBarLogo.setImage receives both views right
        // after.
        toolbarTitle.setVisibility(View.VISIBLE)
        toolbarImg.setVisibility(View.GONE)
        toolbarTitle.text = getString(R.string.pendingApp_pending_approval)
        SetActionBarLogo.setImage(this, toolbarImg, toolbarTitle)
        setSupportActionBar(toolbar)
        // supportActionBar is non-null only after setSupportActionBar above, so these calls must
        // come after it.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // The built-in title is hidden because the toolbar_title TextView already shows it.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ApprovalsBinding.inflate(layoutInflater)
       setContentView(binding.root)
        setToolbar()
        initFrag()
    }
    /**
     * Returns true for every item, so any menu item acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
    private fun initFrag() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry before the new
        // fragment goes in.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        ft = supportFragmentManager.beginTransaction()
        ft!!.replace(
            R.id.nomination_frag,
            ApprovalsFragment.newInstance(),
            "ApprovalFragment"
        )
        // Runs the replace immediately and does not throw if the activity state has already been
        // saved.
        ft!!.commitNowAllowingStateLoss()
    }
}
