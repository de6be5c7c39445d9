/*
 * Renders each LogActionsData row with its name and icon, and turns a tap on that row into
 * navigation. The row's value string picks the target. Water, weight and BMI screens go through
 * the ChangeFrag callback, while activity and meal logging start activities. After any tap, the
 * closeBottomSheet lambda runs so the hosting sheet closes. The list is only read by index here
 * and is never changed.
 */
package com.welneLia.accare.healthAdapters

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.CalculateBMIActivity
import com.welneLia.accare.ChangeFrag
import com.welneLia.accare.SessionTrackerActivity
import com.welneLia.accare.WaterTrackerFragment
import com.welneLia.accare.healthFragments.WeightFragment
import com.welneLia.accare.nutritionHome.ui.NutritionHomeActivity
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.adapter.RefreshBMIData
import com.welneLia.adapter.RefreshWeightData
import com.welneLia.databinding.LogActionsBottomsheetItemBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog

import java.util.ArrayList

class LogActionsAdapter (private val actionsList: ArrayList<LogActionsData>,
                         private val changeFrag: ChangeFrag,
                        private val closeBottomSheet: () -> Unit) :
    RecyclerView.Adapter<LogActionsAdapter.LogActionsItem>() {

    inner class LogActionsItem(private val binding: LogActionsBottomsheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(logActionData: LogActionsData) {
            binding.tvTitle.text = logActionData.name
            // Glide shows place_holder_default until the iconImage source has loaded into
            // ivGoalImage.
            Glide.with(binding.root.context)
                .load(logActionData.iconImage)
                .placeholder(R.drawable.place_holder_default)
                .into(binding.ivGoalImage)

            binding.root.setSafeOnClickListener {

                // value is matched exactly against five fixed strings, so case or spelling
                // differences fall through to no branch.
                when(logActionData.value){
                    "water_tracking" -> {
                        // The RefreshBMIData given to the water screen has an empty refresh, so
                        // nothing it reports reaches this list; "WaterFrag" is the tag handed to
                        // ChangeFrag.
                        changeFrag.changeFrag(WaterTrackerFragment.getInstance(object : RefreshBMIData {
                            override fun refresh(updatedVal: Double) {}
                        }), "WaterFrag")
                    }

                    "update_weight" -> {
                        // The weight callback is also empty, so weight updates are not fed back
                        // here.
                        changeFrag.changeFrag(WeightFragment.getInstance(object : RefreshWeightData {
                            override fun refreshWeightData(weight: Float) {}
                        }), "WeightFrag")
                    }

                    "log_activity" ->{
                        val context = binding.root.context
                        // There are three outcomes. If Google Fit is authenticated and a step
                        // counter exists, the tracker starts. If Fit is not authenticated, the Fit
                        // alert shows whatever the sensor state. If Fit is authenticated but there
                        // is no sensor, the step-counter alert shows.
                        if(GoogleFitData(context).checkIfGoogleAuthenticated() && checkIfStepCounterSensorAvailable()) {
                            val trackerIntent = Intent(context, SessionTrackerActivity::class.java)
                            // This flag lets startActivity succeed even when the view's context is
                            // not an Activity.
                            trackerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(trackerIntent)
                        }else if(!GoogleFitData(context).checkIfGoogleAuthenticated()){
                            context.showAlertDialog(context.getString(R.string.alert_title), context.getString(R.string.alert_google_fit_not_connected))
                        }else{
                            context.showAlertDialog(context.getString(R.string.alert_title), context.getString(R.string.alert_stepcounter_not_available))
                        }
                    }
                    "bmi" -> {
                        changeFrag.changeFrag(CalculateBMIActivity.getInstance(binding.root.context,object : RefreshBMIData {
                            override fun refresh(updatedVal: Double) {}
                        }), "BmiFrag")
                    }

                    "log_meal" -> {
                        binding.root.context.startActivity(Intent(binding.root.context, NutritionHomeActivity::class.java))
                    }
                }
                // This runs after every branch, including when value matches none of the keys, so
                // an unknown value only closes the sheet.
                closeBottomSheet()

            }
        }
        /**
         * getDefaultSensor returns null on devices without a step counter, which makes this false
         * there.
         */
        private fun checkIfStepCounterSensorAvailable(): Boolean {
            val sensorManager = binding.root.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
        }
        
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogActionsItem {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.log_actions_bottomsheet_item, parent, false)
        return LogActionsItem(LogActionsBottomsheetItemBinding.bind(view))
    }

    override fun getItemCount(): Int {
        return actionsList.size
    }

    /**
     * position indexes actionsList directly, so the list must not change without the adapter being
     * notified.
     */
    override fun onBindViewHolder(holder: LogActionsItem, position: Int) {
        val item = actionsList[position]
        holder.bind(item)
    }

}
