/*
 * Shows loan offers fetched from the server for the salary, zone and date of birth passed in the
 * launching intent. onCreate copies those extras into fields. Each onResume checks connectivity
 * and either shows a closing alert or calls getData. getData posts the values with the stored
 * token and, when the response has a true "status" and a "result" array, parses it with Gson into
 * ResultItem objects for setAdapter. Other outcomes show the no-offer text or an error dialog, and
 * every dialog from showAlertDialog ends the activity.
 */
package com.welneLia.kotlin.personalLoan.activity

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityBankOffersBinding
import com.welneLia.kotlin.personalLoan.adapter.BankOffersAdapter
import com.welneLia.kotlin.personalLoan.model.ResultItem
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import org.json.JSONObject

class BankOffersActivity : AppBaseActivity() {

    private lateinit var binding: ActivityBankOffersBinding

    /**
     * These start empty and are replaced in onCreate before onResume triggers the request that
     * sends them.
     */
    private var salary = ""
    private var zone = ""
    private var dob = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBankOffersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar.toolbar
        setToolbar(this, toolbar, "")

        val bundle = intent.extras
        // When the intent has no extras, the safe call yields null and toString() turns it into
        // the text null, which is then sent as the value; a missing key alone gives the empty
        // default.
        salary = bundle?.getString("salary","").toString()
        zone = bundle?.getString("zone","").toString()
        dob = bundle?.getString("dob","").toString()

    }

    /**
     * Because the fetch is started here, returning to this screen from another one requests the
     * offers again.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    private fun init() {
        // The offline path never calls getData, and the dialog it shows finishes the activity.
        if (!CheckNetwork.isNetworkAvailable(this)) {

            val title = getString(R.string.no_internet_connection)
            val msg = getString(R.string.check_your_internet_connection_try_again)
            showAlertDialog(title, msg)

        } else {
            getData()
        }
    }

    private fun getData() {
        // The list stays hidden behind the shimmer placeholder until a response arrives; each
        // branch below hides the shimmer again, except the null-response branch.
        binding.rvBankOffersList.visibility = View.GONE
        binding.shimmer.visibility = View.VISIBLE
        // This caller supplies only the URL; the request values go in the separate params map
        // given to doMakeSingleApiCallRAW, so getParams returns an empty map.
        val apiCaller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().LOAN_OFFERS
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap()
            }
        }

        val params = HashMap<String, Any>()
        params["token"] = prefs.getString("authentication_token","")!!
        params["salary"] = salary
        params["location"] = zone
        params["dob"] = dob

        Net.getInstance(this)
            .doMakeSingleApiCallRAW(
                Api.APIMETHODS.POST,
                apiCaller,
                params,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {

                        // A null response shows the error dialog but leaves the shimmer visible;
                        // the dialog closes the screen in any case.
                        if (response != null) {
                            try {

                                val jsonObject = JSONObject(response)

                                // optBoolean returns false when "status" is missing or not a
                                // boolean, so such responses show the no-offer text.
                                if (jsonObject.optBoolean("status")) {

                                    val result = jsonObject.optJSONArray("result")

                                    if (result != null) {
                                        val gson = Gson()
                                        // The TypeToken keeps the generic element type for Gson; a
                                        // "result" of [] gives an empty list, which setAdapter
                                        // also turns into the no-offer text.
                                        val dataList: ArrayList<ResultItem> =
                                            gson.fromJson(result.toString(), object : TypeToken<ArrayList<ResultItem>?>() {}.type)

                                        setAdapter(dataList)

                                    } else {
                                        binding.shimmer.visibility = View.GONE
                                        binding.tvNoOfferText.visibility = View.VISIBLE
                                    }


                                } else {
                                    binding.shimmer.visibility = View.GONE
                                    binding.tvNoOfferText.visibility = View.VISIBLE
                                }

                            } catch (e: java.lang.Exception) {
                                showAlertDialog("Error", "Some error occurred")
                                binding.shimmer.visibility = View.GONE
                                e.printStackTrace()
                            }
                        } else {
                            showAlertDialog("Error", "Some error occurred")

                        }
                    }

                    override fun onErrorOccured(e: java.lang.Exception?) {
                        showAlertDialog("Error", "Some error occurred")
                        binding.shimmer.visibility = View.GONE
                        if (e != null) {
                            if (e.message != null) {
                                // The tag is the anonymous ApiCaller's class name; nothing is
                                // logged when the exception or its message is null.
                                Log.e(apiCaller.javaClass.name, e.message!!)
                            }
                        }
                    }
                })
    }

    /**
     * With an empty or null list, an empty adapter is still attached, the recycler is shown and
     * the no-offer text appears above it; with two items, the text is hidden and both rows are
     * listed.
     */
    private fun setAdapter(dataList: ArrayList<ResultItem>?) {
        val adapter = BankOffersAdapter(this, dataList ?: arrayListOf())

        val layoutManager = LinearLayoutManager(this)
        binding.shimmer.visibility = View.GONE
        if (dataList.isNullOrEmpty()) {
            binding.tvNoOfferText.visibility = View.VISIBLE
        } else {
            binding.tvNoOfferText.visibility = View.GONE
        }
        binding.rvBankOffersList.visibility = View.VISIBLE
        binding.rvBankOffersList.layoutManager = layoutManager
        binding.rvBankOffersList.adapter = adapter
    }

    // The screen is closed whichever way the dialog goes away
    fun showAlertDialog(title: String, msg: String) {
        // Back still cancels the dialog, and cancelling dismisses it, so the dismiss listener's
        // finish() runs too.
        val alertdialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        alertdialogBuilder.setTitle(title)
        alertdialogBuilder.setMessage(msg)
        alertdialogBuilder.setPositiveButton(
            getString(R.string.alert_positive_ok)
        ) { dialog, _ -> finish() }
        alertdialogBuilder.setOnDismissListener { finish() }
        val alertDialog: AlertDialog = alertdialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }


    /**
     * Every menu item, including the toolbar's home arrow, is treated as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}
