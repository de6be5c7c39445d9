/*
 * Shows either the power-play or the free-hit schedule inside a DPLDetailActivity, choosing
 * between them from an int argument. Once the view exists, initView reads the saved token and
 * calls one of two POST endpoints through Net. The host activity's progress bar stays visible
 * until the callback returns. If the reply's message is "success", its "response" object is parsed
 * into a model and handed to the matching loadUI overload. Both overloads fill the same layout
 * with labels, a list of future entries and red calendar events.
 */
package com.welneLia.dpl.fragments

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.databinding.FragmentDplPowerplayBinding
import com.welneLia.dpl.activity.DPLDetailActivity
import com.welneLia.entity.amazondpl.DPLFreeHit
import com.welneLia.entity.amazondpl.DPLPowerPlay
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.adapter.DPLPowerPlayAdapter
import com.welneLia.webservices.amazondpl.ApiGetFreeHitDateWise
import com.welneLia.webservices.amazondpl.ApiGetPowerPlayDates
import com.welneLia.widgets.calendarview.model.Event
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.HashMap

class DPLPowerPlayFragment : Fragment() {

    /**
     * Only the value 1 under SCREEN_TYPE selects power play. Any other value, including 2 or a
     * missing key (getInt then gives 0), selects free hit.
     */
    companion object{
        const val SCREEN_TYPE = "SCREEN_TYPE"
        const val SCREEN_POWERPLAY = 1
        const val SCREEN_FREEHIT = 2
    }

