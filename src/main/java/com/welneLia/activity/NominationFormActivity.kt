/*
 * Displays a nomination form whose HTML arrives as a string in the launching intent. The form is
 * rendered in a WebView under a toolbar that shows a logo image in place of the title text. When
 * the device is offline, a non-cancelable alert appears whose OK button finishes the activity, and
 * the form is not rendered.
 */
package com.welneLia.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityNominationFormBinding
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo

class NominationFormActivity : AppBaseActivity() {
    private lateinit var binding: ActivityNominationFormBinding

    /**
     * Hides the title text and shows the image view, then sets the toolbar as the action bar with
     * the up arrow and no title. It must run after setContentView, because it looks up the toolbar
     * in the inflated layout.
     */
    private fun setToolbar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        val toolbar_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbar_img = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        toolbar_title.visibility = View.GONE
        toolbar_img.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        SetActionBarLogo.setImage(this, toolbar_img, toolbar_title)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNominationFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        if (!CheckNetwork.isNetworkAvailable(this)){
            showNetworkErrorDialog()
            // Returning here skips init, so the intent extras are never read while offline.
            return
        }
        init()


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
          if (item.itemId == android.R.id.home) this.onBackPressed()
            return true
    }

    private fun init(){
        val extras = intent.extras
        // Requires extras on the intent; a missing form key renders an empty page.
        val formData = extras!!.getString("form","")
        // With a null base URL, relative links and resources in the form have no base to resolve
        // against.
        binding.wbNominationForm.loadDataWithBaseURL(null,
            formData, "text/html", "UTF-8", null);
    }
    private fun showNetworkErrorDialog(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(
                R.string.ok
            ) { dialog, which -> finish() }
        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
  }
