/*
 * Shows the user's goal settings screen, loading weight, nutrition, water, step and wellness goal
 * cards from one server request and then letting the user edit some of them. Each onResume calls
 * getData, which fills or hides each card from a fixed position in the response's "health_data"
 * array. The water and step editors send the new value to the server, and on success call getData
 * again so the cards redraw from server data. A shimmer placeholder and the scrolling content swap
 * through showLoader while any request runs. Opening the weight editor registers this screen in
 * the shared GetData instance, and onResume and onDestroy reset that state.
 */
package com.welneLia.accare

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.isDigitsOnly
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.GoalScreenDataModel.DailyStepGoal
import com.welneLia.accare.GoalScreenDataModel.NutritionGoal
import com.welneLia.accare.GoalScreenDataModel.WaterGoal
import com.welneLia.accare.GoalScreenDataModel.WeightGoal
import com.welneLia.accare.GoalScreenDataModel.WellnessGoal
import com.welneLia.accare.healthFragments.BmiInputScreenSource
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityMyGoalScreenBinding
import com.welneLia.databinding.SetWaterGoalsBottomSheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.time.LocalDate
import androidx.recyclerview.widget.LinearLayoutManager
import org.json.JSONObject

/**
 * Activity behind the goals screen; it also implements OnChangeListener so it can be stored as
 * GetData's change listener while the weight editor is open.
 */
class MyGoalActivity : AppBaseActivity(), OnChangeListener {

