/*
 * Lists counsellors filtered by concern and language. On create, both filter lists are requested
 * at once through fetchList, and each fills its spinner when it arrives. Any spinner selection
 * reloads the counsellors using the current choices of both spinners. counsellorRequest numbers
 * each counsellor request, so only the newest answer replaces the list. fetchList performs every
 * request: it shows the shimmer, sends a GET with the token header and parses the answer's "data"
 * array with Gson into the given type.
 */
package com.welneLia.kotlin.eap_wellness_demo.counsellorDetail

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityCounsellorDetailBinding
import com.welneLia.kotlin.eap_wellness_demo.counsellorDetail.model.CounsellingLanguage
import com.welneLia.kotlin.eap_wellness_demo.counsellorDetail.model.Counsellor
import com.welneLia.kotlin.eap_wellness_demo.counsellorDetail.model.Expertise
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Counsellor finder of the mental wellbeing plans: the concern (expertise) and language spinners
 * filter the counsellors list; each counsellor's Book button opens its time slots.
 */
class CounsellorDetailActivity : AppBaseActivity() {
    private lateinit var binding: ActivityCounsellorDetailBinding
    /**
     * Empty until its answer arrives; the matching filter is then left out of the counsellor
     * request.
     */
    private var expertise: ArrayList<Expertise> = arrayListOf()
    private var languages: ArrayList<CounsellingLanguage> = arrayListOf()
    /**
     * Number of the latest counsellor request; compared on answer to drop stale ones.
     */
    private var counsellorRequest = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCounsellorDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this@CounsellorDetailActivity, binding.toolbar.toolbar, "")
        binding.rvCounsellors.layoutManager = LinearLayoutManager(this)
        // Offline, the dialog shows and no list is requested, so the screen stays empty.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog(this, getString(R.string.no_internet_connection), getString(R.string.check_your_internet_connection_try_again), true)
            return
        }
        // Both filter lists load first; the counsellors load once a spinner reports its choice.
        fetchList(URLConstant.get().SILVER_OAK_GET_EXPERTISE, HashMap(), object : TypeToken<ArrayList<Expertise>>() {}.type) { list: ArrayList<Expertise> ->
            expertise = list
            setupSpinner(binding.concernSpinner, list)
        }
        fetchList(URLConstant.get().SILVER_OAK_LANGUAGES, HashMap(), object : TypeToken<ArrayList<CounsellingLanguage>>() {}.type) { list: ArrayList<CounsellingLanguage> ->
            languages = list
            setupSpinner(binding.languageSpinner, list)
        }
    }

    private fun <T> setupSpinner(spinner: android.widget.Spinner, list: ArrayList<T>) {
        // ArrayAdapter shows each item's toString.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                fetchCounsellors()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    private fun fetchCounsellors() {
        val params = HashMap<String, Any>()
        // If one list has not loaded yet, only the other id is sent. For example, languages
        // arriving first give a language-only request, and the later expertise selection issues a
        // fresh one with both ids.
        expertise.getOrNull(binding.concernSpinner.selectedItemPosition)?.let { params["expertise_id"] = it.id }
        languages.getOrNull(binding.languageSpinner.selectedItemPosition)?.let { params["language_id"] = it.id }
        val request = ++counsellorRequest
        fetchList(URLConstant.get().SILVER_OAK_COUNSELLORS_LIST, params, object : TypeToken<ArrayList<Counsellor>>() {}.type) { list: ArrayList<Counsellor> ->
            if (request != counsellorRequest) return@fetchList
            binding.noCounsellorFound.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // A new adapter is built for every accepted answer.
            binding.rvCounsellors.adapter = CounsellorListAdapter(this, list)
        }
    }

    /**
     * GETs url with params and hands the "data" array of a successful answer, parsed as type, to
     * onList; a failed answer or a network error shows the error dialog.
     */
    private fun <T> fetchList(url: String, params: HashMap<String, Any>, type: Type, onList: (ArrayList<T>) -> Unit) {
        // With several requests in flight, the first answer to return hides the shimmer for all of
        // them.
        binding.shimmerViewContainer.visibility = View.VISIBLE
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String = url
            override fun getParams(): HashMap<String, Any> = params
        }
        val headers = HashMap<String, String>()
        headers["token"] = prefs.getString("authentication_token", "")!!
        headers["Accept"] = "application/json"
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headers, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                binding.shimmerViewContainer.visibility = View.GONE
                try {
                    // A null response parses as "" and throws, which falls through to showError.
                    val jsonObject = JSONObject(response ?: "")
                    val data = jsonObject.optJSONArray("data")
                    if (jsonObject.optBoolean("success") && data != null) {
                        // Gson builds the list from type, so the caller's type must match T.
                        onList(Gson().fromJson(data.toString(), type))
                        // Returning here is what skips the error dialog for a good answer.
                        return
                    }
                } catch (e: Exception) {
                    // The tag is the anonymous ApiCaller's class name.
                    Log.e(caller.javaClass.name, e.message.toString())
                }
                showError()
            }

            override fun onErrorOccured(error: Exception?) {
                binding.shimmerViewContainer.visibility = View.GONE
                showError()
            }
        })
    }

    private fun showError() {
        showAlertDialog(this, getString(R.string.some_error_occured_standalone), getString(R.string.server_network_connection), true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home goes back; every item is reported as handled.
            onBackPressed()
        }
        return true
    }
}
