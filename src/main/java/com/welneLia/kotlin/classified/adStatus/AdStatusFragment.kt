/*
 * Shows the signed-in user's own ads filtered by one of four statuses, fetching each list from the
 * server and switching between a shimmer placeholder, the list, an empty state and an error state.
 * The status passed in the arguments picks the first page; after that, a popup filter reloads the
 * list for whichever status the user picks. Each load hides the old content, shows the shimmer and
 * sends one uncached GET, cancelling any request still in flight. The shared success and error
 * listeners then fill the adapter or choose an empty or error layout, and the stored corporate id
 * decides which of the two layouts that is.
 */
package com.welneLia.kotlin.classified.adStatus

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import org.json.JSONObject

class AdStatusFragment : Fragment() {

    private lateinit var mRecyclerView: RecyclerView

    /**
     * Built in initFragment with requireActivity(), so it exists only after onCreateView has run;
     * both listeners use it when a response arrives.
     */
    private lateinit var mAdapter: StatusAdapter
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Default shared preferences, read for the request token and for the corporate id that picks
     * the empty and error layouts.
     */
    lateinit var prefs: SharedPreferences
    private lateinit var tvScreenTitle: TextView
    private lateinit var tvDesc: TextView
    private lateinit var tvNoad: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var llFilter: LinearLayout
    /**
     * Index of the selected status into statusString, from 0 to 3. The initial argument and the
     * filter menu both set it, and it also tells addData whether the live tab is showing.
     */
    private var currentPage = 0
    private lateinit var llError: LinearLayout
    private lateinit var imgError: ImageView
    private lateinit var tvError: TextView
    private lateinit var tvErrorDesc: TextView
    private lateinit var clNoAdsMax: ConstraintLayout
    private lateinit var iVNoAd: ImageView
    private lateinit var tvNoAd: TextView
    private lateinit var btnSell: Button
    /**
     * Last request handed to the queue, kept only so that the next getStatusData call can cancel
     * it before queueing a new one.
     */
    private var pendingRequest: Request<*>? = null

    private val tabString = arrayOf("Live", "Pending", "Disabled/Expired", "Rejected")
    /**
     * Server status values sent as the status query parameter, in the same order as the filter
     * menu item ids 0 to 3.
     */
    private val statusString = arrayOf("live", "pending", "sold_expired", "rejected")

    private lateinit var mShimmerViewContainer: ShimmerFrameLayout

    /**
     * Bundle key under which newInstance stores the status and initFragment reads it back.
     */
    private val STATUS_CODE = "status"

    /**
     * Returns a new fragment whose arguments hold the status string, for example "pending".
     * Calling it does not change the instance it is called on.
     */
    fun newInstance(statusCode: String): Fragment {
        val adStatusFragment = AdStatusFragment()
        val bundle = Bundle(1)
        bundle.putString(STATUS_CODE, statusCode)
        adStatusFragment.arguments = bundle
        return adStatusFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching to the container; the fragment manager attaches
        // the returned view.
        val view = inflater.inflate(R.layout.status_items, container, false)
        initFragment(view)
        return view
    }

