/*
 * Shows the winners of one contest passed in through the launching intent. onCreate inflates the
 * view binding and calls init, which fills the header from the contest object and starts one GET
 * request for its winners. The response callback parses the winners into winnersListArray, then
 * attaches a vertical list adapter and hides the loading shimmer. getDateFormat is used only when
 * the contest has no preformatted end time.
 */
package com.welneLia.kotlin.advantageCoins.contests

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityWinnersListBinding
import com.welneLia.kotlin.advantageCoins.contests.adapters.WinnersListAdapter
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.webservices.ApiGetWinnersList
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class WinnersListActivity : AppBaseActivity() {
    private lateinit var binding: ActivityWinnersListBinding
    private lateinit var contestObj : ContestResult
    private val winnersListArray = ArrayList<Winners>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinnersListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // Every header field below is read from the ContestResult that the launcher put under this
        // key.
        contestObj = intent.extras?.get("contestResObj") as ContestResult
        binding.contestWinnerNo.text = contestObj.maxWinner.toString()
        binding.tvContestName.text = contestObj.contestName.toString()
        // A preformatted end time takes priority; if the raw endContestTime cannot be parsed, the
        // label shows the prefix with an empty date.
        if(!contestObj.formattedEndContestTime.isNullOrEmpty()) {
            binding.tvContestDate.text = "Announced On: ${contestObj.formattedEndContestTime}"
        } else {
            binding.tvContestDate.text = "Announced On: ${getDateFormat(contestObj.endContestTime)}"
        }
        getWinnersList(contestObj.contestId)
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    private fun getWinnersList(contestID: Int) {
        binding.shimmer.visibility = View.VISIBLE
        val apiLoginCaller = ApiGetWinnersList().setContestID(contestID)
        val params = HashMap<String, String>()
        // The stored authentication token is sent as the token parameter, or an empty string when
        // the preference is absent.
        params["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET, apiLoginCaller, params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(apiLoginCaller.javaClass.name, response)
                    }
                    try {
                        if (response != null) {
                            val res = JSONObject(response)
                            // The list is built only when success is true; when it is false, or
                            // when parsing throws, the adapter is never set and the shimmer stays
                            // visible.
                            if (res.optBoolean("success")){
                                // A missing winners array makes the !! throw, and the catch below
                                // handles it.
                                val jsonArray = res.optJSONArray("winners")!!
                                val len = jsonArray.length()
                                // Absent fields default to an empty string for name and ticket_id
                                // and to zero for rank; a non-object element throws and ends the
                                // loop.
                                for (i in 0 until len) {
                                    winnersListArray.add(
                                        Winners(
                                            jsonArray.optJSONObject(i).optString("name"),
                                            jsonArray.optJSONObject(i).optInt("rank"),
                                            jsonArray.optJSONObject(i).optString("ticket_id")
                                        )
                                    )
                                }
                                val adapter = WinnersListAdapter(this@WinnersListActivity, winnersListArray)
                                val layoutManager = LinearLayoutManager(this@WinnersListActivity)
                                binding.rvWinners.layoutManager = layoutManager
                                // The shimmer is hidden only here, just before the adapter is set,
                                // so the rows replace the placeholder.
                                binding.shimmer.visibility = View.GONE
                                binding.rvWinners.adapter = adapter
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Failures are only logged, and the shimmer is not hidden on this path.
                override fun onErrorOccured(exception: Exception?) {
                    if (exception != null) {
                        exception.message?.let { Log.e(apiLoginCaller.javaClass.name, it) }
                    }
                }
            }
        )
    }

    /**
     * Parses a yyyy-MM-dd'T'HH:mm:ss timestamp in the default time zone and renders it as MMM dd,
     * yyyy. Text after the seconds is ignored, and a ParseException returns an empty string.
     */
    private fun getDateFormat(dateStr: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        try {
            val date = parser.parse(dateStr)
            val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            return formatter.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }
}
