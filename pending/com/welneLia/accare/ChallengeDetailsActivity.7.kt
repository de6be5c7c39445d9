package com.welneLia.accare

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.accare.healthAdapters.ChallengeTeamsAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityChallengeDetailsBinding
import com.welneLia.databinding.DailyAvgIndividualCardBinding
import com.welneLia.databinding.EditMilestoneBottomSheetBinding
import com.welneLia.entity.fitness.DailyAverageCardItem
import com.welneLia.entity.fitness.UserChallengeDetail
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.webservices.ApiCreateFitnessChallengeTeam
import com.welneLia.webservices.ApiLeaveTeam
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import org.json.JSONObject

class ChallengeDetailsActivity : AppBaseActivity(), ChallengeTeamsAdapter.ChallengeTeamsItemClickListener {

    lateinit var binding: ActivityChallengeDetailsBinding

    private lateinit var challengeDetail: UserChallengeDetail

    private var challengeFitnessId: Int = 0

    private lateinit var createTeamBottomSheet: BottomSheetDialog

    private lateinit var editDailyMilestoneBottomSheet: BottomSheetDialog

    private fun setDailyAvgCards(data: DailyAverageCardItem) {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding.groupDailyAvgCard.visibility = View.VISIBLE
        binding.tvDailyAvgValue.text = data.dailyAvg.toString()
        // Clears earlier cards so that calling this again replaces the row instead of appending
        // another seven cards.
        binding.llParentViewGrp.removeAllViews()

        // A null card list gives zero iterations, so only the average value and an empty row are
        // shown.
        for (i in 0 until (data.individualCard?.size ?: 0)) {
            val view = inflater.inflate(
                R.layout.daily_avg_individual_card,
                binding.llParentViewGrp,
                false
            )

            val binding1 = DailyAvgIndividualCardBinding.bind(view)
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels

            val widthUsed = GetData._instance.convertDpToPixel(this, 114f)

            // Remaining width is shared between the seven day cards
            val totalRemainingWidth = (width - widthUsed) / 7

            val layoutParams = binding1.parentContainer.layoutParams
            // The height is about 4/3 of the width. For example, on a 1080 px screen with
            // widthUsed at 314 px, each card is (1080 - 314) / 7 = 109 px wide and 145 px tall.
            layoutParams.height = (totalRemainingWidth * 1.3333).roundToInt()
            layoutParams.width = totalRemainingWidth

            binding1.parentContainer.layoutParams = layoutParams

            binding1.tvDateValue.text =
                data.individualCard?.get(i)?.dayNo.toString()
            binding1.tvDayName.text =
                data.individualCard?.get(i)?.dayName.toString()
            // Throws if the item or its completionProgress is null. Every other field falls back
            // to the text "null".
            binding1.dailyStepProgress.progress =
                data.individualCard?.get(i)?.completionProgress!!

            if (data.individualCard[i]?.isCurrent == true) {
                binding1.viewOverlay.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#d6f1de"))
            }

            if (data.individualCard[i]?.isCompleted == true) {
                binding1.ivStar.visibility = View.VISIBLE
                binding1.completeOverlay.visibility = View.VISIBLE
                binding1.tvDateValue.setTextColor(Color.WHITE)
                binding1.tvDayName.setTextColor(Color.WHITE)
            }

            binding.llParentViewGrp.addView(view)
        }
    }

    /**
     * Reads a zone-less timestamp as UTC and formats it in the device's zone, so an evening UTC
     * time can show as the next day east of UTC. Returns null when the text does not match the
     * pattern.
     */
    private fun getLocalDate(timeStr: String): String? {
        // Locale.ENGLISH keeps month names and digits the same whatever the device language is.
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

    private fun showEditDailyMilestoneBottomSheetDialog(value: Long, metric: String, milestoneType : String) {
        var edtValue = value

        editDailyMilestoneBottomSheet =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)

        val binding = EditMilestoneBottomSheetBinding.inflate(layoutInflater)
        editDailyMilestoneBottomSheet.setContentView(binding.root)

        binding.editField.setText(edtValue.toString())
        binding.editField.setSelection(binding.editField.text.length);
        // The decrement button is tinted grey whenever the starting value is zero or below.
        if (edtValue <= 0) {
            binding.decQty.backgroundTintList =
                ColorStateList.valueOf(applicationContext.resources.getColor(R.color.desc_text))
        }

        binding.imgClose.setSafeOnClickListener {
            editDailyMilestoneBottomSheet.dismiss()
        }

        // Re-reads the field because the user may have typed over it. Text that is empty,
        // non-numeric or beyond Long range counts as 0, so "abc" becomes 500.
        binding.incQty.setOnClickListener {
            edtValue = try {
                binding.editField.text.toString().toLongOrNull() ?: 0
            } catch (e: java.lang.Exception) {
                0
            }
            edtValue += 500
            binding.editField.setText(edtValue.toString())
            binding.decQty.backgroundTintList =
                ColorStateList.valueOf(applicationContext.resources.getColor(R.color.app_login_color))
        }

        // Steps down by 500 and clamps at 0, so 300 becomes 0, not -200. When the value is already
        // 0 the field is left untouched.
        binding.decQty.setOnClickListener {
            edtValue = try {
                binding.editField.text.toString().toLongOrNull() ?: 0
            } catch (e: java.lang.Exception) {
                0
            }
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
            // isDigitsOnly rejects signs and decimal points. The empty check runs first because
            // isDigitsOnly accepts an empty string.
            if (binding.editField.text.isNullOrEmpty() || !TextUtils.isDigitsOnly(binding.editField.text)) {
                Toast.makeText(this, "Please enter correct value", Toast.LENGTH_SHORT).show()
            } else {
                // toInt throws for digit strings beyond Int range. That is caught here and shows
                // the same toast.
                try {
                    // With a null fitnessChallengeId nothing is sent and the sheet stays open.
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

        editDailyMilestoneBottomSheet.show()
    }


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
                // The loader is hidden before any branch runs, so it never stays visible after a
                // response.
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null) {
                        Log.i(apiCreateFitnessChallengeTeam.javaClass.name, response)
                    }
                    if (response != null) {
                        // Malformed JSON throws here and falls to the generic error alert.
                        try {
                            val outerObject = JSONObject(response)
                            // A missing "success" key reads as false. A missing "info" key shows
                            // an empty message.
                            if (outerObject.optBoolean("success")) {

                                // The launching screen receives result code 2 after any successful
                                // team change.
                                setResult(2)
                                showAlertDialog(
                                    "",
                                    outerObject.optString("info"),
                                    false
                                )

                                // createTeamBottomSheet must already be initialised when this
                                // response arrives, or this line throws. If the sheet was
                                // dismissed before the reply, the joined data is not reloaded.
                                if (createTeamBottomSheet.isShowing) {
                                    createTeamBottomSheet.dismiss()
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
                    // Logs only when the error carries a message.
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
     * Same response handling as doCreateTeam, but sent as DELETE. Success refreshes the team list
     * instead of the joined data.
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

                                // The team list is refetched first, then the layout is switched
                                // back, both only after the server confirms the leave.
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
                    // The loader is hidden after the alert on the failure path too, so a failed
                    // call never leaves it spinning.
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

}
