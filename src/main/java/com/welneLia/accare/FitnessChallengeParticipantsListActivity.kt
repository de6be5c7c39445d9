/*
 * Shows a paged list of the participants in one fitness challenge, loaded 50 at a time from a team
 * endpoint or an individual endpoint, chosen by the "challenge_type" extra. onCreate inflates the
 * binding and sets up the toolbar. init then either shows an offline dialog or builds the adapter
 * and asks for page 1. Each response feeds the adapter, and the adapter's callback asks for the
 * next page. The fields isLastPage, pageLoading and startPageIndex are shared between that
 * callback and the response handler, and they decide whether another request goes out. While more
 * pages remain, a String placeholder sits as the last list item.
 */
package com.welneLia.accare

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.healthAdapters.ChallengeParticipantsAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityFitnessChallengeParticipantsListBinding
import com.welneLia.entity.fitness.ChallengeParticipant
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.webservices.ApiChallengeParticipants
import com.welneLia.webservices.ApiTeamChallengeParticipants
import org.json.JSONObject

class FitnessChallengeParticipantsListActivity : AppBaseActivity() {

    /**
     * Set to true once the server's total is covered, or after any empty, failed or unparsable
     * response, so the adapter callback stops asking for pages.
     */
    private var isLastPage: Boolean = false
    /**
     * True from the start of a request until its success callback runs, so the adapter callback
     * cannot start a second request for the same page.
     */
    private var pageLoading: Boolean = false

