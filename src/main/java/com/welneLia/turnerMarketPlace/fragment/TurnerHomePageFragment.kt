/*
 * Fetches turner marketplace vendor categories from the server and shows them as a vertical list
 * once the fragment's view is created. onViewCreated calls init, which calls getCategories.
 * getCategories hides the list, shows a shimmer placeholder and sends a GET request with the
 * stored authentication token as a header. The delegate parses the JSON reply, turns the
 * data.all_vendors array into TurnerCategory objects with Gson, and passes them to setUpAdapter,
 * which shows the list only when it has items. Failures end in an alert dialog, a log line, or
 * both. The binding field is shared by every step and must be set in onCreateView before any of
 * them runs.
 */
package com.welneLia.turnerMarketPlace.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.FragmentTurnerHomePageBinding
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.turnerMarketPlace.Model.TurnerCategory
import com.welneLia.turnerMarketPlace.adapter.TurnerCategoryParentAdapter
import com.welneLia.utils.CheckNetwork
import org.json.JSONObject

class TurnerHomePageFragment : AppBaseFragment() {
    /**
     * Set in onCreateView and read later by the network callback, so it always refers to the view
     * from the latest inflation.
     */
    private lateinit var binding: FragmentTurnerHomePageBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater instead of the passed one, with no parent, so the
        // root is not attached here; the fragment manager attaches the returned view.
        binding = FragmentTurnerHomePageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        getCategories()
    }

    private fun getCategories() {
        // Without a connection it returns before touching any view, so the list and shimmer keep
        // their layout state and no dialog appears.
        if (!CheckNetwork.isNetworkAvailable(requireContext())) {
            return
        }
        // The list stays hidden until setUpAdapter receives a non-empty result, so an empty,
        // malformed or failed reply leaves it GONE.
        binding.rvCategories.visibility = GONE
        binding.shimmerViewContainer.visibility = VISIBLE
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_TURNER_MARKETPLACE_CATEGORY
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap()
            }
        }
        val customHeaders: HashMap<String, Any?> = HashMap()
        // A missing token sends an empty string rather than omitting the header.
        customHeaders["token"] = prefs.getString("authentication_token", "")
        Net.getInstance(requireContext())
            .doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
                caller, customHeaders,object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        if (response != null) {
                            Log.i(
                                caller.javaClass.name,
                                response
                            )
                        }
                        // The shimmer is hidden before parsing, so it disappears on every
                        // completed reply, whether or not parsing succeeds.
                        binding.shimmerViewContainer.visibility = GONE
                        if (response != null) {
                            try {
                                val mainJsonObject = JSONObject(response)
                                // optBoolean returns false when "success" is absent or not a
                                // boolean, which leads to the else branch; optString then gives an
                                // empty message if "info" is absent.
                                if (mainJsonObject.optBoolean("success")) {
                                    val dataObject = mainJsonObject.optJSONObject("data")
                                    if (dataObject != null) {
                                        val array = dataObject.optJSONArray("all_vendors")
                                        // A missing data object or all_vendors array is ignored
                                        // silently: no adapter and no dialog, and the list stays
                                        // GONE.
                                        if (array != null) {
                                            // The TypeToken keeps the generic ArrayList type at
                                            // runtime, so Gson builds TurnerCategory objects
                                            // instead of plain maps.
                                            val itemType =
                                                object :
                                                    TypeToken<ArrayList<TurnerCategory?>?>() {}.getType()
                                            setUpAdapter(
                                                Gson().fromJson(
                                                    array.toString(),
                                                    itemType
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // The reply can arrive after the fragment is detached, and
                                    // requireActivity would then throw, so the dialog is shown
                                    // only while an activity exists.
                                    if (activity != null) {
                                        val msg =
                                            mainJsonObject.optString("info")
                                        showAlertDialog(
                                            requireActivity(),
                                            "",
                                            msg,
                                            true
                                        )
                                    }
                                }
                            } catch (ex: Exception) {
                                // Catches both malformed JSON from JSONObject and mapping errors
                                // from Gson, showing a generic dialog.
                                if (activity != null) {
                                    showAlertDialog(
                                        requireActivity(),
                                        "Error",
                                        "Some error occurred",
                                        true
                                    )
                                }
                                Log.e(
                                    caller.javaClass.name,
                                    ex.message!!
                                )
                            }
                        } else {
                            if (activity != null) {
                                showAlertDialog(
                                    requireActivity(),
                                    "Error",
                                    "Some error occurred",
                                    true
                                )
                            }
                        }
                    }

                    // Transport failures only log the error and hide the shimmer; no dialog
                    // appears and the list stays hidden.
                    override fun onErrorOccured(error: Exception) {
                        Log.e(
                            caller.javaClass.name,
                            error.message ?: error.toString()
                        )
                        binding.shimmerViewContainer.visibility = GONE
                    }
                })
    }

    private fun setUpAdapter(list: ArrayList<TurnerCategory>?) {
        // For example, an all_vendors value of [] yields an empty list, which takes the else
        // branch and hides the list.
        if (list != null && list.isNotEmpty()) {
            binding.rvCategories.visibility = VISIBLE
            binding.rvCategories.adapter = TurnerCategoryParentAdapter(requireContext(), list)
            // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
            // full relayout.
            binding.rvCategories.setHasFixedSize(true)
            binding.rvCategories.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        } else {
            binding.rvCategories.visibility = GONE
        }
    }
}
