/*
 * Shows the doctors available for an OPD category. On creation it takes the category and id from
 * the launching intent and the city and locality from preferences, then requests the consultation
 * data with a GET call. Gson parses the response's "data" object into a DoctorConsultation: its
 * title fills the header and its result items feed a DoctorListAdapter. While the request runs, a
 * shimmer placeholder replaces the list. A null response, a parse failure or a network error hides
 * the list and shows the "no counsellor" view instead.
 */
package com.welneLia.kotlin.eap_wellness_demo

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityWellnessOpdDoctorListingBinding
import com.welneLia.kotlin.eap_wellness_demo.adapter.DoctorListAdapter
import com.welneLia.kotlin.eap_wellness_demo.model.DoctorConsultation
import com.welneLia.kotlin.eap_wellness_demo.model.ResultItem
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import org.json.JSONObject

class WellnessOpdDoctorListingActivity : AppBaseActivity() {

    /**
     * Kept as fields because setAdapter passes opdCategory and id on to the adapter after the
     * request returns.
     */
    private var opdCategory: String = ""
    private var city: String = ""
    private var locality: String = ""
    private var id: String = ""

    private lateinit var binding: ActivityWellnessOpdDoctorListingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessOpdDoctorListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this@WellnessOpdDoctorListingActivity,
            binding.toolbar.root, "")
        opdCategory = intent.extras?.getString("opdCategory", "") ?: ""
        // "1" is used only when the intent has no extras at all; if extras exist but lack "id",
        // getString returns "".
        id = intent.extras?.getString("id", "") ?: "1"
        city = prefs.getString("city", "") ?: ""
        locality = prefs.getString("locality", "") ?: ""
        fetchDoctorsList(id, opdCategory, city, locality)
    }


    /**
     * Every menu item, including the toolbar's home arrow, is treated as back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun showEmptyListError() {
        binding.rvCounsellors.visibility=View.GONE
        binding.noCounsellorFound.visibility=View.VISIBLE
    }

    /**
     * The anonymous ApiCaller builds the URL by appending "/" and the id to GET_CONSULTATION, so
     * id "3" requests ".../3". The category, city and locality are supplied as request parameters.
     */
    private fun fetchDoctorsList(id: String, category: String,city: String, locality: String) {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.rvCounsellors.visibility = View.GONE
        val caller =object : ApiCaller(){
            override fun getURL(): String {
                return URLConstant.get().GET_CONSULTATION+"/"+id
            }

            override fun getParams(): HashMap<String, Any> {
                val map = HashMap<String, Any>()
                map["category"] = category
                map["city"] = city
                map["locality"] = locality
                return map
            }
        }
        // Request headers: the stored authentication token plus a JSON Accept header.
        val map = HashMap<String, String>()
        map["token"] = prefs.getString("authentication_token", "")!!
        map["Accept"] = "application/json"
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, map, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                // Success resets the views to show the list, so each failure branch below must
                // call showEmptyListError to hide it again.
                binding.shimmerViewContainer.visibility = View.GONE
                binding.rvCounsellors.visibility = View.VISIBLE
                binding.noCounsellorFound.visibility = View.GONE
                if(response!=null){
                    Log.i(caller.javaClass.name, response)
                }
                if (response != null) {
                    try{
                        val jsnobject = JSONObject(response)
                        val consultants= jsnobject.optJSONObject("data")
                        // A response without a "data" object makes consultants null; the !! then
                        // throws, and the catch below turns that into the empty-list view.
                        val wellnessResponse: DoctorConsultation =
                            Gson().fromJson<DoctorConsultation>(consultants!!.toString(), object : TypeToken<DoctorConsultation>() {}.type)
                        binding.tvCategoryHeader.visibility=View.VISIBLE
                        binding.tvCategoryHeader.text=wellnessResponse.title
                        setAdapter(wellnessResponse.result)
                        Log.d("TAG", "onTaskCompleted: $response")
                    }catch (e:Exception){
                        Log.e("Exception",e.message.toString())
                        showEmptyListError()
                    }

                } else {
                    showEmptyListError()
                }
            }

            // The list is made visible here and then hidden again by showEmptyListError, so the
            // user ends on the empty view.
            override fun onErrorOccured(error: java.lang.Exception?) {
                binding.shimmerViewContainer.visibility = View.GONE
                binding.rvCounsellors.visibility = View.VISIBLE
                error?.message?.let { Log.e(caller.javaClass.name, it) }
                showEmptyListError()
            }
        })
    }

    /**
     * Each call installs a fresh layout manager and adapter rather than updating an existing one.
     * setHasFixedSize tells the RecyclerView that adapter changes will not alter its own size.
     */
    private fun setAdapter(result: ArrayList<ResultItem>) {
        binding.rvCounsellors.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(this@WellnessOpdDoctorListingActivity)
        binding.rvCounsellors.layoutManager = linearLayoutManager
        val doctorListadapter = DoctorListAdapter(this@WellnessOpdDoctorListingActivity, result,id,opdCategory)
        binding.rvCounsellors.adapter = doctorListadapter
    }
}
