/*
 * Shows the signed-in user's fitness profile and lets them open related screens, revoke a consent,
 * or disconnect Google Fit. On create it starts two server requests, one for the profile and one
 * for the revoke-consent text, and hides the content behind a shimmer until the profile arrives;
 * setView then fills every profile view from the parsed response. The edit-profile, goal and units
 * screens are opened through result launchers, and a RESULT_OK from any of them reloads the
 * profile. The consent payload is kept in consentData and shown in a bottom sheet whose agree
 * button posts the revoke request and, on success, moves to BaseActivity and finishes. The Google
 * Fit disconnect controls are shown from the stored sign-in state and are hidden again through the
 * connection listener callback.
 */
package com.welneLia.accare

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.accare.badges.BadgesAndStreaksActivity
import com.welneLia.accare.badges.BadgesItem
import com.welneLia.accare.badges.BadgesPointsHistoryActivity
import com.welneLia.accare.badges.TrophyCabinetActivity
import com.welneLia.accare.badges.TrophyDetails
import com.welneLia.accare.healthDataModels.UserHealthDetails
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.accare.wellnessTasks.applyDynamicPaddingForBadgesCount
import com.welneLia.activity.BaseActivity
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityFitnessProfileBinding
import com.welneLia.databinding.UpdateConsentBottomsheetBinding
import com.welneLia.kotlin.grievences.GrievancesActivity
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.TwoDecimal
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.regex.Pattern
import kotlin.math.abs
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.consentParams

/**
 * Implements both GoogleFitData listener interfaces so that a GoogleFitData instance can report
 * back after its disconnect alert. Only the connection callback changes the UI.
 */
class FitnessProfileActivity : AppBaseActivity(), GoogleFitData.GoogleFitConnectionListener,GoogleFitData.GoogleFitTrackerListener {

