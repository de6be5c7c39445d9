/*
 * Hosts the game screen: it asks the view model for a redirect link and, on success, loads that
 * link into a web fragment inside the fragment container. The observer is attached in initView
 * before setPage triggers the request. A null or unsuccessful reply shows an error dialog instead
 * of the fragment. Both the toolbar's up button and the back key go through a confirmation dialog
 * before the activity finishes.
 */
package com.welneLia.kotlin.games.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.HunterGamesActivityBinding
import com.welneLia.fragments.WebFragments
import com.welneLia.kotlin.games.viewModel.HunterGamesViewModel
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo

class HunterGamesActivity : AppBaseActivity() {

    private var ft: FragmentTransaction? = null
    private lateinit var binding: HunterGamesActivityBinding
    private lateinit var viewModel: HunterGamesViewModel

    private fun setToolbar() {
        val toolbar= findViewById<Toolbar>(R.id.toolbar)
        val title: TextView = toolbar.findViewById(R.id.toolbar_title)
        val toolbarImg = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        title.visibility = View.VISIBLE
        toolbarImg.visibility = View.GONE
        SetActionBarLogo.setImage(this, toolbarImg, title)
        setSupportActionBar(
            toolbar
        )
        // supportActionBar is non-null here because setSupportActionBar was just called with the
        // toolbar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_exit_48)
        toolbar.visibility = View.VISIBLE
        title.text = "Funzone"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HunterGamesActivityBinding.inflate( layoutInflater)
        setContentView(binding.root)
        setToolbar()

        //ViewModel Initialization
        viewModel = ViewModelProvider(this).get(HunterGamesViewModel::class.java)
        initView()
    }
    private fun initView() {
        viewModel.response_2.observe(this) { response ->
            if (!isFinishing) {
                binding.progressGames.visibility = View.GONE
                if (response != null) {
                    // success is nullable, so a missing flag is treated as a failure, just like
                    // false.
                    if (response.success == true) {
                        val bundle = Bundle()
                        /**
                         * link for the game which should be opened in webView
                         **/
                        bundle.putString("url", response.url)
                        // Clears any fragments already on the back stack, so only the new web
                        // fragment remains.
                        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        ft = supportFragmentManager.beginTransaction()
                        ft!!.replace(
                            R.id.fragment_container,
                            WebFragments.newInstance(bundle),
                            "WebView Fragment"
                        )
                        // Commits synchronously and tolerates saved state, so the fragment is
                        // still shown if the reply lands after onSaveInstanceState.
                        ft!!.commitNowAllowingStateLoss()
                    } else MessageDialog.createDialog(
                        this,
                        getString(R.string.default_error),
                        true
                    )
                } else MessageDialog.createDialog(this, getString(R.string.default_error), true)
            }
        }
        // Setting page drives the view model's switchMap, which asks the repository for the link
        // once the observer above is active.
        viewModel.setPage(1)
    }

    /**
     * action on back press
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the home/up arrow, routes to the exit confirmation.
        onBackPressed()
        return true
    }

    /**
     * Replaces the default back navigation: the activity finishes only if the user taps Yes, and
     * because the dialog is not cancelable it cannot be dismissed by tapping outside it.
     */
    override fun onBackPressed() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialog
            .setMessage("Are you sure you want to exit FunZone?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, which -> finish() }
            .setNegativeButton("No", null)
        alertDialog.show()

    }

}
