/*
 * Builds a booking screen from the doctor object in the launching intent. It shows a header with
 * photo, name, specialization and a joined description, a horizontal strip of dates and a
 * three-column grid of start times. dateAndTimes feeds both lists and is indexed by position, so
 * the date strip's order must match it. Showing a date resets selectedSlot to that date's first
 * time, and a tap in the grid replaces it. Proceed reads selectedSlot and either warns or opens
 * the success screen. With no doctor in the intent, only an alert is shown and Proceed gets no
 * listener.
 */
package com.welneLia.kotlin.eap_wellness_demo.doctorOPDWellbeingTimeSlot

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityMentalWellbingTimeSlotBinding
import com.welneLia.kotlin.eap_wellness_demo.model.ResultItem
import com.welneLia.kotlin.utility.EvenGridSpacingItemDecoration
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.wellness.WellnessSuccessScreenActivity
import com.welneLia.kotlin.wellness.sampleCollectionSlotScreen.DateSlot
import com.welneLia.kotlin.wellness.sampleCollectionSlotScreen.DateSlotAdapter
import com.welneLia.kotlin.wellness.sampleCollectionSlotScreen.TimeSlots
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The OPD twin of MentalWellbeingTimeSlotActivity: shows the doctor handed in as "doctor_data"
 * (a ResultItem, from the doctor listing or the consulted-doctors list) and its slots by date;
 * Proceed with a chosen slot confirms the booking.
 */
class DoctorOPDWellbeingTimeSlotActivity : AppBaseActivity() {
    private lateinit var binding: ActivityMentalWellbingTimeSlotBinding
    private lateinit var timeSlotAdapter: DoctorOPDWellnessTimeSlotAdapter
    /**
     * One entry per non-blank date, in the order the doctor's slot days arrive. showTimes and the
     * date strip both index it by position.
     */
    private var dateAndTimes: ArrayList<DateAndTimeModelOPD> = arrayListOf()
    /**
     * Read by Proceed. It is null while the shown date has no times; otherwise it is the same
     * object the grid draws as selected.
     */
    private var selectedSlot: TimeSlots? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMentalWellbingTimeSlotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this@DoctorOPDWellbeingTimeSlotActivity, binding.toolbar.toolbar, "")
        // All data arrives in the intent, so the loading shimmer and the phone and video blocks of
        // the shared layout stay hidden.
        binding.shimmer.visibility = View.GONE
        binding.clPhone.visibility = View.GONE
        binding.clVideo.visibility = View.GONE
        // Created empty before any data exists, so showTimes can hand it slots later. The callback
        // stores whichever time the user taps.
        timeSlotAdapter = DoctorOPDWellnessTimeSlotAdapter(this, arrayListOf()) { selectedSlot = it }
        binding.rlTimeSlots.layoutManager = GridLayoutManager(this, 3)
        binding.rlTimeSlots.adapter = timeSlotAdapter
        binding.rlTimeSlots.addItemDecoration(
            EvenGridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.list_item_spacing))
        )

        // A missing extra yields null and takes the alert path. An extra of another type would
        // throw ClassCastException at this cast.
        val doctor = intent?.extras?.getSerializable("doctor_data") as ResultItem?
        if (doctor == null) {
            showAlertDialog(this, getString(R.string.some_error_occured_standalone), "Unable to fetch Doctor Details", true)
            // Returning here leaves Proceed without a click listener and both slot lists unset.
            return
        }
        // Runs before the listener is attached, so for a doctor without dates Proceed is already
        // hidden.
        setDoctorData(doctor)
        binding.btnProceed.setSafeOnClickListener {
            if (selectedSlot == null) {
                showAlertDialog(this, "Warning", "Please Select the Slot")
            } else {
                startActivity(Intent(this, WellnessSuccessScreenActivity::class.java).apply {
                    putExtra("status", true)
                    putExtra("info", "Booking Confirmed!!")
                })
            }
        }
    }

    private fun setDoctorData(doctor: ResultItem) {
        Glide.with(this).load(doctor.doctorProfileImage).placeholder(R.drawable.ic_image_placeholder)
            .into(binding.imgCounsellor)
        binding.tvCounsellorName.text = doctor.doctorName ?: ""
        binding.tvCounsellorPronouns.text = doctor.doctorSpecialization ?: ""
        // Missing parts are dropped rather than shown as blank lines: qualification "MBBS", no
        // clinic and address "Main Road" give two lines.
        binding.textDescription.text = listOfNotNull(doctor.doctorQualification, doctor.doctorClinicName, doctor.doctorAddress)
            .joinToString("\n")
        binding.slMain.visibility = View.VISIBLE
        // One entry per date that has slots; a slot's start time is what the grid shows.
        dateAndTimes = ArrayList(doctor.slots.orEmpty().filterNotNull().filter { !it.date.isNullOrBlank() }.map { day ->
            DateAndTimeModelOPD(day.date, ArrayList(day.slots.orEmpty().mapNotNull { it?.slotStartTime }))
        })
        // No usable date: the title, border and Proceed are hidden and the date strip gets no
        // adapter, so selectedSlot stays null.
        if (dateAndTimes.isEmpty()) {
            binding.tvNoSlotsAvailable.visibility = View.VISIBLE
            binding.viewBorder.visibility = View.GONE
            binding.tvSlotsTitle.visibility = View.GONE
            binding.btnProceed.visibility = View.GONE
            return
        }
        binding.btnProceed.visibility = View.VISIBLE
        // Index 0 exists because the list is not empty at this point.
        showTimes(0)
        // The !! holds because null and blank dates were filtered out. The strip is built from
        // dateAndTimes in the same order, so a tapped position indexes it directly.
        val dates = ArrayList(dateAndTimes.map { DateSlot(formatDate(it.date!!), "", false) })
        // Marks the first date so the strip agrees with the showTimes(0) call above.
        dates[0].isSelected = true
        binding.rlDays.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rlDays.adapter = DateSlotAdapter(dates) { showTimes(it) }.apply { setupMentalWelling(true) }
    }

    /** Fills the grid with the times of the pos-th date, the first one chosen. */
    private fun showTimes(pos: Int) {
        val slots = ArrayList(dateAndTimes[pos].times.orEmpty().map { TimeSlots(formatTime(it), disable = false, selected = false) })
        // The first time is preselected and that same object is stored, so Proceed works without a
        // tap. A date with no times leaves selectedSlot null, and Proceed then warns.
        slots.firstOrNull()?.selected = true
        selectedSlot = slots.firstOrNull()
        timeSlotAdapter.setUpData(slots)
    }

    /** "14:30" becomes "02:30 \n PM"; a time in another form is shown as it came. */
    private fun formatTime(timeStr: String): String = try {
        // parse(String) ignores trailing text, so "14:30:00" also gives "02:30 \n PM". Unparseable
        // input throws and is caught below.
        SimpleDateFormat("hh:mm \n a", Locale.ENGLISH).format(SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(timeStr)!!)
    } catch (e: Exception) {
        timeStr
    }

    /** "2025-03-14" becomes "14 Mar"; a date in another form is shown as it came. */
    private fun formatDate(dateStr: String): String = try {
        // Trailing text is ignored here as well, so "2025-03-14T10:00:00" still gives "14 Mar".
        SimpleDateFormat("dd MMM", Locale.ENGLISH).format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr)!!)
    } catch (e: Exception) {
        dateStr
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returning true for every item marks any menu click as handled, whether or not it is
        // home.
        return true
    }
}
