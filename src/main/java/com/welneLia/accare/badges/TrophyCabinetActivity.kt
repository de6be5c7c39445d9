/*
 * Fetches the user's trophy categories from the server and lists each category's title followed by
 * its badges in rows of three. While loading, a shimmer placeholder is shown. init launches a
 * coroutine on the activity's lifecycle scope and awaits getTrophies, which turns the
 * callback-based network call into a suspend function. The result is filtered, turned into header
 * and row items by flattenTrophyResponseAlternative, and given to TrophyCabinetAdapter. Errors
 * lead to a generic alert, and an empty result shows the no-trophies message; init depends on
 * binding having been inflated first in onCreate.
 */
package com.welneLia.accare.badges

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityTrophyCabinetBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TrophyCabinetActivity : AppBaseActivity() {

    private lateinit var binding: ActivityTrophyCabinetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrophyCabinetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "Trophy Cabinet")
        init()
    }

    /**
     * Every menu item, including the toolbar's up arrow, is handled as back navigation and
     * reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Switches between the loading state and the content state; tvNoTrophies is hidden in both,
     * and only the empty-result branch of init makes it visible.
     */
    private fun showShimmer(show: Boolean) {
        if(show) {
            binding.cvTrophyCabinet.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.tvNoTrophies.visibility = View.GONE
        } else {
            binding.cvTrophyCabinet.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            binding.shimmerViewContainer.visibility = View.GONE
            binding.tvNoTrophies.visibility = View.GONE
        }
    }


    private fun init() {

        lifecycleScope.launch {
            try {
                showShimmer(true)
                val trophies = getTrophies()
                // Null means the server delivered a null body; returning here skips
                // showShimmer(false), so the shimmer stays visible behind the dialog.
                if(trophies == null) {
                    showAlertDialog(this@TrophyCabinetActivity, "",
                        getString(R.string.some_error_occured), true
                    )
                    return@launch
                }
                showShimmer(false)

                // Drops categories whose badge list is null or empty; a list holding only null
                // entries still passes and gets a header with no rows.
                val trophyData = trophies.filter { !it.badges.isNullOrEmpty() }

                if(trophyData.isEmpty()) {
                    binding.cvTrophyCabinet.visibility = View.GONE
                    binding.tvTitle.visibility = View.GONE
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.tvNoTrophies.visibility = View.VISIBLE
                    return@launch
                }

                val trophyItems = flattenTrophyResponseAlternative(trophyData)

                binding.rvTrophies.apply {
                    layoutManager = LinearLayoutManager(this@TrophyCabinetActivity)
                    // The 3 here is the same count that flattenTrophyResponseAlternative chunks
                    // badges by.
                    adapter = TrophyCabinetAdapter(trophyItems, 3)
                }

            } catch (e: Exception) {
                showAlertDialog(this@TrophyCabinetActivity, "",
                    getString(R.string.some_error_occured), true
                )
            }

        }

    }

    /**
     * For a category titled Steps with 7 badges, this yields a header, then rows of 3, 3 and 1
     * badges; a null title skips the header but its rows are still added.
     */
    private fun flattenTrophyResponseAlternative(
        trophyData: List<TrophyDataItem>
    ): List<TrophyListItem> {
        return buildList {
            trophyData.forEach { item ->
                item.title?.let {
                    add(TrophyHeaderItem(it))
                }

                item.badges?.filterNotNull()?.takeIf { it.isNotEmpty() }?.chunked(3)?.forEach { chunk ->
                    add(TrophyRowItem(chunk))
                }
            }
        }
    }

    /**
     * A response that is not successful shows its own dialog and resumes with an empty list, so
     * init then also shows the no-trophies message.
     */
    private suspend fun getTrophies(): List<TrophyDataItem>? = suspendCancellableCoroutine { continuation ->
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            object : ApiCaller() {
                override fun getURL(): String {
                   return URLConstant.get().BASE_URL + "/api/v1/fetch_trophy_cabinet"
                }

                override fun getParams(): HashMap<String, Any> {
                    return HashMap<String, Any>()
                }
            },
            HashMap<String, String?>().apply {
                // Sends an empty token when no authentication token is stored.
                put("token", prefs.getString("authentication_token",""))
            },
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response ?: run {
                        continuation.resume(null)
                        return
                    }
                    try {
                        // Gson returns null for empty input, which is caught below and turned into
                        // a plain Exception for init's catch block.
                        val trophyResponse = Gson().fromJson<TrophyCabinetResponse>(
                            response.toString(),
                            object : TypeToken<TrophyCabinetResponse?>() {}.type
                        ) ?: run {
                            continuation.resumeWithException(Exception())
                            return
                        }
                        // A missing success flag counts as failure, as well as an explicit false.
                        if(trophyResponse.success != true) {
                            showAlertDialog(this@TrophyCabinetActivity, "",
                                if(trophyResponse.info.isNotNullOrEmptyOrBlank()) trophyResponse.info!! else getString(R.string.some_error_occured), true
                            )
                            continuation.resume(ArrayList())
                            return
                        }

                        val trophyData = trophyResponse.trophyData
                        if(trophyData.isNullOrEmpty()) {
                            continuation.resume(ArrayList())
                        } else {
                            // Null entries in the list from the server are removed before the list
                            // is handed to the caller.
                            continuation.resume(trophyData.filterNotNull())
                        }
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    error?.let {
                        // Throws the error at the point where init awaits getTrophies, so init's
                        // catch block shows the alert.
                        continuation.resumeWithException(it)
                    }
                }
            }
        )
        continuation.invokeOnCancellation { }
    }
}
