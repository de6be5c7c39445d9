/*
 * Fetches the user's savings rows with a raw GET call, parses the JSON array response and shows
 * one calculator row per entry in a vertical list. Each row reports its value back through
 * onSavingsModified, which stores it by position and rewrites the header with the new total.
 * initView must run before any row callback, because it sizes the per-row totals list that those
 * callbacks index into. A failed request or a failed parse only logs and shows a toast, leaving
 * the list empty.
 */
package com.welneLia.dpl.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityDplBenefitsCalculatorBinding
import com.welneLia.dpl.adapter.DPLCalculatorAdapter
import com.welneLia.dpl.model.DPLCalculatorData
import com.welneLia.dpl.webservices.APIUserSavingsData
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import org.json.JSONArray
import java.util.ArrayList
import java.util.HashMap

class DPLBenefitsCalculatorActivity : AppBaseActivity(),
    DPLCalculatorAdapter.DPLCalculatorSavingsListener {

    private lateinit var binding: ActivityDplBenefitsCalculatorBinding
    /**
     * Read from resources in onCreate before the request starts, and used as the fixed prefix of
     * every header text.
     */
    private var headerText: String = ""
    // One savings value per calculator row, summed into the header text
    private val potentialSavingsList: ArrayList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDplBenefitsCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "")
        headerText = getString(R.string.dpl_ben_cal_header_msg)
        getSavingsData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressedDispatcher.onBackPressed()
        // The home (up) arrow goes through the back dispatcher, and the item is still passed on to
        // the superclass.
        return (super.onOptionsItemSelected(item))
    }

    private fun initView(savingsList: ArrayList<DPLCalculatorData>) {
        // Starts as plain text with a zero total; the bold span is only added once a row reports a
        // change.
        binding.tvDplCalculatorHeader.text = "$headerText 0"
        // One zero per row keeps the totals list the same length as the adapter's data, so a row
        // position is also a valid index here.
        for (i in savingsList.indices) {
            potentialSavingsList.add(0)
        }
        binding.rcDplCal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Passing this activity as the listener is how row edits reach onSavingsModified.
        val adapter = DPLCalculatorAdapter(applicationContext, savingsList, this)
        binding.rcDplCal.adapter = adapter
    }

    private fun showLoadError() {
        Toast.makeText(this, "Unable to load savings data", Toast.LENGTH_LONG).show()
    }

    private fun getSavingsData() {
        val data = APIUserSavingsData()
        val headers: MutableMap<String, String> = HashMap()
        // The stored authentication value is sent as the token header of the request.
        headers["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(applicationContext).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            data,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    Log.i(data.javaClass.name.toString(), response!!)
                    // A malformed JSON array or an exception from parseResponse lands in the
                    // catch, so no list is built.
                    try {
                        val savingsList: ArrayList<DPLCalculatorData> =
                            DPLCalculatorData.parseResponse(JSONArray(response))
                        initView(savingsList)
                    } catch (e: Exception) {
                        Log.e(data.javaClass.name, e.message.toString())
                        showLoadError()
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    Log.e(data.javaClass.name.toString(), error.toString())
                    showLoadError()
                }
            }
        )
    }

    /**
     * The position must be one of the rows counted in initView. For example, with totals [0, 0,
     * 0], row 1 reporting 250 gives [0, 250, 0] and a sum of 250.
     */
    override fun onSavingsModified(savings: Int, position: Int) {
        potentialSavingsList[position] = savings
        var sum = 0
        for (totalSaving in potentialSavingsList.indices) {
            sum += potentialSavingsList[totalSaving]
        }
        val resultText = "$headerText $sum"
        val result = SpannableString(resultText)
        // The span runs from the end of the prefix to the end of the text, so it covers the
        // separating space and the number: " 250" is bold.
        result.setSpan(StyleSpan(Typeface.BOLD),
            headerText.length,
            resultText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvDplCalculatorHeader.text = result
    }
}