    /**
     * Non-cancelable "Loading" dialog. It is shown only while the revoke POST in revokePostApi is
     * running.
     */
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: ActivityFitnessProfileBinding
    /**
     * Copied from the last parsed profile in setView and sent as extras to
     * EditFitnessProfileActivity. It stays "" until a profile has loaded.
     */
    private var goalType :String = ""
    /**
     * Taken from the profile's goalRate in setView, with 0.0 used when that field is null or no
     * profile has loaded yet.
     */
    private var goalRate :Double =0.0
    /**
     * Replaced by a new dialog each time setBottomSheetData runs.
     */
    private var consentBottomSheet: BottomSheetDialog?=null
    /**
     * True while the profile request is in flight. The consent callback reads it so that it does
     * not hide the shimmer before the profile is ready.
     */
    private var profileLoading = false
    /**
     * Stays null until the consent request succeeds with a data.consent object. A sheet opened
     * before then shows empty fields.
     */
    var consentData: consentParams? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFitnessProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this,binding.toolbar.root,"Profile")
        progressDialog = ProgressDialog(this)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage("Loading")

        // The profile request is started first, so profileLoading is already true before the
        // consent request can report back.
        fetchProfileData()
        fetchConsentData()

        // All three launchers do the same thing and reload the profile on RESULT_OK. They are
        // registered in onCreate because the Activity Result API needs registration before the
        // activity reaches STARTED.
        val myGoal = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if(result.resultCode == RESULT_OK){
                fetchProfileData()
            }
        }
        val profileUpdate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if(result.resultCode == RESULT_OK){
                fetchProfileData()
            }
        }
        val unitsMeasurement = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if(result.resultCode == RESULT_OK){
                fetchProfileData()
            }
        }

        // The revoke card is hidden unless the "is_revoke_consent_on" preference is set; an absent
        // key counts as false.
        if (prefs.getBoolean("is_revoke_consent_on", false)) {
            binding.cvRevokeConsent.visibility = View.VISIBLE
        } else {
            binding.cvRevokeConsent.visibility = View.GONE
        }

        binding.cvRevokeConsent.setSafeOnClickListener {
            // Passes whatever consentData holds at the time of the tap, which may still be null.
            setBottomSheetData(consentData)
        }
        // Opens the edit screen with the current goal values; see start(launcher).
        binding.tvProfileUpdate.setSafeOnClickListener {start(profileUpdate)  }
        // The overload with no arguments opens the grievances screen without waiting for a result.
        binding.cvHelpSupport.setSafeOnClickListener { start()}
        binding.cvYourGoal.setSafeOnClickListener { myGoal.launch(Intent(this, MyGoalActivity::class.java)) }
        binding.cvUnitsMeasurement.setSafeOnClickListener { unitsMeasurement.launch(Intent(this, UnitsAndMeasurment::class.java)) }

        // The listeners are attached only when the button is clicked, just before the alert, so
        // the callbacks reach this activity.
        val googleFitData = GoogleFitData(this)
        // Visibility is read once here. Later changes arrive through onGoogleFitConnectionToggled.
        binding.tvDisconnectCta.isVisible = googleFitData.checkIfGoogleAuthenticated()
        binding.menuButton.isVisible = googleFitData.checkIfGoogleAuthenticated()
        binding.tvDisconnectCta.setSafeOnClickListener {
            googleFitData.setGoogleFitConnectionListener(this)
            googleFitData.setGoogleFitTrackerListener(this)
            googleFitData.showDisConnectAlert(this) }

        // Both the "view all" text and the badge row open the same badges screen.
        binding.tvBadgesStreaksViewAll.setOnClickListener { startActivity(Intent(this, BadgesAndStreaksActivity::class.java)) }
        binding.clBadges.setOnClickListener { startActivity(Intent(this, BadgesAndStreaksActivity::class.java)) }

        binding.menuButton.setOnClickListener { showOptionsMenu(binding.menuButton) }
    }

    /**
     * Every options item, including the toolbar's home arrow, triggers back navigation before
     * delegating to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a new GoogleFitData and popup menu on each call. Only action_disconnect is handled
     * and consumed (returns true); other items return false.
     */
    private fun showOptionsMenu(view: View) {
        val googleFitData = GoogleFitData(this)
        val popup = PopupMenu(this, view)
        popup.menuInflater.inflate(R.menu.wellness_card_options, popup.menu)

        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_disconnect -> {
                    googleFitData.setGoogleFitConnectionListener(this)
                    googleFitData.setGoogleFitTrackerListener(this)
                    googleFitData.showDisConnectAlert(this)
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    /**
     * Packs goalType and goalRate as "goal_type" and "goal_rate" extras so the edit screen starts
     * from the current goal.
     */
    private fun start(launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(this, EditFitnessProfileActivity::class.java).putExtra("goal_type",goalType).putExtra("goal_rate",goalRate)
        launcher.launch(intent)
    }

    private fun start() {
        startActivity(Intent(this, GrievancesActivity::class.java))
    }

    /**
     * Marks the profile as loading and shows the shimmer, then sends a GET with today's date and
     * the stored token. A response with success true is parsed into UserHealthDetails and passed
     * to setView. A response with success false shows its "info" text. A null body, a parse
     * failure or a network error shows the generic network alert.
     */
    private fun fetchProfileData() {
        profileLoading = true
        showShimmer(true)
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String = URLConstant.get().HEALTH_AND_FITNESS_PROFILE
            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                // The day is formatted as zero-padded year-month-day.
                params["day"] = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                return params
            }
        }
        val map = HashMap<String, String>()
        // The !! cannot fail when the key is absent, because the default is an empty string.
        map["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, map, object : SingleApiTaskDelegate {
                override fun onTaskCompleted(data: String?) {
                    // The flag is cleared before the shimmer is hidden, so a later consent
                    // callback may hide it too.
                    profileLoading = false
                    showShimmer(false)
                    if (data != null) Log.i(caller.javaClass.name, data)
                    if (data != null) {
                        try {
                            val jsonObject = JSONObject(data)
                            if (jsonObject.optBoolean("success")) {
                                Log.d("TAG", "onTaskCompleted: $data")
                                val gson = Gson()
                                val userDetailsType = object: TypeToken<UserHealthDetails>() {}.type
                                // The whole response object, not a nested field, is handed to
                                // Gson.
                                setView(gson.fromJson(jsonObject.toString(), userDetailsType))
                            } else this@FitnessProfileActivity.showAlertDialog("", jsonObject.optString("info"), false)
                        } catch (e: Exception) {
                            this@FitnessProfileActivity.showAlertDialog(
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection), false
                            )
                            Log.e("Exception", e.message.toString())
                        }
                    } else this@FitnessProfileActivity.showAlertDialog(
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection), false
                        )
                }
                // Clears the loading state so the screen is not left stuck behind the shimmer.
                override fun onErrorOccured(e: Exception?) {
                    profileLoading = false
                    showShimmer(false)
                    this@FitnessProfileActivity.showAlertDialog(
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection), false
                    )
                    if (e != null) {
                        e.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                }
            })
    }


    /**
     * Fetches the consent text for "revoke_consent" and stores data.consent in consentData. If
     * data or consent is missing, consentData keeps its previous value and no alert is shown.
     */
    private fun fetchConsentData() {
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String = URLConstant.get().CONSENT_FOR_AC_CARE
            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                params["program_name"] = "revoke_consent"
                return params
            }
        }
        val map = HashMap<String, String>()
        map["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
            caller,
            map,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(data: String?) {
                    // This hides the shimmer only when the profile request is not still in flight.
                    if (!profileLoading) showShimmer(false)

                    if (data != null) Log.i(caller.javaClass.name, data)
                    if (data != null) {
                        try {
                            val jsonObject = JSONObject(data)
                            if (jsonObject.optBoolean("success")) {
                                Log.d("TAG", "onTaskCompleted: $data")
                                // Both the data and consent objects must be present before Gson
                                // runs.
                                if (jsonObject.optJSONObject("data") != null) {
                                    val dataObj = jsonObject.optJSONObject("data")

                                    val consentObj = dataObj?.optJSONObject("consent")
                                    if (consentObj != null) {
                                        val gson = Gson()
                                        consentData =
                                            gson.fromJson(
                                                consentObj.toString(),
                                                consentParams::class.java
                                            )

                                    }
                                }
                            } else this@FitnessProfileActivity.showAlertDialog(
                                "",
                                jsonObject.optString("info"),
                                false
                            )
                        } catch (e: Exception) {
                            this@FitnessProfileActivity.showAlertDialog(
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection),
                                false
                            )
                            Log.e("Exception", e.message.toString())
                        }
                    } else this@FitnessProfileActivity.showAlertDialog(
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection),
                        false
                    )
                }

                override fun onErrorOccured(e: Exception?) {
                    showShimmer(false)
                    this@FitnessProfileActivity.showAlertDialog(
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection),
                        false
                    )
                    if (e != null) {
                        e.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                }
            })
    }

    /**
     * True for any tag such as "<b>" or any entity such as "&amp;"; plain text without either goes
     * to the TextView branch.
     */
    private fun isHTMLContent(text: String): Boolean {
        // Check if the text contains HTML tags or entities
        return Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(text)
            .find() || Pattern.compile(
            "&[a-zA-Z0-9#]+;",
            Pattern.CASE_INSENSITIVE
        ).matcher(text).find()
    }
    /**
     * Shows the progress dialog and posts activity_type "revoke_consent" with consent true. On
     * success it alerts with the server's info, opens BaseActivity and finishes this screen.
     * Otherwise it only shows the info text.
     */
    private fun revokePostApi(
    ) {
        progressDialog?.show()

        val data = HashMap<String, Any>()

        data["activity_type"] = "revoke_consent"
        data["consent"] = true

        val service = ApiClient.getExternalClient(URLConstant.get().BASE_URL)
        val call =
            service.create(ApiInterface::class.java)
                .fitnessSessionConsent(prefs.getString("authentication_token", ""), data)
        (call as Call<JsonElement>).enqueue(BodyLoggingCallback(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                // A lenient Gson is used only to turn the body back into text so that JSONObject
                // can read it.
                val gson = GsonBuilder().setLenient().create()
                try {
                    // A null body serialises to "null", which JSONObject rejects; the catch then
                    // shows the error alert before the dialog dismissal below.
                    val `object` = JSONObject(gson.toJson(response.body()))
                    // A missing "success" key is handled like false, and optString gives "" when
                    // "info" is absent.
                    if (`object`.has("success") && `object`.getBoolean("success")) {
                        this@FitnessProfileActivity.showAlertDialog(
                            "",
                            `object`.optString("info")
                        )
                        val intent = Intent(this@FitnessProfileActivity, BaseActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                    else {
                        this@FitnessProfileActivity.showAlertDialog(
                            "",
                            `object`.optString("info")
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    this@FitnessProfileActivity.showAlertDialog(
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection), false
                    )
                }
                // Reached after the success, failure and exception branches alike.
                progressDialog?.dismiss()
            }

            // A transport failure only dismisses the dialog and logs; no alert is shown.
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                progressDialog?.dismiss()
                call.request().body
                Log.d("TAG11", "onFailure: " + call.request().body)
            }
        }))
    }
    /**
     * Builds a new sheet each time and blocks dismissal by outside touches. It hides the cancel
     * button and header, then shows the body in a WebView when it is non-blank and looks like
     * HTML, otherwise in a TextView. "I Agree" starts the revoke request.
     */
    private fun setBottomSheetData(consentData: consentParams?) {
        // Create a new instance of the binding class
        val bindingBottomSheet = UpdateConsentBottomsheetBinding.inflate(LayoutInflater.from(this))

        // Use the binding instance to access the views
        consentBottomSheet = BottomSheetDialog(
            this,
            R.style.AppBottomSheetDialogTheme
        )
        consentBottomSheet?.setContentView(bindingBottomSheet.root)
        consentBottomSheet?.setCanceledOnTouchOutside(false)

        bindingBottomSheet.tvCancel.visibility = View.GONE
        bindingBottomSheet.tvHeader.text = consentData?.header
        bindingBottomSheet.tvHeader.visibility = View.GONE

        // Falls back to "" so isHTMLContent always gets a non-null string; the blank check on the
        // left runs first.
        val htmlContent = consentData?.body ?: ""

        // "<p>Hi</p>" or "A &amp; B" goes to the WebView; "Tap to agree" goes to the TextView.
        if (isNotNullOrEmptyOrBlank(consentData?.body) && isHTMLContent(htmlContent)) {
            // Show WebView
            bindingBottomSheet.tvConsentBody.visibility = View.GONE
            bindingBottomSheet.webView.visibility = View.VISIBLE

            // JavaScript stays off because the body is shown as static markup.
            bindingBottomSheet.webView.settings.javaScriptEnabled = false
            bindingBottomSheet.webView.settings.defaultFontSize = 12
            bindingBottomSheet.webView.settings.defaultTextEncodingName = "utf-8"
            bindingBottomSheet.webView.settings.fixedFontFamily = Typeface.SANS_SERIF.toString()
            bindingBottomSheet.webView.loadDataWithBaseURL(
                null,
                htmlContent,
                "text/html",
                "UTF-8",
                null
            )

            // Set a WebViewClient to handle links
            bindingBottomSheet.webView.webViewClient = object : WebViewClient() {
                // Every link tap is handed to an external app through ACTION_VIEW. Returning true
                // stops the WebView from navigating inside the sheet.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url?.let {
                        Intent(
                            Intent.ACTION_VIEW,
                            it
                        )
                    }
                    url?.let { startActivity(it) }
                    return true
                }
            }
        } else {
            // Show TextView
            bindingBottomSheet.tvConsentBody.visibility = View.VISIBLE
            bindingBottomSheet.webView.visibility = View.GONE
            bindingBottomSheet.tvConsentBody.text = consentData?.body
        }
        // The button text and listeners are set right after show() in the same call, so they are
        // in place before any tap is handled.
        consentBottomSheet?.show()
        bindingBottomSheet.tvSaveBtn.text = "I Agree"
        bindingBottomSheet.imgClose.setOnClickListener {
            consentBottomSheet?.dismiss()
        }
        bindingBottomSheet.tvSaveBtn.setOnClickListener {
            // The request starts before the sheet closes; its progress dialog then covers the
            // screen.
            revokePostApi()
            consentBottomSheet?.dismiss()
        }
    }




    /**
     * Converts centimetres to whole feet and inches. Example: 170 cm / 2.54 = 66.93 in;
     * round(66.93) = 67, and 67 % 12 = 7 in; 67 / 12 = 5 ft, giving "5 ft 7
     * in".
     */
    private fun cmToFtAndInch(cm: Double): Pair<Int, Int> {
        val totalInches = cm / 2.54
        // Rounding before the split keeps inches at 0 to 11. For 182.8 cm, 71.97 rounds to 72,
        // giving 6 ft 0 in rather than 5 ft 12 in.
        val roundedInches = Math.round(totalInches).toInt()
        val inches = roundedInches % 12
        val feet = roundedInches / 12
        return Pair(feet, inches)
    }

    /**
     * Switches to the layout that has badges and fills points and the trophy card. When tiers are
     * on, it also fills the banner, journey, tier and points views. It then sets name, email, age,
     * height and weight in the user's units, the avatar, the BMI gauge and profile completion, and
     * saves the goal values used by start(launcher).
     */
    private fun setView(userDetails: UserHealthDetails) {
        binding.profileContainerWithoutBadges.visibility = View.GONE
        binding.profileContainerWithBadges.visibility = View.VISIBLE

        setPoints(userDetails.totalPoints)
        binding.cvTrophy.setOnClickListener {
            startActivity(Intent(this, TrophyCabinetActivity::class.java))
        }

        setTrophyCard(userDetails.trophyDetails)


        // A null isTiersOn is handled like false, leaving the tier views as they were.
        if(userDetails.isTiersOn==true){
            if(userDetails.profileBackground != null){
                Glide.with(this)
                    .load(userDetails.profileBackground)
                    .placeholder(R.drawable.ic_banner_frame_bronze) // Optional placeholder
                    .error(R.drawable.ic_banner_frame_bronze)       // Optional error placeholder
                    .into(binding.imgBannerBgNew)
            }
            else{
                // With no background URL the bronze frame is used, the same drawable Glide shows
                // while loading or on error.
                binding.imgBannerBgNew.setImageResource(R.drawable.ic_banner_frame_bronze)
            }

            binding.clJourney.visibility= View.VISIBLE
            binding.tvTier.visibility= View.VISIBLE
            binding.cvPoints.visibility= View.VISIBLE
            binding.cvPoints.isEnabled = false

            binding.tvPoints.text = "8000 Points"
        }

        binding.tvName.text = userDetails.fullName ?: ""
        binding.tvNameNew.text = userDetails.fullName ?: ""
        binding.tvEmail.text = userDetails.email
        binding.tvEmailNew.text = userDetails.email

        if (userDetails.age!=null) {
            binding.tvAgeValue.text = userDetails.age.toString()
        }

        if(userDetails.height!=null) {
            // Height is taken as centimetres; any unit other than exactly "cm" is shown in feet
            // and inches.
            if(GetData._instance.userHeightUnit == "cm") {
                binding.tvHeightValue.text =  "${TwoDecimal.removeDecimal(userDetails.height)} cm"
            } else {
                val heightInInches = cmToFtAndInch(userDetails.height)
                binding.tvHeightValue.text =  "${heightInInches.first} ft ${heightInInches.second} in"
            }
        }

        if (userDetails.weight!=null) {
            if(GetData._instance.userWeightUnit == "kg") {
                // One decimal in the default locale. For other units kilograms are multiplied by
                // 2.2, so 70 kg shows as "154.0 lbs".
                binding.tvWeightValue.text = "${String.format("%.1f",userDetails.weight)} kg"
            } else {
                binding.tvWeightValue.text = "${String.format("%.1f",userDetails.weight*2.2)} lbs"
            }
        }

        // Initials are drawn only when there is no image URL and a name exists. Otherwise Glide
        // loads profileImage with the profile placeholder.
        if (userDetails.profileImage.isNullOrEmpty() && !userDetails.fullName.isNullOrEmpty()) {
            binding.imgPreviewIcon.setImageDrawable(
                TextDrawable.builder().beginConfig().fontSize(50).endConfig().buildRound(
                    GetInitials.getInitialChars(userDetails.fullName!!), TextDrawable.getColor(0)))
            binding.imgPreviewIconNew.setImageDrawable(
                TextDrawable.builder().beginConfig().fontSize(50).endConfig().buildRound(
                    GetInitials.getInitialChars(userDetails.fullName!!), TextDrawable.getColor(0)))
        } else {
            Glide.with(this).load(userDetails.profileImage)
                .placeholder(AppCompatResources.getDrawable(this, R.drawable.profile_place_holder))
                .into(binding.imgPreviewIcon)

            Glide.with(this).load(userDetails.profileImage)
                .placeholder(AppCompatResources.getDrawable(this, R.drawable.profile_place_holder))
                .into(binding.imgPreviewIconNew)
        }


        // A missing BMI is drawn as 0.
        binding.bmiGaugeView.setBmi(userDetails.bmi?.toFloat()?:0.0F)

        binding.tvProfileProgress.text = "${TwoDecimal.removeDecimal(userDetails.completionPercent)}% Completed profile"
        // The bar gets the value converted with toInt().
        binding.pbProfileProgress.progress = userDetails.completionPercent.toInt()
        goalType=userDetails.goalType
        goalRate=userDetails.goalRate?.toDouble()?:0.0
    }

    /**
     * The card is hidden when totalPoints is null, and formatNumber turns null into "0". Tapping
     * the card opens the points history.
     */
    private fun setPoints(totalPoints: String?) {
        binding.cvPoints.isVisible = totalPoints != null
        binding.tvPoints.text = "${formatNumber(totalPoints)} Points"
        binding.cvPoints.setOnClickListener{
            startActivity(Intent(this, BadgesPointsHistoryActivity::class.java))
        }
    }
    /**
     * The card is hidden when there is no trophy data. Images load only for non-blank URLs, and
     * only the trophy image has a placeholder.
     */
    private fun setTrophyCard(trophyData: TrophyDetails?) {
        // Show or hide trophy CardView based on data availability
        binding.cvTrophy.isVisible = trophyData != null

        trophyData?.let {
            // Load and display the trophy image if available
            if (isNotNullOrEmptyOrBlank(it.trophyImage)) {
                Glide.with(binding.root.context)
                    .load(it.trophyImage)
                    .placeholder(R.drawable.place_holder_default)
                    .into(binding.ivTrophy)
            }

            // Load and display the background image if available
            if (isNotNullOrEmptyOrBlank(it.backgroundImg)) {
                Glide.with(binding.root.context)
                    .load(it.backgroundImg)
                    .into(binding.ivBg)
            }

            // Set trophy title and description
            binding.tvTrophyTitle.text = it.title
            binding.tvTrophyDesc.text = it.desc
        }
    }

    /**
     * Parses the string as a Long and drops the sign. It picks K, M, B or T by magnitude and shows
     * one decimal when the scaled value is below 10, otherwise none. For example 950 gives "950",
     * 1500 gives "1.5K", 25000 gives "25K", and 9999 gives 9.999, printed as "10.0K".
     * String.format uses the default locale's decimal separator.
     */
    private fun formatNumber(input: String?): String {
        val absNumber = abs(input?.toLong() ?: 0L)

        return when {
            absNumber < 1000 -> "$absNumber"
            absNumber < 1_000_000 -> {
                val formatted = absNumber / 1000.0
                String.format("%.${if (formatted < 10) 1 else 0}fK", formatted)
            }
            absNumber < 1_000_000_000 -> {
                val formatted = absNumber / 1_000_000.0
                String.format("%.${if (formatted < 10) 1 else 0}fM", formatted)
            }
            absNumber < 1_000_000_000_000 -> {
                val formatted = absNumber / 1_000_000_000.0
                String.format("%.${if (formatted < 10) 1 else 0}fB", formatted)
            }
            else -> {
                val formatted = absNumber / 1_000_000_000_000.0
                String.format("%.${if (formatted < 10) 1 else 0}fT", formatted)
            }
        }
    }

    /**
     * Hides the header, the "view all" link and the badge row when the list is empty. Otherwise it
     * fills at most the three fixed layouts in list order. With 5 badges only the first three
     * show; with 2, the third layout is left unchanged.
     */
    private fun setBadges(badgesList: List<BadgesItem>) {
        binding.tvBadgesStreaks.isVisible = badgesList.isNotEmpty()
        binding.tvBadgesStreaksViewAll.isVisible = badgesList.isNotEmpty()
        binding.clBadges.isVisible = badgesList.isNotEmpty()

        if (badgesList.isNotEmpty()) {
            val badgeLayouts = listOf(binding.firstFitnessBadge, binding.secondFitnessBadge, binding.thirdFitnessBadge)

            val badgesToShow = minOf(badgesList.size, 3)

            for (i in 0 until badgesToShow) {
                val badge = badgesList[i]
                val badgeLayout = badgeLayouts[i]

                Glide.with(this).load(badge.badgeImg)
                    .placeholder(R.drawable.placeholder_image)
                    .into(badgeLayout.ivBadge)

                badgeLayout.tvBadgeCount.text = badge.receivedCount.toString()
                badgeLayout.tvBadgeCount.applyDynamicPaddingForBadgesCount()
            }
        }
    }


    /**
     * The shimmer and the scroll view are always in opposite states.
     */
    private fun showShimmer(show: Boolean) {
        binding.shimmerViewContainer.isVisible = show
        binding.scrollView.isGone = show
    }

    /**
     * Called by GoogleFitData after the disconnect alert; false hides both disconnect controls.
     */
    override fun onGoogleFitConnectionToggled(isConnected: Boolean) {
        binding.tvDisconnectCta.isVisible = isConnected
        binding.menuButton.isVisible = isConnected
    }

    /**
     * Tracker changes need no UI update on this screen.
     */
    override fun onGoogleFitTrackerToggled(isConnected: Boolean) {
    }


}
