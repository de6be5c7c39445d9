/*
 * Shows one fitness challenge and lets the user join it, create, join or leave a team, edit a
 * daily milestone and switch between steps and distance. The launch intent's status decides
 * whether details load in pre-join or joined form. Both loaders parse the response into
 * challengeDetail and then fill the target, milestone and gauge views; a team challenge also
 * fetches a sectioned team list. Every request sends the stored authentication token, and a
 * successful join, team or milestone action reloads the joined details. Flags such as
 * isBeforeJoining, currentEventId and cellClicked carry state between the server callbacks and the
 * click handlers.
 */
package com.welneLia.accare

import android.app.ProgressDialog
import android.content.ClipData
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.badges.BadgeDetailsActivity
import com.welneLia.accare.fitnessChallengeLeaderboard.FitnessChallengeLeaderBoardActivity
import com.welneLia.accare.fitnessChallengeParticipants.FitnessChallengeParticipantsListActivity
import com.welneLia.accare.healthAdapters.ChallengeTeamsAdapter
import com.welneLia.accare.healthCustomViews.StepGaugeAnimation
import com.welneLia.accare.utils.BadgesSyncApi
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityChallengeDetailsBinding
import com.welneLia.databinding.CreateTeamBottomSheetBinding
import com.welneLia.databinding.DailyAvgIndividualCardBinding
import com.welneLia.databinding.EditMilestoneBottomSheetBinding
import com.welneLia.entity.StepsInfoData
import com.welneLia.entity.fitness.DailyAverageCardItem
import com.welneLia.entity.fitness.TeamObject
import com.welneLia.entity.fitness.UserChallengeDetail
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.activities.ConvertStepsToPointActivity
import com.welneLia.utils.GetUserHealthData
import com.welneLia.utils.ProgressBarAnimation
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.TwoDecimal
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.webservices.ApiChallengeDetails
import com.welneLia.webservices.ApiCreateFitnessChallengeTeam
import com.welneLia.webservices.ApiEditUserChallenge
import com.welneLia.webservices.ApiFetchTeams
import com.welneLia.webservices.ApiJoinTeam
import com.welneLia.webservices.ApiLeaveTeam
import com.welneLia.webservices.ApiTakeChallenge
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implements the teams adapter's callbacks: a join tap calls joinTeam and a cell tap opens the
 * team detail mode. All server callbacks update views directly, so they rely on the network helper
 * delivering results on the main thread.
 */
