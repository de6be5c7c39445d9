/*
 * The screen loads a step-challenge balance from the server, shows the remaining steps, the
 * conversion rate and the wallet points, and lets the user convert a chosen number of steps into
 * points or go on to redeem them. onCreate builds the view binding and toolbar, then init checks
 * connectivity and calls getData, whose success path parses the data into challengeDonation and
 * calls setData to fill the views and attach listeners. The convert button sends the entered count
 * through callConvertStepsToPointApi, which refreshes the remaining steps, the wallet text and the
 * input limit from the reply. challengeDonation is assigned only on getData's success path, so
 * setData and its listeners run only after that. Every alert goes through showAlertDialog, which
 * closes the screen when isFinish is true.
 */
package com.welneLia.ui.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.activity.RedeemActivity
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityConvertStepsToPointBinding
import com.welneLia.entity.fitness.ChallengeDonation
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.yap.InputFilterMinMax
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.webservices.ApiChallengeDonation
import com.welneLia.webservices.ApiConvertStepsToPoints
import java.text.DecimalFormat
import java.util.HashMap
import org.json.JSONObject

class ConvertStepsToPointActivity : AppBaseActivity() {
    private lateinit var binding: ActivityConvertStepsToPointBinding
    /**
     * Set only when the load response has success true and a data object; reading it earlier
     * throws because it is lateinit.
     */
    private lateinit var challengeDonation: ChallengeDonation
    /**
     * Non-cancelable modal loader created in init and used only around the conversion request,
     * through showLoader.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Challenge id sent with both the load and the conversion request; init replaces the -1 with
     * the "id" extra, which becomes 0 when the extra is absent.
     */
    private var challengeFitnessId = -1
    /**
     * The pattern drops trailing zeros and keeps at most two decimals, so 1234.0 shows as "1234"
     * and 2.5 as "2.5".
     */
    var decimalFormat = DecimalFormat("0.##")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConvertStepsToPointBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        // init must run after the binding is set, because getData shows the shimmer through it.
        init()
    }

    private fun init() {
        progressDialog = ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }
        challengeFitnessId = intent.getIntExtra("id", 0)
        // Without a network the request is skipped and the screen closes once the alert is
        // confirmed.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            val title = getString(R.string.no_internet_connection)
            val alertMessage = getString(R.string.check_your_internet_connection_try_again)
            showAlertDialog(title, alertMessage, isFinish = true)
        } else {
            getData(challengeFitnessId)
        }
    }


    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarLogo = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)

        // The logo replaces the text title; SetActionBarLogo receives both views.
        toolbarTitle.visibility = View.GONE
        toolbarLogo.visibility = View.VISIBLE

        SetActionBarLogo.setImage(this, toolbarLogo, toolbarTitle)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
        toolbarTitle.text = ""
    }

    /**
     * Every menu item, including the up arrow, acts as back; returning true marks the event as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * GET request with the auth token as a header; the shimmer stays visible until the reply is
     * handled.
     */
    private fun getData(id: Int) {
        binding.shimmer.visibility = View.VISIBLE
        val caller: ApiCaller = ApiChallengeDonation().setId(id)
        val headers = HashMap<String, String>().apply {
            // A missing token key sends an empty string as the header value.
            this["token"] = prefs!!.getString("authentication_token", "")!!
        }
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headers, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                response?.let {
                    Log.i(caller.javaClass.name, it)
                }
                response?.let {
                    try {
                        val jsonObject = JSONObject(it)
                        val status = jsonObject.optBoolean("success")
                        // When success is false, the server's "info" text is shown and confirming
                        // it closes the screen.
                        if(status){
                            val data = jsonObject.optJSONObject("data")
                            data?.let{d ->
                                challengeDonation = Gson().fromJson(d.toString(), object : TypeToken<ChallengeDonation>() {}.type)
                                setData()
                            }
                            binding.shimmer.visibility = View.GONE
                        }else{
                            binding.shimmer.visibility = View.GONE
                            val msg = jsonObject.optString("info")
                            showAlertDialog("", msg, isFinish = true)
                        }
                    } catch (e: Exception) {
                        binding.shimmer.visibility = View.GONE
                        val title = getString(R.string.some_error_occured_standalone)
                        val msg = getString(R.string.server_network_connection)
                        showAlertDialog(title, msg, isFinish = true)
                        e.printStackTrace()
                    }
                } ?: run {
                    val title = getString(R.string.some_error_occured_standalone)
                    val msg = getString(R.string.server_network_connection)
                    showAlertDialog(title, msg, isFinish = true)
                }
            }
            override fun onErrorOccured(error: Exception?) {
                binding.shimmer.visibility = View.GONE
                val title = getString(R.string.some_error_occured_standalone)
                val msg = getString(R.string.server_network_connection)
                showAlertDialog(title, msg, isFinish = true)
                error?.message?.let {
                    Log.e(caller.javaClass.name, it)
                }
            }

        })
    }


    /**
     * POST of the chosen step count; the loader blocks input until one of the callbacks runs.
     */
    private fun callConvertStepsToPointApi(id: Int, stepCount: Int) {
        showLoader(true)
        val caller: ApiCaller = ApiConvertStepsToPoints().setId(id).setStepCount(stepCount)
        val headers = HashMap<String, String>().apply {
            this["token"] = prefs!!.getString("authentication_token", "")!!
        }
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, caller, headers, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                // The loader is dismissed before parsing so that the result alert is not hidden
                // behind it.
                showLoader(false)
                response?.let {
                    Log.i(caller.javaClass.name, it)
                }
                response?.let {
                    try {
                        val jsonObject = JSONObject(it)
                        val msg = jsonObject.optString("info")
                        // The server's "info" text is shown for both outcomes, and the dialog only
                        // dismisses, leaving the screen open.
                        showAlertDialog("", msg)
                        val status = jsonObject.optBoolean("success")
                        if (status) {
                            // On success update remaining steps and wallet points
                            val remainingStepsCount = jsonObject.optDouble("remaining_steps", 0.0)
                            binding.tvRemainingSteps.text = decimalFormat.format(remainingStepsCount)

                            val steps_wallet = jsonObject.optDouble("remaining_step_wallet_points", 0.0)
                            binding.tvStepsWalletValue.text ="${decimalFormat.format(steps_wallet)} Points"
                            binding.etSteps.setText("")
                            // The input filter is rebuilt with the new remaining count as its
                            // upper value, e.g. 2500.0 remaining gives InputFilterMinMax(1, 2500).
                            binding.etSteps.filters = arrayOf<InputFilter>(InputFilterMinMax(1, remainingStepsCount.toInt()))
                        }

                    } catch (e: Exception) {
                        // Reached for an unparsable body; the screen stays open.
                        showAlertDialog("Error", "Some error occurred", isFinish = false)
                        e.printStackTrace()
                    }
                } ?: run {
                    showAlertDialog("Error", "Some error occurred", isFinish = false)
                }
            }
            override fun onErrorOccured(error: Exception?) {
                showAlertDialog("Error", "Some error occurred", isFinish = false)
                showLoader(false)
                error?.message?.let {
                    Log.e(caller.javaClass.name, it)
                }
            }

        })
    }

    /**
     * Fills the views from challengeDonation and wires the input and buttons; it is called from
     * the load callback.
     */
    private fun setData() {
        binding.group.visibility = View.VISIBLE
        binding.tvRemainingSteps.text = decimalFormat.format(challengeDonation.remainingSteps)
        binding.tvTotalStepsCovered.text ="Total Steps Covered: ${decimalFormat.format(challengeDonation.totalStepsCovered)}"
        binding.tvStepPointRate.text = "${decimalFormat.format(challengeDonation.stepsPerPoint)} Steps (1 Point)"
        binding.tvStepsWalletValue.text ="${decimalFormat.format(challengeDonation.stepsWalletBalance)} Points"
        // The upper value is the remaining steps truncated by toInt, so 1234.9 becomes 1234.
        binding.etSteps.filters = arrayOf<InputFilter>(InputFilterMinMax(1, challengeDonation.remainingSteps.toInt()))
        // Each later setText on etSteps, including the prefill below, fires this watcher.
        binding.etSteps.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Each pass strips one leading zero, and the setText re-enters this method, so
                    // "007" becomes "07" and then "7"; the cursor is moved to the end after each
                    // change.
                    if (it.startsWith("0")) {
                        // If user enters leading zero, remove it and update the EditText text
                        binding.etSteps.setText(it.removePrefix("0"))
                        binding.etSteps.setSelection(binding.etSteps.length())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                try{
                    // Points are steps divided by stepsPerPoint, or by 1.0 when it is null; 500
                    // steps at 100 steps per point gives 5 points, and -1.0 marks empty input.
                    val pointValue = if(s != null && s.length > 0){
                        s.toString().toDouble()/ (challengeDonation.stepsPerPoint?.toDouble() ?: 1.0)
                    }else{
                        -1.0
                    }
                    if(s != null && s.length > 0 && pointValue != -1.0){
                        binding.tvStepPointValue.visibility = View.VISIBLE
                        binding.tvStepPointValue.text = "${binding.etSteps.text} Steps: ${decimalFormat.format(pointValue)} points"
                    }
                    // Clearing the field hides the preview line.
                    if(s == null || s.toString().isEmpty()){
                        binding.tvStepPointValue.visibility = View.GONE
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })
        // Prefills the field with the whole remaining count so the point preview appears at once.
        if(challengeDonation.remainingSteps > 0.0){
            binding.etSteps.setText(decimalFormat.format(challengeDonation.remainingSteps))
        }
        // Opens RedeemActivity with the challenge's section fields as extras; the section id is
        // sent as a string.
        binding.tvBtnDonateNow.setSafeOnClickListener {
            val intent = Intent(this, RedeemActivity::class.java).apply {
                putExtra("section_id", challengeDonation.sectionId.toString())
                putExtra("section_name", challengeDonation.sectionName)
                putExtra("deal_type", challengeDonation.dealType)
                putExtra("sortBy", challengeDonation.sortBy)
            }
            startActivity(intent)
        }
        // toInt throws on empty or decimal text such as "12.5", which shows the toast and skips
        // the request.
        binding.tvBtnConvertToPoint.setSafeOnClickListener {
            try {
                val stepCount = binding.etSteps.text.toString().toInt()
                callConvertStepsToPointApi(challengeFitnessId, stepCount)
            }catch (e:Exception){
                Toast.makeText(this,"Please enter correct value", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Non-cancelable dialog whose OK button either finishes the activity or just dismisses; an
     * empty title leaves the dialog without one.
     */
    fun showAlertDialog(title: String="", msg: String, isFinish: Boolean = false) {
        val builder = AlertDialog.Builder(this)
        if (title.length > 0) builder.setTitle(title)
        builder.setMessage(msg)?.setPositiveButton(
            "OK"
        ){ dialog: DialogInterface?, which: Int ->
            if (isFinish)
                finish();
            else
                dialog?.dismiss()
        }
        var dialog = builder.create()

        // Applies the custom window animation; window!! throws if the created dialog has no
        // window.
        dialog?.window!!.getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setCancelable(false)
        // The dialog is not shown while the activity is finishing, for example after an earlier
        // alert has already called finish.
        if (!isFinishing)
        dialog.show()
    }

    /**
     * Under the same finishing check, true shows the shared loader and false dismisses it.
     */
    private fun showLoader(status: Boolean) {
        if (!isFinishing) {
            if (status)
                progressDialog?.show()
            else
                progressDialog?.dismiss()
        }
    }
}
