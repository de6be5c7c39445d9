package com.welneLia.accare

import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.accare.healthAdapters.ChallengeTeamsAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.CreateTeamBottomSheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.webservices.ApiTakeChallenge
import org.json.JSONObject

class ChallengeDetailsActivity : AppBaseActivity(), ChallengeTeamsAdapter.ChallengeTeamsItemClickListener {

    private var challengeFitnessId = 0
    private lateinit var createTeamBottomSheet: BottomSheetDialog

    private fun takeChallenge(challengeId: Int) {
        showLoader(true)
        var caller: ApiCaller
        caller = ApiTakeChallenge().setId(challengeId)
        val postParams = HashMap<String, String>()
        // Falls back to an empty token when none is stored.
        postParams["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, postParams, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                showLoader(false)
                if (response != null) {
                    Log.i(caller.javaClass.name, response)
                }
                if (response != null) {
                    try {
                        var msg = ""
                        val obj = JSONObject(response)
                        // A missing or non-boolean "success" counts as failure, and the server's
                        // "info" text is shown either way.
                        if (obj.optBoolean("success")) {
                            // Result code 2 is set before the alert so it reaches the caller
                            // whenever this screen later finishes.
                            setResult(2)
                            msg = obj.optString("info")
                            showAlertDialog(msg = msg, isFinish = false)
                            // Other screens listening for REFRESH_CHALLENGE get the joined
                            // challenge's id so they can refresh it.
                            LocalBroadcastManager.getInstance(this@ChallengeDetailsActivity)
                                .sendBroadcast(Intent("REFRESH_CHALLENGE")
                                    .putExtra("id", challengeId))
                            // Reloads with the challengeFitnessId field, not the challengeId
                            // argument.
                            getDataWhenJoined(challengeFitnessId)
                        } else {
                            msg = obj.optString("info")
                            showAlertDialog(msg = msg, isFinish = false)
                        }
                    } catch (e: Exception) {
                        // Reached when the response is not valid JSON.
                        showAlertDialog(title = "Error", msg = "Some error occurred", isFinish = false)
                        e.printStackTrace()
                    }
                } else {
                    showAlertDialog(title = "Error", msg = "Some error occurred", isFinish = false)
                }
            }

            override fun onErrorOccured(error: Exception?) {
                showAlertDialog(title = "Error", msg = "Some error occurred", isFinish = false)
                showLoader(false)
                error?.message?.let { Log.e(caller.javaClass.name, it) }
            }
        })
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val tvTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val ivTitle = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        tvTitle.visibility = View.GONE
        ivTitle.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, ivTitle, tvTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
        // The title text stays empty because the logo image takes its place.
        tvTitle.text = ""
    }

    /**
     * Every menu item, including the home/up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun showCreateTeamBottomSheet(fitnessChallengeId: Int) {
        // A new sheet is built on every call and replaces the field, so the close button dismisses
        // only the latest one.
        createTeamBottomSheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogFloat)
        val rootView = CreateTeamBottomSheetBinding.inflate(layoutInflater)
        createTeamBottomSheet.setContentView(rootView.root)
        rootView.tvSaveBtn.setSafeOnClickListener {
            val teamName = rootView.etTeamName.getText().toString()
            // Only an empty name is rejected; a name of spaces passes this check.
            if (teamName.isNotEmpty()) {
                doCreateTeam(fitnessChallengeId, teamName = teamName)
            } else {
                Toast.makeText(this@ChallengeDetailsActivity,
                    "Team name cannot be empty.", Toast.LENGTH_SHORT).show()
            }
        }

        rootView.imgClose.setSafeOnClickListener {
            createTeamBottomSheet.dismiss()
        }

        createTeamBottomSheet.show()
    }

    fun showAlertDialog(title: String = "", msg: String, isFinish : Boolean) {
        val dialogBuilder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            dialogBuilder.setTitle(title)
        }
        dialogBuilder.setMessage(msg)
            .setPositiveButton("OK") { dialog, which ->
                if (isFinish){
                    finish()
                } else {
                    dialog?.dismiss()
                }
            }
        val alertDialog = dialogBuilder.create()
        val window: Window = alertDialog.window!!
        val wlp: WindowManager.LayoutParams = window.attributes
        wlp.windowAnimations = R.style.dialog_animation
        // Not cancelable: OK is the only way to close it, and with isFinish it also finishes this
        // activity.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
