/*
 * Fetches the coin leaderboard from the server with a GET request and displays it: the first three
 * users on a podium, everyone after them in a RecyclerView, and the current user's rank in a
 * bottom bar. onCreate checks connectivity and calls init only when a network is available, and
 * init starts getLeaderBoardData. Its callback parses the JSON response and hands a
 * LeaderBoardData to setAdapter, or shows an empty state or a dialog. All methods share the view
 * binding, and showLoader shows the progress bar before the request and hides it when the request
 * completes or fails.
 */
package com.welneLia.kotlin.advantageCoins.leaderboard.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.activity.ProfileRNR
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAcoinLeaderBoardBinding
import com.welneLia.kotlin.advantageCoins.leaderboard.adapter.ACoinLeaderBoardAdapter
import com.welneLia.kotlin.advantageCoins.leaderboard.model.LeaderBoardData
import com.welneLia.kotlin.advantageCoins.leaderboard.model.TopUsersItem
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable
import java.util.HashMap
import org.json.JSONObject

class AcoinLeaderBoardActivity : AppBaseActivity() {

    /**
     * Assigned at the very start of onCreate and read by every other method, so none of them may
     * run before onCreate; being lateinit, an early read would throw.
     */
    private lateinit var binding: ActivityAcoinLeaderBoardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, and set as the content view right after it.
        binding = ActivityAcoinLeaderBoardBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val context: Context = this
        setToolbar(context, binding.toolbar.root, "ACoin Leaderboard")