    private fun initFragment(view: View?) {
        view?.let { v ->
            mShimmerViewContainer = v.findViewById(R.id.shimmer_view_container)
            prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())

            mRecyclerView = v.findViewById(R.id.status_rv)
            tvNoad = v.findViewById(R.id.no_ad)
            progressBar = v.findViewById(R.id.status_progressbar)
            tvScreenTitle = v.findViewById(R.id.deal_cat_name)
            tvDesc = v.findViewById(R.id.deal_cat_desc)
            llFilter = v.findViewById(R.id.filter_drop)
            llError = v.findViewById(R.id.ll_placeholder_error)
            imgError = llError.findViewById(R.id.placeholder_error_image)
            tvError = llError.findViewById(R.id.tv_retry_msg)
            tvErrorDesc = llError.findViewById(R.id.error_desc)
            clNoAdsMax = v.findViewById(R.id.cl_max_desc)
            // These views sit inside the corporate empty-state container, so they are looked up in
            // it rather than in the root view.
            iVNoAd = clNoAdsMax.findViewById<ImageView>(R.id.placeholder_on_ad_image)
            tvNoAd = clNoAdsMax.findViewById<TextView>(R.id.tv_no_ad)
            btnSell = clNoAdsMax.findViewById<Button>(R.id.btn_sell)
            val tvDisclaimer = clNoAdsMax.findViewById<TextView>(R.id.tv_disclaimer)
            val tvWelcome = clNoAdsMax.findViewById<TextView>(R.id.tv_welcome)
            val tvDisclaimerTxt = clNoAdsMax.findViewById<TextView>(R.id.tv_disclaimer_txt)
            // Fixes which parts of the corporate empty state show: the welcome and disclaimer
            // texts and the image and message, but not the sell button. The container itself stays
            // hidden until a response asks for it.
            tvWelcome.visibility = View.VISIBLE
            tvDisclaimerTxt.visibility = View.VISIBLE
            tvDisclaimer.visibility = View.VISIBLE
            btnSell.visibility = View.GONE
            iVNoAd.visibility = View.VISIBLE
            tvNoAd.visibility = View.VISIBLE


            mRecyclerView.setHasFixedSize(true)
            mLayoutManager = LinearLayoutManager(activity)
            mRecyclerView.layoutManager = mLayoutManager
            mAdapter = StatusAdapter(requireActivity(), true)
            // The hosting activity must implement StatusAdapter.ItemDisable; otherwise this cast
            // throws when the view is created.
            mAdapter.setListener(requireActivity() as StatusAdapter.ItemDisable)
            mRecyclerView.adapter = mAdapter

            // Defaults for the live status, which stay in place when the argument is "live", is
            // missing or is a value the when below does not match. In those cases currentPage
            // stays 0 and live ads are loaded.
            tvScreenTitle.text = getString(R.string.ads_title)
            tvNoad.text = getString(R.string.no_live_ad)
            requireArguments().getString(STATUS_CODE)?.let {
                when (it) {
                    "live" -> tvNoad.text = getString(R.string.no_live_ad)
                    "pending" -> {
                        tvNoad.text = getString(R.string.no_pending_ad)
                        tvScreenTitle.text = getString(R.string.ads_title_pending)
                        currentPage = 1
                    }
                    "rejected" -> {
                        tvNoad.text = getString(R.string.no_rejected_ad)
                        tvScreenTitle.text = getString(R.string.ads_rejected)
                        currentPage = 3
                    }
                    "sold_expired" -> {
                        tvNoad.text = getString(R.string.no_sold_ad)
                        tvScreenTitle.text = getString(R.string.ads_diabled_expired)
                        currentPage = 2
                    }
                }
            }
            // First load, for example with the argument "rejected": currentPage is 3, so the
            // status sent is "rejected".
            getStatusData(statusString[currentPage])

            llFilter.setOnClickListener { v ->
                val popup = PopupMenu(requireActivity(), v)
                // The item ids 0 to 3 double as indexes into statusString and as currentPage
                // values, so this order must match that array.
                popup.menu.add(0, 0, 0, requireActivity().getString(R.string.ads_filter_live))
                popup.menu.add(0, 1, 1, requireActivity().getString(R.string.ads_filter_pending))
                popup.menu.add(0, 2, 2, requireActivity().getString(R.string.ads_filter_expired))
                popup.menu.add(0, 3, 3, requireActivity().getString(R.string.ads_filter_rejected))
                popup.show()
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        0 -> {
                            // Picking the status already shown does nothing, which avoids an
                            // identical reload.
                            if (currentPage != 0) {
                                tvScreenTitle.text = getString(R.string.ads_title)
                                // The request only completes later on the main thread, so
                                // currentPage is already 0 when the success listener reads it,
                                // even though it is set after this call.
                                getStatusData(statusString[0])
                                currentPage = 0
                                tvNoad.text =  getString(R.string.no_live_ad)
                            }
                            // Every branch returns false, so the click is reported as not
                            // consumed.
                            false
                        }

                        1 -> {
                            if (currentPage != 1) {
                                tvScreenTitle.text = getString(R.string.ads_title_pending)
                                getStatusData(statusString[1])
                                currentPage = 1
                                tvNoad.text =  getString(R.string.no_pending_ad)
                            }
                            false
                        }

                        2 -> {
                            if (currentPage != 2) {
                                tvScreenTitle.text = getString(R.string.ads_diabled_expired)
                                getStatusData(statusString[2])
                                currentPage = 2
                                tvNoad.text = getString(R.string.no_sold_ad)
                            }
                            false
                        }

                        3 -> {
                            if (currentPage != 3) {
                                tvScreenTitle.text = getString(R.string.ads_rejected)
                                getStatusData(statusString[3])
                                currentPage = 3
                                tvNoad.text = getString(R.string.no_rejected_ad)
                            }
                            false
                        }

                        else -> false
                    }

                }


            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Only the animation is started here; whether the shimmer is visible is controlled by
        // setShimmer.
        mShimmerViewContainer.startShimmer()
    }

    override fun onPause() {
        mShimmerViewContainer.stopShimmer()
        super.onPause()
    }

    private fun getStatusData(i: String) {
        // Clears the previous result before loading, so content from an earlier status is never
        // shown under the new title.
        tvDesc.visibility = View.GONE
        mRecyclerView.visibility = View.GONE
        tvNoad.visibility = View.GONE
        showLoader(true)

        val queue = (requireActivity().application as ACApplication).requestQueue
        // The status becomes a query parameter, for example "?type=mobile&status=sold_expired" for
        // currentPage 2.
        val adsUrl = URLConstant.get().AD_LIST_BY_STATUS + "?type=mobile&status=$i"
        val objectRequest =
            object : JsonObjectRequest(Request.Method.GET, adsUrl, null, successListener, errorListener) {
                override fun getHeaders(): Map<String, String> {
                    val header: MutableMap<String, String> = HashMap()
                    // The token header falls back to an empty string when no token has been
                    // stored.
                    header["token"] = prefs.getString("authentication_token", "")!!
                    return header
                }
            }
        // Caching is turned off so that each status switch goes to the network, rather than
        // reusing a stored response after ads change status.
        objectRequest.setShouldCache(false)
        // Cancels the request for the status shown before, so a slower older response is not
        // delivered after the newer one and does not overwrite the list.
        pendingRequest?.cancel()
        pendingRequest = objectRequest
        queue.add(objectRequest)
    }

    /**
     * Runs for every successful HTTP response. The isAdded check skips the work once the fragment
     * has left its activity, because requireActivity and getString would then throw.
     */
    private val successListener = Response.Listener<JSONObject> { response ->
        if (isAdded) {
            if (!requireActivity().isFinishing) {
                showLoader(false)
            }
            tvDesc.visibility = View.VISIBLE
            // Starts the count at zero. It stays at zero when the list is empty or null, or when
            // the body has no true "success" flag.
            tvDesc.text = "0 ${getString(R.string.ads_value)}"

            try {
                if (response.has("success")) {
                    if (response.getBoolean("success")) {
                        val gsonBuilder = GsonBuilder()
                        val gson: Gson = gsonBuilder.create()
                        // The whole JSON body is parsed a second time with Gson into AdvResponse;
                        // a shape mismatch throws JsonSyntaxException, which is handled below.
                        val data = gson.fromJson(response.toString(), AdvResponse::class.java)
                        if (data.advs != null) {
                            val advItemList: List<UserAdvItem>? = data.advs
                            advItemList?.let {
                                if (!it.isEmpty()) {
                                    mRecyclerView.visibility = View.VISIBLE
                                    // For example, a list of 3 items shows "3" followed by the
                                    // ads_value string.
                                    tvDesc.text = "${it.size} ${getString(R.string.ads_value)}"
                                    // The second argument is true only while the live status
                                    // (index 0) is selected.
                                    mAdapter.addData(it as ArrayList<UserAdvItem>, (currentPage == 0))
                                    tvNoad.visibility = View.GONE
                                    llError.visibility = View.GONE
                                    clNoAdsMax.visibility = View.GONE
                                } else {
                                    // corporate 1225 has its own empty-state layout
                                    when (prefs.getString("font_corporate_id", "")) {
                                        "1225" -> {
                                            clNoAdsMax.visibility = View.VISIBLE
                                        }
                                        else -> {
                                            llError.visibility = View.VISIBLE
                                            imgError.setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    requireActivity(),
                                                    R.drawable.ic_no_ad
                                                )
                                            )
                                            tvError.text = getString(R.string.ads_no)
                                            // Reuses the status-specific message that was set on
                                            // tvNoad, for example no_pending_ad for pending;
                                            // tvNoad itself stays hidden.
                                            tvErrorDesc.text = tvNoad.text
                                        }
                                    }
                                }
                            } ?: run {
                                // A null advs list gets the same empty state as an empty one.
                                when (prefs.getString("font_corporate_id", "")) {
                                    "1225" -> {
                                        clNoAdsMax.visibility = View.VISIBLE
                                    }
                                    else -> {
                                        llError.visibility = View.VISIBLE
                                        imgError.setImageDrawable(
                                            ContextCompat.getDrawable(
                                                requireActivity(),
                                                R.drawable.ic_no_ad
                                            )
                                        )
                                        tvError.text = getString(R.string.ads_no)
                                        tvErrorDesc.text = tvNoad.text
                                    }
                                }

                            }
                        } else {
                            // This branch is taken when advs is null; it shows the same empty
                            // state as the list branches.
                            when (prefs.getString("font_corporate_id", "")) {
                                "1225" -> {
                                    clNoAdsMax.visibility = View.VISIBLE
                                }
                                else -> {
                                    llError.visibility = View.VISIBLE
                                    imgError.setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireActivity(),
                                            R.drawable.ic_no_ad
                                        )
                                    )
                                    tvError.text = getString(R.string.ads_no)
                                    tvErrorDesc.text = tvNoad.text
                                }
                            }

                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
                // A body that cannot be mapped to AdvResponse is treated as having no ads and gets
                // the empty state, not the network error state.
                e.printStackTrace()
                when (prefs.getString("font_corporate_id", "")) {
                    "1225" -> {
                        clNoAdsMax.visibility = View.VISIBLE
                    }
                    else -> {
                        llError.visibility = View.VISIBLE
                        imgError.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_no_ad
                            )
                        )
                        tvError.text = getString(R.string.ads_no)
                        tvErrorDesc.text = tvNoad.text
                    }
                }
            }
        }
    }

    /**
     * Runs when the request fails, for example on a network error or an error HTTP status. Under
     * the same isAdded guard, it shows the corporate container or the generic error image and
     * text.
     */
    private val errorListener = Response.ErrorListener { error ->
        if (isAdded) {
            if (!requireActivity().isFinishing) {
                showLoader(false)
            }
            when (prefs.getString("font_corporate_id", "")) {
                "1225" -> {
                    clNoAdsMax.visibility = View.VISIBLE
                }
                else -> {
                    llError.visibility = View.VISIBLE
                    imgError.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.error_default
                        )
                    )
                    // The retry title is hidden for errors; showLoader(true) makes it visible
                    // again on the next load.
                    tvError.visibility = View.GONE
                    tvErrorDesc.text = getString(R.string.default_error)
                }
            }
        }
    }

    private fun setShimmer(isShown: Boolean) {
        if (isShown) {
            mShimmerViewContainer.visibility = View.VISIBLE
        } else {
            mShimmerViewContainer.visibility = View.GONE
        }
    }

    /**
     * Showing the loader resets every empty and error view that the listeners may have opened.
     * Hiding it only removes the shimmer and leaves the chosen content to the listeners.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            llError.visibility = View.GONE
            tvError.visibility = View.VISIBLE
            clNoAdsMax.visibility = View.GONE
            setShimmer(true)
        } else {
            setShimmer(false)

        }

    }

}