    /**
     * Assigned in onCreateView and read later by loadUI from the network callbacks, so those
     * callbacks assume the view still exists.
     */
    private lateinit var binding: FragmentDplPowerplayBinding
    /**
     * Set by casting the host activity in initView; a different host throws ClassCastException.
     * Used only to toggle the activity's pgDplData progress bar.
     */
    private lateinit var ctx: DPLDetailActivity
    private lateinit var prefs: SharedPreferences
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDplPowerplayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // prefs and ctx must be set before either loader runs, since both read the token from
        // prefs and toggle ctx's progress bar.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        ctx = activity as DPLDetailActivity
        // With null arguments neither loader runs, and the layout keeps its defaults.
        arguments?.let {
            if(it.getInt(SCREEN_TYPE) == SCREEN_POWERPLAY) {
                getPowerPlayDates()
            } else {
                getFreeHitDateWise()
            }
        }
    }

    // show power play data received from api
    private fun loadUI(value : DPLPowerPlay) {
        binding.llAdhPpRules.visibility = View.VISIBLE
        binding.llAdhFreehit.visibility = View.GONE
        // power play related
        binding.llAdhPowerPlays.visibility = View.VISIBLE
        binding.tvAdhScoresTitle.text = "Powerplay Dates"
        binding.rcDplFuturePowerplays.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
        binding.tvTitleOngoing.text = getString(R.string.dpl_pp_ongoing)
        binding.tvTitleUpcoming.text = getString(R.string.dpl_pp_upcoming)
        binding.tvTitleFuture.text = getString(R.string.dpl_pp_future)

        var strOngoing = "No Power-Play Ongoing"
        var strUpcoming = "No upcoming Power-Play"

        // The placeholder is replaced unless both day and date are empty. With only a day such as
        // "Monday", the text becomes "Monday, ".
        if (!(value.ongoingPowerPlay.date.isEmpty()&& value.ongoingPowerPlay.day.isEmpty()))
            strOngoing = value.ongoingPowerPlay.day + ", " + value.ongoingPowerPlay.date

        if (!(value.upcomingPowerPlay.date.isEmpty()&& value.upcomingPowerPlay.day.isEmpty()))
            strUpcoming = value.upcomingPowerPlay.day + ", " + value.upcomingPowerPlay.date


        binding.tvDplPpOngoing.text = strOngoing
        binding.tvDplPpUpcoming.text = strUpcoming


        // A non-empty list gets a fresh adapter; an empty one hides the list and shows the
        // empty-state text instead.
        if(value.powerPlayDateWise.size > 0) {
            binding.tvDplPpFutureEmpty.visibility = View.GONE
            binding.rcDplFuturePowerplays.visibility = View.VISIBLE
            // If the fragment is already detached, activity is null, so the adapter is null and
            // the list shows nothing.
            val adb = activity?.let { DPLPowerPlayAdapter(it, value.powerPlayDateWise) }
            binding.rcDplFuturePowerplays.adapter = adb
        }
        else {
            binding.tvDplPpFutureEmpty.visibility = View.VISIBLE
            binding.rcDplFuturePowerplays.visibility = View.GONE
            binding.tvDplPpFutureEmpty.text = "No Future Power-Play"
        }

        // The calendar container is hidden, yet events are still added to dplCalendarview below.
        binding.llAdhCalendar.visibility = View.GONE
        for(strdate in value.upcomingDates) {
            // A date string that does not match getTimeInLong's pattern throws here. That stops
            // the loop, and the caller's catch block swallows the exception.
            val millis = getTimeInLong(strdate)
            binding.dplCalendarview.addEvent(
                Event(
                    millis,
                    "",
                    Color.RED
                )
            )
        }
    }

    // show free hit data received from api
    private fun loadUI(value : DPLFreeHit) {
        // Unlike the power-play overload, this one does not set llAdhPowerPlays visibility, so it
        // stays as the layout defines it.
        binding.llAdhPpRules.visibility = View.GONE
        binding.tvAdhScoresTitle.text = "Free-hit Dates"
        binding.llAdhFreehit.visibility = View.VISIBLE
        binding.rcDplFuturePowerplays.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
        binding.tvTitleOngoing.text = getString(R.string.dpl_freehit_ongoing)
        binding.tvTitleUpcoming.text = getString(R.string.dpl_freehit_upcoming)
        binding.tvTitleFuture.text = getString(R.string.dpl_freehit_future)

        var strOngoing = "No Free-hit Ongoing"
        var strUpcoming = "No upcoming Free-hit"
        // The free-hit model reuses the ongoingPowerPlay and upcomingPowerPlay field names, and
        // the same empty-check rule applies.
        if (!(value.ongoingPowerPlay.date.isEmpty()&& value.ongoingPowerPlay.day.isEmpty()))
            strOngoing = value.ongoingPowerPlay.day + ", " + value.ongoingPowerPlay.date

        if (!(value.upcomingPowerPlay.date.isEmpty()&& value.upcomingPowerPlay.day.isEmpty()))
            strUpcoming = value.upcomingPowerPlay.day + ", " + value.upcomingPowerPlay.date

        binding.tvDplPpOngoing.text = strOngoing
        binding.tvDplPpUpcoming.text = strUpcoming

        if(value.powerPlayDateWise.size > 0) {
            binding.tvDplPpFutureEmpty.visibility = View.GONE
            binding.rcDplFuturePowerplays.visibility = View.VISIBLE
            val adb = activity?.let { DPLPowerPlayAdapter(it, value.powerPlayDateWise) }
            binding.rcDplFuturePowerplays.adapter = adb
        }
        else {
            binding.tvDplPpFutureEmpty.visibility = View.VISIBLE
            binding.rcDplFuturePowerplays.visibility = View.GONE
            binding.tvDplPpFutureEmpty.text = "No Future Free-hit"
        }

        binding.llAdhCalendar.visibility = View.GONE
        for(strdate in value.upcomingDates) {
            val millis = getTimeInLong(strdate)
            binding.dplCalendarview.addEvent(
                Event(
                    millis,
                    "",
                    Color.RED
                )
            )
        }
    }



    private fun getPowerPlayDates() {
        // Shown before the request and hidden in both callbacks, so each outcome clears it.
        ctx.binding.pgDplData.visibility = View.VISIBLE
        val caller = ApiGetPowerPlayDates()
        val pamams = HashMap<String, String>()

        // A missing token becomes an empty string and is still sent. The !! cannot fail here
        // because a non-null default is given.
        val token = prefs.getString("authentication_token", "")!!
        pamams["token"] = token

        Net.getInstance(activity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            caller,
            pamams,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    // Hidden before parsing, so the bar disappears even when the reply is
                    // unusable.
                    ctx.binding.pgDplData.visibility = View.GONE
                    if (response != null) {
                        try {
                            val obj = JSONObject(response)
                            val message = obj.optString("message")
                            // Any other message is ignored without feedback, leaving the layout's
                            // default texts.
                            if (message == "success"){
                                // optJSONObject yields null when "response" is absent or is not an
                                // object, and that null is passed straight to parseResponse.
                                val jsonEnquiry = obj.optJSONObject("response")
                                val adhData = DPLPowerPlay.parseResponse(jsonEnquiry)
                                loadUI(adhData)
                            }

                        } catch (jsonex : Exception) {
                            jsonex.printStackTrace()
                        }
                    }

                }

                // Only logs the message and hides the progress bar; nothing is shown to the user.
                override fun onErrorOccured(error: Exception?) {
                    if (error != null) {
                        error.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                    ctx.binding.pgDplData.visibility = View.GONE
                }
            })
    }



    /**
     * Same request and callback flow as getPowerPlayDates, differing only in the endpoint and in
     * the model and loadUI overload used.
     */
    private fun getFreeHitDateWise() {
        ctx.binding.pgDplData.visibility = View.VISIBLE
        val caller = ApiGetFreeHitDateWise()
        val pamams = HashMap<String, String>()

        val token = prefs.getString("authentication_token", "")!!
        pamams["token"] = token

        Net.getInstance(activity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            caller,
            pamams,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    ctx.binding.pgDplData.visibility = View.GONE
                    if (response != null) {
                        try {
                            val obj = JSONObject(response)
                            val message = obj.optString("message")
                            if (message == "success"){
                                val jsonEnquiry = obj.optJSONObject("response")
                                val adhData = DPLFreeHit.parseResponse(jsonEnquiry)
                                loadUI(adhData)
                            }

                        } catch (jsonex : Exception) {
                            jsonex.printStackTrace()
                        }
                    }

                }

                override fun onErrorOccured(error: Exception?) {
                    if (error != null) {
                        error.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                    ctx.binding.pgDplData.visibility = View.GONE
                }
            })
    }

    // get time in ms from date string
    private fun getTimeInLong(date: String) : Long {
        // The pattern puts the day first, then the month, then a four-digit year, separated by
        // slashes. SimpleDateFormat is lenient by default and uses the device time zone, so the
        // result is local midnight of that day.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        // parse throws ParseException on text that does not match the pattern, and that exception
        // reaches loadUI's caller.
        val mDate = sdf.parse(date)
        return mDate.time
    }
}
