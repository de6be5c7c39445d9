/*
 * Builds a scrollable home screen from one remote endpoint. When the view is created, the fragment
 * shows a shimmer placeholder and launches a coroutine tied to its lifecycle. That coroutine
 * suspends on getHomePageData, which turns a callback-based network call into a cancellable
 * suspend call. The parsed fields are packed into a TrackerListData and joined with AI data, a
 * header and an idea card to fill the adapter, and then the shimmer is hidden. The binding is
 * valid only between onCreateView and onDestroyView, so the error path reads it nullably.
 */
package com.welneLia.deloitte

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.application.AppBaseFragment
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
import java.util.ArrayList
import java.util.HashMap

class DeloitteHomeFragment : AppBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the old view
     * hierarchy alive while it sits on the back stack.
     */
    private var _binding: ActivityDelloiteHomeBinding? = null

    /**
     * Throws if read outside the view's lifetime, for example by a coroutine that resumes after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityDelloiteHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getHomeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The adapter gets four items in a fixed order: a header with an empty name, the AI data, the
     * idea card and then the tracker list. Row positions depend on this order. The shimmer is
     * hidden only after the adapter is attached.
     */
    private fun initRvData(list: TrackerListData, aiData: AiData) {
        binding.rvHome.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = DeloitteHomeAdapter(
                listOf(
                    HeaderNameData(name = ""),
                    aiData,
                    IdeaGenerationCardData(),
                    list,
                )
            ) { event ->
                when (event) {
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
            // Tells the RecyclerView that adapter content changes never resize it, so it can skip
            // a layout pass when items update.
            setHasFixedSize(true)
            binding.shimmer.isVisible = false
        }
    }

    private fun getHomeData() {
        binding.shimmer.isVisible = true
        lifecycleScope.launch {
            try {

                val performanceHomePageData = getHomePageData()

                val homeData = getHomePageData()?.response
                if (homeData != null) {

                    val heading = homeData.mainHeading.toStringOrEmpty()
                    val description = homeData.mainInfoDescription.toStringOrEmpty()
                    val actionDate = homeData.planDate.toStringOrEmpty()
                    // Null entries are dropped, and a missing list becomes empty, so
                    // TrackerListData never gets null tracks.
                    val items = homeData.data?.filterNotNull() ?: ArrayList()
                    val secondItem =
                        homeData.mainBanner.toStringOrEmpty()

                    // Create the TrackerListData object
                    val trackerListData =
                        TrackerListData(
                            cardTitle = heading,
                            infoDesc = description,
                            planDate = actionDate,
                            headerImg = secondItem,
                            tracksData = items
                        )
                    // AI data is taken from the outer response first, then from the inner
                    // response. If both are missing, a zeroed AiData with an empty badge is used,
                    // so the second row always has a value.
                    val aiData = performanceHomePageData?.aiData ?: homeData.aiData ?: AiData(
                        0, 0, 0, 0.0, 0.0, DisplayConfig(badgeUrl = "", badgeName = "")
                    )

                    initRvData(trackerListData, aiData)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that it keeps propagating when the lifecycle scope
                // is cancelled, instead of being shown as a load error.
                if (e is CancellationException) throw e
                e.printStackTrace()
                // The view may already be destroyed here, so the safe-call skips the update rather
                // than crashing.
                _binding?.shimmer?.isVisible = false
                Toast.makeText(requireContext(), "Unable to load data", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Resumes with the parsed data only when success is true and the inner response is present. A
     * null body or an unsuccessful reply resumes with null. A parse or network failure resumes by
     * throwing into the caller's try block.
     */
    private suspend fun getHomePageData(): PerformanceHomePageData? = suspendCancellableCoroutine { cont ->
        val method = Api.APIMETHODS.GET
        val apiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().BASE_URL + "/in/api/v1/performance_homepage"
            }
            override fun getParams(): HashMap<String, Any> {
                return hashMapOf()
            }
        }
        // The stored authentication token is sent under the key token. It falls back to an empty
        // string when the preference is missing or null.
        Net.getInstance(requireContext())
            .doMakeSingleApiCallRAW(method, apiCaller, hashMapOf(
                "token" to (prefs.getString("authentication_token", "") ?: "")
            ),
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(result: String?) {
                        try {
                            result?.let {
                                // A malformed body makes Gson throw, and the catch below forwards
                                // that exception to the waiting coroutine.
                                val response = Gson().fromJson(
                                    it,
                                    object : TypeToken<PerformanceHomePageData>() {}.type
                                ) as PerformanceHomePageData?

                                if (response != null && response.success == true && response.response != null) {
                                    cont.resume(response)
                                } else {
                                    cont.resume(null) // returning null gracefully
                                }
                            } ?: cont.resume(null)

                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                        }
                    }

                    override fun onErrorOccured(e: Exception?) {
                        // A null exception from the network layer is replaced with a generic one,
                        // so the caller's catch still runs and shows the toast.
                        cont.resumeWithException(e ?: Exception("Request failed"))
                    }
                })
        cont.invokeOnCancellation {

        }
    }

}