    private lateinit var binding: ActivityFitnessChallengeParticipantsListBinding
    private lateinit var adapter: ChallengeParticipantsAdapter
    private var challengeFitnessId = -1
    /**
     * The 1-based page number of the next request. It is also read in the response handlers to
     * tell a first-page failure (hide the list, show a dialog) from a later one.
     */
    private var startPageIndex = 1
    private var PAGE_SIZE = 50
    private lateinit var challengeType: String
    /**
     * Typed as Any because it holds ChallengeParticipant objects and may also hold the String
     * placeholder.
     */
    private lateinit var challengeParticipants: ArrayList<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFitnessChallengeParticipantsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        init()
    }

    private fun init() {
        // A missing extra turns into the string "null" through toString(), so it takes the
        // non-team endpoint.
        challengeType = intent.getStringExtra("challenge_type").toString()
        challengeFitnessId = intent.getIntExtra("id", 0)
        // Offline, no adapter is set and no request is made. The dialog finishes the activity when
        // it closes.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again)
            )
        } else {
            // The adapter must exist before getData, because every response path calls into the
            // lateinit adapter.
            setAdapter()
            getData(challengeFitnessId)
        }
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbar_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbar_title_img = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        // The text title is hidden and the image title is shown, and then SetActionBarLogo is
        // handed both views.
        toolbar_title.visibility = View.GONE
        toolbar_title_img.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, toolbar_title_img, toolbar_title)
        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The up arrow reaches onOptionsItemSelected, which goes back.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
        toolbar_title.text = ""

    }

    private fun getData(id: Int) {
        pageLoading = true
        // The shimmer placeholder is shown only for the first page. Later pages rely on the list's
        // placeholder row.
        if (startPageIndex == 1) {
            binding.shimmer.visibility = View.VISIBLE
        }

        val caller = if (challengeType == "team") {
            ApiTeamChallengeParticipants().setTeamId(id, startPageIndex, PAGE_SIZE)
        } else {
            ApiChallengeParticipants().setId(id, startPageIndex, PAGE_SIZE)
        }

        val reqHeaders = HashMap<String, String>()
        val token = prefs.getString("authentication_token", "")
        // A missing preference gives an empty token, so the header is still sent.
        reqHeaders["token"] = token!!
        Net.getInstance(this)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, reqHeaders, object
            : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let {
                        Log.i(caller.javaClass.getName(), response)
                    }
                    // Cleared before parsing, so the next scroll can request again even if parsing
                    // fails below.
                    pageLoading = false
                    response?.let {
                        try {
                            val jsonObject = JSONObject(response)
                            val success = jsonObject.optBoolean("success")
                            if (success) {
                                binding.shimmer.visibility = View.GONE
                                val totalCount = jsonObject.optInt("total_entries")
                                // With 120 entries in total: page 1 gives 50 >= 120, false; page 2
                                // gives 100, false; page 3 gives 150, true. With exactly 50
                                // entries, page 1 is already the last, so no placeholder is added.
                                isLastPage = PAGE_SIZE * startPageIndex >= totalCount
                                val dataArr = jsonObject.optJSONArray("data")
                                dataArr?.let {
                                    // The TypeToken keeps the element type for Gson, so each item
                                    // becomes a ChallengeParticipant and not a generic map.
                                    val typeToken = object : TypeToken<List<ChallengeParticipant>>() {}.type
                                    challengeParticipants =
                                        Gson().fromJson(dataArr.toString(), typeToken)


                                    if (challengeParticipants.isNotEmpty()) {
                                        // A trailing placeholder item is appended while more pages remain;
                                        // it is dropped with deleteLastData() when the next page arrives.
                                        if (startPageIndex == 1) {
                                            if (!isLastPage) {
                                                // The placeholder goes at the end of this page's
                                                // items, and the index moves on, so the adapter
                                                // callback will fetch the following page.
                                                challengeParticipants.add("abc")
                                                startPageIndex++
                                            }
                                            adapter.setData(challengeParticipants)
                                        } else {
                                            // Removes the previous page's placeholder before the
                                            // new items and the possible new placeholder are
                                            // appended.
                                            adapter.deleteLastData()
                                            adapter.notifyDataSetChanged()
                                            if (!isLastPage) {
                                                challengeParticipants.add("abc")
                                                startPageIndex++
                                            }
                                            adapter.addData(challengeParticipants)
                                        }
                                    } else {
                                        // An empty page ends paging. On page 1 the list is swapped
                                        // for the no-data message.
                                        isLastPage = true
                                        adapter.deleteLastData()
                                        adapter.notifyDataSetChanged()
                                        if (startPageIndex == 1) {
                                            binding.rvParticipantsList.remove()
                                            binding.tvNoData.show()
                                        }
                                    }
                                }

                                // Runs even when "data" is absent, so the shimmer never stays up
                                // after a successful response.
                                binding.shimmer.visibility = View.GONE
                            } else {
                                // A response with success false stops paging. On page 1 the
                                // server's "info" text is shown in a dialog that closes the
                                // activity; on later pages only the placeholder is dropped.
                                isLastPage = true
                                adapter.deleteLastData()
                                adapter.notifyDataSetChanged()
                                if (startPageIndex == 1) {
                                    binding.rvParticipantsList.remove()
                                    binding.shimmer.visibility = View.GONE
                                    showAlertDialog(
                                        "", jsonObject.optString("info")
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // A JSON or Gson failure is handled like a failed response, with a
                            // generic server/network message on page 1.
                            isLastPage = true
                            adapter.deleteLastData()
                            adapter.notifyDataSetChanged()
                            binding.shimmer.visibility = View.GONE
                            if (startPageIndex == 1) {
                                binding.rvParticipantsList.remove()
                                binding.shimmer.visibility = View.GONE
                                showAlertDialog(
                                    getString(R.string.some_error_occured_standalone),
                                    getString(R.string.server_network_connection)
                                )
                            }
                            e.printStackTrace()
                        }

                    } ?: run {
                        // A null response body is handled the same way, but the shimmer is not
                        // touched here.
                        isLastPage = true
                        adapter.deleteLastData()
                        adapter.notifyDataSetChanged()
                        if (startPageIndex == 1) {
                            binding.rvParticipantsList.remove()
                            showAlertDialog(
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection)
                            )
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    // A transport error shows the closing dialog whatever page was being loaded.
                    binding.shimmer.visibility = View.GONE
                    showAlertDialog(
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection)
                    )
                    error?.message?.let {
                        Log.e(caller.javaClass.getName(), it)
                    }
                }

            })
    }

    private fun setAdapter() {
        binding.rvParticipantsList.layoutManager = LinearLayoutManager(this)
        // The lambda is invoked by the adapter. startPageIndex > 1 means page 1 finished with more
        // to come, so it never re-fetches page 1. The other two checks stop requests after the end
        // and while one is already in flight.
        adapter = ChallengeParticipantsAdapter(this, binding.rvParticipantsList) {
            if (startPageIndex > 1 && !isLastPage && !pageLoading) {
                getData(challengeFitnessId)
            }
        }
        binding.rvParticipantsList.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is treated as back navigation. Only the home/up item is set up in this
        // activity.
        onBackPressed()
        return true
    }

    /**
     * Both the OK button and any dismissal finish the activity, so each dialog shown here ends the
     * screen.
     */
    fun showAlertDialog(title: String, msg: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setPositiveButton(getString(R.string.alert_positive_ok)) { dialog, which ->
            finish()
        }

        builder.setOnDismissListener {
            finish()
        }
        val alertDialog: AlertDialog = builder.create()
        // Touches outside the dialog do not close it. A dismissal by other means still reaches the
        // dismiss listener and finishes the activity.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Shows or removes the shimmer through the show/remove view extensions, depending on load.
     */
    private fun setShimmer(load: Boolean) {
        if (load) {
            binding.shimmer.show()
        } else {
            binding.shimmer.remove()
        }
    }
}
