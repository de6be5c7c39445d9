/*
 * The screen starts from local defaults: 09:00, every 2 hours, 8 times, 09:00 to 21:00, with exact
 * time chosen. It then asks the server for the saved water reminder, which overwrites those
 * defaults when one is found. The three radio buttons act as one group through their click
 * listeners, and the checked one decides which type and value saveReminder sends. Saving and
 * deleting share one answer delegate.
 */
package com.welneLia.accare

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityWaterTrackerReminderBinding
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import java.util.Locale
import org.json.JSONObject

/**
 * The water tracker's reminder: at an exact time, every few hours, or a number of times between
 * a start and an end time (ApiGetReminder, ApiSetReminder, ApiDeleteReminder, purpose "water").
 */
class WaterTrackerReminderActivity : AppBaseActivity() {
    private lateinit var binding: ActivityWaterTrackerReminderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterTrackerReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = "Water Reminder"
        binding.toolbarWaterReminder.setNavigationOnClickListener { finish() }
        binding.tvExactTime.text = "09:00"
        binding.tvHour.text = "2"
        binding.tvTimes.text = "8"
        binding.tvSetStartTime.text = "09:00"
        binding.tvSetEndTime.text = "21:00"
        val modes = listOf(binding.radioBtnExactTime, binding.radioBtnHour, binding.radioBtnTimes)
        // Each click checks only the clicked button and unchecks the other two, so exactly one
        // mode stays on. performClick in getReminder goes through this same path.
        modes.forEach { mode -> mode.setOnClickListener { modes.forEach { it.isChecked = it == mode } } }
        binding.radioBtnExactTime.isChecked = true
        listOf(binding.tvExactTime, binding.tvSetStartTime, binding.tvSetEndTime).forEach { field ->
            field.setOnClickListener { pickTime(field) }
        }
        binding.tvHour.setOnClickListener { pickCount(binding.tvHour, 1..6) }
        binding.tvTimes.setOnClickListener { pickCount(binding.tvTimes, 1..12) }
        binding.tvSetReminder.setOnClickListener { saveReminder() }
        // Only turning the switch on deletes; turning it off sends nothing.
        binding.switchDelete.setOnCheckedChangeListener { _, checked -> if (checked) deleteReminder() }
        getReminder()
    }

    private fun pickTime(field: TextView) {
        // The picker starts from the field's current "HH:mm" text, so every time field must hold
        // that form. The picker is 24-hour and writes back zero-padded; for example, 7 and 5 give
        // "07:05".
        val (hour, minute) = field.text.split(":").map { it.toInt() }
        TimePickerDialog(this, { _, h, m -> field.text = String.format(Locale.US, "%02d:%02d", h, m) }, hour, minute, true).show()
    }

    private fun pickCount(field: TextView, range: IntRange) {
        val choices = range.map { it.toString() }.toTypedArray()
        // which is the tapped row's index, so choices[which] is that row's number as text.
        AlertDialog.Builder(this).setItems(choices) { _, which -> field.text = choices[which] }.show()
    }

    private fun headers() = hashMapOf("token" to (prefs.getString("authentication_token", "") ?: ""))

    private fun getReminder() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, ApiGetReminder().setData("water"), headers(),
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    binding.shimmerViewContainer.visibility = View.GONE
                    // A missing body, success false or no data object leaves the defaults in
                    // place.
                    val data = response?.let { JSONObject(it) }?.takeIf { it.optBoolean("success") }?.optJSONObject("data") ?: return
                    // An unknown type changes no mode. exact_time needs no click because that
                    // button is already checked at start.
                    when (data.optString("type")) {
                        "every_hour" -> { binding.radioBtnHour.performClick(); binding.tvHour.text = data.optString("value") }
                        "times" -> { binding.radioBtnTimes.performClick(); binding.tvTimes.text = data.optString("value") }
                        "exact_time" -> binding.tvExactTime.text = data.optString("value")
                    }
                    // A missing start_time or end_time keeps the field's current text.
                    binding.tvSetStartTime.text = data.optString("start_time", binding.tvSetStartTime.text.toString())
                    binding.tvSetEndTime.text = data.optString("end_time", binding.tvSetEndTime.text.toString())
                }

                override fun onErrorOccured(e: Exception?) {
                    binding.shimmerViewContainer.visibility = View.GONE
                    // A failed load hides the whole form and shows the error screen, so nothing
                    // can be saved from it.
                    binding.mainParentContainer.visibility = View.GONE
                    binding.tvErrorScreen.visibility = View.VISIBLE
                }
            })
    }

    private fun saveReminder() {
        val params = HashMap<String, Any?>()
        params["purpose"] = "water"
        when {
            // The value is the text of the field tied to the checked mode. Exact time is also the
            // fallback when no button is checked.
            binding.radioBtnHour.isChecked -> { params["type"] = "every_hour"; params["value"] = binding.tvHour.text.toString() }
            binding.radioBtnTimes.isChecked -> { params["type"] = "times"; params["value"] = binding.tvTimes.text.toString() }
            else -> { params["type"] = "exact_time"; params["value"] = binding.tvExactTime.text.toString() }
        }
        // Start and end times are always sent, whatever the mode.
        params["start_time"] = binding.tvSetStartTime.text.toString()
        params["end_time"] = binding.tvSetEndTime.text.toString()
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, ApiSetReminder().setData(params), headers(), answer())
    }

    private fun deleteReminder() {
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.DELETE, ApiDeleteReminder().setData("water"), headers(), answer())
    }

    /** A saved or deleted reminder closes the screen after its message; a failure keeps it open. */
    private fun answer() = object : SingleApiTaskDelegate {
        override fun onTaskCompleted(response: String?) {
            val json = response?.let { JSONObject(it) }
            // Without success, the server's info is shown, or a fixed message when the info is
            // empty or the body is missing.
            if (json?.optBoolean("success") == true) showAlertDialog("", json.optString("info"), true)
            else showAlertDialog("", json?.optString("info").orEmpty().ifEmpty { "Something went wrong" })
        }

        override fun onErrorOccured(e: Exception?) {
            showAlertDialog("", "Something went wrong")
        }
    }
}
