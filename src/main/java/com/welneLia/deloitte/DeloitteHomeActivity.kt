/*
 * Loads the performance home page and shows it as a four-row list in a RecyclerView. onCreate
 * starts getHomeData, which shows the shimmer and, inside lifecycleScope, awaits getHomePageData.
 * getHomePageData turns a callback-style GET through Net into a suspending result. A usable
 * response is mapped to TrackerListData and AiData and passed to initRvData, which builds the
 * adapter and hides the shimmer. Errors arrive as exceptions caught in getHomeData. Back, or any
 * menu item, closes this activity along with the ones below it in its affinity.
 */
package com.welneLia.deloitte

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityDelloiteHomeBinding
import com.welneLia.deloitte.adapters.DeloitteHomeAdapter
import com.welneLia.deloitte.model.AiData
import com.welneLia.deloitte.model.DelloiteHomeEvent
import com.welneLia.deloitte.model.DisplayConfig
import com.welneLia.deloitte.model.HeaderNameData
import com.welneLia.deloitte.model.IdeaGenerationCardData
import com.welneLia.deloitte.model.PerformanceHomePageData
import com.welneLia.deloitte.model.TrackerListData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DeloitteHomeActivity : AppBaseActivity() {
   /**
    * Assigned in onCreate before getHomeData starts, so the coroutine and initRvData can read it.
    */
   private lateinit var binding: ActivityDelloiteHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDelloiteHomeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        getHomeData()
    }


    /**
     * Rows go to DeloitteHomeAdapter in this fixed order: a header with an empty name, the AI
     * progress data, the idea-generation card, then the tracker list.
     */
    private fun initRvData(data: TrackerListData, aiData: AiData) {
        binding.apply {
            rvHome.apply {
                layoutManager = LinearLayoutManager(this@DeloitteHomeActivity)
                adapter =
                    DeloitteHomeAdapter(
                        listOf(
                            HeaderNameData(name = ""),
                            aiData,
                            IdeaGenerationCardData(),
                            data,
                        )
                    ) { clickEvent ->
                        when (clickEvent) {
                            is DelloiteHomeEvent.CtaButtonClicked -> {

                            }

                            DelloiteHomeEvent.IdeaTrackClicked -> {

                            }

                            is DelloiteHomeEvent.ProgramExpandCollapseClicked -> {

                            }

                            DelloiteHomeEvent.TrackCardClicked -> {

                            }
                        }

                    }
                setHasFixedSize(true)
            }
            // Hidden only after the adapter is set, so the placeholder covers the whole load.
            shimmer.visibility = View.GONE
        }
    }

    /**
     * Every menu item, including the up arrow, goes to back handling and is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back leaves that stack rather than returning to an earlier screen.
        finishAffinity()
    }

    private fun getHomeData() {
        // The shimmer is hidden in initRvData or after a failure, so after an empty response it
        // stays visible.
        binding.shimmer.visibility = View.VISIBLE
        // lifecycleScope runs on the main thread and is cancelled on destroy, so the view updates
        // below need no thread switch.
        lifecycleScope.launch {
            try {
                // The AI section is read from the same homepage endpoint
                val aiData = getHomePageData()
                // Issues its own request; a null result or a null response field leaves the list
                // unbuilt.
                getHomePageData()?.let {response ->
                    response.response?.let {
                        // filterNotNull drops null track entries, and a null data list becomes an
                        // empty ArrayList.
                        val data = TrackerListData(
                            cardTitle = it.mainHeading.toStringOrEmpty(),
                            infoDesc = it.mainInfoDescription.toStringOrEmpty(),
                            planDate = it.planDate.toStringOrEmpty(),
                            tracksData = it.data?.filterNotNull()?: ArrayList(),
                            headerImg = it.mainBanner.toStringOrEmpty()
                        )
                        // Without aiData, an AiData with every count at zero and an empty
                        // DisplayConfig is passed, so the AI row is still built.
                        initRvData(
                            data, aiData?.aiData ?: AiData(
                                total = 0,
                                completed = 0,
                                percentage = 0.0,
                                hours = 0.0,
                                displayConfig = DisplayConfig(0, "", "")
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures from getHomePageData end up here. They are logged, the shimmer is
                // hidden and a short message is shown.
                if (e is CancellationException) throw e
                e.printStackTrace()
                binding.shimmer.visibility = View.GONE
                Toast.makeText(this@DeloitteHomeActivity, "Unable to load data", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Suspends until a delegate callback resumes the continuation: with the parsed body when
     * success is true and response is set, with null for any other parsed body, or with an
     * exception.
     */
    private suspend fun getHomePageData(): PerformanceHomePageData? {
        return suspendCancellableCoroutine { con ->
            val apiCaller = object : ApiCaller() {
                override fun getURL(): String {
                    // The path starts with a slash, so a BASE_URL that ends in one yields a double
                    // slash.
                    return URLConstant.get().BASE_URL + "/in/api/v1/performance_homepage"
                }

                override fun getParams(): HashMap<String, Any> {
                    return HashMap<String, Any>()
                }
            }
            Net.getInstance(this)
                .doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiCaller,
                    HashMap<String, String>().apply {
                        // A missing or null authentication_token sends an empty string.
                        put("token", prefs.getString("authentication_token", "") ?: "")
                    }, object : SingleApiTaskDelegate {
                        override fun onTaskCompleted(response: String?) {
                            response?.let {
                                try {
                                    // Parsing happens inside the try, so JSON errors reach the
                                    // continuation instead of escaping the callback.
                                    val data: PerformanceHomePageData? = Gson().fromJson(it, object : TypeToken<PerformanceHomePageData?>() {}.type)

                                    if (data?.success == true && data.response != null) {
                                        con.resume(data)
                                    } else {
                                        con.resume(null)
                                    }

                                } catch (e: Exception) {
                                    // A malformed body, such as an HTML error page, throws here
                                    // and reaches the catch in getHomeData.
                                    con.resumeWithException(e)
                                }
                            }
                        }

                        override fun onErrorOccured(error: java.lang.Exception?) {
                            error?.let {
                                // The network error is rethrown where getHomeData awaits this
                                // call.
                                con.resumeWithException(it)
                            }
                        }

                    })
            con.invokeOnCancellation { }
        }
    }



}
