/*
 * Hosts the health and fitness home screen: onCreate builds one FitnessCareAPIManager and one
 * GoogleFitData linked to it, then hands both to HealthFitnessHomeFragment, the only fragment in
 * the container. Permission and sign-in results are passed back to that same GoogleFitData, so the
 * fragment and these callbacks share one instance. Leaving the screen records a preference flag.
 */
package com.welneLia.accare

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.welneLia.R
import com.welneLia.accare.healthAdapters.HealthConstUtils
import com.welneLia.accare.utils.BadgesSyncApi
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityHealthFitnessBinding
import com.welneLia.utils.SetActionBarLogo

class HealthFitnessActivity : AppBaseActivity() {
    private lateinit var fitnessCareAPIManager: FitnessCareAPIManager
    /**
     * Only key 0 is ever filled, from the is_open_water_fragment extra, and the map goes as is to
     * the fragment factory.
     */
    private var notifications: HashMap<Int, Boolean> = HashMap()
    private lateinit var googleFitData: GoogleFitData
    private lateinit var binding: ActivityHealthFitnessBinding

    /**
     * Each time the activity is destroyed, fitness_sync_initial is set to true; apply writes it in
     * the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        prefs.edit().putBoolean("fitness_sync_initial", true).apply()
    }

    /**
     * Every menu item, including the home arrow enabled in setToolbar, is treated as back;
     * returning true marks it handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // Clears the not-touchable window flag, if it was set, so the window takes touches again
        // before the default back handling runs.
        this.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthFitnessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setToolbar looks views up with findViewById, so the content view must be set first.
        setToolbar()
        // Both helpers must exist and be linked before init, since setFragment passes them to the
        // fragment.
        fitnessCareAPIManager = FitnessCareAPIManager(this)
        googleFitData = GoogleFitData(this)
        googleFitData.setFitnessCareHub(fitnessCareAPIManager)
        init()
    }

    private fun setToolbar() {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        val tvTitle = mToolbar.findViewById<TextView>(R.id.toolbar_title)
        val mImageView = mToolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        tvTitle.visibility = View.GONE
        mImageView.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, mImageView, tvTitle)
        setSupportActionBar(mToolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        mToolbar.visibility = View.VISIBLE
        tvTitle.text = ""
    }

    private fun init() {
        notifications[0] = intent.getBooleanExtra("is_open_water_fragment", false)
        setFragment()
    }

    private fun setFragment() {
        val fragment = HealthFitnessHomeFragment.getInstance(notifications, fitnessCareAPIManager, googleFitData)
        BadgesSyncApi.callSyncApi(applicationContext)
        // Popping the whole back stack inclusively and replacing without addToBackStack leaves the
        // new fragment as the only entry, so back leaves the activity.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            binding.fragmentContainer.id,
            fragment,
            "BmiOnboardingFrag"
        )
        transaction.commit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission result is checked; an empty array, as on a cancelled request,
        // or a denial does nothing.
        if (requestCode == HealthConstUtils.CODE_FITNESS_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            googleFitData.doGoogleSignInForFitnessData(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Sign-in results go to handleSignInResult whatever the resultCode, with data that may be
        // null.
        if (requestCode == HealthConstUtils.CODE_GOOGLE_SIGN) {
            googleFitData.handleSignInResult(data)
        }
    }
}
