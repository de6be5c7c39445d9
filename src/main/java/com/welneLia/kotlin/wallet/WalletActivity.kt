/*
 * Hosts the WalletFragment in the wallet_frag container, under a toolbar that shows the app logo.
 * onCreate must set the content view before setToolbar and the fragment transaction, because both
 * look up views in that layout. Any fragment back stack is cleared first. Every options item,
 * including the home arrow, acts as back.
 */
package com.welneLia.kotlin.wallet

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.fragments.WalletFragment
import com.welneLia.utils.SetActionBarLogo

class WalletActivity : AppBaseActivity() {
    private var prefs: SharedPreferences? = null
    private var ft: FragmentTransaction? = null
    private lateinit var textViewTitle: TextView
    private lateinit var imgTitle: ImageView
    private var frameLayout: FrameLayout? = null
    /**
     * Does the same job as Context.setToolbar with an empty name, except that it leaves the
     * visibility of the title views unchanged.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        textViewTitle = toolbar.findViewById(R.id.toolbar_title)
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img)
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        setContentView(R.layout.wallet_activity)
        setToolbar()
        frameLayout = findViewById(R.id.wallet_frag)
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry.
        this.supportFragmentManager
            .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        ft = supportFragmentManager.beginTransaction()
        // The language settings inherited from AppBaseActivity are passed to the fragment.
        ft!!.replace(R.id.wallet_frag, WalletFragment.getInstance(isCurrentLanguageEnglish, currentLang),
            "WalletFragment"
        )
        // Runs the transaction at once, and does not throw if the state has already been saved.
        ft!!.commitNowAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        // Returning true marks the item as handled.
        return true
    }
}
