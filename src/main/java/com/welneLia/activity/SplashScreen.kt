package com.welneLia.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import android.preference.PreferenceManager
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.welneLia.BuildConfig
import com.welneLia.R
import com.welneLia.application.FCMTokenManager
import com.welneLia.databinding.ActivitySplashScreenBinding
import com.welneLia.kotlin.VersionCodeCheck
import com.welneLia.kotlin.splashInfo.MaintenanceData
import org.json.JSONObject

/**
 * The launcher, where logout and notifications restart the app. It refreshes the push token, asks
 * the server for its version check (/api/v1/version_code), shows the maintenance screen the answer
 * may carry, and otherwise opens the home when the user is logged in, else the onboarding.
 */
class SplashScreen : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding
    private val versionCodeCheck = VersionCodeCheck()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.llMaintenance.visibility = View.GONE

        // The push service runs only where Firebase is set up for the app.
        if (FirebaseApp.getApps(this).isNotEmpty()) FCMTokenManager(this).getToken()

        versionCodeCheck.getVersionCodeCheckStatusUpdates().observe(this) { status -> onVersionCheck(status) }
        binding.tvRefresh.setOnClickListener { checkVersion() }
        checkVersion()
    }

    private fun checkVersion() {
        binding.llMaintenance.visibility = View.GONE
        binding.rlSplashLoading.visibility = View.VISIBLE
        versionCodeCheck.checkVersionCode(lifecycleScope, PreferenceManager.getDefaultSharedPreferences(this))
    }

    /** An empty object means the check is still running; null means it failed, which lets the app start. */
    private fun onVersionCheck(status: JSONObject?) {
        if (status != null && status.length() == 0) return
        binding.rlSplashLoading.visibility = View.GONE
        val maintenance = status?.optJSONObject("maintenance")
        if (maintenance != null) {
            showMaintenance(Gson().fromJson(maintenance.toString(), MaintenanceData::class.java))
            return
        }
        if (status != null && status.optInt("version_code", 0) > BuildConfig.VERSION_CODE && status.optBoolean("force_update", false)) {
            showMaintenance(MaintenanceData(title = getString(R.string.update_app_title), description = getString(R.string.update_app_description)))
            return
        }
        openNext()
    }

    private fun showMaintenance(data: MaintenanceData) {
        binding.llMaintenance.visibility = View.VISIBLE
        binding.tvTitle.text = data.title
        binding.tvDesc.text = data.description
        binding.tvRefresh.setText(R.string.splash_refresh)
        if (!data.color.isNullOrEmpty()) binding.rlRootSplash.setBackgroundColor(Color.parseColor(data.color))
    }

    private fun openNext() {
        val loggedIn = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("login", false)
        startActivity(Intent(this, if (loggedIn) BaseActivity::class.java else AppOpening::class.java))
        finish()
    }
}