    private lateinit var binding: ActivityMyGoalScreenBinding
    /**
     * Made in init and made again in onResume if still null; updateDailyMileStoneToServer does
     * nothing while this is null.
     */
    private var fitnessCareAPIManager: FitnessCareAPIManager? = null
    /**
     * Rebuilt each time the water sheet opens, so it only refers to the sheet built most recently.
     */
    private lateinit var editWaterGoalsBottomSheet: BottomSheetDialog
    /**
     * Used when the step edit button is tapped to check whether Google Fit is signed in; the !!
     * there relies on init or onResume having set it.
     */
    private var googleFitData: GoogleFitData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyGoalScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar title is fixed here; onOptionsItemSelected handles every toolbar or menu
        // item the same way, by closing the screen.
        setToolbar(this, binding.toolbar.toolbar, "Goal Settings")
        init()
    }

    /**
     * Any menu item, including the toolbar's up arrow, returns RESULT_OK with an empty Intent and
     * finishes, the same result the back button gives, so the caller sees the same result either
     * way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        setResult(Activity.RESULT_OK, Intent())
        finish()
        return true
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
    }

    /**
     * Sets up the API helpers and the weight edit button. Data is not loaded here; onResume runs
     * right after onCreate and calls getData.
     */
    fun init(){
        fitnessCareAPIManager = FitnessCareAPIManager(this)
        googleFitData = GoogleFitData(this)
        binding.tvEditWeightGoal.setSafeOnClickListener {
            // Stores this screen as the shared change listener and sets isFromGoalScreen before
            // opening the weight editor. onResume clears the flag on return, and onDestroy clears
            // the listener only if it is still this screen.
            GetData._instance.onChangeListener = this
            GetData._instance.isFromGoalScreen = true
            startActivity(Intent(this, HealthFitnessActivity::class.java))
        }
    }

    /**
     * The shimmer and the main scroll content are always set to opposite visibility, so only one
     * of them shows at a time.
     */
    private fun showLoader(isShow: Boolean) {
        binding.shimmer.isVisible = isShow
        binding.slParent.isVisible = !isShow
    }



    /**
     * Fetches all goal data and rebinds every card. It runs on each onResume and after every
     * successful goal update, so click listeners set inside it replace the ones set by the
     * previous load.
     */
    private fun getData() {
        binding.tvNoGoals.visibility = View.GONE
        showLoader(true)
        // With no network the shimmer stays visible and the dialog's OK button finishes the
        // screen, so no request is made.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }



        //Create API
        val apiCaller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().HEALTH_AND_FITNESS_GET_HEALTH_DATA
            }

            // Request body: the stored "is_nutrition_live" flag (false if never saved) and today's
            // date as yyyy-MM-dd, from the device clock and time zone.
            override fun getParams(): HashMap<String, Any> {
                val body = HashMap<String, Any>();
                body["is_nutrition_live"] = prefs.getBoolean("is_nutrition_live",false);
                body["day"] =
                    java.time.LocalDate.now().format( java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd") )

                return body
            }
        }
        var param: HashMap<String, Any?> = HashMap<String, Any?>()
        // The auth token goes in a separate map from the body; a missing token is sent as the
        // default empty string.
        param["token"] = prefs.getString("authentication_token", /* default = */ "")!!

        //Make single Api call
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            apiCaller,
            param,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // The loader is hidden first, so it also ends in the no-array early return
                    // below, where every card keeps its previous content.
                    showLoader(false)
                    if (response != null) {
                        Log.i(apiCaller!!.javaClass.getName(), response)
                    }
                    if (response != null) {
                        response.let {
                            try {
                                val jsonObject = JSONObject(it)
                                if (jsonObject.optBoolean("success")) {
                                    val jArray = jsonObject.optJSONArray("health_data")
                                    // A response with success true but no "health_data" array
                                    // leaves the screen as it was, with no dialog or empty-state
                                    // view.
                                    if(jArray == null) return
                                    // Each goal is read from a fixed index: 0 weight, 1 nutrition,
                                    // 2 water, 3 step, 4 wellness. An array with fewer than five
                                    // entries throws on the missing index and goes to the catch
                                    // below, which shows the no-goals view; a JSON null entry
                                    // leaves that goal null, and its card is left as it was, apart
                                    // from wellness, whose card is hidden.
                                    val weightGoal=Gson().fromJson(
                                        jArray[0].toString(),
                                        object : TypeToken<WeightGoal?>() {}.type
                                    ) as WeightGoal?
                                    val nutritionGoal=Gson().fromJson(
                                        jArray[1].toString(),
                                        object : TypeToken<NutritionGoal?>() {}.type
                                    ) as NutritionGoal?
                                    val waterGoal=Gson().fromJson(
                                        jArray[2].toString(),
                                        object : TypeToken<WaterGoal?>() {}.type
                                    ) as WaterGoal?
                                    val  stepGoal=Gson().fromJson(
                                        jArray[3].toString(),
                                        object : TypeToken<DailyStepGoal?>() {}.type
                                    ) as DailyStepGoal?
                                    val wellnessGoal=Gson().fromJson(
                                        jArray[4].toString(),
                                        object : TypeToken<WellnessGoal?>() {}.type
                                    ) as WellnessGoal?
                                    // Check if the WaterGoal object is not null and hide/show the corresponding view
                                    if (waterGoal != null) {
                                        // Only an explicit true hides the card; a null isHide
                                        // leaves it visible. The edit button follows the same
                                        // pattern with isEdit, and null there counts as false.
                                        if (waterGoal.isHide == true) {
                                            binding.clWaterGoal.visibility = View.GONE
                                        } else {
                                            binding.clWaterGoal.visibility = View.VISIBLE
                                        }
                                        binding.tvEditWaterGoal.visibility = if (waterGoal.isEdit ?: false) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                        if (waterGoal.userWaterGoal != null) {
                                            // For example, userWaterGoal 8 shows "8 Glasses".
                                            binding.tvDailyWaterGoal.text = "${waterGoal.userWaterGoal} Glasses"
                                        } else {
                                            binding.tvDailyWaterGoal.text = "-"
                                        }
                                        // Icons load only when the URL is non-blank; otherwise the
                                        // image view keeps whatever it showed before.
                                        if (waterGoal.icon.isNotNullOrEmptyOrBlank()) {
                                            Glide.with(this@MyGoalActivity)
                                                .load(waterGoal.icon)
                                                .placeholder(R.drawable.place_holder_default)
                                                .into(binding.imgWaterGoal)
                                        }
                                        binding.tvEditWaterGoal.setSafeOnClickListener {
                                            // The sheet opens with the current goal, or 9 when the
                                            // server sent none.
                                            showSetWaterLevelMilestoneBottomSheetDialog(waterGoal.userWaterGoal ?: 9)
                                        }
                                    }

                                    // Check if the stepGoal object is not null and hide/show the corresponding view
                                    if (stepGoal != null) {
                                        // Same rule as the water card: the card shows unless
                                        // isHide is exactly true, and the edit button shows only
                                        // when isEdit is exactly true.
                                        binding.clStepGoal.visibility = if (stepGoal.isHide == true) View.GONE else View.VISIBLE
                                        binding.tvEditStepGoal.visibility = if (stepGoal.isEdit == true) View.VISIBLE else View.GONE
                                        if (stepGoal.dailyStepGoal != null) {
                                            binding.tvDailyStepGoal.text = "Steps ${stepGoal.dailyStepGoal}"
                                        } else {
                                            binding.tvDailyStepGoal.text = "-"
                                        }
                                        if (stepGoal.icon.isNotNullOrEmptyOrBlank()) {
                                            Glide.with(this@MyGoalActivity)
                                                .load(stepGoal.icon)
                                                .placeholder(R.drawable.place_holder_default)
                                                .into(binding.imgStepGoal)
                                        }
                                        binding.tvEditStepGoal.setSafeOnClickListener {
                                            // With Google Fit signed in, the milestone sheet opens
                                            // with the current step goal, or 6000 if none, and the
                                            // chosen value is sent through
                                            // updateDailyMileStoneToServer. Without it only an
                                            // alert is shown and nothing is sent.
                                            if(googleFitData!!.checkIfGoogleAuthenticated()){
                                                DailyMilestoneBottomSheet(this@MyGoalActivity,object : DailyMilestoneListener {
                                                    override
                                                    fun onMilestoneSet(milestone: Int) {
                                                        updateDailyMileStoneToServer(milestone)
                                                    }
                                                }).show(stepGoal.dailyStepGoal ?: 6000)
                                            }else if(!googleFitData!!.checkIfGoogleAuthenticated()){
                                                val title = getString(R.string.alert_title)
                                                val message = getString(R.string.alert_google_fit_not_connected_step_goal)
                                                showAlertDialog(title, message, false)
                                            }

                                        }
                                    }

                                    // Check if the NUTRITION GOAL object is not null and hide/show the corresponding view
                                    if (nutritionGoal != null) {
                                        binding.clNutritionGoal.visibility = if (nutritionGoal.isHide == true) View.GONE else View.VISIBLE
                                        binding.tvEditNutritionGoal.visibility = if (nutritionGoal.isEdit == true) View.VISIBLE else View.GONE
                                        if (nutritionGoal.dailyCalorieBudget != null) {
                                            // The calorie budget is truncated, not rounded: 1850.9
                                            // shows "1850 Cal".
                                            binding.tvDailyCalorieGoal.text = "${nutritionGoal.dailyCalorieBudget!!.toInt()} Cal"
                                        } else {
                                            binding.tvDailyCalorieGoal.text = "-"
                                        }
                                        // The macro budget and its three values are used without
                                        // null checks; if the server omits them, the exception
                                        // goes to the catch below and the no-goals view is shown.
                                        // Each value is truncated, so 45.7 carbs shows "45 g".
                                        val macroNutrientsBudget = nutritionGoal.macroNutrientsBudget
                                        binding.tvCarbs.text = "${macroNutrientsBudget.carbs.toInt()} g"
                                        binding.tvProtein.text = "${macroNutrientsBudget.protien.toInt()} g"
                                        binding.tvFat.text = "${macroNutrientsBudget.fats.toInt()} g"
                                        if (nutritionGoal.icon.isNotNullOrEmptyOrBlank()) {
                                            Glide.with(this@MyGoalActivity)
                                                .load(nutritionGoal.icon)
                                                .placeholder(R.drawable.place_holder_default)
                                                .into(binding.imgNutritionGoal)
                                        }
                                    }

                                    // Check if the weight goal object is not null and hide/show the corresponding views
                                    if (weightGoal != null) {
                                        binding.clWeightGoal.visibility = if (weightGoal.isHide == true) View.GONE else View.VISIBLE
                                        binding.tvEditWeightGoal.visibility = if (weightGoal.isEdit == true) View.VISIBLE else View.GONE
                                        if (weightGoal.currentWeight != null) {
                                            // The unit check is an exact match on "kg". Any other
                                            // value converts by multiplying by 2.2 and formats to
                                            // one decimal in the default locale, so 70.0 shows
                                            // "154.0 lbs".
                                            if (GetData._instance.getUserWeightUnit() == "kg") {
                                                binding.tvCurrentWeight.text = "${weightGoal.currentWeight} kg"
                                            } else {
                                                binding.tvCurrentWeight.text = "${String.format("%.1f", weightGoal.currentWeight!! * 2.2)} lbs"
                                            }
                                        } else {
                                            binding.tvCurrentWeight.text = "-"
                                        }
                                        // Without a goal weight, both the value and its title are
                                        // hidden instead of showing "-".
                                        if (weightGoal.goalWeight != null) {
                                            if (GetData._instance.getUserWeightUnit() == "kg") {
                                                binding.tvGoalWeight.text = "${weightGoal.goalWeight} kg"
                                            } else {
                                                binding.tvGoalWeight.text = "${String.format("%.1f", weightGoal.goalWeight!! * 2.2)} lbs"
                                            }
                                            binding.tvGoalWeight.visibility = View.VISIBLE
                                            binding.tvGoalWeightTitle.visibility = View.VISIBLE
                                        } else {
                                            binding.tvGoalWeight.visibility = View.GONE
                                            binding.tvGoalWeightTitle.visibility = View.GONE
                                        }
                                        // Both rate and type are needed. A rate of 0.0 shows only
                                        // the type with its first letter upper-cased, so
                                        // "maintain" becomes "Maintain". Otherwise the rate is
                                        // added, so "lose" with 0.5 shows "Lose 0.5 kg per week";
                                        // this text says kg whatever unit is chosen.
                                        if (weightGoal.goalRate != null  && weightGoal.goalType != null) {
                                            if (weightGoal.goalRate == 0.0) {
                                                binding.tvWeightGoal.text = "${weightGoal.goalType?.replaceFirstChar { it.uppercase() }}"
                                            } else {
                                                binding.tvWeightGoal.text =
                                                    "${weightGoal.goalType?.replaceFirstChar { it.uppercase() }} ${weightGoal.goalRate} kg per week"
                                            }
                                            binding.tvWeightGoal.visibility = View.VISIBLE
                                            binding.tvWeightGoalTitle.visibility = View.VISIBLE
                                        } else {
                                            binding.tvWeightGoal.visibility = View.GONE
                                            binding.tvWeightGoalTitle.visibility = View.GONE
                                        }
                                        if (weightGoal.activityLevel != null) {
                                            binding.tvActivityLevel.text = weightGoal.activityLevel?.replaceFirstChar { it.uppercase() }
                                        } else {
                                            binding.tvActivityLevel.text = "-"
                                        }
                                        if (weightGoal.icon.isNotNullOrEmptyOrBlank()) {
                                            Glide.with(this@MyGoalActivity)
                                                .load(weightGoal.icon)
                                                .placeholder(R.drawable.place_holder_default)
                                                .into(binding.imgWeight)
                                        }
                                    }

                                    // Check if the WellnessGoal object is not null and hide/show the corresponding view
                                    if (wellnessGoal != null) {
                                        // Unlike the other cards, this one shows only when isHide
                                        // is exactly false; a null isHide hides it.
                                        binding.tvEditRecommendedGoal.visibility = if (wellnessGoal.isEdit == true) View.VISIBLE else View.GONE
                                        binding.clRecommendedGoal.visibility = if (wellnessGoal.isHide == false) View.VISIBLE else View.GONE
                                        if (wellnessGoal.icon.isNotNullOrEmptyOrBlank()) {
                                            Glide.with(this@MyGoalActivity)
                                                .load(wellnessGoal.icon)
                                                .placeholder(R.drawable.place_holder_default)
                                                .into(binding.imgRecommendedGoal)
                                        }

                                        // Opens the BMI input screen marked as coming from
                                        // NUTRITION_HOME. When this screen resumes afterwards,
                                        // getData reloads the goals.
                                        binding.tvEditRecommendedGoal.setOnClickListener {
                                            val intent = Intent(this@MyGoalActivity, BmiUserInputActivity::class.java)
                                            intent.putExtra("extra_bmi_input_source", BmiInputScreenSource.NUTRITION_HOME)
                                            startActivity(intent)
                                        }

                                        binding.rvRecommendedGoal.run {
                                            layoutManager = LinearLayoutManager(this@MyGoalActivity)
                                            // Null entries are dropped, and a null goals list
                                            // gives the adapter an empty list.
                                            adapter = RecommendedGoalsCardAdapter(wellnessGoal.goals?.filterNotNull().orEmpty())
                                        }
                                    } else {
                                        binding.clRecommendedGoal.visibility = View.GONE
                                    }

                                } else {
                                    // A response with success false hides the content, shows the
                                    // no-goals text, and shows the server's "info" message in a
                                    // dialog with an empty title.
                                    binding.slParent.visibility = View.GONE
                                    binding.tvNoGoals.visibility = View.VISIBLE
                                    showAlertDialog("", jsonObject.optString("info"), false)
                                }
                            } catch (e: java.lang.Exception) {
                                binding.slParent.visibility = View.GONE
                                binding.tvNoGoals.visibility = View.VISIBLE
                                showAlertDialog("Error", "Some error occurred", false)
                                e.printStackTrace()
                            }
                        }
                    } else {
                        binding.slParent.visibility = View.GONE
                        binding.tvNoGoals.visibility = View.VISIBLE
                        showAlertDialog("Error", "Some error occurred", false)
                    }
                }

                // A transport failure gets the same handling as a null response: loader off,
                // content hidden, generic error dialog.
                override fun onErrorOccured(error: java.lang.Exception?) {
                    showLoader(false)
                    binding.slParent.visibility = View.GONE
                    binding.tvNoGoals.visibility = View.VISIBLE
                    showAlertDialog("Error", "Some error occurred", false)
                }
            })
    }



    /**
     * Sends a new daily step milestone through FitnessCareAPIManager. On success getData reloads
     * and keeps the loader showing; on failure the loader is hidden. In both cases the returned
     * message is shown, with an empty title on success and "Error" on failure.
     */
    fun updateDailyMileStoneToServer(mValue: Int) {
        if (fitnessCareAPIManager != null) {
            showLoader(true)
            fitnessCareAPIManager!!.setDailyMileStone(
                mValue,
                object : FitnessCareAPIManager.FitnessDailyMilestoneListener {
                    override fun onResponseReceived(isSuccess: Boolean, message: String) {
                        var title: String = ""
                        if (isSuccess) {
                            getData()
                        } else {
                            title = "Error"
                            showLoader(false)
                        }
                        showAlertDialog(title, message, false)
                    }
                })
        }
    }

    /**
     * Builds and shows a new water goal editor each time. The local value is the working count
     * that the plus and minus buttons change, but the edit field's text is always re-read before
     * each change, so typed values take effect.
     */
    private fun showSetWaterLevelMilestoneBottomSheetDialog(value: Int = 9) {
        var value = value
        editWaterGoalsBottomSheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val bindingSheetBinding = SetWaterGoalsBottomSheetBinding.inflate(layoutInflater)
        editWaterGoalsBottomSheet.setContentView(bindingSheetBinding.root)
        // Prefills the field and puts the cursor at the end so typing adds to the shown number.
        bindingSheetBinding.editField.setText(value.toString() + "")
        bindingSheetBinding.editField.requestFocus()
        bindingSheetBinding.editField.setSelection(bindingSheetBinding.editField.text.length)


        // The minus button looks disabled at zero or below, and below 6 the hint shows "Not
        // Recommended" in red; for example 9 shows "Recommended" and 5 shows "Not Recommended".
        if (value <= 0) {
            bindingSheetBinding.decQty.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_minus_unselect_green,
                null
            );
        } else {
            bindingSheetBinding.decQty.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_minus_select_state_green,
                null
            );
        }

        if (value < 6) {
            bindingSheetBinding.tvRecommend.setText("Not Recommended");
            bindingSheetBinding.tvRecommend.setTextColor(Color.parseColor("#D13745"));
        } else {
            bindingSheetBinding.tvRecommend.setText("Recommended");
            bindingSheetBinding.tvRecommend.setTextColor(resources.getColor(R.color.app_login_color));
        }

        bindingSheetBinding.imgClose.setSafeOnClickListener {
            editWaterGoalsBottomSheet.dismiss()
        }
        // Text that fails to parse counts as 0 before adding one, so "abc" becomes 1 and "4"
        // becomes 5. The minus button then always looks enabled, since the result is at least 1
        // when starting from 0 or more.
        bindingSheetBinding.incQty.setOnClickListener {
            try {
                value = Integer.parseInt(bindingSheetBinding.editField.getText().toString())
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
                value = 0
            }
            value = value + 1;
            bindingSheetBinding.editField.setText("" + value)
            bindingSheetBinding.decQty.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_minus_select_state_green,
                null
            );

        }

        // The count only goes down while above zero, so "3" becomes 2, "1" becomes 0, and "0" or
        // unparseable text stays as it is. Once the result is 0 or less, the minus button looks
        // disabled. The value written here goes through the text watcher below, which also updates
        // the recommendation label.
        bindingSheetBinding.decQty.setOnClickListener {
            try {
                value = Integer.parseInt(bindingSheetBinding.editField.getText().toString())
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
                value = 0
            }
            if (value > 0) {
                value--
                if (value <= 0) {
                    value = 0;
                }
                bindingSheetBinding.editField.setText("" + value)
            }
            if (value <= 0) {
                bindingSheetBinding.decQty.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_minus_unselect_green,
                    null
                );

            }

        }

        // Keeps the minus button's look and the recommendation label in step with whatever is in
        // the field. Empty or non-digit text, such as "-3", counts as not recommended with minus
        // disabled.
        bindingSheetBinding.editField.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A digit string too long for an Int throws in toInt, lands in the catch, and
                // leaves the button and label as they were.
                try {
                    if (bindingSheetBinding.editField.text.isNullOrEmpty() || !bindingSheetBinding.editField.text.isDigitsOnly() || bindingSheetBinding.editField.text.toString()
                            .toInt() < 0
                    ) {
                        bindingSheetBinding.decQty.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_minus_unselect_green,
                            null
                        );
                        bindingSheetBinding.tvRecommend.setText("Not Recommended");
                        bindingSheetBinding.tvRecommend.setTextColor(Color.parseColor("#D13745"));

                    } else {
                        if (bindingSheetBinding.editField.text.toString().toInt() <= 0) {
                            bindingSheetBinding.decQty.background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_minus_unselect_green,
                                null
                            );
                        } else {
                            bindingSheetBinding.decQty.background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_minus_select_state_green,
                                null
                            );
                        }

                        if (bindingSheetBinding.editField.text.toString().toInt() < 6) {
                            bindingSheetBinding.tvRecommend.setText("Not Recommended");
                            bindingSheetBinding.tvRecommend.setTextColor(Color.parseColor("#D13745"));
                        } else {
                            bindingSheetBinding.tvRecommend.setText("Recommended");
                            bindingSheetBinding.tvRecommend.setTextColor(resources.getColor(R.color.app_login_color));
                        }
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // Not used; the check runs only in afterTextChanged.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        // Only a whole number of 1 or more is saved. "0" gives the greater-than-zero message and
        // an empty field gives the empty message. Text like "abc", or digits too large for an Int,
        // where toIntOrNull gives null and the inner fallback of 1 skips the first message, get
        // "Please enter correct value".
        bindingSheetBinding.tvSaveBtn.setSafeOnClickListener {
            if (bindingSheetBinding.editField.text.isNullOrEmpty() || !bindingSheetBinding.editField.text.isDigitsOnly() || (bindingSheetBinding.editField.text.toString()
                    .toIntOrNull() ?: 0) <= 0
            ) {
                if (bindingSheetBinding.editField.text.isNotEmpty() && (bindingSheetBinding.editField.text.toString()
                        .toIntOrNull() ?: 1) <= 0
                ) {
                    Toast.makeText(
                        this,
                        "Water goal should be greater than 0",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (bindingSheetBinding.editField.text.isEmpty()) {
                    Toast.makeText(
                        this,
                        "Water goal can't be empty",
                        Toast.LENGTH_SHORT
                    ).show()
                } else
                    Toast.makeText(this, "Please enter correct value", Toast.LENGTH_SHORT).show()

            } else {
                try {

                    // The sheet closes right after the request starts, without waiting for the
                    // result; the outcome is shown later in a dialog on this screen.
                    updateWaterLevelGoalApi(bindingSheetBinding.editField.text.toString().toInt())
                    if (editWaterGoalsBottomSheet.isShowing)
                        editWaterGoalsBottomSheet.dismiss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace();
                    Toast.makeText(this, "Please enter correct value", Toast.LENGTH_SHORT).show()
                }
            }

        }

        editWaterGoalsBottomSheet.show()

    }

    /**
     * Sends the water goal as a daily milestone of 250 per glass (8 glasses sends 2000) with
     * today's date. Without network only a toast is shown and nothing is sent.
     */
    private fun updateWaterLevelGoalApi(value: Int) {
        if (CheckNetwork.isNetworkAvailable(this)) {
            showLoader(true)
            val milestone = value * 250;
            var formatted = "";
            try {

                val now = java.time.YearMonth.now()
                // Builds today's date (current year and month with today's day) at midnight and
                // formats it with a literal 'Z' suffix; no time zone conversion takes place. If
                // formatting fails, the empty date string is sent.
                val firstOfMonth: LocalDate = LocalDate.of(now.year, now.month, java.time.LocalDate.now().dayOfMonth)
                val ldt = firstOfMonth.atStartOfDay()
                formatted =
                    ldt.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            } catch (e: Exception) {
                e.printStackTrace();
            }

            val param = HashMap<String, Any?>()
            param["daily_milestone"] =milestone
            param["date"] = formatted

            // The body map is assigned to the ApiSetMilestone instance, while the token goes in
            // the separate map passed to the call, as in getData.
            val apiCaller: ApiCaller = ApiSetMilestone()
            (apiCaller as ApiSetMilestone).params = param
            val params: HashMap<String, Any?> = HashMap<String, Any?>()
            params["token"] = prefs.getString("authentication_token", "")!!

            Net.getInstance(this).doMakeSingleApiCallRAW(
                Api.APIMETHODS.POST,
                apiCaller,
                params,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        if (response != null) {
                            Log.i(apiCaller.javaClass.getName(), response)
                        }

                        if (response != null) {
                            response.let {
                                try {
                                    var jsonObject = JSONObject(it)
                                    // On success the server's message is shown and getData
                                    // reloads, keeping the loader visible; on failure the loader
                                    // is hidden and the message is still shown.
                                    if (jsonObject.optBoolean("success")) {
                                        val info = jsonObject.optString("info")
                                        showAlertDialog("", info, false)
                                        getData()
                                    } else {
                                        showLoader(false)
                                        val info = jsonObject.optString("info")
                                        showAlertDialog("", info, false)
                                    }
                                } catch (e: java.lang.Exception) {
                                    showLoader(false)
                                    showAlertDialog("Error", "Some error occurred", false)
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            showLoader(false)
                            showAlertDialog("Error", "Some error occurred", false)
                        }
                    }

                    // Unlike the other handlers, the error message is also logged under the
                    // caller's class name when one exists.
                    override fun onErrorOccured(error: java.lang.Exception?) {
                        showAlertDialog("Error", "Some error occurred", false)
                        showLoader(false)
                        error?.message?.let { Log.e(apiCaller.javaClass.getName(), it) }
                    }
                })
        } else {
            Toast.makeText(this, "No Internet Connection ", Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * Shows a dialog that cannot be cancelled and can only be closed with OK; when closeScreen is
     * true, OK also finishes the activity. Nothing is shown once the activity is finishing, so
     * callbacks that arrive late do not try to show a dialog.
     */
    fun showAlertDialog(title: String, message: String, closeScreen: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
            .setPositiveButton(
                "OK"
            ) { dialog, id ->
                if (closeScreen) {
                    finish()
                }
                dialog?.dismiss()
            }
        val alert = builder.create()
        // The window is read right after create(), before show, to set the animation style.
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation
        alert.setCancelable(false)
        if (!isFinishing) {
            alert.show()
        }
    }

    /**
     * Like showAlertDialog, but OK always closes the screen, so a network failure on load leaves
     * the user no way to stay on the screen.
     */
    private fun showNetworkErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.no_internet_connection))
        builder.setMessage(resources.getString(R.string.check_your_internet_connection_try_again))
            .setPositiveButton(
                resources.getString(R.string.ok)
            ) { dialog, id ->
                dialog.dismiss()
                finish()
            }
        val alert = builder.create()
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation
        alert.setCancelable(false)
        if (!isFinishing) {
            alert.show()
        }
    }

    /**
     * Clears isFromGoalScreen when coming back from the weight editor, rebuilds any missing
     * helpers, and reloads every goal, so changes made on other screens show up on return.
     */
    override fun onResume() {
        GetData._instance.isFromGoalScreen = false
        if (fitnessCareAPIManager == null) {
            fitnessCareAPIManager = FitnessCareAPIManager(this)
        }
        if(googleFitData==null){
            googleFitData = GoogleFitData(this)
        }
        getData()
        super.onResume()
    }

    override fun onDestroy() {
        GetData._instance.isFromGoalScreen = false
        // The listener is cleared only if it still points to this instance, so a listener set by
        // some other screen is not erased.
        if (GetData._instance.onChangeListener === this) {
            GetData._instance.onChangeListener = null
        }
        super.onDestroy()
    }

    /**
     * Left empty; goal changes are picked up by the reload in onResume instead.
     */
    override fun changeHappen() {

    }

    /**
     * Returns true when the device reports a default step counter sensor.
     */
    private fun checkIfStepCounterSensorAvailable(): Boolean {
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
    }

}
