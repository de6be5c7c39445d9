/*
 * Shows a floating assistant nudge. It fetches the list of nudge events, picks the one with the
 * lowest priority value, fetches that event's details and, if they carry a message, animates in an
 * icon and a message card with an optional call-to-action link. Calls to the callback-based Net
 * layer are wrapped as suspending functions and run inside one job held in coroutineJob. The
 * user's reaction (link clicked, dismissed, or hidden without action) is posted back under the
 * details' tracking key. hideAdva cancels whatever getNudgeEventDetails started.
 */
package com.welneLia.kotlin

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.activity.BirthdayListActivity
import com.welneLia.activity.DealDetailsActivity
import com.welneLia.activity.LongServiceWallActivity
import com.welneLia.activity.RedeemActivity
import com.welneLia.activity.VoucherScreenActivity
import com.welneLia.activity.searchColleagueNChip.SearchColleagueActivity
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.AdvaButtonBinding
import com.welneLia.kotlin.adva.bottomsheet.AdvaWebViewBottomSheet
import com.welneLia.kotlin.adva.bottomsheet.AdvaWebViewManager
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.SetCorporateTheme
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AdvaFloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: AdvaButtonBinding
    /**
     * Default shared preferences supply the auth token sent with every request and, for the
     * nudge-events call, the corporate id and zone.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    /**
     * Holds the fetch-and-show job so that hideAdva can cancel it and the network callbacks can
     * check it is still active before resuming.
     */
    private var coroutineJob: Job? = null
    /**
     * Set true once the user clicks the link or the cancel icon, so that hideAdva then skips
     * reporting "un_clicked".
     */
    private var isHideAfterAction: Boolean = false
    /**
     * Tracking key of the nudge now shown; it stays null until a message is displayed, and no
     * state change is reported while it is null.
     */
    private var trackingId: Int? = null

    init {
        binding = AdvaButtonBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }

    /**
     * Resets the view to its waiting state and starts a background job that loads and shows one
     * nudge. Any failure or empty result leaves llParent visible with the icon and card hidden.
     */
    fun getNudgeEventDetails() {
        SetCorporateTheme.setAdvaButtonDialogTheme(context, this)
        binding.ivAdva.visibility = View.GONE
        binding.llDesc.visibility = View.GONE
        binding.llParent.visibility = View.VISIBLE
        // Cleared before the new fetch so a rerun does not report against the previous nudge's
        // tracking key or skip its "un_clicked" report.
        isHideAfterAction = false
        trackingId = null
        // The fresh scope on IO with a SupervisorJob is tied to no lifecycle owner, so within this
        // class the job is stopped by hideAdva's cancel.
        coroutineJob = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            // Exceptions from the fetch become null and end the job quietly, including the
            // CancellationException raised when ensureActive sees a cancelled job.
            val nudgeEventData: List<NudgeEventData>? = try {
                getNudgeEvents()
            } catch (_: Exception) {
                null
            }
            if (nudgeEventData.isNullOrEmpty()) {
                return@launch
            }
            val nudgeDetailsData: NudgeDetailsData? = try {
                // The list arrives sorted by ascending priority, so for priorities 3, 1, 2 the
                // details of the priority 1 event are fetched.
                getSelectedNudgeDetails(nudgeEventData[0].eventName, nudgeEventData[0].unId)
            } catch (_: Exception) {
                null
            }
            if (nudgeDetailsData != null) {
                // isActive skips all UI work if hideAdva cancelled the job between the fetch and
                // here.
                if (nudgeDetailsData.message.isNotNullOrEmptyOrBlank() && isActive) {
                    withContext(Dispatchers.Main) {
                        // The icon slides in first. After the 200 ms delay, longer than its 150 ms
                        // slide, the message card slides in; the delay suspends without blocking
                        // the main thread.
                        TransitionManager.beginDelayedTransition(binding.root, Slide().setDuration(150))
                        trackingId = nudgeDetailsData.trackingKey
                        binding.ivAdva.visibility = View.VISIBLE
                        delay(200)
                        TransitionManager.beginDelayedTransition(binding.llDesc, Slide().setDuration(150))
                        binding.tvDesc.text = nudgeDetailsData.message
                        binding.llDesc.visibility = View.VISIBLE
                        // The link shows only when redirectionPath and its cta text are both
                        // present and pass the blank check; every other case hides it.
                        if (nudgeDetailsData.redirectionPath != null){
                            if (nudgeDetailsData.redirectionPath!!.cta != null){
                                if (nudgeDetailsData.redirectionPath!!.cta.isNotNullOrEmptyOrBlank()){
                                    binding.tvCta.visibility = View.VISIBLE
                                    binding.tvCta.text = nudgeDetailsData.redirectionPath!!.cta
                                    binding.tvCta.paintFlags = binding.tvCta.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
                                }
                                else{
                                    binding.tvCta.visibility = View.GONE
                                }
                            }
                            else{
                                binding.tvCta.visibility = View.GONE
                            }
                        }
                        else{
                            binding.tvCta.visibility = View.GONE
                        }
                        // Opens the target screen, marks the nudge as acted on, then posts
                        // "clicked" in the background, where any failure is swallowed.
                        binding.tvCta.setOnClickListener {
                            nudgeDetailsData.redirectionPath?.let {
                                redirectToActivity(it)
                                isHideAfterAction = true
                                CoroutineScope(Dispatchers.IO).launch {
                                    if (trackingId != null){
                                        try {
                                            eventStateChanged(trackingId!!, "clicked")
                                        } catch (_: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                        // Fades the icon and card out but, unlike hideAdva, leaves llParent
                        // visible, then reports "dismissed".
                        binding.ivCancel.setOnClickListener {
                            hideAdvaWithAnim()
                            isHideAfterAction = true
                            CoroutineScope(Dispatchers.IO).launch {
                                if (trackingId != null){
                                    try {
                                        eventStateChanged(trackingId!!, "dismissed")
                                    } catch (_: Exception) {
                                    }
                                }
                            }
                        }
                        binding.ivAdva.setOnClickListener {
                            Log.i("Adva","Adva ic clicked")
                        }
                        binding.tvDesc.setOnClickListener {

                        }
                        binding.tvTitleSuggestion.setOnClickListener {

                        }
                        binding.cvContainer.setOnClickListener {

                        }
                        // Both branches below replace these four views' listeners, including the
                        // ones set just above, so their final click behavior is decided here.
                        val views = listOf(
                            binding.ivAdva,
                            binding.cvContainer,
                            binding.tvDesc,
                            binding.tvTitleSuggestion
                        )

                        when {
                            // The key is compared ignoring case, so "ADVA_CHAT" also opens the
                            // chat sheet; any other key gets no-op listeners.
                            nudgeDetailsData.redirectionPath?.redirectionKey.equals("adva_chat", true) -> {
                                val application = context.applicationContext as ACApplication

                                // The flag on the application object keeps the web view manager
                                // from being initialized again for later nudges or other button
                                // instances.
                                if (!application.isAdvaWebInitialized) {
                                    AdvaWebViewManager.initialize(context) { }
                                    application.isAdvaWebInitialized = true
                                }
                                // Create ONE listener to reuse
                                val openWebViewListener = OnClickListener {
                                    val bottomSheet = AdvaWebViewBottomSheet.newInstance()
                                    // Requires the view's context to be an AppCompatActivity; any
                                    // other context makes this cast throw.
                                    bottomSheet.show(
                                        (context as AppCompatActivity).supportFragmentManager,
                                        "WebViewBottomSheet"
                                    )
                                }
                                // Set listener on ALL views
                                views.forEach { it.setOnClickListener(openWebViewListener) }
                            }
                            else -> {
                                views.forEach { it.setOnClickListener {  } }
                            }
                        }
                    }
                }
            }
        }
        coroutineJob!!.start()
        // Runs when the job finishes. Only cancellation, such as from hideAdva, hides the icon and
        // card here; normal completion leaves the UI as the job set it.
        coroutineJob!!.invokeOnCompletion {
            if (it is CancellationException) {
                Log.d("Coroutines", "Cancelled")
                binding.llDesc.visibility = View.GONE
                binding.ivAdva.visibility = View.GONE

            }
        }
    }

    /**
     * Cancels any pending job and hides everything, including llParent. Unless the user already
     * clicked the link or dismissed, it reports "un_clicked" for the nudge shown.
     */
    fun hideAdva() {
        coroutineJob?.cancel()
        binding.llDesc.visibility = View.GONE
        binding.ivAdva.visibility = View.GONE
        binding.llParent.visibility = View.GONE
        if (!isHideAfterAction) {
            CoroutineScope(Dispatchers.IO).launch {
                if (trackingId != null){
                    try {
                        eventStateChanged(trackingId!!, "un_clicked")
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Maps the redirection key to a target screen and its extras; redeem_points and section open
     * the same redeem screen and differ only in the section id and name passed.
     */
    private fun redirectToActivity(redirectionPath: NudgeRedirectionDetails) {
        var intent: Intent? = null
        // A null redirectionKey, or a key that is not listed, such as "adva_chat", leaves intent
        // null and starts nothing.
        when (redirectionPath.redirectionKey) {
            "redeem_points" -> {
                intent = Intent(context, RedeemActivity::class.java).apply {
                    // The extra is added only when the balance is positive, so with a balance of 0
                    // no wallet_balance extra is sent.
                    if (GetData._instance.initWalletBalance > 0) putExtra("wallet_balance", GetData._instance.initWalletBalance)
                    putExtra("section_id", "")
                    putExtra("section_name", "")
                    putExtra("deal_type", 0)
                    putExtra("sortBy", "Popularity")
                }
            }
            "deal" -> {
                intent = Intent(context, DealDetailsActivity::class.java).apply {
                    putExtra("call_api", true)
                    putExtra("deal_id", redirectionPath.fieldId ?: "")
                    putExtra("from_sns", false)
                }
            }
            "section" -> {
                intent = Intent(context, RedeemActivity::class.java).apply {
                    if (GetData._instance.initWalletBalance > 0) putExtra("wallet_balance", GetData._instance.initWalletBalance)
                    putExtra("section_id", redirectionPath.fieldId ?: "")
                    putExtra("section_name", redirectionPath.sectionName ?: "")
                    putExtra("deal_type", 0)
                    putExtra("sortBy", "Popularity")
                }
            }
            "my_vouchers" -> intent = Intent(context, VoucherScreenActivity::class.java)
            "give_award" -> intent = Intent(context, SearchColleagueActivity::class.java).putExtra("type",2)
            "nonmonetary_award" -> intent = Intent(context, SearchColleagueActivity::class.java).putExtra("type",1)
            "wish_anniversary" -> intent = Intent(context, BirthdayListActivity::class.java).putExtra("type",2)
            "wish_birthday" -> intent = Intent(context, BirthdayListActivity::class.java).putExtra("type",1)
            "long_service_wall" -> intent = Intent(context, LongServiceWallActivity::class.java)
        }
        intent?.let { context.startActivity(it) }
    }

    /**
     * Fades the card and then the icon on the main thread; each beginDelayedTransition call
     * animates the visibility change that follows it.
     */
    private fun hideAdvaWithAnim() {
        CoroutineScope(Dispatchers.Main).launch {
            TransitionManager.beginDelayedTransition(binding.llDesc, Fade().setDuration(500))
            binding.llDesc.visibility = View.GONE
            TransitionManager.beginDelayedTransition(binding.root, Fade().setDuration(500))
            binding.ivAdva.visibility = View.GONE
        }
    }

    /**
     * Wraps the GET of nudge events as a suspending call. Success with an events array resumes
     * with the events sorted by ascending priority, a false flag or missing array resumes with an
     * empty list, and a parse or network error resumes with that exception.
     */
    private suspend fun getNudgeEvents(): List<NudgeEventData> = suspendCancellableCoroutine { cont ->
        val apiCaller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String = URLConstant.get().BASE_URL + "/get_nudges_event"
            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                // The zone parameter is added only when the stored corporate id equals this
                // literal; otherwise the params map stays empty.
                if (prefs.getString("font_corporate_id", "") == "1014") {
                    params["zone"] = prefs.getString("zone_name", "") ?: ""
                }
                return params
            }
        }
        val postParams = HashMap<String, String?>()
        // The auth token goes in the post params, and an absent token is sent as an empty string.
        postParams["token"] = prefs.getString("authentication_token", "")
        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiCaller, postParams, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(result: String?) {
                result?.let {
                    try {
                        val response = JSONObject(it)
                        if (response.optBoolean("success")) {
                            // Throws CancellationException if hideAdva cancelled the job
                            // meanwhile; the catch below passes it to resumeWithException, and the
                            // launch block turns it into a null result.
                            coroutineJob?.ensureActive()
                            if (response.optJSONArray("events") != null) {
                                val gson = Gson()
                                val listType = object : TypeToken<ArrayList<NudgeEventData>>() {}.type
                                val nudgeEventData: ArrayList<NudgeEventData> = gson.fromJson(response.optJSONArray("events")!!.toString(), listType)
                                // sortedBy is stable, so events with equal priority keep their
                                // server order.
                                val sortedList = nudgeEventData.sortedBy { it.priority }
                                cont.resume(sortedList)
                            }
                            else{
                                cont.resume(ArrayList<NudgeEventData>())
                            }
                        } else {
                            cont.resume(ArrayList<NudgeEventData>())
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            }

            override fun onErrorOccured(e: Exception?) {
                e?.let { cont.resumeWithException(it) }
            }
        })

        cont.invokeOnCancellation { }
    }

    /**
     * Fetches the details for one event by name and optional unId. A false flag or missing info
     * object resumes with a default NudgeDetailsData, which the caller shows only if its message
     * passes the blank check.
     */
    private suspend fun getSelectedNudgeDetails(eventName: String, unId: Int?): NudgeDetailsData = suspendCancellableCoroutine { cont ->
        val apiCaller: ApiCaller = NudgeDataApiCaller(eventName, unId)
        val postParams = HashMap<String, String?>()
        postParams["token"] = prefs.getString("authentication_token", "")
        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiCaller, postParams, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(result: String?) {
                result?.let {
                    try {
                        val response = JSONObject(it)
                        if (response.optBoolean("success") && response.optJSONObject("info") != null) {
                            coroutineJob?.ensureActive()
                            val gson = Gson()
                            val typeToken = object : TypeToken<NudgeDetailsData>() {}.type
                            val nudgeEventData: NudgeDetailsData = gson.fromJson(response.optJSONObject("info")!!.toString(), typeToken)
                            cont.resume(nudgeEventData)
                        } else {
                            cont.resume(NudgeDetailsData())
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            }

            override fun onErrorOccured(e: Exception?) {
                e?.let { cont.resumeWithException(it) }
            }
        })
        cont.invokeOnCancellation { }
    }

    /**
     * Posts the user's action ("clicked", "dismissed" or "un_clicked") for a tracking key and
     * resumes with the success flag; every caller ignores both the result and any exception.
     */
    private suspend fun eventStateChanged(trackingId: Int, eventState: String): Boolean = suspendCancellableCoroutine { cont ->
        val apiCaller: ApiCaller = UpdateNudgeActionApiCaller(trackingId, eventState)
        val postParams = HashMap<String, String?>()
        postParams["token"] = prefs.getString("authentication_token", "")
        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, apiCaller, postParams, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(result: String?) {
                result?.let {
                    try {
                        val response = JSONObject(it)
                        if (response.optBoolean("success")) {
                            coroutineJob?.ensureActive()
                            cont.resume(true)
                        } else {
                            cont.resume(false)
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            }
            override fun onErrorOccured(e: Exception?) {
                e?.let { cont.resumeWithException(it) }
            }
        })
    }
}