        // Without a network only the dialog is shown and no request is made; nothing in this class
        // retries the fetch later.
        if (!CheckNetwork.isNetworkAvailable(context)) {
            showNetworkErrorDialog()
        } else {
            init()
        }
    }

    /**
     * Does nothing but start the fetch, so the screen content depends entirely on the request's
     * outcome.
     */
    private fun init() {
        getLeaderBoardData()
    }

    private fun getLeaderBoardData() {
        // The loader is hidden first thing in both delegate callbacks, so a completed call and a
        // failed call each take it down.
        showLoader(true)
        // The URL comes from URLConstant, and getParams returns an empty map because the GET
        // request carries no parameters.
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().AC_COIN_LEADERBOARD
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap()
            }

        }
        val header: HashMap<String, String> = HashMap()
        // The stored authentication token is sent in the "token" header; if none is stored, the
        // default empty string is sent instead.
        header["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, header,
            object : SingleApiTaskDelegate {
                // There are three outcomes: parsed data goes to setAdapter, a missing
                // leaderboard_data object gives the empty state, and success false gives the
                // server's "info" text in a dialog.
                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }

                    if (response != null) {
                        try {
                            val res = JSONObject(response)
                            // optBoolean yields false when "success" is missing or is not a
                            // boolean, so such a response takes the info-dialog branch.
                            val success = res.optBoolean("success")
                            if (success) {
                                // optJSONObject yields null when the key is absent or not an
                                // object, which leads to the empty state below.
                                val leaderBoardJson = res.optJSONObject("leaderboard_data")

                                if (leaderBoardJson != null) {

                                    // The JSON object is serialized back to a string so that Gson
                                    // can map it onto LeaderBoardData.
                                    val data: LeaderBoardData =
                                        Gson().fromJson(
                                            leaderBoardJson.toString(),
                                            object : TypeToken<LeaderBoardData?>() {}.type
                                        )
                                    setAdapter(data)
                                } else {
                                    // This is the same empty state that setAdapter shows when the
                                    // topUsers list is empty.
                                    binding.errorMsg.visibility = View.VISIBLE
                                    binding.nestedScroll.visibility = View.GONE
                                    binding.llUserRankingBar.visibility = View.GONE
                                    binding.tvNoData.show()
                                }

                            } else {
                                // The content and the rank bar are hidden and the server's "info"
                                // text is shown; optString yields an empty string if "info" is
                                // absent.
                                binding.nestedScroll.visibility = View.GONE
                                binding.llUserRankingBar.visibility = View.GONE
                                showAlertDialog(this@AcoinLeaderBoardActivity,
                                    "",
                                    res.optString("info"),
                                    true)
                            }

                        } catch (e: Exception) {
                            // Reached for any exception thrown while parsing or inside setAdapter,
                            // including a null currentUserData hitting the non-null assertion
                            // there.
                            showAlertDialog(this@AcoinLeaderBoardActivity,
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection),
                                true)
                            Log.e("Exception", e.message.toString())
                        }
                    } else {
                        // A null response body is treated like a network failure and gets the same
                        // generic dialog.
                        showAlertDialog(this@AcoinLeaderBoardActivity,
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection),
                            true)
                    }
                }

                // A transport-level failure hides the loader and shows the generic server/network
                // dialog.
                override fun onErrorOccured(error: java.lang.Exception?) {
                    showLoader(false)
                    showAlertDialog(this@AcoinLeaderBoardActivity,
                        getString(R.string.some_error_occured_standalone),
                        getString(R.string.server_network_connection),
                        true)
                    // The error is logged only when it has a message, because Log.e here is given
                    // the non-null message.
                    if (error != null && error.message != null) {
                        Log.e(caller.javaClass.name, error.message!!)
                    }
                }
            })
    }

    /**
     * Resets the visible views, fills the podium from indices 0 to 2 and the list from index 3
     * onward, sets the current user's rank bar, and binds a new adapter on every call.
     */
    @SuppressLint("SetTextI18n")
    private fun setAdapter(data: LeaderBoardData) {
        binding.errorMsg.visibility = View.GONE
        binding.nestedScroll.visibility = View.VISIBLE
        binding.llUserRankingBar.visibility = View.VISIBLE
        // Collects only users from index 3 onward; for 5 top users it ends up holding the entries
        // at indices 3 and 4.
        val usersList: ArrayList<TopUsersItem> = ArrayList()
        if (data.topUsers.isNotEmpty()) {
            // Every podium slot is hidden first and is made visible only when a user exists for
            // it. For example, with 2 users the third slot stays INVISIBLE, so its space is kept,
            // and the list layout stays GONE.
            binding.llToppers.visibility = View.GONE
            binding.llLeaderFirst.visibility = View.INVISIBLE
            binding.llLeaderSecond.visibility = View.INVISIBLE
            binding.llLeaderThird.visibility = View.INVISIBLE
            binding.ivLeaderboadRankImage.visibility = View.GONE
            binding.rlRvLayout.visibility = View.GONE

            // The first three users fill the podium; the rest go into the list
            for (i in 0 until data.topUsers.size) {
                // The loop index picks the target: 0, 1 and 2 are podium slots and every later
                // index goes to the list.
                when (i) {
                    0 -> {
                        binding.llToppers.visibility = View.VISIBLE
                        binding.llLeaderFirst.visibility = View.VISIBLE
                        binding.ivLeaderboadRankImage.visibility = View.VISIBLE
                        binding.tvFirstLeaderName.text = data.topUsers[i].fullName
                        binding.tvFirstLeaderPoints.text =
                            data.topUsers[i].transactionAmount.toString()
                        // A non-empty image URL is loaded with Glide as a circle crop over the
                        // placeholder. Otherwise a round initials drawable is built from the name,
                        // with its colour picked by the index i.
                        if (data.topUsers[i].img != null && data.topUsers[i].img != "") {
                            this.let {
                                Glide.with(it)
                                    .load(data.topUsers[i].img).placeholder(R.drawable.ic_user_no_img_icon)
                                    .circleCrop().into(binding.ivFirst)
                            }
                        } else {
                            try {
                                // The font size shrinks by podium place (100, 70, 60), and if
                                // building the drawable throws, the default user icon is used.
                                val drawable =
                                    TextDrawable.builder().beginConfig().fontSize(100).endConfig()
                                        .buildRound(
                                            GetInitials.getInitialChars(data.topUsers[i].fullName),
                                            TextDrawable.getColor(i)
                                        )
                                binding.ivFirst.setImageDrawable(drawable)
                            } catch (e: Exception) {
                                binding.ivFirst.setImageResource(R.drawable.ic_user_no_img_icon)
                            }
                        }
                        // The lambda captures this iteration's i, so each podium slot opens the
                        // profile of its own user, with type 1 and that user's id.
                        binding.llLeaderFirst.setSafeOnClickListener {
                            this@AcoinLeaderBoardActivity.let {
                                val profileIntent =
                                    Intent(
                                        this@AcoinLeaderBoardActivity,
                                        ProfileRNR::class.java
                                    )
                                profileIntent.putExtra("type", 1)
                                profileIntent.putExtra("user_id", data.topUsers[i].userId)
                                startActivity(profileIntent)
                            }
                        }
                    }
                    1 -> {
                        // Same steps as the first place, bound to the second-place views.
                        binding.llLeaderSecond.visibility = View.VISIBLE
                        binding.tvSecondLeaderName.text = data.topUsers[i].fullName
                        binding.tvSecondLeaderPoints.text =
                            data.topUsers[i].transactionAmount.toString()
                        if (data.topUsers[i].img != null && data.topUsers[i].img != "") {
                            this.let {
                                Glide.with(it)
                                    .load(data.topUsers[i].img).placeholder(R.drawable.ic_user_no_img_icon)
                                    .circleCrop().into(binding.ivSecond)
                            }
                        } else {
                            try {
                                val drawable =
                                    TextDrawable.builder().beginConfig().fontSize(70).endConfig()
                                        .buildRound(
                                            GetInitials.getInitialChars(data.topUsers[i].fullName),
                                            TextDrawable.getColor(i)
                                        )
                                binding.ivSecond.setImageDrawable(drawable)
                            } catch (e: Exception) {
                                binding.ivSecond.setImageResource(R.drawable.ic_user_no_img_icon)
                            }
                        }
                        binding.llLeaderSecond.setSafeOnClickListener {
                            this@AcoinLeaderBoardActivity.let {
                                val profileIntent =
                                    Intent(
                                        this@AcoinLeaderBoardActivity,
                                        ProfileRNR::class.java
                                    )
                                profileIntent.putExtra("type", 1)
                                profileIntent.putExtra("user_id", data.topUsers[i].userId)
                                startActivity(profileIntent)
                            }
                        }
                    }
                    2 -> {
                        // Same steps again for third place; here the name goes through toString
                        // before the initials are taken.
                        binding.llLeaderThird.visibility = View.VISIBLE
                        binding.tvThirdLeaderName.text = data.topUsers[i].fullName
                        binding.tvThirdLeaderPoints.text =
                            data.topUsers[i].transactionAmount.toString()
                        if (data.topUsers[i].img != null && data.topUsers[i].img != "") {
                            this.let {
                                Glide.with(it)
                                    .load(data.topUsers[i].img).placeholder(R.drawable.ic_user_no_img_icon)
                                    .circleCrop().into(binding.ivThird)
                            }
                        } else {
                            try {
                                val drawable =
                                    TextDrawable.builder().beginConfig().fontSize(60).endConfig()
                                        .buildRound(
                                            GetInitials.getInitialChars(
                                                data.topUsers[i].fullName.toString()
                                            ), TextDrawable.getColor(i)
                                        )
                                binding.ivThird.setImageDrawable(drawable)
                            } catch (e: Exception) {
                                binding.ivThird.setImageResource(R.drawable.ic_user_no_img_icon)
                            }
                        }
                        binding.llLeaderThird.setSafeOnClickListener {
                            this@AcoinLeaderBoardActivity.let {
                                val profileIntent =
                                    Intent(
                                        this@AcoinLeaderBoardActivity,
                                        ProfileRNR::class.java
                                    )
                                profileIntent.putExtra("type", 1)
                                profileIntent.putExtra("user_id", data.topUsers[i].userId)
                                startActivity(profileIntent)
                            }
                        }
                    }
                    else -> {
                        // The list container becomes visible as soon as a fourth user exists.
                        binding.rlRvLayout.visibility = View.VISIBLE
                        usersList.add(data.topUsers[i])
                    }
                }
            }

            // With a safe call, a null currentUserData would render as the text "null".
            binding.tvRank.text = data.currentUserData?.rank.toString()
            binding.tvPoints.text = data.currentUserData?.transactionAmount.toString()
            // An amount above 1 uses the plural: 1 gives "Coin" and 2 gives "Coins". A null
            // currentUserData or amount throws here, and the caller's catch turns that into the
            // generic dialog.
            if (data.currentUserData?.transactionAmount!! > 1) {
                binding.tvPointsUnit.text = "Coins"
            } else {
                binding.tvPointsUnit.text = "Coin"
            }
            // A rank of 0 hides the rank bar that was made visible at the top of this method.
            if (data.currentUserData?.rank == 0) {
                binding.llUserRankingBar.visibility = View.GONE
            } else {
                binding.llUserRankingBar.visibility = View.VISIBLE
            }
            // The current user's id goes to the adapter as a string together with the list of
            // users from index 3 onward.
            val userId = data.currentUserData?.userId.toString()
            this.let {
                // A fresh adapter and layout manager are attached on each call, replacing any
                // earlier ones.
                val adapter = ACoinLeaderBoardAdapter(it)
                binding.acoinLeaderboardRv.layoutManager = LinearLayoutManager(it)
                binding.acoinLeaderboardRv.adapter = adapter
                adapter.setData(usersList, userId)
                binding.nestedScroll.visibility = View.VISIBLE
                binding.errorMsg.remove()
            }
        } else {
            // An empty topUsers list gives the same empty state as a response without
            // leaderboard_data.
            binding.errorMsg.visibility = View.VISIBLE
            binding.nestedScroll.visibility = View.GONE
            binding.llUserRankingBar.visibility = View.GONE
            binding.tvNoData.show()
        }
    }

    /**
     * Used only when onCreate finds no network; the dialog uses the same trailing true flag as the
     * other alerts.
     */
    private fun showNetworkErrorDialog() {
        showAlertDialog(this, getString(R.string.no_internet_connection), getString(R.string.check_your_internet_connection_try_again), true )
    }

    /**
     * Any menu item, including the toolbar's home button, triggers back navigation and is reported
     * as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Passing true shows the progress bar and false removes it, through the show and remove
     * extensions.
     */
    private fun showLoader(bool: Boolean) {
        if (bool) {
            binding.progressBar.show()
        } else {
            binding.progressBar.remove()
        }
    }
}
