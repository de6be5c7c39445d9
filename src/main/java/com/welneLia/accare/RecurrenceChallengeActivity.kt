/*
 * Lets the user set up a custom recurrence: a unit spinner (Day, Week, Month, Year) decides which
 * extra controls are visible, and a second spinner offers a day of the month. onCreate fills both
 * spinner lists, wires the unit listener and hooks the end-date field to endDateCalender.
 * endDateCalender builds a date picker whose earliest date is tomorrow and writes the chosen date
 * into endDate and into the field as dd/MM/yyyy. The chosen values stay in the views and in
 * endDate.
 */
package com.welneLia.accare

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityRecurrenceChallengeBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RecurrenceChallengeActivity : AppBaseActivity() {
    private lateinit var binding : ActivityRecurrenceChallengeBinding
    /**
     * Labels for the unit spinner. The listener below compares against these exact strings, so
     * renaming one changes which branch runs.
     */
    var Selectedtime = ArrayList<String>()
    var selectedmonthdate = ArrayList<String>()
    private var endDate: Date?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecurrenceChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.root, "Custom Recurrence")

        Selectedtime.add("Day")
        Selectedtime.add("Week")
        Selectedtime.add("Month")
        Selectedtime.add("Year")

        // 1..<32 stops before 32 and gives 31 entries, "Monthly on day 1" through "Monthly on day
        // 31".
        for(i in 1..<32) {
            selectedmonthdate.add("Monthly on day $i")
        }

        val adapter = ArrayAdapter(applicationContext, android.R.layout.simple_spinner_dropdown_item, Selectedtime)
        binding.spinner.adapter = adapter

        val adapter1 = ArrayAdapter(applicationContext, android.R.layout.simple_spinner_dropdown_item, selectedmonthdate)
        binding.spinner2.adapter = adapter1

        binding.spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Day and Year need no extra choice, so every optional control is hidden. Week
                // shows the repeat-on toggle group and the divider. Anything else, which with
                // these four labels is Month, shows the day-of-month spinner and the divider
                // instead.
                if(Selectedtime[position]=="Day"||Selectedtime[position]=="Year"){
                    binding.tvRepeatOn.visibility = View.GONE
                    binding.rgDsToggle.visibility = View.GONE
                    binding.spinner2.visibility = View.GONE
                    binding.view1.visibility = View.GONE
                }else if(Selectedtime[position] == "Week"){
                    binding.tvRepeatOn.visibility = View.VISIBLE
                    binding.rgDsToggle.visibility = View.VISIBLE
                    binding.spinner2.visibility = View.GONE
                    binding.view1.visibility = View.VISIBLE
                }else{
                    binding.tvRepeatOn.visibility = View.GONE
                    binding.rgDsToggle.visibility = View.GONE
                    binding.spinner2.visibility = View.VISIBLE
                    binding.view1.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }

        }

        // The first tap goes through endDateCalender, which then replaces this listener with one
        // that only shows the dialog it built.
        binding.tvDateEnd.setOnClickListener {
            endDateCalender()
        }
    }

    private fun endDateCalender() {
        val myCalendar: Calendar = Calendar.getInstance()
        // Starting one day ahead makes tomorrow both the dialog's preset date and, through minDate
        // below, the earliest date the user can choose.
        myCalendar.add(Calendar.DATE, 1)

        // The picked values are written into the same calendar, which keeps the time of day from
        // getInstance. endDate gets that full Date while the field shows only day, month and year.
        // monthOfYear is zero-based, as Calendar.MONTH expects, so it is stored without
        // adjustment.
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "dd/MM/yyyy"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                endDate = myCalendar.time
                binding.tvDateEnd.text = sdf.format(myCalendar.time)
            }

        val dateDialog = DatePickerDialog(
            this,
            com.welneLia.R.style.CustomDialogTheme,
            date,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )

        // minDate is read once, while the calendar still holds tomorrow. The same dialog object is
        // shown on later taps, so this limit does not move after a date is picked.
        dateDialog.datePicker.minDate = myCalendar.timeInMillis

        // Later taps show this same dialog instead of building a new one.
        binding.tvDateEnd.setSafeOnClickListener {
            dateDialog.show()
        }
        dateDialog.show()
    }

    /**
     * Any options item, including the toolbar's up arrow, is treated as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