class ChallengeDetailsActivity : AppBaseActivity(),
    ChallengeTeamsAdapter.ChallengeTeamsItemClickListener {

    /**
     * Inflated in onCreate before any other method runs. Every view lookup in this class goes
     * through it, except inside showEditDailyMilestoneBottomSheetDialog, where a local binding of
     * the same name shadows it.
     */
    lateinit var binding: ActivityChallengeDetailsBinding

    /**
     * True while a team cell's detail mode is showing. onBackPressed then returns to the team list
     * instead of closing the screen, and toggleTeamLayoutChanges resets it.
     */
    private var cellClicked = false
    /**
     * Team id read from user_joined_team in fetchTeams. It stays null when the field is missing or
     * not an int. A non-null value makes the member list open for that team instead of for the
     * whole challenge.
     */
    private var userJoinedTeam : Int? = null
    /**
     * First read from the intent, where a missing extra becomes the text "null".
     * applyChangesForTeamChallenge later overwrites it with "team".
     */
    private lateinit var challengeType: String
    /**
     * Assigned by whichever detail loader succeeds. Handlers that read it before a successful load
     * would hit an uninitialised lateinit, which is why switchBetweenDistanceAndSteps checks
     * isInitialized first.
     */
    private lateinit var challengeDetail: UserChallengeDetail
    private var progressDialog: ProgressDialog? = null
    private var createTeamBottomSheet: BottomSheetDialog? = null
    /**
     * Set to true by either loader when the response's target_type equals "none", ignoring case.
     * It hides the target views, skips the progress animation and is passed to the leaderboard.
     */
    private var isTargetlessChallenge = false
    private var editDailyMilestoneBottomSheet: BottomSheetDialog? = null
    val format = "%1$02d"
    /**
     * Computed in applyChangesForTeamChallenge from the start date. When true, onCellClicked keeps
     * the leave-team button hidden.
     */
    private var isChallengeStarted = false
    /**
     * Holds -1 until init reads the "id" extra. That extra defaults to 0 when absent, so -1 only
     * appears if something runs before init.
     */
    private var challengeFitnessId = -1
    /**
     * Switches the steps/distance toggle between showing the target (before joining) and showing
     * the user's progress (after joining).
     */
    private var isBeforeJoining = true
    /**
     * Int.MIN_VALUE marks "no linked event". Either loader replaces it with fitnessEventId, and
     * any other value makes the participate button ask for confirmation first.
     */
    private var currentEventId = Int.MIN_VALUE
    /**
     * When true, applyChangesForTeamChallenge hides the toolbar leaderboard icon.
     */
    private var isComingFromLeaderBoard = false

    /**
     * Order matters here: the binding must be set as content before setToolbar looks up the
     * toolbar, and init wires the views and starts the first detail request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        init()
    }

    override fun onBackPressed() {
        // challengeType is assigned in init, so it is initialised by the time back can be pressed.
        // A team challenge in cell detail mode collapses back to the team list instead of leaving.
        if (challengeType == "team" && cellClicked) toggleTeamLayoutChanges()
        else super.onBackPressed()
    }

    /**
     * Reverses onCellClicked: the team list comes back and the milestone card, leave button and
     * member label are hidden.
     */
    private fun toggleTeamLayoutChanges(){
        binding.clTeams.visibility = View.VISIBLE
        binding.cvMilestone.visibility = View.GONE
        binding.tvLeaveTeam.visibility = View.GONE
        binding.tvTeamMember.visibility = View.GONE
        cellClicked = false
    }

    /**
     * Rewrites the headline number and labels for the chosen metric; the target labels come from
     * text the loaders stored on challengeDetail. Distance is stored in metres and divided by 1000
     * before TwoDecimal.convert, so 12500 m becomes 12.5 km. The goal label is only rewritten when
     * it already has text: the pre-join loader clears it, so the goal stays hidden before joining.
     * The joined loader sets it, so it is then replaced.
     */
    private fun switchBetweenDistanceAndSteps(isSteps : Boolean){
        if (!::challengeDetail.isInitialized) return
        if (isSteps){
            binding.tvNoSteps.text = challengeDetail?.stepSum.toString()
            binding.tvTargetMetric.text = challengeDetail?.targetStepsText
            if (binding.tvGoalStp.text.toString().isNotNullOrEmptyOrBlank()) {
                binding.tvGoalStp.text =
                    "Goal ${challengeDetail?.winCondition?.target}"
            }
            // Before joining there is no progress to show, so the headline shows the step target
            // instead of stepSum.
            if (isBeforeJoining){
                binding.tvNoSteps.text = challengeDetail?.winCondition?.target.toString()
            }
        } else {
            binding.tvNoSteps.text = TwoDecimal.convert((challengeDetail?.distanceSum ?: 0.0) / 1000)
            binding.tvTargetMetric.text = challengeDetail?.targetDistanceText
            if (binding.tvGoalStp.text.toString().isNotNullOrEmptyOrBlank()) {
                binding.tvGoalStp.text =
                    "Goal ${
                        TwoDecimal.convert(
                            (challengeDetail?.winCondition?.distanceTargetInMeters
                                ?: 0.0) / 1000.0
                        )
                    } km"
            }
            // Before joining, the distance headline shows the target in kilometres with a " km"
            // suffix, instead of the covered distance.
            if (isBeforeJoining){
                binding.tvNoSteps.text = "${
                    TwoDecimal.convert(
                        (challengeDetail?.winCondition?.distanceTargetInMeters
                            ?: 0.0) / 1000.0
                    )
                } km"
            }
        }
    }

    /**
     * Reads the launch extras, starts the matching detail request, and wires every click handler.
     * The final performClick selects the Today tab at startup.
     */
    private fun init() {
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("Please wait...")
        progressDialog?.setCancelable(false)

        val intent = intent
        challengeFitnessId = intent.getIntExtra("id", 0)
        val challengeStatus = intent.getIntExtra("challenge_status", 0)
        // Casting to String? and calling toString turns a missing extra into the literal text
        // "null", so challengeType is never null. It just won't match "team".
        challengeType = (intent.getStringExtra("challenge_type") as String?).toString()
        isComingFromLeaderBoard = intent.getBooleanExtra("is_coming_from_leader_board",false)

        // Statuses 0 and 1 load the joined view and hide the participate button. Statuses 2 and 3
        // load the pre-join view and show it. Any other value starts no request, so the screen
        // stays blank.
        when (challengeStatus) {
            0 -> {
                getDataWhenJoined(challengeFitnessId)
                binding.tvBtnParticipate.visibility = View.GONE
            }

            1 -> {
                getDataWhenJoined(challengeFitnessId)
                binding.tvBtnParticipate.visibility = View.GONE
            }

            2 -> {
                getDataBeforeJoining(challengeFitnessId)
                binding.tvBtnParticipate.visibility = View.VISIBLE
            }

            3 -> {
                getDataBeforeJoining(challengeFitnessId)
                binding.tvBtnParticipate.visibility = View.VISIBLE
            }
        }

        // Copies the displayed invite code as plain text, then relabels the button and shows the
        // tick. Nothing in this class resets them afterwards.
        binding.copyInviteCode.setSafeOnClickListener {
            //set clipboard data
            (getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager).setPrimaryClip(
                ClipData.newPlainText("invite code", binding.tvInviteCode.text)
            )
            binding.copyInviteCode.text = "Copied"
            binding.ivTick.visibility = View.VISIBLE
        }

        binding.tvBtnParticipate.setSafeOnClickListener {

            // A challenge linked to an event, meaning currentEventId is no longer the sentinel,
            // goes through a confirmation dialog first. Otherwise the action runs at once. Both
            // paths pick the action by comparing the button's current text.
            if(currentEventId != Int.MIN_VALUE){
                showAlertDialog(challengeStatus)
            }else{
                // "Participate" is the button's text unless applyChangesForTeamChallenge has set
                // it to "Create Team". A non-team challenge in status 2 or 3 therefore joins
                // directly, and a team challenge opens the create-team sheet.
                if ((challengeStatus == 2 || challengeStatus == 3) && binding.tvBtnParticipate.text == "Participate") {
                    takeChallenge(challengeFitnessId)
                } else if (challengeStatus != 1 && binding.tvBtnParticipate.text == "Create Team") {
                    showCreateTeamBottomSheet(challengeFitnessId)
                }
            }

        }

        binding.tvTeamMember.setSafeOnClickListener {
            val intent = Intent(this, FitnessChallengeParticipantsListActivity::class.java)
            // For a team challenge whose user already belongs to a team, the team id is sent as
            // "id" along with the type. In every other case the challenge id is sent, so the list
            // shows all participants.
            if (challengeType == "team" && userJoinedTeam != null) {
                intent.putExtra("challenge_type", challengeType)
                intent.putExtra("id", userJoinedTeam as Serializable?)
            } else {
                intent.putExtra("id", challengeFitnessId)
            }
            startActivity(intent)
        }

        binding.tvBtnDonate.setSafeOnClickListener {

            val intent = Intent(this, ConvertStepsToPointActivity::class.java)
            intent.putExtra("id", challengeFitnessId)
            startActivity(intent)
        }

        // Only visible after a joined load, so challengeDetail is set by then. Null metric and
        // milestone type become empty strings.
        binding.ivMilestoneEdit.setSafeOnClickListener {
            showEditDailyMilestoneBottomSheetDialog(
                challengeDetail.milestoneValue,
                challengeDetail.metric ?: "",
                challengeDetail.winCondition?.milestoneType ?: ""
            )
        }

        // Sends challengeFitnessId as the id to leave. A successful reply refreshes the team list
        // and closes the detail mode.
        binding.tvLeaveTeam.setSafeOnClickListener {
            leaveTeam(challengeFitnessId)
        }

        // The check listener is the one place that updates the steps/distance labels; both the
        // radio clicks and the loaders' default-metric selection go through it.
        binding.rgDsToggle.setOnCheckedChangeListener { _, id ->
            if (id == binding.radioButtonDistance.id) {
                switchBetweenDistanceAndSteps(false)
            } else if (id == binding.radioButtonSteps.id) {
                switchBetweenDistanceAndSteps(true)
            }
        }

        // Each radio button checks itself through the group, so a tap always routes through the
        // group's check-change listener.
        binding.radioButtonDistance.setOnClickListener {
            binding.rgDsToggle.check(binding.radioButtonDistance.id)
        }
        binding.radioButtonSteps.setOnClickListener {
            binding.rgDsToggle.check(binding.radioButtonSteps.id)
        }

        binding.tvToday.setOnClickListener {
            handleTabs(binding.tvToday.id)
        }
        binding.tvWeekly.setOnClickListener {
            handleTabs(binding.tvWeekly.id)
        }
        binding.tvMonthly.setOnClickListener {
            handleTabs(binding.tvMonthly.id)
        }
        // Runs the Today tab handler so the tab styling and containers start in a known state.
        binding.tvToday.performClick()
    }

    /**
     * Shown only when the challenge is linked to an event. Confirming repeats the same text-based
     * choice as the direct click path: join with "Participate", or open the create-team sheet with
     * "Create Team". Cancelling does nothing.
     */
    private fun showAlertDialog(challengeStatus: Int) {
        // Create the object of AlertDialog Builder class
        val builder = AlertDialog.Builder(this)

        // Set the message show for the Alert time
        builder.setMessage("Are you sure, you want to participate in this challenge? Please note that once you opt in, you cannot participate or switch to any other challenge")

        // Set the positive button with yes name
        // OnClickListener method is use of
        // DialogInterface interface.
        builder
            .setPositiveButton("Yes, Confirm") { dialogInterface, i ->
                // When the user confirms, join the challenge or create a team
                if ((challengeStatus == 2 || challengeStatus == 3) &&
                    binding.tvBtnParticipate.text == "Participate"
                ) {
                    takeChallenge(challengeFitnessId)
                } else if (challengeStatus != 1 &&
                    binding.tvBtnParticipate.text == "Create Team"
                ) {
                    showCreateTeamBottomSheet(challengeFitnessId)
                }

            } // Set the Negative button with Cancel name
            // OnClickListener method is use
            // of DialogInterface interface.
            .setNegativeButton("Cancel") { dialogInterface, i -> // If user click cancel
                // then dialog box is canceled.
                dialogInterface.cancel()
            }

        // Create the Alert dialog
        val alertDialog = builder.create()
        val window = alertDialog.window
        // A dialog built by create() has a window, so the non-null assertion holds. Setting the
        // animation style before show() makes it apply to the opening animation.
        window!!.attributes.windowAnimations = R.style.dialog_animation

        // Show the Alert Dialog box
        alertDialog.show()
    }

    /**
     * Joins an individual challenge. The loader stays up until either callback runs. On success
     * the result code is set to 2, a REFRESH_CHALLENGE local broadcast carries the challenge id,
     * and the joined details are reloaded. A server refusal shows the server's "info" text; a null
     * body, unparsable JSON or transport error shows a generic error.
     */
    private fun takeChallenge(challengeId: Int) {
        showLoader(true)
        var caller: ApiCaller
        caller = ApiTakeChallenge().setId(challengeId)
        val postParams = HashMap<String, String>()
        // The request fails fast with a NullPointerException if the preference lookup returns
        // null. With the "" default given, that only happens if the stored value itself is null.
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
                        if (obj.optBoolean("success")) {
                            // Result code 2 tells the launching screen something changed. The team
                            // create and join paths set the same code.
                            setResult(2)
                            msg = obj.optString("info")
                            showAlertDialog(msg = msg, isFinish = false)
                            LocalBroadcastManager.getInstance(this@ChallengeDetailsActivity)
                                .sendBroadcast(Intent("REFRESH_CHALLENGE")
                                    .putExtra("id", challengeId))
                            // Reloads in the joined form, which flips isBeforeJoining to false and
                            // hides the participate button.
                            getDataWhenJoined(challengeFitnessId)
                        } else {
                            msg = obj.optString("info")
                            showAlertDialog(msg = msg, isFinish = false)
                        }
                    } catch (e: Exception) {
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

    /**
     * The toolbar shows a logo image instead of the title text, and enables the up arrow.
     * onOptionsItemSelected maps that arrow to onBackPressed.
     */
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
        tvTitle.text = ""
    }

    /**
     * Every menu item, including the up arrow, acts as back, so it also collapses the team detail
     * mode.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Builds a fresh sheet on each call and keeps it in createTeamBottomSheet. doCreateTeam checks
     * and dismisses that field after a successful create. Only an empty name is rejected; a name
     * of spaces passes isNotEmpty and is sent as is.
     */
    private fun showCreateTeamBottomSheet(fitnessChallengeId: Int) {
        createTeamBottomSheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogFloat)
        val rootView = CreateTeamBottomSheetBinding.inflate(layoutInflater)
        createTeamBottomSheet?.setContentView(rootView.root)
        rootView.tvSaveBtn.setSafeOnClickListener {
            val teamName = rootView.etTeamName.getText().toString()
            if (teamName.isNotEmpty()) {
                doCreateTeam(fitnessChallengeId, teamName = teamName)
            } else {
                Toast.makeText(this@ChallengeDetailsActivity,
                    "Team name cannot be empty.", Toast.LENGTH_SHORT).show()
            }
        }

        rootView.imgClose.setSafeOnClickListener {
            createTeamBottomSheet?.dismiss()
        }

        createTeamBottomSheet?.show()
    }

    /**
     * Shared result dialog. A blank title is left off. The dialog cannot be cancelled, so only OK
     * closes it. With isFinish true, OK finishes the activity instead of just dismissing the
     * dialog.
     */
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
        // Changes the window attributes object in place so the animation style applies when the
        // dialog opens.
        wlp.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Loads the pre-join details with setId(id, false). On success it fills the header, target and
     * milestone views with targets rather than progress, hides the per-user data container, and
     * applies team or individual layout. The shimmer hides on every outcome, but a non-success
     * body leaves parentLayout hidden.
     */
    private fun getDataBeforeJoining(id: Int) {
        binding.shimmer.visibility = View.VISIBLE
        val apiChallEngeDetails = ApiChallengeDetails().setId(id, false)
        val map = HashMap<String, String>()
        val token: String? = prefs.getString("authentication_token", "")
        map["token"] = token!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiChallEngeDetails, map,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(apiResponse: String?) {
                    if (apiResponse != null) {
                        Log.i(apiChallEngeDetails.javaClass.name, apiResponse)
                    }
                    if (apiResponse != null) {
                        try {
                            if (JSONObject(apiResponse).optBoolean("success")) {
                                // Tells switchBetweenDistanceAndSteps to show targets, not sums.
                                isBeforeJoining = true
                                val data = JSONObject(apiResponse).optJSONObject("data")
                                if (data != null) {
                                    challengeDetail =
                                        Gson().fromJson(data.toString(),
                                            object : TypeToken<UserChallengeDetail>() {}.type
                                        )
                                    val dataForTargetType = JSONObject(apiResponse).optJSONObject("data")
                                    var targetType: String? = null
                                    if(dataForTargetType != null)
                                        targetType = dataForTargetType.optString("target_type")

                                    // Only "none", in any letter case, marks the challenge as
                                    // targetless. A missing or blank target_type leaves the flag
                                    // as it was.
                                    if (targetType.isNotNullOrEmptyOrBlank()){
                                        if(targetType.equals("none", ignoreCase = true))
                                            isTargetlessChallenge = true
                                    }
                                    // The last argument true keeps the user's steps-covered card
                                    // and health-data fetch out of the pre-join layout.
                                    applyTargetChanges(isTargetlessChallenge, challengeDetail.challengeType == "team", true)
                                    Glide.with(applicationContext)
                                        .load(challengeDetail.coverImage)
                                        .placeholder(R.drawable.place_holder_default)
                                        .into(binding.ivCover)
                                    if (challengeDetail.inviteCode.isNotNullOrEmptyOrBlank()) {
                                        binding.inviteCodeViews.visibility = View.VISIBLE
                                        binding.tvInviteCode.text = challengeDetail.inviteCode
                                    }
                                    binding.parentLayout.visibility = View.VISIBLE
                                    binding.tvChallengeName.text =
                                        challengeDetail.name.toString().capitalize(Locale.ENGLISH)
                                    binding.tvDesc.setText(challengeDetail.description.toString())
                                    binding.tvChallengeDuration.text = challengeDetail.subtitle.toString()
                                    binding.tvNoSteps.text = challengeDetail.winCondition?.target.toString()
                                    binding.tvTeamMember.text = challengeDetail.allUserCount.toString()
                                    if (challengeDetail.creatorType != null && challengeDetail.creatorType == "admin")
                                        binding.tvVisibilityType.visibility = View.VISIBLE
                                    else binding.tvVisibilityType.visibility = View.GONE
                                    // Clearing the goal label makes switchBetweenDistanceAndSteps
                                    // skip it, so no goal line appears before joining.
                                    binding.tvGoalStp.text = ""
                                    val fitnessEventId = challengeDetail.fitnessEventId
                                    if(fitnessEventId!=null) {
                                        currentEventId = fitnessEventId
                                        binding.cvEventCta.visibility = View.VISIBLE
                                        // The listener captures this load's fitnessEventId. A
                                        // later load with an event replaces the listener; one
                                        // without an event hides the card.
                                        binding.cvEventCta.setOnClickListener{
                                            val intent =
                                                Intent(this@ChallengeDetailsActivity, BadgeDetailsActivity::class.java )
                                            val bundle = Bundle()
                                            bundle.putInt("event_id", fitnessEventId)
                                            intent.putExtras(bundle)
                                            startActivity(intent)
                                        }
                                    }else{
                                        binding.cvEventCta.visibility = View.GONE
                                    }
                                    // These labels are stored on challengeDetail so the
                                    // steps/distance toggle can reuse them. The joined loader
                                    // stores shorter unit labels instead.
                                    challengeDetail.targetDistanceText = "Target\nDistance"
                                    challengeDetail.targetStepsText = "Target Steps"
                                    binding.tvTargetMetric.text = challengeDetail.targetStepsText

                                    // capitalize upper-cases only the first character, and a null
                                    // metric becomes the text "Null". A metric of "steps" with
                                    // milestoneSteps 1200 reads "Steps Covered Today: 1200".
                                    binding.tvMilestoneCoveredByUser.text = StringBuilder().append(challengeDetail.metric.toString().capitalize(Locale.ENGLISH)).append(" Covered Today: ").append(challengeDetail.milestoneSteps).toString()
                                    // The three spans start at the same offset 0 of the empty
                                    // builder, so they all cover exactly the milestone value.
                                    // Because the spans are INCLUSIVE_EXCLUSIVE, text appended
                                    // afterwards stays unstyled. Milestone value 5000, metric
                                    // "steps" and type "day" give "5000 Steps/Day", with only
                                    // "5000" bold, 1.4 times larger and coloured.
                                    val stringBuilder = SpannableStringBuilder()
                                    val color =
                                        ContextCompat.getColor(applicationContext, R.color.app_login_color)
                                    val coloredTextForegroundCharSequenceSpan =
                                        ForegroundColorSpan(color)
                                    var spanFrom = stringBuilder.length
                                    val sp6RelativeSizespan = RelativeSizeSpan(1.4f);
                                    val styleSpanStart = stringBuilder.length
                                    val boldStart = StyleSpan(android.graphics.Typeface.BOLD);
                                    val bold = stringBuilder.length
                                    stringBuilder.append(
                                        challengeDetail.milestoneValue.toString()
                                    )
                                    stringBuilder.setSpan(
                                        boldStart,
                                        bold,
                                        stringBuilder.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    stringBuilder.setSpan(
                                        sp6RelativeSizespan,
                                        styleSpanStart,
                                        stringBuilder.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    stringBuilder.setSpan(
                                        coloredTextForegroundCharSequenceSpan,
                                        spanFrom,
                                        stringBuilder.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    val milestoneType =
                                        challengeDetail.winCondition?.milestoneType.toString().capitalize(Locale.ENGLISH)
                                    stringBuilder.append(" ").append(challengeDetail.metric.toString()
                                        .capitalize(Locale.ENGLISH)).append("/")
                                        .append(milestoneType)
                                    binding.tvMilestoneTarget.text = stringBuilder
                                    binding.tvMilestoneTarget.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                                    // Before joining there is no user data, so the data container
                                    // is hidden, the milestone bar is set to 0, and editing is
                                    // off.
                                    binding.dataContainer.visibility = View.GONE
                                    binding.pbMilestoneProgress.progress = 0
                                    binding.ivMilestoneEdit.visibility = View.GONE
                                }
                                // Reached for any successful response, even when "data" was
                                // absent.
                                if (challengeDetail.challengeType =="team"){
                                    applyChangesForTeamChallenge()
                                }else {
                                    binding.tvTeamMember.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_individual_icon, 0, R.drawable.arrow_right_acc, 0)
                                }
                                binding.shimmer.visibility = View.GONE
                                // A blank or missing default leaves the toggle as it is.
                                // "distance" selects distance, and any other value selects steps.
                                // Changing the selection fires the group listener, which rewrites
                                // the labels.
                                if(challengeDetail.winCondition?.defaultDisplayMetric.isNotNullOrEmptyOrBlank()){
                                   if(challengeDetail.winCondition?.defaultDisplayMetric  == "distance"){
                                       binding.rgDsToggle.check(binding.radioButtonDistance.id)
                                   }else if (challengeDetail.winCondition?.defaultDisplayMetric  == "steps"){
                                       binding.rgDsToggle.check(binding.radioButtonSteps.id)
                                   }else{
                                       binding.rgDsToggle.check(binding.radioButtonSteps.id)
                                   }
                                }

                            } else binding.shimmer.visibility = View.GONE
                        } catch (e: Exception) {
                            binding.shimmer.visibility = View.GONE
                            e.printStackTrace()
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    binding.shimmer.visibility = View.GONE
                    if (error != null) {
                        error.message?.let {
                            Log.e(apiChallEngeDetails.javaClass.name, it)
                        }
                    }
                }
            })
    }

    /**
     * Sets the visibility of target, targetless, milestone and steps-covered views from three
     * flags, and starts the looping walking animation. For an individual challenge after joining,
     * it also reads the current month's health data off the main thread. The pre-join block at the
     * end overrides the earlier steps-covered choice.
     */
    private fun applyTargetChanges(
        _isTargetless: Boolean,
        _isTypeTeam: Boolean,
        _isBeforeJoining: Boolean
    ) {

        // visibility changes for target view
        binding.ivWalkingMan.setAnimation(R.raw.walking_man)
        binding.ivWalkingMan.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.ivWalkingMan.repeatCount = LottieDrawable.INFINITE
        binding.ivWalkingMan.playAnimation()
        binding.clNoTargetChallenge.visibility = if (_isTargetless) View.VISIBLE else View.GONE
        binding.clTargetChallenge.visibility = if (_isTargetless) View.GONE else View.VISIBLE
        binding.progressGroupTitle.visibility = if (_isTargetless) View.INVISIBLE else View.VISIBLE
        binding.cvMilestone.visibility = if (_isTargetless) View.GONE else View.VISIBLE
        // Same assignment as two lines up; either one alone gives the result.
        binding.progressGroupTitle.visibility = if (_isTargetless) View.INVISIBLE else View.VISIBLE
        // Team challenges leave the steps-covered card as it was. For individual ones it is hidden
        // before joining and shown after.
        if (!_isTypeTeam) {
            binding.cvStepsCovered.visibility = if (_isBeforeJoining) View.GONE else View.VISIBLE
        }

        if (!_isTypeTeam && !_isBeforeJoining) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Below API 26 the health data read is skipped entirely, and the views keep what
                // this method already set.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return@launch
                }
                try {
                    // Call the function to get user health data
                    val stepsSet = GetUserHealthData.getUserHealthDataCurrentMonth(
                        this@ChallengeDetailsActivity
                    )

                    // The health read runs on the IO dispatcher, but the result goes back to the
                    // main thread before it touches views. Any exception from the read or the
                    // apply is only logged.
                    withContext(Dispatchers.Main) {
                        applyTargetChangesCoroutine(stepsSet, this@ChallengeDetailsActivity)
                    }

                } catch (e: Exception) {
                    Log.d("TAG009", e.toString())
                }
            }
        }

        // Before joining, a targeted challenge always shows the target layout and the
        // steps-covered card, even for individual challenges where the earlier check hid it. A
        // targetless one hides the card.
        if (_isBeforeJoining) {
            if (!_isTargetless) {
                binding.clNoTargetChallenge.visibility = View.GONE
                binding.clTargetChallenge.visibility = View.VISIBLE
                binding.cvStepsCovered.visibility = View.VISIBLE
            } else {
                binding.cvStepsCovered.visibility = View.GONE
            }

        }
    }

    /**
     * Fills a bar chart from stepsSet in key order. Weekly mode takes seven days ending just
     * before currentDateIndex: with index 10, keys 3 to 9 become bars 0 to 6, labelled with their
     * short day names. With an index below 7, the first seven keys are used. Monthly mode plots
     * every key. Any failure, such as fewer than seven keys or a missing day, shows a toast, and
     * the bars gathered so far are still drawn.
     */
    fun setupBarGraphData(
        barChart: BarChart,
        stepsSet: TreeMap<String, StepsInfoData> = TreeMap(),
        stepSetType: StepDataType,
        currentDateIndex: Int
    ) {
        var weekDays = ArrayList<String>()
        var maxVal = 0f
        val steps = ArrayList<BarEntry>()
        val keyList = stepsSet.keys.toList()
        try {
            if (stepsSet.isNotEmpty()) {
                if (stepSetType == StepDataType.WEEKLY) {
                    if (currentDateIndex >= 7) {
                        var entryCounter = 0
                        for (weekData in (currentDateIndex - 7 until currentDateIndex)) {
                            weekDays.add(formatDateToShortDay(stepsSet[keyList[weekData]]!!.day!!))
                            maxVal =
                                maxOf(maxVal, stepsSet[keyList[weekData]]!!.currentDaySteps.toFloat())
                            steps.add(
                                BarEntry(
                                    entryCounter.toFloat(),
                                    stepsSet[keyList[weekData]]!!.currentDaySteps.toFloat()
                                )
                            )
                            entryCounter++
                        }
                    } else {
                        for (weekData in (0 until 7)) {
                            weekDays.add(formatDateToShortDay(stepsSet[keyList[weekData]]!!.day!!))
                            maxVal =
                                maxOf(maxVal, stepsSet[keyList[weekData]]!!.currentDaySteps.toFloat())
                            steps.add(
                                BarEntry(
                                    weekData.toFloat(),
                                    stepsSet[keyList[weekData]]!!.currentDaySteps.toFloat()
                                )
                            )
                        }
                    }
                } else if (stepSetType == StepDataType.MONTHLY) {

                    for (monthData in (0 until stepsSet.size)) {
                        weekDays.add((monthData + 1).toString())
                        maxVal =
                            maxOf(maxVal, stepsSet[keyList[monthData]]!!.currentDaySteps.toFloat())
                        steps.add(
                            BarEntry(
                                monthData.toFloat(),
                                stepsSet[keyList[monthData]]!!.currentDaySteps.toFloat()
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Unable to preview data", Toast.LENGTH_SHORT).show();
        }

        // Only weekly charts get text labels. Monthly bars keep their numeric x positions.
        if (stepSetType == StepDataType.WEEKLY) {

            var xAxis: XAxis = barChart.xAxis
            xAxis.valueFormatter = IndexAxisValueFormatter(weekDays);
        }

        val dataSet = BarDataSet(steps, "") // add entries to dataset
        dataSet.setColors(ContextCompat.getColor(this, R.color.app_login_color))
        dataSet.setDrawValues(false)
        dataSet.setValueFormatter { value, _, _, _ -> "" + value.toInt() }

        val barData = BarData(dataSet)
        barChart.data = barData
        barChart.animateY(500)
        barChart.setScaleEnabled(false)
        barChart.description.isEnabled = false

        val xAxis = barChart.xAxis
        when (stepSetType) {
            StepDataType.WEEKLY -> {
                xAxis.labelCount = 7
            }

            else -> {
                xAxis.labelCount = 10
            }
        }
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChart.legend.isEnabled = false;
        xAxis.setDrawGridLines(false);
        barChart.axisLeft.setDrawGridLines(true);
        barChart.axisRight.setDrawGridLines(true);
        barChart.axisRight.isEnabled = false;
        barChart.axisLeft.axisMinimum = 0f
        barChart.axisRight.axisMinimum = 0f
        // Headroom of 15 percent over the tallest bar: a peak of 8000 steps puts the left axis
        // maximum at 9200. An empty set gives a maximum of 0.
        barChart.axisLeft.axisMaximum = maxVal + (maxVal * 0.15).toFloat()
    }

    /**
     * Expects an ISO timestamp with milliseconds and a zone designator. The X pattern accepts a
     * trailing Z, which matches the literal Z that fillDatesUntilEndOfMonth writes, and returns a
     * three-letter English day name such as "Mon". A parse failure throws, and setupBarGraphData
     * catches it.
     */
    private fun formatDateToShortDay(dateStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US)
        val outputFormat = SimpleDateFormat("EEE", Locale.US) // EEE gives the day of the week
        val date = inputFormat.parse(dateStr)
        return outputFormat.format(date)
    }

    /**
     * Pads the map in place with zero-activity days from the day after its last key through the
     * end of that month. Keys are yyyy-MM-dd, which sort in date order in a TreeMap. If the last
     * key is day 28 of a 30-day month, days 29 and 30 are added. An empty map is left unchanged.
     */
    fun fillDatesUntilEndOfMonth(stepsSet: TreeMap<String, StepsInfoData>) {
        // Get the last date in the map
        val lastEntry = stepsSet.lastEntry() ?: return

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val lastDate = LocalDate.parse(lastEntry.key, formatter)
        val endOfMonth = lastDate.withDayOfMonth(lastDate.lengthOfMonth()) // End of the month

        // Filled entries get ids and user ids counting up from the last real entry, treating null
        // as 0. Each new day takes the next value of both counters, and every filled day copies
        // the last entry's milestone.
        var currentIdCounter = (lastEntry.value.id ?: 0) + 1
        var currentUserIdCounter = (lastEntry.value.userId ?: 0) + 1

        // Start filling data from the next day
        var currentDate = lastDate.plusDays(1)

        // isBefore-or-equal on LocalDate includes the last day of the month. Each pass moves
        // currentDate forward one day, so the loop ends once the month is past.
        while (currentDate <= endOfMonth) {
            val zonedDateTime = LocalDateTime.of(currentDate, LocalTime.MIDNIGHT)
                .atZone(ZoneId.systemDefault())

            // Convert back to LocalDateTime to remove the original timezone offset information
            val localDateTime = zonedDateTime.toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()

            // Format with a literal 'Z' suffix, without offset information
            val day = localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

            val date = localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

            val stepData = StepsInfoData(
                id = currentIdCounter++,
                userId = currentUserIdCounter++,
                currentDaySteps = 0,
                day = day,
                mileStone = lastEntry.value.mileStone,
                currentDayDistance = 0f,
                activityMinutes = 0,
                caloriesBurned = 0f
            )

            stepsSet[date] = stepData // Insert into the map
            currentDate = currentDate.plusDays(1) // Move to the next day
        }
    }


    /**
     * Loads the joined details with setId(challId, true) and fills the progress views: completion
     * bar, step gauge, milestone bar, distance, calories and daily cards. It sets up the invite,
     * event and leaderboard actions, then applies the team or individual layout and the default
     * metric. Join, team and milestone actions call it again to refresh, so it must stay safe to
     * call more than once.
     */
    private fun getDataWhenJoined(challId: Int) {
        binding.shimmer.visibility = View.VISIBLE
        val caller = ApiChallengeDetails().setId(challId, true)
        val credentialsMap: HashMap<String, String> = HashMap()
        credentialsMap["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this@ChallengeDetailsActivity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            credentialsMap,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(output: String?) {
                    if (output != null) {
                        Log.i(caller.javaClass.name, output)
                    }
                    if (output != null) {
                        try {
                            val jsonObject = JSONObject(output)
                            if (jsonObject.optBoolean("success")) {
                                // After this, the steps/distance toggle shows sums, not targets.
                                isBeforeJoining = false
                                val dataJSONObject = jsonObject.optJSONObject("data")
                                if (dataJSONObject != null) {

                                    challengeDetail = Gson().fromJson(
                                        dataJSONObject.toString(),
                                        object : TypeToken<UserChallengeDetail>() {}.type
                                    )

                                    val tempTargetType = jsonObject.optJSONObject("data")?.optString("target_type")
                                    if (tempTargetType.isNotNullOrEmptyOrBlank() && tempTargetType.equals("none", ignoreCase = true)) {
                                        isTargetlessChallenge = true
                                    }

                                    // The last argument false means an individual challenge shows
                                    // its steps-covered card and starts the monthly health data
                                    // read.
                                    applyTargetChanges(isTargetlessChallenge, challengeDetail.challengeType == "team", false)

                                    Glide.with(this@ChallengeDetailsActivity.applicationContext)
                                        .load(challengeDetail.coverImage)
                                        .placeholder(R.drawable.place_holder_default)
                                        .into(binding.ivCover)
                                    binding.parentLayout.visibility = View.VISIBLE
                                    binding.tvChallengeName.text =
                                        (challengeDetail.name.toString()).replaceFirstChar {
                                            it.titlecase(
                                                Locale.ENGLISH
                                            )
                                        }
                                    // The description is only replaced while tvDesc reports itself
                                    // collapsed, so a refresh does not reset text the user has
                                    // expanded.
                                    if(binding.tvDesc.isCollapsed) {
                                        binding.tvDesc.setText(challengeDetail.description.toString())
                                    }
                                    binding.tvChallengeDuration.text = challengeDetail.subtitle

                                    binding.progressIndicator.text =
                                        "${challengeDetail.completionPercent}%"
                                    val anim = ProgressBarAnimation(
                                        binding.progressBar,
                                        0F,
                                        challengeDetail.completionPercent.toFloat()
                                    )
                                    anim.setDuration(1000)
                                    // The label still shows the percentage, but the bar only
                                    // animates for challenges with a target.
                                    if (!isTargetlessChallenge)
                                        binding.progressBar.startAnimation(anim)
                                    binding.tvNoSteps.text = challengeDetail.stepSum.toString()
                                    if (challengeDetail.inviteCode.isNotNullOrEmptyOrBlank()) {
                                        binding.inviteCodeViews.visibility = View.VISIBLE
                                        binding.tvInviteCode.text = challengeDetail.inviteCode
                                    }
                                    binding.ivInviteInfoCta.setSafeOnClickListener {
                                        showAlertDialog(
                                            "Info",
                                            challengeDetail.inviteCodeInfo,
                                            false
                                        )
                                    }
                                    val fitnessEventId = challengeDetail.fitnessEventId
                                    if (fitnessEventId != null) {
                                        currentEventId = fitnessEventId
                                        binding.cvEventCta.visibility = View.VISIBLE
                                        binding.cvEventCta.setOnClickListener {
                                            val i = Intent(
                                                this@ChallengeDetailsActivity,
                                                BadgeDetailsActivity::class.java
                                            )
                                            val bundle = Bundle()
                                            bundle.putInt("event_id", fitnessEventId)
                                            i.putExtras(bundle)
                                            startActivity(i)
                                        }
                                    } else {
                                        binding.cvEventCta.visibility = View.GONE
                                    }

                                    // The gauge's end value must be set before currentSteps is
                                    // worked out, because the next expression reads it back
                                    // through getEndValue.
                                    binding.stepsGauge.setEndValue(challengeDetail.winCondition?.target ?: 0)
                                    binding.stepsGauge.setStartValue(0)
                                    // Animate up to just below the step count, or to the gauge end once the target is passed
                                    val currentSteps: Float =
                                        if (challengeDetail.stepSum != 0L && challengeDetail.stepSum.toFloat() <= binding.stepsGauge.getEndValue())
                                            // With a target of 10000: 4000 steps animate to 3999,
                                            // 12000 steps animate to the full 10000, and 0 steps
                                            // stay at 0. The animation always starts from 1.
                                            challengeDetail.stepSum.toFloat() - 1
                                        else if (challengeDetail.stepSum == 0L) 0f
                                        else binding.stepsGauge.getEndValue()

                                    val anim1 = StepGaugeAnimation(
                                        binding.stepsGauge,
                                        1F,
                                        currentSteps
                                    )
                                    anim1.setDuration(1000)
                                    binding.stepsGauge.startAnimation(anim1)

                                    binding.tvTeamMember.text = challengeDetail.allUserCount.toString()
                                    if (challengeDetail.creatorType != null && challengeDetail.creatorType == "admin") {
                                        binding.tvVisibilityType.visibility = View.VISIBLE
                                    } else {
                                        binding.tvVisibilityType.visibility = View.GONE
                                    }

                                    // A null target reads "Goal null". Setting any text here lets
                                    // switchBetweenDistanceAndSteps rewrite the goal later.
                                    binding.tvGoalStp.text = "Goal ${challengeDetail.winCondition?.target}"

                                    // Unit labels replace the pre-join "Target ..." captions once
                                    // the user has progress to show.
                                    challengeDetail.targetDistanceText = "km"
                                    challengeDetail.targetStepsText = "Steps"

                                    binding.tvTargetMetric.text = challengeDetail.targetStepsText
                                    binding.tvMilestoneCoveredByUser.text =
                                        "${challengeDetail.metric.toString().replaceFirstChar {
                                            it.titlecase(
                                                Locale.ENGLISH
                                            )
                                        }} Covered Today: ${challengeDetail.milestoneSteps}"

                                    // Milestone value shown coloured, enlarged and bold, followed by "Metric/MilestoneType"
                                    val notification =
                                        SpannableStringBuilder()
                                    val colorInt = ContextCompat.getColor(
                                        applicationContext,
                                        R.color.app_login_color
                                    )
                                    val span1 = ForegroundColorSpan(
                                        colorInt
                                    )
                                    val startInt = notification.length

                                    val span2 =
                                        RelativeSizeSpan(
                                            1.4F
                                        )
                                    // Like startInt and endDayInt, this is read while the builder
                                    // is still empty, so all three spans begin at offset 0 and
                                    // cover only the milestone value appended next.
                                    val endInt = notification.length

                                    val span3 = StyleSpan(
                                        Typeface.BOLD
                                    )
                                    val endDayInt =
                                        notification.length

                                    notification.append(challengeDetail.milestoneValue.toString())

                                    notification.setSpan(
                                        span3,
                                        endDayInt,
                                        notification.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )

                                    notification.setSpan(
                                        span2,
                                        endInt,
                                        notification.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )

                                    notification.setSpan(
                                        span1,
                                        startInt,
                                        notification.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    notification.append(" ")
                                    notification.append("${challengeDetail.metric.toString().replaceFirstChar {
                                        it.titlecase(
                                            Locale.ENGLISH
                                        )
                                    }}/${challengeDetail.winCondition?.milestoneType.toString().replaceFirstChar {
                                        it.titlecase(
                                            Locale.ENGLISH
                                        )
                                    }}")
                                    binding.tvMilestoneTarget.setText(notification)
                                    binding.dataContainer.visibility = View.VISIBLE
                                    // distanceSum is in metres, so 3456.0 becomes 3.456 before
                                    // TwoDecimal.convert. A null from the converter shows as empty
                                    // text.
                                    binding.tvDistance.text =
                                        TwoDecimal.convert(challengeDetail.distanceSum.div(1000)) ?: ""
                                    binding.tvCalories.text =
                                        TwoDecimal.convert(challengeDetail.burnedCalories)?:""
                                    // Long integer division: 2300 steps against a milestone of
                                    // 5000 gives 46. A milestone of 0 gives 0 instead of dividing
                                    // by zero. Nothing here caps the result at 100.
                                    val percentMilestoneFilled = if (challengeDetail.milestoneValue != 0L) (challengeDetail.milestoneSteps * 100)/(challengeDetail.milestoneValue) else 0L
                                    val anim2 = ProgressBarAnimation(
                                        binding.pbMilestoneProgress,
                                        0F,
                                        percentMilestoneFilled.toFloat()
                                    )
                                    anim2.setDuration(1000)
                                    binding.pbMilestoneProgress.startAnimation(anim2)
                                    // A completionStatus of 1 hides the milestone edit pencil;
                                    // null or any other value shows it.
                                    if(challengeDetail.completionStatus != null && challengeDetail.completionStatus == 1) {
                                        binding.ivMilestoneEdit.visibility = View.GONE
                                    } else {
                                        binding.ivMilestoneEdit.visibility = View.VISIBLE
                                    }
                                    val dailyAvgCardItem = challengeDetail.dailyAverageCard
                                    dailyAvgCardItem?.let {
                                        setDailyAvgCards(it)
                                    }
                                    // Passes the challenge id as text, its leaderboard type, its
                                    // name and the targetless flag to the leaderboard, and marks
                                    // the launch as not coming from the home screen.
                                    binding.toolbar.icFitnessLeaderboard.setOnClickListener {
                                        val i = Intent(
                                            this@ChallengeDetailsActivity,
                                            FitnessChallengeLeaderBoardActivity::class.java
                                        )
                                        i.putExtra(
                                            "obj1",
                                            challengeDetail.fitnessChallengeId.toString()
                                        )
                                        i.putExtra(
                                            "coming_from_homescreen",
                                            false
                                        )
                                        i.putExtra(
                                            "leaderboard_type",
                                            challengeDetail.leaderboardType
                                        )
                                        i.putExtra(
                                            "challengeName",
                                            challengeDetail.name.toString()
                                        )
                                        i.putExtra(
                                            "isTargetless",
                                            isTargetlessChallenge
                                        )
                                        startActivity(i)
                                    }
                                    binding.tvBtnParticipate.visibility = View.GONE
                                    binding.toolbar.icFitnessLeaderboard.visibility = View.VISIBLE
                                }

                                // For a team challenge, applyChangesForTeamChallenge runs after
                                // the leaderboard icon was made visible, so it can hide the icon
                                // again when the screen was opened from the leaderboard.
                                if (challengeDetail.challengeType == "team") {
                                    applyChangesForTeamChallenge()
                                } else {
                                    binding.tvTeamMember.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_individual_icon,
                                        0,
                                        R.drawable.arrow_right_acc,
                                        0
                                    )
                                }
                                // Only ever shows the donate button; nothing in this class hides
                                // it again.
                                if (challengeDetail.canConvertStepsToPoints) {
                                    binding.tvBtnDonate.visibility = View.VISIBLE
                                }

                                binding.shimmer.visibility = View.GONE
                                if (challengeDetail.winCondition?.defaultDisplayMetric.isNotNullOrEmptyOrBlank()) {
                                    when(challengeDetail.winCondition?.defaultDisplayMetric) {
                                        "distance" -> binding.rgDsToggle.check(binding.radioButtonDistance.id)
                                        "steps" -> binding.rgDsToggle.check(binding.radioButtonSteps.id)
                                        else -> binding.rgDsToggle.check(binding.radioButtonSteps.id)
                                    }
                                }
                            } else {
                                binding.shimmer.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            binding.shimmer.visibility = View.GONE
                            e.printStackTrace()
                        }
                    }

                }

                override fun onErrorOccured(e: java.lang.Exception?) {
                    binding.shimmer.visibility = View.GONE
                    if (e != null) {
                        e.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                }
            }
        )
    }

    /**
     * Rebuilds the daily-average strip. Old cards are removed first so a reload does not duplicate
     * them, then one card is inflated per entry in individualCard. A null list adds none.
     */
    private fun setDailyAvgCards(data: DailyAverageCardItem) {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding.groupDailyAvgCard.visibility = View.VISIBLE
        binding.tvDailyAvgValue.text = data.dailyAvg.toString()
        binding.llParentViewGrp.removeAllViews()

        for (i in 0 until (data.individualCard?.size ?: 0)) {
            val view = inflater.inflate(
                R.layout.daily_avg_individual_card,
                binding.llParentViewGrp,
                false
            )

            val cardBinding = DailyAvgIndividualCardBinding.bind(view)
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels

            // Each card width is the screen width minus widthUsed, divided by 7 with integer
            // division, and the height is that width times 1.3333, rounded. For a 1080 px screen
            // with widthUsed of 342 px, that gives (1080 - 342) / 7 = 105 px wide and 140 px tall.
            val widthUsed = GetData._instance.convertDpToPixel(this, 114f)

            // Remaining width is shared between the seven day cards
            val totalRemainingWidth = (width - widthUsed) / 7

            val layoutParams = cardBinding.parentContainer.layoutParams
            layoutParams.height = (totalRemainingWidth * 1.3333).roundToInt()
            layoutParams.width = totalRemainingWidth

            cardBinding.parentContainer.layoutParams = layoutParams

            cardBinding.tvDateValue.text =
                data.individualCard?.get(i)?.dayNo.toString()
            cardBinding.tvDayName.text =
                data.individualCard?.get(i)?.dayName.toString()
            // completionProgress is asserted non-null, so a null value throws for that card.
            cardBinding.dailyStepProgress.progress =
                data.individualCard?.get(i)?.completionProgress!!

            // A current day only gets a tinted overlay. A completed day also shows the star and
            // overlay and turns both labels white; a day that is both gets both treatments.
            if (data.individualCard[i]?.isCurrent == true) {
                cardBinding.viewOverlay.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#d6f1de"))
            }

            if (data.individualCard[i]?.isCompleted == true) {
                cardBinding.ivStar.visibility = View.VISIBLE
                cardBinding.completeOverlay.visibility = View.VISIBLE
                cardBinding.tvDateValue.setTextColor(Color.WHITE)
                cardBinding.tvDayName.setTextColor(Color.WHITE)
            }

            binding.llParentViewGrp.addView(view)
        }
    }

    /**
     * Reads a UTC timestamp without fraction or zone, such as the server's start dates, and
     * formats it in the device's time zone as day, short month and year. A parse failure returns
     * null instead of throwing.
     */
    private fun getLocalDate(timeStr: String): String? {
        val dateFormatForAPI = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.ENGLISH
        )
        val dateFormatForDisplaying =
            SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)

        try {
            dateFormatForAPI.timeZone = TimeZone.getTimeZone("UTC")
            dateFormatForDisplaying.timeZone = TimeZone.getDefault()
            val localTime: String = dateFormatForDisplaying.format(dateFormatForAPI.parse(timeStr))
            return localTime
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Lets the user change the milestone in steps of 500 and clamps it at 0. The decrease button
     * is greyed out whenever the value is 0 or less. Inside this method, binding means the bottom
     * sheet's own binding, not the activity's. The sheet is kept in a field so setNewMilestone can
     * dismiss it after a successful save.
     */
    private fun showEditDailyMilestoneBottomSheetDialog(value: Long, metric: String, milestoneType : String) {
        var edtValue = value

        editDailyMilestoneBottomSheet =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)

        val binding = EditMilestoneBottomSheetBinding.inflate(layoutInflater)
        editDailyMilestoneBottomSheet?.setContentView(binding.root)

        binding.editField.setText(edtValue.toString())
        binding.editField.setSelection(binding.editField.text.length);
        if (edtValue <= 0) {
            binding.decQty.backgroundTintList =
                ColorStateList.valueOf(applicationContext.resources.getColor(R.color.desc_text))
        }

        binding.imgClose.setSafeOnClickListener {
            editDailyMilestoneBottomSheet?.dismiss()
        }

        binding.incQty.setOnClickListener {
            // Both buttons re-read the field first, so typed edits are respected. Text that is not
            // a number counts as 0.
            edtValue = try {
                binding.editField.text.toString().toLongOrNull() ?: 0
            } catch (e: java.lang.Exception) {
                0
            }
            // Any increase makes the value positive, so the decrease button takes the active
            // colour again.
            edtValue += 500
            binding.editField.setText(edtValue.toString())
            binding.decQty.backgroundTintList =
                ColorStateList.valueOf(applicationContext.resources.getColor(R.color.app_login_color))
        }

        binding.decQty.setOnClickListener {
            edtValue = try {
                binding.editField.text.toString().toLongOrNull() ?: 0
            } catch (e: java.lang.Exception) {
                0
            }
            // From 1200, repeated taps give 700, then 200, then 0, since -300 is clamped. At 0 the
            // field is left unchanged and the button turns grey.
            if (edtValue > 0) {
                edtValue -= 500
                if (edtValue <= 0) edtValue = 0
                binding.editField.setText(edtValue.toString())
            }
            if (edtValue <= 0) {
                binding.decQty.backgroundTintList =
                    ColorStateList.valueOf(applicationContext.resources.getColor(R.color.desc_text))
            }
        }

        binding.tvSaveBtn.setSafeOnClickListener {
            // Only non-empty, digits-only text is sent. A digit string too large for an Int makes
            // toInt throw, which shows the same toast. Nothing is sent while fitnessChallengeId is
            // null.
            if (binding.editField.text.isNullOrEmpty() || !TextUtils.isDigitsOnly(binding.editField.text)) {
                Toast.makeText(this, "Please enter correct value", Toast.LENGTH_SHORT).show()
            } else {
                try {
                    challengeDetail.fitnessChallengeId?.let { id ->
                        setNewMilestone(id, binding.editField.text.toString().toInt())
                    }

                } catch (e: Exception) {
                    Toast.makeText(
                        this,
                        "Please enter correct value",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

        editDailyMilestoneBottomSheet?.show()
    }

    /**
     * Creates a team with the given name. The server's "info" text is shown on both success and
     * refusal. On success the result code is set to 2, and the sheet is dismissed and the joined
     * details reloaded only if the create-team sheet is still showing. Body, parse and transport
     * failures show a generic error.
     */
    private fun doCreateTeam(fitnessChallengeId: Int, teamName: String) {
        showLoader(true)

        val apiCreateFitnessChallengeTeam = ApiCreateFitnessChallengeTeam().setData(
            fitnessChallengeId,
            teamName
        )

        val params: HashMap<String, String> = HashMap()
        val token = prefs.getString("authentication_token", "")
        params["token"] = token!!

        Net.getInstance(this@ChallengeDetailsActivity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            apiCreateFitnessChallengeTeam,
            params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null) {
                        Log.i(apiCreateFitnessChallengeTeam.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val outerObject = JSONObject(response)
                            if (outerObject.optBoolean("success")) {

                                setResult(2)
                                showAlertDialog(
                                    "",
                                    outerObject.optString("info"),
                                    false
                                )

                                if (createTeamBottomSheet?.isShowing == true) {
                                    createTeamBottomSheet?.dismiss()
                                    getDataWhenJoined(challengeFitnessId)
                                }

                            } else {
                                showAlertDialog(
                                    "",
                                    outerObject.optString("info"),
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            showAlertDialog(
                                "Error",
                                "Some error occurred",
                                false
                            )
                            e.printStackTrace()
                        }
                    } else {
                        showAlertDialog(
                            "Error",
                            "Some error occurred",
                            false
                        )
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog(
                        "Error",
                        "Some error occurred",
                        false
                    )
                    showLoader(false)
                    error?.message?.let { it ->
                        Log.e(
                            apiCreateFitnessChallengeTeam.javaClass.name,
                            it
                        )
                    }
                }
            })
    }

    /**
     * Leaves the current team with a DELETE request. On success it sets the result code to 2,
     * re-fetches the teams and returns to the team list from the detail mode. Failures show the
     * server's text or a generic error.
     */
    private fun leaveTeam(fitnessChallengeId: Int) {
        showLoader(true)

        val apiCreateFitnessChallengeTeam = ApiLeaveTeam().setData(
            fitnessChallengeId
        )

        val params: HashMap<String, String> = HashMap()
        val token = prefs.getString("authentication_token", "")
        params["token"] = token!!

        Net.getInstance(this@ChallengeDetailsActivity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.DELETE,
            apiCreateFitnessChallengeTeam,
            params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null) {
                        Log.i(apiCreateFitnessChallengeTeam.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val outerObject = JSONObject(response)
                            if (outerObject.optBoolean("success")) {

                                setResult(2)
                                showAlertDialog(
                                    "",
                                    outerObject.optString("info"),
                                    false
                                )

                                fetchTeams(fitnessChallengeId)
                                toggleTeamLayoutChanges()

                            } else {
                                showAlertDialog(
                                    "",
                                    outerObject.optString("info"),
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            showAlertDialog(
                                "Error",
                                "Some error occurred",
                                false
                            )
                            e.printStackTrace()
                        }
                    } else {
                        showAlertDialog(
                            "Error",
                            "Some error occurred",
                            false
                        )
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog(
                        "Error",
                        "Some error occurred",
                        false
                    )
                    showLoader(false)
                    error?.message?.let { it ->
                        Log.e(
                            apiCreateFitnessChallengeTeam.javaClass.name,
                            it
                        )
                    }
                }
            })
    }

    /**
     * Saves a new milestone value. On success the server's "info" text is shown, and the edit
     * sheet is dismissed and the joined details reloaded only if the sheet is still showing. A
     * refusal keeps the sheet open with the server's text over it.
     */
    private fun setNewMilestone(fitnessChallengeId: Int, milestoneValue: Int) {
        showLoader(true)
        val caller = ApiEditUserChallenge().setData(fitnessChallengeId, milestoneValue)
        val taskManager: Net = Net.getInstance(this)
        val hashMap: HashMap<String, String> = HashMap()
        val authenticationToken: String = prefs.getString("authentication_token", "")!!
        hashMap["token"] = authenticationToken
        taskManager.doMakeSingleApiCallRAW((Api.APIMETHODS.POST as Api.APIMETHODS?)!!
            , caller, hashMap, object : SingleApiTaskDelegate {
                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred",false)
                    showLoader(false)
                    if (error?.message != null)
                        Log.e(caller.javaClass.name, error.message!!)
                }

                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null)
                        Log.i(caller.javaClass.name, response)
                    try {
                        if (response != null){
                            val jsonObject = JSONObject(response)
                            if (jsonObject.optBoolean("success")) {
                                showAlertDialog("", jsonObject.optString("info"),false)
                                if (editDailyMilestoneBottomSheet?.isShowing == true){
                                    editDailyMilestoneBottomSheet?.dismiss()
                                    getDataWhenJoined(challengeFitnessId)
                                }
                            } else {
                                showAlertDialog("", jsonObject.optString("info"),false)
                            }
                        } else {
                            showAlertDialog("Error", "Some error occurred",false)
                        }
                    } catch (e: Exception) {
                        showAlertDialog("Error", "Some error occurred",false)
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Parses a UTC timestamp to epoch milliseconds and returns 0 when parsing fails. The empty
     * string passed for a missing start date therefore gives 0.
     */
    private fun getTimeInMillis(oldDateString: String): Long {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val oldDate = sdf.parse(oldDateString) as Date
            oldDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    private fun applyChangesForTeamChallenge() {
        challengeType = "team"
        if (isComingFromLeaderBoard) {
            binding.toolbar.icFitnessLeaderboard.visibility = View.GONE
        }
        // The start date in the past makes this true. A missing or unparsable start date gives 0
        // from getTimeInMillis, so the challenge also counts as started, and leaving a team stays
        // disabled.
        isChallengeStarted = getTimeInMillis(challengeDetail.startDate ?: "") - System.currentTimeMillis() < 0
        binding.tvTeamMember.visibility = View.GONE
        binding.tvTeamMember.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_team_icon, 0, R.drawable.arrow_right_acc, 0)
        binding.clTeams.visibility = View.VISIBLE
        binding.cvMilestone.visibility = View.GONE
        binding.tvBtnParticipate.text = "Create Team"
        binding.teamChallengeSubtitle.text = "Team Strength: ${challengeDetail.winCondition?.maxTeamMembers} Members"
        binding.ivMilestoneEdit.visibility = View.GONE
        // The team list loads for challengeFitnessId from the intent, not for the id inside
        // challengeDetail.
        fetchTeams(challengeFitnessId)
    }

    /**
     * Loads the challenge's teams into a sectioned list. Items and view types are kept in two
     * parallel lists: 4 marks a header string and 5 marks a team. A user in a team gets "My Team"
     * with that team, then "All Teams" with the rest, and the participate button is hidden.
     * Otherwise a single "Teams" header precedes all teams and the participate button is shown.
     */
    private fun fetchTeams(fitnessChallengeId: Int) {
        showLoader(true)
        val caller = ApiFetchTeams().setData(fitnessChallengeId)
        val taskManager: Net = Net.getInstance(this)
        val hashMap: HashMap<String, String> = HashMap()
        val authenticationToken: String = prefs.getString("authentication_token", "")!!
        hashMap["token"] = authenticationToken
        taskManager.doMakeSingleApiCallRAW((Api.APIMETHODS.GET as Api.APIMETHODS?)!!
            , caller, hashMap, object : SingleApiTaskDelegate {
                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred",false)
                    showLoader(false)
                    if (error?.message != null)
                        Log.e(caller.javaClass.name, error.message!!)
                }

                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null)
                        Log.i(caller.javaClass.name, response)
                    try {
                        if (response != null) {
                            val json = JSONObject(response)
                            if (json.optBoolean("success")) {
                                // A missing or non-int user_joined_team throws inside getInt, and
                                // the catch turns it into null, which means the user is in no
                                // team.
                                userJoinedTeam = try {
                                    json.getInt("user_joined_team")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                                var teamsData = ArrayList<TeamObject>()
                                var thisAddAllTeams = ArrayList<Any>()
                                val dataType = ArrayList<Int>()
                                val jsonData = json.optJSONArray("data")
                                var isUserJoinedAnyTeam = false
                                if (jsonData != null) {
                                    teamsData = Gson().fromJson<ArrayList<TeamObject>>(
                                        jsonData.toString(),
                                        object : TypeToken<ArrayList<TeamObject>>() {}.type
                                    )
                                    val layoutManager = LinearLayoutManager(this@ChallengeDetailsActivity)

                                    if (userJoinedTeam != null){

                                        // Every team is marked joined once the user belongs to any
                                        // team, and only the matching team is flagged as the
                                        // current one. With joined team 7 among teams 3, 7 and 9,
                                        // the items are My Team, 7, All Teams, 3, 9 and the types
                                        // are 4, 5, 4, 5, 5.
                                        teamsData.forEach {
                                            if (userJoinedTeam == it.id){
                                                dataType += 4
                                                thisAddAllTeams.add("My Team")
                                                it.isCurrentTeamJoined = true
                                                dataType += 5
                                                thisAddAllTeams.add(it)
                                                isUserJoinedAnyTeam = true
                                            }
                                            it.isJoined = true
                                        }

                                        // the joined team is already listed under "My Team"
                                        teamsData.remove(thisAddAllTeams[1])
                                        dataType += 4
                                        thisAddAllTeams.add("All Teams")

                                        binding.tvBtnParticipate.visibility = View.GONE
                                        binding.tvNoTeams.text = "You don’t have any other team to start the challenge"
                                    } else {
                                        dataType += 4
                                        thisAddAllTeams.add("Teams")
                                        binding.tvBtnParticipate.visibility = View.VISIBLE
                                        binding.tvLeaveTeam.visibility = View.GONE
                                        binding.tvTeamMember.visibility = View.GONE
                                        binding.tvNoTeams.text = "You don’t have any team to start the challenge"
                                    }
                                    thisAddAllTeams.addAllTeams(teamsData, dataType)
                                    // Checked after the user's own team has been removed, so a
                                    // user whose team is the only one sees the "no other team"
                                    // message.
                                    if (teamsData.isEmpty()){
                                        binding.ivNoTeams.visibility = View.VISIBLE
                                        binding.tvNoTeams.visibility = View.VISIBLE
                                    } else {
                                        binding.ivNoTeams.visibility = View.GONE
                                        binding.tvNoTeams.visibility = View.GONE
                                    }
                                    binding.rvTeams.layoutManager = layoutManager
                                    // The adapter receives the item and view-type lists together
                                    // with the joined flag and the challenge target, with 0 when
                                    // there is no target. This activity is registered as the
                                    // adapter's listener for join and cell taps.
                                    val adapter = ChallengeTeamsAdapter(this@ChallengeDetailsActivity,
                                        thisAddAllTeams,
                                        dataType,
                                        isUserJoinedAnyTeam,
                                        challengeDetail.winCondition?.target ?: 0L)
                                    adapter.setListener(this@ChallengeDetailsActivity)
                                    binding.rvTeams.adapter = adapter
                                }
                            } else {
                                showAlertDialog("", json.optString("info"),false)
                            }
                        } else {
                            showAlertDialog("Error", "Some error occurred",false)
                        }
                    } catch (e: Exception) {
                        showAlertDialog("Error", "Some error occurred",false)
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Joins an existing team. On success it sets the result code to 2 and reloads the joined
     * details for the given challenge id, which then re-fetches the teams. A refusal shows the
     * server's text; other failures show a generic error.
     */
    private fun joinTeam(fitnessChallengeId: Int, teamId: Int) {
        showLoader(true)
        val caller = ApiJoinTeam().setData(fitnessChallengeId, teamId)
        val taskManager: Net = Net.getInstance(this)
        val hashMap: HashMap<String, String> = HashMap()
        val authenticationToken: String = prefs.getString("authentication_token", "")!!
        hashMap["token"] = authenticationToken
        taskManager.doMakeSingleApiCallRAW((Api.APIMETHODS.POST as Api.APIMETHODS?)!!
            , caller, hashMap, object : SingleApiTaskDelegate {
                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred", false)
                    showLoader(false)
                    if (error?.message != null)
                        Log.e(caller.javaClass.name, error.message!!)
                }

                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null)
                        Log.i(caller.javaClass.name, response)
                    try {
                        if (response != null){
                            val jsonObject = JSONObject(response)
                            if (jsonObject.optBoolean("success")) {
                                setResult(2)
                                showAlertDialog("", jsonObject.optString("info"), false)
                                getDataWhenJoined(fitnessChallengeId)
                            } else {
                                showAlertDialog("", jsonObject.optString("info"), false)
                            }
                        } else {
                            showAlertDialog("Error", "Some error occurred", false)
                        }
                    } catch (e: Exception) {
                        showAlertDialog("Error", "Some error occurred", false)
                        e.printStackTrace()
                    }
                }
            })
    }

    // Adds the teams to the list and marks each entry with view type 5
    fun ArrayList<Any>.addAllTeams(
        teamsData: ArrayList<TeamObject>,
        dataType: ArrayList<Int>
    ) {
        // Adds one view type 5 for each team added, so items and dataType stay the same length and
        // line up by index.
        addAll(teamsData)
        repeat(teamsData.size) {
            dataType.add(5)
        }
    }

    /**
     * Does nothing once the activity is finishing, so no dialog is shown or dismissed on a closing
     * screen. Before init creates the dialog, both calls are no-ops.
     */
    private fun showLoader(show: Boolean) {
        if (!isFinishing) {
            if (show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }
    }

    override fun onJoinClicked(fitnessChallengeId: Int, teamId: Int) {
        joinTeam(fitnessChallengeId, teamId)
    }

    /**
     * Opens a team's detail mode with a short animated transition: the team list is hidden, the
     * milestone card and member label are shown, and str becomes the label text. The leave button
     * shows only if the challenge has not started. Back or leaving a team undoes this through
     * toggleTeamLayoutChanges.
     */
    override fun onCellClicked(str: String) {
        // handle the performance view
        val transition = AutoTransition()
        transition.duration = 150
        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.clTeams.visibility = View.GONE
        binding.cvMilestone.visibility = View.VISIBLE
        if (isChallengeStarted) {
            binding.tvLeaveTeam.visibility = View.GONE
        } else {
            binding.tvLeaveTeam.visibility = View.VISIBLE
        }
        binding.tvTeamMember.visibility = View.VISIBLE
        binding.tvTeamMember.text = str

        cellClicked = true

    }

    /**
     * Underlines and colours the chosen tab and resets the other two. The hidden containers use
     * INVISIBLE, so they keep their layout space and the tab area does not change size. An id that
     * matches no tab changes nothing.
     */
    private fun handleTabs(clickID: Int) {
        if (clickID == binding.tvToday.id) {
            // handle today tab switch
            binding.tvToday.paintFlags = binding.tvToday.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Only the underline flag is cleared on the other tabs; their other paint flags stay.
            binding.tvWeekly.paintFlags = binding.tvWeekly.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvMonthly.paintFlags = binding.tvMonthly.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvToday.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_login_color
                )
            )
            binding.tvWeekly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.todayInfoContainer.visibility = View.VISIBLE
            binding.weeklyInfoContainer.visibility = View.INVISIBLE
            binding.monthlyInfoContainer.visibility = View.INVISIBLE

        }

        if (clickID == binding.tvWeekly.id) {
            // handle weekly tab switch
            binding.tvWeekly.paintFlags = binding.tvWeekly.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvToday.paintFlags = binding.tvToday.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvMonthly.paintFlags = binding.tvMonthly.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvWeekly.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_login_color
                )
            )
            binding.tvToday.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.todayInfoContainer.visibility = View.INVISIBLE
            binding.weeklyInfoContainer.visibility = View.VISIBLE
            binding.monthlyInfoContainer.visibility = View.INVISIBLE
        }

        if (clickID == binding.tvMonthly.id) {
            // handle month tab switch
            binding.tvMonthly.paintFlags = binding.tvMonthly.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvWeekly.paintFlags = binding.tvWeekly.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvToday.paintFlags = binding.tvToday.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding.tvMonthly.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_login_color
                )
            )
            binding.tvWeekly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvToday.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.todayInfoContainer.visibility = View.INVISIBLE
            binding.weeklyInfoContainer.visibility = View.INVISIBLE
            binding.monthlyInfoContainer.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called with the application context because the activity is being torn down, and the
        // sync call starts after the activity has been destroyed.
        BadgesSyncApi.callSyncApi(applicationContext)
    }
}
